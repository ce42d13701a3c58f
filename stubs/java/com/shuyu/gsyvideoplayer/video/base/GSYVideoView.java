/*
 * Keeps a play state (NORMAL, PREPAREING, PLAYING, buffering, PAUSE, AUTO_COMPLETE, ERROR) and
 * drives the one android MediaPlayer held by GSYVideoManager. startPlayLogic requests audio focus,
 * puts a fresh TextureView in the container and asks the manager to prepare the url; onPrepared,
 * onInfo, onAutoCompletion, onError and onReleased then move the state on and report to the
 * callback. Position, duration and seek only reach the MediaPlayer while this view is the
 * manager's current player.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a player view: its layout (getLayoutId) holds a
 * "surface_container" the video is drawn into; it keeps a play state, plays its url through
 * GSYVideoManager and calls changeUiTo... as the state moves.
 */
public abstract class GSYVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = -1;
    protected String mUrl;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected long mSeekOnStart = -1;
    protected boolean mCache;
    protected boolean mLooping;
    /** True once playback of the current url has started. */
    protected boolean mHadPlay;
    protected boolean mReleaseWhenLossAudio = true;
    protected GSYSampleCallBack mVideoAllCallBack;
    protected AudioManager mAudioManager;
    protected ViewGroup mTextureViewContainer;
    protected Surface mSurface;

    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        onGankAudio();
                    }
                });
            }
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        int containerId = getResources().getIdentifier("surface_container", "id", context.getPackageName());
        mTextureViewContainer = containerId != 0 ? (ViewGroup) findViewById(containerId) : null;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * The title is ignored in this stub and only the url and cache flag are kept, while the
     * library's setUp also stores the title for the player to show.
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * Same as the three-argument setUp; no cache folder is used here. False when there is no url.
     */
    public boolean setUp(String url, boolean cacheWithPlay, java.io.File cachePath, String title) {
        setUp(url, cacheWithPlay, title);
        return url != null && !url.isEmpty();
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    /**
     * Empty in this stub, so the flag has no effect; in the library it turns the touch gestures on
     * the video area on or off.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /**
     * Position in ms, 0 while this view is not the one playing.
     */
    public int getCurrentPositionWhenPlaying() {
        MediaPlayer mp = GSYVideoManager.instance().getMediaPlayer();
        if (mp == null || GSYVideoManager.instance().getCurrentPlayer() != this
                || (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE
                && mCurrentState != CURRENT_STATE_PLAYING_BUFFERING_START)) {
            return 0;
        }
        try {
            return mp.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public int getDuration() {
        MediaPlayer mp = GSYVideoManager.instance().getMediaPlayer();
        if (mp == null || GSYVideoManager.instance().getCurrentPlayer() != this || mCurrentState < CURRENT_STATE_PLAYING) {
            return 0;
        }
        try {
            return mp.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public void seekTo(long position) {
        MediaPlayer mp = GSYVideoManager.instance().getMediaPlayer();
        if (mp != null && GSYVideoManager.instance().getCurrentPlayer() == this && mCurrentState >= CURRENT_STATE_PLAYING) {
            try {
                mp.seekTo((int) position);
            } catch (IllegalStateException e) {
                // released
            }
        }
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void startPlayLogic() {
        mHadPlay = false;
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        if (mAudioManager != null) {
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        addTextureView();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, this);
        }
        GSYVideoManager.instance().prepare(this, mUrl);
    }

    private void addTextureView() {
        if (mTextureViewContainer == null) {
            return;
        }
        mTextureViewContainer.removeAllViews();
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        mTextureViewContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        MediaPlayer mp = GSYVideoManager.instance().getMediaPlayer();
        if (mp == null) {
            return;
        }
        if (mSurface != null) {
            GSYVideoManager.instance().setDisplay(mSurface);
        }
        if (mSeekOnStart > 0) {
            mp.seekTo((int) mSeekOnStart);
            mSeekOnStart = 0;
        }
        mp.start();
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, this);
        }
    }

    public void onAutoCompletion() {
        MediaPlayer looped = GSYVideoManager.instance().getMediaPlayer();
        if (mLooping && looped != null) {
            looped.seekTo(0);
            looped.start();
            return;
        }
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mTextureViewContainer != null) {
            mTextureViewContainer.removeAllViews();
        }
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, this);
        }
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, this);
        }
    }

    public void onInfo(int what) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * The shared player was taken by another view or released.
     */
    public void onReleased() {
        if (mTextureViewContainer != null) {
            mTextureViewContainer.removeAllViews();
        }
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * Stops this view's playback: the shared player is released if this view holds it.
     */
    public void release() {
        if (GSYVideoManager.instance().getCurrentPlayer() == this) {
            GSYVideoManager.releaseAllVideos();
        } else {
            onReleased();
        }
    }

    public void onVideoPause() {
        MediaPlayer mp = GSYVideoManager.instance().getMediaPlayer();
        if (mp != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            mp.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        MediaPlayer mp = GSYVideoManager.instance().getMediaPlayer();
        if (mp != null && mCurrentState == CURRENT_STATE_PAUSE) {
            mp.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * Audio focus went to another app.
     */
    protected void onGankAudio() {
        if (mReleaseWhenLossAudio && GSYVideoManager.instance().getCurrentPlayer() == this) {
            GSYVideoManager.releaseAllVideos();
        } else {
            onVideoPause();
        }
    }

    /**
     * In this stub the state is only recorded and nothing on screen changes, unlike the library,
     * whose version also switches the UI to match the new state.
     */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
    }

    public void onSurfaceAvailable(Surface surface) {
        if (GSYVideoManager.instance().getCurrentPlayer() == this) {
            GSYVideoManager.instance().setDisplay(surface);
        }
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        onSurfaceAvailable(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (GSYVideoManager.instance().getCurrentPlayer() == this) {
            GSYVideoManager.instance().setDisplay(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        if (mSurface != null) {
            onSurfaceUpdated(mSurface);
        }
    }
}
