/*
 * Full-screen dialog fragment that overlays a live video room: it joins the room's TIM group and
 * sends chat, trumpet, gift and like messages. It also plays received gifts, trumpets and hearts.
 * Incoming TIM messages go from messageListener into messageController, which is built with this
 * fragment as its ITIMView. Those callbacks only queue data or bump counters; a MSG_REFRESH_UI
 * message, posted by notifyRefresh, later drains the queues and redraws on handler4's thread.
 * Outgoing paid actions first make a backend RPC and then post a handler message that sends the
 * TIM message. onCreate must read the arguments before onViewCreated joins the group and starts
 * the controller, and onDestroy tears all of this down.
 */
package com.sollevia.wybx.module.livevideo.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.agent.VdsAgent;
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
import com.tencent.av.sdk.AVVideoCtrl;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.bxs.service.videolive.VideoLiveService;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveSendGiftResult;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.recycleranimators.adapters.AnimationAdapterWrapper;
import com.sollevia.view.recycleranimators.animators.BaseItemAnimator;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseDialogFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.module.tim.ForceOfflineEvent;
import com.sollevia.wybx.module.livevideo.event.GroupDeletedEvent;
import com.sollevia.wybx.module.livevideo.activity.LiveAudienceActivity;
import com.sollevia.wybx.module.livevideo.adapter.LiveHornMsgAdapter;
import com.sollevia.wybx.module.livevideo.interf.ITIMSurfaceAnchorParent;
import com.sollevia.wybx.module.livevideo.interf.ITIMSurfaceAudienceParent;
import com.sollevia.wybx.module.livevideo.interf.IGiveGiftListener;
import com.sollevia.wybx.module.livevideo.interf.ITIMSurfaceParent;
import com.sollevia.wybx.module.livevideo.interf.ITIMView;
import com.sollevia.wybx.module.livevideo.interf.ITIMMessageCenter;
import com.sollevia.wybx.module.livevideo.interf.ILiveRedPacketListener;
import com.sollevia.wybx.module.livevideo.model.ChatEntity;
import com.sollevia.wybx.module.livevideo.model.GiftEntity;
import com.sollevia.wybx.module.livevideo.model.MessageModel;
import com.sollevia.wybx.module.livevideo.control.QavsdkControl;
import com.sollevia.wybx.module.livevideo.control.TIMControl;
import com.sollevia.wybx.module.livevideo.control.TIMMessageCenterImpl;
import com.sollevia.wybx.module.livevideo.control.SelfUserInfoControl;
import com.sollevia.wybx.module.livevideo.utils.GiftUtils;
import com.sollevia.wybx.module.livevideo.view.GiftPopuWindow;
import com.sollevia.wybx.module.livevideo.view.HeartLayout;
import com.sollevia.wybx.module.me.activity.RechargeActivity;
import com.sollevia.wybx.module.setting.activity.AboutUsActivity;
import com.sollevia.wybx.module.setting.activity.FeedbackActivity;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.view.widgets.NoMenuEditText;
import com.sollevia.wybx.ui.dialog.LiveChargeDialog;
import com.sollevia.wybx.ui.dialog.LiveRedPacketDialog;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.ui.listpopwindow.LiveBottomListPop;
import com.sollevia.wybx.ui.live.BigGiftNotificationView;
import com.sollevia.wybx.ui.live.BigGiftView;
import com.sollevia.wybx.ui.live.BigHornView;
import com.sollevia.wybx.ui.live.SmallGiftView;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.wybx.utils.stats.LiveStatsUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Acts as the back-key listener of its own dialog, as the single click listener for every control
 * button, and as the ITIMView that messageController reports parsed messages to.
 */
public class LiveTIMSurfaceFragment extends BaseDialogFragment implements DialogInterface.OnKeyListener, View.OnClickListener, ITIMView {

    public static final String TAG = LiveTIMSurfaceFragment.class.getName();
    /**
     * ButterKnife binds these views in onCreateView, so they are null before that point; any
     * method that touches them must run only after the view is created.
     */
    @BindView(R.id.bgnv_live)
    BigGiftNotificationView bgnvLive;
    @BindView(R.id.bhv_live_horn)
    BigHornView bhvLiveHorn;
    @BindView(R.id.iv_anchor_head_icon)
    ImageView ivAnchorHeadIcon;
    @BindView(R.id.iv_anchor_lv)
    ImageView ivAnchorLv;
    @BindView(R.id.iv_gif)
    BigGiftView ivGif;
    @BindView(R.id.iv_live_comment_trumpet)
    ImageView ivLiveCommentTrumpet;
    @BindView(R.id.iv_live_send_gift)
    ImageView ivLiveSendGift;
    @BindView(R.id.iv_live_send_msg)
    ImageView ivLiveSendMsg;
    @BindView(R.id.iv_live_send_praise)
    ImageView ivLiveSendPraise;
    @BindView(R.id.iv_live_send_red_pack)
    ImageView ivLiveSendRedPack;
    @BindView(R.id.iv_live_switch_danmu)
    ImageView ivLiveSwitchDanmu;
    @BindView(R.id.iv_switch_camera)
    ImageView ivSwitchCamera;
    @BindView(R.id.kbl_live_surface)
    KeyBoardLayout kblLiveSurface;
    @BindView(R.id.live_scroll_view)
    ScrollView liveScrollView;
    @BindView(R.id.ll_anchor_fame_lv)
    LinearLayout llAnchorFameLv;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_gif_container)
    LinearLayout llGifContainer;
    @BindView(R.id.ll_live_title_bar)
    LinearLayout llLiveTitleBar;
    @BindView(R.id.ll_surface)
    LinearLayout llSurface;
    @BindView(R.id.ll_watch)
    TextView llWatch;
    @BindView(R.id.lv_live_chat_dialog)
    ListView lvLiveChatDialog;
    @BindView(R.id.heart_layout)
    HeartLayout mHeartLayout;
    @BindView(R.id.rl_back_arrow)
    RelativeLayout rlBackArrow;
    @BindView(R.id.rl_live_comment_bar)
    RelativeLayout rlLiveCommentBar;
    @BindView(R.id.rl_live_control_panel)
    RelativeLayout rlLiveControlPanel;
    @BindView(R.id.rl_live_footer_bar)
    LinearLayout rlLiveFooterBar;
    @BindView(R.id.rl_live_surface_content)
    LinearLayout rlLiveSurfaceContent;
    @BindView(R.id.lv_live_horn_msg)
    RecyclerView rvLiveHornMsg;
    @BindView(R.id.sgv_live_small_gift_1)
    SmallGiftView sgvLiveSmallGift1;
    @BindView(R.id.sgv_live_small_gift_2)
    SmallGiftView sgvLiveSmallGift2;
    @BindView(R.id.tv_anchor_fame)
    TextView tvAnchorFame;
    @BindView(R.id.tv_live_audience)
    TextView tvLiveAudience;
    @BindView(R.id.tv_live_comment_send)
    TextView tvLiveCommentSend;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.tv_red_pack)
    TextView tvRedPack;
    @BindView(R.id.view_gift_window_height)
    View viewGiftWindowHeight;
    @BindView(R.id.et_live_comment_edit)
    NoMenuEditText etLiveCommentEdit;
    /**
     * The gift popup is built in onViewCreated only when groupId is non-null, so several callers
     * check it for null first.
     */
    private GiftPopuWindow giftPopup;
    private boolean isTrumpetOn; // 喇叭模式
    /**
     * Set by videoComplete; until then notifyRefresh does not advance the follow-dialog countdown.
     */
    private boolean isVideoComplete;
    private float redPackTotal; // 红包总金额

    private LiveBottomListPop moreListPop;

    private LiveRedPacketDialog redPacketDialog;

    private BXSalesUserManager.OnBXSalesUserChangedListener salesUserListener;

    /**
     * roomId, groupId, hostInfo, isFocused, trumpetHint and the starting elapsedSeconds all come
     * from readArguments, once, in onCreate.
     */
    private long roomId;
    private BXVideoLiveHostInfo hostInfo;
    private boolean isAnchor;
    private String selfName;
    private boolean isFocused;
    /**
     * Becomes true only after applyJoinGroup succeeds or reports the member code; messageListener
     * drops incoming batches until then.
     */
    private boolean isJoinedGroup;
    /**
     * Starts at the seconds already streamed, taken from the room start time, then ElapsedTimeTask
     * adds one per second on the Timer thread.
     */
    private long elapsedSeconds;
    /**
     * add* callbacks write these counters and the MSG_REFRESH_UI pass reads them; refreshThumbUp
     * reads and zeroes praiseCount in one getAndSet, so no increment is lost between the read and
     * the reset.
     */
    private AtomicInteger praiseCount = new AtomicInteger(0);
    private AtomicLong audienceCount = new AtomicLong(0);
    private AtomicLong fameCount = new AtomicLong(0);
    // 公聊消息数据源和添加到listView以及使用的list
    private final List<ChatEntity> chatMessages = new ArrayList<>();
    /**
     * Created in joinGroup over chatMessages, and only after the login check passes;
     * flushChatMessages is the only place that changes its backing list.
     */
    private BaseListAdapter<ChatEntity> chatAdapter;
    // 尚未转移到chatMessages的公聊消息
    private List<ChatEntity> pendingCommonMsgs = new ArrayList<>();
    /**
     * Guards pendingCommonMsgs: addCommonMsg appends under it, and flushChatMessages swaps the
     * whole list for a new one under it, so a message that arrives during a flush lands in the
     * fresh list rather than being lost.
     */
    private final Object lock = new Object();

    // 大礼物、小礼物和喇叭消息队列
    private List<GiftEntity> smallGiftQueue = Collections.synchronizedList(new ArrayList<GiftEntity>());
    /**
     * All three queues are FIFO: the add* methods append, and the matching process*Queue method
     * takes from index 0. The one exception is the small-gift queue, which may also take a later
     * entry.
     */
    private List<GiftEntity> bigGiftQueue = Collections.synchronizedList(new ArrayList<GiftEntity>());
    private List<ChatEntity> trumpetQueue = Collections.synchronizedList(new ArrayList<ChatEntity>());

    /**
     * Daemon timer created in onViewCreated to drive ElapsedTimeTask; onDestroy cancels it.
     */
    private Timer timer;
    // 标识号角消息是否正在播放
    private boolean isHornPlaying;
    // 标识大礼物是否正在播放
    private boolean isBigGiftPlaying;
    // 主播端专用，号角消息在聊天区域的数据源和适配器
    private LiveHornMsgAdapter hornAdapter;
    // 主播端专用，是否可以展示下一条号角消息
    private boolean canShowNextItem = true;

    /**
     * Null until onViewCreated runs with a non-null groupId; onDestroy stops it if it exists.
     */
    private ITIMMessageCenter messageController;
    /**
     * Created in onCreate. RPC callbacks, the Timer thread and TIM callbacks all route their UI
     * work through this handler via sendHandlerMessage or sendEmptyMessage.
     */
    private FragmentHandler handler4;
    /**
     * These three conversations are assigned in joinGroup; the C2C one uses groupId as its peer.
     */
    private TIMConversation groupConversation;
    private TIMConversation c2cConversation;
    private TIMConversation systemConversation;
    // 弹幕开关状态
    private boolean isBarrageOn = true;
    // 弹出关注窗口前的计时（毫秒），-1 表示已弹出过
    private long hornCountdown = 0L;

    /**
     * Taken from the room info. When it is null, both joinGroup and onViewCreated call exitRoom
     * and no message controller or gift popup is created.
     */
    private String groupId;
    private String trumpetHint;
    /**
     * Cached gift list from loadGiftList; once it is set, showGiftPanel reopens the panel from
     * this cache without a new request.
     */
    private BXVideoLiveGiftInfo giftInfo;
    /**
     * Registered with TIMManager in joinGroup and removed in onDestroy. It marks one message read
     * in the matching conversation and then forwards the whole batch to the message controller.
     */
    private TIMMessageListener messageListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgList) {
            Log.d(TAG, "onNewMessagesGet  " + msgList.size());
            // The conversation type is read from the first message only, and only that first
            // message is passed to setReadMessage for the whole batch.
            if (msgList.size() > 0) {
                TIMConversationType type = null;
                if (msgList.get(0) != null && msgList.get(0).getConversation() != null && msgList.get(0).getConversation().getType() != null) {
                    type = msgList.get(0).getConversation().getType();
                }
                if (type != null) {
                    switch (type) {
                        case C2C:
                            if (c2cConversation != null) {
                                c2cConversation.setReadMessage(msgList.get(0));
                            }
                            break;
                        case Group:
                            if (groupConversation != null) {
                                groupConversation.setReadMessage(msgList.get(0));
                            }
                            break;
                        case System:
                            if (systemConversation != null) {
                                systemConversation.setReadMessage(msgList.get(0));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            // Batches that arrive before the join completes are neither queued nor replayed; they
            // are simply not handed to the controller.
            if (isJoinedGroup && groupId != null) {
                messageController.addMessage(groupId, msgList);
            }
            return false;
        }
    };
    /** 允许主播端展示下一条号角消息的Runnable */
    private Runnable clearItemRunnable = new Runnable() {
        @Override
        public void run() {
            canShowNextItem = true;
        }
    };
    /** 用来隐藏小礼物展示View1的Runnalbe */
    private Runnable hideSmallGift1Runnable = new Runnable() {
        @Override
        public void run() {
            sgvLiveSmallGift1.startSlideOutAnimation();
        }
    };
    /** 用来隐藏小礼物展示View2的Runnalbe */
    private Runnable hideSmallGift2Runnable = new Runnable() {
        @Override
        public void run() {
            sgvLiveSmallGift2.startSlideOutAnimation();
        }
    };
    /**
     * True only while flushChatMessages is updating the list; the MSG_REFRESH_UI case skips the
     * flush while it is set.
     */
    private boolean isChatRefreshing = false;

    // 查找和正在播放的小礼物不同的小礼物的索引
    private int findDifferentGiftIndex(GiftEntity newMessage) {
        if (null == smallGiftQueue || smallGiftQueue.size() == 0)
            return -1;
        for (int i = 0, size = smallGiftQueue.size(); i < size; i++) {
            GiftEntity oldMessage = smallGiftQueue.get(i);
            if (!TextUtils.equals(oldMessage.getFrom(), newMessage.getFrom()) ||
                    oldMessage.getGiftId() != newMessage.getGiftId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Every caller goes through handler4, so the work runs on the looper of the thread that ran
     * onCreate, whatever thread the caller is on.
     */
    private void sendHandlerMessage(int what, Object object) {
        Message message = handler4.obtainMessage();
        message.what = what;
        message.obj = object;
        message.sendToTarget();
    }

    /**
     * @param count 数量
     * @param giftId 礼物id
     */
    private void sendGiftFromPanel(long giftId, int count) {

        // Reached from the gift popup's onGiveGift callback; the gift is charged and then
        // announced by sendGiftRequest.
        sendGiftRequest(giftId, count);

    }

    private void removeHornMessage(ChatEntity data) {
        // Runs for MSG_REMOVE_HORN_MSG. hornAdapter exists only on the anchor side, where
        // onViewCreated creates it with handler4.
        hornAdapter.removeItem(data);
    }

    /**
     * 发送喇叭消息
     *
     * @param content
     */
    private void sendTrumpet(final String content) {
        // Trumpet flow: the backend charges for the message first through sendTrumpetMsg. Only on
        // success is a type 1 MessageModel built and posted as MSG_SEND_COMMENT_MSG, so
        // sendTextMessage puts it on the group conversation.
        if (TextUtils.isEmpty(content) || getActivity() == null || groupId == null) {
            return;
        }

        // selfName is refreshed right before use; if the name lookup throws it is null and nothing
        // is sent or charged.
        fetchSelfName();
        if (selfName == null) {
            return;
        }

        manageRpcCall(new VideoLiveService3().sendTrumpetMsg(roomId, groupId, content), new ErrorHandlingSubscriber<BXVideoLiveSendGiftResult>(getActivity()) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(TAG, "send trumpet error");
                // Return code 8001 closes the soft keyboard and opens the recharge dialog; other
                // API errors are only passed to the base handler and logged.
                if (error != null && error.getReturnCode() == 8001) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etLiveCommentEdit.getWindowToken(), 0);
                    showRechargeDialog();
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                // HTTP failures are routed through onApiError with a null error, so the base
                // handling runs but the 8001 recharge branch cannot match.
                onApiError(null);
            }

            @Override
            public void onSucceed(BXVideoLiveSendGiftResult result) {
                LogUtils.e(TAG, "send trumpet msg suc");
                if (giftPopup != null) {
                    // The panel's balance is replaced with the server's totalPoints, or with null
                    // when the result carries none.
                    giftPopup.setGoldNum(result != null && result.getTotalPoints() != null ? result.getTotalPoints().toString() : null);
                }
                MessageModel customMessage = new MessageModel();
                customMessage.setMType(1);
                customMessage.setMCon(content);
                customMessage.setFrom(selfName);
                customMessage.setImg(SelfUserInfoControl.getInstance().getHeadIcon());
                // cur is taken from the server's currencyVal as an int, and is 0 when the result
                // has no value.
                customMessage.setCur(result != null && result.getCurrencyVal() != null ? result.getCurrencyVal().intValue() : 0);
                customMessage.setUid(SelfUserInfoControl.getInstance().getIdentifier());
                String msg = JsonConverterProvider.jsonConverter().toJson(customMessage);
                sendHandlerMessage(HandlerCode.MSG_SEND_COMMENT_MSG, msg);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification failure asks the hosting activity, if it is an ITIMSurfaceParent,
                // to force the user offline.
                if (getActivity() != null && getActivity() instanceof ITIMSurfaceParent) {
                    ((ITIMSurfaceParent) getActivity()).onForceOffline();
                }
            }
        });
    }

    private void showGiftPanel(boolean jumpToRecharge) {
        // The list is fetched again when asked to or when nothing is cached; otherwise the cached
        // giftInfo is shown with refresh=false. The only caller in this class passes false.
        if (jumpToRecharge || giftInfo == null) {
            loadGiftList();
        } else {
            giftListChanged(giftInfo, false);
        }
    }

    // 解析传入的参数信息
    private void readArguments() {
        // Reads the bundle written by newInstance. Example: with startTime 1,000,000 ms and a
        // current clock of 1,065,500 ms, deltaTime is 65,500 and elapsedSeconds becomes 65. A
        // start time of 0 or a start time in the future gives 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            isAnchor = arguments.getBoolean("is_anchor");
            Serializable infoSerializable = arguments.getSerializable("room_info");
            if (infoSerializable instanceof BXVideoLiveRoomInfo) {
                BXVideoLiveRoomInfo info = (BXVideoLiveRoomInfo) infoSerializable;
                // Every room field is set only when roomId is non-null; otherwise groupId stays
                // null and onViewCreated calls exitRoom.
                if (info.getRoomId() != null) {
                    roomId = info.getRoomId();
                    groupId = info.getGroupId();
                    audienceCount.set(info.getAudienceAmount() != null ? info.getAudienceAmount().longValue() : 0L);
                    if (info.getHostInfo() != null) {
                        fameCount.set(info.getHostInfo().getWeiCurrency() != null ? info.getHostInfo().getWeiCurrency().longValue() : 0L);
                        // isFocused is taken only for the audience; for the anchor it stays false
                        // from this path.
                        if (!isAnchor) {
                            isFocused = info.getHostInfo().getIsFocus();
                        }
                    }
                    hostInfo = info.getHostInfo();
                    trumpetHint = info.getTrumpetMsg();
                    long startTime = info.getStartTime() != null ? info.getStartTime() : 0L;
                    long deltaTime = System.currentTimeMillis() >= startTime && startTime > 0 ? System.currentTimeMillis() - startTime : 0L;
                    elapsedSeconds = deltaTime / 1000L;
                }
            }
        }
    }

    private void sendGiftRequest(final long id, final int count) {
        // Gift flow: sendGiftToHost charges on the backend, then a fastjson object of type 2
        // carrying from, gId, coNum and cur is posted as MSG_SEND_GIFT_MESSAGE. The handler sends
        // it through sendRedPacketText, not sendTextMessage.
        if (getActivity() == null || groupId == null)
            return;
        fetchSelfName();
        if (selfName == null)
            return;

        manageRpcCall(new VideoLiveService3().sendGiftToHost(roomId, groupId, id, count), new ErrorHandlingSubscriber<BXVideoLiveSendGiftResult>(getActivity()) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(TAG, "send gift error");
                if (error != null && error.getReturnCode() == 8001) {
                    showRechargeDialog();
                }
                // Every failure path, HTTP errors included through onApiError(null), turns off the
                // popup's combo.
                giftPopup.setCanCombo(null, false);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                onApiError(null);
            }

            @Override
            public void onSucceed(BXVideoLiveSendGiftResult result) {
                LogUtils.e(TAG, "send gift suc: id is " + id);
                if (giftPopup != null) {
                    giftPopup.setGoldNum(result != null && result.getTotalPoints() != null ? result.getTotalPoints().toString() : null);
                }
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("mType", 2);
                jsonObject.put("from", selfName);
                jsonObject.put("gId", id);
                jsonObject.put("coNum", count);
                jsonObject.put("cur", result != null && result.getCurrencyVal() != null ? result.getCurrencyVal().intValue() : 0);
                sendHandlerMessage(HandlerCode.MSG_SEND_GIFT_MESSAGE, jsonObject.toJSONString());
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (getActivity() != null && getActivity() instanceof ITIMSurfaceParent) {
                    ((ITIMSurfaceParent) getActivity()).onForceOffline();
                }
            }
        });

    }

    private void sendRedPacketText(String text) {
        // Wraps the text in one TIMTextElem; a non-zero result from addElement aborts the send. On
        // success the sent message is given to messageController like an incoming batch, so the
        // sender's own gift is played through the same queue path.
        if (text.length() == 0) {
            return;
        }
        final TIMMessage msg = new TIMMessage();
        //添加文本内容
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        //将elem添加到消息
        if (msg.addElement(elem) != 0) {
            return;
        }

        groupConversation.sendRedPacketMessage(msg, new TIMValueCallBack<TIMMessage>() {

            @Override
            public void onError(int i, String s) {
                // Code 85 posts the too-long toast and 6011 the no-receiver toast; every error,
                // known or not, also disables the popup combo, while success enables it.
                if (i == 85) {
                    handler4.sendEmptyMessage(HandlerCode.MSG_ALERT_TEXT_LENGTH_TOO_LONG);
                } else if (i == 6011) {
                    handler4.sendEmptyMessage(HandlerCode.MSG_ALERT_CANNOT_FIND_RECEIVER);
                }
                if (giftPopup != null) {
                    giftPopup.setCanCombo(null, false);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                LogUtils.i(TAG, "Send text Msg ok");
                if (giftPopup != null) {
                    giftPopup.setCanCombo(null, true);
                }
                List<TIMMessage> timMessages = new ArrayList<>();
                timMessages.add(timMessage);
                messageController.addMessage(groupId, timMessages);
            }
        });
    }

    private void setCommentBarVisible(boolean visible) {
        // Opening shows the comment bar, hides the control panel, focuses the edit box and raises
        // the keyboard. Closing only hides the keyboard and relayouts llSurface; the bar itself is
        // hidden by the keyboard listener when it reports state -2.
        if (visible) {
            rlLiveCommentBar.setVisibility(View.VISIBLE);
            rlLiveControlPanel.setVisibility(View.GONE);
            etLiveCommentEdit.setFocusable(true);
            etLiveCommentEdit.setFocusableInTouchMode(true);
            etLiveCommentEdit.requestFocus();
            //打开软键盘
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etLiveCommentEdit, 2);
        } else if (getActivity() != null) {
            //隐藏软键盘
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(etLiveCommentEdit.getWindowToken(), 0);
            llSurface.requestLayout();
        }
    }

    private boolean isSmallGiftSame(GiftEntity giftMessage) {
        // True when either slot reports that this gift continues the one it currently holds, which
        // lets processSmallGiftQueue keep a combo in the same slot.
        return (sgvLiveSmallGift1.isNextGiftSame(giftMessage) || sgvLiveSmallGift2.isNextGiftSame(giftMessage));
    }

    private void setupDialogWindow() {
        // Called from onCreateView before inflation. It makes the dialog window as large as the
        // display, lets the window resize for the soft keyboard, and makes the dialog
        // non-cancelable, so back presses reach onKey instead of dismissing it.
        getDialog().setOnKeyListener(this);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        DisplayMetrics m = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(m);
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        p.width = m.widthPixels;
        p.height = m.heightPixels;
        p.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(p);
        getDialog().setCancelable(false);
    }

    /**
     * 告知后台小礼物连击的次数信息
     *
     * @param giftId 礼物id
     * @param count  连击次数
     */
    private void reportGiftCombo(long giftId, int count) {
        // Only small gifts with a positive combo count are reported; the id is narrowed to int for
        // the GiftUtils check but sent as a long.
        if (GiftUtils.checkIsSmallGift((int) giftId) && count > 0) {
            new VideoLiveService.SendComboGiftCall().call(roomId, giftId, count);
        }
    }

    private void sendComment(String msg) {
        // The edit box is cleared as soon as validation passes, before any send. In trumpet mode
        // the text goes through the paid sendTrumpet path; otherwise a type 0 MessageModel is
        // posted directly as MSG_SEND_COMMENT_MSG.
        if (!isValidMessage(msg)) {
            return;
        }
        etLiveCommentEdit.setText("");
        if (msg.length() > 0) {
            if (isTrumpetOn) {
                sendTrumpet(msg);
            } else {
                fetchSelfName();
                MessageModel customMessage = new MessageModel();
                customMessage.setMType(0);
                customMessage.setMCon(msg);
                customMessage.setFrom(selfName);
                customMessage.setUid(SelfUserInfoControl.getInstance().getIdentifier());
                String content = JsonConverterProvider.jsonConverter().toJson(customMessage);
                sendHandlerMessage(HandlerCode.MSG_SEND_COMMENT_MSG, content);
            }
        }
    }

    private void setDanmuVisible(boolean visible) {
        // Hidden overlay views use INVISIBLE so the layout keeps their space, except ivGif, which
        // uses GONE. The switch icon is changed to the other resource at the same time.
        if (visible) {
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

    private int getLayoutId() {
        return R.layout.live_fragment_tim_surface;
    }

    private void setTrumpetMode(boolean trumpetOn) {
        // The click statistic is recorded when trumpet mode turns off, which includes the
        // setTrumpetMode(false) call in onViewCreated.
        if (!trumpetOn) {
            LiveStatsUtils.clickHorn(getActivity());
        }
        ivLiveCommentTrumpet.setImageResource(trumpetOn ? R.mipmap.live_switch_trumpet_on : R.mipmap.live_switch_trumpet_off);
        if (trumpetOn) {
            etLiveCommentEdit.setHint(trumpetHint != null ? trumpetHint : "");
        } else {
            // Outside trumpet mode the hint depends on the role: the anchor sees the host hint and
            // the audience the common hint.
            etLiveCommentEdit.setHint(isAnchor ? R.string.live_host_msg_hint : R.string.live_common_msg_hint);
        }
    }

    // 检查消息是否有效
    private boolean isValidMessage(String msg) {
        // The length limit is 100 characters, or 35 in trumpet mode. Example: a 40 character
        // message in trumpet mode is rejected and a toast reports 35 as the maximum; the same text
        // in normal mode passes.
        if (TextUtils.isEmpty(msg)) {
            return false;
        }
        int maxLength = 100;
        if (isTrumpetOn) {
            maxLength = 35;
        }
        if (msg.length() > maxLength) {
            LogUtils.e(TAG, "TRUMPET msg length is " + msg.length());
            sendHandlerMessage(HandlerCode.MSG_ALERT_TEXT_LENGTH_TOO_BIG, maxLength);
            return false;
        }
        return true;
    }

    // 监听用户信息变化，更新礼物面板的余额信息
    private void registerSalesUserListener() {
        // Pushes balance changes into the gift popup, showing "0" when totalPoint is null.
        // onDestroyView unregisters the listener.
        salesUserListener = new BXSalesUserManager.OnBXSalesUserChangedListener() {
            @Override
            public void onBXSalesUserInfoChanged(BXSalesUser bxSalesUser) {
                Long totalPoint = bxSalesUser.getTotalPoint();
                if (totalPoint == null) {
                    totalPoint = 0L;
                }
                if (giftPopup != null) {
                    giftPopup.setGoldNum(String.valueOf(totalPoint));
                }
            }
        };
        BXSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(salesUserListener);
    }

    private void sendTextMessage(String text) {
        // Carries both plain comments and trumpet JSON. Codes 85 and 6011 post toasts; 10017 and
        // 10016 hide the comment bar and post MSG_FORBID_SEND for the forbid dialog. On success
        // the message is fed back to messageController.
        if (text.length() == 0) {
            return;
        }
        final TIMMessage msg = new TIMMessage();
        //添加文本内容
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        //将elem添加到消息
        if (msg.addElement(elem) != 0) {
            return;
        }

        groupConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {

            @Override
            public void onError(int i, String s) {
                if (i == 85) {
                    handler4.sendEmptyMessage(HandlerCode.MSG_ALERT_TEXT_LENGTH_TOO_LONG);
                } else if (i == 6011) {
                    handler4.sendEmptyMessage(HandlerCode.MSG_ALERT_CANNOT_FIND_RECEIVER);
                } else if (i == 10017 || i == 10016) {
                    setCommentBarVisible(false);
                    handler4.sendEmptyMessage(HandlerCode.MSG_FORBID_SEND);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                LogUtils.i(TAG, "Send text Msg ok");
                List<TIMMessage> timMessages = new ArrayList<>();
                timMessages.add(timMessage);
                if (groupId != null) {
                    messageController.addMessage(groupId, timMessages);
                }
            }
        });
    }

    // 更新主播信息栏的显示
    private void refreshHostInfo() {
        // 刷新主播信息
        refreshLiveTime();
        refreshAudienceCount();
        refreshFameCount();
        refreshRedPackTotal();

        if (hostInfo != null) {
            String headIcon = hostInfo.getLogoImg();
            // An anchor whose host logo is empty sees their own head icon instead; the audience
            // still gets an empty URL passed to the loader.
            if (TextUtils.isEmpty(headIcon) && isAnchor) {
                headIcon = SelfUserInfoControl.getInstance().getHeadIcon();
            }
            WYImageLoader.getInstance().display(getActivity(), headIcon, ivAnchorHeadIcon,
                    WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.CropCircleTransformation());
            if (hostInfo.getLv() != null) {
                ivAnchorLv.setVisibility(View.VISIBLE);
                ivAnchorLv.setImageResource(UserUtils.chooseHostLvImage(hostInfo.getLv()));
            } else {
                ivAnchorLv.setVisibility(View.GONE);
            }
        } else {
            // 没有主播信息时显示默认头像
            ivAnchorHeadIcon.setImageResource(R.mipmap.default_head);
            ivAnchorLv.setVisibility(View.GONE);
        }

        if (hostInfo != null && hostInfo.getLv() != null) {
            ivAnchorLv.setVisibility(View.VISIBLE);
            ivAnchorLv.setImageResource(UserUtils.chooseHostLvImage(hostInfo.getLv()));
        } else {
            ivAnchorLv.setVisibility(View.GONE);
        }
    }

    private void sendLikeMessage(String msgText) {
        // Sent from the praise button with an mType 5 JSON body. On success the message is fed to
        // messageController; failures only map codes 85 and 6011 to toasts.
        if (msgText.length() == 0) {
            return;
        }
        final TIMMessage msg = new TIMMessage();
        //添加文本内容
        TIMTextElem elem = new TIMTextElem();
        elem.setText(msgText);
        //将elem添加到消息
        if (msg.addElement(elem) != 0) {
            return;
        }

        groupConversation.sendLikeMessage(msg, new TIMValueCallBack<TIMMessage>() {

            @Override
            public void onError(int i, String s) {
                if (i == 85) {
                    handler4.sendEmptyMessage(HandlerCode.MSG_ALERT_TEXT_LENGTH_TOO_LONG);
                } else if (i == 6011) {
                    handler4.sendEmptyMessage(HandlerCode.MSG_ALERT_CANNOT_FIND_RECEIVER);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                LogUtils.i(TAG, "Send text Msg ok");
                List<TIMMessage> timMessages = new ArrayList<>();
                timMessages.add(timMessage);
                messageController.addMessage(groupId, timMessages);
            }
        });
    }

    private void initGiftConfig() {
        GiftUtils.init();
    }

    /**
     * The activity is told first, so the room is left even when no dialog can be shown. The title
     * and content depend on the role, a non-empty errMsg replaces the default content, and the
     * only button finishes the activity.
     */
    private void showForceExitDialog(String errMsg) {
        if (getActivity() != null && getActivity() instanceof ITIMSurfaceParent) {
            ((ITIMSurfaceParent) getActivity()).onForceExitRoom();
        }
        String title;
        String content;
        if (isAnchor) {
            title = getString(R.string.live_dialog_stop_live_title);
            content = getString(R.string.live_dialog_stop_live_content);
        } else {
            title = getString(R.string.live_dialog_kick_out_title);
            content = getString(R.string.live_dialog_kick_out_content);
        }
        if (!StringUtils.isEmpty(errMsg)) {
            content = errMsg;
        }
        if (getActivity() != null) {
            new WYCommonDialog.Builder(getActivity())
                    .setTitle(title)
                    .setContent(content)
                    .setIsContentClickable(true)
                    .setTouchOutside(false)
                    .setPositiveBtn(getString(R.string.live_prompt_dialog_btn_know))
                    .setBtnListener(new PriorityListener() {
                        @Override
                        public void refreshPriorityUI(boolean isPositive) {
                            getActivity().finish();
                        }
                    })
                    .create()
                    .show();
        }
    }

    private void joinGroup() {
        // Order matters here. It checks groupId, requires login status 36864, then opens the
        // conversations and chat list and applies to join, registering messageListener last. Any
        // failed check shows no chat and exits the room.
        if (groupId == null) {
            WyToastUtils.showToast(getActivity(), "参数错误");
            exitRoom();
            return;
        }
        LogUtils.i(TAG, "joinGroup：" + groupId);
        int loginStatus = TIMControl.getInstance().isTIMLogin();
        if (loginStatus != 36864) {
            LogUtils.e(TAG, "请先登录");
            exitRoom();
            return;
        } else {
            Log.d(TAG, "initTIMGroup groupId" + groupId);
            if (groupId != null) {
                groupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
                c2cConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, groupId);
                Log.d(TAG, "initTIMGroup mConversation" + groupConversation);
            }
            systemConversation = TIMManager.getInstance().getConversation(TIMConversationType.System, "");
            chatAdapter = new ProviderListAdapter<>(getActivity(), null, R.layout.live_chat_list_item, chatMessages);
            lvLiveChatDialog.setAdapter(chatAdapter);
            // Stacking from the bottom keeps the newest line at the bottom of the visible list.
            lvLiveChatDialog.setStackFromBottom(true);
            lvLiveChatDialog.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Touching the chat list closes the comment bar; returning false lets the list
                    // keep scrolling.
                    setCommentBarVisible(false);
                    return false;
                }
            });
            // 申请入群
            TIMGroupManager.getInstance().applyJoinGroup(groupId, "申请加入" + groupId, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    // Code 10013 (already a member) counts as joined and does not close the video.
                    // Any other failure shows the code and text in a toast and closes the video.
                    if (i == 10013) {
                        LogUtils.i(TAG, "已经是群成员");
                        isJoinedGroup = true;
                    } else {
                        LogUtils.i(TAG, "加群失败,失败原因：" + i + ":" + s);
                        if (getActivity() != null && getActivity() instanceof ITIMSurfaceParent) {
                            Toast.makeText(getActivity(), "加群失败,失败原因：" + i + ":" + s, android.widget.Toast.LENGTH_SHORT).show();
                            ((ITIMSurfaceParent) getActivity()).onCloseVideo();
                        }
                    }
                }

                @Override
                public void onSuccess() {
                    Log.i(TAG, "applyJoinGroup success");
                    // The welcome line goes through addCommonMsg like any other chat line, so it
                    // appears on the next MSG_REFRESH_UI rather than immediately.
                    ChatEntity data = new ChatEntity();
                    data.setMsgContent(BxsApplication.getContext().getResources().getString(R.string.live_chat_welcome_msg));
                    data.setMsgType(1);
                    addCommonMsg(data);
                    isJoinedGroup = true;
                }
            });
            // The listener is added right after the asynchronous join request, before it
            // completes; batches that arrive before isJoinedGroup is set are dropped by the
            // listener.
            TIMManager.getInstance().addMessageListener(messageListener);

        }
    }

    private void loadGiftList() {
        // On success the list is cached and the panel is opened with refresh=true; a null result
        // leaves the cache unchanged and shows nothing.
        if (getActivity() == null) {
            return;
        }
        manageRpcCall(new VideoLiveService3().getGiftList(), new ErrorHandlingSubscriber<BXVideoLiveGiftInfo>(getActivity()) {
            @Override
            public void onSucceed(BXVideoLiveGiftInfo bxVideoLiveGiftInfo) {
                if (bxVideoLiveGiftInfo != null) {
                    giftInfo = bxVideoLiveGiftInfo;
                    giftListChanged(bxVideoLiveGiftInfo, true);
                }
            }

            @Override
            public void onVerifyError() {
                if (getActivity() != null && getActivity() instanceof ITIMSurfaceParent) {
                    ((ITIMSurfaceParent) getActivity()).onForceOffline();
                }
            }
        });
    }

    private void showRechargeDialog() {
        // The recharge button opens RechargeActivity; the dialog does not refresh the balance
        // itself, which arrives later through the sales user listener.
        LiveChargeDialog liveChargeDialog = new LiveChargeDialog(getActivity());
        liveChargeDialog.setOnRechargeClickListener(new LiveChargeDialog.OnRechargeClickListener() {
            @Override
            public void onRechargeClick(View v) {
                RechargeActivity.jumpTo(getActivity());
            }
        });
        liveChargeDialog.show();
    }

    private void followHost() {
        // Sends setFocus for the host's uuid. A null result or any error ends in
        // focusState(false), which shows the follow button again with the failure toast.
        if (getActivity() == null || hostInfo == null || hostInfo.getUuid() == null) {
            return;
        }
        if (hostInfo == null || hostInfo.getUuid() == null)
            return;
        if (getActivity() == null)
            return;
        List<String> userUuids = new ArrayList<>();
        userUuids.add(hostInfo.getUuid());
        manageRpcCall(new VideoLiveService3().setFocus(userUuids), new ErrorHandlingSubscriber<Boolean>(getActivity()) {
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
            public void onSucceed(Boolean aBoolean) {
                focusState(aBoolean != null ? aBoolean : false);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (getActivity() != null && getActivity() instanceof ITIMSurfaceParent) {
                    ((ITIMSurfaceParent) getActivity()).onForceOffline();
                }
            }
        });
    }

    // 刷新公聊消息
    private void flushChatMessages() {
        // Double-checked: the unlocked size check avoids taking the lock when nothing is pending,
        // and the check is repeated under the lock before the swap.
        List<ChatEntity> messages = null;
        // 加锁处理
        if (pendingCommonMsgs != null && pendingCommonMsgs.size() != 0) {
            synchronized (lock) {
                if (pendingCommonMsgs != null && pendingCommonMsgs.size() != 0) {
                    messages = pendingCommonMsgs;
                    pendingCommonMsgs = new ArrayList<>();
                }
            }
        } else {
            // 不处理
            return;
        }
        if (messages != null && messages.size() != 0) {
            isChatRefreshing = true;

            // Auto-scroll happens only near the end, measured before adding. Example: 120 items
            // with the last visible position 110 gives 10, under 15, so the list scrolls; a last
            // visible position of 100 gives 20 and the list stays where the user left it.
            int itemCount = lvLiveChatDialog.getCount();
            int lastVisible = lvLiveChatDialog.getLastVisiblePosition();
            boolean isAtEnd = (itemCount - lastVisible < 15);

            chatMessages.addAll(messages);
            chatAdapter.notifyDataSetChanged();
            if (isAtEnd) {
                lvLiveChatDialog.smoothScrollToPosition(lvLiveChatDialog.getCount() - 1);
            }
            isChatRefreshing = false;
        }
    }

    private void refreshAudienceCount() {
        // A negative cached count is shown as 0, so a count driven below zero by addAudience never
        // shows a minus sign.
        long cacheCount = audienceCount.get();
        if (cacheCount < 0) {
            tvLiveAudience.setText(String.format(getString(R.string.live_living_audience), String.valueOf(0)));
        } else {
            tvLiveAudience.setText(String.format(getString(R.string.live_living_audience), String.valueOf(cacheCount)));
        }
    }

    private void refreshFameCount() {
        // Same clamping as the audience count: a negative fame total is displayed as 0.
        long cacheFame = fameCount.get();
        if (cacheFame < 0) {
            tvAnchorFame.setText(String.format(getString(R.string.live_lecture_fame), String.valueOf(0)));
        } else {
            tvAnchorFame.setText(String.format(getString(R.string.live_lecture_fame), String.valueOf(cacheFame)));
        }
    }

    public static LiveTIMSurfaceFragment newInstance(BXVideoLiveRoomInfo info, boolean isAnchor) {
        // The keys "is_anchor" and "room_info" must match what readArguments reads in onCreate.
        LiveTIMSurfaceFragment liveSurfaceFragment = new LiveTIMSurfaceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_anchor", isAnchor);
        bundle.putSerializable("room_info", info);
        liveSurfaceFragment.setArguments(bundle);
        return liveSurfaceFragment;
    }

    // 刷新红包总数显示
    private void refreshRedPackTotal() {
        // redPackTotal is passed as a float format argument, so the string resource must take a
        // float; negative totals are shown as 0.0.
        if (redPackTotal < 0) {
            tvRedPack.setText(getActivity().getString(R.string.live_received_red_pack, 0.0f));
        } else {
            tvRedPack.setText(getActivity().getString(R.string.live_received_red_pack, redPackTotal));
        }
    }

    private void processTrumpetQueue() {
        // The anchor shows trumpets as rows in a RecyclerView gated by canShowNextItem; the
        // audience plays them one at a time in BigHornView.
        if (trumpetQueue == null || trumpetQueue.size() == 0) {
            return;
        }
        // 主播端和观众端采用不同的方式处理
        if (isAnchor) {
            // Example: with two rows showing, a new trumpet is added immediately, the count
            // reaches 3 and the 5 second gate starts. A trumpet that arrives within those 5
            // seconds waits in the queue, and when the gate opens it is added as the fourth row
            // and the head is trimmed.
            if (hornAdapter.getItemCount() < 3) {
                // 不足3条时立即允许展示下一条
                handler4.removeCallbacks(clearItemRunnable);
                canShowNextItem = true;
            }
            if (canShowNextItem && (trumpetQueue != null && trumpetQueue.size() != 0)) {
                ChatEntity data = trumpetQueue.get(0);
                trumpetQueue.remove(0);
                hornAdapter.addItem(data);
                canShowNextItem = false;
                // 处理消息数量大于3的情况
                int itemCount = hornAdapter.getItemCount();
                if (itemCount >= 3) {
                    // 清除消息，超出3个的部分清除
                    if (itemCount > 3) {
                        hornAdapter.removeItem(0, itemCount - 3 - 1);
                    }
                    // 5秒后允许展示下一条
                    handler4.postDelayed(clearItemRunnable, 5 * 1000);
                }
            }
        } else {
            // At most one trumpet is taken per refresh, and only while none is playing; the onEnd
            // callback frees the player.
            if (isHornPlaying || (trumpetQueue == null || trumpetQueue.size() == 0)) {
                return;
            }
            ChatEntity data = trumpetQueue.get(0);
            trumpetQueue.remove(0);
            // An entry with no sender or content has already been taken off the queue here, so it
            // is dropped without playing and the next one waits for the following refresh.
            if (data == null || TextUtils.isEmpty(data.getSenderName()) || TextUtils.isEmpty(data.getMsgContent())) {
                return;
            }
            isHornPlaying = true;
            bhvLiveHorn.startHorn(data, new BigHornView.OnHornPlayListener() {
                @Override
                public void onEnd() {
                    isHornPlaying = false;
                }
            });
        }

    }

    // 处理大礼物展示
    private void processBigGiftQueue() {
        // One big gift plays at a time; onEnd clears the flag. An entry without a sender is
        // removed and skipped, and on the anchor side the gift also goes to the notification bar.
        if (bigGiftQueue == null || bigGiftQueue.size() == 0) {
            return;
        }
        if (isBigGiftPlaying || (bigGiftQueue == null || bigGiftQueue.size() == 0)) {
            return;
        }
        GiftEntity data = bigGiftQueue.get(0);
        bigGiftQueue.remove(0);
        if (data == null || data.getFrom() == null) {
            return;
        }
        isBigGiftPlaying = true;
        ivGif.start(data, new BigGiftView.OnGiftPlayListener() {
            @Override
            public void onEnd() {
                isBigGiftPlaying = false;
            }
        });
        if (isAnchor) {
            bgnvLive.start(data);
        }
    }

    // 处理小礼物展示
    private void processSmallGiftQueue() {
        // Two slots share the queue. A gift that continues a slot's current gift stays in that
        // slot, and a different gift goes to the first free slot, top first; if both slots are
        // busy it waits. A slot that is left finished but not idle is slid out after 1.7 seconds.
        if (smallGiftQueue == null || smallGiftQueue.isEmpty()) {
            if (!sgvLiveSmallGift1.isPlaying() && !sgvLiveSmallGift1.isIdle()) {
                // 1.7秒后滑出
                getHandler().postDelayed(hideSmallGift1Runnable, 1700);
            }
            if (!sgvLiveSmallGift2.isPlaying() && !sgvLiveSmallGift2.isIdle()) {
                // 1.7秒后滑出
                getHandler().postDelayed(hideSmallGift2Runnable, 1700);
            }
            return;
        }

        // 检查下一个礼物是否相同，相同的话看看另一个小礼物是否在播放，否则尝试播放队列中的其他礼物
        final GiftEntity data = smallGiftQueue.get(0);
        LogUtils.d("IMMessage", "--------coNum: " + data.getCoNum());
        if (isSmallGiftSame(data)) {
            // Example: slot 1 shows (A, rose) and the queue holds [(A, rose), (B, rose)] with both
            // slots free. Slot 1 takes index 0, then findDifferentGiftIndex on the remaining [(B,
            // rose)] returns 0, so slot 2 plays B out of queue order.
            if (sgvLiveSmallGift1.isNextGiftSame(data)) {
                // 尝试处理上方的ItemView
                if (!sgvLiveSmallGift1.isPlaying()) {
                    // 移除消失动画
                    getHandler().removeCallbacks(hideSmallGift1Runnable);
                    // 开始播放当前数据
                    smallGiftQueue.remove(0);
                    sgvLiveSmallGift1.start(data);
                }
                // 尝试处理下方的ItemView
                if (!sgvLiveSmallGift2.isPlaying()) {
                    // 与正在播放的礼物不同的礼物的索引
                    int differentGiftIndex = findDifferentGiftIndex(data);
                    // No different gift is waiting, so the idle second slot is scheduled to slide
                    // out instead of staying on screen.
                    if (differentGiftIndex < 0 || differentGiftIndex >= smallGiftQueue.size()) {
                        // 1.7秒后滑出
                        getHandler().postDelayed(hideSmallGift2Runnable, 1700);
                    } else {
                        // 移除消失动画
                        getHandler().removeCallbacks(hideSmallGift2Runnable);
                        // 开始播放differentGiftData
                        GiftEntity differentGiftData = smallGiftQueue.get(differentGiftIndex);
                        smallGiftQueue.remove(differentGiftIndex);
                        sgvLiveSmallGift2.start(differentGiftData);
                    }
                }
            } else if (sgvLiveSmallGift2.isNextGiftSame(data)) {
                // 尝试处理下方的ItemView
                if (!sgvLiveSmallGift2.isPlaying()) {
                    // 移除消失动画
                    getHandler().removeCallbacks(hideSmallGift2Runnable);
                    // 开始播放当前数据
                    smallGiftQueue.remove(0);
                    sgvLiveSmallGift2.start(data);
                }
                // 尝试处理上方的ItemView
                if (!sgvLiveSmallGift1.isPlaying()) {
                    // 与正在播放的礼物不同的礼物的索引
                    int differentGiftIndex = findDifferentGiftIndex(data);
                    if (differentGiftIndex < 0 || differentGiftIndex >= smallGiftQueue.size()) {
                        // 1.7秒后滑出
                        getHandler().postDelayed(hideSmallGift1Runnable, 1700);
                    } else {
                        // 移除消失动画
                        getHandler().removeCallbacks(hideSmallGift1Runnable);
                        // 开始播放differentGiftData
                        GiftEntity differentGiftData = smallGiftQueue.get(differentGiftIndex);
                        smallGiftQueue.remove(differentGiftIndex);
                        sgvLiveSmallGift1.start(differentGiftData);
                    }
                }
            }
        } else {
            if (!sgvLiveSmallGift1.isPlaying()) {
                getHandler().removeCallbacks(hideSmallGift1Runnable);
                smallGiftQueue.remove(0);
                sgvLiveSmallGift1.start(data);
            } else if (!sgvLiveSmallGift2.isPlaying()) {
                getHandler().removeCallbacks(hideSmallGift2Runnable);
                smallGiftQueue.remove(0);
                sgvLiveSmallGift2.start(data);
            }
        }
    }

    private void exitRoom() {
        // An audience activity gets the final audience count before the video is closed; both
        // steps need the activity still attached.
        if (!isAnchor && getActivity() != null && getActivity() instanceof LiveAudienceActivity) {
            ((LiveAudienceActivity) getActivity()).setAudienceNum(audienceCount.get());
        }
        if (getActivity() != null && getActivity() instanceof ITIMSurfaceParent) {
            ((ITIMSurfaceParent) getActivity()).onCloseVideo();
        }
    }

    private void toggleBarrage() {
        // The overlay follows the new flag at once; isBarrageOn has no other reader besides this
        // toggle and onViewCreated.
        isBarrageOn = !isBarrageOn;
        setDanmuVisible(isBarrageOn);
    }

    private void toggleTrumpet() {
        // Toggling changes only the icon and hint; sendComment and isValidMessage read isTrumpetOn
        // when the user sends.
        isTrumpetOn = !isTrumpetOn;
        setTrumpetMode(isTrumpetOn);
    }

    private void showExitDialog() {
        // Only the anchor reaches this from onBackPressed; the positive button closes the video,
        // and touching outside just dismisses the dialog.
        if (getActivity() != null) {
            WYCommonDialog.createBuilder(getActivity())
                    .setContent(getString(R.string.live_exit_dialog_content))
                    .setPositiveBtn("确定").setNegativeBtn("取消")
                    .setBtnListener(new PriorityListener() {
                        @Override
                        public void refreshPriorityUI(boolean isPositive) {
                            if (isPositive && getActivity() != null && getActivity() instanceof ITIMSurfaceParent) {
                                ((ITIMSurfaceParent) getActivity()).onCloseVideo();
                            }
                        }
                    }).setTouchOutside(true)
                    .create()
                    .show();
        }
    }

    private void refreshLiveTime() {
        // Example: 3725 seconds gives 1 h, 2 min and 5 s and shows "01:02:05"; 125 seconds shows
        // "02:05" because an hour of "00" is dropped. Hours over 99 print with three digits.
        long elapsedHours = elapsedSeconds / 3600;
        long elapsedMinutes = (elapsedSeconds % 3600) / 60;
        long elapsedRemainSeconds = ((elapsedSeconds % 3600) % 60);
        String strHour;
        String strMinute;
        String strSecond;
        if (elapsedHours < 10) {
            strHour = "0" + elapsedHours;
        } else {
            strHour = "" + elapsedHours;
        }
        if (elapsedMinutes < 10) {
            strMinute = "0" + elapsedMinutes;
        } else {
            strMinute = "" + elapsedMinutes;
        }
        if (elapsedRemainSeconds < 10) {
            strSecond = "0" + elapsedRemainSeconds;
        } else {
            strSecond = "" + elapsedRemainSeconds;
        }
        String strTime;
        if (strHour.equals("00")) {
            strTime = strMinute + ":" + strSecond;
        } else {
            strTime = strHour + ":" + strMinute + ":" + strSecond;
        }
        tvLiveTime.setText(String.format(getString(R.string.live_already_living), strTime));
    }

    private void showAutoFollowDialog() {
        // Only for an audience member who is not yet following and has host info; the dialog's
        // follow button posts MSG_FOLLOW_HOST so followHost runs on the handler.
        if (isAnchor || isFocused || hostInfo == null) {
            return;
        }
        LiveAutoFollowDialog dialog = new LiveAutoFollowDialog(getActivity(), hostInfo, new LiveAutoFollowDialog.FollowListener() {
            @Override
            public void follow() {
                LiveStatsUtils.clickDialogFollow(getActivity());
                sendHandlerMessage(HandlerCode.MSG_FOLLOW_HOST, null);
            }
        });
        dialog.show();
    }

    /**
     * 使用selfName前调用，获取当前用户名
     */
    private void fetchSelfName() {
        try {
            // A NullNameException leaves selfName null; callers that need a sender name return
            // early on null.
            selfName = SelfUserInfoControl.getInstance().getName();
        } catch (SelfUserInfoControl.NullNameException e) {
            selfName = null;
            e.printStackTrace();
        }
    }

    @Override
    public void addAudience(int number) {
        // Adds the signed delta to the shared count; refreshAudienceCount shows it on the next
        // MSG_REFRESH_UI.
        audienceCount.addAndGet(number);
    }

    @Override
    public void addBigGift(GiftEntity giftData) {
        // Null entries are ignored; a queued big gift plays on a later MSG_REFRESH_UI once the
        // player is free.
        if (giftData != null) {
            bigGiftQueue.add(giftData);
        }
    }

    @Override
    public void addCommonMsg(ChatEntity data) {
        // The list is recreated if it is missing; the append runs under lock because
        // flushChatMessages may be swapping the list at the same time.
        if (data != null) {
            synchronized (lock) {
                if (pendingCommonMsgs == null) {
                    pendingCommonMsgs = new ArrayList<>();
                }
                pendingCommonMsgs.add(data);
            }
        }
    }

    @Override
    public void addFame(int number) {
        fameCount.addAndGet(number);
    }

    @Override
    public void addPraise(int number) {
        // Each call counts one heart; refreshThumbUp plays the accumulated total on the next
        // refresh.
        praiseCount.incrementAndGet();
    }

    @Override
    public void addRedPacket(float amount) {
        // Only positive amounts are added, so the shown total never goes down.
        if (amount > 0) {
            redPackTotal += amount;
        }
    }

    @Override
    public void addSmallGift(GiftEntity giftData) {
        if (giftData != null) {
            smallGiftQueue.add(giftData);
        }
    }

    @Override
    public void addTrumpet(ChatEntity data) {
        if (data != null) {
            trumpetQueue.add(data);
        }
    }

    public void autoFocus() {
        // 聚焦模式
        final AVVideoCtrl mVideoCtrl = QavsdkControl.getInstance().getAVContext().getVideoCtrl();
        if (mVideoCtrl == null) {
            return;
        }
        Camera mCamera = null;
        if (mVideoCtrl.getCamera() instanceof Camera)
            mCamera = (Camera) mVideoCtrl.getCamera();
        if (mCamera == null)
            return;
        android.hardware.Camera.Parameters xParams = (android.hardware.Camera.Parameters) mVideoCtrl.getCameraPara();
        List<String> focusModes = xParams.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(android.hardware.Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            xParams.setFocusMode(android.hardware.Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            xParams.setFocusMode(android.hardware.Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            mCamera.setParameters(xParams);
            mCamera.cancelAutoFocus();
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (success) {
                        camera.cancelAutoFocus();
                    }
                }
            });
        }
    }

    public void focusState(boolean focused) {
        // Stores the flag, tells an audience activity about it, and shows the follow button only
        // when not following; every call also shows a success or failure toast.
        isFocused = focused;
        if (getActivity() != null && getActivity() instanceof ITIMSurfaceAudienceParent) {
            ((ITIMSurfaceAudienceParent) getActivity()).changeFocusState(isFocused);
        }
        if (focused) {
            llWatch.setVisibility(View.GONE);
            WyToastUtils.showToast(getActivity(), getString(R.string.live_set_focus_success));
        } else {
            llWatch.setVisibility(View.VISIBLE);
            WyToastUtils.showToast(getActivity(), getString(R.string.live_set_focus_fail));
        }
    }

    public void giftListChanged(BXVideoLiveGiftInfo result, boolean refresh) {
        if (result != null) {
            // A 100 dp spacer is reserved before the popup appears, and the popup's dismiss
            // listener sets it back to 0. The popup is anchored at the bottom center of the
            // fragment's root view.
            viewGiftWindowHeight.getLayoutParams().height = com.blankj.utilcode.util.SizeUtils.dp2px(100.0F);
            liveScrollView.requestLayout();
            giftPopup.refreshData(result, refresh);
            PopupWindow giftWindow = giftPopup;
            View peekerView = getView();
            if (giftWindow instanceof PopupWindow) {
                VdsAgent.showAtLocation(giftWindow, peekerView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                giftWindow.showAtLocation(peekerView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    @Override
    public void instanceSystemMessage(TIMElem elem) {
        // A delete-group system element posts MSG_GROUP_DELETED and stops there, because
        // userDataStr stays null. Custom system data and text elements are parsed as JSON, and
        // only mType 6 is acted on.
        String userDataStr = null;
        if (elem instanceof TIMGroupSystemElem) {
            TIMGroupSystemElem sysElem = (TIMGroupSystemElem) elem;
            if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE == sysElem.getSubtype()) {
                // 群组被删除
                sendHandlerMessage(HandlerCode.MSG_GROUP_DELETED, null);
            } else if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO == sysElem.getSubtype()) {
                byte[] userData = sysElem.getUserData();
                if (userData != null && userData.length > 0) {
                    // The payload bytes are decoded with the platform default charset; empty or
                    // null data returns without parsing.
                    userDataStr = new String(userData);
                } else {
                    return;
                }
            }
        } else if (elem instanceof TIMTextElem) {
            TIMTextElem sysElem = (TIMTextElem) elem;
            userDataStr = sysElem.getText();
        }
        if (userDataStr != null) {
            JSONObject jsonObject = JSONObject.parseObject(userDataStr);
            if (jsonObject == null) {
                return;
            }
            LogUtils.e(TAG, "doParseTIMMessage: " + jsonObject.toString());
            Integer mType = jsonObject.getInteger("mType");
            if (mType == null) {
                return;
            }
            switch (mType) {
                case 6:
                    // The comment bar is closed first; the force-exit dialog is shown on the
                    // handler thread, using the reason text when one is present.
                    setCommentBarVisible(false);
                    String reason = jsonObject.getString("reason");
                    LogUtils.d(TAG, "outLiveRoom reason: " + reason);
                    sendHandlerMessage(HandlerCode.MSG_FORCE_EXIT_ROOM, reason);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void notifyRefresh() {
        // Each call counts as 500 ms once the video has completed. Starting at 0, calls 1 to 121
        // raise the count to 60,500, call 122 posts the follow dialog, and the -1 value stops any
        // further dialog.
        sendHandlerMessage(HandlerCode.MSG_REFRESH_UI, null);
        // 视频开始后计时，超过60秒弹出一次关注窗口
        if (isAnchor && isFocused) {
            return;
        }
        if (isVideoComplete) {
            if (hornCountdown != -1 && hornCountdown <= 60 * 1000) {
                // 累加计时
                hornCountdown += 500L;
            } else if (hornCountdown != -1) {
                // 超过了设定间隔
                sendHandlerMessage(HandlerCode.MSG_SHOW_FOLLOW_CANDIDATE, null);
                // 只弹出一次
                hornCountdown = -1;
            }
        }
    }

    public boolean onBackPressed() {
        // Back is handled in this order: an open keyboard closes first, the anchor gets an exit
        // confirmation, and an audience member whose activity is a ITIMSurfaceAudienceParent leaves through
        // onBackFinish. Otherwise false lets the caller handle it.
        if (kblLiveSurface != null && kblLiveSurface.hasKeybord()) {
            setCommentBarVisible(false);
        } else if (isAnchor) {
            showExitDialog();
        } else if (getActivity() != null && getActivity() instanceof ITIMSurfaceAudienceParent) {
            ((ITIMSurfaceAudienceParent) getActivity()).onBackFinish();
            // The back arrow is disabled once onBackFinish is called, so another tap cannot
            // trigger it again.
            rlBackArrow.setEnabled(false);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Every control registered in onViewCreated ends here. Follow and praise work goes through
        // the handler or the rate check, and the red packet dialog is rebuilt on each click.
        switch (v.getId()) {
            case R.id.iv_live_comment_trumpet:
                toggleTrumpet();
                break;
            case R.id.tv_live_comment_send:
                sendComment(etLiveCommentEdit.getText().toString());
                break;
            case R.id.iv_live_switch_danmu:
                LiveStatsUtils.clickBarrage(getActivity());
                toggleBarrage();
                break;
            case R.id.rl_back_arrow:
                // Fast repeated taps on the back arrow are ignored, and so is the return value of
                // onBackPressed.
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    onBackPressed();
                }
                break;
            case R.id.iv_live_send_red_pack:
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                LiveStatsUtils.clickRedPacketLiving(getActivity());
                // The dialog's show callback is guarded against showing twice; on dismiss the
                // keyboard is toggled only when KeyBoardLayout reports it open.
                redPacketDialog = new LiveRedPacketDialog(getActivity(), roomId, null, null, new ILiveRedPacketListener() {
                    @Override
                    public void onDismiss() {
                        // 键盘处于显示状态时切换软键盘
                        if (getActivity() != null && kblLiveSurface.hasKeybord()) {
                            //弹出或者收起软键盘
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        EventBus.getDefault().post(new ForceOfflineEvent());
                    }

                    @Override
                    public void show() {
                        if (redPacketDialog != null && !redPacketDialog.isShowing()) {
                            redPacketDialog.show();
                        }
                    }
                });
                redPacketDialog.initAndShow();
                break;
            case R.id.iv_live_send_msg:
                LiveStatsUtils.clickChat(getActivity());
                setCommentBarVisible(true);
                break;
            case R.id.iv_live_send_gift:
                LiveStatsUtils.clickGift(getActivity());
                showGiftPanel(false);
                break;
            case R.id.iv_live_send_praise:
                LiveStatsUtils.clickLikes(getActivity());
                // The heart always animates locally, but the like message is sent only when
                // UserUtils.checkInterval allows it, and only with a known sender name.
                mHeartLayout.addFavor();
                if (!UserUtils.checkInterval()) {
                    return;
                }
                fetchSelfName();
                if (selfName != null) {
                    org.json.JSONObject jsonObject = new org.json.JSONObject();
                    try {
                        jsonObject.put("mType", 5);
                        jsonObject.put("from", selfName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    sendLikeMessage(jsonObject.toString());
                }
                break;
            case R.id.ll_watch:
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                LiveStatsUtils.clickLiveFollow(getActivity());
                sendHandlerMessage(HandlerCode.MSG_FOLLOW_HOST, null);
                break;
            case R.id.iv_switch_camera:
                if (getActivity() != null && getActivity() instanceof ITIMSurfaceAnchorParent) {
                    ((ITIMSurfaceAnchorParent) getActivity()).switchCamera();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // readArguments must run here, before onViewCreated reads groupId and the role. handler4
        // is created on this thread, which fixes the looper its messages run on.
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.live_living_surface_style);
        readArguments();
        handler4 = new FragmentHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog window is configured before the layout is inflated; ButterKnife then binds
        // every @BindView field to this view.
        super.onCreateView(inflater, container, savedInstanceState);
        setupDialogWindow();
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Teardown order: the timer stops new ticks, the controller stops, pending slide-outs and
        // the horn are cancelled, and the red packet dialog is dismissed. Then the TIM listener is
        // removed and the handler's queue is cleared last, so no queued message runs afterwards.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (messageController != null) {
            messageController.stop();
        }
        if (getHandler() != null) {
            getHandler().removeCallbacks(hideSmallGift1Runnable);
            getHandler().removeCallbacks(hideSmallGift2Runnable);
        }
        if (bhvLiveHorn != null) {
            bhvLiveHorn.cancel();
        }
        if (redPacketDialog != null)
            redPacketDialog.dismiss();
        TIMManager.getInstance().removeMessageListener(messageListener);
        handler4.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerSalesUserListener in onViewCreated, so the popup stops getting
        // balance updates once the view is gone.
        BXSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(salesUserListener);
    }

    /**
     * Records that this dialog saw the first back key down, so only an up that follows such a down
     * is forwarded to the activity.
     */
    boolean backKeyDown = false;

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            LogUtils.e(TAG, "back pressed, on key up");
            if (backKeyDown) {
                LogUtils.e(TAG, "do back key up");
                if (getActivity() != null) {
                    getActivity().onKeyUp(keyCode, event);
                }
            }
            backKeyDown = false;
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            LogUtils.e(TAG, "back pressed, on key down");
            backKeyDown = true;
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        // Leaving the screen always closes the comment bar and the keyboard.
        super.onPause();
        // 收起软键盘
        setCommentBarVisible(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Setup order: the balance listener, the gift config, the group join (which may exit at
        // once), role-specific controls, the timer, the initial modes and then the listeners. The
        // message controller and gift popup are created last, and only when groupId is non-null.
        super.onViewCreated(view, savedInstanceState);
        // 监听用户信息变化，更新余额
        registerSalesUserListener();
        // 初始化礼物显示信息
        initGiftConfig();
        // 加入TIM群，并获取群消息
        joinGroup();
        // 根据当前人员是主播、需要关注的观众还是关注了的观众进行界面初始化
        if (isAnchor) {
            ivLiveSwitchDanmu.setVisibility(View.GONE);
            ivLiveSendGift.setVisibility(View.GONE);
            ivLiveSendPraise.setVisibility(View.GONE);
            ivLiveSendRedPack.setVisibility(View.GONE);
            tvRedPack.setVisibility(View.VISIBLE);
            llWatch.setVisibility(View.GONE);
            ivSwitchCamera.setVisibility(View.VISIBLE);
            // 初始化号角消息
            rvLiveHornMsg.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rvLiveHornMsg.setLayoutManager(layoutManager);
            SlideItemAnimator animator = new SlideItemAnimator();
            rvLiveHornMsg.setItemAnimator(animator);
            hornAdapter = new LiveHornMsgAdapter(getActivity(), handler4);
            AnimationAdapterWrapper animatorAdapter = new AnimationAdapterWrapper(hornAdapter);
            rvLiveHornMsg.setAdapter(animatorAdapter);
            // 主播端不显示大号角，大礼物通知先隐藏
            bhvLiveHorn.setVisibility(View.GONE);
            bgnvLive.setVisibility(View.INVISIBLE);
        } else {
            ivLiveSwitchDanmu.setVisibility(View.VISIBLE);
            ivLiveSendGift.setVisibility(View.VISIBLE);
            ivLiveSendPraise.setVisibility(View.VISIBLE);
            ivLiveSendRedPack.setVisibility(View.VISIBLE);
            tvRedPack.setVisibility(View.GONE);
            llWatch.setVisibility(isFocused ? View.GONE : View.VISIBLE);
            ivSwitchCamera.setVisibility(View.GONE);
            // 取消主播端需要的号角消息栏
            rvLiveHornMsg.setVisibility(View.GONE);
            bhvLiveHorn.setVisibility(View.INVISIBLE);
            bgnvLive.setVisibility(View.GONE);
        }

        // 初始化直播时长计时器
        tvLiveTime.setVisibility(View.VISIBLE);
        // A daemon timer, so it does not keep the process alive; the first tick comes after one
        // second, then one per second.
        timer = new Timer(true);
        timer.schedule(new ElapsedTimeTask(), 1000, 1000);
        // UI初始化
        isTrumpetOn = false;
        setTrumpetMode(isTrumpetOn);
        isBarrageOn = true;
        setDanmuVisible(isBarrageOn);
        refreshHostInfo();
        // The footer, gift area, chat scroll view and hearts stay invisible until videoComplete
        // shows them.
        rlLiveFooterBar.setVisibility(View.INVISIBLE);
        llGifContainer.setVisibility(View.INVISIBLE);
        liveScrollView.setVisibility(View.INVISIBLE);
        mHeartLayout.setVisibility(View.INVISIBLE);
        rlLiveCommentBar.setVisibility(View.GONE);
        ivLiveSendMsg.setVisibility(View.VISIBLE);
        rlBackArrow.setEnabled(true);

        // 事件监听和UI处理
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

        kblLiveSurface.setOnkbdStateListener(new KeyBoardLayout.onKybdsChangeListener() {
            @Override
            public void onKeyBoardStateChange(int state) {
                // State -2 (logged as hide) closes the comment bar and brings back the controls
                // and title; -3 (logged as show) hides the title and fame bar. Both re-scroll the
                // content.
                switch (state) {
                    case -2:
                        LogUtils.e(TAG, "keyboard hide");
                        rlLiveCommentBar.setVisibility(View.GONE);
                        rlLiveControlPanel.setVisibility(View.VISIBLE);
                        sendHandlerMessage(HandlerCode.MSG_UPDATE_SCROLLVIEW, null);
                        llLiveTitleBar.setVisibility(View.VISIBLE);
                        llAnchorFameLv.setVisibility(View.VISIBLE);
                        break;
                    case -3:
                        LogUtils.e(TAG, "keyboard show");
                        sendHandlerMessage(HandlerCode.MSG_UPDATE_SCROLLVIEW, null);
                        llLiveTitleBar.setVisibility(View.GONE);
                        llAnchorFameLv.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
        liveScrollView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                //点击容器时直接收起软键盘、评论框
                setCommentBarVisible(false);
                // Returning true consumes every touch, so the scroll view never scrolls by hand;
                // its position is set only by MSG_UPDATE_SCROLLVIEW.
                return true;
            }
        });
        liveScrollView.setVerticalScrollBarEnabled(false);
        sendHandlerMessage(HandlerCode.MSG_UPDATE_SCROLLVIEW, null);
        if (groupId == null) {
            exitRoom();
        } else {
            // The controller gets this fragment as its ITIMView, so its add* and notifyRefresh
            // calls come back here.
            messageController = new TIMMessageCenterImpl(groupId, isAnchor, this);// 消息控制器
            messageController.start();
            // 初始化礼物面板
            giftPopup = new GiftPopuWindow(getActivity(), new IGiveGiftListener() {
                @Override
                public void onGiftComboEnd(long giftId, int count) {
                    reportGiftCombo(giftId, count);
                }

                @Override
                public void onGiveGift(long giftId, int count) {
                    sendGiftFromPanel(giftId, count);
                }

                @Override
                public void onShowBottomSheet() {
                    // Opening the menu closes the gift panel and hides the footer; the menu's
                    // dismiss listener shows the footer again. Item 0 opens About, item 1 opens
                    // Feedback, and item 2 only shows a toast.
                    if (giftPopup != null) {
                        giftPopup.dismiss();
                    }
                    rlLiveFooterBar.setVisibility(View.INVISIBLE);
                    List<String> itemList = new ArrayList<>();
                    itemList.add(getResources().getString(R.string.about_bxs));
                    itemList.add(getResources().getString(R.string.make_suggestion));
                    itemList.add(getResources().getString(R.string.report));
                    moreListPop = new LiveBottomListPop<>(getActivity(), itemList, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            switch (i) {
                                case 0:
                                    Intent aboutIntent = new Intent(getActivity(), AboutUsActivity.class);
                                    startActivity(aboutIntent);
                                    break;
                                case 1:
                                    Intent feedbackIntent = new Intent(getActivity(), FeedbackActivity.class);
                                    startActivity(feedbackIntent);
                                    break;
                                case 2:
                                    // 添加举报
                                    WyToastUtils.showSafeToast(getActivity(),
                                            getResources().getString(R.string.report_toast));
                                    break;
                                default:
                                    break;
                            }

                        }
                    });
                    moreListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            rlLiveFooterBar.setVisibility(View.VISIBLE);
                        }
                    });
                    PopupWindow listWindow = moreListPop;
                    View peekerView = getView();
                    if (listWindow instanceof PopupWindow) {
                        VdsAgent.showAtLocation(listWindow, peekerView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else {
                        listWindow.showAtLocation(peekerView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }
            });
            giftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Closing the gift panel restores the footer and collapses the 100 dp spacer
                    // that giftListChanged reserved.
                    rlLiveFooterBar.setVisibility(View.VISIBLE);
                    viewGiftWindowHeight.getLayoutParams().height = 0;
                    viewGiftWindowHeight.requestLayout();
                }
            });
            giftPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
            viewGiftWindowHeight.getLayoutParams().height = 0;
            liveScrollView.requestLayout();
        }
    }

    public void refreshThumbUp() {
        // Example: if three likes arrived since the last refresh, getAndSet returns 3 and resets
        // the count to 0, and three hearts are added.
        int cacheCount = praiseCount.getAndSet(0);
        for (int i = 0; i < cacheCount; i++) {
            mHeartLayout.addFavor();
        }
    }

    public void videoComplete() {
        // Besides revealing the overlay, this starts the follow-dialog countdown in notifyRefresh.
        isVideoComplete = true;
        rlLiveFooterBar.setVisibility(View.VISIBLE);
        liveScrollView.setVisibility(View.VISIBLE);
        llGifContainer.setVisibility(View.VISIBLE);
        mHeartLayout.setVisibility(View.VISIBLE);
    }

    /**
     * New horn rows start one root-view width to the right and slide to 0; removed rows fade to
     * alpha 0. Durations, delays and the interpolator come from BaseItemAnimator.
     */
    class SlideItemAnimator extends BaseItemAnimator {
        public SlideItemAnimator() {
        }

        @Override
        protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
            ViewCompat.setTranslationX(holder.itemView, holder.itemView.getRootView().getWidth());
            ViewCompat.setAlpha(holder.itemView, 1);
        }

        @Override
        protected void animateRemoveImpl(RecyclerView.ViewHolder holder) {
            ViewCompat.animate(holder.itemView)
                    .alpha(0)
                    .setDuration(getRemoveDuration())
                    .setInterpolator(interpolator)
                    .setListener(new DefaultRemoveVpaListener(holder))
                    .setStartDelay(getRemoveDelay(holder))
                    .start();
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

    private class ElapsedTimeTask extends TimerTask {
        @Override
        public void run() {
            elapsedSeconds++;
            handler4.sendEmptyMessage(HandlerCode.MSG_TIMER_TASK);
        }
    }

    // Handler 消息类型
    private static final class HandlerCode {
        /**
         * The codes only need to be distinct within handler4; they are not shared with other
         * handlers.
         */
        static final int MSG_REMOVE_HORN_MSG = 1;
        static final int MSG_GROUP_DELETED = 4097;
        static final int MSG_ALERT_TEXT_LENGTH_TOO_LONG = 4098;
        static final int MSG_ALERT_CANNOT_FIND_RECEIVER = 4099;
        static final int MSG_TIMER_TASK = 4101;
        static final int MSG_REFRESH_UI = 4115;
        static final int MSG_UPDATE_SCROLLVIEW = 4116;
        static final int MSG_SHOW_FOLLOW_CANDIDATE = 4117;
        static final int MSG_FOLLOW_HOST = 4118;
        static final int MSG_SEND_GIFT_MESSAGE = 4119;
        static final int MSG_SEND_COMMENT_MSG = 4120;
        static final int MSG_ALERT_TEXT_LENGTH_TOO_BIG = 4121;
        static final int MSG_FORBID_SEND = 4128;
        static final int MSG_FORCE_EXIT_ROOM = 4129;
    }

    /**
     * Runs every posted code on the looper of the thread that built it, and ignores messages once
     * the fragment reference is null or its viewDestroyed flag is set.
     */
    private static class FragmentHandler extends Handler {
        private LiveTIMSurfaceFragment fragment;

        public FragmentHandler(LiveTIMSurfaceFragment fragment) {
            this.fragment = new WeakReference<LiveTIMSurfaceFragment>(fragment).get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (fragment == null || fragment.viewDestroyed)
                return;
            switch (msg.what) {
                case HandlerCode.MSG_UPDATE_SCROLLVIEW:
                    // Scrolls to the bottom of the content. Example: content 1200 px tall in an
                    // 800 px view scrolls to 400; when the content fits, nothing scrolls.
                    int distance = fragment.rlLiveSurfaceContent.getMeasuredHeight() - fragment.liveScrollView.getHeight();
                    if (distance > 0)
                        fragment.liveScrollView.scrollTo(0, distance);
                    break;
                case HandlerCode.MSG_REFRESH_UI:
                    // 处理大礼物
                    if (!fragment.isBigGiftPlaying) {
                        fragment.processBigGiftQueue();
                    }
                    // 处理小礼物
                    if (!fragment.sgvLiveSmallGift1.isPlaying() || !fragment.sgvLiveSmallGift2.isPlaying()) {
                        fragment.processSmallGiftQueue();
                    }
                    // 处理号角消息
                    if (!fragment.isHornPlaying) {
                        fragment.processTrumpetQueue();
                    }
                    // 处理TIM消息
                    if (!fragment.isChatRefreshing) {
                        fragment.flushChatMessages();
                    }

                    // 更新观众数目等Header信息
                    fragment.refreshAudienceCount();
                    fragment.refreshFameCount();
                    fragment.refreshThumbUp();
                    fragment.refreshRedPackTotal();

                    break;
                case HandlerCode.MSG_SHOW_FOLLOW_CANDIDATE:
                    fragment.showAutoFollowDialog();
                    break;
                case HandlerCode.MSG_FOLLOW_HOST:
                    fragment.followHost();
                    break;
                case HandlerCode.MSG_GROUP_DELETED:
                    fragment.exitRoom();
                    EventBus.getDefault().post(new GroupDeletedEvent());
                    break;
                case HandlerCode.MSG_TIMER_TASK:
                    fragment.refreshLiveTime();
                    break;
                case HandlerCode.MSG_REMOVE_HORN_MSG:
                    if (msg.obj instanceof ChatEntity) {
                        ChatEntity data = (ChatEntity) msg.obj;
                        fragment.removeHornMessage(data);
                    }
                    break;
                case HandlerCode.MSG_SEND_COMMENT_MSG:
                    if (msg.obj instanceof String) {
                        fragment.sendTextMessage((String) msg.obj);
                    }
                    break;
                case HandlerCode.MSG_ALERT_TEXT_LENGTH_TOO_LONG:
                    Toast.makeText(fragment.getActivity(), "消息太长，发送失败", Toast.LENGTH_SHORT).show();
                    break;
                case HandlerCode.MSG_SEND_GIFT_MESSAGE:
                    // Gift announcements are sent through sendRedPacketText, which uses the
                    // conversation's red packet send call.
                    if (msg.obj instanceof String) {
                        fragment.sendRedPacketText((String) msg.obj);
                    }
                    break;
                case HandlerCode.MSG_ALERT_CANNOT_FIND_RECEIVER:
                    Toast.makeText(fragment.getActivity(), "对方账号不存在或未登陆过！", Toast.LENGTH_SHORT).show();
                    break;
                case HandlerCode.MSG_ALERT_TEXT_LENGTH_TOO_BIG:
                    if (msg.obj instanceof Integer) {
                        // The maximum from isValidMessage, 100 or 35, is formatted into the toast.
                        Toast.makeText(fragment.getActivity(), String.format(Locale.CHINA, "最多不能超过%1$s个字", msg.obj), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case HandlerCode.MSG_FORCE_EXIT_ROOM:
                    // A null reason is allowed; showForceExitDialog then keeps the default text
                    // for the role.
                    if (msg.obj == null || msg.obj instanceof String) {
                        String errMsg = (String) msg.obj;
                        fragment.showForceExitDialog(errMsg);
                    }
                    break;

                case HandlerCode.MSG_FORBID_SEND:
                    new WYCommonDialog.Builder(fragment.getActivity())
                            .setTitle(fragment.getString(R.string.live_dialog_forbid_send_title))
                            .setContentSize(13)
                            .setContent(fragment.getString(R.string.live_dialog_forbid_send_content))
                            .setPositiveBtn(fragment.getString(R.string.live_prompt_dialog_btn_know))
                            .setIsContentClickable(true)
                            .setBtnListener(new PriorityListener() {
                                @Override
                                public void refreshPriorityUI(boolean isPositive) {
                                }
                            })
                            .create()
                            .show();
                    break;

                default:
                    break;

            }
        }
    }
}
