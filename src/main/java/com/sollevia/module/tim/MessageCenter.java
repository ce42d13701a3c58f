/*
 * Collects TIM messages for one group and processes them off the caller's thread. addMessage
 * throws unless start() has run. It appends batches for the matching group to a pending list
 * guarded by lock. A background poll thread swaps that list out and passes text elements and
 * selected group system elements to the subclass's parseTIMMessage. Separately, a Timer calls
 * notifyToRefresh every 500 ms. stop() clears the group id, cancels the timer and tells the poll
 * thread to leave its loop.
 */
package com.sollevia.module.tim;

import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMGroupSystemElem;
import com.tencent.TIMGroupSystemElemType;
import com.tencent.TIMMessage;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class MessageCenter implements MessageListener {
    /**
     * Shared between addMessage and the poll thread; it is only appended to or swapped while
     * holding lock.
     */
    private List<TIMMessage> pendingMessages;
    private final Object lock;
    /**
     * Set to null by stop(), after which no group or system element matches.
     */
    protected String groupId;
    private MessagePollThread messageThread;
    private Timer timer;
    /**
     * This outer flag gates addMessage; the poll thread keeps its own separate flag.
     */
    private boolean running = false;


    public MessageCenter(String groupId) {
        this.groupId = groupId;
        pendingMessages = new ArrayList<>();
        lock = new Object();
    }

    @Override
    public void addMessage(String groupId, List<TIMMessage> msgs) {
        // Calling before start(), or after stop(), throws instead of dropping the batch.
        if (!running)
            throw new RuntimeException("消息中心还没有启动，请先调用 start()");

        if (msgs == null)
            return;
        if (msgs.size() == 0) {
            return;
        }
        // The parameter shadows the field. A batch for another group is logged and discarded.
        if (!isCurrentGroup(groupId)) {
            LogUtils.e("TIMMessageCenter", "group 不匹配");
            return;
        }
        synchronized (lock) {
            if (pendingMessages == null) {
                pendingMessages = new ArrayList<>();
            }
            pendingMessages.addAll(msgs);
        }
    }

    /**
     * 判断是否是当前群的系统消息
     */
    private boolean isCurrentGroupElem(TIMGroupSystemElem elem) {
        // False when either the element or this center's group id is null, so after stop() every
        // system element is skipped.
        return !(elem == null || groupId == null) && groupId.equals(elem.getGroupId());
    }

    private boolean isCurrentGroup(String groupId) {
        return (groupId != null && groupId.equals(this.groupId));
    }

    // 通知有消息更新
    public abstract void notifyToRefresh();

    /**
     * quit is true only for a group-dissolved system element; text and custom system elements pass
     * false.
     */
    public abstract void parseTIMMessage(TIMElem elem, boolean quit);

    private class MessagePollThread extends Thread {
        /**
         * Separate from the outer running; cleared only through setFlag.
         */
        private boolean running = true;

        private void dispatchPendingMessages() {
            List<TIMMessage> msgs = null;
            // Swapping in a new list under the lock means parsing runs outside it, so addMessage
            // waits only for the swap, not for parseTIMMessage.
            synchronized (lock) {
                if (pendingMessages != null && pendingMessages.size() != 0) {
                    msgs = pendingMessages;
                    pendingMessages = new ArrayList<>();
                }
            }
            if (msgs != null && msgs.size() != 0) {
                LogUtils.d("TIMMessageCenter", "parseMessages, size is : " + msgs.size());
                // Walks the batch from last to first: a list [A, B, C] is parsed C, then B, then
                // A. Elements within one message still go in order.
                for (int i = msgs.size() - 1; i >= 0; i--) {
                    TIMMessage curMsg = msgs.get(i);
                    if (curMsg == null) {
                        continue;
                    }
                    LogUtils.e("TIMMessageCenter", "parseMessages, curMsg is " + curMsg
                            + "__ is read : " + curMsg.isRead());
                    for (int j = 0; j < curMsg.getElementCount(); j++) {
                        LogUtils.d("TIMMessageCenter", "!!!!!!sender: " + curMsg.getSender());
                        if (curMsg.getElement(j) == null) {
                            continue;
                        }
                        TIMElem elem = curMsg.getElement(j);
                        TIMElemType type = elem.getType();
                        LogUtils.i("TIMMessageCenter", "refreshChat2 type " + type);
                        // Other element types, and system subtypes other than delete-group and
                        // custom info, fall through without a parse call.
                        if (type == TIMElemType.GroupSystem) {
                            TIMGroupSystemElem sysMessage = (TIMGroupSystemElem) elem;
                            LogUtils.d("TIMMessageCenter", "getSysMessage !!!! cuonNewMessagesrMsg    " + sysMessage.getSubtype());

                            // System elements carry their own group id, so each is checked against
                            // this center's group even though the batch already passed the group
                            // check.
                            if (!isCurrentGroupElem(sysMessage))
                                continue;
                            // 群聊解散
                            if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE == sysMessage.getSubtype()) {
                                parseTIMMessage(elem, true);
                            }
                            // 自定义系统消息
                            else if (TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO == sysMessage.getSubtype()) {
                                parseTIMMessage(elem, false);
                            }
                        } else if (type == TIMElemType.Text) {
                            parseTIMMessage(elem, false);
                        }
                    }
                }
            }
        }

        @Override
        public void run() {
            super.run();

            while (running) {
                // This size check runs without the lock and only picks the sleep length. The list
                // is actually taken under the lock in dispatchPendingMessages.
                if (pendingMessages != null && pendingMessages.size() != 0) {
                    dispatchPendingMessages();
                    try {
                        // Pauses 10 ms while messages are flowing and 100 ms when idle, so an idle
                        // poll adds up to about 100 ms of delay before a new batch is seen.
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop keeps running until
                        // setFlag(false).
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public void setFlag(boolean flag) {
            running = flag;
        }
    }

    @Override
    public void start() {
        running = true;

        timer = new Timer();
        TimerTask refreshTask = new TimerTask() {
            public void run() {
                notifyToRefresh();
            }
        };
        // The first refresh comes after 100 ms, then every 500 ms, on the Timer's own thread,
        // independent of the poll thread.
        timer.schedule(refreshTask, 100, 500);

        messageThread = new MessagePollThread();
        messageThread.start();
    }

    @Override
    public void stop() {
        running = false;
        groupId = null;

        if (timer != null) {
            timer.cancel();
            timer.purge();
        }

        if (messageThread != null) {
            // The thread exits after its current sleep or dispatch. Messages still pending at that
            // point are left undispatched.
            messageThread.setFlag(false);
        }
    }
}
