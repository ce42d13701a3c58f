/*
 * Shows a question-and-answer card inside a container view. For data of type 2 that carries an
 * ask-answer payload, attachData clears the container, inflates the Q&A layout into it, and passes
 * the inflated root the read history, module handler, position and data. The "more" row gets its
 * click listener once, in onFinishInflate. A click on it posts message 21 with getData() to the
 * handler.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.views.modules.qa.QABaseModuleView;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.modules.RelativeLayoutModuleView;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * 热门问答
 */

public class HotAnswerModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> implements View.OnClickListener {

    @BindView(R2.id.study_hot_answer_container)
    ViewGroup container;
    @BindView(R2.id.rl_study_hot_answer_more)
    RelativeLayout rlMore;

    //浏览足迹
    private List<String> readArticleIdArray;

    public HotAnswerModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo info) {
        // Null data, any other type or a missing ask-answer payload leaves the container as it was
        // and only calls super.attachData.
        if (info != null && info.getType() == 2 && info.getAskAnswer() != null) {
            setContentViewLayout(R.layout.module_study_qa_all);
            // If the layout added no child there is nothing to bind, and the method returns before
            // super.attachData.
            if (container.getChildCount() <= 0) {
                return;
            }
            View child = container.getChildAt(0);
            if (child instanceof QABaseModuleView) {
                QABaseModuleView qaAllModuleView = (QABaseModuleView) child;
                qaAllModuleView.setReadArticleIdArray(readArticleIdArray);
                qaAllModuleView.setModuleHandler(getModuleHandler());
                qaAllModuleView.setPosition(getPosition());
                qaAllModuleView.attachData(info);
            }
        }
        super.attachData(info);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_study_hot_answer_more) {
            notifyHandler(getHandler().obtainMessage(21, getData()));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        rlMore.setOnClickListener(this);
    }

    /**
     * Clearing first keeps the freshly inflated root at index 0, which attachData relies on;
     * inflate with attachToRoot true adds it to the container.
     */
    public void setContentViewLayout(int layoutResId) {
        container.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, container, true);
    }

    public void setReadArticleIdArray(List<String> readArticleIdArray) {
        this.readArticleIdArray = readArticleIdArray;
    }
}
