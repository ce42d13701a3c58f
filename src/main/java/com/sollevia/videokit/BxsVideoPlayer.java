package com.sollevia.videokit;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.sollevia.videokit.model.BxsVideoModel;
import com.sollevia.wybx.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's video player: plays a list of videos one after another and reports preparing, playing,
 * progress and stops to a BxsVideoAllCallBack. Screens call initBxsVideoPlayer once, then setUp and
 * pause/resume/release it with their own life cycle.
 */
public class BxsVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Options applied by subclasses before their setUp (see ShortVideoPlayer).
     */
    protected GSYVideoOptionBuilder optionBuilder = new GSYVideoOptionBuilder();
    /**
     * Tag of the current video in the shared player; set before setUp.
     */
    protected String playTag;
    /**
     * True while the screen has paused the player (pauseBxsVideoPlayer).
     */
    protected boolean paused;
    /**
     * Rotation helper for screens that turn the player full screen; none is made here.
     */
    public OrientationUtils orientationUtils;
    /**
     * True once the current video has been prepared; false again after initBxsVideoPlayer.
     */
    public boolean isPlay;
    /**
     * True between pauseBxsVideoPlayer and resumeBxsVideoPlayer.
     */
    public boolean isPause;

    private BxsVideoAllCallBack bxsVideoAllCallBack;
    private final List<BxsVideoModel> videoList = new ArrayList<>();
    private int playIndex;
    private ImageView coverView;
    private ImageView volumeView;
    private View bottomMask;

    public BxsVideoPlayer(Context context) {
        super(context);
        findBxsViews();
    }

    public BxsVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        findBxsViews();
    }

    /**
     * fullFlag marks the copy a player makes of itself for full screen; no such copy is made here.
     */
    public BxsVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        findBxsViews();
    }

    private void findBxsViews() {
        coverView = findViewById(R.id.vk_cover);
        volumeView = findViewById(R.id.vk_volume);
        bottomMask = findViewById(R.id.vk_bottom_mask);
        if (volumeView != null) {
            volumeView.setOnClickListener(v -> {
                GSYVideoManager manager = GSYVideoManager.instance();
                manager.setNeedMute(!manager.isNeedMute());
                volumeView.setImageResource(manager.isNeedMute()
                        ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
                if (bxsVideoAllCallBack != null) {
                    bxsVideoAllCallBack.onVideoVolumeSwitchClick();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.vk_layout_video_view;
    }

    /**
     * Hooks the player's events to the BxsVideoAllCallBack; called before each setUp.
     */
    public void initBxsVideoPlayer(Context context) {
        paused = false;
        isPlay = false;
        setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                if (bxsVideoAllCallBack != null) {
                    bxsVideoAllCallBack.videoPrepareStatusChange(getCurrentVideoId(), true);
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                isPlay = true;
                if (bxsVideoAllCallBack != null) {
                    bxsVideoAllCallBack.videoPrepareStatusChange(getCurrentVideoId(), false);
                    bxsVideoAllCallBack.videoPlayStatusChanged(getCurrentVideoId(), true);
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                if (bxsVideoAllCallBack != null) {
                    bxsVideoAllCallBack.videoProgressChanged(getCurrentVideoId(), 100);
                    bxsVideoAllCallBack.videoPlayed(true, getCurrentVideoId(), 0);
                    bxsVideoAllCallBack.videoPlayStatusChanged(getCurrentVideoId(), false);
                }
                playNext();
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                if (bxsVideoAllCallBack != null) {
                    bxsVideoAllCallBack.videoPrepareStatusChange(getCurrentVideoId(), false);
                    bxsVideoAllCallBack.videoPlayStatusChanged(getCurrentVideoId(), false);
                }
            }
        });
    }

    public BxsVideoAllCallBack getBxsVideoAllCallBack() {
        return bxsVideoAllCallBack;
    }

    public void setBxsVideoAllCallBack(BxsVideoAllCallBack bxsVideoAllCallBack) {
        this.bxsVideoAllCallBack = bxsVideoAllCallBack;
    }

    /**
     * Takes the list and makes ready the video whose id is videoId (the first one if none has it),
     * starting where its playTimeDuration says. False when the list is empty.
     */
    public boolean setUp(List<BxsVideoModel> list, boolean cacheWithPlay, String videoId) {
        videoList.clear();
        if (list != null) {
            videoList.addAll(list);
        }
        if (videoList.isEmpty()) {
            return false;
        }
        playIndex = 0;
        for (int i = 0; i < videoList.size(); i++) {
            if (videoId != null && videoId.equals(videoList.get(i).getVideoId())) {
                playIndex = i;
                break;
            }
        }
        return setUpCurrent(cacheWithPlay);
    }

    private boolean setUpCurrent(boolean cacheWithPlay) {
        BxsVideoModel model = videoList.get(playIndex);
        setSeekOnStart(model.getPlayTimeDuration() > 0 ? model.getPlayTimeDuration() : -1);
        if (!TextUtils.isEmpty(model.getCoverUrl())) {
            loadCoverImage(model.getCoverUrl(), R.drawable.vk_video_cover);
        }
        boolean ok = setUp(model.getVideoUrl(), cacheWithPlay, (File) null, model.getVideoTitle());
        if (mTitleTextView != null) {
            mTitleTextView.setText(model.getVideoTitle());
        }
        return ok;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        if (playTag != null) {
            setPlayTag(playTag);
        }
        return super.setUp(url, cacheWithPlay, cachePath, title);
    }

    /**
     * Plays the next video of the list; false at its end.
     */
    public boolean playNext() {
        if (playIndex + 1 >= videoList.size()) {
            return false;
        }
        playIndex++;
        setUpCurrent(mCache);
        startPlayLogic();
        return true;
    }

    private String getCurrentVideoId() {
        return videoList.isEmpty() ? playTag : videoList.get(playIndex).getVideoId();
    }

    public void pauseBxsVideoPlayer() {
        boolean playing = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
        long position = getCurrentPositionWhenPlaying();
        onVideoPause();
        isPause = true;
        if (playing && bxsVideoAllCallBack != null) {
            bxsVideoAllCallBack.videoPlayed(false, getCurrentVideoId(), position);
            bxsVideoAllCallBack.videoPlayStatusChanged(getCurrentVideoId(), false);
        }
    }

    public void resumeBxsVideoPlayer() {
        boolean wasPaused = mCurrentState == CURRENT_STATE_PAUSE;
        onVideoResume();
        isPause = false;
        if (wasPaused && mCurrentState == CURRENT_STATE_PLAYING && bxsVideoAllCallBack != null) {
            bxsVideoAllCallBack.videoPlayStatusChanged(getCurrentVideoId(), true);
        }
    }

    /**
     * Stops and frees the shared player if this view holds it, reporting where it stopped.
     */
    public void releaseBxsVideoPlayer() {
        if (GSYVideoManager.instance().getCurrentPlayer() != this) {
            return;
        }
        boolean playing = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START
                || mCurrentState == CURRENT_STATE_PAUSE;
        long position = getCurrentPositionWhenPlaying();
        if (playing && bxsVideoAllCallBack != null) {
            bxsVideoAllCallBack.videoPlayed(false, getCurrentVideoId(), position);
            if (!videoList.isEmpty()) {
                BxsVideoModel model = videoList.get(playIndex);
                model.setPlayTimeDuration(position);
                bxsVideoAllCallBack.videoInterrupted(model);
            }
            bxsVideoAllCallBack.videoPlayStatusChanged(getCurrentVideoId(), false);
        }
        GSYVideoManager.releaseAllVideos();
    }

    public void loadCoverImage(String url, int placeHodlerId) {
        if (coverView == null) {
            return;
        }
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeHodlerId).error(placeHodlerId))
                .into(coverView);
    }

    public void setStartButtonVisibility(int visibility) {
        setViewShowState(mStartButton, visibility);
    }

    /**
     * Shows the mute switch.
     */
    public void showVolumeControl() {
        setViewShowState(volumeView, VISIBLE);
    }

    public void showBottomMask(boolean show) {
        setViewShowState(bottomMask, show ? VISIBLE : GONE);
    }
}
