/*
 * Runs the audience screen of a live-stream room. It reads the room info from its arguments, gets
 * its presenter through Dagger, binds views with ButterKnife, and switches between a portrait
 * layout and a full-screen landscape layout. The presenter fills pools of big gifts, small gifts,
 * trumpet messages, chat messages and counters. Each time message 4115 reaches the fragment
 * handler, drainGiftQueues takes items from those pools and hands them to the big-gift view, two
 * small-gift slots, the trumpet banner, the chat list and the counter texts. Busy flags and
 * delayed slide-out messages make sure each display shows one item at a time. An accelerometer
 * listener rotates the screen to match the device unless the user has chosen an orientation that
 * the device has not yet reached.
 */
package com.sollevia.live.hd.fragment;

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
import android.widget.AdapterView;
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
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.callback.GiftCallback;
import com.sollevia.live.common.callback.SheetCallback;
import com.sollevia.live.common.danmu.BroadcastInfo;
import com.sollevia.live.common.danmu.GiftChatMessage;
import com.sollevia.live.common.event.LiveGenericErrorEvent;
import com.sollevia.live.common.utils.GiftUtils;
import com.sollevia.live.common.view.BigGiftView;
import com.sollevia.live.common.view.LiveChargeDialog;
import com.sollevia.live.common.view.SmallGiftView;
import com.sollevia.live.common.view.WatchView;
import com.sollevia.wybx.module.livevideo.view.HeartLayout;
import com.sollevia.live.common.view.listpopwindow.BottomListPopWindow;
import com.sollevia.live.hd.di.DaggerHdLivingRoomComponent;
import com.sollevia.live.hd.di.HdLivingModule;
import com.sollevia.live.hd.di.HdLivingRoomContract;
import com.sollevia.live.hd.message.MessageSender;
import com.sollevia.live.hd.view.HdCommentDialog;
import com.sollevia.live.hd.view.HdLiveGiftPopupWindow;
import com.sollevia.live.hd.view.HdLiveRedPacketDialog;
import com.sollevia.live.hd.view.LiveCommonToolDialog;
import com.sollevia.live.hd.view.LoudSpeakerView;
import com.sollevia.live.platform.activity.LiveAudienceOverActivity;
import com.sollevia.live.fragment.LiveAutoFollowDialog;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseMvpFragment;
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
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements MessageSender so the comment dialog can pass typed text back through sendMsg, and
 * View2 so the presenter can call back into the screen.
 */
public class HdLivingRoomFragment extends BaseMvpFragment<HdLivingRoomContract.View2, HdLivingRoomContract.Presenter>
        implements View.OnClickListener, MessageSender, HdLivingRoomContract.View2 {

    @BindView(R2.id.view_stub_guide)
    ViewStub viewStubGuide;
    @BindView(R2.id.lv_chat)
    ListView lvChat;
    @BindView(R2.id.lsv_big_horn)
    LoudSpeakerView lsvBigHorn;
    @BindView(R2.id.ll_small_gift_container)
    LinearLayout llSmallGiftContainer;
    /**
     * Big-gift animation view. It is stopped and hidden while gift effects are switched off.
     */
    @BindView(R2.id.bgv)
    BigGiftView bgv;
    @BindView(R2.id.iv_host_head_icon)
    ImageView ivHostHeadIcon;
    @BindView(R2.id.tv_host_name)
    TextView tvHostName;
    @BindView(R2.id.tv_host_fame)
    TextView tvHostFame;
    @BindView(R2.id.fl_comment)
    FrameLayout flComment;
    @BindView(R2.id.ll_comment)
    LinearLayout llComment;
    @BindView(R2.id.fl_switch_present)
    FrameLayout flSwitchPresent;
    @BindView(R2.id.fl_present_zan)
    FrameLayout flPresentZan;
    @BindView(R2.id.fl_switch_danmu)
    FrameLayout flSwitchDanmu;
    @BindView(R2.id.fl_present_gift)
    FrameLayout flPresentGift;
    @BindView(R2.id.fl_present_redpack)
    FrameLayout flPresentRedpack;
    @BindView(R2.id.ll_hd_control_panel)
    LinearLayout llHdControlPanel;
    @BindView(R2.id.wv_watch)
    WatchView wvWatch;
    /**
     * Set in onContentViewCreated and released in onDestroyView. Bound views must not be touched
     * after that release.
     */
    Unbinder unbinder;
    @BindView(R2.id.wy_tips_view)
    WYTipsView wyTipsView;
    @BindView(R2.id.fl_back_arrow)
    FrameLayout flBackArrow;
    @BindView(R2.id.fl_full_screen)
    FrameLayout flFullScreen;
    @BindView(R2.id.tv_room_host_name)
    TextView tvRoomHostName;
    @BindView(R2.id.tv_room_detail)
    TextView tvRoomDetail;
    @BindView(R2.id.fl_player_container)
    FrameLayout flPlayerContainer;
    /**
     * First of the two small-gift slots. Handler message 4131 slides this slot out and 4132 slides
     * out the second slot.
     */
    @BindView(R2.id.sgv_live_small_gift_1)
    SmallGiftView sgvLiveSmallGift1;
    @BindView(R2.id.sgv_live_small_gift_2)
    SmallGiftView sgvLiveSmallGift2;
    @BindView(R2.id.rl_player_container)
    RelativeLayout rlPlayerContainer;
    /**
     * Its glyph switches between the effects-on and effects-off icons in onClick.
     */
    @BindView(R2.id.ic_switch_present)
    IconFont icSwitchPresent;
    @BindView(R2.id.ic_switch_danmu)
    IconFont icSwitchDanmu;
    @BindView(R2.id.rl_hd_live)
    RelativeLayout rlHdLive;
    /**
     * Top bar shown in portrait. rlTopInfoBar is the one shown in landscape.
     */
    @BindView(R2.id.rl_top_info_bar_2)
    RelativeLayout rlTopInfoBar2;
    @BindView(R2.id.tv_room_detail_2)
    TextView tvRoomDetail2;
    @BindView(R2.id.fl_more)
    FrameLayout flMore;
    @BindView(R2.id.fl_more_2)
    FrameLayout flMore2;
    @BindView(R2.id.fl_back_arrow_2)
    FrameLayout flBackArrow2;
    /**
     * Receives one floating heart for each local tap and for each praise counted by the presenter.
     */
    @BindView(R2.id.heart_layout)
    HeartLayout heartLayout;
    @BindView(R2.id.rl_top_info_bar)
    RelativeLayout rlTopInfoBar;
    @BindView(R2.id.rl_portrait_msg_container)
    RelativeLayout rlPortraitMsgContainer;

    /**
     * Filled by injectDependencies in onCreate. createPresenter throws if this is still null.
     */
    @Inject
    Provider<HdLivingRoomContract.Presenter> presenterProvider;

    /**
     * Set through setPresenter and returned by getPresenter. Most callers use it without a null
     * check, so it must exist before views or handler messages are processed.
     */
    private HdLivingRoomContract.Presenter presenter;

    /**
     * Player height in portrait, worked out once in initializeVariable. For example, a width of
     * 1080 gives 1080 / 1.7777778 ≈ 607.49, which the int cast truncates to 607.
     */
    private int screenHeight = 0;
    /**
     * Read from the room info in bindRoomInfo before initCommentDialog passes it to the comment
     * dialog.
     */
    private String trumpetMsg;
    private BXVideoLiveRoomInfo roomInfo;
    private ProviderListAdapter<GiftChatMessage> chatAdapter;
    /**
     * Set and cleared within one pollMsgCache call. drainGiftQueues skips polling while it is
     * true.
     */
    private boolean isLoadingMsgCache = false;
    /**
     * True from the start of a big-gift animation until its end callback. While it is true,
     * playBigGift takes nothing from the pool.
     */
    private boolean isBigGiftPlaying = false;
    /**
     * True while the portrait trumpet banner is animating. It is cleared by onBigHornEnd.
     */
    private boolean isTrumpetPlaying = false;
    private boolean isDanmuHidden = false;
    private boolean isGiftHidden = false;
    /**
     * Hold the last values shown so the texts are only rewritten on a change. They start at 0, so
     * a first reading of 0 leaves the text as it is in the layout.
     */
    private long anchorFame;
    private long audienceNum;

    /**
     * Backing list of chatAdapter. Polled messages are only ever appended to it.
     */
    private final List<GiftChatMessage> chatList = new ArrayList<>();
    private HdLivePlayerFragment playerFragment;
    private HdLiveGiftPopupWindow giftPopupWindow;
    private HdLiveRedPacketDialog redPacketDialog;
    private LiveCommonToolDialog commonToolDialog;
    private LiveAutoFollowDialog autoFollowDialog;
    private HdCommentDialog commentDialog;
    /**
     * Defaults to true and is overwritten from the arguments. It is passed to the live-over
     * screen.
     */
    private boolean isAppRunning = true;
    private BxSalesUserManager.OnBxSalesUserChangedListener salesUserListener;
    private SensorManager sensorManager;
    // 1: 反向横屏，2: 横屏，3: 竖屏
    private int orientationState = 0;
    /**
     * Set when the user picks an orientation by button or back press. The sensor listener then
     * leaves the screen alone until the device itself is turned to that orientation.
     */
    private boolean isManualOrientation;
    private OrientationListener orientationListener;

    /**
     * Cached by isTimeChanged and read by formatLivingTime.
     */
    private long livingHours;
    private long livingMinutes;
    /**
     * Created on first use by showMorePopup and reused after that.
     */
    private BottomListPopWindow toolPopWindow;

    public HdLivingRoomFragment() {
    }

    /**
     * The argument keys must match the ones readArguments reads in onCreate.
     */
    public static HdLivingRoomFragment newInstance(BXVideoLiveRoomInfo roomInfo, Boolean isAppRunning) {
        HdLivingRoomFragment fragment = new HdLivingRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_info", roomInfo);
        bundle.putBoolean("is_app_running", isAppRunning);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 找出礼物池中第一个与新礼物不同的礼物的索引
     */
    private int findGiftIndex(List<BroadcastInfo> giftList, BroadcastInfo gift) {
        // A null or empty pool gives -1.
        if (giftList == null || giftList.size() == 0) {
            return -1;
        }
        // Stays -1 when every entry has the same sender and gift id as the new gift. Example: with
        // pool [A from x, A from x, B from y] and gift A from x, the loop stops at index 2 and
        // returns 2.
        int lastSameGiftIndex = -1;

        int poolSize = giftList.size();
        for (int i = 0; i < poolSize; i++) {
            BroadcastInfo poolGift = giftList.get(i);
            // 判断出当前礼物所在满礼物池中第一次出现与新礼物不同礼物的索引
            if (!TextUtils.equals(poolGift.getFrom(), gift.getFrom()) || poolGift.getgId() != gift.getgId()) {
                // The first entry that differs in sender or gift id wins. Later entries are not
                // checked.
                lastSameGiftIndex = i;
                break;
            }
        }
        return lastSameGiftIndex;
    }

    /**
     * The positions follow the item order built in showMorePopup: about, feedback, then report.
     * Report only shows a toast.
     */
    private void onToolItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                WybxRouter.AboutUs.postcard().navigation(attachedContext);
                break;
            case 1:
                WybxRouter.Feedback.postcard("").navigation(attachedContext);
                break;
            case 2:
                showShortToast(getResources().getString(R.string.report_toast));
                break;
            default:
        }
    }

    /**
     * Listener for sales-user changes. A null total point is shown as "0". Changes that arrive
     * before the gift popup exists are dropped, because the listener is registered before
     * initGiftPopup runs.
     */
    private void updateGoldNum(BXSalesUser saleUser) {
        Long point = saleUser.getTotalPoint();
        if (point == null) {
            point = 0L;
        }
        if (giftPopupWindow != null) {
            giftPopupWindow.setGoldNum(String.valueOf(point));
        }
    }

    /**
     * An empty message falls back to the default kick-out text. The dialog ignores outside
     * touches, so the only way out is the button, which closes the room through onForceShutDown.
     */
    private void showKickOutDialog(String message) {
        if (StringUtils.isEmpty(message)) {
            message = getString(R.string.live_dialog_kick_out_content);
        }
        String title = getString(R.string.live_dialog_kick_out_title);
        new CommonDialog.CommonDialogBuilder(attachedContext).setTitle(title)
                .setContent(message)
                .setServicePhoneNum(getString(R.string.server_num))
                .setTouchOutside(false)
                .setPositiveBtn(getString(R.string.live_prompt_dialog_btn_know))
                .setBtnListener(this::onForceShutDown).create().show();
    }

    /**
     * Runs when the banner animation ends. The banner is hidden only when no trumpet message is
     * waiting, so back-to-back messages reuse the visible banner. Clearing the flag lets the next
     * drain play the next one.
     */
    private void onBigHornEnd(List<GiftChatMessage> trumpetPool) {
        if (trumpetPool.size() == 0 && lsvBigHorn != null) {
            lsvBigHorn.setVisibility(View.GONE);
        }
        isTrumpetPlaying = false;
    }

    /**
     * Closes the room whichever button was pressed.
     */
    private void onForceShutDown(boolean isPositive) {
        shutDown();
    }

    /**
     * Splits the elapsed seconds into hours and minutes and reports whether either one changed.
     * For example, 3725 gives 1 hour and 125 / 60 = 2 minutes. Seconds are ignored, so this
     * returns true at most once per minute. The new values are stored as a side effect.
     */
    private boolean isTimeChanged(long livingSeconds) {
        long hours = livingSeconds / 3600;
        long minutes = (livingSeconds % 3600) / 60;
        if (livingHours == hours && livingMinutes == minutes) {
            return false;
        } else {
            livingHours = hours;
            livingMinutes = minutes;
            return true;
        }
    }

    /**
     * True when either slot reports the given gift as matching its next gift. playSmallGift uses
     * this to choose between the plain path and the combo path.
     */
    private boolean hasSameGiftShowing(BroadcastInfo gift) {
        return sgvLiveSmallGift1.isNextGiftSame(gift) || sgvLiveSmallGift2.isNextGiftSame(gift);
    }

    /**
     * Opens the recharge page from the low-balance dialog.
     */
    private void onRechargeClick(View view) {
        WybxRouter.Recharge.postcard(false).navigation(getActivity());
    }

    /**
     * Passes the combo state on to the gift popup, if that popup exists.
     */
    @Override
    public void comboStatusChanged(String comboId, boolean isEnd) {
        if (giftPopupWindow != null) {
            giftPopupWindow.setCanCombo(comboId, isEnd);
        }
    }

    /**
     * Depends on injectDependencies having run in onCreate before the base class asks for a
     * presenter.
     */
    @Override
    public HdLivingRoomContract.Presenter createPresenter() {
        if (presenterProvider != null) {
            return presenterProvider.get();
        } else {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
    }

    /**
     * Maps the two share channel ids to the same dispatcher with different ShareChannel targets.
     * Any other id shares nothing. The channel must not be null, because a switch on a null string
     * throws.
     */
    @Override
    public void doShare(String channel, BXShareInfo shareInfo) {
        if (shareInfo == null) {
            return;
        }

        ShareDispatcher dispatcher = null;
        ShareChannel what = null;
        switch (channel) {
            case "wechat_friends":
                dispatcher = ShareDispatcher.Companion.toWeChat();
                what = ShareChannel.WECHAT;
                break;
            case "wechat_timeline":
                dispatcher = ShareDispatcher.Companion.toWeChat();
                what = ShareChannel.WECHAT_TIMELINE;
                break;
            default:
                break;
        }

        if (dispatcher != null && what != null) {
            dispatcher.share(what, shareInfo);
        }
    }

    /**
     * The follow button is hidden once following succeeds. Success also offers the notification
     * dialog, and failure shows the button again.
     */
    @Override
    public void focusStateChanged(boolean isFocus) {
        if (isFocus) {
            wvWatch.setVisibility(View.INVISIBLE);
            showShortToast(getString(R.string.live_set_focus_success));
            NotificationsUtils.showOpenNotifyDialog(getContext(), getResources().getString(R.string.notification_dialog_study_living_HD));
        } else {
            wvWatch.setVisibility(View.VISIBLE);
            showShortToast(getString(R.string.live_set_focus_fail));
        }
    }

    /**
     * Shows a toast and then closes the room, releasing the presenter first.
     */
    @Override
    public void forceOffline() {
        showShortToast(getResources().getString(R.string.live_force_offline));
        shutDown();
    }

    @Override
    public HdLivingRoomContract.View2 getMvpView() {
        return this;
    }

    @Override
    public HdLivingRoomContract.Presenter getPresenter() {
        return presenter;
    }

    /**
     * Uses giftPopupWindow without a null check, so this is only valid after onContentViewCreated
     * has built the popup. The popup's orientation is set for the current configuration before it
     * is shown at the bottom of rlHdLive.
     */
    @Override
    public void giftListChanged(BXVideoLiveGiftInfo data, boolean isReLogin) {
        giftPopupWindow.refreshData(data, isReLogin);
        int orientation = getResources().getConfiguration().orientation;
        // Any other configuration value keeps the popup's previous setting.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            giftPopupWindow.setOrientation(Configuration.ORIENTATION_LANDSCAPE);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            giftPopupWindow.setOrientation(Configuration.ORIENTATION_PORTRAIT);
        }
        giftPopupWindow.showAtLocation(rlHdLive, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Takes the screen height in landscape and the width in portrait, so the 16:9 height is based
     * on the same side whichever way the fragment starts. checkLogin may close the activity at
     * this point.
     */
    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // 播放器按16:9计算高度
        screenHeight = (int) ((ScreenUtils.isLandscape() ? ScreenUtils.getScreenHeight() : ScreenUtils.getScreenWidth()) / 1.7777778F);
        checkLogin();
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    /**
     * Opens the live-over screen with the room info, posts a generic error event on EventBus, and
     * finishes the host activity. An attached activity is required.
     */
    @Override
    public void jumpToLiveOver(boolean isPosiiton, long chargeGold) {
        LiveAudienceOverActivity.jumpTo(getActivity(), roomInfo, isPosiiton, chargeGold, isAppRunning);
        EventBus.getDefault().post(new LiveGenericErrorEvent());
        getActivity().finish();
    }

    /**
     * Shows the recharge dialog. Its button opens the recharge page.
     */
    @Override
    public void noEnoughPoints() {
        LiveChargeDialog liveChargeDialog = new LiveChargeDialog(getActivity());
        liveChargeDialog.setOnRechargeClickListener(view -> HdLivingRoomFragment.this.onRechargeClick(view));
        liveChargeDialog.show();
    }

    /**
     * Forces portrait and records it as a manual choice with state 3, so the sensor listener does
     * not turn the screen back to landscape while the device is still held sideways.
     */
    public void onBackPressed() {
        ScreenUtils.setPortrait(getActivity());
        isManualOrientation = true;
        orientationState = 3;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Returns to portrait as a manual choice.
        if (i == R.id.fl_back_arrow) {
            ScreenUtils.setPortrait(getActivity());
            orientationState = 3;
            isManualOrientation = true;
        } else if (i == R.id.fl_back_arrow_2) {
            shutDown();
        } else if (i == R.id.fl_full_screen) {
            ScreenUtils.setLandscape(getActivity());
            isManualOrientation = true;
            orientationState = 2;
            if (roomInfo != null) {
                BxsStatsUtils.recordClickEvent(tag, "qp", String.valueOf(roomInfo.getRoomId()));
            }
        } else if (i == R.id.fl_present_redpack && roomInfo != null) {
            // The red-packet dialog is built with the current orientation and only when room info
            // exists. Its show callback avoids showing it twice, and a verify error takes the
            // forced-offline path.
            redPacketDialog = new HdLiveRedPacketDialog(getActivity(), roomInfo.getRoomId(), null, null,
                    getResources().getConfiguration().orientation, new SheetCallback() {
                @Override
                public void show() {
                    if (redPacketDialog != null && !redPacketDialog.isShowing()) {
                        redPacketDialog.show();
                    }
                }

                @Override
                public void onDismiss() {

                }

                @Override
                public void onVerifyError() {
                    forceOffline();
                }
            });
            redPacketDialog.initAndShow();
            if (roomInfo != null) {
                BxsStatsUtils.recordClickEvent(tag, "hb", String.valueOf(roomInfo.getRoomId()));
            }
        } else if (i == R.id.fl_present_gift) {
            // Only asks for the gift list. The popup opens later in giftListChanged when the
            // presenter answers.
            getPresenter().getGiftList(false);
            if (roomInfo != null) {
                BxsStatsUtils.recordClickEvent(tag, "lw", String.valueOf(roomInfo.getRoomId()));
            }
        } else if (i == R.id.fl_present_zan) {
            // The heart appears locally right away while the praise goes to the presenter.
            heartLayout.addFavor();
            getPresenter().sendPraise();
            if (roomInfo != null) {
                BxsStatsUtils.recordClickEvent(tag, "dz", String.valueOf(roomInfo.getRoomId()));
            }
        } else if (i == R.id.fl_comment) {
            // Portrait comment entry. When no room id exists, a placeholder text is passed
            // instead. Nothing happens if the dialog has not been created yet.
            if (commentDialog != null) {
                String mRoomId = "roomId is null";
                if (roomInfo != null && roomInfo.getRoomId() != null) {
                    mRoomId = String.valueOf(roomInfo.getRoomId());
                }
                commentDialog.show(getChildFragmentManager(), mRoomId);
                if (roomInfo != null) {
                    BxsStatsUtils.recordClickEvent(tag, "srk", String.valueOf(roomInfo.getRoomId()));
                }
            }
        } else if (i == R.id.ll_comment) {
            // Landscape comment entry. It behaves the same as the portrait one.
            if (commentDialog != null) {
                String mRoomId = "roomId is null";
                if (roomInfo != null && roomInfo.getRoomId() != null) {
                    mRoomId = String.valueOf(roomInfo.getRoomId());
                }
                commentDialog.show(getChildFragmentManager(), mRoomId);
                if (roomInfo != null) {
                    BxsStatsUtils.recordClickEvent(tag, "srk", String.valueOf(roomInfo.getRoomId()));
                }
            }
        } else if (i == R.id.fl_more_2) {
            showToolDialog();
            if (roomInfo != null) {
                BxsStatsUtils.recordClickEvent(tag, "cz", String.valueOf(roomInfo.getRoomId()));
            }
        } else if (i == R.id.fl_more) {
            showToolDialog();
            if (roomInfo != null) {
                BxsStatsUtils.recordClickEvent(tag, "cz", String.valueOf(roomInfo.getRoomId()));
            }
        } else if (i == R.id.fl_switch_present) {
            // The branch reads the old isGiftHidden and the flag is flipped afterwards. Hiding
            // stops the current big gift, and playBigGift then drops queued big gifts while the
            // flag is set.
            if (!isGiftHidden) {
                llSmallGiftContainer.setVisibility(View.GONE);
                bgv.stop();
                bgv.setVisibility(View.INVISIBLE);
                icSwitchPresent.setText(R.string.iconfont_special_effects_clos);
                showShortToast(getResources().getString(R.string.hd_live_hide_gift_toast));
                if (roomInfo != null) {
                    BxsStatsUtils.recordClickEvent(tag, "yctx", String.valueOf(roomInfo.getRoomId()));
                }
            } else {
                llSmallGiftContainer.setVisibility(View.VISIBLE);
                bgv.setVisibility(View.VISIBLE);
                icSwitchPresent.setText(R.string.iconfont_special_effects);
                showShortToast(getResources().getString(R.string.hd_live_show_gift_toast));
                if (roomInfo != null) {
                    BxsStatsUtils.recordClickEvent(tag, "kqtx", String.valueOf(roomInfo.getRoomId()));
                }
            }
            isGiftHidden = !isGiftHidden;
        } else if (i == R.id.fl_switch_danmu) {
            // Relies on playerFragment, which initPlayerFragment creates, and flips the flag after
            // the branch.
            if (!isDanmuHidden) {
                showShortToast(getResources().getString(R.string.hd_live_hide_danmu_toast));
                playerFragment.showDanMu(false);
                icSwitchDanmu.setText(R.string.iconfont_bullet_screen_close);
                if (roomInfo != null) {
                    BxsStatsUtils.recordClickEvent(tag, "ycdm", String.valueOf(roomInfo.getRoomId()));
                }
            } else {
                showShortToast(getResources().getString(R.string.hd_live_show_danmu_toast));
                playerFragment.showDanMu(true);
                icSwitchDanmu.setText(R.string.iconfont_bullet_screen);
                if (roomInfo != null) {
                    BxsStatsUtils.recordClickEvent(tag, "kqdm", String.valueOf(roomInfo.getRoomId()));
                }
            }
            isDanmuHidden = !isDanmuHidden;
        } else if (i == R.id.rl_player_container) {
            // Tapping the player only toggles the bars in landscape. The presenter is told true
            // when the bars become visible and false when they are hidden.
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
        } else if (i == R.id.wv_watch) {
            // Following goes through the presenter, and focusStateChanged reports the result.
            if (getPresenter() != null) {
                getPresenter().requestFocus();
                if (roomInfo != null) {
                    BxsStatsUtils.recordClickEvent(tag, "gz", String.valueOf(roomInfo.getRoomId()));
                }
            }
        }
        // Runs after the handling above so the base class also sees every click.
        super.onClick(v);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Open dialogs are closed, since several of them were built for the old orientation.
        dismissDialogs();
        getPresenter().timeLandscapeHide(ScreenUtils.isLandscape());
        if (ScreenUtils.isLandscape()) {
            // 隐藏大喇叭
            lsvBigHorn.cancel();
            switchToLandscapeLayout();
        } else {
            switchToPortraitLayout();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen on while this room is shown.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Arguments must be read before injection, and injection must happen before the presenter
        // is created.
        readArguments();
        injectDependencies();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter when the fragment is destroyed. shutDown may already have
        // released it.
        getPresenter().release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views, stops the sensor callbacks and removes the sales-user listener that
        // onContentViewCreated registered.
        unbinder.unbind();
        sensorManager.unregisterListener(orientationListener);
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(salesUserListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the presenter with the room info, which may be null when the arguments held none.
        // The layout for the current orientation is then applied.
        getPresenter().start(roomInfo);

        if (ScreenUtils.isLandscape()) {
            switchToLandscapeLayout();
        } else {
            switchToPortraitLayout();
        }
    }

    @Override
    public void refreshGoldNum(String goldNum) {
        if (giftPopupWindow != null) {
            giftPopupWindow.setGoldNum(goldNum);
        }
    }

    @Override
    public void sendMsg(boolean isAutoReply, String msg) {
        getPresenter().sendMsg(isAutoReply, msg);
    }

    @Override
    public void sendToHandler(int what, Object obj) {
        // Lets other code queue work onto the fragment handler by message code.
        // handleFragmentMessage handles the message there.
        Message msg = getHandler().obtainMessage();
        msg.what = what;
        msg.obj = obj;
        msg.sendToTarget();
    }

    @Override
    public void setPresenter(HdLivingRoomContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLiving(String playUrl) {
        if (playerFragment != null) {
            playerFragment.startPlay(playUrl);
        }
    }

    /**
     * Can run before the view exists, because checkLogin calls it from initializeVariable.
     */
    @Override
    public void shutDown() {
        if (getPresenter() != null) {
            getPresenter().release();
        }
        getActivity().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hd_living;
    }

    @Override
    protected void onContentViewCreated(View fragmentView) {
        super.onContentViewCreated(fragmentView);
        // Binding has to come first because each later step touches bound views. bindRoomInfo must
        // run before initCommentDialog so that trumpetMsg is set.
        unbinder = ButterKnife.bind(this, fragmentView);
        registerSalesUserListener();
        initGiftPopup();
        initPlayerFragment();
        bindRoomInfo();
        initChatList();
        initCommentDialog();
        bindClickListeners();
        registerOrientationSensor();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Every message is consumed by returning true. Once the view is destroyed, messages are
        // dropped so no unbound view is touched.
        if (isViewDestroyed()) {
            return true;
        }

        if (msg == null) {
            return true;
        }

        switch (msg.what) {
            // 礼物、大喇叭、消息、人数、人气、点赞刷新
            case 4115:
                // One pass takes one item per idle display and refreshes every counter.
                drainGiftQueues();
                break;
            // 关注弹窗
            case 4117:
                // The second destroyed-view check repeats the guard above for this message.
                if (!isViewDestroyed()) {
                    showAutoFollowDialog();
                }
                break;
            // 禁言提示
            case 4128:
                // The mute notice only has an acknowledge button, which does nothing beyond
                // closing the dialog.
                new CommonDialog.CommonDialogBuilder(attachedContext).setTitle(getString(R.string.live_dialog_forbid_send_title)).setContentSize(13).setContent(getString(R.string.live_dialog_forbid_send_content)).setPositiveBtn(getString(R.string.live_prompt_dialog_btn_know)).setServicePhoneNum(getString(R.string.server_num)).setBtnListener(HdLivingRoomFragment::doNothing).create().show();
                break;
            // 踢出房间
            case 4129:
                // The kick-out dialog only opens when the message carries a String. That String is
                // used as the dialog text.
                if (msg.obj instanceof String) {
                    showKickOutDialog((String) msg.obj);
                }
                break;
            // 隐藏控制栏
            case 4130:
                llHdControlPanel.setVisibility(View.GONE);
                rlTopInfoBar.setVisibility(View.GONE);
                break;
            // 小礼物滑出
            case 4131:
                // Sent with a 1700 ms delay by playSmallGift and cancelled there when the slot
                // starts a new gift.
                sgvLiveSmallGift1.startSlideOutAnimation();
                break;
            case 4132:
                sgvLiveSmallGift2.startSlideOutAnimation();
                break;
        }

        return true;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Button listener for the mute notice.
     */
    private static void doNothing(boolean isPositive) {
        // 什么也不做
    }

    private void dismissDialogs() {
        // Each dialog is closed only if it exists and is showing.
        if (redPacketDialog != null && redPacketDialog.isShowing()) {
            redPacketDialog.dismiss();
        }

        if (giftPopupWindow != null && giftPopupWindow.isShowing()) {
            giftPopupWindow.dismiss();
        }

        // 关注弹窗
        if (autoFollowDialog != null && autoFollowDialog.isShowing()) {
            // The follow dialog is dropped after dismissal, so the next 4115 message builds a
            // fresh one through showAutoFollowDialog.
            autoFollowDialog.dismiss();
            autoFollowDialog = null;
        }

        // 分享和举报
        if (commonToolDialog != null && commonToolDialog.isShowing()) {
            commonToolDialog.dismiss();
        }


        // 评论dialog
        if (commentDialog != null && commentDialog.getDialog() != null && commentDialog.getDialog().isShowing()) {
            // The comment dialog is a DialogFragment, so it is dismissed allowing state loss. This
            // avoids an exception if the host state has already been saved.
            commentDialog.dismissAllowingStateLoss();
        }
    }

    private void drainGiftQueues() {
        // The big-gift view only takes a new gift once the previous animation has ended.
        if (!isBigGiftPlaying) {
            playBigGift();
        }
        // A small gift is played when slot 1 is free, or when slot 1 is busy or missing and slot 2
        // is free. Nothing is played when both slots are busy.
        if (sgvLiveSmallGift1 == null || sgvLiveSmallGift1.isPlaying()) {
            if (sgvLiveSmallGift2 != null && !sgvLiveSmallGift2.isPlaying()) {
                playSmallGift();
            }
        } else {
            playSmallGift();
        }
        if (!isTrumpetPlaying) {
            playTrumpet();
        }
        if (!isLoadingMsgCache) {
            pollMsgCache();
        }
        refreshAudienceInfo();
        refreshFame();
        refreshPraise();
        onStatsRefresh();
    }

    /**
     * Every id wired here must have a branch in onClick to have any effect.
     */
    private void bindClickListeners() {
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

    private void initCommentDialog() {
        // Created once per fragment instance and kept across view recreation. It keeps the
        // trumpetMsg it was given first.
        if (commentDialog == null) {
            commentDialog = HdCommentDialog.newInstance(trumpetMsg, false);
            commentDialog.setCommentView(this);
        }
    }

    private void initChatList() {
        if (chatAdapter == null) {
            // Created once. The adapter reads chatList directly, so appends only need
            // notifyDataSetChanged.
            chatAdapter = new ProviderListAdapter<>(getActivity(), null, R.layout.live_hd_chat_list_item, chatList);
        }
        lvChat.setAdapter(chatAdapter);
        // Keeps the newest messages at the bottom of the list when it is not full.
        lvChat.setStackFromBottom(true);
    }

    private void bindRoomInfo() {
        // Without room info, the host header, trumpet text and bulletin are left unset.
        if (roomInfo == null) {
            return;
        }

        BXVideoLiveHostInfo hostInfo = roomInfo.getHostInfo();
        if (hostInfo != null) {
            WYImageLoader.getInstance().display(getActivity(), hostInfo.getLogoImg(), ivHostHeadIcon, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvRoomHostName.setText(hostInfo.getHostName() != null ? hostInfo.getHostName() : "");
            tvHostName.setText(hostInfo.getHostName() != null ? hostInfo.getHostName() : "");
            // The follow button stays hidden when the viewer already follows the host.
            wvWatch.setVisibility(hostInfo.getIsFocus() ? View.INVISIBLE : View.VISIBLE);
        }

        trumpetMsg = roomInfo.getTrumpetMsg();

        TipsHelper.instance.makeTips(wyTipsView, roomInfo.getBxBulletinBoard()).show();
    }

    /**
     * Dismiss listener of the more popup. It brings back the panel that onShowBottomSheet hid.
     */
    private void showControlPanel() {
        llHdControlPanel.setVisibility(View.VISIBLE);
    }

    private void initPlayerFragment() {
        if (playerFragment == null) {
            playerFragment = HdLivePlayerFragment.newInstance();
        }
        // Runs again on every view creation, and the existing player instance is put back into its
        // container.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_player_container, playerFragment).commit();
    }

    private void initGiftPopup() {
        // GiftUtils is set up before the popup that relies on it is built.
        GiftUtils.init();
        giftPopupWindow = new HdLiveGiftPopupWindow(getActivity(), new GiftCallback() {
            @Override
            public void onGiveGift(long giftId, int count) {
                getPresenter().sendGift(giftId, count);
            }

            @Override
            public void onShowBottomSheet() {
                if (giftPopupWindow != null) {
                    giftPopupWindow.dismiss();
                }
                // The panel is hidden while the more popup is shown, and showControlPanel restores
                // it when that popup closes.
                llHdControlPanel.setVisibility(View.INVISIBLE);
                showMorePopup();
            }

            @Override
            public void onGiftComboEnd(long giftId, int count) {
                getPresenter().sendGiftComboEnd(giftId, count);
            }
        });
        giftPopupWindow.setOnDismissListener(this::onGiftPopupDismiss);
        giftPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    /**
     * Brings the control panel back whenever the gift popup closes.
     */
    private void onGiftPopupDismiss() {
        llHdControlPanel.setVisibility(View.VISIBLE);
    }

    private void registerSalesUserListener() {
        // The listener is kept in a field so onDestroyView can unregister the same instance.
        salesUserListener = this::updateGoldNum;
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(salesUserListener);
    }

    private void registerOrientationSensor() {
        // Without a sensor service, no listener is created and the screen never auto-rotates.
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            orientationListener = new OrientationListener();
            // Samples the accelerometer at the normal rate. OrientationListener turns each sample
            // into a tilt angle.
            sensorManager.registerListener(orientationListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable obj = bundle.getSerializable("room_info");
            if (obj instanceof BXVideoLiveRoomInfo) {
                roomInfo = (BXVideoLiveRoomInfo) obj;
            }
            // Defaults to true when the key is absent.
            isAppRunning = bundle.getBoolean("is_app_running", true);
        }
    }

    private void checkLogin() {
        int status = TimControl.getInstance().isTIMLogin();
        // Any login status other than 36864 logs a message and closes the room.
        if (status != 36864) {
            LogUtils.e(tag, "请先登录");
            shutDown();
        }
    }

    private void injectDependencies() {
        // Fills presenterProvider from the activity's component and a new HdLivingModule.
        DaggerHdLivingRoomComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .hdLivingModule(new HdLivingModule())
                .build().inject(this);
    }

    /**
     * 横竖屏切换后布局调整
     */
    private void switchToPortraitLayout() {
        // Portrait shows the second top bar, the 16:9 player, the message area, the full-screen
        // button and the praise button. Danmu switching is hidden in portrait.
        rlTopInfoBar.setVisibility(View.GONE);
        rlTopInfoBar2.setVisibility(View.VISIBLE);

        // 16:9播放器高度
        rlPlayerContainer.getLayoutParams().height = screenHeight;
        flFullScreen.setVisibility(View.VISIBLE);
        rlPortraitMsgContainer.setVisibility(View.VISIBLE);
        llHdControlPanel.setBackgroundColor(getResources().getColor(R.color.hd_living_bg_control_panel));
        flSwitchDanmu.setVisibility(View.GONE);
        flComment.setVisibility(View.VISIBLE);
        llComment.setVisibility(View.GONE);
        flPresentZan.setVisibility(View.VISIBLE);

        // 控制条显示
        llHdControlPanel.setVisibility(View.VISIBLE);

        // 调整礼物栏位置
        RelativeLayout.LayoutParams llPositionParam = (RelativeLayout.LayoutParams) llSmallGiftContainer.getLayoutParams();
        // A rule value of 0 clears ALIGN_PARENT_BOTTOM. This places the small gifts below the
        // player instead of at the bottom of the screen.
        llPositionParam.addRule(RelativeLayout.BELOW, R.id.rl_player_container);
        llPositionParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        llSmallGiftContainer.setLayoutParams(llPositionParam);
    }

    private void switchToLandscapeLayout() {
        rlTopInfoBar.setVisibility(View.VISIBLE);
        rlTopInfoBar2.setVisibility(View.GONE);

        // 满屏高
        rlPlayerContainer.getLayoutParams().height = ScreenUtils.getScreenHeight();
        flFullScreen.setVisibility(View.GONE);
        rlPortraitMsgContainer.setVisibility(View.GONE);
        llHdControlPanel.setBackgroundResource(R.drawable.hd_living_shadow_bottom);
        flSwitchDanmu.setVisibility(View.VISIBLE);
        flComment.setVisibility(View.GONE);
        llComment.setVisibility(View.VISIBLE);
        flPresentZan.setVisibility(View.GONE);


        // 调整礼物栏位置
        RelativeLayout.LayoutParams llPositionParam = (RelativeLayout.LayoutParams) llSmallGiftContainer.getLayoutParams();
        // Clears the BELOW rule and pins the small gifts to the bottom, over the full-screen
        // player.
        llPositionParam.addRule(RelativeLayout.BELOW, 0);
        llPositionParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        llSmallGiftContainer.setLayoutParams(llPositionParam);

    }

    private void onStatsRefresh() {
    }

    /**
     * 缓存消息处理
     */
    private void pollMsgCache() {
        // Takes the messages the presenter has cached since the last poll. Nothing is done when
        // there are none.
        List<GiftChatMessage> list = getPresenter().fetchMsgCache();
        if (list == null || list.size() == 0) {
            return;
        }
        isLoadingMsgCache = true;

        // 消息追加列表后将ListView自动滚动至底部
        int lastVisiblePosition = lvChat.getLastVisiblePosition();
        // Measured before appending, so the list only follows new messages if the reader was
        // within 15 rows of the bottom. For example, with 100 rows and the last visible at 90, 10
        // < 15 and it scrolls. With the last visible at 50, it does not.
        boolean isToScroll = lvChat.getCount() - lastVisiblePosition < 15;

        chatList.addAll(list);
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
        }

        if (isToScroll) {
            lvChat.smoothScrollToPosition(lvChat.getCount() - 1);
        }
        isLoadingMsgCache = false;

        // In landscape, the same messages are also sent over the video as danmu.
        if (ScreenUtils.isLandscape()) {
            if (playerFragment != null) {
                playerFragment.createDanmu(list);
            }
        }
    }

    /**
     * 大喇叭处理
     */
    private void playTrumpet() {
        // Takes the head of the trumpet list from fetchTrumpetPool, if that list is not empty.
        List<GiftChatMessage> trumpetPool = getPresenter().fetchTrumpetPool();
        if (trumpetPool == null || trumpetPool.size() == 0) {
            return;
        }
        if (ScreenUtils.isLandscape()) {
            // In landscape, the head is only taken while the danmu view is on. It becomes a
            // trumpet danmu without setting isTrumpetPlaying.
            if (playerFragment != null && playerFragment.getDanmukuViewState()) {
                GiftChatMessage chatMessage = trumpetPool.get(0);
                trumpetPool.remove(0);
                playerFragment.createTrumpetDanmu(chatMessage);
            }
        } else {
            // In portrait, one banner plays at a time.
            if (isTrumpetPlaying || trumpetPool.size() == 0) {
                return;
            }
            GiftChatMessage gcm = trumpetPool.get(0);
            // The head is removed before it is checked, so an entry without a sender name or
            // content is dropped without being shown.
            trumpetPool.remove(0);

            // 显示大喇叭
            if (gcm != null && !TextUtils.isEmpty(gcm.getSenderName()) && !TextUtils.isEmpty(gcm.getMsgContent())) {
                isTrumpetPlaying = true;
                lsvBigHorn.setVisibility(View.VISIBLE);
                // Plays for 6000 ms. The end callback receives the same pool so onBigHornEnd can
                // decide whether to hide the banner.
                lsvBigHorn.startRightInLeftOutAnimation(gcm, 6000L,
                        () -> onBigHornEnd(trumpetPool));
            }
        }
    }

    private void refreshFame() {
        long refreshedFame = getPresenter().fetchAnchorFame();
        // The text is only rewritten when the fame value differs from the last one shown.
        if (anchorFame != refreshedFame) {
            anchorFame = refreshedFame;
            tvHostFame.setText(getResources().getString(R.string.hd_living_fame, anchorFame));
        }
    }

    private void refreshAudienceInfo() {
        long refreshedAudienceNum = getPresenter().fetchAudienceNum();
        long livingSec = getPresenter().fetchLivingSec();
        // isTimeChanged, which also updates the cached hours and minutes, runs on every call.
        boolean timeChanged = isTimeChanged(livingSec);
        if (audienceNum != refreshedAudienceNum || timeChanged) {
            audienceNum = refreshedAudienceNum;
            // Both the landscape and portrait detail texts are kept in step.
            tvRoomDetail.setText(getResources().getString(R.string.hd_living_room_info_detail, formatLivingTime(), audienceNum));
            tvRoomDetail2.setText(getResources().getString(R.string.hd_living_room_info_detail, formatLivingTime(), audienceNum));
        }
    }

    /**
     * 点赞处理
     */
    private void refreshPraise() {
        // Adds one heart per praise counted by the presenter since the last pass.
        int praiseCount = getPresenter().fetchPraise();
        for (int i = 0; i < praiseCount; i++) {
            heartLayout.addFavor();
        }
    }

    private void playSmallGift() {
        List<BroadcastInfo> smallGiftPool = getPresenter().fetchSmallGiftPool();
        // With nothing queued, each slot that has finished its gift, being neither playing nor
        // idle, gets its slide-out scheduled 1700 ms later.
        if (smallGiftPool == null || smallGiftPool.isEmpty()) {
            if (!sgvLiveSmallGift1.isPlaying() && !sgvLiveSmallGift1.isIdle()) {
                getHandler().sendEmptyMessageDelayed(4131, 1700L);
            }
            if (sgvLiveSmallGift2.isPlaying() || sgvLiveSmallGift2.isIdle()) {
                return;
            } else {
                getHandler().sendEmptyMessageDelayed(4132, 1700L);
            }
            return;
        }
        // The head gift is only removed from the pool when a slot actually takes it. Otherwise it
        // waits for the next pass.
        BroadcastInfo gift = smallGiftPool.get(0);
        LogUtils.d("IMMessage", "--------coNum: " + gift.getCoNum());
        // Plain case: the gift goes to slot 1 if that slot is free, else to slot 2. Any pending
        // slide-out for the chosen slot is cancelled. A red-packet gift id picks the red
        // background, and any other id picks the blue one.
        if (!hasSameGiftShowing(gift)) {
            if (!sgvLiveSmallGift1.isPlaying()) {
                getHandler().removeMessages(4131);
                smallGiftPool.remove(0);
                int smallGiftBg = GiftUtils.checkIsRedPack(gift.getgId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue;
                sgvLiveSmallGift1.setGiftViewBackgroundResource(smallGiftBg);
                sgvLiveSmallGift1.start(gift);
            } else if (!sgvLiveSmallGift2.isPlaying()) {
                getHandler().removeMessages(4132);
                smallGiftPool.remove(0);
                int smallGiftBg = GiftUtils.checkIsRedPack(gift.getgId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue;
                sgvLiveSmallGift2.setGiftViewBackgroundResource(smallGiftBg);
                sgvLiveSmallGift2.start(gift);
            }
        } else {
            // Combo case: slot 1 matches the gift. It takes the head again when it is free.
            if (sgvLiveSmallGift1.isNextGiftSame(gift)) {
                if (!sgvLiveSmallGift1.isPlaying()) {
                    getHandler().removeMessages(4131);
                    smallGiftPool.remove(0);
                    int smallGiftBg = GiftUtils.checkIsRedPack(gift.getgId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue;
                    sgvLiveSmallGift1.setGiftViewBackgroundResource(smallGiftBg);
                    sgvLiveSmallGift1.start(gift);
                }
                // When slot 2 is busy, nothing more happens in this pass.
                if (sgvLiveSmallGift2.isPlaying()) {
                    return;
                }
                // Runs on the pool after the head may have been removed. For example, [A, A, B]
                // with slot 1 taking A becomes [A, B]. The index found is 1, so slot 2 starts B
                // and the pool is left as [A].
                int lastSameGiftIndex = findGiftIndex(smallGiftPool, gift);
                if (lastSameGiftIndex >= 0 && lastSameGiftIndex < smallGiftPool.size()) {
                    getHandler().removeMessages(4132);
                    BroadcastInfo nextSameGift = smallGiftPool.get(lastSameGiftIndex);
                    smallGiftPool.remove(lastSameGiftIndex);
                    int smallGiftBg = GiftUtils.checkIsRedPack(nextSameGift.getgId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue;
                    sgvLiveSmallGift2.setGiftViewBackgroundResource(smallGiftBg);
                    sgvLiveSmallGift2.start(nextSameGift);
                } else {
                    // No different gift is waiting, so slot 2 slides out after 1700 ms unless a
                    // new gift cancels it first.
                    getHandler().sendEmptyMessageDelayed(4132, 1700L);
                }
            } else if (sgvLiveSmallGift2.isNextGiftSame(gift)) {
                if (!sgvLiveSmallGift2.isPlaying()) {
                    getHandler().removeMessages(4132);
                    smallGiftPool.remove(0);
                    int smallGiftBg = GiftUtils.checkIsRedPack(gift.getgId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue;
                    sgvLiveSmallGift2.setGiftViewBackgroundResource(smallGiftBg);
                    sgvLiveSmallGift2.start(gift);
                }
                if (sgvLiveSmallGift1.isPlaying()) {
                    return;
                }
                int lastSameGiftIndex = findGiftIndex(smallGiftPool, gift);
                if (lastSameGiftIndex >= 0 && lastSameGiftIndex < smallGiftPool.size()) {
                    getHandler().removeMessages(4131);
                    BroadcastInfo nextSameGift = smallGiftPool.get(lastSameGiftIndex);
                    smallGiftPool.remove(lastSameGiftIndex);
                    int smallGiftBg = GiftUtils.checkIsRedPack(nextSameGift.getgId()) ? R.drawable.bg_gift_info_red : R.drawable.bg_gift_info_blue;
                    sgvLiveSmallGift1.setGiftViewBackgroundResource(smallGiftBg);
                    sgvLiveSmallGift1.start(nextSameGift);
                } else {
                    // No different gift is waiting, so slot 1 slides out after 1700 ms.
                    getHandler().sendEmptyMessageDelayed(4131, 1700L);
                }
            }
        }
    }

    private void playBigGift() {
        List<BroadcastInfo> bigGiftPool = getPresenter().fetchBigGiftPool();
        if (bigGiftPool == null || bigGiftPool.size() == 0) {
            return;
        }
        if (isBigGiftPlaying || bigGiftPool.size() == 0) {
            return;
        }
        BroadcastInfo gift = bigGiftPool.get(0);
        // The head is removed before validation. While gift effects are hidden, or when the sender
        // is null, big gifts are dropped instead of kept.
        bigGiftPool.remove(0);
        if (isGiftHidden || gift == null || gift.getFrom() == null) {
            return;
        }
        isBigGiftPlaying = true;
        // The end callback clears isBigGiftPlaying so the next drain can start another big gift.
        bgv.start(gift, () -> onBigGiftEnd());
    }

    private void onBigGiftEnd() {
        isBigGiftPlaying = false;
    }

    /**
     * Follow action from the auto-follow dialog. It is logged under a different stats key from the
     * follow button's.
     */
    private void onFollowClick() {
        getPresenter().requestFocus();
        if (roomInfo != null) {
            BxsStatsUtils.recordClickEvent(tag, "dbgz", String.valueOf(roomInfo.getRoomId()));
        }
    }

    /**
     * 展示关注弹窗
     */
    private void showAutoFollowDialog() {
        // Needs host info, which the dialog shows. Each call builds a new dialog.
        if (roomInfo != null && roomInfo.getHostInfo() != null) {
            autoFollowDialog = new LiveAutoFollowDialog(getActivity(), roomInfo.getHostInfo(), this::onFollowClick);
            autoFollowDialog.show();
        }
    }

    private String formatLivingTime() {
        // Zero-pads each part to two digits. For example, 1 hour 2 minutes gives "01:02", and
        // hours from 100 up are shown in full.
        return (livingHours < 10 ? "0" + livingHours : "" + livingHours) + ":" +
                (livingMinutes < 10 ? "0" + livingMinutes : "" + livingMinutes);
    }

    private void showMorePopup() {
        // The item order must match the positions handled in onToolItemClick.
        if (toolPopWindow == null) {
            List<String> itemsData = new ArrayList<>();
            itemsData.add(getResources().getString(R.string.about_bxs));
            itemsData.add(getResources().getString(R.string.make_suggestion));
            itemsData.add(getResources().getString(R.string.report));
            toolPopWindow = new BottomListPopWindow<>(getActivity(), itemsData, this::onToolItemClick);
            // Closing this popup brings back the control panel.
            toolPopWindow.setOnDismissListener(this::showControlPanel);
        }
        toolPopWindow.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showToolDialog() {
        // The two share ids match the channels doShare handles, and the third opens the report
        // toast.
        final List<String> defaultShareIds = new ArrayList<>();
        defaultShareIds.add("wechat_friends");
        defaultShareIds.add("wechat_timeline");
        defaultShareIds.add("report");
        int orientation = getResources().getConfiguration().orientation;
        // A new dialog is built on each call with the current orientation, replacing the previous
        // reference.
        commonToolDialog = new LiveCommonToolDialog(getActivity(), defaultShareIds, orientation);
        commonToolDialog.setOnItemClickListener(new LiveCommonToolDialog.ToolActionListener() {
            @Override
            public void cancelClick() {

            }

            @Override
            public void onLoadJs(String url) {
                switch (url) {
                    case "wechat_friends":
                    case "wechat_timeline":
                        // Asks the presenter for the share info of the chosen channel.
                        getPresenter().getShareInfo(url);
                        break;
                    case "report":
                        BxsToastUtils.showShortToastSafe(getResources().getString(R.string.report_toast));
                    default:
                        break;
                }
            }
        });
        commonToolDialog.show();
    }

    /**
     * Inner class, so it reads the fragment's activity and its orientation fields directly.
     */
    public class OrientationListener implements SensorEventListener {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Raw gravity readings along the device axes.
            float x = event.values[SensorManager.DATA_X];
            float y = event.values[SensorManager.DATA_Y];
            float z = event.values[SensorManager.DATA_Z];

            // Samples can still arrive after the fragment is detached. Without an activity, there
            // is nothing to rotate.
            if (getActivity() == null) {
                return;
            }

            // 如果系统自动旋转关闭则震荡屏幕不执行
            boolean rotateSwitch = Settings.System.getInt(getActivity().getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
            if (!rotateSwitch) {
                return;
            }

            // The angle is only computed when the in-plane gravity is strong enough, that is 4 ×
            // (x² + y²) ≥ z². A device lying flat keeps -1, which no band matches.
            float norm = x * x + y * y;
            float tempDegree = -1;
            if (norm * 4 >= z * z) {
                float atan2 = (float) Math.atan2(-y, x);
                // Converts radians to degrees. Held upright, x = 0 and y = 9.8, so atan2 gives
                // -90° and the result is 180°, in the portrait band. Turned with x = 9.8, the
                // result is 90°, in the landscape band. With x = -9.8, the result is -90°,
                // normalized to 270°, in the reverse-landscape band.
                float atan2Degrees = atan2 * 57.29578f;
                tempDegree = 90 - Math.round(atan2Degrees);
                // normalize to 0 - 359 range
                while (tempDegree >= 360) {
                    tempDegree -= 360;
                }
                while (tempDegree < 0) {
                    tempDegree += 360;
                }
            }
            // The band bounds are exclusive. Exactly 45°, 135°, 225° or 315°, and the upside-down
            // range, change nothing.
            if (tempDegree > 45 && tempDegree < 135) {
                // After a manual choice, samples pointing elsewhere are ignored. Once the device
                // reaches the chosen orientation, the manual flag is cleared and automatic
                // rotation resumes.
                if (isManualOrientation) {
                    if (orientationState != 2) {
                        return;
                    }
                } else if (orientationState == 2) {
                    return;
                } else {
                    // Only requested when the state differs, so repeated samples in the same band
                    // do not ask for the same orientation again.
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                isManualOrientation = false;
                orientationState = 2;
            } else if (tempDegree > 135 && tempDegree < 225) {
                if (isManualOrientation) {
                    if (orientationState != 3) {
                        return;
                    }
                } else if (orientationState == 3) {
                    return;
                } else {
                    // Same rules as the landscape band, with state 3 for portrait.
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                isManualOrientation = false;
                orientationState = 3;
            } else if (tempDegree > 225 && tempDegree < 315) {
                if (isManualOrientation) {
                    if (orientationState != 1) {
                        return;
                    }
                } else if (orientationState == 1) {
                    return;
                } else {
                    // Same rules, with state 1 for reverse landscape.
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
                isManualOrientation = false;
                orientationState = 1;
            }
        }
    }
}
