/*
 * Runs one live room's chat and counters for the view. start() checks the room info, stores it,
 * opens the group, C2C and system conversations, starts a TimMessageHandler and registers for
 * incoming messages, then asks to join the room group. A successful join adds a welcome line,
 * sends a join message and tells the view to play the stream. Chat, trumpet, like and gift
 * messages go out through the group conversation, and each sent or received message is handed to
 * the same handler. The handler calls the add* methods, which fill shared caches and counters that
 * the view reads through the fetch* methods. release() undoes start().
 */
package com.sollevia.live.hd.di;

import android.text.TextUtils;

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
import com.sollevia.base.mvp.RxBasePresenter;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveSendGiftResult;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.live.common.control.TimMessageHandler;
import com.sollevia.live.common.danmu.BroadcastInfo;
import com.sollevia.live.common.danmu.GiftChatMessage;
import com.sollevia.live.common.danmu.ImMessage;
import com.sollevia.live.common.utils.GiftUtils;
import com.sollevia.live.common.utils.LiveUtils;
import com.sollevia.live.platform.interf.LiveRoomMessageListener;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.tim.MessageListener;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimControl;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;

/**
 * Acts as the contract presenter, as a TIM message listener for raw incoming batches, and as the
 * room listener that the message handler reports parsed results to. The send methods use
 * groupConversation, which only start() assigns, so start() must succeed first.
 */
public class HdLivingPresenterImpl extends RxBasePresenter<HdLivingRoomContract.View2> implements TIMMessageListener, HdLivingRoomContract.Presenter, LiveRoomMessageListener {

    /**
     * Guards start() against running twice. release() clears it so the room can be started again.
     */
    private boolean isStarted = false;
    /**
     * Reloaded by refreshUserName() before each outgoing message. It is null when the name lookup
     * throws, and most senders then drop the message.
     */
    private String userName;
    // 当前房间号
    private long roomId;
    // 直播流地址
    private String rtmpAddr = "";
    // 当前房间群id
    private String groupId;

    /**
     * Likes counted since the last fetchPraise(), which reads and zeroes the count in one step.
     */
    private AtomicInteger praiseCount = new AtomicInteger(0);
    // 观看人数
    private AtomicLong audienceNum = new AtomicLong(0);
    // 人气
    private AtomicLong anchorFame = new AtomicLong(0);

    // 消息缓存区（去除打赏消息 喇叭消息）
    private final List<GiftChatMessage> msgCache = Collections.synchronizedList(new ArrayList<>());

    // 消息广播值对象
    private List<BroadcastInfo> smallGiftPool = Collections.synchronizedList(new ArrayList<>());
    /**
     * Filled by addBigGift. fetchBigGiftPool returns this list itself, so the view reads and
     * drains the same instance.
     */
    private List<BroadcastInfo> bigGiftPool = Collections.synchronizedList(new ArrayList<>());
    /**
     * Filled by addTrumpet and returned by reference from fetchTrumpetPool, in the same way as the
     * gift pools.
     */
    private List<GiftChatMessage> trumpetPool = Collections.synchronizedList(new ArrayList<>());

    // 当前直播时长
    private long livingTime;
    /**
     * Taken from the room info. It is needed by requestFocus, which sends its uuid.
     */
    private BXVideoLiveHostInfo hostInfo;
    /**
     * Whether the user follows the host. It is set from the room info and from a successful follow
     * call. While it is false, notifyRefresh counts toward the one-time follow prompt.
     */
    private boolean isFocus;

    /**
     * Counts up by 500 per notifyRefresh tick while the user is not following. After the prompt
     * fires it is set to -1 so the prompt never fires again.
     */
    private long notFollowTime = 0L;
    /**
     * Counts up by 500 per tick while landscapeHideCounting is true. It goes back to 0 when it
     * fires or when timeLandscapeHide is called.
     */
    private long landscapeHideTime = 0L;
    /**
     * Turned on and off by timeLandscapeHide. It is cleared after the hide signal is sent to an
     * attached view.
     */
    private boolean landscapeHideCounting;

    /**
     * Running sum of positive red packet amounts, updated from handler callbacks.
     */
    private float totalRedPack;

    /**
     * Created once in start() and set to null in release(). The null checks before addMessage
     * cover calls that arrive after release.
     */
    private MessageListener messageHandler;
    /**
     * The room group conversation. It sends chat, like and red packet messages and marks incoming
     * group messages read.
     */
    private TIMConversation groupConversation;
    /**
     * Opened with the group id as the peer. It is only used to mark C2C messages read.
     */
    private TIMConversation c2cConversation;
    /**
     * Opened with an empty peer. It is only used to mark system messages read.
     */
    private TIMConversation systemConversation;
    /**
     * Gift list cache that getGiftList reuses until a reload is requested.
     */
    private BXVideoLiveGiftInfo giftInfo;


    /**********************************Presenter 发送消息**************************************/
    @Override
    public void sendMsg(boolean isTrumpet, String content) {
        // Empty content is dropped here. Trumpet content then goes through the paid RPC path, and
        // plain chat is sent straight to the group as JSON with mType 0.
        if (content.length() > 0) {
            if (isTrumpet) {
                //发送喇叭消息
                sendTrumpet(content);
            } else {
                // The name is reloaded here, but a null name is still sent, unlike the other
                // senders, which return early.
                refreshUserName();
                //普通消息
                ImMessage imMessage = new ImMessage();
                // mType 0 marks a plain chat line. Trumpet messages use 1, gifts 2, likes 5 and
                // joins 10.
                imMessage.setMType(0);
                imMessage.setMCon(content);
                imMessage.setFrom(userName);
                imMessage.setUid(SelfUserInfoControl.getInstance().getIdentifier());
                // The receiving side parses the message body as JSON, so the ImMessage is
                // serialized before it goes out as text.
                String jsStr = JsonConverterProvider.jsonConverter().toJson(imMessage);
                sendTextMsg(jsStr);

            }
        }
    }

    /**
     * Sends a like only when LiveUtils.checkInterval lets it through, which throttles repeated
     * taps.
     */
    @Override
    public void sendPraise() {
        if (LiveUtils.checkInterval()) {
            // 间隔在阈值之间才能通过
            refreshUserName();
            if (userName == null) {
                return;
            }

            // Built with org.json here, not fastjson. The payload carries only mType 5 and the
            // sender name.
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            try {
                jsonObject.put("mType", 5);
                jsonObject.put("from", userName);
            } catch (JSONException e) {
                // A put failure is only printed. The possibly incomplete object is still sent.
                e.printStackTrace();
            }
            sendLikeMsg(jsonObject.toString());
        }
    }

    /**
     * Charges for the gift on the server first. Only after that succeeds is a gift message posted
     * to the group.
     */
    @Override
    public void sendGift(long id, int giftComboNum) {
        // Gifts need an attached view, for the subscriber context, and a group id, which the RPC
        // needs.
        if (!isViewAttached() || groupId == null) {
            return;
        }
        refreshUserName();
        if (userName == null) {
            return;
        }

        // The whole combo count goes in one request, so the server charges for giftComboNum gifts
        // at once.
        manageRpcCallWithSubscriber(new VideoLiveService3().sendGiftToHost(roomId, groupId, id, giftComboNum),
                new ErrorHandlingSubscriber<BXVideoLiveSendGiftResult>(getView().getContext()) {
                    @Override
                    public void onSucceed(BXVideoLiveSendGiftResult bxVideoLiveSendGiftResult) {
                        // Logged at error level even though the call succeeded.
                        LogUtils.e("HdLivingPresenterImpl", "send gift suc: id is " + id);
                        if (isViewAttached()) {
                            // The view gets the new balance as a string, or null when the result
                            // or its total is missing.
                            getView().refreshGoldNum(bxVideoLiveSendGiftResult != null && bxVideoLiveSendGiftResult.getTotalPoints() != null ? bxVideoLiveSendGiftResult.getTotalPoints().toString() : null);
                        }

                        // The gift message carries the gift id, the combo count and the currency
                        // value as an int. A missing value becomes 0.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("mType", 2);
                        jsonObject.put("from", userName);
                        jsonObject.put("gId", id);
                        jsonObject.put("coNum", giftComboNum);
                        jsonObject.put("cur", bxVideoLiveSendGiftResult != null && bxVideoLiveSendGiftResult.getCurrencyVal() != null ? bxVideoLiveSendGiftResult.getCurrencyVal().intValue() : 0);
                        // Sent through the red packet path. That send's callbacks report whether
                        // the combo went through.
                        sendRedPacketMsg(jsonObject.toJSONString());
                    }

                    // HTTP failures are routed into onApiError with a null error. The combo is
                    // still reset, and the 8001 branch is skipped.
                    @Override
                    public void onHttpError(RpcHttpError error) {
                        onApiError(null);
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        LogUtils.e("HdLivingPresenterImpl", "send gift error");
                        // Return code 8001 is the case that makes the view show its
                        // not-enough-points prompt.
                        if (error != null && error.getReturnCode() == 8001) {
                            if (isViewAttached()) {
                                getView().noEnoughPoints();
                            }
                        }
                        // Runs on every API error, so the view's combo state is reset whether or
                        // not the balance was the cause.
                        if (isViewAttached()) {
                            getView().comboStatusChanged(null, false);
                        }
                    }

                    // A failed verification forces the user offline instead of only showing an
                    // error.
                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        if (isViewAttached()) {
                            getView().forceOffline();
                        }
                    }
                });
    }

    /**
     * Small gifts sent as a combo get a closing server call that carries the final count. Large
     * gifts, and combos with a count of 0 or less, send nothing.
     */
    @Override
    public void sendGiftComboEnd(long giftId, int giftComboNum) {
        if (GiftUtils.checkIsSmallGift((int) giftId) && giftComboNum > 0) {
            // 小礼物最后一条（发送组合结束）
            if (!isViewAttached()) {
                return;
            }
            LogUtils.e("HdLivingPresenterImpl", "send gift combo end");
            manageRpcCallWithSubscriber(new VideoLiveService3().sendConMsg(roomId, giftId, giftComboNum),
                    new ErrorHandlingSubscriber<Void>(getView().getContext()) {
                        @Override
                        public void onSucceed(Void v) {
                            LogUtils.e("HdLivingPresenterImpl", "send gift combo end success");
                        }
                    });
        }

    }

    /**
     * Copies the room fields into the presenter. Invalid room info leaves every field as it was.
     */
    private void updateRoomInfo(BXVideoLiveRoomInfo roomInfo) {
        if (!isValidRoom(roomInfo)) {
            return;
        }

        this.roomId = roomInfo.getRoomId();
        this.rtmpAddr = roomInfo.getRtmpAddr();
        this.groupId = roomInfo.getGroupId();
        // A missing audience amount becomes 0.
        this.audienceNum.set(roomInfo.getAudienceAmount() != null ? roomInfo.getAudienceAmount() : 0);

        // hostInfo is replaced even when it is null. anchorFame and isFocus are only overwritten
        // when it is present, so a null host keeps their previous values.
        this.hostInfo = roomInfo.getHostInfo();
        if (hostInfo != null) {
            this.anchorFame.set(roomInfo.getHostInfo().getWeiCurrency() != null ? roomInfo.getHostInfo().getWeiCurrency() : 0);
            this.isFocus = roomInfo.getHostInfo().getIsFocus();
        }

        // Elapsed live time in ms. It is 0 when the start time is missing or in the future. For
        // example, a start 90000 ms ago gives 90000, which fetchLivingSec turns into 90.
        long startTime = roomInfo.getStartTime() != null ? roomInfo.getStartTime() : 0;
        this.livingTime = (System.currentTimeMillis() >= startTime && startTime > 0) ? System.currentTimeMillis() - startTime : 0;

    }


    /**
     * Returns at once if the room is already started. With invalid room info it calls release()
     * and stays unstarted, so a later call can try again.
     */
    @Override
    public void start(BXVideoLiveRoomInfo roomInfo) {
        if (isStarted) {
            return;
        }

        if (!isValidRoom(roomInfo)) {
            // 无法获取房间信息，关闭直播间
            release();
            return;
        }

        // Must run before the IM setup, because the conversations, the handler and the join
        // request all read groupId from it.
        updateRoomInfo(roomInfo);

        /**********************************连接IM**************************************/
        LogUtils.d("HdLivingPresenterImpl", "initTIMGroup groupId" + this.groupId);
        // 获取群对象、消息对象
        if (groupId != null) {
            // The group conversation is needed by every send method. The C2C one, keyed by the
            // same id, is only used to mark messages read.
            groupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
            c2cConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, groupId);
        }
        systemConversation = TIMManager.getInstance().getConversation(TIMConversationType.System, "");
        if (messageHandler == null) {
            // Made only if none exists, so a start after release() builds a new handler. Sent and
            // received messages all pass through it to the add* callbacks.
            messageHandler = new TimMessageHandler(groupId, 2, this);
            messageHandler.start();
        }
        // 注册消息监听
        TIMManager.getInstance().addMessageListener(this);

        // 申请加入房间群
        TIMGroupManager.getInstance().applyJoinGroup(this.groupId, "申请加入" + this.groupId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // Any join error except 10013 shows the code and description and shuts the room.
                // 10013 is logged as already being a member, and the join flow continues no
                // further.
                if (i != 10013) {
                    LogUtils.i("HdLivingPresenterImpl", "加群失败,失败原因：" + i + ":" + s);
                    if (isViewAttached()) {
                        BxsToastUtils.showShortToast("加群失败,失败原因：" + i + ":" + s);
                        getView().shutDown();
                    }
                } else {
                    // In this branch no welcome line or join message is sent, and showLiving is
                    // not called.
                    LogUtils.i("HdLivingPresenterImpl", "已经是群成员");
                }
            }

            @Override
            public void onSuccess() {
                LogUtils.i("HdLivingPresenterImpl", "applyJoinGroup success");
                // 加群成功 显示欢迎的一条消息
                GiftChatMessage giftChatMessage = new GiftChatMessage();
                // The welcome line is built locally and goes straight into the chat cache. It is
                // never sent to the group.
                giftChatMessage.setSenderName(BaseApplication.getInstance().getResources().getString(R.string.hd_living_chat_content_office_name));
                giftChatMessage.setMsgContent(BaseApplication.getInstance().getResources().getString(R.string.live_chat_welcome_msg));
                giftChatMessage.setMsgType(1);
                addCommonMsg(giftChatMessage);

                // 加群成功 发送进入直播间消息
                sendJoinMessage();

                // 加群成功 进入播放直播
                if (isViewAttached()) {
                    // Playback starts only after the join succeeds, so the stream never plays
                    // without the chat group.
                    getView().showLiving(rtmpAddr);
                }

            }
        });

        // 标记已启动
        isStarted = true;


    }

    // 发送进入房间群消息
    private void sendJoinMessage() {
        // Tells the room the user has entered, with name, avatar and id under mType 10. Nothing is
        // sent when the name lookup fails.
        refreshUserName();
        if (userName == null) {
            return;
        }

        ImMessage imMessage = new ImMessage();
        imMessage.setMType(10);
        imMessage.setFrom(userName);
        imMessage.setImg(SelfUserInfoControl.getInstance().getHeadIcon());
        imMessage.setUid(SelfUserInfoControl.getInstance().getIdentifier());

        sendTextMsg(JsonConverterProvider.jsonConverter().toJson(imMessage));
    }

    // 发送普通消息
    private void sendTextMsg(String content) {
        // Empty text is dropped here. The caller must not pass null, because length() is read
        // without a check.
        if (content.length() == 0) return;
        TIMMessage timMessage = new TIMMessage();
        TIMTextElem textElem = new TIMTextElem();
        textElem.setText(content);
        // addElement returns 0 on success. On any other value the message is dropped without a
        // callback.
        if (timMessage.addElement(textElem) != 0) {
            return;
        }
        groupConversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                String toastContent;
                // Codes 85 and 6011 show their own toast. Codes 10016 and 10017 signal the view
                // through its handler instead of a toast.
                if (code == 85) {//消息长度超过限制
                    toastContent = "消息太长，发送失败";
                    BxsToastUtils.showShortToast(toastContent);
                    return;
                } else if (code == 6011) {//对方账号不存在或未登陆过
                    toastContent = "对方账号不存在或未登陆过！";
                    BxsToastUtils.showShortToast(toastContent);
                    return;
                } else if (code == 10017 || code == 10016) {
                    if (isViewAttached()) {
                        getView().sendToHandler(4128, null);
                    }
                    return;
                } else {
                    // For other codes a network error toast is shown, but only while a view is
                    // attached, because its context provides the string.
                    if (!isViewAttached()) {
                        return;
                    }
                    toastContent = getView().getContext().getResources().getString(R.string.network_error);
                }
                BxsToastUtils.showShortToast(toastContent);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                LogUtils.i("HdLivingPresenterImpl", "Send text Msg ok");

                // The sent message is fed into the handler with the received ones, so the sender's
                // own line goes through the same display path.
                List<TIMMessage> messages = new ArrayList<>();
                messages.add(timMessage);
                if (groupId != null && messageHandler != null) {
                    messageHandler.addMessage(groupId, messages);
                }
            }
        });
    }

    // 发送点赞
    private void sendLikeMsg(String content) {
        // Same build-and-send steps as sendTextMsg, but through sendLikeMessage. Error codes other
        // than 85 and 6011 are ignored without a toast.
        if (content.length() == 0) {
            return;
        }
        TIMMessage timMessage = new TIMMessage();
        TIMTextElem textElem = new TIMTextElem();
        textElem.setText(content);
        if (timMessage.addElement(textElem) != 0) {
            return;
        }
        groupConversation.sendLikeMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                String toastContent;
                if (code == 85) {//消息长度超过限制
                    toastContent = "消息太长，发送失败";
                    BxsToastUtils.showShortToast(toastContent);
                    return;
                } else if (code == 6011) {//对方账号不存在或未登陆过
                    toastContent = "对方账号不存在或未登陆过！";
                    BxsToastUtils.showShortToast(toastContent);
                    return;
                }

            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                LogUtils.i("HdLivingPresenterImpl", "Send text Msg ok");

                List<TIMMessage> messages = new ArrayList<>();
                messages.add(timMessage);
                // Unlike sendTextMsg, only the handler is null-checked here before groupId is
                // passed in.
                if (messageHandler != null) {
                    messageHandler.addMessage(groupId, messages);
                }
            }
        });
    }

    // 发送喇叭消息
    private void sendTrumpet(final String content) {
        // A trumpet needs non-empty content, an attached view and a group id. It is charged by the
        // server first and posted to the group only after success.
        if (!TextUtils.isEmpty(content) && isViewAttached() && groupId != null) {
            refreshUserName();
            if (userName == null) {
                return;
            }

            manageRpcCallWithSubscriber(new VideoLiveService3().sendTrumpetMsg(roomId, groupId, content),
                    new ErrorHandlingSubscriber<BXVideoLiveSendGiftResult>(getView().getContext()) {
                        @Override
                        public void onSucceed(BXVideoLiveSendGiftResult reslutMessage) {
                            LogUtils.e("HdLivingPresenterImpl", "send trumpet msg suc");
                            if (isViewAttached()) {
                                getView().refreshGoldNum(reslutMessage != null && reslutMessage.getTotalPoints() != null ? reslutMessage.getTotalPoints().toString() : null);
                            }

                            // Posted as mType 1 with avatar, id and currency value. Like a gift,
                            // the currency value is 0 when the result lacks it.
                            ImMessage imMessage = new ImMessage();
                            imMessage.setMType(1);
                            imMessage.setMCon(content);
                            imMessage.setFrom(userName);
                            imMessage.setImg(SelfUserInfoControl.getInstance().getHeadIcon());
                            imMessage.setCur(reslutMessage != null && reslutMessage.getCurrencyVal() != null ? reslutMessage.getCurrencyVal().intValue() : 0);
                            imMessage.setUid(SelfUserInfoControl.getInstance().getIdentifier());

                            String jsonStr = JsonConverterProvider.jsonConverter().toJson(imMessage);
                            sendTextMsg(jsonStr);
                        }

                        // Only passes on to the base handler, so an HTTP failure gets no
                        // trumpet-specific handling.
                        @Override
                        public void onHttpError(RpcHttpError error) {
                            super.onHttpError(error);
                        }

                        @Override
                        public void onApiError(RpcApiError error) {
                            super.onApiError(error);
                            LogUtils.e("HdLivingPresenterImpl", "send trumpet error");

                            // As with gifts, 8001 triggers the not-enough-points prompt on the
                            // view.
                            if (error != null && error.getReturnCode() == 8001) {
                                if (isViewAttached()) {
                                    getView().noEnoughPoints();
                                }
                            }
                        }

                        @Override
                        public void onVerifyError() {
                            super.onVerifyError();
                            if (isViewAttached()) {
                                getView().forceOffline();
                            }
                        }
                    });
        }
    }

    /**
     * A room counts as valid only with non-null info, room id and group id. Both start() and
     * updateRoomInfo depend on this check.
     */
    private boolean isValidRoom(BXVideoLiveRoomInfo roomInfo) {
        return roomInfo != null && roomInfo.getRoomId() != null && roomInfo.getGroupId() != null;
    }

    /**********************************获取最新userName**************************************/
    private void refreshUserName() {
        // Called before each send so a name changed in the meantime is picked up. A missing name
        // leaves userName null so callers can stop.
        try {
            userName = SelfUserInfoControl.getInstance().getName();
        } catch (SelfUserInfoControl.NullNameException e) {
            userName = null;
            e.printStackTrace();
        }
    }


    /**********************************提供给回调主动调用的public方法**************************************/

    // 缓存区添加普通消息
    @Override
    public void addCommonMsg(GiftChatMessage msg) {
        // Null messages are dropped. Others wait in msgCache until fetchMsgCache drains it.
        if (msg == null) return;

        msgCache.add(msg);
    }

    @Override
    public void addTrumpet(GiftChatMessage trumpetMsg) {
        if (trumpetMsg == null && !isViewAttached()) return;
        trumpetPool.add(trumpetMsg);
    }

    // 小池子添加礼物消息
    @Override
    public void addSmallGift(BroadcastInfo info) {
        if (info == null && !isViewAttached()) return;
        smallGiftPool.add(info);
    }

    // 大池子添加礼物消息
    @Override
    public void addBigGift(BroadcastInfo info) {
        if (info == null && !isViewAttached()) return;
        bigGiftPool.add(info);
    }

    // 添加观看人数
    @Override
    public void addAudience(int increase) {
        // May be negative, which lowers the count. The atomic add keeps updates from concurrent
        // callbacks from being lost.
        audienceNum.addAndGet(increase);
    }

    @Override
    public void addRedPacket(float increase) {
        // Only positive amounts are added, so zero or negative amounts leave the total unchanged.
        if (increase > 0) {
            totalRedPack += increase;
        }
    }

    @Override
    public void addFame(int increase) {
        anchorFame.addAndGet(increase);
    }

    @Override
    public void addPraise(int increase) {
        praiseCount.addAndGet(increase);
    }

    /**
     * Each call counts as 500 ms and sends the view its periodic refresh signal, 4115. It also
     * moves the follow-prompt and landscape-hide timers forward.
     */
    @Override
    public void notifyRefresh() {
        if (isViewAttached()) {
            getView().sendToHandler(4115, null);
        }
        livingTime += 500L;

        // 未关注时计时，满一分钟通知一次
        if (!isFocus) {
            // The follow prompt fires once. notFollowTime grows by 500 until it passes 60000: the
            // 121st tick makes it 60500, the 122nd sends 4117 and sets it to -1, and after that
            // this block does nothing.
            if (notFollowTime != -1 && notFollowTime <= 60000) {
                notFollowTime += 500L;
            } else {
                if (notFollowTime != -1) {
                    if (isViewAttached()) {
                        getView().sendToHandler(4117, null);
                    }
                    notFollowTime = -1L;
                }
            }
        }

        if (landscapeHideCounting) {
            // Counts from 0 in 500 steps. The 11th tick makes it 5500 and the 12th sends 4130.
            // Counting only stops if a view was attached. If not, the time resets to 0 and the
            // count runs again.
            if (landscapeHideTime <= 5000L) {
                landscapeHideTime += 500L;
            } else {
                if (isViewAttached()) {
                    getView().sendToHandler(4130, null);
                    landscapeHideCounting = false;
                }
                landscapeHideTime = 0L;
            }
        }
    }

    // 设置横屏隐藏计时状态
    @Override
    public void timeLandscapeHide(boolean bool) {
        // Starting or stopping both reset the time, so every start counts from zero.
        landscapeHideCounting = bool;
        landscapeHideTime = 0L;
    }


    // 获取礼物列表
    @Override
    public void getGiftList(boolean fromLocal) {
        // Reloads from the service when fromLocal is true or nothing is cached. Otherwise the
        // cached list is passed to the view with false, where a fresh load passes true.
        if (fromLocal || giftInfo == null) {
            loadGiftList();
        } else {
            getView().giftListChanged(giftInfo, false);
        }
    }

    private void loadGiftList() {
        // Reads the view's context without checking isViewAttached, so it expects an attached
        // view.
        if (getView().getContext() == null) return;

        manageRpcCallWithSubscriber(new VideoLiveService3().getGiftList(),
                new ErrorHandlingSubscriber<BXVideoLiveGiftInfo>(getView().getContext()) {
                    @Override
                    public void onSucceed(BXVideoLiveGiftInfo vo) {
                        if (vo != null) {
                            // Only a non-null result replaces the cache, so a null response keeps
                            // the previous list.
                            giftInfo = vo;
                            getView().giftListChanged(vo, true);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        if (isViewAttached()) {
                            getView().forceOffline();
                        }
                    }
                }
        );
    }

    @Override
    public void requestFocus() {
        // Needs an attached view and a host uuid. The service takes a list, which here holds just
        // that one uuid.
        if (!isViewAttached() || hostInfo == null || hostInfo.getUuid() == null) return;

        List<String> uuids = new ArrayList<>();
        uuids.add(hostInfo.getUuid());
        manageRpcCallWithSubscriber(new VideoLiveService3().setFocus(uuids),
                new ErrorHandlingSubscriber<Boolean>(getView().getContext()) {
                    @Override
                    public void onSucceed(Boolean isFocus) {
                        // The server's answer becomes isFocus, with null read as false. A true
                        // value also stops the follow-prompt timer in notifyRefresh.
                        HdLivingPresenterImpl.this.isFocus = isFocus != null ? isFocus : false;
                        if (isViewAttached()) {
                            getView().focusStateChanged(isFocus != null ? isFocus : false);
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        onApiError(null);
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);

                        if (isViewAttached()) {
                            getView().focusStateChanged(false);
                        }

                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        if (isViewAttached()) {
                            getView().shutDown();
                        }
                    }
                });
    }

    @Override
    public void getShareInfo(final String type) {
        if (!isViewAttached()) return;

        // Requests share data for the current roomId. The type argument is not sent and is only
        // passed back to the view with the result.
        manageRpcCallWithSubscriber(new VideoLiveService3().shareVideoLive(roomId),
                new ErrorHandlingSubscriber<BXShareInfo>(getView().getContext()) {
                    @Override
                    public void onSucceed(BXShareInfo bxShareInfo) {
                        // A null result shows the same share-failed toast as an API error.
                        if (bxShareInfo != null) {
                            if (isViewAttached()) {
                                getView().doShare(type, bxShareInfo);
                            }
                        } else {
                            if (isViewAttached()) {
                                BxsToastUtils.showShortToast(getView().getContext().getResources().getString(R.string.study_tips_get_share_failed));
                            }
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        if (isViewAttached()) {
                            BxsToastUtils.showShortToast(getView().getContext().getResources().getString(R.string.study_tips_get_share_failed));
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        if (isViewAttached()) {
                            BxsToastUtils.showShortToast(getView().getContext().getResources().getString(R.string.study_tips_get_share_need_login));
                        }
                    }
                });
    }


    // 发送送礼以后的导播消息/red
    private void sendRedPacketMsg(String content) {
        // Sends gift messages through sendRedPacketMessage. Its callbacks report the combo result
        // to the view: false on any error, true on success.
        if (content.length() == 0) return;
        TIMMessage timMessage = new TIMMessage();
        TIMTextElem textElem = new TIMTextElem();
        textElem.setText(content);
        if (timMessage.addElement(textElem) != 0) {
            return;
        }
        groupConversation.sendRedPacketMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                String toastContent;
                if (code == 85) {//消息长度超过限制
                    toastContent = "消息太长，发送失败";
                    BxsToastUtils.showShortToast(toastContent);
                } else if (code == 6011) {//对方账号不存在或未登陆过
                    toastContent = "对方账号不存在或未登陆过！";
                    BxsToastUtils.showShortToast(toastContent);
                }
                // Runs after any error code, including those that got no toast, so the combo UI is
                // always reset on failure.
                if (isViewAttached()) {
                    getView().comboStatusChanged(null, false);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                LogUtils.i("HdLivingPresenterImpl", "Send text Msg ok");
                if (isViewAttached()) {
                    getView().comboStatusChanged(null, true);
                }

                List<TIMMessage> messages = new ArrayList<>();
                messages.add(timMessage);
                if (messageHandler != null) {
                    messageHandler.addMessage(groupId, messages);
                }
            }
        });
    }


    /**********************************对主要数据源的get方法**************************************/
    @Override
    public List<GiftChatMessage> fetchMsgCache() {
        // The copy and the clear run under the list's own lock, the same lock add() takes, so no
        // message added in between is lost. It returns null, not an empty list, when nothing is
        // waiting.
        synchronized (msgCache) {
            if (msgCache.size() != 0) {
                List<GiftChatMessage> newList = new ArrayList<>();
                newList.addAll(msgCache);
                msgCache.clear();
                return newList;
            }
        }
        return null;
    }

    @Override
    public List<BroadcastInfo> fetchSmallGiftPool() {
        // Returns the live shared list, not a copy. Callers read and remove entries from the same
        // list that addSmallGift appends to.
        return smallGiftPool;
    }

    @Override
    public List<BroadcastInfo> fetchBigGiftPool() {
        return bigGiftPool;
    }

    @Override
    public List<GiftChatMessage> fetchTrumpetPool() {
        return trumpetPool;
    }

    @Override
    public long fetchAudienceNum() {
        return audienceNum.get();
    }

    @Override
    public long fetchAnchorFame() {
        return anchorFame.get();
    }

    @Override
    public float fetchTotalRedPack() {
        return totalRedPack;
    }

    @Override
    public int fetchPraise() {
        // Returns the likes counted since the last call and resets the count to 0 in the same
        // atomic step.
        return praiseCount.getAndSet(0);
    }

    @Override
    public long fetchLivingSec() {
        // Integer division of the ms total, so for example 1999 ms reports 1 s.
        return livingTime / 1000L;
    }

    /**********************************回调**************************************/

    /**
     * 新消息回调
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> timMessages) {
        // Only the first message of the batch decides the conversation type. That message alone is
        // marked read in the matching conversation.
        LogUtils.d("HdLivingPresenterImpl", "onNewMessagesGet  " + timMessages.size());
        if (timMessages.size() > 0) {
            TIMConversationType type = null;
            if (timMessages.get(0) != null && timMessages.get(0).getConversation() != null && timMessages.get(0).getConversation().getType() != null) {
                type = timMessages.get(0).getConversation().getType();
            }
            if (type != null) {
                switch (type) {
                    case C2C:
                        if (c2cConversation != null) {
                            c2cConversation.setReadMessage(timMessages.get(0));
                        }
                        break;
                    case Group:
                        if (groupConversation != null) {
                            groupConversation.setReadMessage(timMessages.get(0));
                        }
                        break;
                    case System:
                        if (systemConversation != null) {
                            systemConversation.setReadMessage(timMessages.get(0));
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // The whole batch goes to the handler, whatever its conversation type, once a group id and
        // handler exist. The handler then reports through the add* callbacks.
        if (groupId != null && messageHandler != null) {
            messageHandler.addMessage(groupId, timMessages);
        }
        return false;
    }

    @Override
    public void release() {
        // Stops the handler and drops it so a later start() builds a new one.
        if (messageHandler != null) {
            messageHandler.stop();
            messageHandler = null;
        }

        if (groupId != null) {
            // Leaves the group only when a group id was set, so a release before any valid start
            // skips this step.
            TimControl.getInstance().quitTIMGroup(groupId, false);
        }

        // Removes the listener that start() added. Caches and counters keep their values.
        TIMManager.getInstance().removeMessageListener(this);

        isStarted = false;
    }


    @Override
    public void instanceSystemMessage(TIMElem elem) {
        String content = null;
        if (elem instanceof TIMGroupSystemElem) {
            TIMGroupSystemElem groupSystemElem = (TIMGroupSystemElem) elem;

            // When the group is deleted, the view opens the live-over screen with the follow state
            // and current audience count, and nothing else is parsed.
            if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE == groupSystemElem.getSubtype()) {
                if (isViewAttached()) {
                    getView().jumpToLiveOver(isFocus, fetchAudienceNum());
                }
                return;
            }

            if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO == groupSystemElem.getSubtype()) {
                byte[] userData = groupSystemElem.getUserData();
                if (userData == null || userData.length <= 0) {
                    return;
                }
                // The custom bytes are decoded with the platform default charset before JSON
                // parsing. Empty or missing data stops here.
                content = new String(userData);
            }


        } else if (elem instanceof TIMTextElem) {
            TIMTextElem textElem = (TIMTextElem) elem;
            content = textElem.getText();
        }
        if (content == null) return;
        // Text that parses to null, and elements of other types, which leave content null, are
        // ignored.
        JSONObject jsonObject = JSONObject.parseObject(content);
        if (jsonObject == null) {
            return;
        }
        LogUtils.e("HdLivingPresenterImpl", "doParseTIMMessage: " + jsonObject.toString());

        Integer mType = jsonObject.getInteger("mType");
        if (mType == null) return;

        // Only mType 6 is acted on here. It sends 4129 to the view with the reason string, which
        // may be null. Other types fall through without effect.
        if (mType == 6) {
            String reason = jsonObject.getString("reason");
            LogUtils.d("HdLivingPresenterImpl", "outLiveRoom reason: " + reason);
            if (isViewAttached()) {
                getView().sendToHandler(4129, reason);
            }
        }
    }


}
