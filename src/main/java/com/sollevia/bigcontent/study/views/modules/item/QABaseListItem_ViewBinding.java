/*
 * Attaches QABaseListItem's title, follow count and answer count fields to child views by id and
 * clears them on unbind. The title view must be a ClickSpanTextView, and unbinding twice throws.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.bigcontent.R;

public class QABaseListItem_ViewBinding implements Unbinder {
    private QABaseListItem target;

    public QABaseListItem_ViewBinding(QABaseListItem target) {
        this(target, target);
    }

    public QABaseListItem_ViewBinding(QABaseListItem target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view's type does not match, with the field
        // name in the message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ClickSpanTextView.class);
        target.mFollowNumber = Utils.findRequiredViewAsType(source, R.id.follow_number, "field 'mFollowNumber'", TextView.class);
        target.mAnswerNumber = Utils.findRequiredViewAsType(source, R.id.answer_number, "field 'mAnswerNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        QABaseListItem target = this.target;
        // target is set to null first, so any later unbind call fails at the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mFollowNumber = null;
        target.mAnswerNumber = null;
    }
}
