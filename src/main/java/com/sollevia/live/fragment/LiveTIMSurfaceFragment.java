/*
 * Drives the full-screen overlay shown over a live room, for both the host and viewers. It joins
 * the room's IM group, shows chat, horn messages, gifts, likes and counters, and sends comments,
 * gifts, likes and follow requests. Incoming group messages pass through messageListener to
 * TIMMessageCenterImpl, which calls back through the ITIMView methods; these mostly queue items or
 * bump atomic counters. A one-second Timer and calls to notifyRefresh post messages to
 * SurfaceHandler, which drains those queues into the views on the handler's thread. Outgoing IM
 * messages are JSON text whose mType picks the kind (0 comment, 1 horn, 2 gift, 5 like), and paid
 * kinds go through a VideoLiveService3 call before the IM text is sent.
 */
package com.sollevia.live.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMElem;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupSystemElem;
import com.tencent.TIMGroupSystemElemType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;
import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVVideoCtrl;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveSendGiftResult;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.bxs.service.videolive.VideoLiveService;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.wybx.module.livevideo.activity.LiveAudienceActivity;
import com.sollevia.wybx.module.livevideo.adapter.LiveHornMsgAdapter;
import com.sollevia.wybx.module.livevideo.interf.ITIMSurfaceAnchorParent;
import com.sollevia.wybx.module.livevideo.interf.IGiveGiftListener;
import com.sollevia.wybx.module.livevideo.interf.ITIMSurfaceAudienceParent;
import com.sollevia.wybx.module.livevideo.interf.ITIMView;
import com.sollevia.wybx.module.livevideo.interf.ILiveRedPacketListener;
import com.sollevia.wybx.module.livevideo.interf.ITIMSurfaceParent;
import com.sollevia.wybx.module.livevideo.control.QavsdkControl;
import com.sollevia.wybx.module.livevideo.control.TIMMessageCenterImpl;
import com.sollevia.wybx.module.livevideo.event.GroupDeletedEvent;
import com.sollevia.live.common.danmu.ImMessage;
import com.sollevia.wybx.module.livevideo.model.ChatEntity;
import com.sollevia.wybx.module.livevideo.model.GiftEntity;
import com.sollevia.live.common.utils.GiftUtils;
import com.sollevia.live.utils.LiveUtils;
import com.sollevia.live.view.BigGiftNotificationView;
import com.sollevia.live.view.BigGiftView;
import com.sollevia.live.view.BigHornView;
import com.sollevia.live.view.GiftPopupWindow;
import com.sollevia.wybx.module.livevideo.view.HeartLayout;
import com.sollevia.live.view.SmallGiftView;
import com.sollevia.live.view.dialog.LiveChargeDialog;
import com.sollevia.live.view.dialog.LiveRedPacketDialog;
import com.sollevia.live.common.view.listpopwindow.BottomListPopWindow;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimLoginExpiredEvent;
import com.sollevia.module.tim.TimControl;
import com.sollevia.wybx.module.livevideo.interf.ITIMMessageCenter;
import com.sollevia.module.ui.widget.ScreenshotView;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.view.recycleranimators.adapters.AnimationAdapterWrapper;
import com.sollevia.view.recycleranimators.animators.BaseItemAnimator;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.NoMenuEditText;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.arouter.WybxRouter;

/**
 * Shown as a non-cancelable DialogFragment. Every call into the activity through the ITIMSurface*
 * interfaces is guarded by an instanceof check, so an activity that lacks the interface simply
 * gets no close, exit, camera, follow or offline callbacks.
 */
public class LiveTIMSurfaceFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener, View.OnClickListener, ITIMView {
    public static final String TAG = LiveTIMSurfaceFragment.class.getName();

    /**
     * What codes for SurfaceHandler, posted through sendHandlerMessage or sendEmptyMessage so the
     * matching view work runs on the handler's thread; the handler also accepts what 1 from
     * LiveHornMsgAdapter, which none of these values collide with.
     */
    private static final int MSG_DELETE_GROUP = 4097;
    private static final int MSG_MESSAGE_ERROR_1 = 4098;
    private static final int MSG_MESSAGE_ERROR_10007 = 4099;
    private static final int MSG_TIMER = 4101;
    private static final int MSG_UPDATE_VIEWS = 4115;
    private static final int MSG_SCROLL_CHAT = 4116;
    private static final int MSG_SHOW_AUTO_FOLLOW_DIALOG = 4117;
    private static final int MSG_WATCH = 4118;
    private static final int MSG_TIMER_SEND_REDPACKETText = 4119;
    private static final int MSG_TIMER_SEND_TEXT_MESSAGE = 4120;
    private static final int MSG_TIMER_TOAST_TRUMPET = 4121;
    private static final int MSG_FORBID_SEND_MSG = 4128;
    private static final int MSG_FORCE_EXIT_ROOM = 4129;
    private static final int MSG_UPDATE_BANNER = 4130;

    /**
     * Asks the host to confirm ending the stream. The click stat with the room id is recorded when
     * the dialog opens, not on confirm. Only the positive button, and only with an
     * ITIMSurfaceParent activity, calls onCloseVideo; touching outside just dismisses.
     */
    private void showExitDialog() {
        if (getActivity() != null) {
            BxsStatsUtils.recordClickEvent(TAG, "btn_jszb", String.valueOf(roomId));
            CommonDialog.createBuilder(getActivity())
                    .setContent(getString(R.string.live_exit_dialog_content))
                    .setPositiveBtn("确定")
                    .setNegativeBtn("取消")
                    .setBtnListener(isPossitiveBtnClicked -> {
                        if (isPossitiveBtnClicked && getActivity() != null && getActivity() instanceof ITIMSurfaceParent) {
                            ((ITIMSurfaceParent) getActivity()).onCloseVideo();
                        }
                    })
                    .setTouchOutside(true).create().show();
        }
    }

    /**
     * Item animator for the anchor's horn list: new rows start shifted right by the root view's
     * width and slide back to x 0, while removed rows fade to alpha 0 in place.
     */
    static class FadeSlideItemAnimator extends BaseItemAnimator {
        @Override
        protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
            ViewCompat.animate(holder.itemView)
                    .alpha(0)
                    .setDuration(getRemoveDuration())
                    .setInterpolator(interpolator)
                    .setListener(new DefaultRemoveVpaListener(holder))
                    .setStartDelay(getRemoveDelay(holder))
                    .start();
        }

        @Override
        protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            // Alpha is reset to 1 here because removals fade rows to 0, and an added row must
            // start fully visible.
            ViewCompat.setTranslationX(holder.itemView, holder.itemView.getRootView().getWidth());
            ViewCompat.setAlpha(holder.itemView, 1);
        }

        @Override
        protected void animateAddImpl(RecyclerView.ViewHolder holder) {
            ViewCompat.animate(holder.itemView)
                    .translationX(0)
                    .setDuration(getAddDuration())
                    .setInterpolator(interpolator)
                    .setListener(new DefaultAddVpaListener(holder))
                    .setStartDelay(getAddDelay(holder))
                    .start();
        }
    }

    /**
     * Views bound by ButterKnife in onCreateView; they are null before that, so any code that
     * touches them, including handler work, must run after the view exists.
     */
    @BindView(R2.id.bgnv_live)
    BigGiftNotificationView bgnvLive;
    @BindView(R2.id.bhv_live_horn)
    BigHornView bhvLiveHorn;
    @BindView(R2.id.btn_exit_live)
    BxsCommonButton btnExitLive;
    @BindView(R2.id.et_live_comment_edit)
    NoMenuEditText etLiveCommentEdit;
    @BindView(R2.id.iv_anchor_head_icon)
    ImageView ivAnchorHeadIcon;
    @BindView(R2.id.iv_anchor_lv)
    ImageView ivAnchorLv;
    @BindView(R2.id.iv_gif)
    BigGiftView ivGif;
    @BindView(R2.id.iv_live_comment_trumpet)
    ImageView ivLiveCommentTrumpet;
    @BindView(R2.id.iv_live_send_gift)
    ImageView ivLiveSendGift;
    @BindView(R2.id.iv_live_send_msg)
    ImageView ivLiveSendMsg;
    @BindView(R2.id.iv_live_send_praise)
    ImageView ivLiveSendPraise;
    @BindView(R2.id.iv_live_send_red_pack)
    ImageView ivLiveSendRedPack;
    @BindView(R2.id.iv_live_switch_danmu)
    ImageView ivLiveSwitchDanmu;
    @BindView(R2.id.iv_switch_camera)
    ImageView ivSwitchCamera;
    @BindView(R2.id.kbl_live_surface)
    KeyBoardLayout kblLiveSurface;
    @BindView(R2.id.live_scroll_view)
    ScrollView liveScrollView;
    @BindView(R2.id.ll_anchor_fame_lv)
    LinearLayout llAnchorFameLv;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    @BindView(R2.id.ll_gif_container)
    LinearLayout llGifContainer;
    @BindView(R2.id.ll_live_title_bar)
    LinearLayout llLiveTitleBar;
    @BindView(R2.id.ll_surface)
    LinearLayout llSurface;
    @BindView(R2.id.ll_watch)
    TextView llWatch;
    @BindView(R2.id.lv_live_chat_dialog)
    ListView lvLiveChatDialog;
    @BindView(R2.id.heart_layout)
    HeartLayout mHeartLayout;
    @BindView(R2.id.rl_back_arrow)
    RelativeLayout rlBackArrow;
    @BindView(R2.id.rl_live_comment_bar)
    RelativeLayout rlLiveCommentBar;
    @BindView(R2.id.rl_live_control_panel)
    RelativeLayout rlLiveControlPanel;
    @BindView(R2.id.rl_live_footer_bar)
    LinearLayout rlLiveFooterBar;
    @BindView(R2.id.rl_live_surface_content)
    LinearLayout rlLiveSurfaceContent;
    @BindView(R2.id.lv_live_horn_msg)
    RecyclerView rvLiveHornMsg;
    @BindView(R2.id.sv_screenshot_on_surface)
    ScreenshotView screenshotViewOnSurface;
    @BindView(R2.id.sgv_live_small_gift_1)
    SmallGiftView sgvLiveSmallGift1;
    @BindView(R2.id.sgv_live_small_gift_2)
    SmallGiftView sgvLiveSmallGift2;
    @BindView(R2.id.tv_anchor_fame)
    TextView tvAnchorFame;
    @BindView(R2.id.tv_live_audience)
    TextView tvLiveAudience;
    @BindView(R2.id.tv_live_comment_send)
    TextView tvLiveCommentSend;
    @BindView(R2.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R2.id.tv_red_pack)
    TextView tvRedPack;
    @BindView(R2.id.view_gift_window_height)
    View viewGiftWindowHeight;
    @BindView(R2.id.iv_live_chat_banner)
    ImageView ivBanner;

    /**
     * Read from the is_anchor argument in parseArguments; it selects the toolbar buttons, the horn
     * display path, back-key behaviour and the force-exit wording.
     */
    private boolean isAnchor;  //默认不是主播
    /**
     * True while the comment bar sends horn messages, which are charged on the server first and
     * limited to 35 characters, instead of plain chat limited to 100; flipped by the trumpet
     * button.
     */
    private boolean trumpetMode;
    private long roomId;

    /**
     * Room banner taken from the room info and shown at the end of onViewCreated; roomAdvId seeds
     * advId so a later hide request in updateBanner can match it.
     */
    private String roomAdvImgUrl;
    private String roomAdvJumpUrl;
    private Long roomAdvId;

    private String groupId;
    private String userName;
    private GiftPopupWindow giftPopupWindow;
    private BottomListPopWindow popupMenu;
    private BXVideoLiveHostInfo hostInfo;
    private BXVideoLiveGiftInfo giftInfo;
    /**
     * Backing list of chatAdapter; only flushChatMessages appends to it, on the handler's thread.
     */
    private final List<ChatEntity> chatMessages = new ArrayList<>();
    private ProviderListAdapter<ChatEntity> chatAdapter;
    /**
     * Created in onCreate, so it exists before any view callback posts to it; it is also handed to
     * LiveHornMsgAdapter.
     */
    private SurfaceHandler handler;
    private Timer timer;
    /**
     * Seconds since the broadcast started, set in parseArguments, incremented by TimerTickTask on
     * the timer thread and read by updateLiveTime on the handler's thread.
     */
    private long elapsedSeconds;
    private boolean isFocus;
    private TIMConversation groupConversation;
    private TIMConversation c2cConversation;
    private TIMConversation systemConversation;
    /**
     * Counters fed through addPraise, addAudience and addFame and read on each MSG_UPDATE_VIEWS;
     * atomics keep the updates correct if those callbacks arrive on another thread.
     */
    private AtomicInteger praiseCount = new AtomicInteger(0);
    private AtomicLong audienceCount = new AtomicLong(0);
    private AtomicLong fameCount = new AtomicLong(0);
    /**
     * Guards pendingCommonMsgs; flushChatMessages swaps the whole list out under it, so producers
     * never append to a list the UI is reading.
     */
    private final Object lock = new Object();
    private List<ChatEntity> pendingCommonMsgs = new ArrayList<>();
    /**
     * Pending gifts and horn messages; synchronized lists so the ITIMView add methods and the
     * show* methods, which read and remove entries, do not race on the list itself.
     */
    private List<GiftEntity> smallGiftQueue = Collections.synchronizedList(new ArrayList<GiftEntity>());
    private List<GiftEntity> bigGiftQueue = Collections.synchronizedList(new ArrayList<GiftEntity>());
    private List<ChatEntity> trumpetQueue = Collections.synchronizedList(new ArrayList<ChatEntity>());
    private LiveHornMsgAdapter hornAdapter;
    /**
     * Set around the body of flushChatMessages; MSG_UPDATE_VIEWS skips the flush while it is true.
     */
    private boolean isAppendingChat = false;
    /**
     * Posted 5000 ms after the anchor's horn list reaches three rows; until it runs,
     * showNextTrumpet adds no further horn item unless the list drops below three rows.
     */
    private Runnable resetCanShowRunnable = () -> canShowNextAnchorMsg = true;
    /**
     * Playback flags cleared by the completion callbacks passed to bhvLiveHorn.startHorn and
     * ivGif.start; while set, MSG_UPDATE_VIEWS does not pull the next horn message or big gift.
     */
    private boolean isHornPlaying = false;
    private boolean isBigGiftPlaying = false;
    private boolean canShowNextAnchorMsg = true;
    private String trumpetMsg;
    private boolean danmuOn = true;
    /**
     * Counter for the auto-follow prompt in notifyRefresh: it grows by 500 per call after the
     * video completes, and -1 marks the prompt as already shown.
     */
    private long pendingNotifyMs = 0;
    LiveRedPacketDialog redPacketDialog;
    private boolean videoCompleted = false;
    /**
     * Id of the banner on screen, -1 before any is shown; updateBanner only hides the banner when
     * the hide request carries this same id.
     */
    private int advId = -1;
    /**
     * Set once applyJoinGroup succeeds or reports code 10013; until then messageListener does not
     * forward messages to imManager.
     */
    private boolean joinedGroup = false;
    /**
     * Global TIM listener added at the end of joinGroup and removed in onDestroy. It marks the
     * batch's first message read on whichever of the three conversations matches that message's
     * type, then hands the whole batch to imManager for parsing.
     */
    private TIMMessageListener messageListener = new TIMMessageListener() {@Override public boolean onNewMessages(List<TIMMessage> list) {
        LogUtils.d(TAG, "onNewMessagesGet  " + list.size());
        // Only the first message's conversation type picks which conversation gets setReadMessage;
        // the rest of the batch is not inspected.
        if (list.size() > 0) {
            TIMConversationType type = null;
            if (list.get(0) != null && list.get(0).getConversation() != null && list.get(0).getConversation().getType() != null) {
                type = list.get(0).getConversation().getType();
            }
            if (type!=null){
                switch (type){
                    case C2C:
                        if (c2cConversation !=null){
                            c2cConversation.setReadMessage(list.get(0));
                        }
                        break;
                    case Group:
                        if (groupConversation != null) {
                            groupConversation.setReadMessage(list.get(0));
                        }
                        break;
                    case System:
                        if (systemConversation != null) {
                            systemConversation.setReadMessage(list.get(0));
                        }
                }
            }
        }
        // Messages arriving before the join completes, or with no group id, are dropped here
        // rather than held for later.
        if (joinedGroup && groupId != null) {
            imManager.addMessage(groupId, list);
        }
        return false;
    }};
    /**
     * Parses group messages and calls back through ITIMView; created in onViewCreated only when
     * groupId is set, and stopped in onDestroy.
     */
    private ITIMMessageCenter imManager;
    /**
     * Slide a small-gift slot out after it has sat idle; showNextSmallGift posts these with a 1700
     * ms delay and removes them before reusing a slot.
     */
    private Runnable slideOutGift1Runnable = new Runnable() {
        @Override
        public void run() {
            sgvLiveSmallGift1.startSlideOutAnimation();
        }
    };
    private Runnable slideOutGift2Runnable = new Runnable() {
        @Override
        public void run() {
            sgvLiveSmallGift2.startSlideOutAnimation();
        }
    };

    /**
     * Kept as a field so onDestroyView can unregister the same instance that was registered.
     */
    private BxSalesUserManager.OnBxSalesUserChangedListener salesUserListener;

    /**
     * Reads the role and room info under the keys written by newInstance. Room fields are copied
     * only when the room id is set, while the banner fields are copied whenever room_info is a
     * BXVideoLiveRoomInfo; null counts default to 0.
     */
    private void parseArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            isAnchor = arguments.getBoolean("is_anchor");   //默认不是主播
            Serializable roomInfo =
                    arguments.getSerializable("room_info");
            if (roomInfo instanceof BXVideoLiveRoomInfo) {
                BXVideoLiveRoomInfo info = (BXVideoLiveRoomInfo) roomInfo;
                if (info.getRoomId() != null) {
                    roomId = info.getRoomId();
                    groupId = info.getGroupId();
                    audienceCount.set(info.getAudienceAmount() == null ? 0 : info.getAudienceAmount());
                    if (info.getHostInfo() != null) {
                        fameCount.set(info.getHostInfo().getWeiCurrency() == null ? 0 : info.getHostInfo().getWeiCurrency());
                        // For the anchor isFocus stays false; only viewers take the follow state
                        // from the host info.
                        if (!isAnchor) {
                            isFocus = info.getHostInfo().getIsFocus();
                        }
                    }
                    hostInfo = info.getHostInfo();
                    trumpetMsg = info.getTrumpetMsg();
                    // Elapsed time is the millisecond gap, later divided by 1000; a missing start,
                    // a start of 0 or a start in the future all give 0. Example: a start 90500 ms
                    // before now gives 90500, then 90 seconds.
                    long startTime = (info.getStartTime() == null) ? 0 : info.getStartTime();
                    long now = System.currentTimeMillis();
                    if (now >= startTime && startTime > 0) {
                        elapsedSeconds = now - startTime;
                    } else {
                        elapsedSeconds = 0;
                    }
                    elapsedSeconds /= 1000;
                }
                roomAdvImgUrl = info.getRoomAdvImgUrl();
                roomAdvJumpUrl = info.getRoomAdvJumpUrl();
                roomAdvId = info.getRoomAdvId();
            }
        }
    }

    /**
     * Packs the role and room into the arguments; parseArguments reads them back under the same
     * two keys, so both sides must change together.
     */
    public static LiveTIMSurfaceFragment newInstance(BXVideoLiveRoomInfo mRoomInfo, boolean isAnchor) {
        LiveTIMSurfaceFragment f = new LiveTIMSurfaceFragment();
        Bundle data = new Bundle();
        data.putBoolean("is_anchor", isAnchor);
        data.putSerializable("room_info", mRoomInfo);
        f.setArguments(data);
        return f;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the fragment pauses.
        toggleCommentBar(false);
    }

    private int getLayoutId() {
        return R.layout.live_fragment_tim_surface;
    }

    /** 处理keyevent */
    boolean backKeyDown = false;

    /**
     * Consumes both halves of a back press on the dialog. A down with repeat count 0 arms
     * backKeyDown; the next up forwards onKeyUp to the activity only if it was armed, then
     * disarms. An up with no armed down is swallowed, and repeated downs with a repeat count above
     * 0 are left unhandled.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled = false;
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_UP) {
            LogUtils.e(TAG, "back pressed, on key up");
            if (backKeyDown) {
                LogUtils.e(TAG, "do back key up");
                if (getActivity() != null) {
                    getActivity().onKeyUp(keyCode, event);
                }
            }
            backKeyDown = false;
            handled = true;
        } else if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            LogUtils.e(TAG, "back pressed, on key down");
            handled = true;
            backKeyDown = true;
        }
        return handled;
    }

    /**
     * Returns whether back was consumed. An open keyboard is closed first; otherwise the anchor
     * gets the exit confirmation and a viewer leaves through onBackFinish, after which the back
     * arrow is disabled so it cannot fire again. A viewer activity without
     * ITIMSurfaceAudienceParent gets false.
     */
    @SingleClick
    public boolean onBackPressed() {
        boolean backHandled = false;
        if (kblLiveSurface != null && kblLiveSurface.hasKeybord()) {
            toggleCommentBar(false);
            backHandled = true;
        } else if (isAnchor) {
            if (!backHandled) {
                showExitDialog();
                backHandled = true;
            }
        } else {
            if (getActivity() != null && getActivity() instanceof ITIMSurfaceAudienceParent) {
                ((ITIMSurfaceAudienceParent) getActivity()).onBackFinish();
                backHandled = true;
                rlBackArrow.setEnabled(false);
            }
        }
        return backHandled;
    }

    /**
     * Formats elapsedSeconds as mm:ss, or hh:mm:ss once an hour has passed. Example: 3725 s gives
     * h 1, m 2, s 5 and "01:02:05"; 125 s gives "02:05".
     */
    private void updateLiveTime() {
        long h = elapsedSeconds / 3600L;
        long m = (elapsedSeconds % 3600L) / 60L;
        long s = (elapsedSeconds % 3600L) % 60L;
        String shour = h < 10L ? "0" + h : "" + h;
        String smin = m < 10L ? "0" + m : "" + m;
        String ssec = s < 10L ? "0" + s : "" + s;
        String time = "00".equals(shour) ? smin + ":" + ssec : shour + ":" + smin + ":" + ssec;
        tvLiveTime.setText(String.format(getString(R.string.live_already_living), time));
    }

    /**
     * Offers a viewer the follow prompt; confirming posts MSG_WATCH, which runs addWatch. Skipped
     * for the anchor, when already following, or without host info.
     */
    private void showAutoFollowDialog() {
        if (isAnchor || isFocus || hostInfo == null) {
            return;
        }
        new LiveAutoFollowDialog(getActivity(), hostInfo, () -> sendHandlerMessage(MSG_WATCH, null)).show();
    }

    /**
     * Refreshes userName from the signed-in user; on NullNameException it becomes null, and the
     * like, gift and horn senders then send nothing.
     */
    private void loadUserName() {
        try {
            userName = SelfUserInfoControl.getInstance().getName();
        } catch (SelfUserInfoControl.NullNameException e) {
            userName = null;
            e.printStackTrace();
        }
    }

    /**
     * Dispatches the clicks registered in onViewCreated by view id.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_watch) {
            sendHandlerMessage(MSG_WATCH, null);
        } else if (i == R.id.iv_switch_camera) {
            if (getActivity() != null && getActivity() instanceof ITIMSurfaceAnchorParent) {
                ((ITIMSurfaceAnchorParent) getActivity()).switchCamera();
            }
        } else if (i == R.id.rl_back_arrow) {
            onBackPressed();
        } else if (i == R.id.iv_live_comment_trumpet) {
            toggleTrumpetSwitch();
        } else if (i == R.id.iv_live_switch_danmu) {
            toggleDanmuSwitch();
        } else if (i == R.id.iv_live_send_msg) {
            toggleCommentBar(true);
        } else if (i == R.id.iv_live_send_gift) {
            showGiftPanel(false);
        } else if (i == R.id.iv_live_send_praise) {
            // The heart animates locally on every tap; only taps that pass LiveUtils.checkInterval
            // and have a user name also send a like with mType 5 to the group.
            mHeartLayout.addFavor();
            if (LiveUtils.checkInterval()) {
                loadUserName();
                if (userName != null) {
                    org.json.JSONObject jsonObject = new org.json.JSONObject();
                    try {
                        jsonObject.put("mType", 5);
                        jsonObject.put("from", userName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String likeJson = jsonObject.toString();
                    sendLike(likeJson);
                }
            }
        } else if (i == R.id.tv_live_comment_send) {
            sendComment(etLiveCommentEdit.getText().toString());
        } else if (i == R.id.iv_live_send_red_pack) {
            showLiveRedPacketDialog();
        }
    }

    /**
     * Without a group id, or when the TIM login state is not 36864, it exits the room at once.
     * Otherwise it opens the group, C2C and system conversations, wires the chat list, applies to
     * join, and registers messageListener last.
     */
    private void joinGroup(){
        if (groupId == null) {
            BxsToastUtils.showShortToast("参数错误");
            exitRoom();
            return;
        }
        LogUtils.i(TAG, "joinGroup：" + groupId);
        if (TimControl.getInstance().isTIMLogin() != 36864) {
            LogUtils.e(TAG, "请先登录");
            exitRoom();
            return;
        }
        LogUtils.d(TAG, "initTIMGroup groupId" + groupId);
        if (groupId != null) {
            // Both the group and C2C conversations are keyed by groupId; every send in this class
            // goes through groupConversation, so it must be set before any send method runs.
            groupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
            c2cConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, groupId);
            LogUtils.d(TAG, "initTIMGroup mConversation" + groupConversation);
        }
        systemConversation = TIMManager.getInstance().getConversation(TIMConversationType.System, "");
        // Chat rows come from chatMessages; stackFromBottom keeps the rows anchored to the bottom
        // of the list.
        chatAdapter = new ProviderListAdapter<>(getActivity(), null, R.layout.live_chat_list_item, chatMessages);
        lvLiveChatDialog.setAdapter(chatAdapter);
        lvLiveChatDialog.setStackFromBottom(true);
        // Touching the chat list closes the keyboard but returns false, so the list still scrolls.
        lvLiveChatDialog.setOnTouchListener((view, motionEvent) -> {
            toggleCommentBar(false);
            return false;
        });
        // Code 10013 is logged as already being a member and does not close the room. Any other
        // error shows a toast and closes the video. It does this only while the activity
        // implements ITIMSurfaceParent.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "申请加入" + groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //接口返回了错误码 code 和错误描述 desc，可用于定位请求失败原因
                if (code != 10013) {
                    LogUtils.i(TAG, "加群失败,失败原因：" + code + ":" + desc);
                    if (getActivity() != null && getActivity() instanceof ITIMSurfaceParent) {
                        BxsToastUtils.showShortToast("加群失败,失败原因：" + code + ":" + desc);
                        ((ITIMSurfaceParent) getActivity()).onCloseVideo();
                    }

                } else {
                    LogUtils.i(TAG, "已经是群成员");
                    joinedGroup = true;
                }
            }

            @Override
            public void onSuccess() {
                LogUtils.i(TAG, "applyJoinGroup success");
                // The welcome line is queued only while the fragment is attached, since
                // getResources needs a host; joinedGroup also stays false when it is detached.
                if (isAdded()) {
                    ChatEntity welcomeMsg = new ChatEntity();
                    welcomeMsg.setMsgContent(getResources().getString(R.string.live_chat_welcome_msg));
                    welcomeMsg.setMsgType(1);
                    addCommonMsg(welcomeMsg);
                    joinedGroup = true;
                }
            }
        });
        // Registered right after the join request rather than after it completes; messageListener
        // itself waits on joinedGroup before forwarding.
        TIMManager.getInstance().addMessageListener(messageListener);
    }

    /**
     * Keeps the gift panel's coin balance in step with the sales-user account; a null total shows
     * as "0".
     */
    private void registerSalesUserListener() {
        salesUserListener = salesUser -> {
            Long totalPoint = salesUser.getTotalPoint();
            if (totalPoint == null) {
                totalPoint = 0L;
            }
            if (giftPopupWindow != null) {
                giftPopupWindow.setGoldNum(String.valueOf(totalPoint));
            }
        };
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(salesUserListener);
    }

    /**
     * Fills the header from the counters and host info. For the anchor, an empty host logo falls
     * back to the signed-in user's head icon; with no host info, a default circle image is shown
     * and the level badge is hidden.
     */
    private void updateViews() {
        updateLiveTime();
        updateAudienceCount();
        updateFameCount();
        updateRedPackAmount();
        if (hostInfo != null) {
            String headIconUrl = hostInfo.getLogoImg();
            if (TextUtils.isEmpty(headIconUrl) && isAnchor) {
                headIconUrl = SelfUserInfoControl.getInstance().getHeadIcon();
            }
            WYImageLoader.getInstance().display(getActivity(), headIconUrl, ivAnchorHeadIcon, WYImageOptions.OPTION_HEAD_CIRCLE);
            if (hostInfo.getLv() != null) {
                ivAnchorLv.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), hostInfo.getMemberIconImg(), ivAnchorLv);
            } else {
                ivAnchorLv.setVisibility(View.GONE);
            }
        } else {
            ivAnchorHeadIcon.setImageResource(R.mipmap.base_bg_head_circle);
            ivAnchorLv.setVisibility(View.GONE);
        }
        if (hostInfo != null && hostInfo.getLv() != null) {
            ivAnchorLv.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(getContext(), hostInfo.getMemberIconImg(), ivAnchorLv);
        } else {
            ivAnchorLv.setVisibility(View.GONE);
        }
    }

    private void initLiveUtils() {
        GiftUtils.init();
    }

    /**
     * Opens the gift panel, fetching the list from the server on first use or when isReload is
     * set, and otherwise reusing the cached giftInfo.
     */
    private void showGiftPanel(boolean isReload) {
        if (isReload || giftInfo == null) {
            loadGiftList();
        } else {
            giftListChanged(giftInfo, false);
        }
    }

    private void loadGiftList() {
        if (getActivity() != null) {
            // HTTP failures are routed to onApiError(null) for the same handling, and a verify
            // error forces the parent offline. A null result leaves the cache unchanged and opens
            // nothing.
            manageRpcCall(new VideoLiveService3().getGiftList(), new ErrorHandlingSubscriber<BXVideoLiveGiftInfo>(getActivity()) {
                @Override
                public void onSucceed(BXVideoLiveGiftInfo giftInfo) {
                    if (giftInfo != null) {
                        LiveTIMSurfaceFragment.this.giftInfo = giftInfo;
                        giftListChanged(giftInfo, true);
                    }
                }

                @Override
                public void onVerifyError() {
                    if (LiveTIMSurfaceFragment.this.getActivity() != null
                            && LiveTIMSurfaceFragment.this.getActivity() instanceof ITIMSurfaceParent) {
                        ((ITIMSurfaceParent) LiveTIMSurfaceFragment.this.getActivity()).onForceOffline();
                    }
                }

                @Override
                public void onHttpError(RpcHttpError error) {
                    onApiError(null);
                }
            });
        }
    }

    /**
     * num may be negative; a total that drops below 0 is drawn as 0 by updateAudienceCount.
     */
    @Override public void addAudience(int num) {
        audienceCount.addAndGet(num);
    }

    /**
     * The ITIMView add methods only queue or count; the views change later on MSG_UPDATE_VIEWS.
     * Null messages are dropped.
     */
    @Override
    public void addBigGift(GiftEntity message) {
        if (message != null) {
            bigGiftQueue.add(message);
        }
    }

    /**
     * Appends under lock and recreates the list if it is null, because flushChatMessages swaps the
     * list for a new one while holding the same lock.
     */
    @Override public void addCommonMsg(ChatEntity message) {
        if (message != null) {
            synchronized (lock) {
                if (pendingCommonMsgs == null) {
                    pendingCommonMsgs = new ArrayList<>();
                }
                pendingCommonMsgs.add(message);
            }
        }
    }

    @Override public void addFame(int num) {
        fameCount.addAndGet(num);
    }

    @Override public void addPraise(int num) {
        praiseCount.incrementAndGet();
    }

    /**
     * Only positive amounts are added; the total is drawn on the next MSG_UPDATE_VIEWS.
     */
    @Override
    public void addRedPacket(float redPackMsg) {
        if (redPackMsg > 0) {
            redPackAmount += redPackMsg;
        }
    }

    @Override public void addSmallGift(GiftEntity message) {
        if (message != null) {
            smallGiftQueue.add(message);
        }
    }

    @Override public void addTrumpet(ChatEntity message) {
        if (message != null) {
            trumpetQueue.add(message);
        }
    }

    /**
     * Runs on the Timer's own thread: it bumps elapsedSeconds there and posts MSG_TIMER so the
     * label is redrawn on the handler's thread.
     */
    private class TimerTickTask extends TimerTask {
        @Override public void run() {
            elapsedSeconds++;
            handler.sendEmptyMessage(MSG_TIMER);
        }
    }

    /**
     * Runs the UI work posted by the fragment and the timer on the thread that created it in
     * onCreate. Every message is ignored when fragment is null or its viewDestroyed is true.
     */
    private static class SurfaceHandler extends Handler {
        private LiveTIMSurfaceFragment fragment;

        public SurfaceHandler(LiveTIMSurfaceFragment fragment) {
            this.fragment = new WeakReference<>(fragment).get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (fragment != null && !fragment.viewDestroyed) {
                switch (msg.what) {
                    // A what of 1 carries a ChatEntity to drop from the horn list. The handler is
                    // passed to LiveHornMsgAdapter in initAdapter; no code in this class sends it.
                    case 1:
                        if (msg.obj instanceof ChatEntity) {
                            ChatEntity item = (ChatEntity) msg.obj;
                            fragment.removeHornItem(item);
                        }
                        break;
                    case MSG_TIMER:
                        fragment.updateLiveTime();
                        break;
                    case MSG_DELETE_GROUP:
                        fragment.exitRoom();
                        EventBus.getDefault().post(new GroupDeletedEvent());
                        break;
                    case MSG_MESSAGE_ERROR_1:
                        BxsToastUtils.showShortToast("消息太长，发送失败");
                        break;
                    case MSG_MESSAGE_ERROR_10007:
                        BxsToastUtils.showShortToast("对方账号不存在或未登陆过！");
                        break;
                    // The main refresh tick: each queue advances only when its view is free, the
                    // chat list is flushed unless a flush is already running, and the counters,
                    // hearts and red-packet total are redrawn.
                    case MSG_UPDATE_VIEWS:
                        if (!fragment.isBigGiftPlaying) {
                            fragment.showNextBigGift();
                        }
                        // A small gift is tried whenever at least one of the two slots is free.
                        if (!fragment.sgvLiveSmallGift1.isPlaying() || !fragment.sgvLiveSmallGift2.isPlaying()) {
                            fragment.showNextSmallGift();
                        }
                        if (!fragment.isHornPlaying) {
                            fragment.showNextTrumpet();
                        }
                        if (!fragment.isAppendingChat) {
                            fragment.flushChatMessages();
                        }
                        fragment.updateAudienceCount();
                        fragment.updateFameCount();
                        fragment.refreshThumbUp();
                        fragment.updateRedPackAmount();
                        break;
                    case MSG_SCROLL_CHAT:
                        // Scrolls the overlay down by the amount its content is taller than the
                        // scroll view; nothing moves when the content fits.
                        int offset = fragment.rlLiveSurfaceContent.getMeasuredHeight() - fragment.liveScrollView.getHeight();
                        if (offset > 0) {
                            fragment.liveScrollView.scrollTo(0, offset);
                        }
                        break;
                    case MSG_SHOW_AUTO_FOLLOW_DIALOG:
                        // 显示自动关注弹框
                        fragment.showAutoFollowDialog();
                        break;
                    case MSG_WATCH:
                        fragment.addWatch();
                        break;
                    case MSG_TIMER_SEND_REDPACKETText:
                        if (msg.obj instanceof String) {
                            String text = (String) msg.obj;
                            fragment.sendRedPacketText(text);
                        }
                        break;
                    case MSG_TIMER_SEND_TEXT_MESSAGE:
                        if (msg.obj instanceof String) {
                            String text = (String) msg.obj;
                            fragment.sendTextMessage(text);
                        }
                        break;
                    // obj is the length limit posted by validateComment, placed into the toast
                    // text.
                    case MSG_TIMER_TOAST_TRUMPET:
                        if (msg.obj instanceof Integer) {
                            BxsToastUtils.showShortToast(String.format("最多不能超过%1$s个字", msg.obj));
                        }
                        break;
                    // Posted after a text send fails with code 10016 or 10017; the button listener
                    // is empty.
                    case MSG_FORBID_SEND_MSG:
                        CommonDialog.createBuilder(fragment.getActivity())
                                .setTitle(fragment.getString(R.string.live_dialog_forbid_send_title))
                                .setContentSize(13)
                                .setContent(fragment.getString(R.string.live_dialog_forbid_send_content))
                                .setPositiveBtn(fragment.getString(R.string.live_prompt_dialog_btn_know))
                                .setServicePhoneNum(fragment.getString(R.string.server_num))
                                .setBtnListener(isPossitiveBtnClicked -> {
                                }).create().show();
                        break;
                    case MSG_UPDATE_BANNER:
                        if (msg.obj instanceof String) {
                            String content = (String) msg.obj;
                            fragment.updateBanner(content);
                        }
                        break;
                    // A null obj is allowed so showForceExitDialog can fall back to its default
                    // text.
                    case MSG_FORCE_EXIT_ROOM:
                        if (msg.obj == null || msg.obj instanceof String) {
                            String content = (String) msg.obj;
                            fragment.showForceExitDialog(content);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Applies a banner update from JSON with advImg, advUrl, advId and showStatus. Showing records
     * advId and opens advUrl through the web route on click. Hiding takes effect only when advId
     * matches the banner shown; for example, with banner 7 on screen, a hide for advId 3 leaves it
     * visible.
     */
    private void updateBanner(String content) {
        JSONObject jsonObject = JSONObject.parseObject(content);
        String advImg = jsonObject.getString("advImg");
        String advUrl = jsonObject.getString("advUrl");
        int tmpId = jsonObject.getIntValue("advId");
        boolean showStatus = jsonObject.getBoolean("showStatus");
        if (showStatus) {
            advId = tmpId;
            ivBanner.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(getContext(), advImg, ivBanner, WYImageOptions.OPTION_BANNER);
            ivBanner.setOnClickListener(view -> {
                Map<String, String> map = new HashMap<>(1);
                map.put("url", advUrl);
                BxsStatsUtils.recordClickEvent(TAG, "advertisement", null, -1, map);
                WebRoutes.CommonWebRoutes.postcard(advUrl).navigation(getContext());
            });
        } else {
            if (advId == tmpId) {
                ivBanner.setVisibility(View.GONE);
                ivBanner.setOnClickListener(null);
            }
        }
    }

    /**
     * Tells the parent first, then shows a dialog that cannot be dismissed by touching outside;
     * its button finishes the activity. An empty reason falls back to the stop-live text for the
     * anchor or the kicked-out text for a viewer.
     */
    private void showForceExitDialog(String content){
        if (getActivity()!=null&&getActivity()instanceof ITIMSurfaceParent){
            ((ITIMSurfaceParent)getActivity()).onForceExitRoom();
        }
        String title;
        if (isAnchor) {
            if (StringUtils.isEmpty(content)) {
                content = getString(R.string.live_dialog_stop_live_content);
            }
            title = getString(R.string.live_dialog_stop_live_title);
        }else {
            if (StringUtils.isEmpty(content)) {
                content = getString(R.string.live_dialog_kick_out_content);
            }
            title = getString(R.string.live_dialog_kick_out_title);
        }
        if (getActivity() != null) {
            CommonDialog.createBuilder(getActivity())
                    .setTitle(title)
                    .setContent(content)
                    .setServicePhoneNum(getString(R.string.server_num))
                    .setTouchOutside(false)
                    .setPositiveBtn(getString(R.string.live_prompt_dialog_btn_know))
                    .setBtnListener(it -> getActivity().finish()).create().show();
        }
    }

    /**
     * Called when a combo run ends; only gifts that GiftUtils counts as small, with a positive
     * combo count, are reported to the server. The gift id is cast to int for that lookup.
     */
    private void sendComboGift(long giftId, int combo) {
        LogUtils.e("palm", "before sendConMsg : giftId = " + giftId +
                "- combo = " + combo);
        if (GiftUtils.checkIsSmallGift(((int) giftId)) && combo > 0) {
            new VideoLiveService.SendComboGiftCall().call(roomId, giftId, combo);
        }
    }

    /**
     * Each single send is charged through sendGiftToHost2.
     */
    private void sendGift(long giftId, int combo) {
        sendGiftToHost2(giftId, combo);
    }

    private void removeHornItem(ChatEntity item) {
        hornAdapter.removeItem(item);
    }

    /** 返回队列中第一个与给定礼物的发送者或礼物 id 不同的礼物位置，没有则返回 -1 */
    private int findDifferentGiftIndex(GiftEntity message) {
        // Example: for the queue [A from X, A from X, B from Y] and message A from X this returns
        // 2; a queue holding only A from X returns -1.
        if (smallGiftQueue == null || smallGiftQueue.size() == 0) {
            return -1;
        }
        for (int i = 0, size = smallGiftQueue.size(); i < size; i++) {
            GiftEntity msg = smallGiftQueue.get(i);
            if (!TextUtils.equals(msg.getFrom(), message.getFrom()) || msg.getGiftId() != message.getGiftId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Offers a recharge and routes to the recharge screen when its button is tapped.
     */
    private void showRechargeDialog() {
        LiveChargeDialog dialog = new LiveChargeDialog(getActivity());
        dialog.setOnRechargeClickListener(v -> WybxRouter.Recharge.postcard(false).navigation(getActivity()));
        dialog.show();
    }

    /**
     * Charges the gift on the server first; only on success is an mType 2 message with gId, coNum
     * and cur sent to the group, through MSG_TIMER_SEND_REDPACKETText and sendRedPacketText.
     * Nothing happens without an activity, a group id or a user name.
     */
    private void sendGiftToHost2(final long giftId, final int combo) {
        if (getActivity() != null && groupId != null) {
            loadUserName();
            if (userName != null) {
                manageRpcCall(new VideoLiveService3().sendGiftToHost(roomId, groupId, giftId, combo), new ErrorHandlingSubscriber<BXVideoLiveSendGiftResult>(getActivity()) {
                    @Override
                    public void onSucceed(BXVideoLiveSendGiftResult result) {
                        LogUtils.e(TAG, "send gift suc: id is " + giftId);
                        if (giftPopupWindow != null) {
                            // The new balance comes from the result; null is passed when the
                            // result or its total is missing.
                            giftPopupWindow.setGoldNum(result == null || result.getTotalPoints() == null ? null : result.getTotalPoints().toString());
                        }
                        JSONObject object = new JSONObject();
                        object.put("mType", 2);
                        object.put("from", userName);
                        object.put("gId", giftId);
                        object.put("coNum", combo);
                        object.put("cur", result == null || result.getCurrencyVal() == null ? 0 : result.getCurrencyVal().intValue());
                        sendHandlerMessage(LiveTIMSurfaceFragment.MSG_TIMER_SEND_REDPACKETText, object.toJSONString());
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        LogUtils.e(TAG, "send gift error");
                        // Return code 8001 opens the recharge dialog; any API error, including
                        // HTTP errors routed here, turns combo off in the gift panel.
                        if (error != null && error.getReturnCode() == 8001) {
                            showRechargeDialog();
                        }
                        giftPopupWindow.setCanCombo(null, false);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        if (LiveTIMSurfaceFragment.this.getActivity() != null
                                && LiveTIMSurfaceFragment.this.getActivity() instanceof ITIMSurfaceParent) {
                            ((ITIMSurfaceParent) LiveTIMSurfaceFragment.this.getActivity()).onForceOffline();
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        onApiError(null);
                    }
                });
            }
        }
    }

    /**
     * Horn messages are charged on the server before an mType 1 JSON carrying the sender's name,
     * avatar, uid and cur is sent to the group through MSG_TIMER_SEND_TEXT_MESSAGE. Empty text, or
     * a missing activity, group id or name, sends nothing.
     */
    private void sendTrumpet(final String text) {
        if (TextUtils.isEmpty(text) || getActivity() == null || groupId == null) {
            return;
        }
        loadUserName();
        if (userName != null) {
            manageRpcCall(new VideoLiveService3().sendTrumpetMsg(roomId, groupId, text), new ErrorHandlingSubscriber<BXVideoLiveSendGiftResult>(getActivity()) {
                @Override
                public void onSucceed(BXVideoLiveSendGiftResult result) {
                    LogUtils.e(TAG, "send trumpet msg suc");
                    if (giftPopupWindow != null) {
                        giftPopupWindow.setGoldNum(result == null || result.getTotalPoints() == null ? null : result.getTotalPoints().toString());
                    }
                    ImMessage msg = new ImMessage();
                    msg.setMType(1);
                    msg.setMCon(text);
                    msg.setFrom(userName);
                    msg.setImg(SelfUserInfoControl.getInstance().getHeadIcon());
                    msg.setCur(result == null || result.getCurrencyVal() == null ? 0 : result.getCurrencyVal().intValue());
                    msg.setUid(SelfUserInfoControl.getInstance().getIdentifier());
                    String json = JsonConverterProvider.jsonConverter().toJson(msg);
                    sendHandlerMessage(LiveTIMSurfaceFragment.MSG_TIMER_SEND_TEXT_MESSAGE, json);
                }

                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    LogUtils.e(TAG, "send trumpet error");
                    // On 8001 the keyboard is hidden before the recharge dialog appears.
                    if (error != null && error.getReturnCode() == 8001) {
                        InputMethodManager im = (InputMethodManager) LiveTIMSurfaceFragment.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (im != null) {
                            im.hideSoftInputFromWindow(etLiveCommentEdit.getWindowToken(), 0);
                        }
                        showRechargeDialog();
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    if (LiveTIMSurfaceFragment.this.getActivity() != null
                            && LiveTIMSurfaceFragment.this.getActivity() instanceof ITIMSurfaceParent) {
                        ((ITIMSurfaceParent) LiveTIMSurfaceFragment.this.getActivity()).onForceOffline();
                    }
                }

                @Override
                public void onHttpError(RpcHttpError error) {
                    onApiError(null);
                }
            });
        }
    }

    /**
     * Negative totals, possible after negative addAudience calls, are drawn as 0.
     */
    private void updateAudienceCount() {
        long count = audienceCount.get();
        if (count < 0) {
            tvLiveAudience.setText(String.format(getString(R.string.live_living_audience), String.valueOf(0)));
        } else {
            tvLiveAudience.setText(String.format(getString(R.string.live_living_audience), String.valueOf(count)));
        }
    }
    /**
     * Running red-packet total added by addRedPacket and drawn with the live_received_red_pack
     * format; negatives are drawn as 0.
     */
    private float redPackAmount;
    private void updateRedPackAmount() {
        if (redPackAmount < 0) {
            tvRedPack.setText(getActivity().getString(R.string.live_received_red_pack, 0.0f));
        } else {
            tvRedPack.setText(getActivity().getString(R.string.live_received_red_pack, redPackAmount));
        }
    }

    private void updateFameCount() {
        long count = fameCount.get();
        if (count < 0) {
            tvAnchorFame.setText(String.format(getString(R.string.live_lecture_fame), String.valueOf(0)));
        } else {
            tvAnchorFame.setText(String.format(getString(R.string.live_lecture_fame), String.valueOf(count)));
        }
    }

    /**
     * Posts to SurfaceHandler, which onCreate creates before any view callback can call this.
     */
    private void sendHandlerMessage(int msg, Object obj) {
        Message message = handler.obtainMessage();
        message.what = msg;
        message.obj = obj;
        message.sendToTarget();
    }

    /**
     * Advances the horn display. The anchor sees horn items as rows in rvLiveHornMsg, paused for
     * 5000 ms once three rows are showing; a viewer sees one at a time in bhvLiveHorn, whose
     * completion callback frees it for the next.
     */
    private void showNextTrumpet() {
        if (trumpetQueue == null || trumpetQueue.size() == 0) {
            return;
        }
        if (isAnchor) {
            // Below three rows the pause is cancelled, so the next item can show at once.
            if (hornAdapter.getItemCount() < 3) {
                handler.removeCallbacks(resetCanShowRunnable);
                canShowNextAnchorMsg = true;
            }
            if (canShowNextAnchorMsg && trumpetQueue != null && trumpetQueue.size() != 0) {
                ChatEntity message = trumpetQueue.get(0);
                trumpetQueue.remove(0);
                hornAdapter.addItem(message);
                canShowNextAnchorMsg = false;//显示喇叭消息后，一段时间内不能显示下一条
                // With three or more rows, the next item waits for resetCanShowRunnable. Above
                // three, removeItem is called from 0 with itemCount - 1 - 3; for example, 5 rows
                // gives removeItem(0, 1).
                int itemCount = hornAdapter.getItemCount();
                if (itemCount >= 3) {
                    if (itemCount > 3) {
                        hornAdapter.removeItem(0, itemCount - 1 - 3);
                    }
                    handler.postDelayed(resetCanShowRunnable, 5000);
                }
            }
        } else {
            if (!isHornPlaying) {
                if (trumpetQueue != null && trumpetQueue.size() != 0) {
                    ChatEntity message = trumpetQueue.get(0);
                    trumpetQueue.remove(0);
                    // A horn message missing its sender or text is consumed without playing;
                    // isHornPlaying stays false, so a later tick tries the next one.
                    if (message == null || TextUtils.isEmpty(message.getSenderName()) || TextUtils.isEmpty(message.getMsgContent())) {
                        return;
                    }
                    isHornPlaying = true;
                    bhvLiveHorn.startHorn(message, () -> isHornPlaying = false);
                }
            }
        }
    }

    /**
     * Feeds the two small-gift slots from the queue head. When a slot reports isNextGiftSame for
     * the head, the head goes to that slot, and the other slot, if free, takes the first different
     * gift or is scheduled to slide out. Otherwise the head goes to the first free slot, slot 1
     * before slot 2. With an empty queue, slots that are neither playing nor idle slide out after
     * 1700 ms.
     */
    private void showNextSmallGift() {
        if (smallGiftQueue != null && !smallGiftQueue.isEmpty()) {
            GiftEntity message = smallGiftQueue.get(0);
            LogUtils.d("IMMessage", "--------coNum: " + message.getCoNum());
            boolean isNextSameSmallGift = hasSameNextSmallGift(message);
            if (isNextSameSmallGift) {
                if (sgvLiveSmallGift1.isNextGiftSame(message)) {
                    // If the matching slot is still playing, the head stays queued until that slot
                    // finishes.
                    if (!sgvLiveSmallGift1.isPlaying()) {
                        getHandler().removeCallbacks(slideOutGift1Runnable);
                        smallGiftQueue.remove(0);
                        sgvLiveSmallGift1.start(message);
                    }
                    // 第二个 SmallGift 空闲时，播放队列中与当前礼物不同的礼物
                    if (!sgvLiveSmallGift2.isPlaying()) {
                        int index = findDifferentGiftIndex(message);
                        if (index >= 0 && index < smallGiftQueue.size()) {
                            // 找到了不同的礼物
                            getHandler().removeCallbacks(slideOutGift2Runnable);
                            GiftEntity nextDifferentGift = smallGiftQueue.get(index);
                            smallGiftQueue.remove(index);
                            sgvLiveSmallGift2.start(nextDifferentGift);
                        } else {
                            // 没找到不同的礼物，1.7s 后因为闲置而滑出
                            getHandler().postDelayed(slideOutGift2Runnable, 1700);
                        }
                    }
                } else if (sgvLiveSmallGift2.isNextGiftSame(message)) {
                    if (!sgvLiveSmallGift2.isPlaying()) {
                        getHandler().removeCallbacks(slideOutGift2Runnable);
                        smallGiftQueue.remove(0);
                        sgvLiveSmallGift2.start(message);
                    }
                    // 第一个 SmallGift 空闲时，播放队列中与当前礼物不同的礼物
                    if (!sgvLiveSmallGift1.isPlaying()) {
                        int index = findDifferentGiftIndex(message);
                        if (index >= 0 && index < smallGiftQueue.size()) {
                            // 找到了不同的礼物
                            getHandler().removeCallbacks(slideOutGift1Runnable);
                            GiftEntity nextDifferentGift = smallGiftQueue.get(index);
                            smallGiftQueue.remove(index);
                            sgvLiveSmallGift1.start(nextDifferentGift);
                        } else {
                            // 没找到不同的礼物，1.7s 后因为闲置而滑出
                            getHandler().postDelayed(slideOutGift1Runnable, 1700);
                        }
                    }
                }
            } else if (!sgvLiveSmallGift1.isPlaying()) {
                getHandler().removeCallbacks(slideOutGift1Runnable);
                smallGiftQueue.remove(0);
                sgvLiveSmallGift1.start(message);
            } else if (!sgvLiveSmallGift2.isPlaying()) {
                getHandler().removeCallbacks(slideOutGift2Runnable);
                smallGiftQueue.remove(0);
                sgvLiveSmallGift2.start(message);
            }
        } else {
            if (!sgvLiveSmallGift1.isPlaying() && !sgvLiveSmallGift1.isIdle()) {
                getHandler().postDelayed(slideOutGift1Runnable, 1700);
            }
            if (!sgvLiveSmallGift2.isPlaying() && !sgvLiveSmallGift2.isIdle()) {
                getHandler().postDelayed(slideOutGift2Runnable, 1700);
            }
        }
    }

    private boolean hasSameNextSmallGift(GiftEntity msg) {
        return sgvLiveSmallGift1.isNextGiftSame(msg) || sgvLiveSmallGift2.isNextGiftSame(msg);
    }

    /**
     * Plays one big gift at a time. The head is removed even when its sender is null, in which
     * case it is skipped without playing. The anchor also gets a bgnvLive notification for the
     * gift.
     */
    private void showNextBigGift() {
        if (bigGiftQueue == null || bigGiftQueue.size() == 0) {
            return;
        }
        if (!isBigGiftPlaying) {
            if (bigGiftQueue == null || bigGiftQueue.size() == 0) {
                return;
            }
            GiftEntity msg = bigGiftQueue.get(0);
            bigGiftQueue.remove(0);
            if (msg == null || msg.getFrom() == null) {
                return;
            }
            isBigGiftPlaying = true;
            ivGif.start(msg, () -> isBigGiftPlaying = false);
            if (isAnchor) {
                bgnvLive.start(msg);
            }
        }
    }

    /**
     * Follows the host through setFocus with the host uuid; a null result counts as failure, and
     * API or HTTP errors call focusState(false).
     */
    @SingleClick
    private void addWatch() {
        if (getActivity() == null || hostInfo == null || hostInfo.getUuid() == null) {
            return;
        }
        if (hostInfo != null && hostInfo.getUuid() != null && getActivity() != null) {
            List<String> uuids = new ArrayList<>();
            uuids.add(hostInfo.getUuid());
            manageRpcCall(new VideoLiveService3().setFocus(uuids), new ErrorHandlingSubscriber<Boolean>(getActivity()) {
                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    focusState(false);
                }

                @Override
                public void onHttpError(RpcHttpError error) {
                    onApiError(null);
                }

                @Override
                public void onSucceed(Boolean result) {
                    focusState(result != null ? result : false);
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    if (LiveTIMSurfaceFragment.this.getActivity() != null
                            && LiveTIMSurfaceFragment.this.getActivity() instanceof ITIMSurfaceParent) {
                        ((ITIMSurfaceParent) LiveTIMSurfaceFragment.this.getActivity()).onForceOffline();
                    }
                }
            });
        }
    }

    /**
     * Builds a new red-packet dialog on each tap. On dismiss with the keyboard up, the keyboard is
     * toggled off; a verify error posts TimLoginExpiredEvent; the show callback shows the dialog
     * only if it is not already showing. initAndShow starts it.
     */
    @SingleClick
    private void showLiveRedPacketDialog() {
        redPacketDialog = new LiveRedPacketDialog(getActivity(), roomId, null, null, new ILiveRedPacketListener() {@Override public void onDismiss() {
            if (getActivity() != null && kblLiveSurface.hasKeybord()) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }

            @Override public void onVerifyError() {
                EventBus.getDefault().post(new TimLoginExpiredEvent());
            }

            @Override public void show() {
                if (redPacketDialog != null && !redPacketDialog.isShowing()) {
                    redPacketDialog.show();
                }
            }});
        redPacketDialog.initAndShow();
    }

    /**
     * Sends an already built gift JSON to the group. On success it re-enables combo and passes the
     * sent message to imManager, so it goes through the same parsing as received messages. Every
     * failure disables combo, and codes 85 and 6011 also post their error toasts.
     */
    private void sendRedPacketText(String text) {
        if (text.length() == 0) {
            return;
        }
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        // A non-zero result from addElement stops the send.
        if (msg.addElement(elem) != 0) {
            return;
        }
        groupConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (code == 85) {
                    handler.sendEmptyMessage(MSG_MESSAGE_ERROR_1);
                } else if (code == 6011) {
                    handler.sendEmptyMessage(MSG_MESSAGE_ERROR_10007);
                }
                if (giftPopupWindow != null) {
                    giftPopupWindow.setCanCombo(null, false);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                LogUtils.i(TAG, "Send text Msg ok");
                if (giftPopupWindow != null) {
                    giftPopupWindow.setCanCombo(null, true);
                }
                List<TIMMessage> message = new ArrayList<>();
                message.add(timMessage);
                imManager.addMessage(groupId, message);
            }
        });
    }

    /**
     * Sends a comment or horn JSON to the group. On 10016 or 10017 the keyboard is closed and
     * MSG_FORBID_SEND_MSG shows the dialog. On success, the echo to imManager is skipped when
     * groupId is null.
     */
    private void sendTextMessage(String text) {
        if (text.length() == 0) {
            return;
        }
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        if (msg.addElement(elem) != 0) {
            return;
        }
        groupConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (code == 85) {
                    handler.sendEmptyMessage(MSG_MESSAGE_ERROR_1);
                } else if (code == 6011) {
                    handler.sendEmptyMessage(MSG_MESSAGE_ERROR_10007);
                } else if (code == 10017 || code == 10016) {
                    // 被禁言
                    toggleCommentBar(false);
                    handler.sendEmptyMessage(MSG_FORBID_SEND_MSG);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                LogUtils.i(TAG, "Send text Msg ok");
                List<TIMMessage> message = new ArrayList<>();
                message.add(timMessage);
                if (groupId != null) {
                    imManager.addMessage(groupId, message);
                }
            }
        });
    }

    /**
     * Sends the like JSON built in onClick; only codes 85 and 6011 post toasts, and a sent like is
     * echoed to imManager.
     */
    private void sendLike(String text) {
        if (text.length() == 0) {
            return;
        }
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        if (msg.addElement(elem) != 0) {
            return;
        }
        groupConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (code == 85) {
                    handler.sendEmptyMessage(MSG_MESSAGE_ERROR_1);
                } else if (code == 6011) {
                    handler.sendEmptyMessage(MSG_MESSAGE_ERROR_10007);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                LogUtils.i(TAG, "Send text Msg ok");
                List<TIMMessage> message = new ArrayList<>();
                message.add(timMessage);
                imManager.addMessage(groupId, message);
            }
        });
    }

    /**
     * Showing swaps the control panel for the comment bar, focuses the edit box and forces the
     * keyboard up. Hiding only dismisses the keyboard; the keyboard listener set in onViewCreated
     * restores the panel when it reports the hide.
     */
    private void toggleCommentBar(boolean show) {
        if (show) {
            rlLiveCommentBar.setVisibility(View.VISIBLE);
            rlLiveControlPanel.setVisibility(View.GONE);
            etLiveCommentEdit.setFocusable(true);
            etLiveCommentEdit.setFocusableInTouchMode(true);
            etLiveCommentEdit.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(etLiveCommentEdit, InputMethodManager.SHOW_FORCED);
            }
        } else {
            if (getActivity() != null) {
                InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(etLiveCommentEdit.getWindowToken(), 0);
                }
                llSurface.requestLayout();
            }
        }
    }

    /**
     * A viewer hands the current viewer count to LiveAudienceActivity before the parent closes the
     * video.
     */
    private void exitRoom() {
        if (!isAnchor) {
            if (getActivity() != null && getActivity() instanceof LiveAudienceActivity) {
                ((LiveAudienceActivity) getActivity()).setAudienceNum(audienceCount.get());
            }
        }
        if (getActivity() != null && getActivity() instanceof ITIMSurfaceParent) {
            ((ITIMSurfaceParent) getActivity()).onCloseVideo();
        }
    }

    /**
     * Handles system and text elements from the message center. Group deletion goes to the
     * handler. Custom group data and plain text are parsed as JSON, and mType 6 closes the
     * keyboard and posts MSG_FORCE_EXIT_ROOM with the optional reason; other mType values are
     * ignored here.
     */
    @Override public void instanceSystemMessage(TIMElem element) {
        String msg = null;
        if (element instanceof TIMGroupSystemElem) {
            TIMGroupSystemElem systemElem = (TIMGroupSystemElem) element;
            if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE == systemElem.getSubtype()) {
                // Group deletion is handed to the handler, which exits the room and then posts
                // GroupDeletedEvent.
                sendHandlerMessage(MSG_DELETE_GROUP, null);
            } else if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO == systemElem.getSubtype()) {
                // Empty custom data is ignored; the bytes are decoded with the platform default
                // charset.
                byte[] bytes = systemElem.getUserData();
                if (bytes == null || bytes.length <= 0) {
                    return;
                } else {
                    msg = new String(bytes);
                }
            }
        } else if (element instanceof TIMTextElem) {
            msg = ((TIMTextElem) element).getText();
        }
        if (msg != null) {
            JSONObject object = JSONObject.parseObject(msg);
            if (object != null) {
                LogUtils.e(TAG, "doParseTIMMessage: " + object.toString());
                Integer messageType = object.getInteger("mType");
                if (messageType != null) {
                    switch (messageType) {
                        case 6://被踢出直播间
                            toggleCommentBar(false);
                            String reason = object.getString("reason");
                            LogUtils.d(TAG, "outLiveRoom reason: " + reason);
                            sendHandlerMessage(MSG_FORCE_EXIT_ROOM, reason);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Posts one MSG_UPDATE_VIEWS per call. After videoComplete, when the user is not the anchor or
     * isFocus is false, each call adds 500 to pendingNotifyMs; the call that finds it above 60000
     * posts MSG_SHOW_AUTO_FOLLOW_DIALOG and sets -1, so the prompt never repeats. Starting from 0,
     * the 122nd qualifying call shows it.
     */
    @Override public void notifyRefresh() {
        sendHandlerMessage(LiveTIMSurfaceFragment.MSG_UPDATE_VIEWS, null);
        if ((!isAnchor || !isFocus) && videoCompleted) {
            if (pendingNotifyMs != -1 && pendingNotifyMs <= 60000) {
                pendingNotifyMs += 500;
            } else if (pendingNotifyMs != -1) {
                sendHandlerMessage(LiveTIMSurfaceFragment.MSG_SHOW_AUTO_FOLLOW_DIALOG, null);
                pendingNotifyMs = -1;
            }
        }
    }

    /**
     * The edit box is cleared only after validation, so over-long text stays for editing. Horn
     * mode goes through sendTrumpet; plain comments become mType 0 JSON with the sender name and
     * uid and are sent without a server call.
     */
    private void sendComment(String comment) {
        if (!validateComment(comment)) {
            return;
        }
        etLiveCommentEdit.setText("");
        if (comment.length() > 0) {
            if (trumpetMode) {
                sendTrumpet(comment);
            } else {
                loadUserName();
                ImMessage msg = new ImMessage();
                msg.setMType(0);
                msg.setMCon(comment);
                msg.setFrom(userName);
                msg.setUid(SelfUserInfoControl.getInstance().getIdentifier());
                String json = JsonConverterProvider.jsonConverter().toJson(msg);
                sendHandlerMessage(LiveTIMSurfaceFragment.MSG_TIMER_SEND_TEXT_MESSAGE, json);
            }
        }
    }

    /**
     * Switches the AV SDK's camera to continuous-picture focus when that mode is supported, then
     * runs one autofocus pass and cancels it once it succeeds. Does nothing without an AV context,
     * a video control or a Camera instance.
     */
    public void autoFocus() {
        AVContext avContext = QavsdkControl.getInstance().getAVContext();
        if (avContext != null) {
            AVVideoCtrl avVideoCtrl = avContext.getVideoCtrl();
            if (avVideoCtrl != null) {
                Camera camera = avVideoCtrl.getCamera() instanceof Camera ? ((Camera) avVideoCtrl.getCamera()) : null;
                if (camera != null) {
                    Camera.Parameters parameters = (Camera.Parameters) avVideoCtrl.getCameraPara();
                    List<String> focusModes = parameters.getSupportedFocusModes();
                    if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                        camera.setParameters(parameters);
                        camera.cancelAutoFocus();
                        camera.autoFocus(new Camera.AutoFocusCallback() {@Override public void onAutoFocus(boolean success, Camera camera) {
                            if (success) {
                                camera.cancelAutoFocus();
                            }
                        }});
                    }
                }
            }
        }
    }

    /**
     * Records the follow result, tells a viewer parent, and hides or shows the follow button with
     * a toast; on success it also offers the notification-permission dialog.
     */
    public void focusState(boolean focus) {
        isFocus = focus;
        if (getActivity() != null && getActivity() instanceof ITIMSurfaceAudienceParent) {
            ((ITIMSurfaceAudienceParent) getActivity()).changeFocusState(isFocus);
        }
        if (isFocus) {
            llWatch.setVisibility(View.GONE);
            BxsToastUtils.showShortToast(getString(R.string.live_set_focus_success));
            NotificationsUtils.showOpenNotifyDialog(getContext(),getResources().getString(R.string.notification_dialog_study_living));
        } else {
            llWatch.setVisibility(View.VISIBLE);
            BxsToastUtils.showShortToast(getString(R.string.live_set_focus_fail));
        }
    }

    /**
     * Grows the spacer under the scroll view to 100 dp while the gift panel is open; the dismiss
     * listener set in onViewCreated sets it back to 0. giftPopupWindow exists only when a group id
     * was present.
     */
    public void giftListChanged(BXVideoLiveGiftInfo giftInfo, boolean load) {
        if (giftInfo != null) {
            ViewGroup.LayoutParams layoutParams = viewGiftWindowHeight.getLayoutParams();
            layoutParams.height = com.blankj.utilcode.util.SizeUtils.dp2px(100f);
            liveScrollView.requestLayout();
            giftPopupWindow.refreshData(giftInfo, load);
            giftPopupWindow.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * parseArguments runs before the handler and the view setup, which read isAnchor, groupId and
     * the counters it fills.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.live_living_surface_style);
        parseArguments();
        handler = new SurfaceHandler(this);
    }

    /**
     * Routes key events to onKey, resizes the window with the keyboard, sizes the dialog to the
     * full display, and makes it non-cancelable so back presses go through onKey.
     */
    private void setupDialogWindow() {
        this.getDialog().setOnKeyListener(this);
        if (this.getDialog().getWindow() != null) {
            this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        DisplayMetrics dm = new DisplayMetrics();  //全屏
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = this.getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = dm.widthPixels;  //设置宽度
        p.height = dm.heightPixels;  //设置高度
        p.gravity = Gravity.CENTER;
        this.getDialog().getWindow().setAttributes(p);
        this.getDialog().setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setupDialogWindow();
        View root = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * A daemon Timer that ticks once per second after a 1000 ms delay; onDestroy cancels it.
     */
    private void initTimeHandle() {
        int period = 1000;
        timer = new Timer(true);
        long delay = 1000;
        timer.schedule(new TimerTickTask(), delay, period);
    }

    /**
     * Banner changes apply only to viewers and go through the handler.
     */
    public void showBanner(String content) {
        if (!isAnchor) {
            sendHandlerMessage(MSG_UPDATE_BANNER, content);
        }
    }

    /**
     * Unregisters the same listener registered in onViewCreated.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();

        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(salesUserListener);
    }

    /**
     * Stops the timer, the message center, the slide-out runnables, the horn animation, the
     * red-packet dialog and the TIM listener, then clears every pending handler message and
     * callback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (imManager != null) {
            imManager.stop();
        }
        if (getHandler() != null) {
            getHandler().removeCallbacks(slideOutGift1Runnable);
            getHandler().removeCallbacks(slideOutGift2Runnable);
        }
        if (bhvLiveHorn != null) {
            bhvLiveHorn.cancel();
        }
        if (redPacketDialog!=null){
            redPacketDialog.dismiss();
        }
        TIMManager.getInstance().removeMessageListener(messageListener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Shows the screenshot preview, sets its image after 1000 ms and hides it after 4000 ms;
     * feedback and share go to the given activity with the image path.
     */
    public void showScreenShotTips(BaseActivity activity, String path) {
        if (null != screenshotViewOnSurface) {
            screenshotViewOnSurface.setDefaultImageResource(R.drawable.base_bg_sku);
            screenshotViewOnSurface.setVisibility(View.VISIBLE);
            screenshotViewOnSurface.postDelayed(() -> screenshotViewOnSurface.setImagePath(path), 1000);
            screenshotViewOnSurface.setOnScreenshotViewClickListener(new ScreenshotView.OnScreenshotViewClickListener() {
                @Override public void onFeedback() {
                    activity.goToFeedback(path);
                }

                @Override public void onShare() {
                    activity.goToShare(path);
                }
            });
            getHandler().postDelayed(() -> screenshotViewOnSurface.setVisibility(View.GONE), 4000);
        }
    }

    /**
     * Drains the praise counter atomically and plays one heart per pending praise.
     */
    public void refreshThumbUp() {
        int num = praiseCount.getAndSet(0);
        for (int i = 0; i < num; i++) {
            mHeartLayout.addFavor();
        }
    }

    /**
     * Moves all pending chat lines into chatMessages in one batch. The list is swapped under lock,
     * so new lines keep collecting in a fresh list while this one is shown.
     */
    private void flushChatMessages() {
        // The unlocked size check is only a fast path; the locked block checks again.
        if (pendingCommonMsgs == null || pendingCommonMsgs.size() == 0) {
            return;
        }
        List<ChatEntity> adds = null;
        synchronized (lock) {
            if (pendingCommonMsgs != null && pendingCommonMsgs.size() != 0) {
                adds = pendingCommonMsgs;
                pendingCommonMsgs = new ArrayList<>();
            }
        }
        if (adds != null) {
            if (adds.size() == 0) {
                return;
            }
            isAppendingChat = true;
            int lastVisibleItemPosition = lvLiveChatDialog.getLastVisiblePosition();
            int count = lvLiveChatDialog.getCount();
            // Auto-scrolls only when the user is near the end. Example: 40 rows with last visible
            // 30 gives 10, which is below 15, so it scrolls; with last visible 20 it does not.
            boolean atBottom = (count - lastVisibleItemPosition) < 15;
            chatMessages.addAll(adds);
            chatAdapter.notifyDataSetChanged();
            if (atBottom) {
                lvLiveChatDialog.smoothScrollToPosition(lvLiveChatDialog.getCount() - 1);
            }
            isAppendingChat = false;
        }
    }

    /**
     * Reveals the footer, chat, gift and heart views hidden during setup, and starts the
     * auto-follow countdown in notifyRefresh.
     */
    public void videoComplete() {
        videoCompleted = true;
        rlLiveFooterBar.setVisibility(View.VISIBLE);
        liveScrollView.setVisibility(View.VISIBLE);
        llGifContainer.setVisibility(View.VISIBLE);
        mHeartLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Rejects empty text and text longer than 35 characters in horn mode or 100 otherwise, posting
     * the limit to the toast handler.
     */
    private boolean validateComment(String comment) {
        if (TextUtils.isEmpty(comment)) {
            return false;
        }
        if (trumpetMode) {
            int length = 35;
            if (comment.length() > length) {
                LogUtils.e(TAG, "TRUMPET msg length is " + comment.length());
                sendHandlerMessage(MSG_TIMER_TOAST_TRUMPET, length);
                return false;
            }
        }else {
            int length = 100;
            if (comment.length() > length) {
                LogUtils.e(TAG, "TRUMPET msg length is " + comment.length());
                sendHandlerMessage(MSG_TIMER_TOAST_TRUMPET, length);
                return false;
            }
        }
        return true;
    }

    /**
     * Flips the mode and updates the trumpet icon and the edit-box hint to match.
     */
    private void toggleTrumpetSwitch() {
        trumpetMode = !trumpetMode;
        toggleTrumpetMode(trumpetMode);
    }

    private void toggleDanmuSwitch() {
        danmuOn = !danmuOn;
        toggleDanmu(danmuOn);
    }

    /**
     * Horn mode shows the room's trumpetMsg as the hint, or an empty hint without one; normal mode
     * shows the host or viewer hint.
     */
    private void toggleTrumpetMode(boolean on) {
        ivLiveCommentTrumpet.setImageResource(on ? R.mipmap.live_switch_trumpet_on : R.mipmap.live_switch_trumpet_off);
        if (on) {
            etLiveCommentEdit.setHint(trumpetMsg == null ? "" : trumpetMsg);
        } else {
            etLiveCommentEdit.setHint(isAnchor ? R.string.live_host_msg_hint : R.string.live_common_msg_hint);
        }
    }

    /**
     * INVISIBLE keeps the chat, heart and container space, while the big-gift view becomes GONE;
     * the icon shows the opposite action.
     */
    private void toggleDanmu(boolean on) {
        if (on) {
            ivLiveSwitchDanmu.setImageResource(R.mipmap.live_danmu_close);
            rlLiveSurfaceContent.setVisibility(View.VISIBLE);
            lvLiveChatDialog.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.VISIBLE);
            mHeartLayout.setVisibility(View.VISIBLE);
            ivGif.setVisibility(View.VISIBLE);
        } else {
            ivLiveSwitchDanmu.setImageResource(R.mipmap.live_danmu_open);
            rlLiveSurfaceContent.setVisibility(View.INVISIBLE);
            lvLiveChatDialog.setVisibility(View.INVISIBLE);
            llContainer.setVisibility(View.INVISIBLE);
            mHeartLayout.setVisibility(View.INVISIBLE);
            ivGif.setVisibility(View.GONE);
        }
    }

    /**
     * Used only on the anchor path; hornAdapter stays null for viewers, whose horn messages go to
     * bhvLiveHorn instead.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvLiveHornMsg.setLayoutManager(layoutManager);
        rvLiveHornMsg.setItemAnimator(new FadeSlideItemAnimator());
        hornAdapter = new LiveHornMsgAdapter(getActivity(), handler);
        rvLiveHornMsg.setAdapter(new AnimationAdapterWrapper(hornAdapter));
    }

    private void initAnchorView() {
        initAdapter();
        bhvLiveHorn.setVisibility(View.GONE);
        bgnvLive.setVisibility(View.INVISIBLE);
    }

    private void initAudienceView() {
        bhvLiveHorn.setVisibility(View.INVISIBLE);
        bgnvLive.setVisibility(View.GONE);
    }

    /**
     * The sales-user listener and gift utilities are set up before joinGroup, which may exit the
     * room at once; then come the role-specific buttons, the timer, the defaults and the first
     * draw. Footer, chat, gifts and hearts start hidden until videoComplete. The message center,
     * gift panel and banner are built only when a group id exists.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerSalesUserListener();
        initLiveUtils();
        joinGroup();
        if (isAnchor) {
            ivLiveSwitchDanmu.setVisibility(View.GONE);
            ivLiveSendGift.setVisibility(View.GONE);
            ivLiveSendPraise.setVisibility(View.GONE);
            ivLiveSendRedPack.setVisibility(View.GONE);
            tvRedPack.setVisibility(View.VISIBLE);
            llWatch.setVisibility(View.GONE);
            ivSwitchCamera.setVisibility(View.VISIBLE);
            btnExitLive.setVisibility(View.VISIBLE);
            btnExitLive.setOnClickListener(v -> showExitDialog());
            rvLiveHornMsg.setVisibility(View.VISIBLE);
        } else {
            ivLiveSwitchDanmu.setVisibility(View.VISIBLE);
            ivLiveSendGift.setVisibility(View.VISIBLE);
            ivLiveSendPraise.setVisibility(View.VISIBLE);
            ivLiveSendRedPack.setVisibility(View.VISIBLE);
            tvRedPack.setVisibility(View.GONE);
            llWatch.setVisibility(isFocus ? View.GONE : View.VISIBLE);
            ivSwitchCamera.setVisibility(View.GONE);
            btnExitLive.setVisibility(View.GONE);
            rvLiveHornMsg.setVisibility(View.GONE);
        }
        if (isAnchor) {
            initAnchorView();
        } else {
            initAudienceView();
        }
        tvLiveTime.setVisibility(View.VISIBLE);
        initTimeHandle();
        trumpetMode = false;
        toggleTrumpetMode(trumpetMode);
        danmuOn = true;
        toggleDanmu(danmuOn);
        updateViews();
        rlLiveFooterBar.setVisibility(View.INVISIBLE);
        llGifContainer.setVisibility(View.INVISIBLE);
        liveScrollView.setVisibility(View.INVISIBLE);
        mHeartLayout.setVisibility(View.INVISIBLE);
        rlLiveCommentBar.setVisibility(View.GONE);
        ivLiveSendMsg.setVisibility(View.VISIBLE);
        rlBackArrow.setEnabled(true);
        ivSwitchCamera.setOnClickListener(this);
        llWatch.setOnClickListener(this);
        rlBackArrow.setOnClickListener(this);
        ivLiveCommentTrumpet.setOnClickListener(this);
        tvLiveCommentSend.setOnClickListener(this);
        ivLiveSwitchDanmu.setOnClickListener(this);
        ivLiveSendMsg.setOnClickListener(this);
        ivLiveSendGift.setOnClickListener(this);
        ivLiveSendPraise.setOnClickListener(this);
        ivLiveSendRedPack.setOnClickListener(this);
        // -2 and -3 are the states logged below as keyboard hide and show; on hide, the comment
        // bar gives way to the control panel and the header returns.
        kblLiveSurface.setOnkbdStateListener(keyboardShown -> {
            if (keyboardShown == -2) {
                LogUtils.e(TAG, "keyboard hide");
                rlLiveCommentBar.setVisibility(View.GONE);
                rlLiveControlPanel.setVisibility(View.VISIBLE);
                sendHandlerMessage(MSG_SCROLL_CHAT, null);
                llLiveTitleBar.setVisibility(View.VISIBLE);
                llAnchorFameLv.setVisibility(View.VISIBLE);
            } else if (keyboardShown == -3) {
                LogUtils.e(TAG, "keyboard show");
                sendHandlerMessage(MSG_SCROLL_CHAT, null);
                llLiveTitleBar.setVisibility(View.GONE);
                llAnchorFameLv.setVisibility(View.GONE);
            }
        });
        // Returns true, so touches on the overlay's scroll area are consumed after closing the
        // keyboard.
        liveScrollView.setOnTouchListener((v, motionEvent) -> {
            toggleCommentBar(false);
            return true;
        });
        liveScrollView.setVerticalScrollBarEnabled(false);
        sendHandlerMessage(MSG_SCROLL_CHAT, null);
        // Without a group id the room is closed and nothing below is created, so imManager and
        // giftPopupWindow stay null.
        if (groupId == null) {
            exitRoom();
        } else {
            // The controller role argument is 1 for the anchor and 0 for the audience; it calls
            // back into this fragment through ITIMView.
            imManager = new TIMMessageCenterImpl(groupId, isAnchor, this);
            imManager.start();
            // The gift panel reports single gifts to sendGift and the end of a combo run to
            // sendComboGift; its menu callback replaces the panel with a three-item bottom menu.
            giftPopupWindow = new GiftPopupWindow(getActivity(), new IGiveGiftListener() {
                @Override public void onGiftComboEnd(long id, int combo) {
                    sendComboGift(id, combo);
                }

                @Override public void onGiveGift(long id, int combo) {
                    sendGift(id, combo);
                }

                @Override public void onShowBottomSheet() {
                    if (giftPopupWindow != null) {
                        giftPopupWindow.dismiss();
                    }
                    rlLiveFooterBar.setVisibility(View.INVISIBLE);
                    List<String> arr = new ArrayList<>();
                    arr.add(getResources().getString(R.string.about_bxs));
                    arr.add(getResources().getString(R.string.make_suggestion));
                    arr.add(getResources().getString(R.string.report));
                    // Positions 0 and 1 open the about and feedback screens; position 2 only shows
                    // a toast.
                    popupMenu = new BottomListPopWindow<>(getActivity(), arr, (parent, view, position, id) -> {
                        switch (position) {
                            case 0:
                                WybxRouter.AboutUs.postcard().navigation(getActivity());
                                break;
                            case 1:
                                WybxRouter.Feedback.postcard("").navigation(getActivity());
                                break;
                            case 2:
                                BxsToastUtils.showShortToastSafe(getResources().getString(R.string.report_toast));
                                break;
                        }
                    });
                    popupMenu.setOnDismissListener(() -> rlLiveFooterBar.setVisibility(View.VISIBLE));
                    popupMenu.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            });
            // On dismiss the footer returns and the spacer grown by giftListChanged shrinks back
            // to 0.
            giftPopupWindow.setOnDismissListener(() -> {
                rlLiveFooterBar.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = viewGiftWindowHeight.getLayoutParams();
                layoutParams.height = 0;
                viewGiftWindowHeight.requestLayout();
            });
            giftPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
            ViewGroup.LayoutParams layoutParams = viewGiftWindowHeight.getLayoutParams();
            layoutParams.height = 0;
            liveScrollView.requestLayout();
            // The first banner comes from the room info; unlike updateBanner, its click goes
            // through BxsScheme and does nothing without a jump URL.
            String advImgUrl = roomAdvImgUrl;
            if (!StringUtils.isEmpty(advImgUrl)){
                if (roomAdvId != null) {
                    advId = roomAdvId.intValue();
                }
                ivBanner.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), advImgUrl, ivBanner, WYImageOptions.OPTION_BANNER);
                ivBanner.setOnClickListener(v -> {
                    if (!StringUtils.isEmpty(roomAdvJumpUrl)) {
                        BxsScheme.bxsSchemeJump(getContext(), roomAdvJumpUrl);
                    }
                });
            }else {
                ivBanner.setVisibility(View.GONE);
            }
        }
    }
}
