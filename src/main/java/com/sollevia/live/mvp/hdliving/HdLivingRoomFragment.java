/*
 * Runs the viewer's screen for one HD live room: a child player fragment plus overlays for chat,
 * small and big gifts, trumpet messages, likes and a follow button, in a half-screen portrait
 * layout or a full-screen landscape layout. A presenter supplied through dependency injection
 * holds the live data. Each time the handler receives the refresh message, the fragment pulls
 * gift, trumpet, chat, audience, fame and like data from it and draws them. The presenter reaches
 * back through the View2 contract methods for playback, sharing, the gift list, focus changes and
 * shutdown. An accelerometer listener and the back and full-screen buttons change the requested
 * orientation, sharing a lock flag so the sensor does not undo a button's choice until the device
 * is physically turned that way. Call order matters: onCreate reads arguments and injects,
 * onInitView binds and wires the views, onViewCreated starts the presenter, and onDestroyView
 * unregisters the listeners.
 */
package com.sollevia.live.mvp.hdliving;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.wybx.module.livevideo.event.LiveOverEvent;
import com.sollevia.live.activity.LiveAudienceOverActivity;
import com.sollevia.live.listener.GiftActionListener;
import com.sollevia.live.listener.LiveRedPacketDialogListener;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.live.common.danmu.GiftMessage;
import com.sollevia.live.fragment.HdLivePlayerFragment;
import com.sollevia.live.fragment.LiveAutoFollowDialog;
import com.sollevia.live.common.utils.GiftUtils;
import com.sollevia.live.view.BigGiftView;
import com.sollevia.live.view.HdLiveGiftPopupWindow;
import com.sollevia.wybx.module.livevideo.view.HeartLayout;
import com.sollevia.live.view.LoudSpeakerView;
import com.sollevia.live.view.SmallGiftView;
import com.sollevia.live.view.WatchView;
import com.sollevia.live.view.dialog.HdLiveRedPacketDialog;
import com.sollevia.live.view.dialog.LiveChargeDialog;
import com.sollevia.live.view.dialog.ShareDialog;
import com.sollevia.live.view.listpopwindow.ListPopWindow;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.tim.TimControl;
import com.sollevia.module.ui.tips.TipsHelper;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.dialog.builder.UedDialogBuilder;
import com.sollevia.view.widgets.IconFont;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import com.sollevia.module.arouter.WybxRouter;

/**
 * Fragment acting as both the MVP view for the HD live room and the CommentView that receives text
 * typed in the comment dialog; it also handles its own button clicks.
 */
public class HdLivingRoomFragment extends BaseMvpFragment<HdLivingContract.View2, HdLivingContract.Presenter> implements View.OnClickListener, HdLivingContract.View2, CommentView {
    @BindView(R2.id.rl_hd_live)
    RelativeLayout rlHdLive;//直播View
    @BindView(R2.id.rl_top_info_bar)
    RelativeLayout rlTopInfoBar;//全屏模式顶部布局容器
    @BindView(R2.id.fl_back_arrow)
    FrameLayout flBackArrow;//返回
    @BindView(R2.id.rl_player_container)
    RelativeLayout rlPlayerContainer;//播放器容器
    @BindView(R2.id.fl_player_container)
    FrameLayout flPlayerContainer;
    @BindView(R2.id.fl_full_screen)
    FrameLayout flFullScreen;//全屏按钮
    @BindView(R2.id.rl_top_info_bar_2)
    RelativeLayout rlTopInfoBar2;//半屏模式顶部布局容器
    @BindView(R2.id.fl_back_arrow_2)
    FrameLayout flBackArrow2;
    @BindView(R2.id.tv_host_name)
    TextView tvHostName;//主播姓名
    @BindView(R2.id.tv_host_fame)
    TextView tvHostFame;//主播声望
    @BindView(R2.id.tv_room_detail)
    TextView tvRoomDetail;//直播详情
    @BindView(R2.id.wv_watch)
    WatchView wvWatch;//关注
    @BindView(R2.id.fl_more)
    FrameLayout flMore;//分享
    @BindView(R2.id.tv_room_detail_2)
    TextView tvRoomDetail2;//半屏模式直播详情
    @BindView(R2.id.fl_more_2)
    FrameLayout flMore2;//半屏模式分享
    @BindView(R2.id.rl_portrait_msg_container)
    RelativeLayout rlPortraitMsgContainer;//半屏模式消息列表容器
    @BindView(R2.id.iv_host_head_icon)
    ImageView ivHostHeadIcon;//主播头像
    @BindView(R2.id.tv_room_host_name)
    TextView tvRoomHostName;//主播名字简述
    @BindView(R2.id.lv_chat)
    ListView lvChat;//半屏模式消息列表
    @BindView(R2.id.wy_tips_view)
    WYTipsView wyTipsView;//顶部无限滚动公告
    @BindView(R2.id.ll_small_gift_container)
    LinearLayout llSmallGiftContainer;//小礼物容器
    @BindView(R2.id.sgv_live_small_gift_1)
    SmallGiftView sgvLiveSmallGift1;//小礼物View1
    @BindView(R2.id.sgv_live_small_gift_2)
    SmallGiftView sgvLiveSmallGift2;//小礼物View2
    @BindView(R2.id.bgv)
    BigGiftView bgv;//大礼物View
    @BindView(R2.id.ll_hd_control_panel)
    LinearLayout llHdControlPanel;//底部布局容器
    @BindView(R2.id.fl_switch_danmu)
    FrameLayout flSwitchDanmu;//关闭弹幕按钮
    @BindView(R2.id.ic_switch_danmu)
    IconFont icSwitchDanmu;//弹幕IconFont
    @BindView(R2.id.fl_comment)
    FrameLayout flComment;//半屏评论按钮
    @BindView(R2.id.ll_comment)
    LinearLayout llComment;//全屏评论按钮
    @BindView(R2.id.fl_switch_present)
    FrameLayout flSwitchPresent;//关闭礼物按钮
    @BindView(R2.id.ic_switch_present)
    IconFont icSwitchPresent;//礼物IconFont
    @BindView(R2.id.fl_present_redpack)
    FrameLayout flPresentRedpack;//红包
    @BindView(R2.id.fl_present_gift)
    FrameLayout flPresentGift;//礼物
    @BindView(R2.id.fl_present_zan)
    FrameLayout flPresentZan;//赞
    @BindView(R2.id.heart_layout)
    HeartLayout heartLayout;//点赞动画
    @BindView(R2.id.lsv_big_horn)
    LoudSpeakerView lsvBigHorn;//大喇叭
    @BindView(R2.id.view_stub_guide)
    ViewStub viewStubGuide;
    /**
     * Holds the ButterKnife binding made in onInitView; onDestroyView releases it, so view fields
     * must not be touched after that.
     */
    Unbinder unbinder;
    private ProviderListAdapter<ChatMessage> chatAdapter;//聊天消息适配器
    /**
     * Set only while loadChatMessages appends and notifies, so a refresh tick skips loading chat
     * while an update is in progress.
     */
    private boolean chatUpdating = false;//聊天消息是否正在更新
    /**
     * Guards the single BigGiftView: set when an animation starts and cleared by that animation's
     * end callback, so only one big gift plays at a time.
     */
    private boolean bigGiftShowing = false;//大礼物是否正在展示
    /**
     * Same guard for the portrait trumpet banner; it is cleared in the banner animation's end
     * callback.
     */
    private boolean trumpetShowing = false;//喇叭是否正在展示
    private boolean danmuHidden = false;//弹幕是否隐藏
    private boolean giftHidden = false;//礼物是否隐藏
    /**
     * Backing list shared with chatAdapter; loadChatMessages appends to it and then notifies the
     * adapter, so the list and the adapter must stay paired.
     */
    private final List<ChatMessage> chatMessages = new ArrayList<>();//聊天消息缓存容器
    /**
     * Computed once in initializeVariable and applied by applyPortraitLayout each time the layout
     * returns to half screen.
     */
    private int playerHeight = 0;//半屏模式下播放器的高度
    /**
     * Read from the arguments and passed on to the live-over screen in jumpToLiveOver.
     */
    private boolean isAppRunning = true;//Studyapp是否在运行
    /**
     * Last fame value shown; updateAnchorFame rewrites the text only when the presenter's value
     * differs from this one.
     */
    private long hostFame;//主播声望

    @Inject
    Provider<HdLivingContract.Presenter> presenterProvider;//P层
    private HdLivingContract.Presenter presenter;
    private HdLivePlayerFragment playerFragment;//播放器
    private HdLiveGiftPopupWindow giftPopupWindow;//礼物弹出框
    //红包Dialog
    private HdLiveRedPacketDialog redPacketDialog;
    private HdCommentDialog commentDialog;//评论输入弹窗
    private BXVideoLiveRoomInfo roomInfo;
    private long audienceNum;
    /**
     * Hours and minutes of live time last displayed; updateLivingTime replaces them and reports
     * whether either changed.
     */
    private long livingHours, livingMinutes;
    /**
     * Trumpet text from the room info; bindRoomInfo stores it before setupCommentDialog passes it
     * to the comment dialog.
     */
    private String trumpetMessage;
    private LiveAutoFollowDialog autoFollowDialog;
    private ShareDialog shareDialog;//分享弹窗
    private ListPopWindow moreMenuPopup;
    private SensorManager sensorManager;
    private OrientationListener orientationListener;

    /**
     * Registers the accelerometer listener at normal delay; onDestroyView unregisters it. If the
     * system returns no SensorManager, no listener is registered and rotation then follows only
     * the buttons.
     */
    private void initSensor() {
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            orientationListener = new OrientationListener();
            sensorManager.registerListener(orientationListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * True after a button forces an orientation. While it is set, the sensor requests no new
     * orientation and only clears the lock once the device is tilted into the range that matches
     * orientationTarget.
     */
    private boolean orientationLocked;
    // 0: 未确定, 1: 反向横屏, 2: 横屏, 3: 竖屏
    private int orientationTarget = 0;

    /**
     * Turns accelerometer readings into a rough device angle and asks the activity for landscape,
     * portrait or reverse landscape. It does nothing when the fragment is detached or the system
     * auto-rotate setting is off.
     */
    public class OrientationListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // values[0..2] are the x, y and z accelerations of the accelerometer event.
            float[] values = event.values;
            int orientation = -1;
            float x = values[0];
            float y = values[1];
            float z = values[2];

            //Need to check if 'auto-rotate' is enabled in device
            if (null == getActivity()) {
                return;
            }
            // Reads the system auto-rotate setting, taking 0 (off) when it is absent, so the
            // screen turns only when the user allows auto-rotation.
            boolean isAutoRotateOn = (Settings.System.getInt(getActivity().getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 0) == 1);
            if (!isAutoRotateOn) return;

            // Computes an angle only when the in-plane tilt is large enough against z. A phone
            // lying flat (x=0, y=0, z=9.8) gives 0 >= 96, so orientation stays -1 and none of the
            // ranges below match.
            if ((x * x + y * y) * 4 >= z * z) {
                // Converts the atan2 result from radians to degrees and shifts it by 90. Example:
                // upright portrait (x=0, y=9.8) gives atan2(-9.8, 0) = -90°, so 90 - (-90) = 180,
                // which falls in the portrait range. Turned on its side (x=9.8, y=0) gives 90 - 0
                // = 90, which is landscape.
                orientation = 90 - Math.round(57.29578F * (float) Math.atan2(-y, x));

                //Normalize angle to its positive equivalent to be in range [0, 360)
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }

            // 45–135° maps to landscape (target 2). The exact boundaries 45, 135, 225 and 315, and
            // the 315–45 band, match no branch, so they leave the current orientation alone.
            if (orientation > 45 && orientation < 135) {
                // When locked, the landscape range only releases the lock if the button had also
                // chosen landscape. Otherwise the device has to be turned to the chosen side
                // first.
                if (orientationLocked) {
                    if (orientationTarget == 2) {
                        orientationLocked = false;
                        orientationTarget = 2;
                    }
                } else if (orientationTarget != 2) {
                    // Requests an orientation only when the target actually changes, so repeated
                    // sensor events in the same range make no further calls.
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    orientationLocked = false;
                    orientationTarget = 2;
                }
            } else if (orientation > 135 && orientation < 225) {
                // 135–225° is portrait (target 3), handled with the same lock rules as landscape.
                if (orientationLocked) {
                    if (orientationTarget == 3) {
                        orientationLocked = false;
                        orientationTarget = 3;
                    }
                } else if (orientationTarget != 3) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    orientationLocked = false;
                    orientationTarget = 3;
                }
            } else if (orientation > 225 && orientation < 315) {
                // 225–315° is reverse landscape (target 1). No button sets target 1, so while
                // locked this branch never clears the lock.
                if (orientationLocked) {
                    if (orientationTarget == 1) {
                        orientationLocked = false;
                        orientationTarget = 1;
                    }
                } else if (orientationTarget != 1) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    orientationLocked = false;
                    orientationTarget = 1;
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

    /**
     * 用户积分变化时刷新礼物弹窗金币数
     */
    private BxSalesUserManager.OnBxSalesUserChangedListener salesUserListener;

    /**
     * Keeps the gold count in the gift popup in step with the user's point total whenever the user
     * manager reports a change.
     */
    private void registerSalesUserListener() {
        salesUserListener = bxSalesUser -> {
            Long points = bxSalesUser.getTotalPoint();
            // A null total is shown as "0" rather than skipped, so the popup never keeps a stale
            // value.
            if (points == null) {
                points = 0L;
            }
            if (null != giftPopupWindow) {
                giftPopupWindow.setGoldNum(String.valueOf(points));
            }
        };
        // The listener object is kept in a field so onDestroyView can unregister the same
        // instance.
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(salesUserListener);
    }

    /**
     * 初始化礼物弹出窗
     */
    private void initGiftPopup() {
        // Initialises GiftUtils before the popup exists; dispatchSmallGift later relies on
        // GiftUtils.checkIsRedPack.
        GiftUtils.init();
        // Gift sends and combo ends from the popup go straight to the presenter; its results
        // return through comboStatusChanged, giftListChanged, refreshGoldNum or noEnoughPoints.
        giftPopupWindow = new HdLiveGiftPopupWindow(getActivity(), new GiftActionListener() {

            @Override
            public void onGiveGift(long giftId, int giftNum) {
                getPresenter().sendGift(giftId, giftNum);
            }

            @Override
            public void onGiftComboEnd(long giftId, int comboNum) {
                getPresenter().sendGiftComboEnd(giftId, comboNum);
            }

            @Override
            public void onShowBottomSheet() {
                // Closes the gift popup, then hides the control panel. The panel is hidden after
                // the dismiss call because the popup's dismiss listener makes it visible again.
                // The more-menu's own dismiss listener restores it later.
                if (giftPopupWindow != null) giftPopupWindow.dismiss();
                llHdControlPanel.setVisibility(View.INVISIBLE);
                showMoreMenu();
            }
        });
        // Any dismissal of the gift popup restores the bottom control panel that was covered while
        // the popup was open.
        giftPopupWindow.setOnDismissListener(() -> llHdControlPanel.setVisibility(View.VISIBLE));
        giftPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    /**
     * Builds the fragment with the room info under "room_info" and the app-running flag under
     * "is_app_running". These are the keys that readArguments reads in onCreate.
     */
    public static HdLivingRoomFragment newInstance(BXVideoLiveRoomInfo roomInfo, Boolean isAppRunning) {
        HdLivingRoomFragment hdLivingRoomFragment = new HdLivingRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_info", roomInfo);
        bundle.putBoolean("is_app_running", isAppRunning);
        hdLivingRoomFragment.setArguments(bundle);
        return hdLivingRoomFragment;
    }

    /**
     * 检测IM是否已登录
     */
    private void checkLogin() {
        // Any login state other than this exact code closes the room at once. The check runs from
        // initializeVariable.
        int timState = TimControl.getInstance().isTIMLogin();
        if (timState != 36864) {
            LogUtils.e(TAG, "请先登录");
            shutDown();//直接关闭直播间
        }
    }

    /**
     * 初始化播放器
     */
    private void attachPlayerFragment() {
        // Reuses one player fragment and replaces whatever is in the container, so repeated calls
        // do not stack player instances.
        if (playerFragment == null) {
            playerFragment = HdLivePlayerFragment.newInstance();
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_player_container, playerFragment).commit();
    }

    /**
     * 绑定主播信息及公告
     */
    private void bindRoomInfo() {
        // With no room info, the header, bulletin and trumpet text stay empty.
        if (null != roomInfo) {
            BXVideoLiveHostInfo hostInfo = roomInfo.getHostInfo();
            if (null != hostInfo) {
                //主播头像
                WYImageLoader.getInstance().display(getActivity(), hostInfo.getLogoImg(), ivHostHeadIcon, WYImageOptions.OPTION_HEAD_CIRCLE);
                tvRoomHostName.setText(hostInfo.getHostName() != null ? hostInfo.getHostName() : "");
                //主播名字
                tvHostName.setText(hostInfo.getHostName() != null ? hostInfo.getHostName() : "");
                // The follow button is shown only when the host is not yet followed.
                // focusStateChanged later toggles it the same way.
                wvWatch.setVisibility(hostInfo.getIsFocus() ? View.INVISIBLE : View.VISIBLE);
            }
            // Must run before setupCommentDialog, which hands this text to the dialog.
            trumpetMessage = roomInfo.getTrumpetMsg();
            // Feeds the room bulletin board into the top scrolling tips view.
            TipsHelper.makeTips(wyTipsView, roomInfo.getBxBulletinBoard()).show();
        }
    }

    /**
     * 评论列表从底部开始显示
     */
    private void setupChatList() {
        // The adapter is created once over chatMessages, so appends to that list show up after
        // notifyDataSetChanged.
        if (chatAdapter == null) {
            chatAdapter = new ProviderListAdapter<>(getActivity(), null, R.layout.live_hd_chat_list_item, chatMessages);
        }
        lvChat.setAdapter(chatAdapter);
        // Stacking from the bottom keeps a short chat list pinned to the bottom edge, like a chat
        // window.
        lvChat.setStackFromBottom(true);
    }

    /**
     * 创建评论弹窗
     */
    private void setupCommentDialog() {
        // The comment dialog is created once and reused by both comment buttons. Registering this
        // fragment as its CommentView routes sent text through sendMsg to the presenter.
        if (commentDialog == null) {
            commentDialog = HdCommentDialog.newInstance(trumpetMessage, false);
            commentDialog.setCommentView(this);
        }
    }

    /**
     * 绑定按钮点击事件
     */
    private void bindClickListeners() {
        // All clicks go to onClick, which tells the views apart by id.
        rlPlayerContainer.setOnClickListener(this);
        flBackArrow.setOnClickListener(this);
        flBackArrow2.setOnClickListener(this);
        flMore.setOnClickListener(this);
        flMore2.setOnClickListener(this);
        flFullScreen.setOnClickListener(this);
        flPresentRedpack.setOnClickListener(this);
        flPresentGift.setOnClickListener(this);
        flPresentZan.setOnClickListener(this);
        flComment.setOnClickListener(this);
        llComment.setOnClickListener(this);
        flSwitchPresent.setOnClickListener(this);
        flSwitchDanmu.setOnClickListener(this);
        wvWatch.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hd_living;
    }

    @Override
    protected void onInitView(View rootView) {
        super.onInitView(rootView);
        // Views are bound first because every setup step below reads the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        // The setup order matters: the gift popup must exist before the user listener can refresh
        // it, the player is attached before layouts are applied, and bindRoomInfo sets
        // trumpetMessage before setupCommentDialog reads it.
        registerSalesUserListener();
        initGiftPopup();
        attachPlayerFragment();
        bindRoomInfo();
        setupChatList();
        setupCommentDialog();
        bindClickListeners();
        // Starts sensor-driven rotation last, once the views it changes are bound.
        initSensor();
    }

    /**
     * 刷新直播信息(礼物、大喇叭、聊天、观众人数、主播声望、点赞)
     */
    private void refreshLiveState() {
        //大礼物展示
        if (!bigGiftShowing) {
            // Each refresh tick starts at most one new big gift, and only when the previous
            // animation has finished.
            dispatchBigGift();
        }
        //小礼物展示
        if ((sgvLiveSmallGift1 != null && !sgvLiveSmallGift1.isPlaying())
                || (sgvLiveSmallGift2 != null && !sgvLiveSmallGift2.isPlaying())) {
            // Runs when at least one of the two small-gift slots is free.
            dispatchSmallGift();
        }
        //大喇叭
        if (!trumpetShowing) {
            dispatchTrumpet();
        }
        //聊天消息
        if (!chatUpdating) loadChatMessages();
        //更新观众人数及直播时长
        updateAudienceInfo();
        //加载主播声望
        updateAnchorFame();
        //点赞
        updatePraise();
        //增加空方法
        placeholder();
    }

    /**
     * 展示大礼物
     */
    private void dispatchBigGift() {
        // Takes gifts from the presenter's big-gift pool. An empty or null pool ends the tick with
        // nothing shown.
        List<GiftMessage> giftMessages = getPresenter().fetchBigGiftPool();
        if (null == giftMessages || giftMessages.size() == 0)
            return;
        if (bigGiftShowing || giftMessages.size() == 0) return;
        // The head gift is removed before the hidden check, so gifts arriving while gifts are
        // hidden are thrown away rather than saved for later.
        GiftMessage giftMessage = giftMessages.get(0);
        giftMessages.remove(0);
        // Gifts with no sender are dropped in the same way.
        if (giftHidden || giftMessage == null || giftMessage.getFrom() == null) return;
        bigGiftShowing = true;
        // The animation's end callback clears bigGiftShowing, which lets the next tick start the
        // following gift.
        bgv.start(giftMessage, () -> bigGiftShowing = false);
    }

    /**
     * 展示小礼物
     */
    private void dispatchSmallGift() {
        // Fills two small-gift slots from the presenter's pool. A gift that matches the one a slot
        // already shows goes to that slot so the combo continues, and the other slot gets the
        // first gift from a different sender or of a different id.
        List<GiftMessage> giftMessages = getPresenter().fetchSmallGiftPool();
        // With nothing queued, each slot that has stopped playing but is not idle gets a slide-out
        // scheduled 1700 ms later (messages 4131 and 4132). A slot that starts a new gift cancels
        // its slide-out.
        if (giftMessages == null || giftMessages.isEmpty()) {
            if (!sgvLiveSmallGift1.isPlaying() && !sgvLiveSmallGift1.isIdle()) {
                getHandler().sendEmptyMessageDelayed(4131, 1700L);
            }
            if (!sgvLiveSmallGift2.isPlaying() && !sgvLiveSmallGift2.isIdle()) {
                getHandler().sendEmptyMessageDelayed(4132, 1700L);
            }
            return;
        }
        // The head gift is only looked at here; it is removed from the list once a slot takes it.
        GiftMessage giftMessage = giftMessages.get(0);
        LogUtils.d("IMMessage", "--------coNum: " + giftMessage.getCoNum());
        // 判断是否有正在显示的相同小礼物
        boolean isShowing = isGiftShowing(giftMessage);
        if (!isShowing) {
            // A new gift goes to slot 1 if it is free, else slot 2. If both are busy it stays at
            // the head of the list for a later tick.
            if (!sgvLiveSmallGift1.isPlaying()) {
                // Cancels slot 1's pending slide-out before reusing it, so the new gift is not
                // slid away after 1700 ms.
                getHandler().removeMessages(4131);
                giftMessages.remove(0);
                // Red-packet gifts get the red background and all other gifts the blue one, judged
                // by gift id through GiftUtils.
                sgvLiveSmallGift1.setGiftViewBackgroundResource(GiftUtils.checkIsRedPack(giftMessage.getGiftId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue);
                sgvLiveSmallGift1.start(giftMessage);
            } else if (!sgvLiveSmallGift2.isPlaying()) {
                getHandler().removeMessages(4132);
                giftMessages.remove(0);
                sgvLiveSmallGift2.setGiftViewBackgroundResource(GiftUtils.checkIsRedPack(giftMessage.getGiftId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue);
                sgvLiveSmallGift2.start(giftMessage);
            }
            return;
        }

        // The head gift continues slot 1's current gift. Slot 1 takes it if free, and slot 2 is
        // then fed separately.
        if (sgvLiveSmallGift1.isNextGiftSame(giftMessage)) {
            if (!sgvLiveSmallGift1.isPlaying()) {
                getHandler().removeMessages(4131);
                giftMessages.remove(0);
                sgvLiveSmallGift1.setGiftViewBackgroundResource(GiftUtils.checkIsRedPack(giftMessage.getGiftId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue);
                sgvLiveSmallGift1.start(giftMessage);
            }
            // Slot 2 must not take the same sender and gift as slot 1, so it searches for a
            // different one. If there is none, it is scheduled to slide out.
            if (!sgvLiveSmallGift2.isPlaying()) {
                // Runs after the head may already have been removed. Example: pool [A/5, B/5] with
                // slot 1 taking A/5 leaves [B/5], so index 0 goes to slot 2.
                int index = findDifferentGiftIndex(giftMessages, giftMessage);
                // An index of -1, meaning no different gift is queued, schedules slot 2's
                // slide-out instead of leaving it on screen.
                if (index < 0 || index >= giftMessages.size()) {
                    getHandler().sendEmptyMessageDelayed(4132, 1700L);
                } else {
                    getHandler().removeMessages(4132);
                    GiftMessage differentGiftMessage = giftMessages.get(index);
                    giftMessages.remove(index);
                    sgvLiveSmallGift2.setGiftViewBackgroundResource(GiftUtils.checkIsRedPack(differentGiftMessage.getGiftId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue);
                    sgvLiveSmallGift2.start(differentGiftMessage);
                }
            }
        } else if (sgvLiveSmallGift2.isNextGiftSame(giftMessage)) {
            // Mirror of the slot 1 case: slot 2 continues its own combo, and slot 1 is given a
            // different gift or scheduled to slide out.
            if (!sgvLiveSmallGift2.isPlaying()) {
                getHandler().removeMessages(4132);
                giftMessages.remove(0);
                sgvLiveSmallGift2.setGiftViewBackgroundResource(GiftUtils.checkIsRedPack(giftMessage.getGiftId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue);
                sgvLiveSmallGift2.start(giftMessage);
            }
            if (!sgvLiveSmallGift1.isPlaying()) {
                int index = findDifferentGiftIndex(giftMessages, giftMessage);
                if (index < 0 || index >= giftMessages.size()) {
                    getHandler().sendEmptyMessageDelayed(4131, 1700L);
                } else {
                    getHandler().removeMessages(4131);
                    GiftMessage differentGiftMessage = giftMessages.get(index);
                    giftMessages.remove(index);
                    sgvLiveSmallGift1.setGiftViewBackgroundResource(GiftUtils.checkIsRedPack(differentGiftMessage.getGiftId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue);
                    sgvLiveSmallGift1.start(differentGiftMessage);
                }
            }
        }
    }

    /**
     * 寻找和当前第一个小礼物不一样的礼物
     *
     * @param gifts        小礼物列表
     * @param firstMessage 第一个弹出来的礼物
     * @return 不一样的礼物的位置，没有则返回-1
     */
    private int findDifferentGiftIndex(List<GiftMessage> gifts, GiftMessage firstMessage) {
        // Returns -1 for a null or empty list.
        if (gifts == null || gifts.size() == 0) {
            return -1;
        }
        int size = gifts.size();
        // Returns the first gift whose sender or gift id differs from firstMessage. Example: [A/5,
        // A/5, B/5] against A/5 returns 2, and [A/5, A/7] returns 1 because only the id differs.
        for (int i = 0; i < size; i++) {
            GiftMessage nextGiftMessage = gifts.get(i);
            if (!TextUtils.equals(nextGiftMessage.getFrom(), firstMessage.getFrom()) || nextGiftMessage.getGiftId() != firstMessage.getGiftId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 两个小礼物View中是否有一个的下一个礼物与该礼物相同
     */
    private boolean isGiftShowing(GiftMessage giftMessage) {
        // Asks both slots whether their next gift is the same as this one. The comparison itself
        // lives in SmallGiftView.
        return sgvLiveSmallGift1.isNextGiftSame(giftMessage) || sgvLiveSmallGift2.isNextGiftSame(giftMessage);
    }

    /**
     * 展示大喇叭
     */
    private void dispatchTrumpet() {
        // Trumpet messages become player danmu in landscape and a scrolling banner in portrait. A
        // null or empty pool does nothing.
        List<ChatMessage> trumpetPool = getPresenter().fetchTrumpetPool();
        if (trumpetPool == null) {
            return;
        }
        if (trumpetPool.size() == 0) return;
        // In landscape one message a tick becomes a trumpet danmu, but only while the player's
        // danmu view state is on. Otherwise the message waits in the pool, and the method returns
        // either way.
        if (ScreenUtils.isLandscape()) {
            if (playerFragment != null && playerFragment.getDanmukuViewState()) {
                ChatMessage chatMessage = trumpetPool.get(0);
                trumpetPool.remove(0);
                playerFragment.createTrumpetDanmu(chatMessage);
            }
            return;
        }

        // Portrait shows one banner at a time. Messages with no sender name or no content are
        // removed and skipped.
        if (trumpetShowing || trumpetPool.size() == 0) return;
        ChatMessage chatMessage = trumpetPool.get(0);
        trumpetPool.remove(0);
        if (chatMessage == null || TextUtils.isEmpty(chatMessage.getSenderName()) || TextUtils.isEmpty(chatMessage.getMsgContent())) {
            return;
        }
        trumpetShowing = true;
        lsvBigHorn.setVisibility(View.VISIBLE);
        // Each banner animates for 6000 ms. At the end the banner is hidden only if no trumpet is
        // waiting, so back-to-back messages do not make it flicker.
        lsvBigHorn.startRightInLeftOutAnimation(chatMessage, 6000L, () -> {
            if (trumpetPool.size() == 0) {
                if (null != lsvBigHorn) {
                    lsvBigHorn.setVisibility(View.GONE);
                }
            }
            trumpetShowing = false;
        });
    }

    /**
     * 加载聊天消息
     */
    private void loadChatMessages() {
        // Moves the presenter's cached chat messages into the list. In landscape the same batch is
        // also shown as danmu.
        List<ChatMessage> msgCache = getPresenter().fetchMsgCache();
        if (msgCache == null || msgCache.size() == 0) {
            return;
        }
        // Marks the update as running so a refresh tick during it skips loading again.
        chatUpdating = true;
        boolean scrollToEnd = false;
        // Auto-scrolls only when the user is near the bottom, measured before new items are added.
        // Example: 100 items with 90 the last visible gives 10 < 15, so it scrolls. With 60
        // visible the gap is 40, so the user's scroll position is kept.
        if (lvChat.getCount() - lvChat.getLastVisiblePosition() < 15)
            scrollToEnd = true;
        // Appends to the list the adapter wraps. The notify call that follows makes the new rows
        // visible.
        chatMessages.addAll(msgCache);
        if (null != chatAdapter) {
            chatAdapter.notifyDataSetChanged();
        }
        if (scrollToEnd) {
            lvChat.smoothScrollToPosition(lvChat.getCount() - 1);
        }
        chatUpdating = false;
        // Landscape hides the chat list, so messages are sent to the player as danmu instead.
        if (ScreenUtils.isLandscape() && playerFragment != null) {
            playerFragment.createDanmu(msgCache);
        }
    }

    /**
     * 更新主播声望
     */
    private void updateAnchorFame() {
        // Rewrites the text only on change. hostFame starts at 0, so a fame of 0 leaves the text
        // at its layout default.
        long currentFame = getPresenter().fetchAnchorFame();
        if (hostFame != currentFame) {
            hostFame = currentFame;
            tvHostFame.setText(getResources().getString(R.string.hd_living_fame, hostFame));
        }
    }

    /**
     * 点赞
     */
    private void updatePraise() {
        // Adds one heart animation for each like the presenter reports for this tick; 0 or a
        // negative value adds none.
        int num = getPresenter().fetchPraise();
        for (int i = 0; i < num; i++) {
            heartLayout.addFavor();
        }
    }

    private void placeholder() {

    }

    /**
     * 更新观众相关信息
     */
    private void updateAudienceInfo() {
        // Reads both values on every tick. The detail text in both top bars is rebuilt only when
        // the audience count or the hh:mm value has changed.
        long newAudienceNum = getPresenter().fetchAudienceNum();
        long livingSec = getPresenter().fetchLivingSec();
        // updateLivingTime stores the new hours and minutes as a side effect, so it runs on
        // every tick.
        boolean livingTimeChanged = updateLivingTime(livingSec);
        if (audienceNum != newAudienceNum || livingTimeChanged) {
            audienceNum = newAudienceNum;
            tvRoomDetail.setText(getResources().
                    getString(R.string.hd_living_room_info_detail, formatLivingTime(), audienceNum));
            tvRoomDetail2.setText(getResources().
                    getString(R.string.hd_living_room_info_detail, formatLivingTime(), audienceNum));
        }
    }

    private void showMoreMenu() {
        // The menu is built once with three items; later calls show the same instance again.
        if (null == moreMenuPopup) {
            List<String> items = new ArrayList<>();
            items.add(getResources().getString(R.string.about_bxs));
            items.add(getResources().getString(R.string.make_suggestion));
            items.add(getResources().getString(R.string.report));
            // Position 0 opens the about page, 1 opens feedback with an empty argument, and 2
            // shows only a report toast.
            moreMenuPopup = new ListPopWindow<>(getActivity(), items, (view1, view, position, id) -> {
                switch (position) {
                    case 0:
                        WybxRouter.AboutUs.postcard().navigation(context);
                        break;
                    case 1:

                        WybxRouter.Feedback.postcard("").navigation(context);
                        break;
                    case 2:
                        showShortToast(getResources().getString(R.string.report_toast));
                        break;
                    default:
                        break;
                }
            });
            // Dismissing the menu brings back the control panel that onShowBottomSheet hid.
            moreMenuPopup.setOnDismissListener(() -> llHdControlPanel.setVisibility(View.VISIBLE));
        }
        // Anchored at the bottom centre of the fragment's root view.
        moreMenuPopup.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Ignores messages once the fragment is in an invalid state. It returns true whether or
        // not a message was handled.
        if (!isInvalidState() && msg != null) {
            switch (msg.what) {
                // The periodic refresh message that drives all live-state rendering.
                case 4115:
                    refreshLiveState();
                    break;
                // Hides the landscape control panel and top bar together.
                case 4130:
                    llHdControlPanel.setVisibility(View.GONE);
                    rlTopInfoBar.setVisibility(View.GONE);
                    break;
                // Opens the auto-follow prompt. It is checked for an invalid state again before
                // showing.
                case 4117:
                    if (!isInvalidState()) {
                        showAutoFollowDialog();
                    }
                    break;
                // Delayed slide-out requests for each small-gift slot, posted and cancelled in
                // dispatchSmallGift.
                case 4131:
                    sgvLiveSmallGift1.startSlideOutAnimation();
                    break;
                case 4132:
                    sgvLiveSmallGift2.startSlideOutAnimation();
                    break;
                // Kick-out request. The text is used only when obj is a String; otherwise the
                // message is ignored.
                case 4129:
                    if (msg.obj instanceof String) {
                        showKickOutDialog((String) msg.obj);
                    }
                    break;
                // Shows a notice that sending is forbidden; its button only closes it.
                case 4128:
                    new UedDialogBuilder(context)
                            .setTitle(getString(R.string.live_dialog_forbid_send_title))
                            .setContentSize(13)
                            .setContent(getString(R.string.live_dialog_forbid_send_content))
                            .setPositiveBtn(getString(R.string.live_prompt_dialog_btn_know))
                            .setServicePhoneNum(getString(R.string.server_num))
                            .setBtnListener(dialog -> {

                            }).create().show();
                    break;
                default:
                    break;
            }
        }
        return true;

    }

    /**
     * 被踢出直播间弹窗，确认后关闭直播间
     */
    private void showKickOutDialog(String content) {
        // An empty message falls back to the default kick-out text.
        String dialogContent = StringUtils.isEmpty(content) ? getString(R.string.live_dialog_kick_out_content)
                : content;
        String title = getString(R.string.live_dialog_kick_out_title);
        // Touching outside cannot close the dialog, and the button callback always closes the
        // room, so the viewer cannot stay after a kick-out.
        new UedDialogBuilder(context).setTitle(title).setContent(dialogContent)
                .setServicePhoneNum(getString(R.string.server_num)).setTouchOutside(false)
                .setPositiveBtn(getString(R.string.live_prompt_dialog_btn_know))
                .setBtnListener(confirmed -> shutDown()).create().show();
    }

    /**
     * 展示关注弹出
     */
    private void showAutoFollowDialog() {
        // Needs host info; without it no prompt is shown.
        if (roomInfo == null || roomInfo.getHostInfo() == null) {
            return;
        }
        // A new dialog is built on each call. Its confirm callback asks the presenter to follow,
        // and the outcome arrives later in focusStateChanged.
        autoFollowDialog = new LiveAutoFollowDialog(getActivity(), roomInfo.getHostInfo(), () -> {
            getPresenter().requestFocus();
            if (roomInfo != null) {
                BxsStatsUtils.recordClickEvent(TAG, "dbgz", String.valueOf(roomInfo.getRoomId()));
            }
        });
        autoFollowDialog.show();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * 更新主播直播时长
     *
     * @param livingSec 已直播秒数
     * @return 时长(小时、分钟)是否有变化
     */
    private boolean updateLivingTime(long livingSec) {
        // Splits seconds into whole hours and the remaining minutes. Example: 3725 s gives 1 h and
        // 125 / 60 = 2 min, which formats as "01:02".
        long newLivingHours = livingSec / (60 * 60);
        long newLivingMinutes = (livingSec % (60 * 60)) / 60;
        boolean updated;
        // Reports a change only when the displayed hour or minute moves, so ticks within the same
        // minute do not trigger a text update.
        if (livingHours != newLivingHours
                || livingMinutes != newLivingMinutes) {
            livingHours = newLivingHours;
            livingMinutes = newLivingMinutes;
            updated = true;
        } else {
            updated = false;
        }
        return updated;
    }

    /**
     * 主播直播时长格式化(HH:mm)
     */
    private String formatLivingTime() {
        // Zero-pads each part to two digits. Hours of 100 or more print all their digits, e.g.
        // "123:05".
        String time;
        time = (livingHours < 10) ? "0" + livingHours : livingHours + "";
        time += ":";
        time += (livingMinutes < 10) ? "0" + livingMinutes : livingMinutes + "";
        return time;
    }

    /**
     * 关闭各dialog
     */
    private void dismissDialogs() {
        // Closes every open popup and dialog. It is called on each configuration change so none
        // are left sized for the old orientation.
        if (redPacketDialog != null && redPacketDialog.isShowing()) {
            redPacketDialog.dismiss();
        }
        if (giftPopupWindow != null && giftPopupWindow.isShowing()) {
            giftPopupWindow.dismiss();
        }
        // The auto-follow dialog reference is also cleared; showAutoFollowDialog builds a fresh
        // one next time.
        if (autoFollowDialog != null && autoFollowDialog.isShowing()) {
            autoFollowDialog.dismiss();
            autoFollowDialog = null;
        }
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        // Uses dismissAllowingStateLoss so closing the comment DialogFragment cannot fail when
        // state has already been saved.
        if (commentDialog != null && commentDialog.getDialog() != null && commentDialog.getDialog().isShowing()) {
            commentDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * 底部出现操作框,分享，微信好友，朋友圈，举报
     */
    private void showShareDialog() {
        // These item keys are the type strings handled in onLoadJs below, and the two share keys
        // match the channel names handled by doShare.
        List<String> shareInfoList = new ArrayList<>();
        shareInfoList.add("wechat_friends");
        shareInfoList.add("wechat_timeline");
        shareInfoList.add("report");
        // The dialog is built anew each time with the current orientation.
        int orientation = getResources().getConfiguration().orientation;
        shareDialog = new ShareDialog(getActivity(), shareInfoList, orientation);
        shareDialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
            @Override
            public void onLoadJs(String type) {
                switch (type) {
                    case "wechat_friends":
                    case "wechat_timeline":
                        // Share items ask the presenter for share info of that type; report only
                        // shows a toast.
                        getPresenter().getShareInfo(type);
                        break;
                    case "report":
                        BxsToastUtils.showShortToastSafe(getResources().getString(R.string.report_toast));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void cancelClick() {

            }
        });
        shareDialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Dialogs are closed first, then the presenter is told whether the screen is now
        // landscape.
        dismissDialogs();
        getPresenter().timeLandscapeHide(ScreenUtils.isLandscape());
        // Entering landscape cancels the trumpet banner because later trumpets are shown as danmu
        // there.
        if (ScreenUtils.isLandscape()) {
            //大喇叭取消动画
            lsvBigHorn.cancel();
            applyLandscapeLayout();
        } else {
            applyPortraitLayout();
        }
    }

    /**
     * 应用全屏模式.
     */
    private void applyLandscapeLayout() {
        // Full-screen layout: shows the landscape top bar, stretches the player to the screen
        // height, hides the chat list and like button, and shows the danmu toggle and the
        // landscape comment button.
        rlTopInfoBar.setVisibility(View.VISIBLE);
        rlTopInfoBar2.setVisibility(View.GONE);
        rlPlayerContainer.getLayoutParams().height = ScreenUtils.getScreenHeight();
        flFullScreen.setVisibility(View.GONE);
        rlPortraitMsgContainer.setVisibility(View.GONE);
        llHdControlPanel.setBackgroundResource(R.drawable.hd_living_shadow_bottom);
        flSwitchDanmu.setVisibility(View.VISIBLE);
        flComment.setVisibility(View.GONE);
        llComment.setVisibility(View.VISIBLE);
        flPresentZan.setVisibility(View.GONE);
        RelativeLayout.LayoutParams
                layoutParams = (RelativeLayout.LayoutParams) llSmallGiftContainer.getLayoutParams();
        // A value of 0 removes the BELOW rule set by the portrait layout, so the small-gift column
        // moves from under the player to the bottom of the parent.
        layoutParams.addRule(RelativeLayout.BELOW, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        llSmallGiftContainer.setLayoutParams(layoutParams);
    }

    /**
     * 应用半屏模式
     */
    private void applyPortraitLayout() {
        // Half-screen layout, the reverse of applyLandscapeLayout. The control panel is also made
        // visible, because a tap in landscape may have hidden it.
        rlTopInfoBar.setVisibility(View.GONE);
        rlTopInfoBar2.setVisibility(View.VISIBLE);
        // Uses the height worked out in initializeVariable rather than measuring again.
        rlPlayerContainer.getLayoutParams().height = playerHeight;
        flFullScreen.setVisibility(View.VISIBLE);
        rlPortraitMsgContainer.setVisibility(View.VISIBLE);
        llHdControlPanel.setBackgroundColor(getResources().getColor(R.color.hd_living_bg_control_panel));
        flSwitchDanmu.setVisibility(View.GONE);
        flComment.setVisibility(View.VISIBLE);
        llComment.setVisibility(View.GONE);
        flPresentZan.setVisibility(View.VISIBLE);
        llHdControlPanel.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams
                layoutParams = (RelativeLayout.LayoutParams) llSmallGiftContainer.getLayoutParams();
        // Puts the small-gift column below the player again and removes the bottom alignment by
        // passing 0.
        layoutParams.addRule(RelativeLayout.BELOW, R.id.rl_player_container);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        llSmallGiftContainer.setLayoutParams(layoutParams);
    }

    /**
     * 返回键
     */
    public void onBackPressed() {
        // Public but not an override, so it runs only when the host calls it. It forces portrait
        // and locks the sensor until the device is held in portrait.
        ScreenUtils.setPortrait(getActivity());
        orientationLocked = true;
        orientationTarget = 3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the room fragment exists.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Arguments must be read before injection, and both before onViewCreated hands roomInfo to
        // the presenter.
        readArguments();
        injectDependencies();
    }

    /**
     * 读取传递参数，直播基本信息以及Studyapp是否运行
     */
    private void readArguments() {
        // With no arguments, roomInfo stays null and isAppRunning keeps its default of true.
        Bundle arguments = getArguments();
        if (null != arguments) {
            Serializable serializableExtra = arguments.getSerializable("room_info");
            // A value that is not room info is ignored, leaving roomInfo null.
            if (serializableExtra instanceof BXVideoLiveRoomInfo) {
                roomInfo = (BXVideoLiveRoomInfo) serializableExtra;
            }
            isAppRunning = arguments.getBoolean("is_app_running", true);
        }
    }

    /**
     * 注入依赖
     */
    private void injectDependencies() {
        // Builds the Dagger component from the activity's component and fills presenterProvider.
        // createPresenter depends on this having run.
        HdLivingComponent.builder().activityComponent(getComponent(ActivityComponent.class))
                .hdLivingModule(new HdLivingModule()).build().inject(this);
    }

    @Override
    public HdLivingContract.Presenter createPresenter() {
        // Fails loudly if injection did not set the provider, instead of returning a null
        // presenter.
        if (presenterProvider == null) {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
        return presenterProvider.get();
    }

    @Override
    public HdLivingContract.View2 getMvpView() {
        return this;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the presenter with the room info, then applies the layout that matches the
        // current orientation.
        getPresenter().start(roomInfo);
        if (ScreenUtils.isLandscape()) {
            applyLandscapeLayout();
        } else {
            applyPortraitLayout();
        }
    }

    /**
     * 初始化一些参数
     */
    @Override
    protected void initializeVariable() {
        // The player height is based on the screen's short side in both orientations. Example: a
        // short side of 1080 px gives 1080 / 1.7777778 ≈ 607 px.
        super.initializeVariable();
        if (ScreenUtils.isLandscape()) {
            playerHeight = (int) (ScreenUtils.getScreenHeight() / 1.7777778F);
        } else {
            playerHeight = (int) (ScreenUtils.getScreenWidth() / 1.7777778F);
        }
        // The IM login check runs here and closes the room if the viewer is not logged in.
        checkLogin();
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();

        // The landscape back arrow returns to portrait and locks the sensor. The portrait back
        // arrow closes the room.
        if (vid == R.id.fl_back_arrow) {
            ScreenUtils.setPortrait(getActivity());
            orientationTarget = 3;
            orientationLocked = true;
        } else if (vid == R.id.fl_back_arrow_2) {
            shutDown();
        } else if (vid == R.id.fl_full_screen) {
            // Forces landscape and locks the sensor, so only turning the device to landscape
            // releases the lock.
            ScreenUtils.setLandscape(getActivity());
            orientationLocked = true;
            orientationTarget = 2;
            if (null != roomInfo) {
                BxsStatsUtils.recordClickEvent(TAG, "qp", String.valueOf(roomInfo.getRoomId()));
            }
        } else if (vid == R.id.fl_present_redpack) {//红包点击
            // Builds a new red-packet dialog on each tap for the room id and current orientation.
            // It shows itself through the show callback, and a verification error closes the room
            // through forceOffline.
            redPacketDialog = new HdLiveRedPacketDialog(getActivity(), roomInfo.getRoomId(), null, null, getResources().getConfiguration().orientation, new LiveRedPacketDialogListener() {
                @Override
                public void show() {
                    if (redPacketDialog != null && !redPacketDialog.isShowing()) {
                        redPacketDialog.show();
                    }
                }

                @Override
                public void onVerifyError() {
                    forceOffline();
                }

                @Override
                public void onDismiss() {

                }
            });
            redPacketDialog.initAndShow();
            if (null != roomInfo) {
                BxsStatsUtils.recordClickEvent(TAG, "hb", String.valueOf(roomInfo.getRoomId()));
            }
        } else if (vid == R.id.fl_present_gift) {
            // Asks the presenter for the gift list; the popup opens when giftListChanged is
            // called.
            getPresenter().getGiftList(false);//礼物点击
            if (null != roomInfo) {
                BxsStatsUtils.recordClickEvent(TAG, "lw", String.valueOf(roomInfo.getRoomId()));
            }
        } else if (vid == R.id.fl_present_zan) {//赞(非全屏模式)
            // Shows the heart locally at once, then reports the like to the presenter.
            heartLayout.addFavor();
            getPresenter().sendPraise();
            if (null != roomInfo) {
                BxsStatsUtils.recordClickEvent(TAG, "dz", String.valueOf(roomInfo.getRoomId()));
            }
        } else if (vid == R.id.fl_comment) {//评论(非全屏模式)
            // Both comment buttons open the same dialog. When the room id is missing, the show
            // call gets a placeholder text in place of the id.
            if (null != commentDialog) {
                String roomId = roomInfo != null && roomInfo.getRoomId() != null ? String.valueOf(roomInfo.getRoomId()) : "roomId is null";
                commentDialog.show(getChildFragmentManager(), roomId);
                if (null != roomInfo) {
                    BxsStatsUtils.recordClickEvent(TAG, "srk", String.valueOf(roomInfo.getRoomId()));
                }
            }
        } else if (vid == R.id.ll_comment) {
            if (null != commentDialog) {
                String roomId = roomInfo != null && roomInfo.getRoomId() != null ? String.valueOf(roomInfo.getRoomId()) : "roomId is null";
                commentDialog.show(getChildFragmentManager(), roomId);
                if (null != roomInfo) {
                    BxsStatsUtils.recordClickEvent(TAG, "srk", String.valueOf(roomInfo.getRoomId()));
                }
            }
        } else if (vid == R.id.fl_more_2) {//更多(半屏)
            showShareDialog();
            if (null != roomInfo) {
                BxsStatsUtils.recordClickEvent(TAG, "cz", String.valueOf(roomInfo.getRoomId()));
            }
        } else if (vid == R.id.fl_more) {//更多(全屏)
            showShareDialog();
            if (null != roomInfo) {
                BxsStatsUtils.recordClickEvent(TAG, "cz", String.valueOf(roomInfo.getRoomId()));
            }
        } else if (vid == R.id.fl_switch_present) {//开启or关闭礼物
            // Hiding gifts hides the small-gift column and stops the big gift. dispatchBigGift
            // then discards big gifts while giftHidden is true.
            if (!giftHidden) {
                llSmallGiftContainer.setVisibility(View.GONE);
                bgv.stop();
                bgv.setVisibility(View.INVISIBLE);
                icSwitchPresent.setText(R.string.iconfont_special_effects_clos);
                showShortToast(getResources().getString(R.string.hd_live_hide_gift_toast));
                if (null != roomInfo) {
                    BxsStatsUtils.recordClickEvent(TAG, "yctx", String.valueOf(roomInfo.getRoomId()));
                }
            } else {
                llSmallGiftContainer.setVisibility(View.VISIBLE);
                bgv.setVisibility(View.VISIBLE);
                icSwitchPresent.setText(R.string.iconfont_special_effects);
                showShortToast(getResources().getString(R.string.hd_live_show_gift_toast));
                if (null != roomInfo) {
                    BxsStatsUtils.recordClickEvent(TAG, "kqtx", String.valueOf(roomInfo.getRoomId()));
                }
            }
            // The flag is flipped after the branch, so each branch above reads the state from
            // before the tap.
            giftHidden = !giftHidden;
        } else if (vid == R.id.fl_switch_danmu) {//开启or关闭弹幕
            if (!danmuHidden) {
                showShortToast(getResources().getString(R.string.hd_live_hide_danmu_toast));
                // Toggles danmu in the player; the danmu button is only visible in landscape.
                playerFragment.showDanMu(false);
                icSwitchDanmu.setText(R.string.iconfont_bullet_screen_close);
                if (null != roomInfo) {
                    BxsStatsUtils.recordClickEvent(TAG, "ycdm", String.valueOf(roomInfo.getRoomId()));
                }
            } else {
                showShortToast(getResources().getString(R.string.hd_live_show_danmu_toast));
                playerFragment.showDanMu(true);
                icSwitchDanmu.setText(R.string.iconfont_bullet_screen);
                if (null != roomInfo) {
                    BxsStatsUtils.recordClickEvent(TAG, "kqdm", String.valueOf(roomInfo.getRoomId()));
                }
            }
            danmuHidden = !danmuHidden;
        } else if (vid == R.id.rl_player_container) {//点击播放器
            // Taps on the player only matter in landscape, where they toggle the control panel and
            // top bar. The presenter gets true when they are being shown and false when they are
            // hidden.
            if (ScreenUtils.isLandscape()) {
                if (llHdControlPanel.getVisibility() == View.VISIBLE) {
                    getPresenter().timeLandscapeHide(false);

                    llHdControlPanel.setVisibility(View.GONE);
                    rlTopInfoBar.setVisibility(View.GONE);
                } else {
                    getPresenter().timeLandscapeHide(true);
                    llHdControlPanel.setVisibility(View.VISIBLE);
                    rlTopInfoBar.setVisibility(View.VISIBLE);
                }
            }
        } else if (vid == R.id.wv_watch) {

            if (null != getPresenter()) {
                // Requests a follow; the result comes back through focusStateChanged.
                getPresenter().requestFocus();

                if (roomInfo != null) {
                    BxsStatsUtils.recordClickEvent(TAG, "gz", String.valueOf(roomInfo.getRoomId()));
                }
            }
        }
        // The base class's onClick still runs after the id checks.
        super.onClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter when the fragment is destroyed; shutDown also releases it before
        // finishing the activity.
        getPresenter().release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views and removes the sensor and user listeners registered in onInitView, so
        // none of them fires against a destroyed view.
        unbinder.unbind();
        sensorManager.unregisterListener(orientationListener);
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(salesUserListener);
    }

    @Override
    public HdLivingContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(HdLivingContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLiving(String playUrl) {
        // Passes the play URL to the player fragment if it exists.
        if (playerFragment != null) {
            playerFragment.startPlay(playUrl);
        }
    }

    @Override
    public void forceOffline() {
        // Shows an offline toast and then closes the room.
        showShortToast(getResources().getString(R.string.live_force_offline));
        shutDown();//直接关闭直播间
    }

    @Override
    public void jumpToLiveOver(boolean durationValid, long duration) {
        // Opens the end-of-live screen with the room info, duration and app-running flag, then
        // posts a LiveOverEvent on the default EventBus and finishes the activity.
        LiveAudienceOverActivity.jumpTo(getActivity(), roomInfo, durationValid, duration, isAppRunning);
        EventBus.getDefault().post(new LiveOverEvent());
        getActivity().finish();
    }

    @Override
    public void shutDown() {
        // Releases the presenter if one is set, then finishes the hosting activity.
        if (getPresenter() != null) {
            getPresenter().release();
        }
        getActivity().finish();
    }

    @Override
    public void noEnoughPoints() {
        // Opens a recharge prompt whose button navigates to the recharge page.
        LiveChargeDialog rechargeDialog = new LiveChargeDialog(getActivity());
        rechargeDialog.setOnRechargeClickListener(view -> {
            WybxRouter.Recharge.postcard(false).navigation(getActivity());
        });
        rechargeDialog.show();
    }

    @Override
    public void focusStateChanged(boolean isFocused) {
        if (isFocused) {
            // On a successful follow, hides the follow button and prompts the user to turn on
            // notifications. On failure, the button is shown again.
            wvWatch.setVisibility(View.INVISIBLE);
            showShortToast(getString(R.string.live_set_focus_success));
            NotificationsUtils.showOpenNotifyDialog(getContext(), getResources().getString(R.string.notification_dialog_study_living_HD));
        } else {
            wvWatch.setVisibility(View.VISIBLE);
            showShortToast(getString(R.string.live_set_focus_fail));
        }
    }

    @Override
    public void sendToHandler(int what, Object obj) {
        // Lets callers of the view contract post a message with a code and payload to this
        // fragment's handler; handleFragmentMessage processes it.
        Message msg = getHandler().obtainMessage();
        msg.what = what;
        msg.obj = obj;
        msg.sendToTarget();
    }

    @Override
    public void sendMsg(boolean trumpet, String content) {
        // Text from the comment dialog is passed on to the presenter, with the trumpet flag.
        getPresenter().sendMsg(trumpet, content);
    }

    @Override
    public void comboStatusChanged(String sendGiftId, boolean status) {
        if (giftPopupWindow != null) {
            // Tells the gift popup whether the given gift can currently continue a combo.
            giftPopupWindow.setCanCombo(sendGiftId, status);
        }
    }

    @Override
    public void doShare(String channelName, BXShareInfo bxShareInfo) {
        // Shares only when share info is present. Only the two WeChat channel names are handled;
        // any other name does nothing.
        if (bxShareInfo != null) {
            switch (channelName) {
                case "wechat_friends":
                    ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, bxShareInfo);
                    break;
                case "wechat_timeline":
                    ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, bxShareInfo);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void giftListChanged(BXVideoLiveGiftInfo giftInfo, boolean refresh) {
        // Loads the gift data, matches the popup to the current orientation and shows it at the
        // bottom of the live view.
        giftPopupWindow.refreshData(giftInfo, refresh);//更新礼物列表
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            giftPopupWindow.setOrientation(Configuration.ORIENTATION_LANDSCAPE);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            giftPopupWindow.setOrientation(Configuration.ORIENTATION_PORTRAIT);
        }
        giftPopupWindow.showAtLocation(rlHdLive, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void refreshGoldNum(String totalPoint) {
        if (null != giftPopupWindow) {
            // Sets the popup's gold count directly from the given text.
            giftPopupWindow.setGoldNum(totalPoint);
        }
    }
}
