/*
 * Plays one video full screen from a local path or a URL passed in the launching Intent, with a
 * top and a bottom control bar that slide in and out. onCreate finds the views, reads the extras
 * and calls setupVideo, whose prepared callback starts playback and a once-a-second Timer. The
 * Timer posts message 1 to uiHandler, which refreshes the elapsed time and the seek bar on the UI
 * thread. Seeking comes from dragging the seek bar or from horizontal swipes on the video, a tap
 * toggles the controls, and the controls hide themselves five seconds after being shown.
 */
package com.sollevia.wybx.module.tool;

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

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.video.FullScreenVideoView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 全屏播放视频
 */
public class FullScreenVideoActivity extends BaseActivity {
    /**
     * Page name reported to the analytics calls in onResume and onPause, so each start and end
     * pair is logged under the same key.
     */
    private final static String pageName = FullScreenVideoActivity.class.getSimpleName();

    FullScreenVideoView videoView;
    View          topLayout;
    View          bottomLayout;
    private SeekBar   seekBar;
    private ImageView playButton;
    private TextView  playTime;
    private TextView  totalTime;
    private ImageView screenButton;
    private View      loadingView;
    /**
     * Sends the periodic refresh message; it is replaced each time the video is prepared and
     * cancelled in onDestroy.
     */
    private Timer     progressTimer;
    /**
     * Screen width in pixels, used as the scale for swipe seeking; it is read in onCreate and read
     * again on configuration changes.
     */
    private float     screenWidth;
    private float     screenHeight;
    /**
     * Offset in milliseconds applied by seekTo after the video is prepared; zero means start from
     * the beginning.
     */
    private int startPosition;
    private String videoUrl;
    private String videoPath;
    private String videoName;
    /**
     * Set after playback finishes or fails, so the play button reloads the video through
     * setupVideo instead of calling start on the finished player.
     */
    private boolean completed;

    /**
     * Point of the last handled move event; swipe seeking uses the distance from it, so each move
     * seeks only by its own step.
     */
    private float touchDownX;
    private float touchDownY;
    /**
     * Point where the gesture began, compared on ACTION_UP to tell a tap from a drag.
     */
    private int   touchStartX;
    private int   touchStartY;
    /**
     * Minimum movement in pixels (18dp) before a move counts as a swipe or an up event stops
     * counting as a tap.
     */
    private int   touchSlop;

    /**
     * Only moves made by the user seek the player, so the timer's setProgress calls (fromUser
     * false) do not feed back into seekTo.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                int totalTime = videoView.getDuration();
                // Progress is treated as a percentage of the duration: with a 90000 ms video,
                // progress 25 gives 22500 ms.
                int currentTime = totalTime * progress / 100;
                if (currentTime >= 0 && currentTime <= videoView.getDuration()) {
                    videoView.seekTo(currentTime);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Keeps the controls on screen while the thumb is being dragged.
            uiHandler.removeCallbacks(hideControlsRunnable);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Restarts the five-second auto-hide once dragging ends.
            uiHandler.postDelayed(hideControlsRunnable, 5000);
        }
    };

    /**
     * Created as a field on the UI thread, so its messages run on the main looper even when they
     * are sent from the Timer thread.
     */
    @SuppressLint("HandlerLeak")
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 2 shows or hides the controls.
                case 2:
                    toggleControls();
                    break;
                // Message 1 comes from the progress Timer each second and syncs the time label and
                // the seek bar with the player.
                case 1:
                    if (videoView.getCurrentPosition() > 0) {
                        //当播放进度大于0
                        playTime.setText(formatTime(videoView.getCurrentPosition())); //显示当前播放进度
                        // Elapsed time as a percentage: 30000 ms into a 120000 ms video gives
                        // progress 25.
                        int progress = videoView.getCurrentPosition() * 100 / videoView.getDuration(); //将播放进度转换为进度条计算比例
                        seekBar.setProgress(progress);//改变进度条
                        //当播放进度大于总共播放时长的前100ms时
                        if (videoView.getCurrentPosition() > videoView.getDuration() - 100) {
                            playTime.setText(getResources().getString(R.string.full_screen_video_default_display_time));//设置开始播放时间
                            seekBar.setProgress(0);//初始化进度条
                        }
                        //改变进度条第二进度状态
                        seekBar.setSecondaryProgress(videoView.getBufferPercentage());
                    } else {
                        playTime.setText(getResources().getString(R.string.full_screen_video_default_display_time));//设置开始播放时间
                        seekBar.setProgress(0);//初始化进度条
                    }
                    break;
            }
        }
    };

    /**
     * Toggles the controls rather than only hiding them, so it is always removed before they are
     * hidden and posted again only when they are shown.
     */
    Runnable hideControlsRunnable = () -> toggleControls();

    @SuppressLint("SimpleDateFormat")
    private String formatTime(long time) {
        // Formats milliseconds as minutes and seconds, with UTC so no local offset is added:
        // 125000 ms gives 02:05.
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(new Date(time));
    }

    /**
     * Cleared on ACTION_UP when the finger has moved past touchSlop, and reset after every
     * gesture.
     */
    private boolean isTap = true;
    private View.OnTouchListener videoTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = x;
                    touchDownY = y;
                    touchStartX = (int) x;
                    touchStartY = (int) y;
                    break;

                // A move counts as vertical when both axes pass the slop and Y is larger, or only
                // Y passes. It counts as horizontal when both pass and X is at least Y, or only X
                // passes. Any other move is ignored and the reference point is kept, so small
                // moves add up until one passes the slop.
                case MotionEvent.ACTION_MOVE:
                    float distanceX = x - touchDownX;
                    float distanceY = y - touchDownY;
                    float absDistanceX = Math.abs(distanceX);
                    float absDistanceY = Math.abs(distanceY);

                    // true when the movement is mainly vertical
                    boolean positionChanged = false;
                    if (absDistanceX > touchSlop && absDistanceY > touchSlop) {
                        if (absDistanceX < absDistanceY) {
                            positionChanged = true;
                        }
                    } else if (absDistanceX < touchSlop && absDistanceY > touchSlop) {
                        positionChanged = true;
                    } else if (!(absDistanceX > touchSlop && absDistanceY < touchSlop)) {
                        // movement too small, keep the last touch point
                        break;
                    }

                    if (positionChanged) {
                        if (x < screenWidth / 2) {
                        }
                    } else {
                        // Seeks by the swipe's share of the screen width times the duration: with
                        // a 1080 px screen and a 60000 ms video, a 108 px swipe moves 6000 ms.
                        if (distanceX > 0) {
                            seekForward(absDistanceX);
                        } else if (distanceX < 0) {
                            seekBackward(absDistanceX);
                        }
                    }

                    // The reference point moves only after a handled move, so the next step is
                    // measured from here.
                    touchDownX = x;
                    touchDownY = y;
                    break;

                case MotionEvent.ACTION_UP:
                    if ((Math.abs(x - touchStartX) > touchSlop)
                            || (Math.abs(y - touchStartY) > touchSlop)) {
                        isTap = false;
                    }
                    touchDownX = 0;
                    touchDownY = 0;
                    touchStartX = 0;
                    if (isTap) {
                        toggleControls();
                    }
                    isTap = true;
                    break;
                default:
                    break;
            }
            // Consuming every event keeps the later MOVE and UP events of the gesture coming to
            // this listener.
            return true;
        }
    };

    private void seekBackward(float distanceX) {
        // The position is clamped at zero so a long swipe left stops at the start.
        int position = Math.max(0, videoView.getCurrentPosition() - (int) (distanceX / screenWidth * videoView.getDuration()));
        videoView.seekTo(position);
        seekBar.setProgress(position * 100 / videoView.getDuration());
        playTime.setText(formatTime(position));
    }

    /**
     * The extra keys must match the ones written in jumpTo.
     */
    private void readIntentExtras() {
        Intent proxyIntent = getIntent();
        if (proxyIntent != null) {
            videoUrl = proxyIntent.getStringExtra("video_url");
            videoPath = proxyIntent.getStringExtra("video_path");
            videoName = proxyIntent.getStringExtra("video_name");
        }
    }

    private void seekForward(float distanceX) {
        // The position comes from the current playback point plus the swipe's share of the
        // duration, as in seekBackward.
        int position = videoView.getCurrentPosition() + (int) (distanceX / screenWidth * videoView.getDuration());
        videoView.seekTo(position);
        seekBar.setProgress(position * 100 / videoView.getDuration());
        playTime.setText(formatTime(position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views are looked up before setupVideo, whose listeners use them.
        videoView = (FullScreenVideoView) this.findViewById(R.id.videoview);
        playTime = (TextView) this.findViewById(R.id.play_time);
        totalTime = (TextView) this.findViewById(R.id.total_time);
        playButton = (ImageView) this.findViewById(R.id.play_btn);
        seekBar = (SeekBar) this.findViewById(R.id.seekbar);
        topLayout = findViewById(R.id.top_layout);
        bottomLayout = findViewById(R.id.bottom_layout);
        screenButton = (ImageView) this.findViewById(R.id.iv_screen);
        loadingView = findViewById(R.id.videoLoading);
        RelativeLayout finish = (RelativeLayout) this.findViewById(R.id.back_finish);
        screenButton.setImageResource(R.mipmap.pic_full_screen);
        loadingView.setVisibility(View.VISIBLE);
        screenButton.setVisibility(View.VISIBLE);
        TextView tvTitle = (TextView) this.findViewById(R.id.tv_video_title);
        // Clicks on the back area and on the play button are handled in onClick.
        finish.setOnClickListener(this);
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        touchSlop = SizeUtils.dp2px(18f);

        playButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        // The extras must be read before setupVideo, which picks the path or the URL from them.
        readIntentExtras();
        if (!StringUtils.isEmpty(videoName)) {
            tvTitle.setText(videoName);
        }
        setupVideo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_screen;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Animation listener with empty callbacks, so the anonymous listeners in toggleControls
     * override only onAnimationEnd.
     */
    class EmptyAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {}

        @Override
        public void onAnimationEnd(Animation animation) {}

        @Override
        public void onAnimationRepeat(Animation animation) {}

    }

    private void toggleControls() {
        // The top bar's visibility stands for both bars; they are always shown and hidden
        // together.
        if (topLayout.getVisibility() == View.VISIBLE) {
            // Clearing first cancels any animation still running, such as a show animation that is
            // cut short by a quick tap.
            topLayout.clearAnimation();
            Animation ap = AnimationUtils.loadAnimation(this, R.anim.vv_option_leave_from_top);
            ap.setAnimationListener(new EmptyAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    super.onAnimationEnd(animation);
                    // The bar becomes GONE only after its leave animation ends, so the slide-out
                    // stays visible.
                    topLayout.setVisibility(View.GONE);
                }
            });
            topLayout.startAnimation(ap);

            bottomLayout.clearAnimation();
            Animation ap2 = AnimationUtils.loadAnimation(this, R.anim.vv_option_leave_from_bottom);
            ap2.setAnimationListener(new EmptyAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    super.onAnimationEnd(animation);
                    bottomLayout.setVisibility(View.GONE);
                }
            });
            bottomLayout.startAnimation(ap2);
            uiHandler.removeCallbacks(hideControlsRunnable);
        } else {
            // The bars are made visible before their entry animations start, or the animations
            // would not show.
            topLayout.setVisibility(View.VISIBLE);
            topLayout.clearAnimation();
            Animation topAnim = AnimationUtils.loadAnimation(this, R.anim.vv_option_entry_from_top);
            topLayout.startAnimation(topAnim);

            bottomLayout.setVisibility(View.VISIBLE);
            bottomLayout.clearAnimation();
            Animation bottomAnim = AnimationUtils.loadAnimation(this, R.anim.vv_option_entry_from_bottom);
            bottomLayout.startAnimation(bottomAnim);

            uiHandler.removeCallbacks(hideControlsRunnable);
            // Any earlier pending hide is removed first, so the five-second countdown restarts
            // from this show.
            uiHandler.postDelayed(hideControlsRunnable, 5000);
        }
    }

    /**
     * @param videoUrl   视频地址
     * @param videoPath  视频路径，优先级高于视频地址
     * @param videoTitle 视频标题
     */
    public static void jumpTo(Context context, String videoUrl, String videoPath, String videoTitle) {
        // The keys written here are the ones readIntentExtras reads back.
        Intent proxyIntent = new Intent(context,
                FullScreenVideoActivity.class);
        proxyIntent.putExtra("video_url", videoUrl);
        proxyIntent.putExtra("video_path", videoPath);
        proxyIntent.putExtra("video_name", videoTitle);
        context.startActivity(proxyIntent);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupVideo() {
        completed = false;
        // A non-empty local path takes priority over the URL.
        if (!StringUtils.isEmpty(videoPath)) {
            videoView.setVideoPath(videoPath);
        } else {
            videoView.setVideoPath(videoUrl);
        }
        videoView.requestFocus();
        // Runs when the media is ready: it hides the loading view, passes the video size to the
        // view, starts playback, applies any start offset and starts the auto-hide countdown.
        videoView.setOnPreparedListener((MediaPlayer mp) -> {
            loadingView.setVisibility(View.INVISIBLE);
            screenButton.setVisibility(View.INVISIBLE);
            videoView.setVideoWidth(mp.getVideoWidth());
            videoView.setVideoHeight(mp.getVideoHeight());
            videoView.start();
            if (startPosition != 0) {
                videoView.seekTo(startPosition);
            }
            uiHandler.removeCallbacks(hideControlsRunnable);
            uiHandler.postDelayed(hideControlsRunnable, 5000);
            totalTime.setText(formatTime(videoView.getDuration()));
            // The old timer is cancelled because setupVideo runs again on replay; without this,
            // two timers would post refreshes.
            if (progressTimer != null)
                progressTimer.cancel();
            progressTimer = new Timer();
            progressTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    uiHandler.sendEmptyMessage(1);
                }
            }, 0, 1000);
        });

        // Resets the display and marks the video as completed, so the next press of the play
        // button reloads it.
        videoView.setOnCompletionListener((MediaPlayer mp) -> {
            //播放完毕
            playButton.setImageResource(R.mipmap.vv_video_btn_down);//更改图标
            playTime.setText(getResources().getString(R.string.full_screen_video_default_display_time));//设置开始播放时间
            seekBar.setProgress(0);//初始化进度条
            completed = true;
        });


        // Returning true reports the error as handled, so VideoView does not show its own error
        // message; the same reset as on completion then applies.
        videoView.setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            playButton.setImageResource(R.mipmap.vv_video_btn_down);
            playTime.setText(getResources().getString(R.string.full_screen_video_default_display_time));//设置开始播放时间
            seekBar.setProgress(0);//初始化进度条
            completed = true;
            return true;
        });

        videoView.setOnTouchListener(videoTouchListener);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_finish:
                this.finish();
                break;
            case R.id.play_btn:
                // Pausing and resuming swap the button icon between the two states.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playButton.setImageResource(R.mipmap.vv_video_btn_down);
                } else {
                    if (!completed) {
                        videoView.start();
                        playButton.setImageResource(R.mipmap.vv_video_btn_on);
                    }
                    else {
                        // After playback has finished or failed, the video is reloaded from the
                        // start through setupVideo, which clears completed.
                        startPosition = 0;
                        playButton.setImageResource(R.mipmap.vv_video_btn_on);
                        setupVideo();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The screen size is read again after rotation, so swipe seeking scales to the new width.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenHeight = ScreenUtils.getScreenHeight();
            screenWidth = ScreenUtils.getScreenWidth();
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenWidth = ScreenUtils.getScreenWidth();
            screenHeight = ScreenUtils.getScreenHeight();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uiHandler != null) {
            // All pending callbacks and messages are removed, so the hide runnable and the
            // progress updates do not reach views after destroy.
            uiHandler.removeMessages(0);
            uiHandler.removeCallbacksAndMessages(null);
        }
        // Stopping the Timer ends its background thread and its once-a-second posts.
        if (progressTimer != null)
            progressTimer.cancel();
    }
}
