/*
 * Drives autoplay in a RecyclerView of GSY players: on scroll it records how many rows are
 * visible, and when scrolling stops it looks for the first visible player whose vertical centre
 * lies between topBound and bottomBound on screen. A player in an idle, error or completed state
 * is started 200 ms later through a Handler task. A paused player is resumed, and if no player
 * qualifies all videos are released and any pending start is cancelled.
 */
package com.sollevia.module.ui.videoforitem;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * RecyclerView滚动时处理视频的播放暂停
 */

public class VideoScrollHelper {

    private int playerViewId; //播放器view id
    private int topBound; //判定视频播放的顶部边界
    private int bottomBound; //判定视频播放的底部边界

    private Handler handler = new Handler();
    private DelayedPlayTask pendingPlay;
    /**
     * Set only by onScroll. While it is 0, playVideo checks no children and so releases all
     * videos.
     */
    private int visibleCount = 0;

    /**
     * @param playerViewId 播放器view id，必传
     * @param topBound     判定视频播放的顶部边界 ，必传
     * @param bottomBound  判定视频播放的底部边界 ，必传
     */
    public VideoScrollHelper(int playerViewId, int topBound, int bottomBound) {
        this.playerViewId = playerViewId;
        this.topBound = topBound;
        this.bottomBound = bottomBound;
    }

    /**
     * recyclerview 关联视频头部
     */
    public void bindRecyclerView(final RecyclerView recyclerView, final boolean skipAutoPlayVideo) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !skipAutoPlayVideo) {
                    playVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Requires a LinearLayoutManager, because the cast throws otherwise. With rows 3
                // to 6 visible, the count passed on is 6 - 3 + 1 = 4.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                int endPosition = layoutManager.findLastVisibleItemPosition();
                onScroll(rv, firstPosition, endPosition - firstPosition + 1);
            }
        });
    }

    public void onScroll(RecyclerView absListView, int firstVisiblePosition, int visibleItemCount) {
        VideoScrollHelper.this.visibleCount = visibleItemCount;
        // At the top of the list, every scroll event tries to play, not just the scroll-stop
        // event.
        if (firstVisiblePosition == 0) {
            playVideo(absListView);
        }
    }

    /**
     * 自动播放视频
     */
    public void playVideo(RecyclerView absListView) {
        if (absListView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = absListView.getLayoutManager();
        boolean doPlay = false;
        GSYBaseVideoPlayer player = null;
        for (int j = 0; j < visibleCount; j++) {
            if (layoutManager.getChildAt(j) != null &&
                    layoutManager.getChildAt(j).findViewById(playerViewId) != null) {
                player = layoutManager.getChildAt(j).findViewById(playerViewId);
                int[] gsyVideoPlayerPosition = new int[2];
                player.getLocationOnScreen(gsyVideoPlayerPosition);
                // Example: a player whose top is at y = 300 with a height of 400 has its centre at
                // 500, which qualifies for bounds of 200 to 900.
                int playCenterY = gsyVideoPlayerPosition[1] + (player.getHeight() / 2);
                if (playCenterY >= topBound && playCenterY <= bottomBound &&
                        player.getVisibility() == View.VISIBLE) {
                    if (player.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL
                            || player.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_ERROR
                            || player.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                        doPlay = true;
                    } else if (player.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
                        GSYVideoManager.onResume();
                    }
                    // Stops at the first qualifying player. A player that is already playing or
                    // buffering is left alone and is not restarted.
                    break;
                }
                // outside the play area, keep looking
                player = null;
            }
        }
        if (player == null) {
            // With no qualifying player, every GSY video is released, including one playing
            // off-screen.
            GSYVideoManager.releaseAllVideos();
            handler.removeCallbacks(pendingPlay);
            pendingPlay = null;
            return;
        }
        if (doPlay) {
            if (pendingPlay != null) {
                handler.removeCallbacks(pendingPlay);
                pendingPlay = null;
            }
            pendingPlay = new DelayedPlayTask(player);
            // Replacing any earlier pending task means quick successive calls start only the last
            // player chosen, once the 200 ms delay has passed without a newer call.
            handler.postDelayed(pendingPlay, 200);
        }
    }


    /**
     * Holds the chosen player so the delayed start acts on it even if the list has moved since.
     */
    private class DelayedPlayTask implements Runnable {
        GSYBaseVideoPlayer player;

        DelayedPlayTask(GSYBaseVideoPlayer player) {
            this.player = player;
        }

        @Override
        public void run() {
            if (player != null) {
                player.startPlayLogic();
            }
        }
    }

}
