/*
 * Runs one live quiz session for the match screen. start joins the quiz's IM group, opens its
 * conversations, registers as a TIM message listener and starts a QaPoller that calls back through
 * the SummitMessageListener methods. Those callbacks and incoming IM messages become sendToHandler
 * codes or direct view calls, while chat messages wait in msgCache until the view drains them.
 * answer and tryRevive stamp the session's qaId onto their params and upload them over RPC. start
 * takes effect once until release undoes the registration, quits the group and stops audio.
 */
package com.sollevia.wybx.module.summit.match;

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
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAParams;
import com.sollevia.bxs.service.videolive.VideoLiveQaService;
import com.sollevia.live.common.danmu.GiftChatMessage;
import com.sollevia.live.common.danmu.ImMessage;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.tim.MessageListener;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimControl;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.summit.utils.SummitAudioPlayManager;
import com.sollevia.wybx.module.summit.listener.QaPoller;
import com.sollevia.wybx.module.summit.listener.SummitMessageListener;
import com.sollevia.wybx.module.summit.model.PrizeWinner;
import com.sollevia.wybx.module.summit.model.QaAnswer;
import com.sollevia.wybx.module.summit.model.QaInfoSync;
import com.sollevia.wybx.module.summit.model.QaQuestion;
import com.sollevia.wybx.module.summit.model.QaResult;
import com.sollevia.wybx.module.summit.model.ReviveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class SummitMatchPresenterImpl extends RxBasePresenter<SummitMatchContract.SummitMatchView>
        implements TIMMessageListener, SummitMessageListener, SummitMatchContract.SummitMatchPresenter {

    /**
     * Group id and quiz id of the session, set only by updateQaInfo from valid info; answer and
     * tryRevive do nothing while either is null.
     */
    private String groupId;
    private Long qaId;
    /**
     * Guards start against running twice; release clears it so start can run again.
     */
    private boolean started = false;
    /**
     * Time accumulated by notifyRefresh in 500 ms steps; syncQaInfo reads it and resets it to
     * space out clock updates to the view.
     */
    private AtomicLong tickCount = new AtomicLong(0);

    /**
     * Poller created in start and stopped in release; both sent and received messages are handed
     * to it under groupId.
     */
    private MessageListener timHelper;
    private TIMConversation groupConversation;
    private TIMConversation c2cConversation;
    private TIMConversation systemConversation;

    /**
     * Milliseconds since a quiz result arrived, or -1 while no countdown runs; setQaResult sets it
     * to 0 and notifyRefresh advances it.
     */
    private long countdownMillis = -1;

    private String selfName;

    /**
     * Upload attempts left for the current answer; answer sets it to 3, and a question or answer
     * sync sets it to 0, which stops further retries.
     */
    private int retryCount = 0;

    private AtomicLong audienceNum = new AtomicLong(0);

    /**
     * Chat messages from the poller waiting for the view; the list is synchronized so adds and the
     * drain in fetchMsgCache don't interleave.
     */
    private final List<GiftChatMessage> msgCache = Collections.synchronizedList(new ArrayList<GiftChatMessage>());

    /**
     * When the name is missing, selfName becomes null and chat is sent with a null sender.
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
     * Makes one upload attempt if any remain, decrementing first. An HTTP error retries
     * recursively while attempts remain, so answer's value of 3 gives at most three uploads: 3→2,
     * 2→1, 1→0, and the third HTTP error is reported. API and verify errors are reported and stop
     * retrying at once.
     */
    private void answerWithRetry(final BXVideoLiveQAParams params) {
        if (retryCount > 0) {
            retryCount--;
            manageRpcCallWithSubscriber(new VideoLiveQaService().answer(params), new ErrorHandlingSubscriber<Void>(getView().getContext()) {
                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    retryCount = 0;
                }

                @Override
                public void onHttpError(RpcHttpError httpError) {
                    if (retryCount > 0) {
                        answerWithRetry(params);
                    } else {
                        super.onHttpError(httpError);
                    }
                }

                @Override
                public void onSucceed(Void aVoid) {
                    retryCount = 0;
                    if (isViewAttached()) {
                        getView().answerUploaded(params);
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    retryCount = 0;
                    if (isViewAttached()) {
                        getView().forceOffline();
                    }
                }
            });
        }
    }

    /**
     * Empty text, a failed addElement or a missing group conversation drop the message without any
     * feedback.
     */
    private void sendTextMessage(String msg) {
        if (msg.length() == 0) {
            return;
        }
        TIMMessage timMessage = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(msg);
        if (timMessage.addElement(elem) != 0) {
            return;
        }
        if (groupConversation == null) {
            return;
        }
        groupConversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                // Code 85 shows a message-too-long toast and 6011 an account-missing toast; 10016
                // and 10017 go to the view as handler code 101, and any other code gets the
                // generic network error toast.
                if (i == 85) {
                        BxsToastUtils.showShortToast("消息太长，发送失败");
                } else if (i == 6011) {
                        BxsToastUtils.showShortToast("对方账号不存在或未登陆过！");
                } else if (i == 10017 || i == 10016) {
                    if (isViewAttached()) {
                        getView().sendToHandler(101, null);
                    }
                } else {
                    if (isViewAttached()) {
                        BxsToastUtils.showShortToast(getView().getContext().getResources().getString(R.string.network_error));
                    }
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                LogUtils.i("SummitPresenterImpl", "Send text Msg ok");
                List<TIMMessage> messages = new ArrayList<>();
                messages.add(timMessage);
                if (groupId != null && timHelper != null) {
                    timHelper.addMessage(groupId, messages);
                }
            }
        });
    }

    /**
     * Both ids are required; info without them makes start release instead of starting.
     */
    private boolean isValidQaInfo(BXVideoLiveQAInfo qaInfo) {
        return qaInfo != null && qaInfo.getQaId() != null && qaInfo.getGroupId() != null;
    }

    private void updateQaInfo(BXVideoLiveQAInfo qaInfo) {
        if (isValidQaInfo(qaInfo)) {
            this.groupId = qaInfo.getGroupId();
            this.qaId = qaInfo.getQaId();
            // A missing audience count resets the counter to 0.
            this.audienceNum.set(qaInfo.getAudienceNumber() != null ? qaInfo.getAudienceNumber() : 0);
        }
    }

    @Override
    public void addCommonMsg(GiftChatMessage msg) {
        if (msg == null) {
            return;
        }
        msgCache.add(msg);
    }

    @Override
    public void addQaWinner(PrizeWinner victor) {
        if (isViewAttached() && victor != null) {
            getView().addWinnerInfo(victor);
        }
    }

    /**
     * Acts only after a valid start while the view is attached. It writes the session qaId into
     * the caller's params and allows three upload attempts.
     */
    @Override
    public void answer(BXVideoLiveQAParams params) {
        if (isViewAttached() && qaId != null && groupId != null) {
            params.setQaId(qaId);
            retryCount = 3;
            answerWithRetry(params);
        }
    }

    @Override
    public long fetchAudienceNum() {
        return audienceNum.get();
    }

    /**
     * Drains the cache by copying and clearing it while holding the list's own lock, so nothing
     * added in between is lost. Returns null rather than an empty list when nothing is waiting.
     */
    @Override
    public List<GiftChatMessage> fetchMsgCache() {
        synchronized (msgCache) {
            if (msgCache.size() != 0) {
                List<GiftChatMessage> cache = new ArrayList<>();
                cache.addAll(msgCache);
                msgCache.clear();
                return cache;
            }
        }
        return null;
    }

    /**
     * Takes a JSON payload from a group system element carrying custom user data or from a text
     * element; a group-deleted system element shuts the view down instead. The payload's mType
     * picks the action. Only type 6 is handled, passing its reason as handler code 100; other
     * types, a missing mType or a null parse result are ignored.
     */
    @Override
    public void instanceSystemMessage(TIMElem elem) {
        String json = null;
        if (elem instanceof TIMGroupSystemElem) {
            TIMGroupSystemElem systemElem = (TIMGroupSystemElem) elem;
            if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE == systemElem.getSubtype()) {
                if (isViewAttached()) {
                    getView().shutDown();
                }
            } else if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO == systemElem.getSubtype()) {
                byte[] data = systemElem.getUserData();
                if (data != null && data.length > 0) {
                    // Bytes are decoded with the platform default charset.
                    json = new String(data);
                } else {
                    return;
                }
            }
        } else if (elem instanceof TIMTextElem) {
            json = ((TIMTextElem) elem).getText();
        }
        if (json == null) {
            return;
        }
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject == null) {
            return;
        }
        LogUtils.e("SummitPresenterImpl","doParseTIMMessage: " + jsonObject.toString());
        Integer msgType = jsonObject.getInteger("mType");
        if (msgType == null) {
            return;
        }

        if (msgType == 6) {
            String reason = jsonObject.getString("reason");
            LogUtils.d("SummitPresenterImpl", "outLiveRoom reason: " + reason);
            if (isViewAttached()) {
                getView().sendToHandler(100, reason);
            }
        }
    }

    /**
     * Each call ticks the view with code 1 and counts as 500 ms. After setQaResult sets
     * countdownMillis to 0, the 121st call brings it to 60500, which is above 60000, so the view
     * shuts down and the countdown returns to -1.
     */
    @Override
    public void notifyRefresh() {
        if (isViewAttached()) {
            getView().sendToHandler(1, null);
        }
        tickCount.addAndGet(500l);
        //收到结果后开始计时，超过1分钟则关闭
        if (countdownMillis != -1) {
            countdownMillis += 500L;
            if (countdownMillis > 60000L) {
                countdownMillis = -1;
                if (isViewAttached()) {
                    getView().shutDown();
                }
            }
        }
    }

    /**
     * Marks the batch read by passing its first message to the conversation matching that
     * message's type, then hands the whole list to the poller under groupId.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        LogUtils.d("SummitPresenterImpl", "onNewMessagesGet  " + list.size());
        if (list.size() > 0) {
            TIMConversationType type = null;
            if (list.get(0) != null && list.get(0).getConversation() != null && list.get(0).getConversation().getType() != null) {
                type = list.get(0).getConversation().getType();
            }
            if (type != null) {
                switch (type) {
                    case C2C:
                        if (c2cConversation != null) {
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
                        break;
                }
            }
        }
        if (groupId != null && timHelper != null) {
            timHelper.addMessage(groupId, list);
        }

        return false;
    }

    /**
     * Undoes start: stops and drops the poller, quits the group, unregisters the TIM listener and
     * stops all audio. groupId and the conversations are kept, and the next valid start overwrites
     * them.
     */
    @Override
    public void release() {
        if (timHelper != null) {
            timHelper.stop();
            timHelper = null;
        }
        if (groupId != null) {
            TimControl.getInstance().quitTIMGroup(groupId, false);
        }
        TIMManager.getInstance().removeMessageListener(this);
        started = false;
        SummitAudioPlayManager.getInstance().stopAllAudioPlayers();
    }

    /**
     * 发送聊天消息
     *
     * @param msg 消息文本
     */
    @Override
    public void sendMsg(String msg) {
        // Blank text is ignored. The trimmed text is wrapped as an ImMessage of mType 0 with the
        // sender's name and identifier, serialized to JSON and sent as a plain text element, the
        // same form instanceSystemMessage parses on receipt.
        if (msg == null || msg.trim().length() <= 0) {
            return;
        }
        loadSelfName();
        ImMessage message = new ImMessage();
        message.setMType(0);
        message.setMCon(msg.trim());
        message.setFrom(selfName);
        message.setUid(SelfUserInfoControl.getInstance().getIdentifier());

        String out = JsonConverterProvider.jsonConverter().toJson(message);

        sendTextMessage(out);
    }

    @Override
    public void setQaResult(QaResult qaResult) {
        // Starts the one-minute close countdown that notifyRefresh advances, then hands the result
        // to the view with code 3.
        countdownMillis = 0;
        if (isViewAttached()) {
            getView().sendToHandler(3, qaResult);
        }
    }

    @Override
    public void start(BXVideoLiveQAInfo qaInfo) {
        // A second start before release is ignored, keeping a single poller and a single listener
        // registration.
        if (started) {
            return;
        }
        if (!isValidQaInfo(qaInfo)) {
            // Invalid info tears down whatever an earlier session left registered.
            release();
            return;
        }
        updateQaInfo(qaInfo);
        LogUtils.d("SummitPresenterImpl", "initTIMGroup groupId" + groupId);
        if (groupId != null) {
            groupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
            // The C2C conversation uses the group id as its peer.
            c2cConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, groupId);
        }
        systemConversation = TIMManager.getInstance().getConversation(TIMConversationType.System, "");

        if (timHelper == null) {
            timHelper = new QaPoller(this.groupId, this);
            timHelper.start();
        }
        TIMManager.getInstance().addMessageListener(SummitMatchPresenterImpl.this);

        // started is set without waiting for this callback. A join error other than 10013, which
        // the code logs as already being a member, shows a toast with the code and shuts the view
        // down.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "申请加入" + groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
                if (code != 10013) {
                    LogUtils.i("SummitPresenterImpl", "加群失败,失败原因：" + code + ":" + msg);
                    if (isViewAttached()) {
                        BxsToastUtils.showShortToast("加群失败,失败原因：" + code + ":" + msg);
                        getView().shutDown();
                    }
                } else {
                    LogUtils.i("SummitPresenterImpl", "已经是群成员");
                }
            }

            @Override
            public void onSuccess() {
                LogUtils.i("SummitPresenterImpl", "applyJoinGroup success");
            }
        });

        started = true;
    }

    @Override
    public void syncQaAnswer(QaAnswer qaAnswer) {
        // A synced answer ends any pending answer retries; the view gets code 5 (4 | 1).
        retryCount = 0;
        if (isViewAttached()) {
            getView().sendToHandler(1 << 2 | 1 << 0, qaAnswer);
        }
    }

    /**
     * The audience count follows the sync whenever one is present. A nonzero server time reaches
     * the view with code 6 (2 | 4) only once tickCount holds at least 10000, which takes 20
     * notifyRefresh calls. tickCount then restarts at 0.
     */
    @Override
    public void syncQaInfo(QaInfoSync qaInfoSync) {
        if (qaInfoSync != null && qaInfoSync.getAudiNum() != null) {
            if (qaInfoSync.getAudiNum() != audienceNum.get()) {
                audienceNum.set(qaInfoSync.getAudiNum());
            }
        }

        if (qaInfoSync != null && qaInfoSync.getSysTime() != null && qaInfoSync.getSysTime() != 0) {
            if (tickCount.get() >= 10000L) {
                tickCount.set(0);
                if (isViewAttached()) {
                    getView().sendToHandler(1 << 1 | 1 << 2, qaInfoSync.getSysTime());
                }
            }
        }
    }

    @Override
    public void syncQaQuestion(QaQuestion qaQuestion) {
        // A new question also ends pending retries; the view gets code 4.
        retryCount = 0;
        if (isViewAttached()) {
            getView().sendToHandler(1 << 2, qaQuestion);
        }
    }

    /**
     * Needs the same conditions as answer. Every API, HTTP or success outcome posts handler code
     * 2: errors send null, and success sends a ReviveInfo built from the response, with its card
     * count defaulting to 0, or null when the response is null. A verify error forces the view
     * offline.
     */
    @Override
    public void tryRevive(BXVideoLiveQAParams params) {
        if (isViewAttached() && qaId != null && groupId != null) {
            params.setQaId(qaId);
            manageRpcCallWithSubscriber(new VideoLiveQaService().revive(params), new ErrorHandlingSubscriber<BXVideoLiveQAInfo>(getView().getContext()) {

                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    if(isViewAttached()) {
                        getView().sendToHandler(1 << 1, null);
                    }
                }

                @Override
                public void onHttpError(RpcHttpError httpError) {
                    super.onHttpError(httpError);
                    if(isViewAttached()) {
                        getView().sendToHandler(1 << 1, null);
                    }
                }

                @Override
                public void onSucceed(BXVideoLiveQAInfo bxVideoLiveQAInfo) {
                    ReviveInfo data = null;
                    if (bxVideoLiveQAInfo != null) {
                        data = new ReviveInfo(
                                bxVideoLiveQAInfo.getReviveCardNum() != null ? bxVideoLiveQAInfo.getReviveCardNum() : 0,
                                bxVideoLiveQAInfo.getReviveStatus()
                        );
                    }
                    if(isViewAttached()) {
                        getView().sendToHandler(1 << 1, data);
                    }
                }

                @Override
                public void onVerifyError() {

                    if (isViewAttached()) {
                        getView().forceOffline();
                    }
                }
            });
        }
    }
}
