/*
 * Runs the viewer side of a live video room: it sends chat, praise, gift and event messages
 * through a MessageCenter, runs RPC calls for gifts, treasure chests and following the host, and
 * pushes the results to an ISurfaceUi. The MessageCenter calls back into this class through
 * ISurfaceMessageComm. Those callbacks either post UI updates onto the main looper or buffer data
 * in synchronized lists and atomic counters, which the UI later drains by polling the fetch and
 * get methods. start() must run before any send method has an effect, and it starts the per-second
 * live-duration timer. stop() ends the timer and the message center, then replaces the UI with a
 * no-op implementation so that late callbacks change nothing visible.
 */
package com.sollevia.live.platform.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInteractionTreasureBox;
import com.sollevia.bxs.model.videoLive.BXVideoLiveSendGiftResult;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.common.danmu.CouponMessage;
import com.sollevia.live.common.danmu.BroadcastInfo;
import com.sollevia.live.common.danmu.CourseMessage;
import com.sollevia.live.common.danmu.ProductMessage;
import com.sollevia.live.common.danmu.GiftMessage;
import com.sollevia.live.common.danmu.TextMessage;
import com.sollevia.live.common.view.LiveChargeDialog;
import com.sollevia.live.platform.chest.LiveChestUtils;
import com.sollevia.live.platform.interf.ISurfaceMessageComm;
import com.sollevia.live.platform.interf.ISurfaceUi;
import com.sollevia.live.platform.model.ActionMessage;
import com.sollevia.live.platform.subscription.RpcSubscriptionHolder;
import com.sollevia.live.stream.item.ChatMessage;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.tim.SelfUserInfoControl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.module.arouter.WybxRouter;

public class InteractionPresenter extends RpcSubscriptionHolder implements ISurfaceMessageComm {
    /**
     * Built in the constructor with this presenter as its callback target, so incoming group
     * messages come back through the ISurfaceMessageComm overrides below.
     */
    private final MessageCenter groupMsgSender;
    private Context context;
    /**
     * Not final because stop() swaps it for the no-op implementation.
     */
    private ISurfaceUi ui;

    /**
     * Ticks once per second while started; kept so that stop() can unsubscribe it.
     */
    private Subscription timerSubscription;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BXVideoLiveInfoInteractionInfo info;
    /**
     * Seconds since the live started. It is incremented on an io thread by each timer tick and
     * read on the main thread when the UI is refreshed.
     */
    private long liveDuration;

    /**
     * Praise received since the last getPraiseNum() call, which reads and resets it in one atomic
     * step.
     */
    private final AtomicInteger praiseCount = new AtomicInteger(0);
    private final AtomicLong audienceCount = new AtomicLong(0);

    /**
     * Filled by the MessageCenter callbacks. The text and action buffers are copied and emptied by
     * the fetchCached methods, while the gift pools are handed out as the live lists themselves.
     */
    private final List<TextMessage> textMsgs = Collections.synchronizedList(new ArrayList<>());
    private final List<ActionMessage> actionMsgs = Collections.synchronizedList(new ArrayList<>());
    private final List<BroadcastInfo> smallGifts = Collections.synchronizedList(new ArrayList<>());
    private final List<BroadcastInfo> bigGifts = Collections.synchronizedList(new ArrayList<>());

    /**
     * Gates every outgoing group message, so nothing is sent before start() or after stop().
     */
    private boolean started;

    /**
     * 根据交互信息计算已开播的秒数并初始化观看人数.
     *
     * @param info must not be null.
     */
    public InteractionPresenter(Context ctx, ISurfaceUi surfaceUi, BXVideoLiveInfoInteractionInfo info) {
        context = ctx;
        ui = surfaceUi;

        this.info = info;
        // 本用户进入的时间点 - 开播的时间点
        long startTime = 0;
        if (info.getLiveStartTime() != null) {
            startTime = info.getLiveStartTime();
        }
        // Converts milliseconds to whole seconds, e.g. a start time 125,400 ms before now gives
        // 125.
        liveDuration = (System.currentTimeMillis() - startTime) / 1000;

        // A live start time later than the local clock would give a negative duration, so it is
        // clamped to zero.
        if (liveDuration < 0) {
            liveDuration = 0;
        }

        // A missing audience amount counts as zero; later deltas from pushAudienceChanged are
        // added to this base.
        audienceCount.set(info.getRealAudienceAmount() != null ? info.getRealAudienceAmount() : 0);

        groupMsgSender = new MessageCenter(ctx, info.getGroupId(), this);
    }

    /**
     * Wraps a gift notice as message type 23 with extend type GIFT; the content body is itself a
     * JSON string of a BroadcastInfo, nested inside the outer ChatMessage JSON text.
     */
    private TIMMessage buildGiftMessage(long giftId, int num) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elemText = new TIMTextElem();

        BroadcastInfo info = new BroadcastInfo(getSelfName(), (int) giftId, num);
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setmType(23);
        chatMessage.setExtendMsgType("GIFT");
        chatMessage.setFrom(getSelfName());
        chatMessage.setFromLogoImg(SelfUserInfoControl.getInstance().getHeadIcon());
        chatMessage.setIdentifier(SelfUserInfoControl.getInstance().getIdentifier());
        chatMessage.setSysMsg(false);
        chatMessage.setContentBody(JSONObject.toJSONString(info));
        elemText.setText(JSONObject.toJSONString(chatMessage));
        message.addElement(elemText);
        return message;
    }

    /**
     * Same envelope as the gift message but with no content body. The receiver relies only on the
     * extend type, e.g. COME, FOLLOW, COURSE, BUYING_GIFT or INSURE.
     */
    private TIMMessage buildTypedMessage(String type) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elemText = new TIMTextElem();

        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setmType(23);
        chatMessage.setExtendMsgType(type);
        chatMessage.setFrom(getSelfName());
        chatMessage.setFromLogoImg(SelfUserInfoControl.getInstance().getHeadIcon());
        chatMessage.setIdentifier(SelfUserInfoControl.getInstance().getIdentifier());
        chatMessage.setSysMsg(false);
        elemText.setText(JSONObject.toJSONString(chatMessage));
        message.addElement(elemText);
        return message;
    }

    /**
     * 构造文字消息.
     *
     * @param action 2 or 3 sends the text with message type 21, otherwise 20.
     */
    private TIMMessage buildTextMessage(String textMsg, int action) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elemText = new TIMTextElem();

        ChatMessage chatMessage = new ChatMessage();
        // For example, action 3 gives type 21, and action 1 or 0 gives type 20.
        chatMessage.setmType((action == 2 || action == 3) ? 21 : 20);
        chatMessage.setExtendMsgType("TEXT");
        chatMessage.setFrom(getSelfName());
        chatMessage.setFromLogoImg(SelfUserInfoControl.getInstance().getHeadIcon());
        chatMessage.setIdentifier(SelfUserInfoControl.getInstance().getIdentifier());
        chatMessage.setSysMsg(false);
        chatMessage.setContentBody(textMsg);
        elemText.setText(JSONObject.toJSONString(chatMessage));
        message.addElement(elemText);
        return message;
    }

    //*********   tencent work    ********//

    /**
     * 处理加入群组之后打招呼的展示.
     */
    private void sendEnterMsg() {
        // If the group join finishes before start() has run, no greeting is sent and none is sent
        // later.
        if (started) {
            groupMsgSender.sendMessage(buildTypedMessage("COME"));
        }
    }

    private void refreshAudienceNum(long num) {
        ui.updateAudienceNum(num);
    }

    private void onRechargeClick(View view) {
        WybxRouter.Recharge.postcard(false).navigation(context);
    }

    private void updateCoupon(CouponMessage couponMessage) {
        ui.updateCouponMsg(couponMessage);
    }

    private void updateCourse(CourseMessage courseMessage) {
        ui.updateCourseMsg(courseMessage);
    }

    private void updateProduct(ProductMessage productMessage) {
        ui.updateProductMsg(productMessage);
    }

    private void updateProductGift(GiftMessage giftMessage) {
        ui.updateProductGiftMsg(giftMessage);
    }

    /**
     * 把累计的开播时长(秒)刷新到 UI.
     */
    private void refreshLiveDuration(Long times) {
        // The tick value is ignored; the field has already been advanced by incrementLiveDuration
        // in doOnNext before this runs on the main thread.
        ui.updateLiveDuration(liveDuration);
    }

    /**
     * Swallows timer errors so that the subscription has an error handler and a failure does not
     * reach RxJava's unhandled-error path.
     */
    private static void onError(Throwable e) {
    }

    private void updateGiftCombo(boolean needShow) {
        ui.updateGiftComboState(needShow);
    }

    /**
     * 通知关注请求成功
     */
    private void sendFollowMsg() {
        if (started) {
            groupMsgSender.sendMessage(buildTypedMessage("FOLLOW"));
        }
    }

    /**
     * Runs on the io scheduler for every tick, including the tick at time zero.
     */
    private void incrementLiveDuration(Long times) {
        liveDuration += 1;
    }

    /**
     * Produces the same envelope as buildTypedMessage("PRAISE").
     */
    private TIMMessage buildPraiseMessage() {
        TIMMessage message = new TIMMessage();
        TIMTextElem elemText = new TIMTextElem();

        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setmType(23);
        chatMessage.setExtendMsgType("PRAISE");
        chatMessage.setFrom(getSelfName());
        chatMessage.setFromLogoImg(SelfUserInfoControl.getInstance().getHeadIcon());
        chatMessage.setIdentifier(SelfUserInfoControl.getInstance().getIdentifier());
        chatMessage.setSysMsg(false);
        elemText.setText(JSONObject.toJSONString(chatMessage));
        message.addElement(elemText);
        return message;
    }

    private void showRechargeDialog() {
        if (context != null) {
            LiveChargeDialog liveChargeDialog = new LiveChargeDialog(context);
            liveChargeDialog.setOnRechargeClickListener(this::onRechargeClick);
            liveChargeDialog.show();
        }
    }

    /**
     * Returns null when the user has no name, so outgoing messages then carry a null sender name.
     */
    private String getSelfName() {
        try {
            return SelfUserInfoControl.getInstance().getName();
        } catch (SelfUserInfoControl.NullNameException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 通知上层 UI 重新连接
     */
    private void reconnect() {
        ui.reconnect();
    }

    @Override
    public void addActionMsg(ActionMessage message) {
        // Null messages are dropped so that the drained lists never contain null.
        if (message != null) {
            actionMsgs.add(message);
        }
    }

    @Override
    public void addBigGift(BroadcastInfo info) {
        if (info != null) {
            bigGifts.add(info);
        }
    }

    @Override
    public void addPraise(int newPraise) {
        // Adds the delta as given, with no check on sign or range.
        praiseCount.addAndGet(newPraise);
    }

    @Override
    public void addSmallGift(BroadcastInfo info) {
        if (info != null) {
            smallGifts.add(info);
        }
    }

    @Override
    public void addTextMsg(TextMessage message) {
        if (message != null) {
            textMsgs.add(message);
        }
    }

    public boolean checkIfStarted() {
        return started;
    }

    /**
     * Returns null rather than an empty list when nothing is buffered. Copying and clearing under
     * the list's own lock, which is the mutex Collections.synchronizedList uses, means no message
     * added in between is lost.
     */
    public List<ActionMessage> fetchCachedActions() {
        List<ActionMessage> list = null;
        synchronized (actionMsgs) {
            if (actionMsgs.size() != 0) {
                list = new ArrayList<>();
                list.addAll(actionMsgs);
                actionMsgs.clear();
            }
        }
        return list;
    }

    public List<TextMessage> fetchCachedTexts() {
        List<TextMessage> msgs = null;
        synchronized (textMsgs) {
            if (textMsgs.size() != 0) {
                msgs = new ArrayList<>();
                msgs.addAll(textMsgs);
                textMsgs.clear();
            }
        }
        return msgs;
    }

    /**
     * Returns the shared synchronized list itself, so callers that iterate it must hold its lock
     * and are responsible for removing consumed entries.
     */
    public List<BroadcastInfo> getBigGiftPool() {
        return bigGifts;
    }

    public int getPraiseNum() {
        // For example, after addPraise(3) and addPraise(2) this returns 5, and a second call
        // returns 0.
        return praiseCount.getAndSet(0);
    }

    public List<BroadcastInfo> getSmallGiftPool() {
        return smallGifts;
    }

    @Override
    public void joinGroupSucceed() {
        // Only the UI callback is posted to the main thread; the greeting is sent on whatever
        // thread delivered the join result.
        mainHandler.post(ui::timProcessDone);

        sendEnterMsg();
    }

    @Override
    public void notifyRefresh() {
        mainHandler.post(ui::notifyRefresh);
    }

    @Override
    public void pushAudienceChanged(int delta) {
        // The new total is computed here and captured by the posted lambda, e.g. 100 plus a delta
        // of -3 shows 97 even if more deltas arrive before the post runs.
        long audienceAmount = audienceCount.addAndGet(delta);

        mainHandler.post(() -> refreshAudienceNum(audienceAmount));
    }

    @Override
    public void pushCoupon(CouponMessage couponMessage) {
        mainHandler.post(() -> updateCoupon(couponMessage));
    }

    @Override
    public void pushCourse(CourseMessage courseMessage) {
        mainHandler.post(() -> updateCourse(courseMessage));
    }

    @Override
    public void pushGroupEnd() {
        mainHandler.post(ui::timGroupDeleted);
    }

    @Override
    public void pushProduct(ProductMessage productMessage) {
        mainHandler.post(() -> updateProduct(productMessage));
    }

    @Override
    public void pushProductGift(GiftMessage giftMessage) {
        mainHandler.post(() -> updateProductGift(giftMessage));
    }

    @Override
    public void pushReconnect() {
        mainHandler.post(this::reconnect);
    }

    /**
     * 请求表示获取宝箱列表
     */
    public void requestChest() {
        ErrorHandlingSubscriber<List<BXVideoLiveInteractionTreasureBox>> subscriber = new ErrorHandlingSubscriber<List<BXVideoLiveInteractionTreasureBox>>() {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification failure forces the user offline after the base handler has run.
                ui.forceOffline();
            }

            @Override
            public void onSucceed(List<BXVideoLiveInteractionTreasureBox> result) {
                // The chest list is checked against the local clock before it is shown.
                LiveChestUtils.getInstance().checkLocalTimeIsValid(result);
                ui.showChestDialog(result);
            }
        };

        manageRpcCall(new VideoLiveService2().getTreasureBoxList(), subscriber);
    }

    public void requestFocus(String hostId) {
        // An empty or null host id sends no request and leaves the focus state unchanged.
        if (TextUtils.isEmpty(hostId)) {
            return;
        }

        ErrorHandlingSubscriber<Boolean> subscriber = new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                ui.forceOffline();
            }

            @Override
            public void onSucceed(Boolean result) {
                // A null result is shown as not followed. The FOLLOW message is still sent on
                // every successful response, even when the result is false.
                ui.updateFocusState(result != null ? result : false);
                sendFollowMsg();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                ui.updateFocusState(false);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                ui.updateFocusState(false);
            }
        };

        // setFocus takes a list of ids, so the single host is wrapped in one.
        List<String> ids = new ArrayList<>();
        ids.add(hostId);
        manageRpcCall(new VideoLiveService3().setFocus(ids), subscriber);
    }

    public void requestGiftList() {
        ErrorHandlingSubscriber<BXVideoLiveGiftInfo> subscriber = new ErrorHandlingSubscriber<BXVideoLiveGiftInfo>() {
            @Override
            public void onVerifyError() {
                if (ui != null) {
                    ui.forceOffline();
                }
            }

            @Override
            public void onSucceed(BXVideoLiveGiftInfo result) {
                if (result != null && ui != null) {
                    ui.updateGiftList(result);
                }
            }
        };
        manageRpcCall(new VideoLiveService3().getGiftList(), subscriber);
    }

    public void requestReceiveChest(String boxId, String pwd) {
        ErrorHandlingSubscriber<BXVideoLiveInteractionTreasureBox> subscriber = new ErrorHandlingSubscriber<BXVideoLiveInteractionTreasureBox>() {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                ui.forceOffline();
            }

            @Override
            public void onSucceed(BXVideoLiveInteractionTreasureBox result) {
                ui.updateChest(result);
            }
        };

        manageRpcCall(new VideoLiveService2().openTreasureBox(boxId, pwd), subscriber);
    }

    public void requestSendGift(long giftId, int giftNum) {
        // Without a room id and a group id neither the RPC nor the gift broadcast can be
        // addressed, so the call is skipped.
        if (info == null || this.info.getRoomId() == null || TextUtils.isEmpty(this.info.getGroupId())) {
            return;
        }
        ErrorHandlingSubscriber<BXVideoLiveSendGiftResult> subscriber = new ErrorHandlingSubscriber<BXVideoLiveSendGiftResult>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (error != null) {
                    // 8001: balance too low, offer recharge
                    if (error.getReturnCode() == 8001) {
                        showRechargeDialog();
                    }
                }
                // Every API error hides the gift combo, whatever its code.
                ui.updateGiftComboState(false);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                // HTTP failures reuse the API-error path with null, so the recharge check is
                // skipped and only the combo is hidden.
                onApiError(null);
            }

            @Override
            public void onSucceed(BXVideoLiveSendGiftResult result) {
                // The UI receives null when the result or its total points are missing.
                String gold = null;
                if (result != null && result.getTotalPoints() != null) {
                    gold = result.getTotalPoints().toString();
                }
                ui.updateGiftGold(gold);
                // The gift broadcast goes through sendRedPacket, which the started flag does not
                // gate, and it is sent only after the server accepted the gift.
                groupMsgSender.sendRedPacket(buildGiftMessage(giftId, giftNum));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                ui.forceOffline();
            }
        };
        manageRpcCall(new VideoLiveService3().sendGiftToHost(
                info.getRoomId(), info.getGroupId(), giftId, giftNum), subscriber);
    }

    public void sendCoursingMsg() {
        if (started) {
            groupMsgSender.sendMessage(buildTypedMessage("COURSE"));
        }
    }

    public void sendGiftingMsg() {
        if (started) {
            groupMsgSender.sendMessage(buildTypedMessage("BUYING_GIFT"));
        }
    }

    public void sendInsuringMsg() {
        if (started) {
            groupMsgSender.sendMessage(buildTypedMessage("INSURE"));
        }
    }

    public void sendLikeMsg() {
        if (started) {
            groupMsgSender.sendMessage(buildPraiseMessage());
        }
    }

    public void sendMsg(String text, int action) {
        if (started) {
            groupMsgSender.sendMessage(buildTextMessage(text, action));
        }
    }

    @Override
    public void sentGiftToCloud(boolean offline) {
        // The flag is passed through unchanged as the combo visibility.
        mainHandler.post(() -> updateGiftCombo(offline));
    }

    public void start() {
        if (!started) {
            // interval(0, 1s) emits at once and then every second, so a 10-second duration shows
            // as 11 on the first tick. Ticks are counted on io and rendered on the main thread.
            timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .doOnNext(this::incrementLiveDuration)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::refreshLiveDuration, InteractionPresenter::onError);

            // Shows the initial audience count at once, before any delta arrives.
            ui.updateAudienceNum(audienceCount.get());

            groupMsgSender.start();

            // Records the play start time for the treasure chest timing; stop() records it again.
            LiveChestUtils.getInstance().saveLivePlayTimeNow();

            // Set last, so the send methods stay inert until the timer and the message center are
            // running.
            started = true;
        }
    }

    /**
     * Not gated by started, so repeated calls are allowed; the unsubscribe check makes the timer
     * part idempotent.
     */
    public void stop() {
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        LiveChestUtils.getInstance().saveLivePlayTimeNow();

        groupMsgSender.stop();
        started = false;
        // swap in a no-op UI once stopped
        ui = ISurfaceUi.getTombImpl();
    }
}
