/*
 * Binds the want-live layout of StudyLiveActivity: the one-argument constructor uses the window's
 * decor view as root, and the two-argument one finds the required RelativeLayout there and stores
 * it in rlWantLive. unbind clears the field once, throwing IllegalStateException on a second call.
 */
package com.sollevia.live.common.activity.studylive;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

/**
 * View binding of StudyLiveActivity.
 */
public class StudyLiveActivity_ViewBinding implements Unbinder {
    private StudyLiveActivity target;

    public StudyLiveActivity_ViewBinding(StudyLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StudyLiveActivity_ViewBinding(StudyLiveActivity target, View source) {
        this.target = target;

        target.rlWantLive = Utils.findRequiredViewAsType(source, R.id.rl_study_live_want_live, "field 'rlWantLive'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StudyLiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlWantLive = null;
    }
}
