/*
 * Fills the @BindView fields of a QuestionSearchListItem from a view tree and clears them on
 * unbind. Each lookup is required: ButterKnife's Utils throws when an id is missing or the view
 * has the wrong type, and the message names the field. unbind may be called once; a second call
 * throws because target is already null.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class QuestionSearchListItem_ViewBinding implements Unbinder {
    private QuestionSearchListItem target;

    public QuestionSearchListItem_ViewBinding(QuestionSearchListItem target) {
        // The item is both the target and the view searched.
        this(target, target);
    }

    public QuestionSearchListItem_ViewBinding(QuestionSearchListItem target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mFollowNumber = Utils.findRequiredViewAsType(source, R.id.follow_number, "field 'mFollowNumber'", TextView.class);
        target.mAnswerNumber = Utils.findRequiredViewAsType(source, R.id.answer_number, "field 'mAnswerNumber'", TextView.class);
        target.lineDivider = Utils.findRequiredView(source, R.id.line_divider, "field 'lineDivider'");
    }

    @Override
    public void unbind() {
        QuestionSearchListItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the null check above trips on any later call.
        this.target = null;

        target.mTitle = null;
        target.mContent = null;
        target.mFollowNumber = null;
        target.mAnswerNumber = null;
        target.lineDivider = null;
    }
}
