/*
 * Shows the hot-answer section: a header with a fixed title and a "more" link, above a container
 * that receives a question-and-answer layout when suitable data is attached. attachData replaces
 * the container's contents, then hands the data, the read-ids list and the module handler to the
 * inflated QAItemModuleView. A tap on the header link sends message code 21 with getData() to the
 * handler. setReadArticleIdArray has to run before attachData for the child to receive the list.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;

import java.util.List;

public class HotAnswerModuleView extends BaseDataView<BXBigContentRecommendInfo> implements View.OnClickListener {
    @BindView(R.id.tv_header_more)
    TextView tvMore;
    @BindView(R.id.tv_header_name)
    TextView tvHeadName;
    @BindView(R.id.study_hot_answer_container) ViewGroup container;

    /**
     * Held as given and passed to the child on each attachData; null is passed on unchanged.
     */
    private List<String> readArticleIdArray;

    public HotAnswerModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        tvMore.setOnClickListener(this);
        tvHeadName.setText(getContext().getString(R.string.study_item_hot_answer_title));
        tvMore.setText(getContext().getString(R.string.study_item_hot_answer_more));
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        // type 2 carries a question-and-answer entry
        if (data != null && data.getType() == 2 && data.getAskAnswer() != null) {
            setContentViewLayout(R.layout.module_study_qa_all);
            // If the inflated layout added no child, this returns before super.attachData, so the
            // base view is not given this data.
            if (container.getChildCount() <= 0) {
                return;
            }
            // Only the first child is fed, and only when it is a QAItemModuleView; any other view
            // stays unfilled.
            View firstChild = container.getChildAt(0);
            if (firstChild instanceof QAItemModuleView) {
                QAItemModuleView qaItemModuleView = (QAItemModuleView) firstChild;
                qaItemModuleView.setReadArticleIdArray(readArticleIdArray);
                qaItemModuleView.setModuleHandler(getModuleHandler());
                qaItemModuleView.attachData(data);
            }
        }
        // Also reached for null data or other types, in which case the container keeps whatever it
        // showed before.
        super.attachData(data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_header_more:
                sendHandlerMessage(getHandler().obtainMessage(21, getData()));
                break;
        }
    }

    /**
     * Removing the old views before inflating with attach set to true means each call leaves just
     * this layout's views, not an accumulation.
     */
    public void setContentViewLayout(int layoutId) {
        container.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, container, true);
    }

    public void setReadArticleIdArray(List<String> ids) {
        readArticleIdArray = ids;
    }
}
