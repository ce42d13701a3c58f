/*
 * Draws the live-room overlay above the video as a full-screen dialog: header counters, chat list,
 * gift animations, horn messages, advert banner and the anchor's controls. On view creation it
 * joins the room's TIM group and starts a TimMessageHandler that is given this fragment as its
 * LiveRoomMessageListener; TIM messages are forwarded to that handler, and its calls into the add*
 * methods only count or queue. Each notifyRefresh posts code 4115 to UiHandler, which drains those
 * counters and queues into the views on the main thread. Chat, horn and gift sends are routed
 * through the same handler, with gifts and horns first charged through a server RPC and every sent
 * group message echoed locally through TimMessageHandler.
 */
package com.sollevia.live.platform.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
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
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveSendGiftResult;
import com.sollevia.bxs.service.videolive.VideoLiveService;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.callback.GiftCallback;
import com.sollevia.live.common.control.AvSdkManager;
import com.sollevia.live.common.control.TimMessageHandler;
import com.sollevia.live.common.danmu.BroadcastInfo;
import com.sollevia.live.common.danmu.GiftChatMessage;
import com.sollevia.live.common.danmu.ImMessage;
import com.sollevia.live.common.event.LiveGenericErrorEvent;
import com.sollevia.live.common.utils.GiftUtils;
import com.sollevia.live.common.view.BigGiftView;
import com.sollevia.live.common.view.LiveChargeDialog;
import com.sollevia.live.common.view.LiveCommentDialogFragment;
import com.sollevia.live.common.view.SmallGiftView;
import com.sollevia.wybx.module.livevideo.view.HeartLayout;
import com.sollevia.live.common.view.listpopwindow.BottomListPopWindow;
import com.sollevia.wybx.module.livevideo.activity.LiveAudienceActivity;
import com.sollevia.live.platform.adapter.LiveHornMsgAdapter;
import com.sollevia.live.platform.interf.LiveRoomFocusListener;
import com.sollevia.live.platform.interf.LiveRoomListener;
import com.sollevia.live.platform.interf.LiveRoomMessageListener;
import com.sollevia.live.platform.view.ActionNotificationView;
import com.sollevia.live.platform.view.BigHornView;
import com.sollevia.live.platform.view.GiftPopupWindow;
import com.sollevia.live.platform.view.LiveRedPacketDialog;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.BaseDialogFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.tim.MessageListener;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimControl;
import com.sollevia.module.ui.widget.ScreenshotView;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.view.recycleranimators.adapters.AlphaInAnimationAdapter;
import com.sollevia.view.recycleranimators.animators.BaseItemAnimator;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.NoMenuEditText;

import org.greenrobot.eventbus.EventBus;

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

/**
 * Role is fixed by the is_anchor argument: anchors get the camera switch, the exit button and a
 * horn list of at most three rows, while audiences get the follow button and a single animated
 * horn view. The fragment is its own dialog OnKeyListener, so back-key events on the dialog window
 * arrive in onKey rather than at the activity.
 */
public class LiveTIMSurfaceFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener, LiveRoomMessageListener, View.OnClickListener {


    public static final String TAG = LiveTIMSurfaceFragment.class.getName();
    @BindView(R2.id.rl_live_surface_content)
    LinearLayout rlLiveSurfaceContent;
    @BindView(R2.id.rl_live_comment_bar)
    RelativeLayout rlLiveCommentBar;
    @BindView(R2.id.heart_layout)
    HeartLayout mHeartLayout;
    @BindView(R2.id.iv_gif)
    BigGiftView ivGif;
    @BindView(R2.id.sgv_live_small_gift_1)
    SmallGiftView sgvLiveSmallGift1;
    @BindView(R2.id.sgv_live_small_gift_2)
    SmallGiftView sgvLiveSmallGift2;
    @BindView(R2.id.bhv_live_horn)
    BigHornView bhvLiveHorn;
    @BindView(R2.id.lv_live_horn_msg)
    RecyclerView rvLiveHornMsg;
    @BindView(R2.id.ll_live_title_bar)
    LinearLayout llLiveTitleBar;
    @BindView(R2.id.tv_live_audience)
    TextView tvLiveAudience;
    @BindView(R2.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R2.id.ll_watch)
    TextView llWatch;
    @BindView(R2.id.sv_screenshot_on_surface)
    ScreenshotView screenshotViewOnSurface;
    @BindView(R2.id.kbl_live_surface)
    KeyBoardLayout kblLiveSurface;
    @BindView(R2.id.lv_live_chat_dialog)
    ListView lvLiveChatDialog;
    @BindView(R2.id.live_scroll_view)
    ScrollView liveScrollView;
    @BindView(R2.id.iv_switch_camera)
    ImageView ivSwitchCamera;
    @BindView(R2.id.bgnv_live)
    ActionNotificationView bgnvLive;
    @BindView(R2.id.iv_live_chat_banner)
    ImageView ivBanner;
    @BindView(R2.id.rl_live_control_panel)
    RelativeLayout rlLiveControlPanel;
    @BindView(R2.id.rl_live_footer_bar)
    LinearLayout rlLiveFooterBar;
    @BindView(R2.id.tv_anchor_fame)
    TextView tvAnchorFame;
    @BindView(R2.id.iv_anchor_head_icon)
    ImageView ivAnchorHeadIcon;
    @BindView(R2.id.iv_anchor_lv)
    ImageView ivAnchorLv;
    @BindView(R2.id.ll_anchor_fame_lv)
    LinearLayout llAnchorFameLv;
    @BindView(R2.id.btn_exit_live)
    BxsCommonButton btnExitLive;
    @BindView(R2.id.ll_gif_container)
    LinearLayout llGifContainer;
    @BindView(R2.id.view_gift_window_height)
    View viewGiftWindowHeight;
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    @BindView(R2.id.ll_surface)
    LinearLayout llSurface;
    @BindView(R2.id.et_live_comment_edit)
    NoMenuEditText etLiveCommentEdit;
    @BindView(R2.id.iv_live_comment_trumpet)
    ImageView ivLiveCommentTrumpet;
    @BindView(R2.id.tv_live_comment_send)
    TextView tvLiveCommentSend;
    private GiftPopupWindow giftPopupWindow;
    private BXVideoLiveHostInfo hostInfo;
    /**
     * Elapsed live time in seconds. It is seeded from the room start time in parseArguments and
     * then incremented by ElapsedTimeTask on the timer thread.
     */
    private long liveDurationSeconds;
    private Timer timer;
    /**
     * Room id sent with every gift, combo, horn, red-packet and exit-statistics call.
     */
    private long roomId;
    private BottomListPopWindow bottomSheetPopup;
    private boolean isAnchor;
    /**
     * When true, sendChatMessage sends text through the paid horn RPC with a 35-character limit;
     * when false it sends plain group chat with a 100-character limit.
     */
    private boolean isTrumpetMode;
    private String selfName;
    /**
     * Whether the current user follows the host. Set from the room info only for audiences, and
     * updated later by focusState.
     */
    private boolean isFocus;
    private LiveCommentDialogFragment commentDialog;
    private String trumpetHint;
    private UiHandler uiHandler;
    private BxSalesUserManager.OnBxSalesUserChangedListener bxSalesUserChangedListener;
    /**
     * TIM group of the room, replaced from the room info in parseArguments. A null value makes
     * joinGroup and onViewCreated close the room.
     */
    private String groupId = "@vlroom#2FoqHYDk"; // 群id
    /**
     * Receives the raw TIM messages and calls back into this fragment; it is created in
     * onViewCreated and stopped in onDestroy.
     */
    private MessageListener liveControl;
    private ProviderListAdapter<GiftChatMessage> chatAdapter;

    /**
     * Backing list of chatAdapter. It is only appended to in flushCommonMsgs on the handler
     * thread, never directly by producers.
     */
    private final List<GiftChatMessage> chatMessages = new ArrayList<>();
    private LiveHornMsgAdapter hornMsgAdapter;
    /**
     * Counters filled by the add* callbacks and read by the refresh pass; being atomic, no
     * increment is lost between a read and its reset.
     */
    private AtomicInteger praiseCount = new AtomicInteger(0);
    private AtomicLong audienceCount = new AtomicLong(0);
    private AtomicLong fameCount = new AtomicLong(0);
    /**
     * Guards pendingCommonMsgs, so that addCommonMsg and flushCommonMsgs never touch the same list
     * instance at once.
     */
    private final Object chatLock = new Object();
    private List<GiftChatMessage> pendingCommonMsgs = new ArrayList<>();
    /**
     * Synchronized queues filled by the add* callbacks; the play* methods peek at index 0 and
     * remove entries when they start an animation.
     */
    private List<BroadcastInfo> smallGiftQueue = Collections.synchronizedList(new ArrayList<>());
    private List<BroadcastInfo> bigGiftQueue = Collections.synchronizedList(new ArrayList<>());
    private List<GiftChatMessage> trumpetQueue = Collections.synchronizedList(new ArrayList<>());
    /**
     * Busy flags checked by the 4115 refresh pass; each gift and horn flag is cleared by the
     * completion callback of its animation.
     */
    private boolean isChatRefreshing = false;
    private boolean isHornPlaying = false;
    private boolean isGiftPlaying = false;
    /**
     * Gates the anchor's horn list in playTrumpet. It is cleared after each insertion and set
     * again when fewer than three rows remain, or 5 seconds after the list reaches three rows.
     */
    private boolean isSmallGiftReady = true;

    private boolean isSurfaceReady = true;
    /**
     * Milliseconds accumulated by notifyRefresh toward the auto-follow prompt; set to -1 once the
     * prompt has been requested, so it is requested only once.
     */
    private long refreshCountdown = 0;
    private boolean isVideoComplete = false;
    /**
     * Advert id of the banner now shown, or -1 when none is known; updateBanner compares against
     * it before hiding.
     */
    private int bannerAdvId = -1;

    private TIMConversation systemConversation; //系统消息会话
    private TIMConversation c2cConversation; //私聊消息会话
    private TIMConversation groupConversation; //群消息会话
    /**
     * Set by either outcome of applyJoinGroup that means membership; until then messageListener
     * drops incoming batches.
     */
    private boolean isGroupJoined = false;
    LiveRedPacketDialog redPacketDialog;
    /**
     * Running sum of positive red-packet amounts from addRedPacket; zero and negative amounts are
     * ignored.
     */
    private float redPacketTotal;
    private String roomAdvJumpUrl;
    private String roomAdvImgUrl;
    private Long roomAdvId;
    /**
     * Set on the first ACTION_DOWN of the back key in onKey, so only a matching ACTION_UP is
     * passed on to the activity.
     */
    boolean isBackKeyDown = false;

    /**
     * Registered with TIMManager in joinGroup and removed in onDestroy. It marks each batch read
     * on its conversation and hands the batch to TimMessageHandler.
     */
    private TIMMessageListener messageListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            LogUtils.d(TAG, "onNewMessagesGet  " + msgs.size());
            if (msgs.size() > 0) {
                // Only the first message's conversation type is inspected, and only that message
                // is marked read on the matching stored conversation. A null anywhere along the
                // chain skips the marking, but the batch is still forwarded below.
                TIMConversationType result = null;
                if (msgs.get(0) != null && msgs.get(0).getConversation() != null && msgs.get(0).getConversation().getType() != null) {
                    result = msgs.get(0).getConversation().getType();
                }
                if (result != null) {
                    switch (result) {
                        case C2C:
                            if (c2cConversation != null) {
                                c2cConversation.setReadMessage(msgs.get(0));
                            }
                            break;
                        case Group:
                            if (groupConversation != null) {
                                groupConversation.setReadMessage(msgs.get(0));
                            }
                            break;
                        case System:
                            if (systemConversation != null) {
                                systemConversation.setReadMessage(msgs.get(0));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            // Batches that arrive before a join callback has set isGroupJoined are dropped rather
            // than queued.
            if (isGroupJoined && groupId != null) {
                liveControl.addMessage(groupId, msgs);
            }
            return false;
        }
    };

    /**
     * Packs the role flag and the serializable room info into the arguments, which parseArguments
     * reads back in onCreate.
     */
    public static LiveTIMSurfaceFragment newInstance(BXVideoLiveRoomInfo roomInfo, boolean isAnchor) {
        LiveTIMSurfaceFragment fragment = new LiveTIMSurfaceFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_anchor", isAnchor);
        args.putSerializable("room_info", roomInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.live_living_surface_style);
        parseArguments();
        // Created in onCreate so it exists before onViewCreated posts its first UI message. Its
        // Handler() constructor binds it to the looper of the creating thread.
        uiHandler = new UiHandler(this);
    }

    /**
     * A missing bundle leaves every field at its initial value, including the role, which then
     * stays audience.
     */
    private void parseArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        isAnchor = bundle.getBoolean("is_anchor");
        Object obj = bundle.getSerializable("room_info");
        if (obj instanceof BXVideoLiveRoomInfo) {
            BXVideoLiveRoomInfo roomInfo = (BXVideoLiveRoomInfo) obj;
            // Ids, counts, host info and duration are only taken when the room id is present; the
            // three advert fields below are read even when it is absent.
            if (roomInfo.getRoomId() != null) {
                roomId = roomInfo.getRoomId();
                groupId = roomInfo.getGroupId();
                audienceCount.set(roomInfo.getAudienceAmount() != null ? roomInfo.getAudienceAmount() : 0);
                if (roomInfo.getHostInfo()!=null) {
                    fameCount.set(roomInfo.getHostInfo().getWeiCurrency() != null ? roomInfo.getHostInfo().getWeiCurrency() : 0);
                    if (!isAnchor) {
                        isFocus = roomInfo.getHostInfo().getIsFocus();
                    }
                }
                hostInfo = roomInfo.getHostInfo();
                trumpetHint = roomInfo.getTrumpetMsg();
                // 计算已直播时间
                long startTime = roomInfo.getStartTime() != null ? roomInfo.getStartTime() : 0;
                // A start time in the future, or a non-positive one, gives 0; otherwise the
                // elapsed milliseconds are cut to whole seconds, e.g. a start 90,500 ms ago gives
                // 90.
                liveDurationSeconds = ((System.currentTimeMillis() < startTime || startTime <= 0) ? 0 : System.currentTimeMillis() - startTime) / 1000;
            }
            roomAdvImgUrl = roomInfo.getRoomAdvImgUrl();
            roomAdvJumpUrl = roomInfo.getRoomAdvJumpUrl();
            roomAdvId = roomInfo.getRoomAdvId();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Must run before inflation because it configures the dialog window that holds the
        // inflated view.
        initDialogWindow();
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered first so gold balance changes reach the gift popup; onDestroyView unregisters
        // the same listener instance.
        registerBxSalesListener();
        initUtils();

        //init tim chat group
        joinGroup();

        // Anchor layout: shows the horn RecyclerView and hides the audience horn banner.
        // hornMsgAdapter is only created here, so the anchor branch of playTrumpet and
        // removeCommonMsg depend on isAnchor being true.
        if (isAnchor) {
            llWatch.setVisibility(View.GONE);
            ivSwitchCamera.setVisibility(View.VISIBLE);
            btnExitLive.setVisibility(View.VISIBLE);
            btnExitLive.setOnClickListener(v -> {
                onExitLiveClick(v);
            });
            // 初始化大喇叭
            rvLiveHornMsg.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rvLiveHornMsg.setLayoutManager(linearLayoutManager);
            rvLiveHornMsg.setItemAnimator(new ChatItemAnimator());
            hornMsgAdapter = new LiveHornMsgAdapter(getActivity(), uiHandler);
            rvLiveHornMsg.setAdapter(new AlphaInAnimationAdapter(hornMsgAdapter));
            bhvLiveHorn.setVisibility(View.GONE);
            bgnvLive.setVisibility(View.INVISIBLE);
        } else {
            llWatch.setVisibility(isFocus ? View.GONE : View.VISIBLE);
            ivSwitchCamera.setVisibility(View.GONE);
            btnExitLive.setVisibility(View.GONE);
            rvLiveHornMsg.setVisibility(View.GONE);
            bhvLiveHorn.setVisibility(View.INVISIBLE);
            bgnvLive.setVisibility(View.GONE);
        }

        tvLiveTime.setVisibility(View.VISIBLE);
        // Daemon timer: first tick after 1 s, then one tick per second, each bumping
        // liveDurationSeconds and posting 4101 to redraw the time.
        timer = new Timer(true);
        timer.schedule(new LiveTIMSurfaceFragment.ElapsedTimeTask(), 1000, 1000);

        isTrumpetMode = false;
        setTrumpetMode(isTrumpetMode);
        isSurfaceReady = true;
        setLiveContentVisible(true);
        refreshHeaderViews();

        // Footer, gifts, chat and hearts stay hidden until videoComplete makes them visible.
        rlLiveFooterBar.setVisibility(View.INVISIBLE);
        llGifContainer.setVisibility(View.INVISIBLE);
        liveScrollView.setVisibility(View.INVISIBLE);
        mHeartLayout.setVisibility(View.INVISIBLE);

        rlLiveCommentBar.setVisibility(View.GONE);

        ivSwitchCamera.setOnClickListener(this);
        llWatch.setOnClickListener(this);
        ivLiveCommentTrumpet.setOnClickListener(this);
        tvLiveCommentSend.setOnClickListener(this);
        kblLiveSurface.setOnkbdStateListener(state -> onKeyboardStateChanged(state));

        liveScrollView.setOnTouchListener((v, event) -> onScrollTouch(v, event));
        liveScrollView.setVerticalScrollBarEnabled(false);

        // Code 4116 scrolls the chat scroll view to its bottom once layout has measured it.
        sendUiMessage(4116, null);

        // joinGroup has already handled a null group id; returning here also skips creating
        // TimMessageHandler, the gift popup and the banner.
        if (groupId == null) {
            closeLiveRoom();
            return;
        }

        // The int passed with the group id is 1 for the anchor and 0 for an audience member.
        liveControl = new TimMessageHandler(groupId, isAnchor ? 1 : 0, this);
        liveControl.start();

        // Callbacks from the gift popup: a give sends the gift RPC, a combo end reports the final
        // combo count, and the bottom-sheet request swaps the popup for the About / Feedback /
        // Report menu.
        giftPopupWindow = new GiftPopupWindow(getActivity(), new GiftCallback() {
            @Override
            public void onGiveGift(long giftId, int count) {
                giveGift(giftId, count);
            }

            @Override
            public void onGiftComboEnd(long giftId, int count) {
                sendGiftCombo(giftId, count);
            }

            @Override
            public void onShowBottomSheet() {
                if (giftPopupWindow != null) {
                    giftPopupWindow.dismiss();
                }
                rlLiveFooterBar.setVisibility(View.INVISIBLE);

                List<String> filtersList = new ArrayList<>();
                filtersList.add(getResources().getString(R.string.about_bxs));
                filtersList.add(getResources().getString(R.string.make_suggestion));
                filtersList.add(getResources().getString(R.string.report));

                bottomSheetPopup = new BottomListPopWindow(getActivity(), filtersList, (parent, view, position, id) -> {
                    // Positions follow the order of filtersList above: 0 opens About, 1 opens
                    // Feedback with an empty argument, 2 only shows a toast.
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
                        default:
                            break;
                    }
                });

                bottomSheetPopup.setOnDismissListener(this::onPopupDismissed);
                bottomSheetPopup.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            }

            private void onPopupDismissed() {
                rlLiveFooterBar.setVisibility(View.VISIBLE);
            }
        });
        // Closing the gift popup shows the footer again and collapses the spacer that
        // giftListChanged enlarged.
        giftPopupWindow.setOnDismissListener(this::showFooterBar);
        giftPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The spacer under the chat starts at zero height; giftListChanged sets it to 100dp while
        // the gift popup is open.
        viewGiftWindowHeight.getLayoutParams().height = 0;
        liveScrollView.requestLayout();

        // Banner from the room info; its id is kept in bannerAdvId so a later hide message from
        // updateBanner can match it.
        if (!StringUtils.isEmpty(roomAdvImgUrl)) {
            if (null != roomAdvId) {
                bannerAdvId = roomAdvId.intValue();
            }
            ivBanner.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(getContext(), roomAdvImgUrl, ivBanner, WYImageOptions.OPTION_BANNER);
            ivBanner.setOnClickListener(v -> onRoomAdvClick(v));
        } else {
            ivBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(bxSalesUserChangedListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the fragment pauses.
        toggleCommentInput(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the elapsed-time ticks first, so no further 4101 messages are posted.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (liveControl != null) {
            liveControl.stop();
        }
        // Removes slide-out runnables that playSmallGift may have posted with a delay.
        if (getHandler() != null) {
            getHandler().removeCallbacks(smallGift1SlideOutRunnable);
            getHandler().removeCallbacks(smallGift2SlideOutRunnable);
        }
        if (bhvLiveHorn != null) {
            bhvLiveHorn.cancel();
        }
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
        }
        // Unhooks the TIM listener added in joinGroup, so no more batches reach the stopped
        // TimMessageHandler.
        TIMManager.getInstance().removeMessageListener(messageListener);
    }

    /**
     * 设置TIMSurface的布局xml
     *
     * @return 布局id
     */
    private int getLayoutId() {
        return R.layout.live_fragment_tim_surface;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Returns true when the press was handled here: closing the keyboard, showing the anchor exit
     * dialog, or letting a LiveRoomFocusListener activity finish. It returns false only for an
     * audience whose activity is not such a listener.
     */
    @SingleClick
    public boolean onBackPressed() {
        if (kblLiveSurface != null && kblLiveSurface.hasKeybord()) {
            toggleCommentInput(false);
        } else if (isAnchor) {
            showExitDialog();
        } else {
            if (getActivity() != null && getActivity() instanceof LiveRoomFocusListener) {
                ((LiveRoomFocusListener) getActivity()).onBackFinish();
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void addPraise(int count) {
        // Adds exactly one pending praise per call; refreshThumbUp later turns the total into
        // hearts.
        praiseCount.incrementAndGet();
    }

    public void refreshThumbUp() {
        // Reads and zeroes in one atomic step, so praises that arrive during the loop count toward
        // the next refresh; 3 pending praises give 3 addFavor calls.
        int count = praiseCount.getAndSet(0);
        for (int i = 0; i < count; ++i) {
            mHeartLayout.addFavor();
        }
    }

    @Override
    public void addAudience(int num) {
        audienceCount.addAndGet(num);
    }

    @Override
    public void addFame(int num) {
        fameCount.addAndGet(num);
    }

    /**
     * Null messages are ignored. Others wait in pendingCommonMsgs until the next 4115 refresh pass
     * flushes them into the chat list.
     */
    @Override
    public void addCommonMsg(GiftChatMessage msg) {
        if (msg == null) {
            return;
        }
        synchronized (chatLock) {
            // pendingCommonMsgs is only ever swapped for a new list in flushCommonMsgs, never set
            // to null there, so this is a guard only.
            if (pendingCommonMsgs == null) {
                pendingCommonMsgs = new ArrayList<>();
            }
            pendingCommonMsgs.add(msg);
        }
    }

    @Override
    public void addBigGift(BroadcastInfo giftInfo) {
        if (giftInfo == null) {
            return;
        }
        bigGiftQueue.add(giftInfo);
    }

    @Override
    public void addRedPacket(float coNum) {
        if (coNum > 0) {
            redPacketTotal += coNum;
        }
    }

    @Override
    public void addSmallGift(BroadcastInfo giftInfo) {
        if (giftInfo == null) {
            return;
        }
        smallGiftQueue.add(giftInfo);
    }

    @Override
    public void addTrumpet(GiftChatMessage giftInfo) {
        if (giftInfo == null) {
            return;
        }
        trumpetQueue.add(giftInfo);
    }

    /**
     * Each call schedules one refresh pass, then advances the auto-follow countdown for audiences,
     * or for an anchor whose isFocus is false, once video has started. Each call adds 500 up to
     * 60,500; the next call after that posts 4117 and sets -1, so the prompt comes on the 122nd
     * counted call.
     */
    @Override
    public void notifyRefresh() {
        sendUiMessage(4115, null);
        if ((!isAnchor || !isFocus) && isVideoComplete) {
            if (refreshCountdown != -1 && refreshCountdown <= 60 * 1000) {
                refreshCountdown += 500;
            } else if (refreshCountdown != -1) {
                sendUiMessage(4117, null);
                refreshCountdown = -1;
            }
        }
    }

    @Override
    public void showBanner(String banner) {
        if (!isAnchor) {
            sendUiMessage(4130, banner);
        }
    }

    // 关注主播
    public void focusState(boolean focus) {
        isFocus = focus;
        if (getActivity() != null && getActivity() instanceof LiveRoomFocusListener) {
            ((LiveRoomFocusListener) getActivity()).changeFocusState(isFocus);
        }

        if (focus) {
            llWatch.setVisibility(View.GONE);
            BxsToastUtils.showShortToast(getString(R.string.live_set_focus_success));
            NotificationsUtils.showOpenNotifyDialog(getContext(), getResources().getString(R.string.notification_dialog_study_living));
        } else {
            llWatch.setVisibility(View.VISIBLE);
            BxsToastUtils.showShortToast(getString(R.string.live_set_focus_fail));
        }
    }

    /**
     * Reveals the footer, chat, gift area and hearts that onViewCreated hid, and lets
     * notifyRefresh start the auto-follow countdown.
     */
    public void videoComplete() {
        isVideoComplete = true;
        rlLiveFooterBar.setVisibility(View.VISIBLE);
        liveScrollView.setVisibility(View.VISIBLE);
        llGifContainer.setVisibility(View.VISIBLE);
        mHeartLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns quietly when the AV context, the video control or a Camera is not available, and
     * when the camera does not support continuous-picture focus.
     */
    public void autoFocus() {
        AVContext avContext = AvSdkManager.getInstance().getAVContext();
        if (avContext == null) {
            return;
        }
        AVVideoCtrl videoCtrl = avContext.getVideoCtrl();
        if (videoCtrl == null) {
            return;
        }

        Camera camera = (videoCtrl.getCamera() instanceof Camera) ? (Camera) videoCtrl.getCamera() : null;
        if (camera == null) {
            return;
        }

        Camera.Parameters parameters = (Camera.Parameters) videoCtrl.getCameraPara();
        List<String> supportFocusModes = parameters.getSupportedFocusModes();
        if (supportFocusModes == null || !supportFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            return;
        }

        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        camera.setParameters(parameters);
        // Cancels any running focus cycle before starting a new autoFocus; the callback below then
        // cancels again once focus succeeds.
        camera.cancelAutoFocus();
        camera.autoFocus((success, camera1) -> cancelAutoFocusCallback(success, camera1));
    }

    /**
     * Static, so the focus callback holds no reference to the fragment.
     */
    private static void cancelAutoFocusCallback(boolean success, Camera camera) {
        if (success) {
            camera.cancelAutoFocus();
        }
    }

    /**
     * Enlarges the spacer to 100dp before showing the popup so the chat above stays visible;
     * showFooterBar resets it on dismiss.
     */
    public void giftListChanged(BXVideoLiveGiftInfo giftInfo, boolean hasGoldNum) {
        if (giftInfo == null) {
            return;
        }

        viewGiftWindowHeight.getLayoutParams().height = SizeUtils.dp2px(100);
        liveScrollView.requestLayout();

        giftPopupWindow.refreshData(giftInfo, hasGoldNum);
        giftPopupWindow.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void instanceSystemMessage(TIMElem timElem) {

        String data = null;
        if (timElem instanceof TIMGroupSystemElem) {
            TIMGroupSystemElem systemElem = (TIMGroupSystemElem) timElem;
            if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE == systemElem.getSubtype()) {
                sendUiMessage(4097, null);
            } else if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO == systemElem.getSubtype()) {
                byte[] info = systemElem.getUserData();
                if (info == null || info.length <= 0) {
                    return;
                }
                // Decoded with the platform default charset; empty user data has already returned.
                data = new String(info);
            }
        } else if (timElem instanceof TIMTextElem) {
            data = ((TIMTextElem) timElem).getText();
        }
        if (data == null) {
            return;
        }
        // Group deletion leaves data null, so it returns here after posting 4097.
        JSONObject object = JSONObject.parseObject(data);
        if (object == null) {
            return;
        }

        LogUtils.e(TAG, "doParseTIMMessage: " + object.toString());
        Integer mType = object.getInteger("mType");
        if (mType == null) {
            return;
        }

        if (mType == 6) {
            toggleCommentInput(false);
            String reason = object.getString("reason");
            LogUtils.d(TAG, "outLiveRoom reason: " + reason);
            sendUiMessage(4129, reason);
        }
    }

    private Runnable resetSmallGiftReadyRunnable = () -> resetSmallGiftReady();
    /**
     * Kept as fields so the same instances can be posted with a delay by playSmallGift and removed
     * in playSmallGift and onDestroy.
     */
    private Runnable smallGift1SlideOutRunnable = new Runnable() {
        @Override
        public void run() {
            sgvLiveSmallGift1.startSlideOutAnimation();
        }
    };
    private Runnable smallGift2SlideOutRunnable = new Runnable() {
        @Override
        public void run() {
            sgvLiveSmallGift2.startSlideOutAnimation();
        }
    };

    @SingleClick
    private void addWatch() {
        requestFocusHost();
    }

    @SingleClick
    private void showLiveRedPacketDialog() {
        // The dismiss callback reads the redPacketDialog field, which by then holds this same
        // dialog.
        redPacketDialog = new LiveRedPacketDialog(getActivity(), roomId, null, null, () -> redPacketDialog.dismiss());
        redPacketDialog.initAndShow();
    }

    // 返回队列中第一个与给定礼物不同的礼物下标
    private int indexOfSmallGift(BroadcastInfo info) {
        // Returns -1 for an empty queue and when every entry has the same sender and gift id as
        // info.
        if (smallGiftQueue == null || smallGiftQueue.size() == 0) {
            return -1;
        }

        for (int i = 0, size = smallGiftQueue.size(); i < size; ++i) {
            BroadcastInfo giftInfo = smallGiftQueue.get(i);
            // A difference in either sender or gift id qualifies, e.g. queue [A from u1, A from
            // u1, B from u1] with info A from u1 gives 2.
            if (!TextUtils.equals(giftInfo.getFrom(), info.getFrom()) || giftInfo.getgId() != info.getgId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True when either slot's next gift is the same as giftInfo (as decided by isNextGiftSame),
     * which makes playSmallGift treat it as a continuing combo.
     */
    private boolean isGiftShowing(BroadcastInfo giftInfo) {
        return sgvLiveSmallGift1.isNextGiftSame(giftInfo) || sgvLiveSmallGift2.isNextGiftSame(giftInfo);
    }

    /**
     * Sizes the dialog window to the full display metrics and tells it not to resize for the
     * keyboard. A non-cancelable dialog leaves back-key handling to onKey.
     */
    private void initDialogWindow() {
        getDialog().setOnKeyListener(this);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams attrs = getDialog().getWindow().getAttributes();
        attrs.width = dm.widthPixels;
        attrs.height = dm.heightPixels;
        attrs.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(attrs);
        getDialog().setCancelable(false);
    }

    /**
     * Content, chat, container and hearts go INVISIBLE and keep their space when hidden; the
     * big-gift view goes GONE.
     */
    private void setLiveContentVisible(boolean visible) {
        rlLiveSurfaceContent.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        lvLiveChatDialog.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        llContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        mHeartLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        ivGif.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returning true consumes every touch, so the user cannot scroll this view; its position is
     * set by the 4116 scroll.
     */
    private boolean onScrollTouch(View v, MotionEvent event) {
        toggleCommentInput(false);
        return true;
    }

    /**
     * Returning false lets the chat list keep scrolling after the keyboard is dismissed.
     */
    private boolean onChatListTouch(View v, MotionEvent event) {
        toggleCommentInput(false);
        return false;
    }

    /**
     * Showing reuses one LiveCommentDialogFragment and attaches a fresh send listener each time;
     * hiding closes the soft keyboard through the inline edit field's window token and relays out
     * the surface.
     */
    private void toggleCommentInput(boolean show) {
        if (show) {
            if (commentDialog == null) {
                commentDialog = new LiveCommentDialogFragment();
            }
            commentDialog.setOnSendListener((msg, isSend) -> {
                onCommentSend(msg, isSend);
            });
            commentDialog.show(getChildFragmentManager(), "shoppingLiveComment");
        } else {
            if (getActivity() != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(etLiveCommentEdit.getWindowToken(), 0);
                }
                llSurface.requestLayout();
            }
        }

    }

    /**
     * Cancelled sends and empty text are dropped; anything else goes through the length check and
     * routing in sendChatMessage.
     */
    private void onCommentSend(String content, boolean isSend) {
        if (!isSend) {
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            sendChatMessage(content);
            BxsToastUtils.showShortToast("fasong");
        }
    }

    /**
     * A show message replaces the image, click target and remembered id; a hide message only hides
     * when its advId matches the banner shown, e.g. with banner 7 visible, a hide for 9 is
     * ignored.
     */
    private void updateBanner(String obj) {
        com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSONObject.parseObject(obj);
        String url = object.getString("advImg");
        String linkUrl = object.getString("advUrl");
        int currentAdvId = object.getIntValue("advId");
        boolean isShow = object.getBoolean("showStatus");
        if (isShow) {
            bannerAdvId = currentAdvId;
            ivBanner.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(getContext(), url, ivBanner, WYImageOptions.OPTION_BANNER);
            ivBanner.setOnClickListener(v -> onBannerClick(linkUrl, v));
        } else if (bannerAdvId == currentAdvId) {
            ivBanner.setVisibility(View.GONE);
            ivBanner.setOnClickListener(null);
        }
    }

    /**
     * Only the room advert uses the stored jump URL; banners set by updateBanner use
     * onBannerClick.
     */
    private void onRoomAdvClick(View view) {
        if (!StringUtils.isEmpty(roomAdvJumpUrl)) {
            BxsScheme.bxsSchemeJump(getContext(), roomAdvJumpUrl);
        }
    }

    /**
     * Records an "advertisement" click with the target URL before following the scheme link.
     */
    private void onBannerClick(String linkUrl, View view) {
        Map<String, String> map = new HashMap<>(1);
        map.put("url", linkUrl);
        BxsStatsUtils.recordClickEvent(TAG, "advertisement", null, -1, map);
        if (getContext() != null) {
            BxsScheme.bxsSchemeJump(getContext(), linkUrl);
        }
    }

    private void onExitLiveClick(View view) {
        showExitDialog();
    }

    private void onRechargeClick(View view) {
        WybxRouter.Recharge.postcard(false).navigation(getActivity());
    }

    /**
     * Shown when a gift or horn RPC fails with return code 8001; its button opens the recharge
     * route.
     */
    private void showChargeDialog() {
        LiveChargeDialog dialog = new LiveChargeDialog(getActivity());
        dialog.setOnRechargeClickListener(view -> onRechargeClick(view));
        dialog.show();
    }


    private void registerBxSalesListener() {
        // The same listener instance is kept in the field so onDestroyView can unregister it.
        bxSalesUserChangedListener = user -> updateGoldNum(user);
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(bxSalesUserChangedListener);
    }

    private void updateGoldNum(BXSalesUser user) {
        // A null total is shown as 0.
        Long goldNum = user.getTotalPoint();
        goldNum = goldNum == null ? 0 : goldNum;
        if (giftPopupWindow != null) {
            giftPopupWindow.setGoldNum(String.valueOf(goldNum));
        }
    }


    private void sendGiftCombo(long giftId, int comboNum) {
        LogUtils.e("palm", "before sendConMsg : giftId = " + giftId + "- combo = " + comboNum);
        //不是大礼物前端需要进行连击的检测
        if (!GiftUtils.checkIsSmallGift((int) giftId) || comboNum <= 0) {
            return;
        }

        // Sent without a subscriber, so its result and errors are not observed here.
        new VideoLiveService.SendConMsgRequest().call(roomId, giftId, comboNum);
    }

    private void giveGift(long giftId, int count) {
        sendGiftRequest(giftId, count);
    }

    /**
     * Gift flow: the server RPC charges the gift; on success the new balance goes to the popup and
     * a JSON message (mType 2, sender, gift id, count, currency) is posted as 4119, which sends it
     * to the group through sendRedPacketText.
     */
    private void sendGiftRequest(long giftId, int count) {
        if (getActivity() == null || groupId == null) {
            return;
        }

        // A sender name is required; when SelfUserInfoControl has none, the gift is not sent at
        // all.
        loadSelfName();
        if (selfName == null) {
            return;
        }

        manageRpcCall(new VideoLiveService3().sendGiftToHost(roomId, groupId, giftId, count), new ErrorHandlingSubscriber<BXVideoLiveSendGiftResult>(getActivity()) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(TAG, "send gift error");
                // Return code 8001 opens the charge dialog. Every error path also clears the
                // popup's combo state.
                if (error != null && error.getReturnCode() == 8001) {
                    showChargeDialog();
                }
                giftPopupWindow.setCanCombo(null, false);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                // Forwards with null, so the shared combo reset runs without the charge dialog.
                onApiError(null);
            }

            @Override
            public void onSucceed(BXVideoLiveSendGiftResult bxVideoLiveSendGiftResult) {
                LogUtils.e(TAG, "send gift suc: id is " + giftId);
                if (giftPopupWindow != null) {
                    giftPopupWindow.setGoldNum(bxVideoLiveSendGiftResult != null && bxVideoLiveSendGiftResult.getTotalPoints() != null ? bxVideoLiveSendGiftResult.getTotalPoints().toString() : null);
                }

                JSONObject giftJson = new JSONObject();
                giftJson.put("mType", 2);
                giftJson.put("from", selfName);
                giftJson.put("gId", giftId);
                giftJson.put("coNum", count);
                giftJson.put("cur", bxVideoLiveSendGiftResult != null && bxVideoLiveSendGiftResult.getCurrencyVal() != null ? bxVideoLiveSendGiftResult.getCurrencyVal().intValue() : 0);
                sendUiMessage(4119, giftJson.toJSONString());
            }

            // A verification failure asks a LiveRoomListener activity to force the user offline.
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (getActivity() != null && getActivity() instanceof LiveRoomListener) {
                    ((LiveRoomListener) getActivity()).onForceOffline();
                }
            }
        });
    }


    /**
     * Over-long or empty text is rejected by checkTrumpetLength, which toasts the limit when too
     * long. The inline field is cleared before routing to the horn RPC or to a type-0 ImMessage
     * posted as 4120 for the group.
     */
    private void sendChatMessage(String content) {
        if (!checkTrumpetLength(content)) {
            return;
        }
        etLiveCommentEdit.setText("");
        if (content.length() > 0) {
            if (isTrumpetMode) {
                sendTrumpetMessage(content);
            } else {
                // selfName may be null here; unlike gifts and horns, plain chat is still sent.
                loadSelfName();
                ImMessage imMessage = new ImMessage();
                imMessage.setMType(0);
                imMessage.setMCon(content);
                imMessage.setFrom(selfName);
                imMessage.setUid(SelfUserInfoControl.getInstance().getIdentifier());
                final String msgContent = JsonConverterProvider.jsonConverter().toJson(imMessage);
                sendUiMessage(4120, msgContent);
            }
        }
    }

    /**
     * -2 restores the control panel and header when the keyboard hides, and -3 hides the header
     * when it shows. Both re-post 4116 so the chat stays scrolled to the bottom after the height
     * changes.
     */
    private void onKeyboardStateChanged(int state) {
        if (state == -2) {
            LogUtils.e(TAG, "keyboard hide");
            rlLiveCommentBar.setVisibility(View.GONE);
            rlLiveControlPanel.setVisibility(View.VISIBLE);
            sendUiMessage(4116, null);
            llLiveTitleBar.setVisibility(View.VISIBLE);
            llAnchorFameLv.setVisibility(View.VISIBLE);
        } else if (state == -3) {
            LogUtils.e(TAG, "keyboard show");
            sendUiMessage(4116, null);
            llLiveTitleBar.setVisibility(View.GONE);
            llAnchorFameLv.setVisibility(View.GONE);
        }
    }

    /**
     * Always queues to uiHandler, even from the main thread, so the work runs after the current
     * call returns and on the handler's looper when called from SDK or timer threads.
     */
    private void sendUiMessage(int what, Object obj) {
        Message msg = uiHandler.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        msg.sendToTarget();
    }

    private void initUtils() {
        GiftUtils.init();
    }

    /**
     * Closes the room when the group id is missing or when isTIMLogin returns anything other than
     * 36864. Otherwise it fetches the conversations, sets up the chat list and applies to join;
     * the outcome arrives asynchronously in the callback.
     */
    private void joinGroup() {
        if (groupId == null) {
            BxsToastUtils.showShortToast("参数错误");
            closeLiveRoom();
            return;
        }
        LogUtils.i(TAG, "joinGroup：" + groupId);
        if (TimControl.getInstance().isTIMLogin() != 36864) {
            LogUtils.e(TAG, "请先登录");
            closeLiveRoom();
            return;
        }
        LogUtils.d(TAG, "initTIMGroup groupId" + groupId);
        if (groupId != null) {
            groupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
            // The C2C conversation is opened with the group id as its peer.
            c2cConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, groupId);
            LogUtils.d(TAG, "initTIMGroup mConversation" + groupConversation);
        }
        systemConversation = TIMManager.getInstance().getConversation(TIMConversationType.System, "");
        // Adapter over chatMessages; stack-from-bottom keeps new rows at the bottom of the list.
        chatAdapter = new ProviderListAdapter<>(getActivity(), null, R.layout.live_chat_list_item, chatMessages);
        lvLiveChatDialog.setAdapter(chatAdapter);
        lvLiveChatDialog.setStackFromBottom(true);
        lvLiveChatDialog.setOnTouchListener((v, event) -> onChatListTouch(v, event));
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "申请加入" + groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Error 10013 is taken to mean the user is already a member and counts as joined.
                // Any other error closes the video when the activity is a LiveRoomListener.
                if (code != 10013) {
                    LogUtils.i(TAG, "加群失败,失败原因：" + code + ":" + desc);
                    if (getActivity() != null && getActivity() instanceof LiveRoomListener) {
                        BxsToastUtils.showShortToast("加群失败,失败原因：" + code + ":" + desc);
                        ((LiveRoomListener) getActivity()).onCloseVideo();
                    }
                } else {
                    LogUtils.i(TAG, "已经是群成员");
                    isGroupJoined = true;
                }
            }

            @Override
            public void onSuccess() {
                LogUtils.i(TAG, "applyJoinGroup success");
                // Callback may arrive after the fragment is detached; resources are only read
                // while it is added, so the welcome line and isGroupJoined are then skipped.
                if (isAdded()) {
                    GiftChatMessage welcomeMsg = new GiftChatMessage();
                    welcomeMsg.setMsgContent(getResources().getString(R.string.live_chat_welcome_msg));
                    welcomeMsg.setMsgType(1);
                    addCommonMsg(welcomeMsg);
                    isGroupJoined = true;
                }
            }
        });
        // Added whatever the join outcome; batches are still dropped until isGroupJoined is true.
        TIMManager.getInstance().addMessageListener(messageListener);
    }

    /**
     * Leaves selfName null when the name is not available; callers check for null where a sender
     * name is required.
     */
    private void loadSelfName() {
        try {
            selfName = SelfUserInfoControl.getInstance().getName();
        } catch (SelfUserInfoControl.NullNameException e) {
            selfName = null;
            e.printStackTrace();
        }
    }

    /**
     * Draws duration, counts and host images once at setup; later the counts are refreshed by 4115
     * and the time by 4101. An anchor whose host logo is empty falls back to their own head icon.
     */
    private void refreshHeaderViews() {
        updateLiveTime();
        refreshAudienceCount();
        refreshFameCount();
        onIdleUpdate();
        if (hostInfo != null) {
            String logoImg = hostInfo.getLogoImg();
            if (TextUtils.isEmpty(logoImg) && isAnchor) {
                logoImg = SelfUserInfoControl.getInstance().getHeadIcon();
            }
            WYImageLoader.getInstance().display(getActivity(), logoImg, ivAnchorHeadIcon, WYImageOptions.OPTION_HEAD_CIRCLE);

            if (hostInfo.getLv() != null) {
                ivAnchorLv.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), hostInfo.getMemberIconImg(), ivAnchorLv);
            } else {
                ivAnchorLv.setVisibility(View.GONE);
            }
        } else {
            ivAnchorHeadIcon.setImageResource(R.drawable.base_bg_head_circle);
            ivAnchorLv.setVisibility(View.GONE);
        }

        if (hostInfo != null && hostInfo.getLv() != null) {
            ivAnchorLv.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(getContext(), hostInfo.getMemberIconImg(), ivAnchorLv);
        } else {
            ivAnchorLv.setVisibility(View.GONE);
        }
    }

    /**
     * Formats as mm:ss and adds an hh: prefix only when the hours are non-zero, e.g. 3725 s gives
     * 01:02:05 and 125 s gives 02:05.
     */
    private void updateLiveTime() {
        long seconds = liveDurationSeconds;
        long hour = seconds / 3600;
        long minute = (seconds % 3600) / 60;
        long second = (seconds % 3600) % 60;

        String h = (hour < 10 ? "0" : "") + hour;
        String m = (minute < 10 ? "0" : "") + minute;
        String s = (second < 10 ? "0" : "") + second;
        String time = ("00".equals(h) ? "" : (h + ":")) + m + ":" + s;
        tvLiveTime.setText(String.format(getString(R.string.live_already_living), time));
    }

    private void refreshAudienceCount() {
        // Negative totals, e.g. after more leave events than joins, are shown as 0.
        long audience = audienceCount.get();
        if (audience < 0) {
            tvLiveAudience.setText(String.format(getString(R.string.live_living_audience), String.valueOf(0)));
        } else {
            tvLiveAudience.setText(String.format(getString(R.string.live_living_audience), String.valueOf(audience)));
        }
    }

    private void refreshFameCount() {
        long fame = fameCount.get();
        if (fame < 0) {
            tvAnchorFame.setText(String.format(getString(R.string.live_lecture_fame), String.valueOf(0)));
        } else {
            tvAnchorFame.setText(String.format(getString(R.string.live_lecture_fame), String.valueOf(fame)));
        }
    }

    private void showFooterBar() {
        // Restores the footer and collapses the 100dp spacer that giftListChanged set.
        rlLiveFooterBar.setVisibility(View.VISIBLE);
        viewGiftWindowHeight.getLayoutParams().height = 0;
        viewGiftWindowHeight.requestLayout();
    }

    private void setTrumpetMode(boolean trumpetMode) {
        // In horn mode the hint is the room's horn text from the room info, or empty; otherwise it
        // is a role-specific string resource.
        ivLiveCommentTrumpet.setImageResource(trumpetMode ? R.drawable.live_switch_trumpet_on : R.drawable.live_switch_trumpet_off);
        if (trumpetMode) {
            etLiveCommentEdit.setHint(trumpetHint == null ? "" : trumpetHint);
        } else {
            etLiveCommentEdit.setHint(isAnchor ? R.string.live_host_msg_hint : R.string.live_common_msg_hint);
        }
    }

    /**
     * Limit is 35 characters in horn mode and 100 otherwise. Empty text fails silently; longer
     * text posts 4121 with the limit, so e.g. 40 characters in horn mode shows a toast with 35.
     */
    private boolean checkTrumpetLength(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }

        int target = 100;
        if (isTrumpetMode) {
            target = 35;
            if (content.length() <= 35) {
                return true;
            }
            LogUtils.e(TAG, "TRUMPET msg length is " + content.length());
        } else if (content.length() <= 100) {
            return true;
        } else {
            LogUtils.e(TAG, "TRUMPET msg length is " + content.length());
        }
        sendUiMessage(4121, target);
        return false;
    }

    /**
     * Paid horn: the RPC charges first, and on success a type-1 ImMessage with head icon and
     * currency is posted as 4120 to reach the group as text.
     */
    private void sendTrumpetMessage(String msg) {
        if (TextUtils.isEmpty(msg) || getActivity() == null || groupId == null) {
            return;
        }

        loadSelfName();
        if (selfName == null) {
            return;
        }

        manageRpcCall(new VideoLiveService3().sendTrumpetMsg(roomId, groupId, msg), new ErrorHandlingSubscriber<BXVideoLiveSendGiftResult>(getActivity()) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(TAG, "send trumpet error");
                if (error != null && error.getReturnCode() == 8001) {
                    // Closes the keyboard so the charge dialog is not shown underneath it.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(etLiveCommentEdit.getWindowToken(), 0);
                    }
                    showChargeDialog();
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                onApiError(null);
            }

            @Override
            public void onSucceed(BXVideoLiveSendGiftResult bxVideoLiveSendGiftResult) {
                LogUtils.e(TAG, "send trumpet msg suc");
                if (giftPopupWindow != null) {
                    giftPopupWindow.setGoldNum(bxVideoLiveSendGiftResult != null && bxVideoLiveSendGiftResult.getTotalPoints() != null ? bxVideoLiveSendGiftResult.getTotalPoints().toString() : null);
                }
                ImMessage imMessage = new ImMessage();
                imMessage.setMType(1);
                imMessage.setMCon(msg);
                imMessage.setFrom(selfName);
                imMessage.setImg(SelfUserInfoControl.getInstance().getHeadIcon());
                imMessage.setCur(bxVideoLiveSendGiftResult != null && bxVideoLiveSendGiftResult.getCurrencyVal() != null ? bxVideoLiveSendGiftResult.getCurrencyVal().intValue() : 0);
                imMessage.setUid(SelfUserInfoControl.getInstance().getIdentifier());
                String msgStr = JsonConverterProvider.jsonConverter().toJson(imMessage);
                sendUiMessage(4120, msgStr);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (getActivity() != null && getActivity() instanceof LiveRoomListener) {
                    ((LiveRoomListener) getActivity()).onForceOffline();
                }
            }
        });
    }

    /**
     * Wraps the JSON in a TIM text element and sends it with sendRedPacketMessage. Success
     * re-enables combos on the popup and echoes the sent message locally through
     * TimMessageHandler; failure disables combos.
     */
    private void sendRedPacketText(String msg) {
        if (msg.length() == 0) {
            return;
        }

        final TIMMessage msgToSend = new TIMMessage();

        TIMTextElem elem = new TIMTextElem();
        elem.setText(msg);

        // A non-zero result means the element was not added, so nothing is sent.
        if (msgToSend.addElement(elem) != 0) {
            return;
        }
        groupConversation.sendRedPacketMessage(msgToSend, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // Error 85 maps to the message-too-long toast (4098) and 6011 to the
                // missing-account toast (4099).
                if (code == 85) {
                    uiHandler.sendEmptyMessage(4098);
                } else if (code == 6011) {
                    uiHandler.sendEmptyMessage(4099);
                }
                if (giftPopupWindow != null) {
                    giftPopupWindow.setCanCombo(null, false);
                }
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                LogUtils.i(TAG, "Send text Msg ok");
                if (giftPopupWindow != null) {
                    giftPopupWindow.setCanCombo(null, true);
                }
                // 在本地显示
                List<TIMMessage> list = new ArrayList<>();
                list.add(msg);
                liveControl.addMessage(groupId, list);
            }
        });
    }

    /**
     * Plain group send for chat and horns; on success the sent message is echoed locally so the
     * sender sees it too.
     */
    private void sendGroupTextMessage(String msg) {
        if (msg.length() == 0) {
            return;
        }

        final TIMMessage msgToSend = new TIMMessage();

        TIMTextElem elem = new TIMTextElem();
        elem.setText(msg);

        if (msgToSend.addElement(elem) != 0) {
            return;
        }
        groupConversation.sendMessage(msgToSend, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (code == 85) {
                    uiHandler.sendEmptyMessage(4098);
                } else if (code == 6011) {
                    uiHandler.sendEmptyMessage(4099);
                } else if (code == 10017 || code == 10016) {
                    // 禁言
                    toggleCommentInput(false);
                    // Shows the muted dialog through the handler, since this callback comes from
                    // the SDK.
                    uiHandler.sendEmptyMessage(4128);
                }
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                LogUtils.i(TAG, "Send text Msg ok");
                // 在本地显示
                List<TIMMessage> list = new ArrayList<>();
                list.add(msg);
                if (groupId != null) {
                    liveControl.addMessage(groupId, list);
                }
            }
        });
    }

    /**
     * One big gift at a time: the head of the queue is taken off and played, and isGiftPlaying
     * stays set until the view's completion callback clears it.
     */
    private void playBigGift() {
        if (bigGiftQueue == null || bigGiftQueue.size() == 0 || isGiftPlaying) {
            return;
        }
        if (bigGiftQueue == null || bigGiftQueue.size() == 0) {
            return;
        }

        BroadcastInfo giftInfo = bigGiftQueue.get(0);
        // Removed before validation, so an entry without a sender is discarded rather than
        // retried.
        bigGiftQueue.remove(0);
        if (giftInfo == null || giftInfo.getFrom() == null) {
            return;
        }
        isGiftPlaying = true;
        ivGif.start(giftInfo, () -> resetGiftPlaying());
    }

    private void resetGiftPlaying() {
        isGiftPlaying = false;
    }

    /**
     * Anchors see horns as list rows paced by isSmallGiftReady; audiences see one horn animation
     * at a time in bhvLiveHorn.
     */
    private void playTrumpet() {
        if (trumpetQueue == null || trumpetQueue.size() == 0) {
            return;
        }
        if (isAnchor) {
            // 主播端列表显示, 最多只显示3条
            if (hornMsgAdapter.getItemCount() < 3) {
                // With fewer than three rows there is no wait: the pending reset is cancelled and
                // the next horn may be added on this pass.
                uiHandler.removeCallbacks(resetSmallGiftReadyRunnable);
                isSmallGiftReady = true;
            }
            if (isSmallGiftReady && trumpetQueue != null && trumpetQueue.size() != 0) {
                GiftChatMessage msg = trumpetQueue.get(0);
                trumpetQueue.remove(0);
                hornMsgAdapter.addItem(msg);
                isSmallGiftReady = false;
                int count = hornMsgAdapter.getItemCount();
                // Once three or more rows are shown, the next insertion waits 5 seconds for
                // resetSmallGiftReadyRunnable; the trim call passes count - 4 as its second
                // argument, e.g. 0 for four rows.
                if (count >= 3) {
                    if (count > 3) {
                        hornMsgAdapter.removeItem(0, count - 3 - 1);
                    }
                    uiHandler.postDelayed(resetSmallGiftReadyRunnable, 5000);
                }
            }
        } else {
            if (isHornPlaying) {
                return;
            }
            if (trumpetQueue == null || trumpetQueue.size() == 0) {
                return;
            }
            GiftChatMessage msg = trumpetQueue.get(0);
            trumpetQueue.remove(0);
            // Entries without sender name or content are already off the queue and are dropped.
            if (msg == null || TextUtils.isEmpty(msg.getSenderName()) || TextUtils.isEmpty(msg.getMsgContent())) {
                return;
            }
            isHornPlaying = true;
            bhvLiveHorn.startHorn(msg, () -> resetHornPlaying());
        }
    }

    private void resetHornPlaying() {
        isHornPlaying = false;
    }

    private void removeCommonMsg(GiftChatMessage msg) {
        // Reached from UiHandler code 1 with a GiftChatMessage; it depends on the anchor-only
        // hornMsgAdapter.
        hornMsgAdapter.removeItem(msg);
    }

    /**
     * Swaps the pending list for a new one under the lock, then appends outside the lock, so
     * producers never block on the adapter update.
     */
    private void flushCommonMsgs() {
        if (pendingCommonMsgs == null || pendingCommonMsgs.size() == 0) {
            return;
        }
        List<GiftChatMessage> localMsgs = null;
        synchronized (chatLock) {
            if (pendingCommonMsgs != null && pendingCommonMsgs.size() != 0) {
                localMsgs = pendingCommonMsgs;
                pendingCommonMsgs = new ArrayList<>();
            }
        }
        if (localMsgs == null || localMsgs.size() == 0) {
            return;
        }

        isChatRefreshing = true;
        // Rows between the end and the last visible row; auto-scroll only when fewer than 15, e.g.
        // 100 rows with row 90 visible gives 10 and scrolls, so a user reading older chat is not
        // pulled down.
        int onTailProtection = lvLiveChatDialog.getCount() - lvLiveChatDialog.getLastVisiblePosition();
        boolean autoScroll = onTailProtection < 15;
        chatMessages.addAll(localMsgs);
        chatAdapter.notifyDataSetChanged();
        if (autoScroll) {
            lvLiveChatDialog.smoothScrollToPosition(lvLiveChatDialog.getCount() - 1);
        }
        isChatRefreshing = false;
    }


    /**
     * Fills two slots from the queue. A gift that continues a slot's combo goes back to that slot,
     * and the other slot takes the first entry with a different sender or gift. Idle-looking slots
     * are slid out 1700 ms after the queue runs dry.
     */
    private void playSmallGift() {
        // 消息队列中暂无消息
        if (smallGiftQueue == null || smallGiftQueue.isEmpty()) {
            // Slots that finished playing but are not idle get their slide-out scheduled; starting
            // a new gift in that slot removes the pending slide-out.
            if (!sgvLiveSmallGift1.isPlaying() && !sgvLiveSmallGift1.isIdle()) {
                getHandler().postDelayed(smallGift1SlideOutRunnable, 1700);
            }
            if (!sgvLiveSmallGift2.isPlaying() && !sgvLiveSmallGift2.isIdle()) {
                getHandler().postDelayed(smallGift2SlideOutRunnable, 1700);
            }
            return;
        }

        // Peeked, not removed; it stays queued if both slots are busy.
        BroadcastInfo giftInfo = smallGiftQueue.get(0);
        LogUtils.d("IMMessage", "--------coNum: " + giftInfo.getCoNum());
        // A new gift goes to the first slot that is not playing; when both are playing, nothing
        // changes until the next pass.
        if (!isGiftShowing(giftInfo)) {
            // 礼物1空闲时，展示礼物1
            if (!sgvLiveSmallGift1.isPlaying()) {
                getHandler().removeCallbacks(smallGift1SlideOutRunnable);
                smallGiftQueue.remove(0);
                sgvLiveSmallGift1.start(giftInfo);
            } else if (!sgvLiveSmallGift2.isPlaying()) {
                getHandler().removeCallbacks(smallGift2SlideOutRunnable);
                smallGiftQueue.remove(0);
                sgvLiveSmallGift2.start(giftInfo);
            }
        } else {
            // 队列中的礼物与礼物1动效的礼物相同
            if (sgvLiveSmallGift1.isNextGiftSame(giftInfo)) {
                if (!sgvLiveSmallGift1.isPlaying()) {
                    getHandler().removeCallbacks(smallGift1SlideOutRunnable);
                    smallGiftQueue.remove(0);
                    sgvLiveSmallGift1.start(giftInfo);
                }
                // The other slot takes the first differing gift, or slides out after 1700 ms if
                // the queue holds only the same gift.
                if (!sgvLiveSmallGift2.isPlaying()) {
                    int index = indexOfSmallGift(giftInfo);
                    if (index < 0 || index >= smallGiftQueue.size()) {
                        getHandler().postDelayed(smallGift2SlideOutRunnable, 1700);
                        return;
                    }
                    getHandler().removeCallbacks(smallGift2SlideOutRunnable);
                    giftInfo = smallGiftQueue.get(index);
                    smallGiftQueue.remove(index);
                    sgvLiveSmallGift2.start(giftInfo);
                }
            } else if (sgvLiveSmallGift2.isNextGiftSame(giftInfo)) {
                if (!sgvLiveSmallGift2.isPlaying()) {
                    getHandler().removeCallbacks(smallGift2SlideOutRunnable);
                    smallGiftQueue.remove(0);
                    sgvLiveSmallGift2.start(giftInfo);
                }
                if (!sgvLiveSmallGift1.isPlaying()) {
                    int index = indexOfSmallGift(giftInfo);
                    if (index < 0 || index >= smallGiftQueue.size()) {
                        getHandler().postDelayed(smallGift1SlideOutRunnable, 1700);
                        return;
                    }
                    getHandler().removeCallbacks(smallGift1SlideOutRunnable);
                    giftInfo = smallGiftQueue.get(index);
                    smallGiftQueue.remove(index);
                    sgvLiveSmallGift1.start(giftInfo);
                }
            }
        }
    }

    private void hideScreenshot() {
        screenshotViewOnSurface.setVisibility(View.GONE);
    }

    private void resetSmallGiftReady() {
        isSmallGiftReady = true;
    }

    private void onIdleUpdate() {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            LogUtils.e(TAG, "back pressed, on key up");
            if (isBackKeyDown) {
                LogUtils.e(TAG, "do back key up");
                if (getActivity() != null) {
                    getActivity().onKeyUp(keyCode, event);
                }
            }
            isBackKeyDown = false;
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            LogUtils.e(TAG, "back pressed, on key down");
            isBackKeyDown = true;
            return true;
        }
        return false;
    }

    /**
     * Audiences in LiveAudienceActivity pass the current audience count back before a
     * LiveRoomListener activity closes the video.
     */
    private void closeLiveRoom() {
        if (!isAnchor && getActivity() != null && getActivity() instanceof LiveAudienceActivity) {
            ((LiveAudienceActivity) getActivity()).setAudienceNum(audienceCount.get());
        }
        if (getActivity() != null && getActivity() instanceof LiveRoomListener) {
            ((LiveRoomListener) getActivity()).onCloseVideo();
        }
    }

    /**
     * Sends the host uuid to the follow RPC; the success callback does nothing here, and the
     * follow UI is updated elsewhere through focusState.
     */
    private void requestFocusHost() {
        if (getActivity() == null || hostInfo == null || hostInfo.getUuid() == null || hostInfo == null || hostInfo.getUuid() == null || getActivity() == null) {
            return;
        }
        List<String> list = new ArrayList();
        list.add(hostInfo.getUuid());
        manageRpcCall(new VideoLiveService3().setFocus(list), new ErrorHandlingSubscriber<Void>(getActivity()) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (getActivity() != null && getActivity() instanceof LiveRoomListener) {
                    ((LiveRoomListener) getActivity()).onForceOffline();
                }
            }

            @Override
            public void onSucceed(Void aVoid) {
            }
        });

    }

    /**
     * Offered only to audiences who do not yet follow a known host; confirming posts 4118, which
     * runs the follow RPC.
     */
    private void showAutoFollowDialog() {
        if (isAnchor || isFocus || hostInfo == null) {
            return;
        }
        new LiveAutoFollowDialog(getActivity(), hostInfo, this::requestAddWatch).show();
    }

    private void requestAddWatch() {
        sendUiMessage(4118, null);
    }

    /**
     * Records the exit click with the room id, then asks for confirmation; only a confirmed choice
     * closes the video through onCloseVideoCallback.
     */
    private void showExitDialog() {
        if (getActivity() == null) {
            return;
        }

        BxsStatsUtils.recordClickEvent(TAG, "btn_jszb", String.valueOf(roomId));

        CommonDialog.createBuilder(getActivity()).setContent(getString(R.string.live_exit_dialog_content))
                .setPositiveBtn("确定").setNegativeBtn("取消")
                .setBtnListener(isFinish -> onCloseVideoCallback(isFinish))
                .setTouchOutside(true).create().show();
    }

    private void onCloseVideoCallback(boolean confirm) {
        if (confirm && getActivity() != null && getActivity() instanceof LiveRoomListener) {
            ((LiveRoomListener) getActivity()).onCloseVideo();
        }
    }

    /**
     * Tells a LiveRoomListener activity first, then shows a non-dismissable dialog whose button
     * finishes the activity. The title depends on the role, and empty content falls back to the
     * role's default text.
     */
    private void showStopLiveDialog(String content) {
        if (getActivity() != null && getActivity() instanceof LiveRoomListener) {
            ((LiveRoomListener) getActivity()).onForceExitRoom();
        }
        String title;
        if (isAnchor) {
            title = getString(R.string.live_dialog_stop_live_title);
            if (StringUtils.isEmpty(content)) {
                content = getString(R.string.live_dialog_stop_live_content);
            }
        } else {
            title = getString(R.string.live_dialog_kick_out_title);
            if (StringUtils.isEmpty(content)) {
                content = getString(R.string.live_dialog_kick_out_content);
            }
        }

        if (getActivity() != null) {
            new CommonDialog.CommonDialogBuilder(getActivity())
                    .setTitle(title).setContent(content)
                    .setServicePhoneNum(getString(R.string.server_num))
                    .setTouchOutside(false).setPositiveBtn(getString(R.string.live_prompt_dialog_btn_know))
                    .setBtnListener(isFinish -> finishActivity(isFinish))
                    .create().show();
        }
    }

    private void finishActivity(boolean isFinish) {
        getActivity().finish();
    }

    private void showScreenshot(String path) {
        screenshotViewOnSurface.setImagePath(path);
    }

    /**
     * Shows a placeholder at once, loads the real image after 1 second and hides the view after 4
     * seconds; share and feedback clicks go to the given activity with the path.
     */
    public void showScreenShotTips(BaseActivity activity, String path) {
        if (screenshotViewOnSurface != null) {
            screenshotViewOnSurface.setDefaultImageResource(R.mipmap.base_bg_sku);
            screenshotViewOnSurface.setVisibility(View.VISIBLE);
            screenshotViewOnSurface.postDelayed(() -> showScreenshot(path), 1000);
            screenshotViewOnSurface.setOnScreenshotViewClickListener(new ScreenshotView.OnScreenshotViewClickListener() {
                @Override
                public void onShare() {
                    activity.goToShare(path);
                }

                @Override
                public void onFeedback() {
                    activity.goToFeedback(path);
                }
            });
            getHandler().postDelayed(() -> hideScreenshot(), 4000);
        }
    }

    /**
     * Static with a weak reference, so queued messages do not keep the fragment alive. Every UI
     * change posted through sendUiMessage or the timer is applied here on the main thread.
     */
    private static class UiHandler extends Handler {

        private final WeakReference<LiveTIMSurfaceFragment> weakFragment;

        public UiHandler(LiveTIMSurfaceFragment fragment) {
            weakFragment = new WeakReference<LiveTIMSurfaceFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LiveTIMSurfaceFragment fragmentRef = weakFragment.get();
            // Messages arriving after the fragment is collected or its view is gone are dropped,
            // because every case touches views.
            if (fragmentRef == null || fragmentRef.viewDestroyed) {
                return;
            }

            String content = null;
            switch (msg.what) {
                case 4101:
                    fragmentRef.updateLiveTime();
                    break;

                // Codes 4098 and 4099 only set a toast text, which is shown after the switch.
                case 4098:
                    content = "消息太长，发送失败";
                    break;

                case 4099:
                    content = "对方账号不存在或未登陆过！";
                    break;

                case 4097:
                    // Group deleted: closes the room and broadcasts a LiveGenericErrorEvent on
                    // EventBus.
                    fragmentRef.closeLiveRoom();
                    EventBus.getDefault().post(new LiveGenericErrorEvent());
                    break;

                case 1:
                    if (!(msg.obj instanceof GiftChatMessage)) {
                        break;
                    }
                    GiftChatMessage valueMsg = (GiftChatMessage) msg.obj;
                    fragmentRef.removeCommonMsg(valueMsg);
                    break;

                // Periodic pass from notifyRefresh: starts queued big gifts, small gifts and horns
                // when their views are free, flushes pending chat and redraws the counters and
                // hearts.
                case 4115:
                    if (!fragmentRef.isGiftPlaying) {
                        fragmentRef.playBigGift();
                    }

                    // Runs when at least one small-gift slot is free.
                    if (!fragmentRef.sgvLiveSmallGift1.isPlaying() || !fragmentRef.sgvLiveSmallGift2.isPlaying()) {
                        fragmentRef.playSmallGift();
                    }

                    if (!fragmentRef.isHornPlaying) {
                        fragmentRef.playTrumpet();
                    }

                    if (!fragmentRef.isChatRefreshing) {
                        fragmentRef.flushCommonMsgs();
                    }

                    fragmentRef.refreshAudienceCount();
                    fragmentRef.refreshFameCount();
                    fragmentRef.refreshThumbUp();
                    fragmentRef.onIdleUpdate();
                    break;
                case 4116:
                    // Scroll distance is content height minus viewport height, e.g. 1200 - 800
                    // scrolls to y = 400; content that fits needs no scroll.
                    int toScroll = fragmentRef.rlLiveSurfaceContent.getMeasuredHeight() - fragmentRef.liveScrollView.getHeight();
                    if (toScroll > 0) {
                        fragmentRef.liveScrollView.scrollTo(0, toScroll);
                    }
                    break;
                case 4121:
                    if (!(msg.obj instanceof Integer)) {
                        break;
                    }
                    // obj is the limit from checkTrumpetLength, 35 or 100, used as the format
                    // argument.
                    BxsToastUtils.showShortToast("最多不能超过%1$s个字", msg.obj);
                    break;

                case 4120:
                    if (msg.obj instanceof String) {
                        fragmentRef.sendGroupTextMessage((String) msg.obj);
                    }
                    break;

                case 4119:
                    if (msg.obj instanceof String) {
                        fragmentRef.sendRedPacketText((String) msg.obj);
                    }
                    break;

                case 4118:
                    fragmentRef.addWatch();
                    break;

                case 4117:
                    fragmentRef.showAutoFollowDialog();
                    break;

                case 4129:
                    // A null reason is allowed; showStopLiveDialog then uses the role's default
                    // text.
                    if (msg.obj == null || msg.obj instanceof String) {
                        String reason = (String) msg.obj;
                        fragmentRef.showStopLiveDialog(reason);
                    }
                    break;

                // Muted-user dialog from sendGroupTextMessage errors 10016 or 10017; its button
                // does nothing beyond closing.
                case 4128:
                    new CommonDialog.CommonDialogBuilder(fragmentRef.getActivity()).setTitle(fragmentRef.getString(R.string.live_dialog_forbid_send_title))
                            .setContentSize(13)
                            .setContent(fragmentRef.getString(R.string.live_dialog_forbid_send_content))
                            .setPositiveBtn(fragmentRef.getString(R.string.live_prompt_dialog_btn_know))
                            .setServicePhoneNum(fragmentRef.getString(R.string.server_num))
                            .setBtnListener(isFinish -> ignoreFlag(isFinish))
                            .create()
                            .show();
                    break;
                case 4130:
                    if (msg.obj instanceof String) {
                        String banner = (String) msg.obj;
                        fragmentRef.updateBanner(banner);
                    }
                    break;
                default:
                    break;
            }
            if (content != null) {
                BxsToastUtils.showShortToast(content);
            }
        }

        /**
         * No-op button listener for the muted dialog.
         */
        private static void ignoreFlag(boolean flag) {
        }
    }

    /**
     * Runs on the Timer's background thread, so it only bumps the counter and leaves the redraw to
     * the handler via 4101.
     */
    private class ElapsedTimeTask extends TimerTask {
        @Override
        public void run() {
            liveDurationSeconds += 1;
            uiHandler.sendEmptyMessage(4101);
        }
    }

    /**
     * Item animator for the anchor's horn list: new rows slide in from the right edge and removed
     * rows fade out.
     */
    class ChatItemAnimator extends BaseItemAnimator {

        @Override
        protected void animateRemoveImpl(RecyclerView.ViewHolder holder) {
            final View view = holder.itemView;
            ViewCompat.animate(view).alpha(0).setDuration(getRemoveDuration()).setInterpolator(interpolator)
                    .setListener(new DefaultRemoveVpaListener(holder)).setStartDelay(getRemoveDelay(holder)).start();
        }

        @Override
        protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            final View view = holder.itemView;
            // Starts each added row one root-view width to the right at full opacity;
            // animateAddImpl then slides it back to 0.
            ViewCompat.setTranslationX(view, view.getRootView().getWidth());
            ViewCompat.setAlpha(view, 1);
        }

        @Override
        protected void animateAddImpl(RecyclerView.ViewHolder holder) {
            final View view = holder.itemView;
            ViewCompat.animate(view).translationX(0).setDuration(getAddDuration()).setInterpolator(interpolator)
                    .setListener(new DefaultAddVpaListener(holder)).setStartDelay(getAddDelay(holder)).start();
        }


    }
}
