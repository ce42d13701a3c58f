/*
 * Fills the activity's eight view fields with the views found by id, and clears them again in
 * unbind. The one-argument constructor searches the window's decor view. Each lookup uses
 * findRequiredViewAsType, so every id has to resolve to a view of the declared class. unbind may
 * run once; a second call throws.
 */
package com.sollevia.live.platform.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.sollevia.live.R;
import com.sollevia.live.platform.view.LiveEmptyView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

/**
 * LiveAudienceNewActivity绑定类（ButterKnife绑定类）
 */
public class LiveAudienceNewActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind, which sets it to null to mark the bindings as cleared.
     */
    private LiveAudienceNewActivity target;

    public LiveAudienceNewActivity_ViewBinding(LiveAudienceNewActivity target) {
        // Binding from the decor view means the activity's content view must already be set when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public LiveAudienceNewActivity_ViewBinding(LiveAudienceNewActivity target, View source) {
        this.target = target;

        // The string argument names the field, so a lookup failure can report which binding
        // failed.
        target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mPlayerView'", TXCloudVideoView.class);
        target.liveSurfaceVp = Utils.findRequiredViewAsType(source, R.id.live_surface_vp, "field 'liveSurfaceVp'", ViewPager.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'loadingView'", LiveEmptyView.class);
        target.icClose = Utils.findRequiredViewAsType(source, R.id.ic_surface_close, "field 'icClose'", IconFont.class);
        target.rlLiveOver = Utils.findRequiredViewAsType(source, R.id.rl_live_over, "field 'rlLiveOver'", RelativeLayout.class);
        target.ivOverImg = Utils.findRequiredViewAsType(source, R.id.iv_live_over_image, "field 'ivOverImg'", ImageView.class);
        target.btnSurfaceStopLiving = Utils.findRequiredViewAsType(source, R.id.btn_surface_stop_living, "field 'btnSurfaceStopLiving'", BxsCommonButton.class);
        target.icSurfaceShare = Utils.findRequiredViewAsType(source, R.id.ic_surface_share, "field 'icSurfaceShare'", IconFont.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the target usable for clearing its fields after this binding has let
        // go of it.
        LiveAudienceNewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields means later uses of these views in the activity must expect null.
        target.mPlayerView = null;
        target.liveSurfaceVp = null;
        target.loadingView = null;
        target.icClose = null;
        target.rlLiveOver = null;
        target.ivOverImg = null;
        target.btnSurfaceStopLiving = null;
        target.icSurfaceShare = null;
    }
}
