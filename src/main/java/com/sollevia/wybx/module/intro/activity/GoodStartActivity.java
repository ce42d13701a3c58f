/*
 * Plays a video, whose path arrives in the launching intent, full screen, and closes when it
 * finishes. The placeholder image is hidden once the player reports info code 3. On an error the
 * player either closes the screen or starts a retry: reconnect posts message 1 after 500 ms, and
 * handleMessage turns that into resumePlayback. That step closes the screen if the activity is
 * paused, retries again while there is no network, and otherwise reloads the path and starts
 * playing. The paused flag, set in onPause and cleared in onResume, is the state this retry path
 * reads.
 */
package com.sollevia.wybx.module.intro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.core.content.res.ResourcesCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.widget.PLVideoView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BasicActivity;

public class GoodStartActivity extends BasicActivity {
    private static final String TAG = GoodStartActivity.class.getSimpleName();

    private static final String KEY_VIDEO_PATH = "key_video_path";

    @BindView(R.id.pl_video_view)
    PLVideoView plVideoView;
    @BindView(R.id.iv_image_bg)
    ImageView ivImageBg;

    private String videoPath;

    /**
     * Starts true, so a retry that fires before the first onResume closes the screen instead of
     * playing.
     */
    private boolean paused = true;

    private void readVideoPath() {
        videoPath = getIntent().getStringExtra(KEY_VIDEO_PATH);
        Log.d(TAG, "videoPath: " + videoPath);
    }

    private void initPlayer() {
        AVOptions options = new AVOptions();
        // Both player timeouts are set to 10 * 1000 = 10,000.
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("get-av-frame-timeout", 10 * 1000);
        options.setInteger("live-streaming", 0);
        options.setInteger("mediacodec", 0);
        options.setInteger("start-on-prepared", 0);
        plVideoView.setAVOptions(options);
        plVideoView.setDisplayAspectRatio(2);
        // The listeners are attached before the path is set, so events from loading reach them.
        plVideoView.setOnInfoListener(infoListener);
        plVideoView.setOnVideoSizeChangedListener(videoSizeChangedListener);
        plVideoView.setOnBufferingUpdateListener(bufferingUpdateListener);
        plVideoView.setOnCompletionListener(completionListener);
        plVideoView.setOnSeekCompleteListener(seekCompleteListener);
        plVideoView.setOnErrorListener(errorListener);
        plVideoView.setVideoPath(videoPath);
        plVideoView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
    }

    private void reconnect() {
        showShortToast("正在重连...");
        // Dropping every pending message first keeps at most one queued retry, even when errors
        // arrive quickly.
        getHandler().removeCallbacksAndMessages(null);
        getHandler().sendMessageDelayed(getHandler().obtainMessage(1), 500);
    }

    private void resumePlayback() {
        if (paused) {
            finish();
        } else {
            // Without a network connection this schedules another retry, so it repeats every 500
            // ms until the network returns or the activity pauses.
            if (!NetworkUtils.isConnected()) {
                reconnect();
            } else {
                plVideoView.setVideoPath(videoPath);
                plVideoView.start();
            }
        }
    }

    private PLMediaPlayer.OnErrorListener errorListener = new PLMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(PLMediaPlayer mp, int errorCode) {
            boolean isNeedReconnect = false;
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                // Only -5, -11 and -110 retry; every other code, including -1, which shows no
                // toast, closes the screen.
                case -5:
                    showShortToast("Network IO Error !");
                    isNeedReconnect = true;
                    break;
                case -1:
                    break;
                case -2:
                    showShortToast("Invalid URL !");
                    break;
                case -541478725:
                    showShortToast("Empty playlist !");
                    break;
                case -11:
                    showShortToast("Stream disconnected !");
                    isNeedReconnect = true;
                    break;
                case -875574520:
                    showShortToast("404 resource not found !");
                    break;
                case -111:
                    showShortToast("Connection refused !");
                    break;
                case -110:
                    showShortToast("Connection timeout !");
                    isNeedReconnect = true;
                    break;
                default:
                    showShortToast("unknown error !");
                    break;
            }
            if (isNeedReconnect) {
                reconnect();
            } else {
                finish();
            }
            return true;
        }
    };

    private PLMediaPlayer.OnCompletionListener completionListener = new PLMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(PLMediaPlayer plMediaPlayer) {
            Log.d(TAG, "Play Completed !");
            showShortToast("Play Completed !");
            finish();
        }
    };

    private PLMediaPlayer.OnBufferingUpdateListener bufferingUpdateListener = new PLMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(PLMediaPlayer plMediaPlayer, int percent) {
            Log.d(TAG, "onBufferingUpdate: " + percent);
        }
    };

    private PLMediaPlayer.OnSeekCompleteListener seekCompleteListener = new PLMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(PLMediaPlayer plMediaPlayer) {
            Log.d(TAG, "onSeekComplete !");
        }
    };

    private PLMediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener = new PLMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(PLMediaPlayer plMediaPlayer, int width, int height) {
            Log.d(TAG, "onVideoSizeChanged: " + width + "," + height);
        }
    };

    private PLMediaPlayer.OnInfoListener infoListener = new PLMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(PLMediaPlayer plMediaPlayer, int what, int extra) {
            Log.d(TAG, "onInfo: " + what + ", " + extra);
            // Only code 3 hides the placeholder; other info codes are just logged.
            if (what == 3) {
                ivImageBg.setVisibility(View.GONE);
            }
            return false;
        }
    };

    /**
     * Builds the launch intent that carries the video path read by readVideoPath.
     */
    public static Intent makeGoodStartActivity(Context context, String videoPath) {
        Intent i = new Intent(context, GoodStartActivity.class);
        i.putExtra(KEY_VIDEO_PATH, videoPath);
        return i;
    }

    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                resumePlayback();
                break;
            default:
                break;
        }
        // Message 1 is handled here and still passed on to the base class.
        return super.handleMessage(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView adds content, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_good_start);
        ButterKnife.bind(this);
        readVideoPath();
        // The view must be bound before initPlayer uses plVideoView; playback itself begins in
        // onResume.
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        plVideoView.stopPlayback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        // Setting paused before pausing makes a pending retry close the screen rather than restart
        // playback.
        plVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        plVideoView.start();
    }
}
