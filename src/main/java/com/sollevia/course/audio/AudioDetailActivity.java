/*
 * Full-screen audio player screen that mirrors a media session and sends user actions to a shared
 * player controller. onCreate builds a MediaPlaybackLifecycle; its connection callback wires up
 * the seek bar and calls onConnected, which reads the controller's current metadata and playback
 * state. Later metadata, state and duration events arrive through the same callback.
 * handlePlaybackState picks the play, pause or loading look, and starts or stops a one-second
 * ticker on a single background thread; each tick posts to a main-thread handler so updateProgress
 * can move the seek bar. The chosen speed is saved in global preferences and restored in initView,
 * and the arrow or a downward swipe closes the screen with a slide-down animation.
 */
package com.sollevia.course.audio;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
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

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.audiokit.manager.AudioDataManager;
import com.sollevia.audiokit.listener.AudioPlaybackListener;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.coursedetail.speed.SpeedItem;
import com.sollevia.course.coursedetail.speedutil.SpeedUtils;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.DialogHelp;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.circleloading.LoadingView;
import com.sollevia.course.trainingbattalion.seekbar.CourseSeekBar;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Registered under this route path, so the screen can be opened by path as well as through
 * intent().
 */
@Route(path = "/course/audioDetail")
public class AudioDetailActivity extends BaseActivity {

    @BindView(R2.id.if_arrow_down)
    IconFont ifArrowDown;
    @BindView(R2.id.imv_cover)
    ImageView imvCover;
    @BindView(R2.id.tv_audio_title)
    TextView tvAudioTitle;
    @BindView(R2.id.indicator_seek_bar)
    CourseSeekBar indicatorSeekBar;
    @BindView(R2.id.imv_play_back)
    ImageView imvPlayBack;
    @BindView(R2.id.imv_audio_play_prev)
    ImageView imvAudioPlayPrev;
    @BindView(R2.id.imv_audio_play_next)
    ImageView imvAudioPlayNext;
    @BindView(R2.id.if_audio_detail)
    IconFont ifAudioDetail;
    @BindView(R2.id.tv_audio_detail)
    TextView tvAudioDetail;
    @BindView(R2.id.ll_audio_detail)
    LinearLayout llAudioDetail;
    @BindView(R2.id.ll_play_back_controller)
    ConstraintLayout llPlayBackController;
    @BindView(R2.id.loading_view)
    LoadingView loadingView;
    @BindView(R2.id.ll_audio_play_speed)
    LinearLayout llAudioPlaySpeed;
    @BindView(R2.id.tv_audio_play_speed)
    TextView tvAudioPlaySpeed;
    /**
     * Current playback speed factor; it is 1.0 when no saved value exists and changes only in
     * onSpeedSelected.
     */
    private float speed;

    /**
     * Every close that goes through finish() slides the screen out downward, matching the slide-in
     * set in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_bottom_out_simple);
    }

    @BindView(R2.id.if_audio_history)
    IconFont ifAudioHistory;
    @BindView(R2.id.tv_audio_history)
    TextView tvAudioHistory;
    @BindView(R2.id.ll_audio_history)
    LinearLayout llAudioHistory;

    /**
     * Set to this activity in onCreate; used as the context for the speed picker and the cover
     * image loader.
     */
    private Context hostContext;
    /**
     * Single-thread scheduler behind the position ticker; created in initView and shut down in
     * onDestroy, after which startPositionTimer schedules nothing.
     */
    private ScheduledExecutorService executor;
    /**
     * Handle of the running ticker, kept so stopPositionTimer can cancel it; startPositionTimer
     * cancels the old one before scheduling, so at most one is live.
     */
    private ScheduledFuture<?> positionTask;
    private MediaPlaybackLifecycle playbackLifecycle;

    /**
     * True while the user drags the seek bar, so ticker updates don't move the thumb under the
     * finger.
     */
    private boolean seeking = false;
    private final Handler handler = new Handler();
    /**
     * Length of the current item, in the same units as the seek bar; while it is zero,
     * positionUpdater skips updates.
     */
    private long duration;
    /**
     * Last state seen from the session; updateProgress extrapolates the current position from it.
     */
    private PlaybackStateCompat playbackState;
    /**
     * Y coordinate of the last ACTION_DOWN, compared on ACTION_UP to detect the swipe-to-close
     * gesture.
     */
    private float touchDownY = 0;
    /**
     * Runs on the main thread through handler, because ticks arrive on the executor thread and
     * views must only be touched on the main thread.
     */
    private final Runnable positionUpdater = new Runnable() {
        @Override public void run() {
            if (duration == 0) return;
            updateProgress();
        }
    };

    /**
     * Carries no extras; the screen reads everything it shows from the media session.
     */
    public static Intent intent(Context context) {
        return new Intent(context, AudioDetailActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_detail;
    }

    /**
     * Returns null until a controller has been attached to this activity, which onConnected checks
     * for.
     */
    public MediaControllerCompat getSupportController() {
        return MediaControllerCompat.getMediaController(this);
    }

    @Override
    public void initData() {
        imvAudioPlayPrev.setOnClickListener(this);
        imvAudioPlayNext.setOnClickListener(this);
        llAudioPlaySpeed.setOnClickListener(this);
        imvPlayBack.setOnClickListener(playPauseListener);
        ifArrowDown.setOnClickListener(this::onCloseClick);

        // The seek bar gets the duration known so far; showMetadata and the duration session event
        // update it later.
        indicatorSeekBar.setDuration((int) duration);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
    }

    @Override
    public void initView() {
        // Creates the executor that startPositionTimer schedules on.
        createExecutor();
        llAudioHistory.setOnClickListener(this);
        // Restores the saved speed, falling back to 1.0 when none is stored; the label is looked
        // up from the raw saved value.
        Float savedPlaySpeed = GlobalPreferencesManager.getInstance().getAudioPlayerSpeed().get();
        speed = savedPlaySpeed == null ? 1.0f : savedPlaySpeed;
        String titleBySpeed = SpeedUtils.getTitleBySpeed(savedPlaySpeed);
        tvAudioPlaySpeed.setText(titleBySpeed);
    }

    protected void createExecutor() {
        executor = Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
    }

    /**
     * Handles the history, previous, next and speed buttons registered with this listener. The
     * first three record a click statistic before acting.
     */
    @Override
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.ll_audio_history) {
            BxsStatsUtils.recordClickEvent(TAG, "bfls");
            startActivity(AudioHistoryActivity.intent(this));
        } else if (resId == R.id.imv_audio_play_prev) {
            BxsStatsUtils.recordClickEvent(TAG, "syg");
            AudioPlayerController.getInstance().skipToPrev();
        } else if (resId == R.id.imv_audio_play_next) {
            BxsStatsUtils.recordClickEvent(TAG, "xyg");
            AudioPlayerController.getInstance().skipToNext();
        } else if (resId == R.id.ll_audio_play_speed) {
            final List<SpeedItem> speedBeanList = SpeedUtils.getSpeedBeanList();
            // The picker callback receives the chosen row index as options1, which onSpeedSelected
            // uses as an index into the same list.
            OptionsPickerView optionPickerView = DialogHelp.getOptionPickerView(hostContext, getString(R.string.audio_detail_select_play_speed), (options1, option2, options3, v1) -> onSpeedSelected(speedBeanList, options1, option2, options3, v1));
            List<String> result = new ArrayList<>();
            for (int i = 0; i < speedBeanList.size(); i++) {
                result.add(speedBeanList.get(i).getTitle());
            }
            optionPickerView.setPicker(result);
            // Preselects the row that matches the current speed, so the picker opens on it.
            optionPickerView.setSelectOptions(SpeedUtils.getIndexBySpeed(speed));
            optionPickerView.show();
        }
    }

    /**
     * Syncs the screen once the session connects. It stores the state, shows the metadata and
     * applies the state, and 500 ms later sends a refresh custom action through the same
     * controller.
     */
    public void onConnected() {
        MediaControllerCompat mediaController = getSupportController();
        LogUtils.d(TAG, "onConnected, mediaController==null? ", mediaController == null);
        if (mediaController != null) {
            playbackState = mediaController.getPlaybackState();
            showMetadata(mediaController.getMetadata());
            handlePlaybackState(mediaController.getPlaybackState());
            getHandler().postDelayed(() -> refreshPlaybackState(mediaController), 500);
        }
    }

    /**
     * Sends the refresh custom action with an empty argument bundle through the controller's
     * transport controls.
     */
    private static void refreshPlaybackState(MediaControllerCompat mediaController) {
        mediaController.getTransportControls().sendCustomAction("MEDIA_CUSTOM_ACTION_REFRESH_PLAYBACK", new Bundle());
    }

    /**
     * Maps a session state to a button look. Buffering or connecting gives 2 (loading); playing
     * gives 0 (pause icon) and starts the ticker; none, stopped, paused or error give 1 (play
     * icon); any other state gives 0. A null state is ignored and the previous one is kept.
     */
    private void handlePlaybackState(PlaybackStateCompat newItemData) {
        LogUtils.d(TAG, "onPlaybackStateChanged ", newItemData);
        if (newItemData == null) return;
        playbackState = newItemData;
        int state = playbackState.getState();
        // Only the buffering and connecting branch keeps this default of 2.
        int buttonState = 2;
        switch (state) {
            case PlaybackStateCompat.STATE_BUFFERING:
            case PlaybackStateCompat.STATE_CONNECTING:
                stopPositionTimer();

                break;
            case PlaybackStateCompat.STATE_PLAYING:
                startPositionTimer();
                buttonState = 0;

                break;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
                stopPositionTimer();
                buttonState = 1;

                break;
            case PlaybackStateCompat.STATE_ERROR:
                LogUtils.e(TAG, "error playbackstate: ", newItemData.getErrorMessage());
                // Shows a playback error toast when the device is online, otherwise a network
                // error toast.
                BxsToastUtils.showLongToast(NetworkUtils.isConnected() ? R.string.course_audio_detail_play_error : R.string.network_error);
                stopPositionTimer();
                buttonState = 1;

                break;
            default:
                stopPositionTimer();
                buttonState = 0;
                break;
        }

        updatePlayButton(buttonState);
    }

    // 0 shows the pause icon, 1 the play icon, 2 the loading view
    private void updatePlayButton(int state) {
        // Cases 0 and 1 also record a play statistic, with status "1" and "0" respectively. Case 2
        // records nothing, and any other value changes nothing.
        switch (state) {
            case 1:
                imvPlayBack.setImageResource(R.drawable.audio_detail_play);
                imvPlayBack.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.INVISIBLE);

                Map<String, String> stringStringMap = new HashMap<>(1);
                stringStringMap.put("status", "0");
                BxsStatsUtils.recordClickEvent(TAG, "bf", "", 0, stringStringMap);
                break;

            case 0:
                imvPlayBack.setImageResource(R.drawable.audio_detail_pause);
                imvPlayBack.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.INVISIBLE);

                Map<String, String> stringStrinMap2 = new HashMap<>(1);
                stringStrinMap2.put("status", "1");
                BxsStatsUtils.recordClickEvent(TAG, "bf", "", 0, stringStrinMap2);
                break;

            case 2:
                loadingView.setVisibility(View.VISIBLE);
                imvPlayBack.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Refreshes the title, cover and detail link from session metadata, ignoring null metadata.
     * The duration is looked up by media id, and a lookup of 0 keeps the old value: a prior 300000
     * with a lookup of 0 stays 300000.
     */
    private void showMetadata(MediaMetadataCompat metadata) {
        LogUtils.d(TAG, "onMetadataChanged ", metadata);
        if (metadata == null) return;
        final String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
        final String detailUrl = metadata.getString("custom_metadata_detail_url");
        CharSequence title = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE);
        final String audioCover = metadata.getString("custom_metadata_cover_url");
        long newDu = AudioDataManager.getInstance().getDurationByMediaId(mediaId);
        duration = newDu == 0 ? duration : newDu;
        indicatorSeekBar.setDuration((int) duration);

        tvAudioTitle.setText(title);
        WYImageLoader.getInstance().display(hostContext, audioCover, imvCover, WYImageOptions.NONE);


        // The listener is rebound on every metadata change, so the detail link follows the current
        // item.
        llAudioDetail.setOnClickListener((v) -> openDetailScheme(detailUrl, v));
    }

    /**
     * Jumps only when the item has a non-empty detail URL; otherwise the tap does nothing and
     * records nothing.
     */
    private void openDetailScheme(String detailUrl, View v) {
        if (!TextUtils.isEmpty(detailUrl)) {
            BxsScheme.bxsSchemeJump(this, detailUrl);
            BxsStatsUtils.recordClickEvent(TAG, "xq");
        }
    }


    /**
     * Chooses an action from the session state, treating a missing state as STATE_NONE. Paused,
     * stopped, none or error lead to a play request, and playing, buffering or connecting to a
     * pause request. Any other state sends nothing but still records the click.
     */
    private void onPlayButtonClick(View view) {
        final PlaybackStateCompat state = getSupportController().getPlaybackState();
        int stateVal = state == null ? PlaybackStateCompat.STATE_NONE : state.getState();
        LogUtils.d(TAG, "Button pressed, in state " + stateVal);
        if (view.getId() == R.id.imv_play_back) {
            LogUtils.d(TAG, "Play button pressed, in state " + stateVal);
            if (stateVal == PlaybackStateCompat.STATE_PAUSED ||
                    stateVal == PlaybackStateCompat.STATE_STOPPED ||
                    stateVal == PlaybackStateCompat.STATE_NONE ||
                    stateVal == PlaybackStateCompat.STATE_ERROR) {
                AudioPlayerController.getInstance().playMedia();
                MediaPlayerWrapper.getInstance().pause();
            } else if (stateVal == PlaybackStateCompat.STATE_PLAYING ||
                    stateVal == PlaybackStateCompat.STATE_BUFFERING ||
                    stateVal == PlaybackStateCompat.STATE_CONNECTING) {
                AudioPlayerController.getInstance().pauseMedia();

            }
            BxsStatsUtils.recordClickEvent(TAG, "xft_zt");
        }
    }

    /**
     * Kept as a field so initData can attach it to the play button.
     */
    private final View.OnClickListener playPauseListener = this::onPlayButtonClick;
    /**
     * Applies the chosen row: sends its speed to the player, saves it for the next launch and
     * shows its title. Only options1 is read, since the picker is given a single list.
     */
    private void onSpeedSelected(List<SpeedItem> speedBeanList, int options1, int option2, int options3, View v) {
        speed = speedBeanList.get(options1).getSpeed();
        AudioPlayerController.getInstance().speed(speed);
        GlobalPreferencesManager.getInstance().getAudioPlayerSpeed().set(speed);
        tvAudioPlaySpeed.setText(speedBeanList.get(options1).getTitle());
    }

    /**
     * Makes the status bar translucent. On Lollipop and above it swaps that flag for a
     * transparent, system-drawn bar with content laid out behind it, then asks for dark status-bar
     * text.
     */
    private void setupTransparentStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.clearFlags(
                    WindowManager.LayoutParams
                            .FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams
                            .FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setDarkStatusBarText(true);
        }
    }

    private void onCloseClick(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "sq");
        finish();
    }

    /**
     * Sets the slide-in animation that pairs with the slide-out in finish(), then ties playback
     * updates to this activity's lifecycle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hostContext = this;

        setupTransparentStatusBar();
        overridePendingTransition(R.anim.slide_bottom_in, 0);
        setupPlaybackLifecycle();
    }

    /**
     * Builds the session bridge without a playback-controls fragment, binds it to this activity's
     * lifecycle and adds it as an observer. Its callbacks forward to onConnected, showMetadata and
     * handlePlaybackState.
     */
    private void setupPlaybackLifecycle() {
        playbackLifecycle = new MediaPlaybackLifecycle(this, new MediaPlaybackCallback() {

            @Override
            public void onMediaControllerConnected() {
                if (indicatorSeekBar != null) {
                    // A seek is sent only when the drag ends; during the drag, the seeking flag
                    // blocks ticker updates.
                    indicatorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        }
                        @Override public void onStartTrackingTouch(SeekBar seekBar) {
                            seeking = true;
                        }
                        @Override public void onStopTrackingTouch(SeekBar seekBar) {
                            final int progress = seekBar.getProgress();
                            AudioPlayerController.getInstance().seekTo(progress);
                            seeking = false;
                        }
                    });
                }
                onConnected();
            }
            @Override public void onMetadataChanged(MediaMetadataCompat mediaMetadata) {
                showMetadata(mediaMetadata);
            }
            @Override public void onPlaybackStateChanged(PlaybackStateCompat newPlaybackState) {
                handlePlaybackState(newPlaybackState);
            }

            @Override public void onSessionEvent(String action, Bundle args) {
                // The duration carried by this event replaces the current one; unlike in
                // showMetadata, a zero value is applied as it is.
                if (action.equals("MEDIA_SESSION_EVENT_UPDATE_DURATION")) {
                    duration = args.getLong("MEDIA_SESSION_EVENT_EXTRA_DURATION");
                    if (indicatorSeekBar != null) indicatorSeekBar.setDuration((int) duration);
                }
            }

        }, getSupportFragmentManager(), R.id.fragment_playback_controls_container);
        playbackLifecycle.setNeedControls(false);
        playbackLifecycle.setLifecycle(getLifecycle());
        playbackLifecycle.setAudioPlaybackListener(new AudioPlaybackListener() {
            @Override
            public void onComplete(MediaItemData mediaItemData) {
                super.onComplete(mediaItemData);
                // Rewinds the seek bar to the start when an item finishes.
                if (indicatorSeekBar != null) indicatorSeekBar.setProgress(0);
            }
            @Override
            public void onPlayPositionChanged(int position) {
                // -100: already at the first item, -200: already at the last item
                switch (position) {
                    case -100:
                        BxsToastUtils.showShortToast(getString(R.string.course_audio_detail_first_item));
                        break;
                    case -200:
                        BxsToastUtils.showShortToast(getString(R.string.course_audio_detail_lasted_item));
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void onPlayListRefresh(List<MediaItemData> playList) {
            }
        });
        getLifecycle().addObserver(playbackLifecycle);
        playbackLifecycle.setLifeCycleEnable(true);
    }

    /**
     * Cancels any earlier task so that only one ticker runs. The first tick comes after 100 ms and
     * the next ones every 1000 ms, and nothing is scheduled once the executor is shut down.
     */
    private void startPositionTimer() {
        stopPositionTimer();
        if (!executor.isShutdown()) positionTask = executor.scheduleAtFixedRate(this::postProgressUpdate, 100, 1000, TimeUnit.MILLISECONDS);
    }

    private void stopPositionTimer() {
        // cancel(false) lets a tick that is already running finish, so one more posted update may
        // still run.
        if (positionTask != null) positionTask.cancel(false);
    }

    /**
     * Moves the seek bar only while playing, to the last reported position plus the time elapsed
     * since that report times the speed. For example, 10000 ms reported 2000 ms ago at speed 1.5
     * gives 10000 + 3000 = 13000. In other states the bar is left as it is.
     */
    private void updateProgress() {
        if (playbackState == null) return;
        long currentPosition = playbackState.getPosition();
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            long timeDelta = SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime();
            currentPosition += (int) timeDelta * playbackState.getPlaybackSpeed();
            if (indicatorSeekBar != null && !seeking) {
                indicatorSeekBar.setProgress((int) currentPosition);
            }
        }
    }

    /**
     * Runs on the executor thread, so it hands the view work to the main-thread handler.
     */
    private void postProgressUpdate() {
        handler.post(positionUpdater);
    }

    /**
     * Stops the ticker and shuts the executor down so no more ticks are posted, then disables the
     * playback lifecycle bridge.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        stopPositionTimer();
        executor.shutdown();

        playbackLifecycle.setLifeCycleEnable(false);
    }



    /**
     * Records where a touch starts and closes the screen on a long enough downward swipe; every
     * event still goes to the default handling, whose result is returned.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Closes on a downward swipe: the finger must lift lower than it went down, by
                // more than SizeUtils.dp2px(30.0F).
                if (event.getY() - touchDownY > SizeUtils.dp2px(30.0F)) {
                    finish();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Does nothing below Lollipop. Up to and including M, the bar gets a colour resource for dark
     * text, or transparent otherwise. Above M the bar is transparent and the light-status-bar flag
     * is set or cleared while the other visibility flags are kept.
     */
    public void setDarkStatusBarText(boolean isDarkText) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (isDarkText) {
                window.setStatusBarColor(getResources().getColor(R.color.status_bar_white_color_for_some));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            if (isDarkText) {
                window.getDecorView().setSystemUiVisibility(systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

}
