/*
 * Binds rvMine to the rv_study_tab_mine view found in the given root, which is the window's decor
 * view by default, and clears it again on unbind.
 */
package com.sollevia.bigcontent.study.activity.tabselect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyTabSelectActivity_ViewBinding implements Unbinder {
    private StudyTabSelectActivity target;

    public StudyTabSelectActivity_ViewBinding(StudyTabSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StudyTabSelectActivity_ViewBinding(StudyTabSelectActivity target, View source) {
        this.target = target;

        target.rvMine = Utils.findRequiredViewAsType(source, R.id.rv_study_tab_mine, "field 'rvMine'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StudyTabSelectActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMine = null;
    }
}
