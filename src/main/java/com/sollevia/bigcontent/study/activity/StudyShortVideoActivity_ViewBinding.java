/*
 * Binds the activity's refresh layout and empty layout from its view tree and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given view.
 */
package com.sollevia.bigcontent.study.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.bigcontent.R;

public class StudyShortVideoActivity_ViewBinding implements Unbinder {
    private StudyShortVideoActivity target;

    public StudyShortVideoActivity_ViewBinding(StudyShortVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StudyShortVideoActivity_ViewBinding(StudyShortVideoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if either id is missing or the view has another type, so a
        // layout without these views fails here rather than later.
        target.srlShortVideo = Utils.findRequiredViewAsType(source, R.id.srl_study_short_video, "field 'srlShortVideo'", BxsSmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        StudyShortVideoActivity target = this.target;
        // The target is cleared before the fields, so any second unbind call fails with this
        // exception instead of silently nulling nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlShortVideo = null;
        target.emptyLayout = null;
    }
}
