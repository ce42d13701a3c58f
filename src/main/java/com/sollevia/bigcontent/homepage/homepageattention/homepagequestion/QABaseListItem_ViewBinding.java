/*
 * Fills QABaseListItem's annotated view fields by id, then clears them on unbind. The one-argument
 * constructor searches the item itself. findRequiredViewAsType fails when a view is missing or has
 * the wrong type, so the layout must contain all seven ids.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagequestion;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.widgets.ClickSpanTextView;

public class QABaseListItem_ViewBinding implements Unbinder {
    private QABaseListItem target;

    public QABaseListItem_ViewBinding(QABaseListItem target) {
        this(target, target);
    }

    public QABaseListItem_ViewBinding(QABaseListItem target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ClickSpanTextView.class);
        target.mFollowNumber = Utils.findRequiredViewAsType(source, R.id.follow_number, "field 'mFollowNumber'", TextView.class);
        target.mAnswerNumber = Utils.findRequiredViewAsType(source, R.id.answer_number, "field 'mAnswerNumber'", TextView.class);
        target.mFollowPoint = Utils.findRequiredViewAsType(source, R.id.follow_point, "field 'mFollowPoint'", TextView.class);
        target.mFollow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'mFollow'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        // The divider is looked up as a plain View, so no type check applies to it.
        target.lineDivider = Utils.findRequiredView(source, R.id.line_divider, "field 'lineDivider'");
    }

    @Override
    public void unbind() {
        QABaseListItem target = this.target;
        // unbind works once only. A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first means this binding no longer holds the item, even before its
        // fields are cleared.
        this.target = null;

        target.mTitle = null;
        target.mFollowNumber = null;
        target.mAnswerNumber = null;
        target.mFollowPoint = null;
        target.mFollow = null;
        target.mTime = null;
        target.lineDivider = null;
    }
}
