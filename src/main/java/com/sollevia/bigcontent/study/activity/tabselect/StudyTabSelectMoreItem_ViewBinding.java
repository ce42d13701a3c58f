/*
 * Connects a StudyTabSelectMoreItem to its one text view, found by id within the source view; the
 * one-argument constructor uses the item itself as the source. unbind clears that field and throws
 * IllegalStateException on a second call.
 */
package com.sollevia.bigcontent.study.activity.tabselect;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyTabSelectMoreItem_ViewBinding implements Unbinder {
    private StudyTabSelectMoreItem target;

    public StudyTabSelectMoreItem_ViewBinding(StudyTabSelectMoreItem target) {
        this(target, target);
    }

    public StudyTabSelectMoreItem_ViewBinding(StudyTabSelectMoreItem target, View source) {
        this.target = target;
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_study_tab_select_item_more, "field 'tvTab'", TextView.class);
    }

    @Override
    public void unbind() {
        StudyTabSelectMoreItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTab = null;
    }
}
