/*
 * Playback video player that keeps the base player's behaviour and only swaps in the live playback
 * layout resource.
 */
package com.sollevia.live.common.activity.playback;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.live.R;
import com.sollevia.videokit.BxsVideoPlayer;

public class BxsPlaybackVideoPlayer extends BxsVideoPlayer {

    public BxsPlaybackVideoPlayer(Context context) {
        super(context);
    }

    public BxsPlaybackVideoPlayer(Context context, Boolean isLooping) {
        super(context, isLooping);
    }


    public BxsPlaybackVideoPlayer(Context context, AttributeSet attr) {
        super(context,attr);
    }

    /**
     * This is the only override, since every constructor passes straight to the base player, so
     * the layout id is the one difference.
     */
    @Override
    public int getLayoutId() {
        return R.layout.vk_layout_live_playback_video_view;
    }


}
