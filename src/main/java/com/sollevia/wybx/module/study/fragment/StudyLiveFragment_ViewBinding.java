/*
 * Finds the sub-tab RecyclerView, the child container and the "want live" layout by id in the
 * inflated view and stores them in the fragment's fields; unbind nulls them and marks the binding
 * as cleared.
 */
package com.sollevia.wybx.module.study.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyLiveFragment_ViewBinding implements Unbinder {
    private StudyLiveFragment target;

    /**
     * A missing id or a view of the wrong type makes the lookup throw an exception naming the
     * field.
     */
    public StudyLiveFragment_ViewBinding(StudyLiveFragment target, View source) {
        this.target = target;

        target.rvSubTab = Utils.findRequiredViewAsType(source, R.id.rv_sub_tab, "field 'rvSubTab'", RecyclerView.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_study_live_container, "field 'flContainer'", FrameLayout.class);
        target.rlWantLive = Utils.findRequiredViewAsType(source, R.id.rl_study_live_want_live, "field 'rlWantLive'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StudyLiveFragment target = this.target;
        // A second unbind throws, since target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSubTab = null;
        target.flContainer = null;
        target.rlWantLive = null;
    }
}
