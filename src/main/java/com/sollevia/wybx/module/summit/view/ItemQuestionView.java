/*
 * Shows one answer option of a question in one of four looks chosen by the state field. Callers
 * set state, selection, percent and progress drawable type first, because bindAnswer reads them
 * when the data is attached. State 1 is selectable and sends event 4097 on tap, 2 marks the chosen
 * option, 4 animates a result bar with the answer count, and 5 greys the option out.
 */
package com.sollevia.wybx.module.summit.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.summit.model.QuestionOption;

public class ItemQuestionView extends ListItem {

    @BindView(R.id.option_parent)
    RelativeLayout bg;
    @BindView(R.id.option_pb)
    ProgressBar progressBar;
    @BindView(R.id.option_content)
    TextView content;
    @BindView(R.id.option_number)
    TextView number;

    /**
     * Look selector read by bindAnswer; only 1, 2, 4 and 5 are handled.
     */
    private int state;
    private boolean selected;
    private int percent;
    /**
     * 1 and 2 pick the ok and fail bar drawables in bindResult; any other value picks the default
     * one.
     */
    private int progressDrawableType;

    public ItemQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindAnswer((QuestionOption) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setProgressDrawable(int type) {
        progressDrawableType = type;
    }

    @Override
    public void setSelected(boolean selected) {
        // Calling super also changes the selected state of the whole item view, not only the
        // stored flag that bindSelected reads.
        super.setSelected(selected);
        this.selected = selected;
    }

    public void setState(int state) {
        this.state = state;
    }

    protected void bindAnswer(QuestionOption answer) {
        if (answer == null) return;

        // Any other state, including the default 0, leaves the child views as they were and only
        // updates the content text below.
        switch (state) {
            case 1:
                bindSelectable(answer);
                break;
            case 2:
                bindSelected(answer);
                break;
            case 4:
                bindResult(answer);
                break;
            case 5:
                bindDisabled(answer);
                break;
        }

        // Runs for every state, so the option text is always refreshed.
        content.setText(answer.getAnswer());
    }

    private void bindSelectable(QuestionOption answer) {
        progressBar.setProgress(0);
        number.setText(null);
        content.setSelected(false);
        content.setEnabled(true);
        content.setText(answer.getAnswer());
        bg.setBackgroundResource(R.drawable.bg_question_item_selector);
        bg.setSelected(false);
        bg.setEnabled(true);
        // Only this state installs the click listener.
        bg.setOnClickListener(this::onItemClick);
    }

    private void bindSelected(QuestionOption answer) {
        progressBar.setProgress(0);
        number.setText(null);
        content.setText(answer.getAnswer());
        content.setSelected(selected);
        content.setEnabled(true);
        bg.setBackgroundResource(R.drawable.bg_question_item_selector);
        bg.setSelected(selected);
        // In this state unselected options are disabled while the selected one stays enabled.
        bg.setEnabled(selected);
    }

    private void bindResult(QuestionOption answer) {
        content.setSelected(false);
        content.setEnabled(true);
        progressBar.setProgress(0);
        // A percent of 0 leaves the bar empty; otherwise it fills from 0 to percent over 500 ms,
        // for example 0 to 40.
        if (percent > 0) {
            ValueAnimator percentAnim = ValueAnimator.ofInt(0, percent);
            percentAnim.setDuration(500);
            percentAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            percentAnim.addUpdateListener(this::updateProgress);
            percentAnim.start();
        }
        number.setText(null);
        if (answer.getAnswerNumber() != null) {
            // The count is formatted by StringUtils.toThousandString; with no count the field
            // stays empty.
            number.setText(StringUtils.toThousandString(answer.getAnswerNumber().longValue()));
        }
        if (1 == progressDrawableType) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.layer_list_question_ok_progress_drawable));
        } else if (2 == progressDrawableType) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.layer_list_question_fail_progress_drawable));
        } else {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.layer_list_question_default_progress_drawable));
        }

        bg.setBackgroundResource(R.drawable.bg_question_item_selector);
        bg.setSelected(false);
        bg.setEnabled(false);
        // Clears any listener left from state 1 so result rows cannot be tapped.
        bg.setOnClickListener(null);
    }

    private void bindDisabled(QuestionOption answer) {
        progressBar.setProgress(0);
        number.setText(null);
        content.setText(answer.getAnswer());
        content.setEnabled(false);
        bg.setBackgroundResource(R.drawable.shape_question_item_disable);
        bg.setEnabled(false);
    }

    private void updateProgress(ValueAnimator animator) {
        progressBar.setProgress((int) animator.getAnimatedValue());
    }

    private void onItemClick(View v) {
        obtainEvent(4097).sendToTarget();
    }
}
