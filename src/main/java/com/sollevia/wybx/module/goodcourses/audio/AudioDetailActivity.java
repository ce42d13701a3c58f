/*
 * Drives a full-screen audio player page over a media session. It registers a
 * MediaPlaybackLifecycle as an observer of its own LifecycleRegistry, and once the controller
 * connects it copies metadata and playback state into the title, cover, seek bar and play button.
 * User actions go back out through AudioPlayerManager calls that take the current
 * MediaControllerCompat, and the chosen speed is also saved in GlobalPreferencesManager. While the
 * state is playing, a single-thread scheduler posts a tick every second to the main-thread
 * Handler; the tick extrapolates the position from the last PlaybackStateCompat and moves the seek
 * bar unless the user is dragging it. The scheduler is created in initView and shut down in
 * onDestroy, and the timer methods rely on that order.
 */
package com.sollevia.wybx.module.goodcourses.audio;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.audiokit.listener.AudioConnectionListener;
import com.sollevia.audiokit.model.AudioBean;
import com.sollevia.audiokit.player.AudioDurationManager;
import com.sollevia.audiokit.player.SimpleAudioPlaybackListener;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.module.audiomanager.AudioPlayerManager;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.circleloading.LoadingView;
import com.sollevia.view.indicatorseekbar.IndicatorSeekBar;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.coursedetail.model.AudioSpeedBean;
import com.sollevia.wybx.module.goodcourses.coursedetail.utils.AudioSpeedUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 播放详情页
 */
@Route(path = "/wybx/audioDetail")
public class AudioDetailActivity extends BaseActivity implements LifecycleOwner {

    @BindView(R.id.if_arrow_down)
    IconFont ifArrowDown;
    @BindView(R.id.imv_cover)
    ImageView imvCover;
    @BindView(R.id.tv_audio_title)
    TextView tvAudioTitle;
    @BindView(R.id.indicator_seek_bar)
    IndicatorSeekBar indicatorSeekBar;
    @BindView(R.id.imv_play_back)
    ImageView imvPlayBack;
    @BindView(R.id.imv_audio_play_prev)
    ImageView imvAudioPlayPrev;
    @BindView(R.id.imv_audio_play_next)
    ImageView imvAudioPlayNext;
    @BindView(R.id.if_audio_history)
    IconFont ifAudioHistory;
    @BindView(R.id.tv_audio_history)
    TextView tvAudioHistory;
    @BindView(R.id.ll_audio_history)
    LinearLayout llAudioHistory;
    @BindView(R.id.if_audio_detail)
    IconFont ifAudioDetail;
    @BindView(R.id.tv_audio_detail)
    TextView tvAudioDetail;
    @BindView(R.id.ll_audio_detail)
    LinearLayout llAudioDetail;
    @BindView(R.id.ll_play_back_controller)
    ConstraintLayout llPlayBackController;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.ll_audio_play_speed)
    LinearLayout llAudioPlaySpeed;
    @BindView(R.id.tv_audio_play_speed)
    TextView tvAudioPlaySpeed;

    /**
     * Set true in onStartTrackingTouch and cleared after the seek request is sent, so
     * updateProgress leaves the thumb alone while the user drags it.
     */
    private boolean seeking = false;
    /**
     * Assigned in onCreate and used for the speed picker dialog and for cover loading, so it is
     * null before onCreate runs.
     */
    private Context activityContext;
    /**
     * Created in the constructor and returned by getLifecycle; playbackLifecycle is added to it as
     * an observer.
     */
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Enabled at the end of setupPlaybackLifecycle and disabled again in onDestroy.
     */
    private MediaPlaybackLifecycle playbackLifecycle;
    /**
     * Track length, taken from the duration session event or from AudioDurationManager; it stays 0
     * until one of them supplies a value, and while it is 0 the progress ticks do nothing.
     */
    private long duration;
    // 展示当前进度的定时任务
    private ScheduledFuture<?> progressTask;
    // 播放进度更新Handler
    private final Handler handler = new Handler();
    /**
     * Only measures time; the actual UI work is posted to handler so that the seek bar is updated
     * on the thread that built the activity.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Latest state snapshot; updateProgress extrapolates from its position and update time, so it
     * is replaced on every state change.
     */
    private PlaybackStateCompat playbackState;
    // 滑动 切换手势
    private float touchDownY = 0;
    /**
     * Playback rate multiplier, restored from preferences in initView (1 when nothing is stored)
     * and replaced when the user picks a speed in the dialog.
     */
    private float speed;

    /**
     * setupPlaybackLifecycle, which runs from onCreate, reads getLifecycle, so the registry has to
     * exist before onCreate.
     */
    public AudioDetailActivity() {
        lifecycleRegistry = new LifecycleRegistry(this);
    }

    /**
     * Carries no extras; the page reads everything it shows from the media session.
     */
    public static Intent intent(Context context) {
        return new Intent(context, AudioDetailActivity.class);
    }

    /**
     * Called from initView; startProgressTimer and onDestroy use scheduler without a null check,
     * so this must run before either of them.
     */
    protected void initScheduler() {
        scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * Pairs with the slide-in set in onCreate: the page slides out downward whether it is closed
     * by the arrow or by the downward swipe.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_bottom_out_simple);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_detail;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Can be null before the media session connects; the other click handlers pass it on without
     * checking.
     */
    public MediaControllerCompat getSupportController() {
        MediaControllerCompat mediaControllerCompat = MediaControllerCompat.getMediaController(this);
        return mediaControllerCompat;
    }

    /**
     * Routes prev, next and speed to onClick and the play button to playClickListener. The
     * duration given to the seek bar here is whatever is known at this point, often 0;
     * updateMetadata and the duration session event set it again later.
     */
    @Override
    public void initData() {
        imvAudioPlayPrev.setOnClickListener(this);
        imvAudioPlayNext.setOnClickListener(this);
        llAudioPlaySpeed.setOnClickListener(this);

        imvPlayBack.setOnClickListener(playClickListener);
        ifArrowDown.setOnClickListener(v -> {
            BxsStatsUtils.recordClickEvent(TAG, "sq");
            finish();
        });

        indicatorSeekBar.setDuration((int) duration);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    /**
     * Creates the scheduler and restores the speed label; for example, a stored 1.5 shows the
     * title AudioSpeedUtils maps to 1.5, and no stored value shows the title for 1.
     */
    @Override
    public void initView() {
        initScheduler();

        llAudioHistory.setOnClickListener(this);

        // The preference yields a boxed Float that can be null, so it is checked before unboxing
        // into the primitive field.
        Float speed = GlobalPreferencesManager.getInstance().getAudioPlayerSpeed().get();
        this.speed = (speed == null) ? 1f : speed;

        String title = AudioSpeedUtils.getTitleBySpeed(this.speed);
        tvAudioPlaySpeed.setText(title);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
    }

    /**
     * Turns the session state into an action: none, paused or stopped starts playback, and
     * playing, buffering or connecting pauses it. Any other state, such as error, only logs and
     * records the click. With no controller the tap does nothing.
     */
    private final View.OnClickListener playClickListener = v -> {
        MediaControllerCompat controller = getSupportController();
        if (controller == null) {
            return;
        }
        PlaybackStateCompat stateObj =
                controller.getPlaybackState();
        // A missing state counts as STATE_NONE, so a tap before any state has arrived starts
        // playback.
        final int state = stateObj == null ?
                PlaybackStateCompat.STATE_NONE : stateObj.getState();
        LogUtils.d(TAG, "Button pressed, in state " + state);
        switch (v.getId()) {
            case R.id.imv_play_back:
                LogUtils.d(TAG, "Play button pressed, in state " + state);
                if (state == PlaybackStateCompat.STATE_NONE ||
                        state == PlaybackStateCompat.STATE_PAUSED ||
                        state == PlaybackStateCompat.STATE_STOPPED) {
                    AudioPlayerManager.getInstance().playMedia(getSupportController());

                    MediaPlayerWrapper.getInstance().pause();
                } else if (state == PlaybackStateCompat.STATE_PLAYING ||
                        state == PlaybackStateCompat.STATE_BUFFERING ||
                        state == PlaybackStateCompat.STATE_CONNECTING) {
                    AudioPlayerManager.getInstance().pauseMedia(getSupportController());
                }
                BxsStatsUtils.recordClickEvent(TAG, "xft_zt");
                break;
        }
    };

    /**
     * Each branch records a stats event code before it acts, except the speed branch, which only
     * opens the picker.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imv_audio_play_prev:
                BxsStatsUtils.recordClickEvent(TAG, "syg");
                AudioPlayerManager.getInstance().skipToPrev(getSupportController());
                break;
            case R.id.imv_audio_play_next:
                BxsStatsUtils.recordClickEvent(TAG, "xyg");
                AudioPlayerManager.getInstance().skipToNext(getSupportController());
                break;
            case R.id.ll_audio_history:
                BxsStatsUtils.recordClickEvent(TAG, "bfls");
                startActivity(AudioHistoryActivity.intent(this));
                break;
            case R.id.ll_audio_play_speed:
                // The picker lists the titles in this list's order, so the index passed to the
                // callback maps straight back to a bean in the same list.
                List<AudioSpeedBean> speedBeanList = AudioSpeedUtils.getSpeedBeanList();
                OptionsPickerView optionsPickerView = DialogHelp.getOptionPickerView(activityContext, getString(R.string.audio_detail_select_play_speed), (options, position, p3, v) -> {
                    // Applies the rate to the session, saves it for the next launch and updates
                    // the label; for example, picking index 2 uses speedBeanList.get(2) for both
                    // the rate and the text.
                    AudioSpeedBean speedBean = speedBeanList.get(options);
                    speed = speedBean.getSpeed();
                    AudioPlayerManager.getInstance().speed(getSupportController(), speed);
                    GlobalPreferencesManager.getInstance().getAudioPlayerSpeed().set(speed);
                    tvAudioPlaySpeed.setText(speedBeanList.get(options).getTitle());
                });
                List<String> speedListStr = new ArrayList<>();
                for (int i = 0; i < speedBeanList.size(); i++) {
                    speedListStr.add(speedBeanList.get(i).getTitle());
                }
                optionsPickerView.setPicker(speedListStr);
                // Preselects the row that matches the current speed, so the dialog opens on it.
                int selected = AudioSpeedUtils.getIndexBySpeed(speed);
                optionsPickerView.setSelectOptions(selected);
                optionsPickerView.show();

            default:
        }
    }

    /**
     * Reads the controller's current metadata and state once, so the page reflects playback that
     * was already running before it opened. About 500 ms later it asks the session, through a
     * custom action, to push fresh playback information.
     */
    public void onConnected() {
        MediaControllerCompat mediaController = getSupportController();
        LogUtils.d(TAG, "onConnected, mediaController==null? ", mediaController == null);
        if (mediaController != null) {
            playbackState = mediaController.getPlaybackState();
            updateMetadata(mediaController.getMetadata());
            updatePlaybackState(mediaController.getPlaybackState());

            // 连接成功后，延迟请求刷新一次播放信息
            getHandler().postDelayed(() -> mediaController.getTransportControls().sendCustomAction("MEDIA_CUSTOM_ACTION_REFRESH_PLAYBACK", new Bundle()), 500);
        }
    }

    /**
     * Order matters here: super first, then the transparent status bar and the enter animation,
     * then the playback lifecycle, which attaches itself to lifecycleRegistry.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        setupTransparentStatusBar();
        overridePendingTransition(R.anim.slide_bottom_in, 0);
        setupPlaybackLifecycle();
    }

    /**
     * Cancels the tick and shuts the scheduler down, so any later startProgressTimer call
     * schedules nothing; then it disables the playback lifecycle.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopProgressTimer();
        scheduler.shutdown();
        playbackLifecycle.setLifeCycleEnable(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The activity's onTouchEvent only receives touches that no child view consumed,
                // so drags that start on a button or on the seek bar never reach this swipe check.
                this.touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float touchUpY = event.getY();
                // Only the vertical distance between ACTION_DOWN and ACTION_UP counts; a downward
                // drag longer than SizeUtils.dp2px(30.0F) closes the page.
                if (touchUpY - this.touchDownY > SizeUtils.dp2px(30.0F)) { // 手指向下滑动
                    finish();
                }
                break;
            default:
                break;
        }
        // The event is still passed to the superclass, so the swipe check never consumes it.
        return super.onTouchEvent(event);
    }

    /**
     * 设置透明状态栏
     */
    private void setupTransparentStatusBar() {
        // Below Lollipop only the translucent flag applies. From Lollipop on, that flag is cleared
        // again and replaced by a layout that extends behind a status bar the window draws itself.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setDarkStatusBarText(true);
        }
    }

    /**
     * On API 21 through 23, dark text is represented by a solid colour from resources rather than
     * by the light-status-bar flag. Above 23, the bar is transparent and the light-status-bar flag
     * is toggled. Below 21 nothing changes.
     */
    public void setDarkStatusBarText(boolean isDarkText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (isDarkText) {
                window.setStatusBarColor(getResources().getColor(R.color.status_bar_white_color_for_some));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            int options = window.getDecorView().getSystemUiVisibility();
            if (isDarkText) {
                window.getDecorView().setSystemUiVisibility(options |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                // ~(~options | FLAG) equals options & ~FLAG, so only the light-status-bar bit is
                // cleared; for example, options 0x2500 becomes 0x0500.
                window.getDecorView().setSystemUiVisibility(~(~options |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
        }
    }

    // 初始化播放类
    private void setupPlaybackLifecycle() {
        // The connection listener routes session callbacks into updateMetadata and
        // updatePlaybackState. The seek listener is attached only once the controller has
        // connected, so drags made before that send no seek.
        playbackLifecycle = new MediaPlaybackLifecycle(this, new AudioConnectionListener() {
            @Override
            public void onMediaControllerConnected() {
                if (indicatorSeekBar != null) {
                    indicatorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                            seeking = true;
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // The progress is used directly as the seek position; updateProgress
                            // writes PlaybackStateCompat positions into the same bar, so both
                            // sides use one unit.
                            int progress = seekBar.getProgress();
                            AudioPlayerManager.getInstance().seekTo(getSupportController(), progress);
                            seeking = false;
                        }
                    });
                }
                AudioDetailActivity.this.onConnected();
            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
                AudioDetailActivity.this.updateMetadata(metadata);
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                AudioDetailActivity.this.updatePlaybackState(state);
            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {
                // Only this event is handled, and its duration replaces any value that came from
                // metadata; every other event is ignored.
                if (event.equals("MEDIA_SESSION_EVENT_UPDATE_DURATION")) {
                    duration = extras.getLong("MEDIA_SESSION_EVENT_EXTRA_DURATION");
                    if (indicatorSeekBar != null) {
                        indicatorSeekBar.setDuration((int) duration);
                    }
                }
            }
        }, getSupportFragmentManager(), R.id.fragment_playback_controls_container);

        playbackLifecycle.setNeedControls(false);
        playbackLifecycle.setLifecycle(getLifecycle());

        playbackLifecycle.setAudioPlaybackListener(new SimpleAudioPlaybackListener() {
            @Override
            public void onPlayListRefresh() {

            }

            @Override
            public void onComplete(AudioBean data) {
                super.onComplete(data);
                // Rewinds the bar to 0 when an item finishes playing.
                if (indicatorSeekBar != null) {
                    indicatorSeekBar.setProgress(0);
                }
            }

            @Override
            public void onPlayPositionChanged(int index) {
                // -100 shows the first-item message and -200 the last-item message; any other
                // index is ignored.
                if (index == -100) {
                    BxsToastUtils.showShortToast(getString(R.string.audio_detail_first_item));
                } else if (index == -200) {
                    BxsToastUtils.showShortToast(getString(R.string.audio_detail_lasted_item));
                }
            }
        });
        // The observer is added to this activity's own registry, and enabling comes last, after
        // every listener is in place.
        getLifecycle().addObserver(playbackLifecycle);
        playbackLifecycle.setLifeCycleEnable(true);
    }

    /**
     * Takes a local code. 0 shows the audio_detail_pause image and records status 1, 1 shows
     * audio_detail_play and records status 0, and 2 hides the button behind the spinner. Any other
     * code changes nothing. Codes 0 and 1 record a stats event each time they are applied.
     */
    private void updatePlayState(int state) {
        switch (state) {
            case 0:
                imvPlayBack.setImageResource(R.mipmap.audio_detail_pause);
                imvPlayBack.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.INVISIBLE);
                Map<String, String> map = new HashMap<>(1);
                map.put("status", "1");
                BxsStatsUtils.recordClickEvent(TAG, "bf", "", 0, map);
                break;
            case 1:
                imvPlayBack.setImageResource(R.mipmap.audio_detail_play);
                imvPlayBack.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.INVISIBLE);
                Map<String, String> maps = new HashMap<>(1);
                maps.put("status", "0");
                BxsStatsUtils.recordClickEvent(TAG, "bf", "", 0, maps);
                break;
            case 2:
                loadingView.setVisibility(View.VISIBLE);
                imvPlayBack.setVisibility(View.INVISIBLE);
                break;
            default:
        }
    }

    // 更新音频封面，标题等描述信息
    private void updateMetadata(MediaMetadataCompat metadata) {
        LogUtils.d(TAG, "onMetadataChanged ", metadata);
        // Null metadata leaves the page unchanged.
        if (metadata == null) {
            return;
        }

        String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        String detailUrl = metadata.getString("custom_metadata_detail_url");
        String title = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE);
        String cover = metadata.getString("custom_metadata_cover_url");
        long duration = AudioDurationManager.getInstance().getDurationByMediaId(mediaId);

        // A zero from AudioDurationManager keeps the earlier value; for example, a duration from
        // the session event stays in place when the manager has none for this media id.
        this.duration = duration == 0 ? this.duration : duration;
        indicatorSeekBar.setDuration((int) this.duration);

        // 更新标题
        tvAudioTitle.setText(title);
        // 封面
        WYImageLoader.getInstance().display(activityContext, cover, imvCover, WYImageOptions.NONE);

        // The listener is replaced on every metadata change so that it captures the current item's
        // detail URL; with an empty URL the tap does nothing.
        llAudioDetail.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(detailUrl)) {
                BxsScheme.bxsSchemeJump(this, detailUrl);
                BxsStatsUtils.recordClickEvent(TAG, "xq");
            }
        });
    }

    /**
     * Stores the snapshot for updateProgress and maps session states onto the timer and the
     * button. Only STATE_PLAYING runs the tick. Paused and stopped show the play image, and
     * connecting and buffering show the spinner. Error and every other state stop the tick and
     * apply code 0.
     */
    private void updatePlaybackState(PlaybackStateCompat state) {
        LogUtils.d(TAG, "onPlaybackStateChanged ", state);
        if (null == state) {
            return;
        }
        playbackState = state;
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_STOPPED:
                stopProgressTimer();
                updatePlayState(1);
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                startProgressTimer();
                updatePlayState(0);
                break;
            case PlaybackStateCompat.STATE_CONNECTING:
            case PlaybackStateCompat.STATE_BUFFERING:
                stopProgressTimer();
                updatePlayState(2);
                break;
            case PlaybackStateCompat.STATE_ERROR:
                // 播放异常
                LogUtils.e(TAG, "error playbackstate: ", state.getErrorMessage());
                // Picks the toast by connectivity: the network message when offline, the
                // playback-error message otherwise.
                if (NetworkUtils.isConnected()) {
                    BxsToastUtils.showLongToast(R.string.audio_detail_play_error);
                } else {
                    BxsToastUtils.showLongToast(R.string.network_error);
                }
                stopProgressTimer();
                updatePlayState(0);
                break;
            default:
                stopProgressTimer();
                updatePlayState(0);
        }
    }

    /**
     * Cancels any earlier task first, so repeated PLAYING updates leave a single ticker. The first
     * tick comes after 100 ms, then one every 1000 ms. Once onDestroy has shut the scheduler down,
     * nothing is scheduled.
     */
    private void startProgressTimer() {
        stopProgressTimer();
        if (!scheduler.isShutdown()) {
            progressTask = scheduler.scheduleAtFixedRate(
                    () -> handler.post(progressUpdater), 100,
                    1000, TimeUnit.MILLISECONDS);
        }
    }

    private void stopProgressTimer() {
        if (progressTask != null) {
            // cancel(false) lets a tick that is already running finish, and a runnable that was
            // already posted to handler still runs once.
            progressTask.cancel(false);
        }
    }

    /**
     * Runs on handler's thread. While the duration is still 0 the tick is skipped, so the bar does
     * not move before its range is known.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (AudioDetailActivity.this.duration != 0) {
                updateProgress();
            }
        }
    };

    /**
     * PlaybackStateCompat only records the position as of its last update, so the live position is
     * that position plus the elapsed time times the speed. For example, position 10000, last
     * update 2000 ms ago and speed 1.5 give 13000.
     */
    private void updateProgress() {
        if (playbackState != null) {
            long position = playbackState.getPosition();
            if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                int timeDelta = (int) (SystemClock.elapsedRealtime() -
                        playbackState.getLastPositionUpdateTime());

                long currentPosition = (long) (position + (int) timeDelta * playbackState.getPlaybackSpeed());

                // Skipped during a drag and outside STATE_PLAYING, so a paused bar stays where the
                // last tick left it.
                if (indicatorSeekBar != null && !seeking) {
                    indicatorSeekBar.setProgress((int) currentPosition);
                }
            }
        }
    }
}
