/*
 * Plays a room's live stream in full screen and lays a swipeable interaction page over the video.
 * initVariable reads the room from the launching intent, which supplies the pull URL and whether
 * the anchor is pushing. initView then builds the player, picks the play type from the URL and
 * sets up a two-page pager. Playback starts from the onLoginSuccess callback, from reconnect and
 * from onResume after the floating window. The close button, back key, forced offline and login
 * failure all call stopPlay before finishing. When the stream is RTMP, the video can move into a
 * small floating window, with a round trip to the overlay-permission settings screen (request code
 * 1).
 */
package com.sollevia.live.platform.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.base.BaseLiveActivity;
import com.sollevia.live.common.utils.ShareUtils;
import com.sollevia.live.common.view.livefloat.FloatWindowConfig;
import com.sollevia.live.common.view.livefloat.FloatWindowManager;
import com.sollevia.live.common.view.livefloat.LiveFloatManager;
import com.sollevia.live.platform.fragment.LiveSurfaceEmptyFragment;
import com.sollevia.live.platform.fragment.LiveSurfaceFragment;
import com.sollevia.live.platform.interf.ISurfaceParent;
import com.sollevia.live.platform.view.LiveEmptyView;
import com.sollevia.module.floatview.IFloatMode;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.imageloader.GlideApp;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

import java.lang.ref.WeakReference;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Registered under this route path so ARouter can open it by path lookup.
 */
@Route(path = "/live/audienceNew")
public class LiveAudienceNewActivity extends BaseLiveActivity implements ITXLivePlayListener, ISurfaceParent, IFloatMode {
    /**
     * The one player for this activity: setupPlayer creates it and onDestroy stops it and sets it
     * to null, so startPlay and showControl, which do not null-check it, must not run after
     * destroy.
     */
    private TXLivePlayer player = null;
    @BindView(R2.id.video_view)
    TXCloudVideoView mPlayerView;
    @BindView(R2.id.live_surface_vp)
    ViewPager liveSurfaceVp;
    @BindView(R2.id.empty_view)
    LiveEmptyView loadingView;
    @BindView(R2.id.ic_surface_close)
    IconFont icClose;
    @BindView(R2.id.rl_live_over)
    RelativeLayout rlLiveOver;
    @BindView(R2.id.iv_live_over_image)
    ImageView ivOverImg;
    @BindView(R2.id.btn_surface_stop_living)
    BxsCommonButton btnSurfaceStopLiving;
    @BindView(R2.id.ic_surface_share)
    IconFont icSurfaceShare;
    /**
     * Passed to startPlay. It stays 0 unless detectPlayType recognises the URL, and float mode is
     * offered only when it equals the RTMP type.
     */
    private int playType = 0;
    /**
     * Set to true only after a play-begin or first-I-frame event. While it is false, a disconnect
     * or end event shows the error text on the loading view.
     */
    private boolean playStarted;
    private TXLivePlayConfig playConfig;

    private LiveSurfaceFragment surfaceFragment;
    private LiveSurfaceEmptyFragment emptyFragment;
    private BXVideoLiveInfoInteractionInfo roomInfo;

    // 拉流地址
    private String rtmpUrl;
    /**
     * Whether the anchor is pushing. When it is false, startPlay shows the waiting message instead
     * of playing. reconnect forces it to true.
     */
    private boolean pushStream;
    private FloatWindowManager floatManager;
    /**
     * Holds the permission checker across the settings screen without a strong reference.
     * resumePendingFloat uses it and then clears it.
     */
    private WeakReference<IPermissionChecked> permissionCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_audience_new;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is optional. Without it, rtmpUrl stays null and pushStream stays false, so
            // startPlay only ever shows the waiting message.
            roomInfo = (BXVideoLiveInfoInteractionInfo) intent.getSerializableExtra("EXTRA_KEY_ROOM");
            if (roomInfo != null) {
                rtmpUrl = roomInfo.getRtmpPull();
                pushStream = roomInfo.getIsPushStream();
            }
        }
        // Despite the call's name, this only changes window and status-bar flags; the chat login
        // result arrives through onLoginSuccess and onLoginFailed.
        loginTim();
    }

    @Override
    public void initView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            // If the anchor is pushing, the cover image shows while the stream buffers. Otherwise
            // the waiting-for-anchor text is shown.
            if (pushStream) {
                loadingView.loadImage((roomInfo != null && roomInfo.getCoverImgUrl() != null) ? roomInfo.getCoverImgUrl() : "");
            } else {
                loadingView.setError(getString(R.string.live_wait_anchor));
            }
        }

        // Must run before any startPlay, which dereferences player. setupViewPager must also run
        // before onLoginSuccess, which dereferences surfaceFragment.
        setupPlayer();
        playStarted = false;
        setupViewPager();

        icClose.setOnClickListener(this::onCloseClick);
        // 3: 讲师, 1: 观众
        int role = roomInfo != null && roomInfo.getIsTeacher() ? 3 : 1;
        // Lecturers get only the stop-living button and audiences get only the share icon, so
        // exactly one of the two is visible.
        btnSurfaceStopLiving.setVisibility(role != 1 ? View.VISIBLE : View.GONE);
        icSurfaceShare.setVisibility(role != 1 ? View.GONE : View.VISIBLE);
        btnSurfaceStopLiving.setOnClickListener(this::onStopLivingClick);
        icSurfaceShare.setOnClickListener(this::onShareClick);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void exit(boolean error) {
        // An error finishes at once. A normal end keeps the screen open and shows the live-over
        // panel over the cover image, which is blurred with radius 20.
        stopPlay();
        if (error) {
            finish();
        } else {
            rlLiveOver.setVisibility(View.VISIBLE);
            String url = roomInfo != null ? roomInfo.getCoverImgUrl() : "";
            GlideApp.with(this)
                    .asBitmap()
                    .load(url)
                    .downsample(DownsampleStrategy.AT_MOST)
                    .transform(new BlurTransformation(20))
                    .into(ivOverImg);
        }
    }

    @Override
    public void forceOffline() {
        showShortToast(getResources().getString(R.string.live_force_offline));
        stopPlay();
        finish();
    }

    @Override
    public void reconnect() {
        // Treats the stream as available again. Without this, startPlay would only show the
        // waiting message.
        pushStream = true;
        startPlay();
    }

    @Override
    protected void onLoginSuccess() {
        // Relies on initView having run, because surfaceFragment is created in setupViewPager.
        surfaceFragment.onTimLoginSucceed();
        startPlay();
    }

    @Override
    protected void onLoginFailed(int code) {
        BxsToastUtils.showLongToast("加入聊天室失败,请重试");
        stopPlay();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止播放器
        if (player != null) {
            player.stopPlay(true);
            player = null;
        }
        // 销毁播放 View
        if (mPlayerView != null) {
            mPlayerView.onDestroy();
            mPlayerView = null;
        }
        // 销毁配置
        playConfig = null;
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Begin and first-I-frame events hide the loading view and fall through to set
        // playStarted. Every other branch returns early, so playStarted changes only for those two
        // events.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // stopPlay also detaches this listener, so no more events arrive until startPlay
            // registers it again.
            stopPlay();
            // The error text appears only if no frame has played yet. After playback has started,
            // the loading view is left as it is.
            if (!playStarted) {
                if (loadingView != null) {
                    loadingView.setError(getString(R.string.live_error));
                }
            }
            return;
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
            return;
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
            LogUtils.e(TAG, "size " + param.getInt(TXLiveConstants.EVT_PARAM1) + "x" + param.getInt(TXLiveConstants.EVT_PARAM2));
            return;
        } else if (event == TXLiveConstants.PLAY_EVT_GET_MESSAGE) {
            if (param != null) {
                // The message payload is decoded as UTF-8. Null, empty or undecodable bytes are
                // logged as an empty string.
                byte[] data = param.getByteArray(TXLiveConstants.EVT_GET_MSG);
                String msg;
                if (data != null && data.length > 0) {
                    try {
                        msg = new String(data, "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                        msg = "";
                    }
                } else {
                    msg = "";
                }
                LogUtils.e(TAG, "" + msg);
            }
            return;
        } else {
            return;
        }
        playStarted = true;
    }

    @Override
    public void onNetStatus(Bundle param) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on return from the floating window. It closes the window, restarts playback in the
        // activity's view, and drops the manager so the next tryFloatMode builds a new one.
        if (floatManager != null && player != null) {
            floatManager.close();
            startPlay();
            floatManager = null;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // On back-key release, playback stops and the activity finishes. Both branches return
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            stopPlay();
            finish();
            return false;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the overlay-permission screen opened from toSetting. The retry is
        // posted to the main looper, so it runs after this callback returns.
        if (requestCode == 1) {
            new Handler(Looper.getMainLooper()).post(this::resumePendingFloat);
        }
    }

    private void resumePendingFloat() {
        // Retries float mode with the checker saved before leaving for settings, then clears it so
        // a later result does not retry a second time.
        if (permissionCallback != null && permissionCallback.get() != null) {
            tryFloatMode(permissionCallback.get());
            permissionCallback = null;
        }
    }

    @Override
    public void tryFloatMode(IPermissionChecked checked) {
        // Float mode is available only for RTMP. For any other play type the request is ignored.
        if (playType == TXLivePlayer.PLAY_TYPE_LIVE_RTMP) {
            // The manager is built once and reused until onResume clears it.
            if (floatManager == null) {
                FloatWindowConfig config = new FloatWindowConfig();
                // The window is 100 by 178 and sits 21 from the right edge and 60 from the bottom.
                // For example, x = screenWidth - 100 - 21, all passed through SizeUtils.dp2px.
                config.setX(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(100) - SizeUtils.dp2px(21));
                config.setY(ScreenUtils.getScreenHeight() - SizeUtils.dp2px(178) - SizeUtils.dp2px(60));
                config.setWidth(SizeUtils.dp2px(100));
                config.setHeight(SizeUtils.dp2px(178));
                // A separate video view for the window. showControl moves rendering into it, and
                // restore moves rendering back to mPlayerView.
                TXCloudVideoView floatVideoView = new TXCloudVideoView(this);
                floatVideoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                config.setFloatView(floatVideoView);
                floatManager = new FloatWindowManager(this, config);
                floatManager.setILiveFloatManager(new LiveFloatManager() {
                    @Override
                    public void close() {
                        // Closing the window stops the stream and records a close click with the
                        // room uuid, or an empty string when there is no room.
                        if (player != null) {
                            player.stopPlay(true);
                        }
                        String roomUuid = roomInfo != null ? roomInfo.getUuid() : "";
                        BxsStatsUtils.recordClickEvent(TAG, "xc_gb", roomUuid);
                    }

                    @Override
                    public void restore() {
                        if (player != null && mPlayerView != null) {
                            player.setPlayerView(mPlayerView);
                        }
                        // Relaunching this class with CLEAR_TOP and SINGLE_TOP aims to bring the
                        // existing instance forward. Its onResume then closes the window and
                        // restarts playback.
                        Intent intent = new Intent(LiveAudienceNewActivity.this, LiveAudienceNewActivity.class);
                        // 关键是intent的flag设定
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        String roomUuid = roomInfo != null ? roomInfo.getUuid() : "";
                        BxsStatsUtils.recordClickEvent(TAG, "xc_zbdk", roomUuid);
                    }

                    @Override
                    public void showControl() {
                        player.setPlayerView(floatVideoView);
                    }

                    @Override
                    public void toSetting(IPermissionChecked checked) {
                        // Saved first so onActivityResult can resume float mode. Below API 23 no
                        // settings screen opens and the checker is only stored.
                        permissionCallback = new WeakReference<>(checked);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 1);
                        }
                    }
                });
            }

            floatManager.setIPermissionChecked(checked);
            floatManager.show();
        }
    }

    private void loginTim() {
        // The translucent flag is added first, then cleared on Lollipop and later in favour of a
        // transparent status bar with full-screen layout. Below Lollipop, only the translucent
        // flag remains.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            // 防止系统栏隐藏时内容区域大小发生变化
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) { // Android 6.0 上不设置状态栏颜色
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    private void onCloseClick(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "fh", getRoomUuid());
        stopPlay();
        finish();
    }

    private void setupViewPager() {
        // Uses the same role rule as initView and passes it to the surface fragment.
        int role = roomInfo != null && roomInfo.getIsTeacher() ? 3 : 1;
        surfaceFragment = LiveSurfaceFragment.newInstance(roomInfo, role);
        surfaceFragment.setFloatMode(this);
        emptyFragment = new LiveSurfaceEmptyFragment();
        // Page 0 is the empty fragment and page 1 is the interaction surface. Starting on page 1
        // lets the user swipe to the empty page. Both fragments are created once and returned by
        // position.
        liveSurfaceVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return emptyFragment;
                }
                return surfaceFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        liveSurfaceVp.setCurrentItem(1);
    }

    private void setupPlayer() {
        if (player == null) {
            player = new TXLivePlayer(this);
        }
        // The player's cache time adjusts automatically between 1 and 5 seconds.
        playConfig = new TXLivePlayConfig();
        player.setPlayerView(mPlayerView);
        player.setPlayListener(this);
        // The video fills the screen in portrait rotation.
        player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        playConfig.setAutoAdjustCacheTime(true);
        playConfig.setMaxAutoAdjustCacheTime(5f);
        playConfig.setMinAutoAdjustCacheTime(1f);
        player.setConfig(playConfig);
        detectPlayType(rtmpUrl);
    }

    private void detectPlayType(String streamUrl) {
        if (streamUrl == null) {
            return;
        }
        if (streamUrl.startsWith("rtmp://")) {
            playType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        } else if ((streamUrl.startsWith("http://") || streamUrl.startsWith("https://")) && streamUrl.contains(".flv")) {
            playType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
        } else if ((streamUrl.startsWith("http://") || streamUrl.startsWith("https://")) && streamUrl.contains(".m3u8")) {
            playType = TXLivePlayer.PLAY_TYPE_VOD_HLS;
        }
    }

    /**
     * Registers the listener and the view again every time, because stopPlay clears the listener
     * and showControl may have moved rendering to the floating view.
     */
    public void startPlay() {
        if (pushStream) {
            player.setPlayListener(this);
            player.setPlayerView(mPlayerView);
            player.startPlay(rtmpUrl, playType);
        } else {
            if (loadingView != null) {
                loadingView.setError(getString(R.string.live_wait_anchor));
            }
        }
    }

    /**
     * Stops recording, then detaches this listener before stopping, so onPlayEvent gets no further
     * events from this session. Does nothing once onDestroy has cleared the player.
     */
    public void stopPlay() {
        if (player != null) {
            player.stopRecord();
            player.setPlayListener(null);
            player.stopPlay(true);
        }
    }

    private void onStopLivingClick(View view) {
        // Reached only from the button that is visible to lecturers.
        finishCurrentLive();
    }

    private void onShareClick(View view) {
        if (roomInfo != null) {
            ShareUtils.showShareActionSheet(this, roomInfo, roomInfo.getVerifyStatus(), TAG, roomInfo.getUuid(), getSupportFragmentManager());
            BxsStatsUtils.recordClickEvent(TAG, "share", roomInfo.getUuid());
        }
    }

    private void finishCurrentLive() {
        // An empty uuid is sent when there is no room.
        requestFinishLive(roomInfo == null ? "" : roomInfo.getUuid());
    }

    private void requestFinishLive(String roomUuid) {
        // The request runs through manageRpcCall. Its success handler is empty, so this call
        // itself changes nothing on screen.
        manageRpcCall(new VideoLiveService2().finishVideoLive(roomUuid), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void response) {

            }
        });
    }

    private String getRoomUuid() {
        // Returns an empty string when there is no room, so stats calls never receive null.
        return roomInfo != null ? roomInfo.getUuid() : "";
    }
}
