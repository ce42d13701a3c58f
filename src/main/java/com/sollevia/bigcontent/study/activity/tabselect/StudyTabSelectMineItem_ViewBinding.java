/*
 * Connects a StudyTabSelectMineItem to its tab text view and delete area, looking each up by id in
 * the source view and storing it in the item's fields. The one-argument constructor uses the item
 * itself as the source. unbind clears both fields and throws IllegalStateException if called
 * again.
 */
package com.sollevia.bigcontent.study.activity.tabselect;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyTabSelectMineItem_ViewBinding implements Unbinder {
    private StudyTabSelectMineItem target;

    public StudyTabSelectMineItem_ViewBinding(StudyTabSelectMineItem target) {
        this(target, target);
    }

    public StudyTabSelectMineItem_ViewBinding(StudyTabSelectMineItem target, View source) {
        this.target = target;
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_study_tab_select_item_mine, "field 'tvTab'", TextView.class);
        target.rlDel = Utils.findRequiredViewAsType(source, R.id.rl_study_tab_select_del, "field 'rlDel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StudyTabSelectMineItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTab = null;
        target.rlDel = null;
    }
}
