/*
 * Binds seven views from a view tree into LiveInfoActivity's annotated fields. unbind clears those
 * references, and only one unbind per binding object is allowed.
 */
package com.sollevia.live.platform.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LiveInfoActivity_ViewBinding implements Unbinder {
    private LiveInfoActivity target;

    public LiveInfoActivity_ViewBinding(LiveInfoActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public LiveInfoActivity_ViewBinding(LiveInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name appears in that error.
        target.rlLiveInfoHead = Utils.findRequiredViewAsType(source, R.id.rl_live_info_head, "field 'rlLiveInfoHead'", RelativeLayout.class);
        target.rlLiveInfoName = Utils.findRequiredViewAsType(source, R.id.rl_live_info_name, "field 'rlLiveInfoName'", RelativeLayout.class);
        target.rlLiveInfoSexy = Utils.findRequiredViewAsType(source, R.id.rl_live_info_sexy, "field 'rlLiveInfoSexy'", RelativeLayout.class);
        target.rlLiveInfoProfile = Utils.findRequiredViewAsType(source, R.id.rl_live_info_profile, "field 'rlLiveInfoProfile'", RelativeLayout.class);
        target.ivLiveInfoHead = Utils.findRequiredViewAsType(source, R.id.iv_live_info_head, "field 'ivLiveInfoHead'", ImageView.class);
        target.tvLiveInfoName = Utils.findRequiredViewAsType(source, R.id.tv_live_info_name, "field 'tvLiveInfoName'", TextView.class);
        target.tvLiveInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_live_info_sex, "field 'tvLiveInfoSex'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveInfoActivity target = this.target;
        // The target is cleared before its fields are nulled, so a second unbind fails here
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlLiveInfoHead = null;
        target.rlLiveInfoName = null;
        target.rlLiveInfoSexy = null;
        target.rlLiveInfoProfile = null;
        target.ivLiveInfoHead = null;
        target.tvLiveInfoName = null;
        target.tvLiveInfoSex = null;
    }
}
