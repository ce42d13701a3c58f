/*
 * Draws one answer option row as the tag and text of the option. Its color shows the result: green
 * for the right option, red for a wrong option the user chose, and the primary text color
 * otherwise.
 */
package com.sollevia.wybx.module.goodcourses.classicalcourseexam;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.Locale;

public class CourseExamAnswerItem extends ListItem{

    @BindView(R.id.tv_course_answer_content)
    TextView tvCourseAnswerContent;

    public CourseExamAnswerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The right-answer and chosen-answer strings must be non-null; they are empty before an
     * answer, so no tag matches. With right B and chosen C, B is green, C is red and A uses the
     * primary color.
     */
    protected void bindAnswer(ExamQuestionBean answer) {
        if (answer != null) {
            tvCourseAnswerContent.setText(String.format(Locale.getDefault(),
                            getContext().getString(R.string.course_exam_answer_format), answer.getOptionTag(),
                    answer.getOption()));
            boolean isRightAnswer = answer.getRightAnswer().equals(answer.getOptionTag());
            boolean isUserChoose = answer.getUserChoose().equals(answer.getOptionTag());
            // The right answer is tested first, so a correctly chosen option shows green, not red.
            if (isRightAnswer) {
                tvCourseAnswerContent.setTextColor(getResources().getColor(
                        R.color.color_00a42f));
            } else if(isUserChoose){
                tvCourseAnswerContent.setTextColor(getResources().getColor(
                        R.color.color_f4333c));
            } else {
                tvCourseAnswerContent.setTextColor(getResources().getColor(
                        R.color.bxs_color_text_primary));
            }
        }
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_course_exam_answer;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Views are bound after inflation finishes, because tvCourseAnswerContent does not exist
        // before then.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Each row's data must be an ExamQuestionBean, or the cast fails.
        bindAnswer((ExamQuestionBean) data);
    }
}
