/*
 * Lists several questions under a header with a title and a "more" link. Each question is placed
 * in a new row inflated from module_study_question_all, with a divider between rows.
 * onFinishInflate sets up the header and the click on "more", which sends message 44. Every call
 * to attachData rebuilds the list from the data's question list.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.wybx.R;

import java.util.List;

public class QAComposeModuleView extends BaseQAModuleView<BXBigContentRecommendInfo> implements View.OnClickListener {

    private TextView titleView, moreView;

    public QAComposeModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public void attachData(BXBigContentRecommendInfo data) {
        super.attachData(data);

        //标题
        titleView.setText(getResources().getString(R.string.qa_compose_title));
        moreView.setText(getResources().getString(R.string.qa_compose_more));

        // Old rows are removed first, so calling attachData again does not duplicate them.
        contentContainer.removeAllViews();

        //add views
        List<BXAskQuestion> questions = data.getAskQuestionList();
        if (questions != null && questions.size() > 0) {
            for (int i = 0; i < questions.size(); i++) {
                // The inflated root must be a BaseQAModuleView. Each row gets this view's module
                // handler, so its messages reach the same place.
                BaseQAModuleView questionModule = (BaseQAModuleView) LayoutInflater.from(getContext()).inflate(
                        R.layout.module_study_question_all, null, false);
                questionModule.setModuleHandler(getModuleHandler());

                //bind data
                BXBigContentRecommendInfo contentInfo = new BXBigContentRecommendInfo();
                contentInfo.setAskQuestion(questions.get(i));
                questionModule.attachData(contentInfo);

                contentContainer.addView(questionModule);

                // Dividers go only between rows: three questions give three rows and two dividers.
                if (i != questions.size() - 1) {
                    View divider = LayoutInflater.from(getContext()).inflate(
                            R.layout.list_item_study_qa_divider, null, false);
                    contentContainer.addView(divider);
                }
            }
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        setHeaderViewLayout(R.layout.list_item_study_qa_header);
        titleView = (TextView) findViewById(R.id.tv_header_name);
        moreView = (TextView) findViewById(R.id.tv_header_more);
        contentContainer.setMeasureWithLargestChildEnabled(false);
        showHeader(true);
        // Only the header's "more" area has this listener, so the default branch does nothing for
        // it.
        findViewById(R.id.ll_study_qa_header_more).setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_study_qa_header_more:
                sendWhat(44);
                break;
            default:

                break;
        }
    }
}
