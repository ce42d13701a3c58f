/*
 * Plays a video full screen from a local path or, when none is given, from a URL taken from the
 * launching intent, with a play button, a seek bar, elapsed and total time labels, and top and
 * bottom control bars that slide in and out. setupVideoPlayer wires the video view's listeners.
 * Once the video is prepared, a Timer sends message 1 to the main-thread handler every second to
 * refresh the time label and the seek bar. A tap on the video toggles the control bars, and a
 * horizontal drag seeks in proportion to the drag distance over the screen width.
 * hideControlsRunnable hides the bars five seconds after they appear, and playbackCompleted
 * decides whether the play button resumes playback or rebuilds the player.
 */
package com.sollevia.wybx.activity.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.wybx.ui.video.DensityUtil;
import com.sollevia.wybx.ui.video.FullScreenVideoView;
import com.sollevia.wybx.ui.video.LightnessController;
import com.sollevia.wybx.ui.video.VolumnController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 可全屏视频播放
 */
public class FullScreenVideoActivity extends BasicActivity implements View.OnClickListener {
    private static final String simpleName = FullScreenVideoActivity.class.getSimpleName();
    FullScreenVideoView videoView;
    private ImageView playButton;
    private SeekBar seekBar;
    private TextView totalTime;
    private TextView playTime;
    private ImageView screenButton;
    private RelativeLayout backButton;
    private TextView titleText;

    View topLayout;
    View bottomLayout;

    /**
     * Horizontal drag distances are divided by this width to turn them into seek times;
     * onConfigurationChanged reassigns it when the orientation changes.
     */
    private float screenWidth;
    private float screenHeight;

    private String videoUrl;
    private String videoPath;

    private String videoName;

    /**
     * Set true on completion or on a playback error; while true, the play button rebuilds the
     * player through setupVideoPlayer instead of calling start.
     */
    private boolean playbackCompleted;
    /**
     * Position in milliseconds to seek to after prepare when nonzero; the restart path in onClick
     * resets it to 0 so playback starts from the beginning.
     */
    private int seekPosition;

    private Timer progressTimer;
    private View loadingView;

    private int lightness;
    private int touchSlop;

    /**
     * touchStartX/Y keep the ACTION_DOWN point for tap detection on ACTION_UP, while touchDownX/Y
     * move to each handled MOVE point so each seek uses only the distance since the previous step.
     */
    private int touchStartY;
    private int touchStartX;
    private float touchDownX;
    private float touchDownY;

    /**
     * 视频播放进度拖动监听器
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                // Maps the percent progress to milliseconds: with a duration of 200000 and
                // progress 25, time = 200000 * 25 / 100 = 50000. Only user drags seek, so the
                // handler's own setProgress calls do not feed back into seeking.
                int time = videoView.getDuration() * progress / 100;
                if (time >= 0 && time <= videoView.getDuration()) {
                    videoView.seekTo(time);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Keeps the bars on screen while the thumb is dragged; onStopTrackingTouch posts the
            // five-second hide again.
            handler.removeCallbacks(hideControlsRunnable);
        }

        @Override
        @Instrumented
        public void onStopTrackingTouch(SeekBar seekBar) {
            VdsAgent.onStopTrackingTouch(this, seekBar);
            handler.postDelayed(hideControlsRunnable, 5000);
        }
    };

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (videoView.getCurrentPosition() > 0) {
                        playTime.setText(formatTime(videoView.getCurrentPosition()));
                        // Percent of the video played, for example 30000 ms of 120000 ms gives 25.
                        int progress = videoView.getCurrentPosition() * 100 / videoView.getDuration();
                        seekBar.setProgress(progress);
                        // In the last 100 ms the display snaps back to zero, matching the reset
                        // the completion listener makes.
                        if (videoView.getCurrentPosition() > videoView.getDuration() - 100) {
                            playTime.setText("00:00");
                            seekBar.setProgress(0);
                        }
                        // The secondary progress shows how much of the stream is buffered, as a
                        // percent.
                        seekBar.setSecondaryProgress(videoView.getBufferPercentage());
                    } else {
                        playTime.setText("00:00");
                        seekBar.setProgress(0);
                    }
                    break;
                case 2:
                    toggleControls();
                    break;
                default:
                    break;
            }

        }

    };
    /**
     * Posted with a five-second delay; it calls toggleControls, so it flips whatever state the
     * bars are in when it runs.
     */
    Runnable hideControlsRunnable = new Runnable() {

        @Override
        public void run() {
            toggleControls();
        }
    };
    /**
     * Starts true and is set back to true after every ACTION_UP; it is cleared only when the
     * finger ends farther than touchSlop from the down point on either axis.
     */
    private boolean isClick = true;
    private VolumnController volumeController;

    /**
     * 格式化时间
     */
    @SuppressLint("SimpleDateFormat")
    private String formatTime(long currentTime) {
        String formatType = "mm:ss";

        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        // UTC is used so a millisecond count is formatted as elapsed time with no local zone
        // offset, for example 75000 becomes "01:15".
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(new Date(currentTime));
    }

    /**
     * 读取相关参数
     */
    private void loadIntentData() {
        Intent data = getIntent();
        // Leaves all three fields null when there is no intent; setupVideoPlayer then passes the
        // null URL to the view.
        if (data != null) {
            videoUrl = data.getStringExtra("video_url");
            videoPath = data.getStringExtra("video_path");
            videoName = data.getStringExtra("video_name");
        }
    }

    private void rewind(float x) {
        // The seek step is the drag as a fraction of the screen width times the duration: width
        // 1080, drag 108 px and duration 600000 ms give 60000 ms back, and the result is clamped
        // at 0.
        int time = Math.max(0, videoView.getCurrentPosition() - (int) (x / screenWidth
                * videoView.getDuration()));
        videoView.seekTo(time);
        seekBar.setProgress(time * 100 / videoView.getDuration());
        playTime.setText(formatTime(time));

    }

    /**
     * Called from onCreate and again from onClick to restart after completion or error; a
     * non-empty local path takes priority over the URL.
     */
    private void setupVideoPlayer() {
        playbackCompleted = false;
        if (!StringUtils.isEmpty(videoPath))
            videoView.setVideoPath(videoPath);
        else
            videoView.setVideoPath(videoUrl);
        videoView.requestFocus();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                loadingView.setVisibility(View.INVISIBLE);
                screenButton.setVisibility(View.INVISIBLE);
                videoView.setVideoWidth(mp.getVideoWidth());
                videoView.setVideoHeight(mp.getVideoHeight());
                videoView.start();
                // The seek comes after start, so a nonzero seekPosition resumes mid-video instead
                // of playing from zero.
                if (seekPosition != 0) {
                    videoView.seekTo(seekPosition);
                }
                handler.removeCallbacks(hideControlsRunnable);
                handler.postDelayed(hideControlsRunnable, 5000);
                totalTime.setText(formatTime(videoView.getDuration()));
                // 准备好之后进度条定时更新
                if (progressTimer != null) {
                    progressTimer.cancel();
                }
                progressTimer = new Timer();
                // Runs on the Timer thread and only sends message 1, so every view change happens
                // on the main thread in handleMessage.
                progressTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        handler.sendEmptyMessage(1);

                    }
                }, 0, 1000);
            }

        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                playButton.setImageResource(R.mipmap.vv_video_btn_down);
                playTime.setText("00:00");
                seekBar.setProgress(0);
                // The next play press sees this flag and rebuilds the player instead of resuming.
                playbackCompleted = true;

            }

        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                playButton.setImageResource(R.mipmap.vv_video_btn_down);
                playTime.setText("00:00");
                seekBar.setProgress(0);
                playbackCompleted = true;
                // Returning true marks the error as handled, so the video view does not also call
                // the completion listener.
                return true;
            }
        });

        videoView.setOnTouchListener(touchListener);
    }

    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Direction is decided again on each event from the movement since the last handled
            // MOVE.
            boolean mVertical = false;// 记录该MotionEvent不是横向就是纵向
            float moveX, moveY;// 移动的x,y
            moveX = event.getX();
            moveY = event.getY();
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:

                    touchDownX = moveX;
                    touchDownY = moveY;
                    touchStartX = (int) moveX;
                    touchStartY = (int) moveY;
                    break;
                case MotionEvent.ACTION_UP:
                    float absMoveX = Math.abs(moveX - touchStartX);
                    float absMoveY = Math.abs(moveY - touchStartY);
                    // A gesture counts as a tap only if it ends within touchSlop (18 dp) of the
                    // down point on both axes.
                    if (absMoveX > touchSlop || absMoveY > touchSlop)
                        isClick = false;
                    touchDownX = 0;
                    touchDownY = 0;
                    touchStartX = 0;
                    if (isClick) {
                        toggleControls();
                    }
                    isClick = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float mOldX = moveX, mOldY = moveY;
                    float mDeltaX = mOldX - touchDownX, mDeltaY = mOldY - touchDownY;
                    float absMoveDeltaX = Math.abs(mDeltaX);
                    float absMoveDeltaY = Math.abs(mDeltaY);

                    // When both axes exceed the slop, the larger one wins; when only one does,
                    // that axis is used. Otherwise the break skips updating the baseline, so small
                    // moves add up until one axis passes the slop. For example, with a slop of 54
                    // px, dx 60 and dy 10 is horizontal and calls fastForward(60).
                    if (absMoveDeltaX > touchSlop && absMoveDeltaY > touchSlop) {// 判断是哪个方向上的,该Action_MOVE事件实际拖动的距离要大于touchSolp,且用户是斜方向拖动
                        if (absMoveDeltaX < absMoveDeltaY) {
                            mVertical = true;// 纵向
                        } else {
                            mVertical = false;// 横向
                        }
                    } else if (absMoveDeltaX < touchSlop && absMoveDeltaY > touchSlop) {// 实际拖动的距离要大于touchSlop,且 只有Y方向上拖动
                        mVertical = true;// 纵向
                    } else if (absMoveDeltaX > touchSlop && absMoveDeltaY < touchSlop) {// 实际拖动的距离要大于touchSlop,且只有X方向上拖动
                        mVertical = false;// 水平
                    } else {
                        break;
                    }
                    if (mVertical) {// 纵向
                        if (moveX < screenWidth / 2) {
                        }
                    } else {// 横向
                        if (mDeltaX > 0) {
                            fastForward(absMoveDeltaX);
                        } else if (mDeltaX < 0) {
                            rewind(absMoveDeltaX);
                        }
                    }
                    // Moving the baseline to this point makes the next MOVE seek only by the new
                    // distance, not by the whole drag again.
                    touchDownX = mOldX;
                    touchDownY = mOldY;
                    break;

                default:
                    break;
            }
            // Every event is consumed, so the view's own touch handling never runs.
            return true;
        }
    };

    private void fastForward(float x) {
        // Adds the same proportional offset that rewind subtracts and updates the seek bar and the
        // time label to match.
        int time = videoView.getCurrentPosition() + (int) (x / screenWidth
                * videoView.getDuration());
        videoView.seekTo(time);
        seekBar.setProgress(time * 100 / videoView.getDuration());
        playTime.setText(formatTime(time));
    }

    private void toggleControls() {
        // Visible bars slide out and are set to GONE only when their animations end, so they stay
        // drawn while they leave. Hidden bars are made visible before their entry animations
        // start, and the pending hide is scheduled five seconds later.
        if (topLayout.getVisibility() == View.VISIBLE) {
            topLayout.clearAnimation();
            Animation topAnim = AnimationUtils.loadAnimation(this,
                    R.anim.vv_option_leave_from_top);
            topAnim.setAnimationListener(new NoOpAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    super.onAnimationEnd(animation);
                    topLayout.setVisibility(View.GONE);
                }
            });
            topLayout.startAnimation(topAnim);
            bottomLayout.clearAnimation();
            Animation bottomAnim = AnimationUtils.loadAnimation(this,
                    R.anim.vv_option_leave_from_bottom);
            bottomAnim.setAnimationListener(new NoOpAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    super.onAnimationEnd(animation);
                    bottomLayout.setVisibility(View.GONE);
                }
            });
            bottomLayout.startAnimation(bottomAnim);
            handler.removeCallbacks(hideControlsRunnable);
        } else {
            topLayout.setVisibility(View.VISIBLE);
            topLayout.clearAnimation();
            Animation topAnim = AnimationUtils.loadAnimation(this,
                    R.anim.vv_option_entry_from_top);
            topLayout.startAnimation(topAnim);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomLayout.clearAnimation();
            Animation bottomAnim = AnimationUtils.loadAnimation(this,
                    R.anim.vv_option_entry_from_bottom);
            bottomLayout.startAnimation(bottomAnim);
            handler.removeCallbacks(hideControlsRunnable);
            handler.postDelayed(hideControlsRunnable, 5000);
        }
    }

    /**
     * Empty listener base, so the hide animations above override only onAnimationEnd.
     */
    class NoOpAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Starts this screen with the extra keys that loadIntentData reads back.
     */
    public static void jumpTo(Context activity, String videoUrl,
                              String videoPath, String videoName) {
        Intent intent = new Intent(activity, FullScreenVideoActivity.class);
        intent.putExtra("video_url", videoUrl);
        intent.putExtra("video_path", videoPath);
        intent.putExtra("video_name", videoName);
        activity.startActivity(intent);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.play_btn:
                // If playing, this pauses. If paused before the end, it resumes. After completion
                // or error, it rebuilds the player from position 0.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playButton.setImageResource(R.mipmap.vv_video_btn_down);
                } else if (!playbackCompleted) {
                    videoView.start();
                    playButton.setImageResource(R.mipmap.vv_video_btn_on);
                } else {
                    seekPosition = 0;
                    playButton.setImageResource(R.mipmap.vv_video_btn_on);
                    setupVideoPlayer();
                }
                break;
            case R.id.back_finish:
                finish();
                break;

            default:
                break;
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reads the current resource configuration; in landscape the two DensityUtil values are
        // stored swapped, so screenWidth takes getHeightInPx.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenHeight = DensityUtil.getWidthInPx(this);
            screenWidth = DensityUtil.getHeightInPx(this);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenWidth = DensityUtil.getWidthInPx(this);
            screenHeight = DensityUtil.getHeightInPx(this);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        volumeController = new VolumnController(this);
        videoView = (FullScreenVideoView) this.findViewById(R.id.videoview);
        playTime = (TextView) this.findViewById(R.id.play_time);
        totalTime = (TextView) this.findViewById(R.id.total_time);
        playButton = (ImageView) this.findViewById(R.id.play_btn);
        seekBar = (SeekBar) this.findViewById(R.id.seekbar);
        topLayout = this.findViewById(R.id.top_layout);
        bottomLayout = this.findViewById(R.id.bottom_layout);
        screenButton = ((ImageView) this.findViewById(R.id.iv_screen));
        loadingView = this.findViewById(R.id.videoLoading);
        backButton = ((RelativeLayout) this.findViewById(R.id.back_finish));
        screenButton.setImageResource(R.mipmap.pic_full_screen);
        loadingView.setVisibility(View.VISIBLE);
        screenButton.setVisibility(View.VISIBLE);
        titleText = ((TextView) this.findViewById(R.id.tv_video_title));
        backButton.setOnClickListener(this);
        screenWidth = DensityUtil.getWidthInPx(this);
        screenHeight = DensityUtil.getHeightInPx(this);
        // The tap and drag threshold is 18 dp converted to pixels for this display.
        touchSlop = DensityUtil.dip2px(this, 18.0F);
        lightness = LightnessController.getLightness(this);


        playButton.setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(seekBarListener);
        // The intent data must load before setupVideoPlayer, which picks the path or URL from it.
        loadIntentData();
        if (!StringUtils.isEmpty(videoName))
            titleText.setText(videoName);
        setupVideoPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(0);
            // Clearing every pending message and runnable stops delayed hides and refreshes from
            // touching views after destroy. The timer is cancelled below so it stops posting.
            handler.removeCallbacksAndMessages(null);
        }
        if (progressTimer != null) {
            progressTimer.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(simpleName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(simpleName);
        MobclickAgent.onResume(this);
    }

}
