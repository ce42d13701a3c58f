/*
 * Binds the playback activity's view fields to views found by id, and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the root, and
 * findRequiredViewAsType looks each id up under that root and casts the view to the field's type.
 */
package com.sollevia.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.view.WatchView;
import com.sollevia.videokit.BxsVideoPlayer;
import com.sollevia.live.R;

public class LivePlayBackActivity_ViewBinding implements Unbinder {
    private LivePlayBackActivity target;

    public LivePlayBackActivity_ViewBinding(LivePlayBackActivity activity) {
        this(activity, activity.getWindow()
                .getDecorView());
    }

    /**
     * Each lookup fails if the id is missing from the layout or the view has another type, so the
     * layout must contain all six ids with matching view types.
     */
    public LivePlayBackActivity_ViewBinding(LivePlayBackActivity activity, View view) {
        this.target = activity;
        activity.bxsVideoPlayer = Utils.findRequiredViewAsType(view, R.id.bxs_video_player,
                "field 'bxsVideoPlayer'", BxsVideoPlayer.class);
        activity.llAddWatch = Utils.findRequiredViewAsType(view, R.id.ll_live_audience_over_add_watch,
                "field 'llAddWatch'", WatchView.class);
        activity.backFinish = Utils.findRequiredViewAsType(view, R.id.back_finish1, "field 'backFinish'",
                RelativeLayout.class);
        activity.imvBg = Utils.findRequiredViewAsType(view, R.id.imv_bg, "field 'imvBg'", ImageView.class);
        activity.imvPlayVideo = Utils.findRequiredViewAsType(view, R.id.imv_play_video,
                "field 'imvPlayVideo'", ImageView.class);
        activity.rlBgContainer = Utils.findRequiredViewAsType(view, R.id.rl_bg_container,
                "field 'rlBgContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LivePlayBackActivity activity = this.target;
        // A second call throws, because target is cleared on the first.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.bxsVideoPlayer = null;
        activity.llAddWatch = null;
        activity.backFinish = null;
        activity.imvBg = null;
        activity.imvPlayVideo = null;
        activity.rlBgContainer = null;
    }
}
