/*
 * Renders one answered question in the history list. It shows the question text, a line giving the
 * user's choice and the right choice with each letter coloured, and the right option's text
 * prefixed by its letter. Only the row at position 0 shows the section heading.
 */
package com.sollevia.wybx.module.goodcourses.answerhistory;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.trainingCamp.BXTrainingCampQA;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.courseanswer.AnswerOptionUtils;

import java.util.List;

public class AnswerHistoryItem extends ListItem{


    @BindView(R.id.tv_answer_history_head_title)
    TextView tvAnswerHistoryHeadTitle;
    @BindView(R.id.tv_answer_history_topic)
    TextView tvAnswerHistoryTopic;
    @BindView(R.id.tv_answer_history_response)
    TextView tvAnswerHistoryResponse;
    @BindView(R.id.tv_answer_history_content)
    TextView tvAnswerHistoryContent;


    public AnswerHistoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_course_answer_history;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((BXTrainingCampQA) data);
    }

    protected void bindData(BXTrainingCampQA qa) {
        if (qa != null) {
            // The heading shows only on the first row, so it appears once above the list.
            if (getPosition() == 0) {
                tvAnswerHistoryHeadTitle.setVisibility(VISIBLE);
            } else {
                tvAnswerHistoryHeadTitle.setVisibility(GONE);
            }

            List<String> options = qa.getOption();
            int correctId = qa.getRightAnswer();
            int chooseId = qa.getUserAnswer();

            tvAnswerHistoryTopic.setText(qa.getQuestion());
            // AnswerOptionUtils turns the answer indexes into letters; the span offsets below
            // assume each letter is one character.
            String choose = AnswerOptionUtils.getAbcFromInt(chooseId);
            String correct = AnswerOptionUtils.getAbcFromInt(correctId);
            SpannableStringBuilder response = new SpannableStringBuilder("您的答案是"+choose+" 正确答案"+correct);
            // The prefix before choose is five characters, so offsets 5 to 6 cover the chosen
            // letter. The separator is a space plus four characters, which puts the correct letter
            // at 5 + 1 + 1 + 4 = 11 to 12.
            response.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_f4333c)),5,6,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            response.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_00a42f)),11,12,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAnswerHistoryResponse.setText(response);
            // correctId indexes the option list directly, so it is taken as zero-based.
            tvAnswerHistoryContent.setText(correct+options.get(correctId));
        }
    }
}
