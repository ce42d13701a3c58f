/*
 * Connects a StudyTabSelectMineHeaderItem to its description and edit text views, and releases
 * them on unbind. The two-argument constructor finds each view by id inside the source view and
 * stores it in the item's fields. unbind clears those fields once and throws IllegalStateException
 * if called again.
 */
package com.sollevia.bigcontent.study.activity.tabselect;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyTabSelectMineHeaderItem_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null to mark the binding as cleared.
     */
    private StudyTabSelectMineHeaderItem target;

    public StudyTabSelectMineHeaderItem_ViewBinding(StudyTabSelectMineHeaderItem target) {
        this(target, target);
    }

    public StudyTabSelectMineHeaderItem_ViewBinding(StudyTabSelectMineHeaderItem target, View source) {
        this.target = target;
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_study_tab_select_mine_header_desc, "field 'tvDesc'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_study_tab_select_mine_header_edit, "field 'tvEdit'", TextView.class);
    }

    @Override
    public void unbind() {
        StudyTabSelectMineHeaderItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDesc = null;
        target.tvEdit = null;
    }
}
