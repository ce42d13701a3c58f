/*
 * Bridges a Tencent IM group to the live room's UI listeners: start() opens the group, C2C and
 * system conversations, registers with TIMManager and applies to join, recording the outcome in
 * joinedGroup. Incoming elements reach parseTIMMessage, which either ends the group or decodes the
 * element's JSON by mType and extendMsgType into a typed message. The class implements
 * LiveMessageListener itself, so each overridden callback acts as a broadcaster posting one
 * Runnable per registered listener to the main looper. sendMsg wraps text in the same JSON shape
 * and sends it on the group conversation; stop() drops all listeners and unregisters.
 */
package com.sollevia.live.stream.im;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMElem;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupSystemElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;
import com.sollevia.live.common.danmu.CouponMessage;
import com.sollevia.live.common.danmu.CourseMessage;
import com.sollevia.live.common.danmu.GiftMessage;
import com.sollevia.live.common.danmu.ProductMessage;
import com.sollevia.live.common.danmu.TextMessage;
import com.sollevia.live.stream.item.ChatMessage;
import com.sollevia.live.stream.item.PicMessage;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.MessageCenter;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TIMMessageCenter extends MessageCenter implements TIMMessageListener, LiveMessageListener {
    /**
     * Obtained in start(); the group and C2C conversations stay null when groupId is null, and
     * sendMsg and onNewMessages skip their use while they are null.
     */
    private TIMConversation groupConversation, c2cConversation, systemConversation;

    /**
     * 用于将TIM消息回调切换到主线程
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Registered UI listeners, kept free of duplicates by addListener; broadcasts iterate it on
     * the calling thread, while the listener calls themselves run on the main thread.
     */
    private final List<LiveMessageListener> listeners = new ArrayList<>();
    /**
     * Null until the join request answers, then true on success or on error 10013 and false on any
     * other error; addListener reads it to replay a success to listeners registered later.
     */
    private Boolean joinedGroup;
    private String senderName;

    public TIMMessageCenter(String groupId) {
        super(groupId);

    }

    /**
     * 构建文本消息
     */
    private TIMMessage buildTextMessage(String msg, int liveStatus) {
        // 每次发送刷新一下名字
        refreshSenderName();

        // An empty text, or a name lookup that threw NullNameException, gives null, and sendMsg
        // then sends nothing.
        if (TextUtils.isEmpty(msg) || senderName == null)
            return null;
        TIMMessage timMessage = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        ChatMessage chatMessage = new ChatMessage();
        // The mType written here (21 when liveStatus is 2, otherwise 20) is one of the two values
        // parseElem routes to dispatchExtendMsg, and extendMsgType TEXT sends the payload on to
        // dispatchText.
        chatMessage.setmType(liveStatus == 2 ? 21 : 20);
        chatMessage.setExtendMsgType("TEXT");
        chatMessage.setFrom(senderName);
        chatMessage.setFromLogoImg(SelfUserInfoControl.getInstance().getHeadIcon());
        // This identifier is what dispatchText compares with the local one to flag the user's own
        // messages as self.
        chatMessage.setIdentifier(SelfUserInfoControl.getInstance().getIdentifier());
        chatMessage.setSysMsg(false);
        chatMessage.setContentBody(msg);
        // The whole ChatMessage is serialised with fastjson into the text element, which is
        // exactly the payload parseElem reads back from a TIMTextElem.
        elem.setText(JSONObject.toJSONString(chatMessage));
        timMessage.addElement(elem);
        return timMessage;
    }

    /**
     * Re-reads the display name on every send so a name changed mid-session is used; a
     * NullNameException clears senderName, which makes buildTextMessage refuse to build.
     */
    private void refreshSenderName() {
        try {
            senderName = SelfUserInfoControl.getInstance().getName();
        } catch (SelfUserInfoControl.NullNameException e) {
            senderName = null;
            e.printStackTrace();
        }
    }

    /**
     * 更新在线人数
     */
    private void handleAudienceSize(JSONObject jsonObject) {
        // Member-list updates carry the audience count under size; a payload without it notifies
        // nobody.
        Integer size = jsonObject.getInteger("size");
        if (size != null)
            pushAudienceChanged(size);
    }

    private void parseElem(TIMElem timElem) {
        if (timElem == null)
            return;
        String jsonString = null;
        // Only text elements and group system elements carry a payload: text from getText, system
        // elements from their user data bytes decoded with the platform default charset; any other
        // element type leaves jsonString null.
        if (timElem instanceof TIMTextElem)
            jsonString = ((TIMTextElem) timElem).getText();
        else if (timElem instanceof TIMGroupSystemElem) {
            byte[] data = ((TIMGroupSystemElem) timElem).getUserData();
            if (data != null && data.length > 0)
                jsonString = new String(data);
        }

        // Null or empty payloads are ignored, and any exception from parsing or from the dispatch
        // chain below is caught and logged, so a malformed message is dropped instead of
        // propagating into the TIM callback.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = JSONObject.parseObject(jsonString);
                if (jsonObject == null)
                    return;
                LogUtils.e("TIMMessageCenter", "doParseTIMMessage: " + jsonObject.toString());
                Integer mType = jsonObject.getInteger("mType");
                if (mType == null)
                    return;
                // Only mType 20, 21 and 4 are handled; every other value, and a payload without
                // mType, is dropped without notice.
                switch (mType) {
                    case 20:
                    case 21: {
                        dispatchExtendMsg(jsonObject);
                        break;
                    }
                    case 4: {//用户列表改变
                        handleAudienceSize(jsonObject);
                        break;
                    }
                    default:
                }
            } catch (Exception e) {
                LogUtils.e("TIMMessageCenter", "doParseTIMMessage Exception: " + e.getMessage());
            }
        }
    }

    /**
     * Chooses the class the same JSON is re-parsed into; for example a payload with mType 20 and
     * extendMsgType COUPON becomes a CouponMessage passed to addCoupon. An unknown type is
     * dropped, and a missing extendMsgType makes the string switch throw NullPointerException,
     * which parseElem's catch logs.
     */
    private void dispatchExtendMsg(JSONObject jsonObject) {
        String extendMsgType = jsonObject.getString("extendMsgType");
        switch (extendMsgType) {
            case "TEXT": {
                dispatchText(jsonObject);
                break;
            }
            case "PIC": {
                dispatchPic(jsonObject);
                break;
            }
            case "COUPON": {
                dispatchCoupon(jsonObject);
                break;
            }
            case "PRODUCT": {
                dispatchProduct(jsonObject);
                break;
            }
            case "EXCELLENT_COURSE": {
                dispatchCourse(jsonObject);
                break;
            }
            case "EXCELLENT_COUPON": {
                dispatchCourseCoupon(jsonObject);
                break;
            }
            case "PRODUCT_GIFT": {
                dispatchProductGift(jsonObject);
                break;
            }
            default: {
            }
        }
    }

    /**
     * Static forwarders used by the posted Runnables, each calling the matching
     * LiveMessageListener method on a single listener.
     */
    private static void notifyAudience(LiveMessageListener listener, Integer peoples) {
        listener.pushAudienceChanged(peoples);
    }

    private static void notifyCoupon(LiveMessageListener listener, CouponMessage couponMessage) {
        listener.addCoupon(couponMessage);
    }

    private static void notifyCourse(LiveMessageListener listener, CourseMessage courseMessage) {
        listener.addCourse(courseMessage);
    }

    private static void notifyCourseCoupon(LiveMessageListener listener, CouponMessage couponMessage) {
        listener.addCourseCoupon(couponMessage);
    }

    private static void notifyJoinFailed(LiveMessageListener listener, int errorCode, String msg) {
        listener.joinGroupFailed(errorCode, msg);
    }

    private static void notifyPic(LiveMessageListener listener, PicMessage picMessage) {
        listener.addPicMsg(picMessage);
    }

    private static void notifyProduct(LiveMessageListener listener, ProductMessage productMessage) {
        listener.addProduct(productMessage);
    }

    private static void notifyProductGift(LiveMessageListener listener, GiftMessage giftMessage) {
        listener.addProductGift(giftMessage);
    }

    private static void notifyText(LiveMessageListener listener, TextMessage textMessage) {
        listener.addTextMsg(textMessage);
    }

    private void dispatchCoupon(JSONObject jsonObject) {
        // The JSONObject is turned back into a string and parsed as the target class, so the typed
        // message receives every payload field that class maps.
        CouponMessage couponMessage = JSONObject.parseObject(jsonObject.toJSONString(), CouponMessage.class);
        addCoupon(couponMessage);
    }

    private void dispatchCourse(JSONObject jsonObject) {
        CourseMessage courseMessage = JSONObject.parseObject(jsonObject.toJSONString(), CourseMessage.class);
        addCourse(courseMessage);
    }

    private void dispatchCourseCoupon(JSONObject jsonObject) {
        // EXCELLENT_COUPON payloads use the same CouponMessage class as COUPON but are announced
        // through addCourseCoupon instead of addCoupon.
        CouponMessage couponMessage = JSONObject.parseObject(jsonObject.toJSONString(), CouponMessage.class);
        addCourseCoupon(couponMessage);
    }

    private void dispatchPic(JSONObject jsonObject) {
        PicMessage picMessage = JSONObject.parseObject(jsonObject.toJSONString(), PicMessage.class);
        addPicMsg(picMessage);
    }

    private void dispatchProduct(JSONObject jsonObject) {
        ProductMessage productMessage = JSONObject.parseObject(jsonObject.toJSONString(), ProductMessage.class);
        addProduct(productMessage);
    }

    private void dispatchProductGift(JSONObject jsonObject) {
        GiftMessage giftMessage = JSONObject.parseObject(jsonObject.toJSONString(), GiftMessage.class);
        addProductGift(giftMessage);
    }

    private void dispatchText(JSONObject jsonObject) {
        // A message counts as the user's own when its identifier equals the local identifier,
        // which flags texts built by buildTextMessage on this client as self.
        TextMessage textMessage = JSONObject.parseObject(jsonObject.toJSONString(), TextMessage.class);
        //设置自身标签
        if (textMessage != null && textMessage.getIdentifier() != null && textMessage.getIdentifier().equals(SelfUserInfoControl.getInstance().getIdentifier()))
            textMessage.setSelf(true);
        addTextMsg(textMessage);
    }

    @Override
    public void addCoupon(CouponMessage couponMessage) {
        // Each listener gets its own Runnable posted to the main looper, the pattern every
        // LiveMessageListener override here repeats; the lambda captures the listener, so one
        // removed after posting still receives this message.
        for (final LiveMessageListener listener : listeners) {
            if (listener != null) {
                mainHandler.post(() -> notifyCoupon(listener, couponMessage));
            }
        }
    }

    @Override
    public void addCourse(CourseMessage courseMessage) {
        for (final LiveMessageListener listener : listeners) {
            if (listener != null) {
                mainHandler.post(() -> notifyCourse(listener, courseMessage));
            }
        }
    }

    @Override
    public void addCourseCoupon(CouponMessage couponMessage) {
        for (final LiveMessageListener listener : listeners) {
            if (listener != null) {
                mainHandler.post(() -> notifyCourseCoupon(listener, couponMessage));
            }
        }
    }

    public void addListener(LiveMessageListener listener) {
        // Null and already-registered listeners are ignored, duplicates being found through
        // contains and so through equals.
        if (listener == null || listeners.contains(listener))
            return;
        listeners.add(listener);
        // 已加入群组时，给新加入的listener补发成功回调
        if (joinedGroup != null && joinedGroup)
            mainHandler.post(listener::joinGroupSucceed);
    }

    @Override
    public void addPicMsg(PicMessage picMessage) {
        for (final LiveMessageListener listener : listeners) {
            if (listener != null) {
                mainHandler.post(() -> notifyPic(listener, picMessage));
            }
        }
    }

    @Override
    public void addProduct(ProductMessage productMessage) {
        for (final LiveMessageListener listener : listeners) {
            if (listener != null) {
                mainHandler.post(() -> notifyProduct(listener, productMessage));
            }
        }
    }

    @Override
    public void addProductGift(GiftMessage giftMessage) {
        for (final LiveMessageListener listener : listeners) {
            if (listener != null) {
                mainHandler.post(() -> notifyProductGift(listener, giftMessage));
            }
        }
    }

    @Override
    public void addTextMsg(TextMessage textMessage) {
        for (final LiveMessageListener listener : listeners) {
            if (listener != null) {
                mainHandler.post(() -> notifyText(listener, textMessage));
            }
        }
    }

    @Override
    public void joinGroupFailed(int errorCode, String msg) {
        // addListener replays only success, so a listener registered after a failed join never
        // sees this callback.
        for (final LiveMessageListener listener : listeners) {
            if (listener != null) {
                mainHandler.post(() -> notifyJoinFailed(listener, errorCode, msg));
            }
        }
    }

    @Override
    public void joinGroupSucceed() {
        for (final LiveMessageListener listener : listeners) {
            if (listener != null) {
                mainHandler.post(listener::joinGroupSucceed);
            }
        }
    }

    @Override
    public void notifyRefresh() {
        for (final LiveMessageListener listener : listeners) {
            if (listener != null) {
                mainHandler.post(listener::notifyRefresh);
            }
        }
    }

    @Override
    public void notifyToRefresh() {
        // MessageCenter's refresh hook is forwarded to the listener-side notifyRefresh broadcast.
        notifyRefresh();
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> timMessages) {
        // A null or empty batch is ignored, and every path through this method returns false.
        if (timMessages == null || timMessages.size() <= 0)
            return false;
        LogUtils.d("TIMMessageCenter", "onNewMessagesGet  " + timMessages.size());
        TIMConversation timConversation = null;
        TIMConversationType timConversationType = null;
        // Only the first message is inspected: the whole batch is treated as belonging to its
        // conversation, and that first message is the one marked read.
        if (timMessages.get(0) != null && timMessages.get(0).getConversation() != null && timMessages.get(0).getConversation().getType() != null) {
            timConversation = timMessages.get(0).getConversation();
            timConversationType = timMessages.get(0).getConversation().getType();
        }


        if (timConversationType != null) {
            switch (timConversationType) {//会话类型
                case C2C://c2c
                    if (c2cConversation != null)
                        //修改成已读
                        c2cConversation.setReadMessage(timMessages.get(0));
                    break;
                case Group: {
                    //群消息
                    if (groupConversation != null)
                        // 修改成已读
                        groupConversation.setReadMessage(timMessages.get(0));
                    // Batches from any group other than groupId stop here and never reach
                    // addMessage.
                    if (timConversation.getPeer() == null || !timConversation.getPeer().equals(groupId)) {
                        //群Id不相等，不处理
                        return false;
                    }
                    break;
                }
                case System://系统消息
                    if (systemConversation != null)
                        // 设置成已读
                        systemConversation.setReadMessage(timMessages.get(0));
                    break;
                default:
                    break;
            }
        }
        // C2C, system and other batches, and those whose first message has no conversation type,
        // are all passed on under groupId.
        addMessage(groupId, timMessages);
        return false;
    }

    @Override
    public void parseTIMMessage(TIMElem timMessage, boolean isEnd) {
        boolean isTIMTextElem = timMessage instanceof TIMTextElem;
        // isEnd takes precedence: the element is not parsed and listeners receive pushGroupEnd
        // instead.
        if (isEnd) {
            pushGroupEnd();
        } else {
            parseElem(timMessage);
        }
    }

    @Override
    public void pushAudienceChanged(Integer peoples) {
        for (final LiveMessageListener listener : listeners) {
            if (listener != null) {
                mainHandler.post(() -> notifyAudience(listener, peoples));
            }
        }
    }

    @Override
    public void pushGroupEnd() {
        for (final LiveMessageListener listener : listeners) {
            if (listener != null) {
                mainHandler.post(listener::pushGroupEnd);
            }
        }
    }

    /**
     * Removing a listener does not cancel callbacks already posted for it.
     */
    public void removeListener(LiveMessageListener listener) {
        if (listener == null || !listeners.contains(listener))
            return;
        listeners.remove(listener);
    }

    /**
     * 发送消息
     */
    public void sendMsg(String msg, int liveStatus) {
        // Nothing is sent when the text or name is missing, or before start() has opened the group
        // conversation.
        TIMMessage timMessage = buildTextMessage(msg, liveStatus);
        if (timMessage != null && groupConversation != null) {
            groupConversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    // Only two error codes produce a toast, with the texts shown; any other send
                    // failure passes silently.
                    switch (i) {
                        case 85://长度太长
                            BxsToastUtils.showShortToast("消息太长，发送失败");
                            break;
                        case 6011:
                            BxsToastUtils.showShortToast("对方账号不存在或未登陆过！");
                            break;
                    }
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    LogUtils.e("TIMMessageCenter", "Send text Msg ok");
                    // A sent message is fed back through addMessage under groupId as a one-element
                    // batch, the same call onNewMessages makes for incoming batches.
                    List<TIMMessage> messages = new ArrayList<>();
                    messages.add(timMessage);
                    if (groupId != null)
                        addMessage(groupId, messages);
                }
            });
        }
    }

    /**
     * 入口，创建会话，加群，消息监听
     */
    @Override
    public void start() {
        super.start();

        if (groupId != null) {// 群消息
            // The C2C conversation uses the group id as its peer; both stay null when groupId is
            // null.
            groupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
            c2cConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, groupId);
        }
        systemConversation = TIMManager.getInstance().getConversation(TIMConversationType.System, "");//系统消息
        // The message listener is registered before the join request, so onNewMessages can already
        // receive batches while the join is pending.
        TIMManager.getInstance().addMessageListener(this);
        // The join result sets joinedGroup before announcing it; error 10013 is treated like
        // success, as its log text says, so re-entering a group already joined still reports
        // joinGroupSucceed.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "申请加入" + groupId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                switch (i) {
                    case 10013: {
                        LogUtils.i("TIMMessageCenter", "已经是群成员");
                        joinedGroup = true;
                        joinGroupSucceed();
                        break;
                    }
                    default: {
                        LogUtils.i("TIMMessageCenter", "加群失败,失败原因：" + i + ":" + s);
                        joinedGroup = false;
                        joinGroupFailed(i, s);
                    }
                }
            }

            @Override
            public void onSuccess() {
                // 申请加群成功
                LogUtils.i("TIMMessageCenter", "applyJoinGroup success");
                joinedGroup = true;
                joinGroupSucceed();
            }
        });
    }

    /**
     * 清listeners及消息接口
     */
    @Override
    public void stop() {
        super.stop();
        // Listeners are cleared before unregistering from TIMManager, so a message parsed in
        // between is broadcast to no one, while Runnables already posted still run; joinedGroup
        // keeps its last value.
        listeners.clear();
        TIMManager.getInstance().removeMessageListener(this);
    }
}
