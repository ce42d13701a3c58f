/*
 * Renders one option row of the daily quiz and decides, from the bound answer, whether the row is
 * still choosable or shows the result. onAttachData labels the row by its list position. While
 * unanswered, it installs a click listener that forwards the choice to the DailyQaChooseListener
 * given through setOnChooseAnswerListener; once answered, it removes that listener and colors the
 * text. A click with no listener set does nothing.
 */
package com.sollevia.wybx.module.dailyqa;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

/**
 * One option row of the daily quiz: a letter and the option text. Before an answer is chosen a
 * click reports the choice; afterwards the right option shows green and a wrong choice red.
 */
public class DailyQaHotNewsAnswerItem extends ListItem<DailyQaAnswer> {

    private TextView tvAnswerContent;

    private DailyQaChooseListener onChooseAnswerListener;

    public DailyQaHotNewsAnswerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Found after inflation; onAttachData needs it to be non-null.
        tvAnswerContent = (TextView) findViewById(R.id.tv_answer_content);
    }

    public void setOnChooseAnswerListener(DailyQaChooseListener onChooseAnswerListener) {
        this.onChooseAnswerListener = onChooseAnswerListener;
    }

    @Override
    protected void onAttachData(DailyQaAnswer data) {
        if (data == null) {
            return;
        }
        // The list position is both the letter offset and the option index compared with
        // rightAnswer and chooseAnswer; for example, position 2 gives "C. " and matches a right
        // answer of 2.
        int position = getPosition();
        tvAnswerContent.setText((char) ('A' + position) + ". " + (data.getOption() == null ? "" : data.getOption()));
        // A missing right answer becomes -1, which no position equals, so no row turns green.
        int rightAnswer = data.getRightAnswer() == null ? -1 : data.getRightAnswer();
        int chooseAnswer = data.getChooseAnswer();
        if (chooseAnswer == -1) {
            tvAnswerContent.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
            setOnClickListener(v -> {
                if (onChooseAnswerListener != null) {
                    long questionId = data.getQuestionId() == null ? 0L : data.getQuestionId();
                    // The position is passed both as the chosen index and as the row position; the
                    // lambda captures the values of this bind.
                    onChooseAnswerListener.onChoose(position, rightAnswer, questionId, position);
                }
            });
        } else {
            // Removing the listener stops a second choice once the question is answered, and stops
            // a recycled row from keeping the listener of its earlier bind.
            setOnClickListener(null);
            // The right option is checked first, so a correct choice shows green, not red; for
            // example, with right 1 and chosen 3, row 1 is green, row 3 red and the others
            // primary.
            if (position == rightAnswer) {
                tvAnswerContent.setTextColor(getResources().getColor(R.color.color_00a42f));
            } else if (position == chooseAnswer) {
                tvAnswerContent.setTextColor(getResources().getColor(R.color.color_f4333c));
            } else {
                tvAnswerContent.setTextColor(getResources().getColor(R.color.bxs_color_text_primary));
            }
        }
    }
}
