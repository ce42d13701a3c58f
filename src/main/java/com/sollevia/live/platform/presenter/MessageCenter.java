/*
 * Connects a live room's instant-messaging group to the on-screen surface. start() opens the
 * group, C2C and system conversations, registers this object as a message listener and applies to
 * join the group. onNewMessages marks incoming lists read, drops group traffic until the join
 * succeeds or when it comes from another group, and hands the rest to the inherited addMessage.
 * The parseTIMMessage override parses each element's JSON by mType and extendMsgType and pushes
 * typed message objects to ISurfaceMessageComm. Sends go through groupConversation, with successes
 * echoed back into addMessage; stop() clears the join flag, surface and context before quitting
 * the group.
 */
package com.sollevia.live.platform.presenter;

import android.content.Context;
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
import com.sollevia.live.R;
import com.sollevia.live.common.danmu.CouponMessage;
import com.sollevia.live.common.danmu.CourseMessage;
import com.sollevia.live.common.danmu.GiftMessage;
import com.sollevia.live.common.danmu.ProductMessage;
import com.sollevia.live.common.danmu.TextMessage;
import com.sollevia.live.common.utils.GiftUtils;
import com.sollevia.live.platform.interf.ISurfaceMessageComm;
import com.sollevia.live.platform.model.ActionMessage;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Same simple name as its base class, so the base is written fully qualified; it also implements
 * TIMMessageListener so that start() can register it with TIMManager.
 */
public class MessageCenter extends com.sollevia.module.tim.MessageCenter implements TIMMessageListener {
    private Context context;
    private ISurfaceMessageComm surfaceComm;

    /**
     * Set only by the applyJoinGroup callbacks and reset in stop(); while false, onNewMessages
     * discards every group-type list.
     */
    private boolean joinedGroup;

    /**
     * All three are null until start() runs, so read-marking and sendMessage/sendRedPacket do
     * nothing before then.
     */
    private TIMConversation groupConversation;
    private TIMConversation c2cConversation;
    private TIMConversation systemConversation;

    /**
     * The groupId is handed to the base class, and the inherited groupId field is the peer used
     * for joining, quitting, filtering and addMessage.
     */
    MessageCenter(Context context, String groupId, ISurfaceMessageComm surfaceComm) {
        super(groupId);
        this.context = context;
        this.surfaceComm = surfaceComm;
    }

    /**
     * stop() sets surfaceComm to null while join and send callbacks may still arrive, so every
     * call site uses this getter and falls back to the object returned by getTombImpl.
     */
    private ISurfaceMessageComm getSurfaceComm() {
        return surfaceComm != null ? surfaceComm : ISurfaceMessageComm.getTombImpl();
    }

    /**
     * 展示发送错误提示
     * @param code error code
     */
    private void showSendError(int code) {
        String errMsg;
        // Codes 85 and 6011 get specific toasts, 10016 and 10017 show a dialog and return without
        // a toast, and any other code gets the generic network toast.
        if (code == 85) {
            errMsg = "消息太长，发送失败";
        } else if (code == 6011) {
            errMsg = "对方账号不存在或未登陆过！";
        } else if (code == 10017 || code == 10016) {
            // After stop() the context is null, so a 10016 or 10017 error then shows neither the
            // dialog nor a toast.
            if (context != null) {
                new CommonDialog.CommonDialogBuilder(context)
                        .setTitle(context.getString(R.string.live_dialog_forbid_send_title))
                        .setContentSize(13)
                        .setContent(context.getString(R.string.live_dialog_forbid_send_content))
                        .setPositiveBtn(context.getString(R.string.live_prompt_dialog_btn_know))
                        .setServicePhoneNum(context.getString(R.string.server_num))
                        .setBtnListener(MessageCenter::noop).
                        create().show();
            }
            return;
        } else {
            errMsg = "网络不给力，请稍候再试";
        }
        BxsToastUtils.showShortToast(errMsg);
    }

    @Override
    public void notifyToRefresh() {
        // 通知界面刷新
        getSurfaceComm().notifyRefresh();
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        // A null or empty list is rejected before any indexing into it.
        if (null != list && list.size() > 0) {
            LogUtils.d("TIMMessageCenter", "onNewMessagesGet  " + list.size());
        } else {
            return false;
        }

        TIMConversationType type = null;
        TIMConversation con = null;
        // Only the first message is inspected: the whole list is treated as belonging to its
        // conversation, and that message is the one marked read.
        if (null != list.get(0)
                && null != list.get(0).getConversation()
                && null != list.get(0).getConversation().getType()){
            con = list.get(0).getConversation();
            type = list.get(0).getConversation().getType();
        }
        if(type != null){
            switch (type){
                case C2C:
                    if(c2cConversation != null) {
                        c2cConversation.setReadMessage(list.get(0));
                    }
                    break;
                case Group:
                    if(groupConversation != null) {
                        groupConversation.setReadMessage(list.get(0));
                    }
                    // Group lists are dropped before the join completes and when the peer differs
                    // from groupId; C2C, System and untyped lists fall through and are still
                    // stored under groupId.
                    if (!joinedGroup) {
                        return false;
                    }
                    if(con.getPeer() == null || !con.getPeer().equals(groupId)){
                        return false;
                    }
                    break;
                case System:
                    if(systemConversation != null) {
                        systemConversation.setReadMessage(list.get(0));
                    }
                    break;
                default:
                    break;
            }
        }
        addMessage(groupId, list);
        // Returns false on every path, including after a list is consumed.
        return false;
    }

    /**
     * 处理 elem。
     * @param elem 消息体
     */
    private void handleElem(TIMElem elem) {
        if (elem == null) {
            return;
        }
        // Text elements supply their text and group system elements their user data; any other
        // element type leaves json null.
        String json = null;
        if (elem instanceof TIMTextElem) {
            json = ((TIMTextElem) elem).getText();
        } else if (elem instanceof TIMGroupSystemElem) {
            byte[] data = ((TIMGroupSystemElem) elem).getUserData();
            if (data != null && data.length > 0) {
                // The bytes are decoded with the platform's default charset.
                json = new String(data);
            } else {
                return;
            }
        }
        // Elem types other than text and group system leave json null and are ignored.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Any parse failure, or a runtime error in the dispatch below, is caught and logged so one
        // bad element cannot break message handling.
        try {
            JSONObject jsonObject = JSONObject.parseObject(json);
            if (jsonObject == null) {
                return;
            }
            LogUtils.e("TIMMessageCenter", "doParseTIMMessage: " + jsonObject.toString());
            Integer type = jsonObject.getInteger("mType");
            if (type == null) {
                return;
            }
            // mType 20 and 21 both go to the extend dispatcher, 4 updates the audience count, 23
            // goes to the action dispatcher; other types are ignored.
            switch (type) {
                case 20:
                case 21:
                    dispatchExtendMsg(jsonObject);
                    break;
                case 4:
                    handleAudienceChanged(jsonObject);
                    break;

                case 23:
                    dispatchActionMsg(jsonObject);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            LogUtils.e("TIMMessageCenter", "doParseTIMMessage Exception: " + e.getMessage());
        }
    }

    /**
     * 在线人数改变通知。
     * @param jsonObject 消息体
     */
    private void handleAudienceChanged(JSONObject jsonObject) {
        // A missing size leaves the displayed audience count unchanged.
        Integer num = jsonObject.getInteger("size");
        if (num != null) {
            getSurfaceComm().pushAudienceChanged(num);
        }
    }

    /**
     * 分发扩展消息
     * @param jsonObject jsonObject
     */
    private void dispatchExtendMsg(JSONObject jsonObject) {
        // A missing extendMsgType makes this string switch throw a NullPointerException, which is
        // caught and logged in handleElem.
        String extendMsgType = jsonObject.getString("extendMsgType");
        switch (extendMsgType) {
            case "TEXT":
                handleTextMsg(jsonObject);
                break;
            case "COUPON":
            case "EXCELLENT_COUPON":
                handleCoupon(jsonObject);
                break;
            case "PRODUCT":
                handleProduct(jsonObject);
                break;
            case "EXCELLENT_COURSE":
                handleCourse(jsonObject);
                break;
            case "PRODUCT_GIFT":
                handleProductGift(jsonObject);
                break;
            default:
                break;
        }
    }

    /**
     * 分发action消息
     * @param jsonObject jsonObject
     */
    private void dispatchActionMsg(JSONObject jsonObject){
        // Unknown extendMsgType values are ignored, and a missing one throws into handleElem's
        // catch block, as in dispatchExtendMsg.
        String extendMsgType = jsonObject.getString("extendMsgType");
        switch (extendMsgType){
            case "COME":
            case "FOLLOW":
            case "INSURE":
            case "COURSE":
            case "BUYING_GIFT":
            case "TREASURE":
                handleActionMsg(jsonObject);
                break;
            case "PRAISE":
                handlePraiseMsg(jsonObject);
                break;
            case "GIFT":
                handleGiftMsg(jsonObject);
                break;
            case "PUSH_STREAM":
                handleReconnect();
                break;
            default:
                break;
        }
    }

    /**
     * Echoes a successfully sent message through addMessage, so the sender sees it through the
     * same path as received messages; it is skipped while groupId is null.
     */
    private void onSendTextOk(TIMMessage timMessage){
        LogUtils.e("TIMMessageCenter", "Send text Msg ok");
        List<TIMMessage> timMessageList = new ArrayList<>();
        timMessageList.add(timMessage);
        if(groupId != null){
            addMessage(groupId,timMessageList);
        }
    }

    /** 消息控制区的消息 **/

    /**
     * 消息类\文本消息。
     * @param jsonObject 消息体
     */
    private void handleTextMsg(JSONObject jsonObject) {
        // The sender is flagged as self when the identifier matches the logged-in user's, letting
        // the surface tell the user's own messages apart.
        TextMessage message = JSONObject.parseObject(jsonObject.toJSONString(), TextMessage.class);
        if (message != null &&
                message.getIdentifier() != null &&
                message.getIdentifier().equals(SelfUserInfoControl.getInstance().getIdentifier())) {
            message.setSelf(true);
        }
        getSurfaceComm().addTextMsg(message);
    }

    /**
     * 优惠券消息。
     * @param jsonObject 消息体
     */
    private void handleCoupon(JSONObject jsonObject) {
        CouponMessage message = JSONObject.parseObject(jsonObject.toJSONString(), CouponMessage.class);
        getSurfaceComm().pushCoupon(message);
    }

    /**
     * 产品消息。
     * @param jsonObject 消息体
     */
    private void handleProduct(JSONObject jsonObject) {
        ProductMessage message = JSONObject.parseObject(jsonObject.toJSONString(), ProductMessage.class);
        getSurfaceComm().pushProduct(message);
    }

    /**
     * 课程消息。
     * @param jsonObject 消息体
     */
    private void handleCourse(JSONObject jsonObject) {
        CourseMessage message = JSONObject.parseObject(jsonObject.toJSONString(), CourseMessage.class);
        getSurfaceComm().pushCourse(message);
    }

    /**
     * 商城礼品消息
     * @param jsonObject 消息体
     */
    private void handleProductGift(JSONObject jsonObject) {
        GiftMessage message = JSONObject.parseObject(jsonObject.toJSONString(), GiftMessage.class);
        getSurfaceComm().pushProductGift(message);
    }

    /** 动作区的消息 **/


    /**
     * 观看人动作消息。
     * @param jsonObject 消息体
     */
    private void handleActionMsg(JSONObject jsonObject) {
        // Builds the display line from the sender name plus a fixed phrase; for example, COME with
        // from "A" gives "A来了". TREASURE uses the message's content body instead, and unmatched
        // types keep the default actionStr.
        ActionMessage message = JSONObject.parseObject(jsonObject.toJSONString(), ActionMessage.class);
        switch (message.getExtendMsgType()){
            case "COME":
                message.setActionStr(message.getFrom() + "来了");
                break;
            case "FOLLOW":
                message.setActionStr(message.getFrom() + "关注了主播");
                break;
            case "INSURE":
                message.setActionStr(message.getFrom() + "正在投保");
                break;
            case "COURSE":
                message.setActionStr(message.getFrom() + "正在购买课程");
                break;
            case "BUYING_GIFT":
                message.setActionStr(message.getFrom() + "正在购买礼品");
                break;
            case "TREASURE":
                message.setActionStr(message.getContentBody());
                break;
            default:
                break;
        }
        getSurfaceComm().addActionMsg(message);
    }

    /**
     * 观点人点赞消息。
     * @param jsonObject 消息体
     */
    private void handlePraiseMsg(JSONObject jsonObject) {
        // Uses the same self-detection as handleTextMsg.
        TextMessage message = JSONObject.parseObject(jsonObject.toJSONString(), TextMessage.class);
        if (message != null &&
                message.getIdentifier() != null &&
                message.getIdentifier().equals(SelfUserInfoControl.getInstance().getIdentifier())) {
            message.setSelf(true);
        }

        // Only other users' likes add 1 to the praise count, but the like is added as a text
        // message either way.
        if (message != null && !message.isSelf()) {
            getSurfaceComm().addPraise(1);
        }
        getSurfaceComm().addTextMsg(message);
    }

    /**
     * 礼物消息
     * @param jsonObject 消息体
     */
    private void handleGiftMsg(JSONObject jsonObject) {
        // Gifts without an entity, or whose gId is neither small nor big, are dropped; the
        // small-gift check runs first, so an id matching both is shown as small.
        com.sollevia.live.platform.model.GiftMessage message = JSONObject.parseObject(jsonObject.toJSONString(), com.sollevia.live.platform.model.GiftMessage.class);
        if (message.getGiftEntity() != null) {
            if (GiftUtils.checkIsSmallGift(message.getGiftEntity().getgId())) {
                getSurfaceComm().addSmallGift(message.getGiftEntity());
            } else if (GiftUtils.checkIsBigGift(message.getGiftEntity().getgId())) {
                getSurfaceComm().addBigGift(message.getGiftEntity());
            }
        }
    }

    /**
     * 处理重连消息
     */
    private void handleReconnect() {
        getSurfaceComm().pushReconnect();
    }

    @Override
    public void parseTIMMessage(TIMElem element, boolean isDestroyed) {
        // A destroyed group ends the live session, and the element is not parsed.
        if (isDestroyed) {
            getSurfaceComm().pushGroupEnd();//推送群解散信息 结束直播
        } else {
            handleElem(element);
        }
    }

    @Override
    public void start() {
        super.start();
        if(groupId != null){
            // The C2C conversation is opened with groupId as its peer, the same identifier as the
            // group.
            groupConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
            c2cConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, groupId);
        }

        // The system conversation is opened even when groupId is null.
        systemConversation = TIMManager.getInstance().getConversation(TIMConversationType.System, "");

        // The listener is registered before the join request, so group messages arriving before
        // the join result are dropped by the joinedGroup check in onNewMessages.
        TIMManager.getInstance().addMessageListener(this);
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "申请加入" + groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String errInfo) {
                // 10013：已经是群成员，按加群成功处理
                if (code == 10013) {
                    LogUtils.i("TIMMessageCenter", "已经是群成员");
                    joinedGroup = true;
                    getSurfaceComm().joinGroupSucceed();
                } else {
                    LogUtils.i("TIMMessageCenter", "加群失败,失败原因：" + code + ":" + errInfo);
                    // Any other error leaves the flag false and passes the code and text to the
                    // surface.
                    joinedGroup = false;
                    getSurfaceComm().joinGroupFailed(code, errInfo);
                }
            }

            @Override
            public void onSuccess() {
                LogUtils.i("TIMMessageCenter", "applyJoinGroup success");
                joinedGroup = true;
                getSurfaceComm().joinGroupSucceed();
            }

        });
    }

    @Override
    public void stop() {
        super.stop();
        // Clearing surfaceComm sends later callbacks to the fallback from getSurfaceComm, and
        // clearing context stops showSendError from building a dialog.
        joinedGroup = false;
        surfaceComm = null;
        context = null;
        //退群
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess() {
            }
        });
        // Removed last, so messages arriving during shutdown can still reach onNewMessages but are
        // discarded there, because joinedGroup is already false.
        TIMManager.getInstance().removeMessageListener(this);
    }
    /**
     * 发送文本消息
     * @param msg 待发送的消息
     */
    void sendMessage(TIMMessage msg) {
        // Does nothing when msg is null or start() has not opened the group conversation, and
        // gives no callback in that case.
        if (msg != null && groupConversation != null) {
            groupConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int i, String s) {
                            showSendError(i);
                        }

                        @Override
                        public void onSuccess(TIMMessage timMessage) {
                            onSendTextOk(timMessage);
                        }
                    }
            );
        }
    }

    /**
     * 发送打赏消息
     * @param msg 打赏
     */
    void sendRedPacket(TIMMessage msg) {
        // Works like sendMessage but also reports the outcome through sentGiftToCloud, after the
        // error display on failure or after the local echo on success.
        if (msg != null && groupConversation != null) {
            groupConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int i, String s) {
                            showSendError(i);
                            getSurfaceComm().sentGiftToCloud(false);
                        }
                        @Override
                        public void onSuccess(TIMMessage timMessage) {
                            onSendTextOk(timMessage);
                            getSurfaceComm().sentGiftToCloud(true);
                        }
                    }
            );
        }
    }

    /**
     * Button listener for the forbid-send dialog; the boolean it receives is ignored.
     */
    private static void noop(boolean b) {
    }
}
