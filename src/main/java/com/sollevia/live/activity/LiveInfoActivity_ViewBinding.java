/*
 * Binds and clears the seven view fields of LiveInfoActivity. The one-argument constructor
 * searches the activity's decor view, and the two-argument one finds each view by id and type in
 * the given root and assigns it to the matching field. unbind nulls those fields and may be called
 * only once.
 */
package com.sollevia.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LiveInfoActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind sets it to null, which is how a second unbind is detected.
     */
    private LiveInfoActivity target;

    public LiveInfoActivity_ViewBinding(LiveInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiveInfoActivity_ViewBinding(LiveInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the root or the view has
        // another class. The quoted field name is used in that failure message.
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
        // A second call throws here instead of nulling the fields again.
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
