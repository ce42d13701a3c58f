/*
 * Renders one answer option as tag plus text through a format string and colours it by outcome.
 * The correct option is green, a wrong option the user picked is red, and any other option uses
 * the primary text colour. ListItem supplies the layout id and passes the data in, and ButterKnife
 * binds the text view once inflation finishes.
 */
package com.sollevia.course.classicalcourseexam;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;

import java.util.Locale;
import com.sollevia.course.R;

/**
 * 课程答案选项
 */

public class CourseExamAnswerItem extends ListItem {

    // id of tv_course_answer_content
    @BindView(R.id.tv_course_answer_content)
    TextView tvCourseAnswerContent;

    public CourseExamAnswerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_course_exam_answer;
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be an ExamQuestionBean, or the cast throws ClassCastException; a null
        // falls through to renderAnswer's null check.
        renderAnswer((ExamQuestionBean) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to follow inflation, or tvCourseAnswerContent would still be null when
        // renderAnswer runs.
        ButterKnife.bind(this);
    }

    protected void renderAnswer(ExamQuestionBean answerData) {
        if (answerData != null) {
            tvCourseAnswerContent.setText(String.format(Locale.getDefault(), getContext().getString(R.string.course_exam_answer_format), answerData.getOptionTag(), answerData.getOption()));
            // Tags are compared as exact strings; for example, right answer "B" and option tag "B"
            // mark this row correct.
            boolean rightAnswer = answerData.getRightAnswer().equals(answerData.getOptionTag());
            boolean userChooseAnswer = answerData.getUserChoose().equals(answerData.getOptionTag());
            // The correct option wins: when the user picked the right option, it shows green, not
            // red.
            if (rightAnswer) {
                tvCourseAnswerContent.setTextColor(getResources().getColor(R.color.color_00a42f));
            } else if (userChooseAnswer) {
                tvCourseAnswerContent.setTextColor(getResources().getColor(R.color.color_f4333c));
            } else {
                tvCourseAnswerContent.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
            }
        }
    }
}
