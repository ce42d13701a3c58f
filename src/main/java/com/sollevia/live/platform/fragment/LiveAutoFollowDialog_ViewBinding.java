/*
 * Fills and clears the dialog's avatar, level icon and container fields by resource id.
 */
package com.sollevia.live.platform.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LiveAutoFollowDialog_ViewBinding implements Unbinder {
    private LiveAutoFollowDialog target;

    public LiveAutoFollowDialog_ViewBinding(LiveAutoFollowDialog target) {
        // With no source view given, the lookups search the decor view of the dialog's window.
        this(target, target.getWindow().getDecorView());
    }

    public LiveAutoFollowDialog_ViewBinding(LiveAutoFollowDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source or the view has another type.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.ivUserLv = Utils.findRequiredViewAsType(source, R.id.iv_user_lv, "field 'ivUserLv'", ImageView.class);
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_live_auto_follow_container, "field 'rlContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LiveAutoFollowDialog target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.ivUserLv = null;
        target.rlContainer = null;
    }
}
