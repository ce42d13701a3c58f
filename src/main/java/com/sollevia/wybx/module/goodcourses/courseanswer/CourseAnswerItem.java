/*
 * Shows one answer option of a course question as a list row, with a letter prefix and a text
 * colour that depends on whether the option is correct or was picked by the user. The list
 * framework asks onAttachView for the layout and hands each item to onAttachData, which feeds
 * bindAnswer. ButterKnife must bind tvCourseAnswerContent in onFinishInflate before any data
 * arrives, or bindAnswer dereferences a null field.
 */
package com.sollevia.wybx.module.goodcourses.courseanswer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class CourseAnswerItem extends ListItem {
    @BindView(R.id.tv_course_answer_content)
    TextView tvCourseAnswerContent;

    /**
     * A null answer returns at once and leaves the row's previous text and colour in place.
     */
    protected void bindAnswer(CourseAnswer answer) {
        if (null == answer) return;
        // The prefix comes from AnswerOptionUtils.getAbcFromInt for the row position minus one,
        // and the option text follows it directly.
        tvCourseAnswerContent.setText(AnswerOptionUtils.getAbcFromInt(getPosition() - 1) + answer.getOption());
        boolean rightAnswer = answer.getRightAnswer();
        boolean userAnswer = answer.getUserAnswer();
        // The checks run in order: neither flag gives the primary text colour, a correct option
        // gets color_00a42f even when the user also picked it, and only a picked option that is
        // not correct reaches color_f4333c.
        if (!userAnswer && !rightAnswer) {
            tvCourseAnswerContent.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
        } else if (rightAnswer) {
            tvCourseAnswerContent.setTextColor(getResources().getColor(R.color.color_00a42f));
        } else if (userAnswer) {
            tvCourseAnswerContent.setTextColor(getResources().getColor(R.color.color_f4333c));
        } else {
            tvCourseAnswerContent.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
        }
    }

    @Override
    protected void onAttachData(Object item) {
        // An item that is not a CourseAnswer throws ClassCastException here, while null passes the
        // cast and is ignored by bindAnswer.
        bindAnswer((CourseAnswer) item);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_course_answer;
    }

    public CourseAnswerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills tvCourseAnswerContent from the freshly inflated children through
        // CourseAnswerItem_ViewBinding.
        ButterKnife.bind(this);
    }
}
