/*
 * Wraps a bound Q&A view and a "more" row. For any non-null data, attachData passes the data to
 * the Q&A view, then its position and module handler, and sets the more-row listener. That
 * listener posts message 90 with no payload, and super.attachData runs last. No type check is made
 * here.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.views.modules.qa.QAAllModuleView;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class QaModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> {

    @BindView(R2.id.rl_study_qa_more)
    RelativeLayout rlMore;
    @BindView(R2.id.module_study_qa)
    QAAllModuleView qaAllModuleView;

    public QaModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo info) {
        if (info != null) {
            // The child binds the data before it has received the position and handler set below.
            qaAllModuleView.attachData(info);
            qaAllModuleView.setPosition(getPosition());
            qaAllModuleView.setModuleHandler(getModuleHandler());
            rlMore.setOnClickListener(this::onMoreClick);
        }
        super.attachData(info);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    private void onMoreClick(View view) {
        notifyHandler(90);
    }
}
