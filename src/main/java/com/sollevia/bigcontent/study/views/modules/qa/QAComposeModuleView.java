/*
 * Builds a question-collection card: a header with a title and a "more" link, and below it one
 * nested question view per question, with dividers between them. onFinishInflate installs the
 * header layout and wires up the more link. attachData rebuilds the content container from the
 * question list on every bind.
 */
package com.sollevia.bigcontent.study.views.modules.qa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * 问答集合
 */
public class QAComposeModuleView extends BaseQAModuleView<BXBigContentRecommendInfo> implements View.OnClickListener {

    private TextView titleView;
    private TextView moreView;

    public QAComposeModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        super.attachData(data);

        titleView.setText(getResources().getString(R.string.qa_compose_title));
        moreView.setText(getResources().getString(R.string.qa_compose_more));

        // The container is cleared on each bind so a rebind replaces earlier items instead of
        // appending to them; a null or empty list leaves only the header.
        contentContainer.removeAllViews();

        List<BXAskQuestion> questions = data.getAskQuestionList();
        if (questions == null || questions.size() <= 0) return;
        for (int i = 0; i < questions.size(); i++) {
            // Each nested view shares this card's module handler, so its clicks reach the same
            // handler. Each question is wrapped in a fresh info object because nested views bind
            // BXBigContentRecommendInfo.
            BaseQAModuleView view = (BaseQAModuleView) LayoutInflater.from(getContext()).inflate(R.layout.module_study_question_all, null, false);
            view.setModuleHandler(getModuleHandler());
            BXBigContentRecommendInfo questionInfo = new BXBigContentRecommendInfo();
            questionInfo.setAskQuestion(questions.get(i));
            view.attachData(questionInfo);
            contentContainer.addView(view);

            // Dividers go only between items: three questions give three views and two dividers.
            if (i != questions.size() - 1) {
                contentContainer.addView(LayoutInflater.from(getContext()).inflate(R.layout.item_study_qa_divider, null, false));
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_study_qa_header_more) {
            // The more link sends message 44 with no data attached.
            sendMessageWhat(44);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setHeaderViewLayout(R.layout.item_study_qa_header);
        titleView = findViewById(R.id.tv_header_name);
        moreView = findViewById(R.id.tv_header_more);
        // Children are measured by their own sizes rather than by the size of the largest child.
        contentContainer.setMeasureWithLargestChildEnabled(false);
        showHeader(true);
        findViewById(R.id.ll_study_qa_header_more).setOnClickListener(this);
    }
}
