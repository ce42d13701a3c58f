/*
 * Renders one AnswerOption as a list row: a letter prefix for the row position followed by the
 * option text, colored by whether the option is correct or was picked. Views are bound in
 * onFinishInflate, so tvCourseAnswerContent stays null until inflation finishes, and bindAnswer
 * depends on that.
 */
package com.sollevia.course.courseanswer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.view.listitem.ListItem;

public class CourseAnswerItem extends ListItem<AnswerOption> {

    @BindView(R2.id.tv_course_answer_content) TextView tvCourseAnswerContent;

    public CourseAnswerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(AnswerOption data) {
        bindAnswer(data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_course_answer;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindAnswer(AnswerOption answer) {
        // A null option returns early and leaves the row's previous text and color in place.
        if (answer != null) {
            // The position is shifted down by one before lettering, so the row whose getPosition()
            // returns 1 gets AnswerLetters.getAbcFromInt(0) as its prefix.
            tvCourseAnswerContent.setText(AnswerLetters.getAbcFromInt(getPosition() - 1) + answer.getOption());
            boolean rightAnswer = answer.getRightAnswer();
            boolean userAnswer = answer.getUserAnswer();
            // A correct option shows color_00a42f even when the user also picked it. A picked
            // wrong option shows color_f4333c. An option with neither flag gets
            // bxs_color_text_primary.
            if (userAnswer || rightAnswer) {
                if (rightAnswer) {
                    tvCourseAnswerContent.setTextColor(getResources().getColor(R.color.color_00a42f));
                } else if (userAnswer) {
                    tvCourseAnswerContent.setTextColor(getResources().getColor(R.color.color_f4333c));
                } else {
                    tvCourseAnswerContent.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
                }
            } else {
                tvCourseAnswerContent.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
            }
        }
    }

}
