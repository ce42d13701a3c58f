/*
 * Collects Tencent IM messages for one chat group and turns them into updates on a chat-room view.
 * addMessage appends each batch to a shared pending list under a lock. A background ProcessThread
 * swaps that list out, walks every element and parses text or group-system custom data as JSON. It
 * then routes on "mType" to handlers that build ChatEntity or GiftEntity objects and call the
 * view, while a separate Timer asks the view to refresh twice a second. start() must run before
 * addMessage; stop() cancels the timer, drops the view and ends the worker loop.
 */
package com.sollevia.wybx.module.livevideo.control;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sollevia.util.log.LogUtils;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMGroupSystemElem;
import com.tencent.TIMGroupSystemElemType;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.sollevia.wybx.module.livevideo.interf.ITIMMessageCenter;
import com.sollevia.wybx.module.livevideo.interf.ITIMView;
import com.sollevia.wybx.module.livevideo.model.ChatEntity;
import com.sollevia.wybx.module.livevideo.model.GiftEntity;
import com.sollevia.wybx.module.livevideo.utils.GiftUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 * 腾讯消息集合，完成消息集合后根据消息的类型进行相应的UI通知
 */
public class TIMMessageCenterImpl implements ITIMMessageCenter {

    /**
     * Only messages tagged with exactly this id are queued in addMessage or accepted as group
     * system elements; a null id makes every message be rejected.
     */
    private String groupId;
    /**
     * Changes which view calls are made: combo-complete entries only for the anchor, praise and
     * small-gift chat lines only for audience, red-packet amounts only for the anchor.
     */
    private boolean isAnchor; // 主播还是观众

    // 聊天室view
    private volatile ITIMView view;

    /**
     * Created in start() and cancelled in stop(); it drives refreshTask on the Timer's own
     * background thread.
     */
    private Timer timer;
    private ProcessThread processThread;

    /**
     * Guarded by lock; the worker replaces it with a fresh list instead of clearing it, so parsing
     * happens outside the lock while addMessage keeps appending.
     */
    private List<TIMMessage> pendingMessages;
    private boolean started = false;

    /**
     * Single monitor shared by addMessage and ProcessThread.processMessages for every read-modify
     * of pendingMessages.
     */
    private final Object lock;

    /**
     * 构造方法
     *
     * @param groupId  聊天室 id
     * @param isAnchor 是否是主播
     * @param view     要刷新的 view
     */
    public TIMMessageCenterImpl(String groupId, boolean isAnchor, ITIMView view) {
        // No work starts here; the timer and worker thread exist only after start().
        this.groupId = groupId;
        this.isAnchor = isAnchor;
        this.view = view;
        pendingMessages = new ArrayList<>();
        lock = new Object();

    }


    /**
     * Runs on the Timer thread, not the UI thread; the field is copied first so a concurrent
     * stop() nulling it cannot cause a null call between check and use.
     */
    private void refreshView() {
        ITIMView view = this.view;
        if (view != null) {
            view.notifyRefresh();
        }
    }


    /**
     * 连击动画完成
     */
    private void handleComboComplete(JSONObject jsonObject) {

        // mType 7 is already guaranteed by dispatchElement, so in practice the anchor flag is the
        // real filter; audience clients ignore combo-complete messages.
        if (isAnchor && isMessageType(jsonObject, 7)) {

            // "coNum" is the combo count, e.g. {"mType":7,"gId":5,"coNum":20,"from":"A"} yields a
            // type-4 chat line for gift 5 with count 20.
            Integer giftId = jsonObject.getInteger("gId");
            Integer giftNum = jsonObject.getInteger("coNum");
            String sender = jsonObject.getString("from");
            ChatEntity entity = new ChatEntity();
            entity.setMsgType(4);
            entity.setGiftId(giftId);
            entity.setGiftNum(giftNum);
            entity.setSenderName(sender);
            entity.setMsgType(4);
            // Same local-copy pattern as refreshView, guarding against stop() clearing the field
            // mid-call.
            ITIMView curView = view;
            if (curView != null) {
                curView.addCommonMsg(entity);
            }
        }

    }


    /**
     * 消息是否是指定的类型
     */
    private boolean isMessageType(JSONObject jsonObject, int type) {
        // The null check must come first: comparing a null Integer with an int unboxes it and
        // would throw.
        return jsonObject != null && jsonObject.getInteger("mType") != null && jsonObject
                .getInteger("mType") == type;
    }

    /**
     * 是否是当前聊天室
     * @param systemElem 群聊系统消息
     * @return 是否是当前聊天室的消息
     */
    private boolean isCurrentGroup(TIMGroupSystemElem systemElem) {
        // Compares the element's own group id, because system elements may arrive for other groups
        // the user belongs to.
        return systemElem != null && groupId != null
                && groupId.equals(systemElem.getGroupId());
    }

    /**
     * 消息是否属于当前的 group id
     * @param groupID 消息的 group id
     * @return 是否是当前 group id
     */
    private boolean isSameGroup(String groupID) {
        // A null incoming id is treated as a mismatch.
        return groupID != null && groupID.equals(groupId);
    }

    @Override
    public void addMessage(String groupId, List<TIMMessage> pMessages) {

        // Calling addMessage before start() throws rather than letting messages pile up with no
        // worker to drain them.
        if (! started) {
            throw new RuntimeException("消息中心还没有启动，请先调用 start()");
        }

        if (pMessages == null || pMessages.size() == 0) {
            return;
        }

        // Messages for other groups are logged and dropped, never queued.
        if (!isSameGroup(groupId)) { // 与当前的通话不同，属于其它无效处理
            LogUtils.e("TIMMessageCenter", "group 不匹配");
            return;
        }

        // Only the list append is locked; the checks above run without the lock.
        synchronized (lock) {
            if (pendingMessages == null) {
                pendingMessages = new ArrayList<>();
            }
            pendingMessages.addAll(pMessages);
        }

    }

    @Override
    public void start() {
        // Set before the timer and thread exist, so addMessage may queue messages slightly ahead
        // of the worker; they wait in the list until it starts.
        started = true;

        timer = new Timer();
        // First refresh after 100 ms, then every 500 ms. refreshTask is one TimerTask instance and
        // java.util.Timer refuses to schedule a task twice, so start() can be called only once per
        // instance.
        timer.schedule(refreshTask, 100, 500);

        // Each start() spawns a new worker.
        processThread = new ProcessThread();
        processThread.start();
    }

    @Override
    public void stop() {
        started = false;
        timer.cancel();
        timer.purge();
        // With the view gone every handler skips its UI calls, so messages still being parsed are
        // discarded rather than delivered.
        view = null;
        if (null != processThread) {
            // The worker finishes its current batch or sleep, then leaves its loop.
            processThread.setFlag(false);
        }
    }

    /**
     * Delegates to refreshView; the view decides what a periodic refresh means.
     */
    private TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            TIMMessageCenterImpl.this.refreshView();
        }
    };

    private class ProcessThread extends Thread {

        /**
         * Volatile so the write from stop() on another thread is seen by the loop.
         */
        private volatile boolean running = true;

        private void processMessages() {
            // The swap takes the whole list and installs an empty one, so each message is
            // processed once even while addMessage is appending.
            List<TIMMessage> parseMsgs = null;
            synchronized (lock) {
                if (pendingMessages != null && pendingMessages.size() != 0) {
                    parseMsgs = pendingMessages;
                    pendingMessages = new ArrayList<>();
                }
            }

            if (parseMsgs != null && parseMsgs.size() != 0) {
                LogUtils.d("TIMMessageCenter", "parseMessages, size is : " + parseMsgs.size());

                // Walks the batch from last to first, so a batch [a, b, c] is dispatched c, b, a;
                // elements inside one message keep their order.
                for (int i = parseMsgs.size() - 1; i >= 0; i--) {

                    TIMMessage curMsg = parseMsgs.get(i);

                    if (null == curMsg) {
                        continue;
                    }

                    LogUtils.e("TIMMessageCenter", "parseMessages, curMsg is " + curMsg + "__ is read : " + curMsg.isRead());
                    for (int j = 0; j < curMsg.getElementCount(); j++) {
                        LogUtils.d("TIMMessageCenter", "!!!!!!sender: " + curMsg.getSender());
                        if (null == curMsg.getElement(j)){
                            continue;
                        }

                        TIMElem elem = curMsg.getElement(j);
                        //获取当前元素的类型
                        TIMElemType elemType = elem.getType();
                        LogUtils.i("TIMMessageCenter", "refreshChat2 type "
                                + elemType);
                        // Group system elements are handled only for the current group: the
                        // delete-group subtype is passed whole to the view, custom-info carries
                        // JSON in its user data, and other subtypes are ignored. Text elements
                        // carry JSON as text; any other element type is skipped.
                        if (elemType == TIMElemType.GroupSystem) {
                            //获取信息
                            Log.d("TIMMessageCenter", "getSysMessage !!!! cuonNewMessagesrMsg    "
                                    + ((TIMGroupSystemElem)elem).getSubtype());
                            // 只有是当前的聊天室信息才处理
                            if (!isCurrentGroup((TIMGroupSystemElem)elem)) {
                                continue ;
                            }

                            // 解散聊天室消息
                            if ( TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE == ((TIMGroupSystemElem) elem).getSubtype()) {
                                ITIMView curView = view;
                                if (curView != null) {
                                    curView.instanceSystemMessage(elem);
                                }
                            } else if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO ==
                                    ((TIMGroupSystemElem) elem).getSubtype()) {
                                dispatchElement(elem);
                            }

                        } else if (elemType == TIMElemType.Text) {
                            dispatchElement(elem);
                        }
                    }
                }
            }

        }

        /**
         * 处理观众信息
         */
        private void handleAudience(JSONObject jsonObject) {
            // "size" is passed on as the audience count; messages without it are ignored.
            ITIMView view = TIMMessageCenterImpl.this.view;

            if (isMessageType(jsonObject, 4)) {

                Integer audienceNum = jsonObject.getInteger("size");

                if (audienceNum != null && view != null) {
                    view.addAudience(audienceNum);
                }
            }
        }

        /**
         * 派发聊天消息
         */
        private void dispatchElement(TIMElem elem) {
            // The copy is also used by the kick-out case below.
            ITIMView view = TIMMessageCenterImpl.this.view;
            if (elem == null) {
                return;
            }
            String result = null;
            //处理文本消息
            if (elem instanceof TIMTextElem) {
                result = ((TIMTextElem)elem).getText();
            } else if (elem instanceof TIMGroupSystemElem) {
                //获取当前系统消息的自定义数据
                byte[] userData = ((TIMGroupSystemElem)elem).getUserData();
                // Empty or missing custom data means there is nothing to parse.
                if (userData == null || userData.length <= 0) {
                    return;
                }
                //将自定义数据转换为文本信息
                result = new String(userData);
            }

            // Byte data was decoded with the platform default charset (UTF-8 on Android); empty
            // text is dropped before parsing.
            if (TextUtils.isEmpty(result)) {
                return;
            }

            //解析这个字符串，转换为 JSON 对象
            JSONObject jsonObject;
            // Malformed JSON is dropped silently instead of stopping the worker thread.
            try {
                jsonObject = JSONObject.parseObject(result);
            } catch (JSONException e) {
                return;
            }
            if (jsonObject == null) {
                return;
            }
            LogUtils.e("TIMMessageCenter", "doParseTIMMessage: " + jsonObject.toString());
            // "mType" selects the handler: 0 text, 1 trumpet, 2 gift, 3 fame, 4 audience, 5
            // praise, 6 kick-out, 7 combo complete, 8 red packet, 9 chat; unknown values fall
            // through to default and are ignored.
            Integer msgType = jsonObject.getInteger("mType");

            if (msgType == null) {
                return;
            }
            switch (msgType) {
                case 0:
                    handleTextMessage(jsonObject);
                    break;
                case 1:
                    //小喇叭信息
                    handleTrumpet(jsonObject);
                    break;
                case 2:
                    handleGift(jsonObject);
                    break;
                case 3:
                    handleFame(jsonObject);
                    break;
                case 4:
                    handleAudience(jsonObject);
                    break;
                case 5:
                    handlePraise(jsonObject);
                    break;
                case 6:
                    // Kick-out reuses instanceSystemMessage, the same view entry as group
                    // deletion, and passes the raw element rather than the parsed JSON.
                    Timber.d("%1$s kick out 普通消息", "TIMMessageCenter");
                    if (view != null) {
                        view.instanceSystemMessage(elem);
                    }
                    break;
                case 7:
                    Timber.d("%1$s combo complete 普通消息", "TIMMessageCenter");
                    handleComboComplete(jsonObject);
                    break;
                case 8:
                    handleRedPacket(jsonObject);
                    break;
                case 9:
                    handleChatMessage(jsonObject);
                    break;
                default:
                    break;
            }
        }

        /**
         * 处理人气值信息
         */
        private void handleFame(JSONObject jsonObject) {
            // "cur" is forwarded to addFame as given.
            ITIMView view = TIMMessageCenterImpl.this.view;

            if (isMessageType(jsonObject, 3)) {
                Integer fameNum = jsonObject.getInteger("cur");
                if (fameNum != null && view != null) {
                    view.addFame(fameNum);
                }
            }

        }


        /**
         * 处理文本信息
         */
        private void handleTextMessage(JSONObject jsonObject) {
            // A text message may also carry "cur", which updates fame before the chat line (type
            // 2) is added.
            ITIMView view = TIMMessageCenterImpl.this.view;
            if (isMessageType(jsonObject, 0)) {
                String msgContent = jsonObject.getString("mCon");
                String senderName = jsonObject.getString("from");
                Integer fame = jsonObject.getInteger("cur");

                if (view != null) {
                    if (fame != null) {
                        view.addFame(fame);
                    }
                    ChatEntity entity = new ChatEntity();
                    entity.setMsgContent(msgContent);
                    entity.setSenderName(senderName);
                    entity.setMsgType(2);
                    view.addCommonMsg(entity);
                }
            }
        }


        /**
         * 处理小喇叭的消息
         */
        private void handleTrumpet(JSONObject jsonObject) {
            // Shown twice: as a trumpet banner and as a type-3 chat line, both using the same
            // entity with the sender's avatar from "img".
            ITIMView view = TIMMessageCenterImpl.this.view;

            if (isMessageType(jsonObject, 1)) {

                String msgContent = jsonObject.getString("mCon");
                String senderName = jsonObject.getString("from");
                String senderHead = jsonObject.getString("img");
                Integer fame = jsonObject.getInteger("cur");

                if (view != null) {
                    if (fame != null) {
                        view.addFame(fame);
                    }
                    ChatEntity entity = new ChatEntity();
                    entity.setMsgContent(msgContent);
                    entity.setSenderName(senderName);
                    entity.setUserHead(senderHead);
                    entity.setMsgType(3);
                    view.addTrumpet(entity);
                    view.addCommonMsg(entity);
                }

            }
        }

        /**
         * 处理点赞信息
         */
        private void handlePraise(JSONObject jsonObject) {
            // Each praise message adds one regardless of its payload; only audience clients also
            // get a type-5 chat line naming the sender.
            ITIMView view = TIMMessageCenterImpl.this.view;
            if (isMessageType(jsonObject, 5)) {
                if (view != null) {
                    view.addPraise(1);
                    // 如果是观众，需要通知观众，有人点赞了
                    if (!isAnchor) {
                        String senderName = jsonObject.getString("from");
                        ChatEntity praiseEntity = new ChatEntity();
                        praiseEntity.setSenderName(senderName);
                        praiseEntity.setMsgType(5);
                        view.addCommonMsg(praiseEntity);
                    }
                }
            }
        }

        /**
         * 处理礼物信息
         */
        private void handleGift(JSONObject jsonObject) {
            // Fame is applied even when the gift itself is dropped for lacking an id or being
            // unsupported.
            ITIMView view = TIMMessageCenterImpl.this.view;

            if (isMessageType(jsonObject,2)) {

                Integer giftId = jsonObject.getInteger("gId");
                Integer giftNum = jsonObject.getInteger("coNum");
                String sender = jsonObject.getString("from");
                Integer fame = jsonObject.getInteger("cur");

                if (fame != null && view != null) {
                    view.addFame(fame);
                }
                if (giftId != null) {
                    // Missing "coNum" defaults to 1.
                    GiftEntity entity =
                            new GiftEntity(sender, giftId, giftNum != null ? giftNum : 1);
                    // Ids rejected by GiftUtils.checkSupport produce no UI at all.
                    if (GiftUtils.checkSupport(entity.getGiftId())) {
                        // Ids 3 and 4 go to the small-gift area with a chat line for audience
                        // only; other supported ids go to the big-gift area with a chat line for
                        // everyone. Example: {"mType":2,"gId":5,"coNum":10} gives a big gift of
                        // count 10 but a chat line with count 1.
                        if (entity.getGiftId() == 3 || entity.getGiftId() == 4) {
                            if (view != null) {
                                view.addSmallGift(entity);
                                if (!isAnchor) {
                                    ChatEntity chatEntity = new ChatEntity();
                                    chatEntity.setMsgType(4);
                                    chatEntity.setGiftId(entity.getGiftId());
                                    chatEntity.setGiftNum(1);
                                    chatEntity.setSenderName(sender);
                                    view.addCommonMsg(chatEntity);
                                }
                            }
                        } else {
                            if (view != null) {
                                view.addBigGift(entity);
                                ChatEntity chatEntity = new ChatEntity();
                                chatEntity.setMsgType(4);
                                chatEntity.setGiftId(entity.getGiftId());
                                chatEntity.setGiftNum(1);
                                chatEntity.setSenderName(sender);
                                view.addCommonMsg(chatEntity);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void run() {
            // Thread was built without a Runnable, so this call does nothing.
            super.run();

            while (running) {
                // This unlocked size check is only a hint for idling; processMessages rechecks
                // under the lock. While nothing is pending the loop polls every 100 ms.
                if (pendingMessages == null || pendingMessages.size() == 0) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }

                processMessages();

                try {
                    // A 10 ms pause between batches lets addMessage gather further messages before
                    // the next swap.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * Only stop() calls this, with false.
         */
        public void setFlag(boolean flag) {
            running = flag;
        }
    }

    /**
     * Type-1 chat line with content only; no sender name is read.
     */
    private void handleChatMessage(JSONObject jsonObject) {
        ITIMView view = this.view;
        if (isMessageType(jsonObject, 9)) {
            String msgContent = jsonObject.getString("mCon");
            if (view != null) {
                ChatEntity entity = new ChatEntity();
                entity.setMsgContent(msgContent);
                entity.setMsgType(1);
                view.addCommonMsg(entity);
            }
        }
    }


    /**
     * 处理红包信息
     */
    private void handleRedPacket(JSONObject jsonObject) {
        // The anchor's red-packet total is updated only on anchor clients, but every client shows
        // the packet as a small gift with fixed id 1001.
        ITIMView view = this.view;
        if (isMessageType(jsonObject, 8)) {
            String senderName = jsonObject.getString("from");
            float money = jsonObject.getFloat("price");
            String msg = jsonObject.getString("mCon");
            if (view != null) {
                if (isAnchor) {
                    view.addRedPacket(money);
                }
                GiftEntity entity = new GiftEntity(senderName, 1001, 1);
                // The label is the float printed plus "元", e.g. price 5 becomes "5.0元".
                entity.setCustomMsg(money + "元");
                if (view != null) {
                    view.addSmallGift(entity);
                    ChatEntity chatEntity = new ChatEntity();
                    chatEntity.setGiftId(1001);
                    chatEntity.setSenderName(senderName);
                    chatEntity.setMsgContent(msg);
                    // The chat line keeps id 1001 and the sender's message text.
                    chatEntity.setMsgType(6);
                    view.addCommonMsg(chatEntity);
                }
            }
        }
    }
}
