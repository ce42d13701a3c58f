/*
 * Binds QABaseListItem's title and two count fields to children of a source view by id, and clears
 * them on unbind. The title must be a ClickSpanTextView, because bindQuestion sets its link
 * movement method. A missing or mistyped view throws during construction, and a second unbind
 * throws.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.wybx.R;

public class QABaseListItem_ViewBinding implements Unbinder {
    private QABaseListItem target;

    public QABaseListItem_ViewBinding(QABaseListItem qABaseListItem) {
        this(qABaseListItem, qABaseListItem);
    }

    public QABaseListItem_ViewBinding(QABaseListItem target, View source) {
        this.target = target;

        // Typed as ClickSpanTextView, so a plain TextView at this id fails the lookup.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ClickSpanTextView.class);
        target.mFollowNumber = Utils.findRequiredViewAsType(source, R.id.follow_number, "field 'mFollowNumber'", TextView.class);
        target.mAnswerNumber = Utils.findRequiredViewAsType(source, R.id.answer_number, "field 'mAnswerNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        QABaseListItem target = this.target;
        // The target is nulled first, so a repeated call is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mFollowNumber = null;
        target.mAnswerNumber = null;
    }
}
