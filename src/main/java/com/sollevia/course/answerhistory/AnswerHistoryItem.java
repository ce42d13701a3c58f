/*
 * Renders one answered question: the question text, a line giving the user's letter and the
 * correct letter in two colors, and the correct option's letter with its text. Data arrives
 * through onAttachData as a BXTrainingCampQA, and the heading view appears only in the row at
 * position 0.
 */
package com.sollevia.course.answerhistory;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.trainingCamp.BXTrainingCampQA;
import com.sollevia.course.R2;
import com.sollevia.course.courseanswer.AnswerLetters;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.course.R;

public class AnswerHistoryItem extends ListItem {

    @BindView(R2.id.tv_answer_history_head_title)
    TextView tvAnswerHistoryHeadTitle;
    @BindView(R2.id.tv_answer_history_topic)
    TextView tvAnswerHistoryTopic;
    @BindView(R2.id.tv_answer_history_response)
    TextView tvAnswerHistoryResponse;
    @BindView(R2.id.tv_answer_history_content)
    TextView tvAnswerHistoryContent;

    public AnswerHistoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        BXTrainingCampQA qa = (BXTrainingCampQA) o;
        bindQa(qa);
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

    protected void bindQa(BXTrainingCampQA qa){
        // A null item leaves the row's views as they were.
        if (qa != null) {
            tvAnswerHistoryHeadTitle.setVisibility(getPosition() == 0? VISIBLE : GONE);
            List<String> optionList = qa.getOption();
            int right = qa.getRightAnswer();
            int answer = qa.getUserAnswer();

            tvAnswerHistoryTopic.setText(qa.getQuestion());
            String answerStr = AnswerLetters.getAbcFromInt(answer);
            String rightStr = AnswerLetters.getAbcFromInt(right);
            // Example: with letters B and C the text is 您的答案是B 正确答案C, so index 5 holds B and index
            // 11 holds C. The spans below land on the letters only when each letter string is one
            // character long.
            SpannableStringBuilder response = new SpannableStringBuilder("您的答案是" + answerStr + " 正确答案" + rightStr);
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_f4333c));
            ForegroundColorSpan spanRight  = new ForegroundColorSpan(getResources().getColor(R.color.color_00a42f));
            response.setSpan(span, 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            response.setSpan(spanRight, 11, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAnswerHistoryResponse.setText(response);
            // The correct answer is used directly as a zero-based index into the option list, and
            // an out-of-range value throws IndexOutOfBoundsException.
            tvAnswerHistoryContent.setText(rightStr + optionList.get(right));
        }
    }

}
