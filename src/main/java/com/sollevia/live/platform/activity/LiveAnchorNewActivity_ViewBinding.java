/*
 * Connects LiveAnchorNewActivity's four view fields to views in its layout. The constructor looks
 * each view up by id in a source view, which defaults to the window's decor view, and requires
 * each to exist with the expected type. unbind clears them all.
 */
package com.sollevia.live.platform.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.sollevia.live.R;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

public class LiveAnchorNewActivity_ViewBinding implements Unbinder {
    private LiveAnchorNewActivity activity;

    public LiveAnchorNewActivity_ViewBinding(LiveAnchorNewActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType is given the field name to report if a view is missing or has the
     * wrong type.
     */
    public LiveAnchorNewActivity_ViewBinding(LiveAnchorNewActivity activity, View source) {
        this.activity = activity;
        activity.mPusherView = Utils.findRequiredViewAsType(source, R.id.pusher_video_view, "field 'mPusherView'", TXCloudVideoView.class);
        activity.liveSurfaceVp = Utils.findRequiredViewAsType(source, R.id.live_surface_vp, "field 'liveSurfaceVp'", ViewPager.class);
        activity.icClose = Utils.findRequiredViewAsType(source, R.id.ic_surface_close, "field 'icClose'", IconFont.class);
        activity.btnSurfaceStopLiving = Utils.findRequiredViewAsType(source, R.id.btn_surface_stop_living, "field 'btnSurfaceStopLiving'", BxsCommonButton.class);
    }

    @Override
    public void unbind() {
        LiveAnchorNewActivity activity = this.activity;
        // The activity reference doubles as the bound flag, so a second unbind throws instead of
        // clearing the fields again.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.mPusherView = null;
        activity.liveSurfaceVp = null;
        activity.icClose = null;
        activity.btnSurfaceStopLiving = null;
    }
}
