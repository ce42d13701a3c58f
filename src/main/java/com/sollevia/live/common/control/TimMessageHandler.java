/*
 * Turns incoming live-room IM message elements into calls on a LiveRoomMessageListener.
 * parseTIMMessage sends system elements straight to the listener and hands the rest to
 * parseMessage. parseMessage takes the text of a text element or the user-data bytes of a group
 * system element, parses it as JSON and dispatches on the integer "mType" field to a per-type
 * handler. Each handler checks the type again, reads its fields and turns them into fame,
 * audience, praise, gift or chat-list updates, most of them building a GiftChatMessage with a
 * numeric msgType. The role set at construction decides some of these outputs, and stop() clears
 * the listener so later messages reach no listener.
 */
package com.sollevia.live.common.control;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tencent.TIMElem;
import com.tencent.TIMGroupSystemElem;
import com.tencent.TIMTextElem;
import com.sollevia.live.common.danmu.BroadcastInfo;
import com.sollevia.live.common.danmu.GiftChatMessage;
import com.sollevia.live.common.utils.GiftUtils;
import com.sollevia.live.platform.interf.LiveRoomMessageListener;
import com.sollevia.module.tim.MessageCenter;
import com.sollevia.util.log.LogUtils;


public class TimMessageHandler extends MessageCenter {

    /**
     * Receiver of every decoded event; it becomes null after stop(), so each handler checks it
     * before calling.
     */
    private LiveRoomMessageListener listener;
    /**
     * Role code fixed at construction; praise, gift, combo and red-packet handling branch on the
     * values 0, 1 or 2.
     */
    private int role = 0;

    public TimMessageHandler(String mGroupId, int role, LiveRoomMessageListener listener) {
        super(mGroupId);
        this.role = role;
        this.listener = listener;
    }

    /**
     * Type 15 passes the raw "mCon" string to showBanner, even if it is null.
     */
    private void handleBanner(JSONObject object) {
        if (!isMessageType(object, 15)) return;
        String msgCon = object.getString("mCon");
        if (listener != null) {
            listener.showBanner(msgCon);
        }
    }

    private void parseMessage(TIMElem elem) {
        if (elem == null) {
            return;
        }
        String messageStr = null;
        //解析文本消息元素
        if (elem instanceof TIMTextElem) {
            messageStr = ((TIMTextElem) elem).getText();
            //解析群自定义的系统消息
        } else if (elem instanceof TIMGroupSystemElem) {
            // The payload of a group system element is its user-data bytes, decoded with the
            // platform default charset; null or empty data ends parsing.
            byte[] userData = ((TIMGroupSystemElem) elem).getUserData();
            if (userData == null || userData.length <= 0) return;
            messageStr = new String(userData);
        }
        // messageStr stays null for any other element kind, so those elements stop here along with
        // empty text.
        if (TextUtils.isEmpty(messageStr)) {
            return;
        }

        // Exceptions from JSON parsing or from any handler are caught and logged here, so a
        // malformed message does not propagate to the caller.
        try {
            JSONObject object = JSONObject.parseObject(messageStr);
            if (object == null) {
                return;
            }
            LogUtils.e("TIMMessageCenter", "doParseTIMMessage: " + object.toString());
            // Messages without an integer "mType" are ignored, and values with no case fall
            // through the switch without effect.
            Integer mType = object.getInteger("mType");
            if (mType == null) {
                return;
            }
            switch (mType) {
                case 15: {
                    handleBanner(object);
                    break;
                }
                case 2: {
                    handleGift(object);
                    break;
                }
                case 7: {
                    LogUtils.d("%1$s combo complete 普通消息", "TIMMessageCenter");
                    handleComboComplete(object);
                    break;
                }
                case 5: {
                    handlePraise(object);
                    break;
                }
                case 1: {
                    handleTrumpet(object);
                    break;
                }
                case 0: {
                    handleChat(object);
                    break;
                }
                case 3: {
                    handleFameUpdate(object);
                    break;
                }
                case 4: {
                    handleAudienceCount(object);
                    break;
                }
                // Type 6 is not parsed further: the original element goes to
                // instanceSystemMessage, just like elements flagged as system in parseTIMMessage.
                case 6: {
                    LogUtils.d("%1$s kick out 普通消息", "TIMMessageCenter");
                    if (listener != null) {
                        listener.instanceSystemMessage(elem);
                    }
                    break;
                }
                case 8: {
                    handleRedPacket(object);
                    break;
                }
                case 9: {
                    handleSystemText(object);
                    break;
                }
                case 10: {
                    handleEnter(object);
                    break;
                }
            }
        } catch (Exception e) {
            LogUtils.e("TIMMessageCenter", "doParseTIMMessage Exception: " + e.getMessage());
        }
    }

    /**
     * True only for a non-null object whose "mType" is present and numerically equal to mType; for
     * example {"mType":4} with 4 gives true, and a missing "mType" gives false.
     */
    private boolean isMessageType(JSONObject object, int mType) {
        return !(object == null || object.getInteger("mType") == null || object.getInteger("mType") != mType);
    }

    /**
     * The "size" value is passed to addAudience; nothing happens when it is absent.
     */
    private void handleAudienceCount(JSONObject object) {
        if (!isMessageType(object, 4)) return;
        Integer cur = object.getInteger("size");
        if (cur != null) {
            if (listener != null) {
                listener.addAudience(cur);
            }
        }
    }

    /**
     * The "cur" value is passed to addFame; nothing happens when it is absent.
     */
    private void handleFameUpdate(JSONObject object) {
        if (!isMessageType(object, 3)) return;
        Integer cur = object.getInteger("cur");
        if (cur != null) {
            if (listener != null) {
                listener.addFame(cur);
            }
        }
    }

    /**
     * An optional "cur" updates fame first, then a msgType 2 chat entry is added with "mCon" as
     * its content and "from" as its sender.
     */
    private void handleChat(JSONObject object) {
        if (!isMessageType(object, 0)) return;
        String msgCon = object.getString("mCon");
        String from = object.getString("from");
        Integer cur = object.getInteger("cur");
        if (listener != null) {
            if (cur != null) {
                listener.addFame(cur);
            }
            GiftChatMessage msg = new GiftChatMessage();
            msg.setMsgContent(msgCon);
            msg.setSenderName(from);
            msg.setMsgType(2);
            listener.addCommonMsg(msg);
        }

    }

    /**
     * Same as chat, but it also carries "img" as the user head and uses msgType 3; the one message
     * object is passed to both addTrumpet and addCommonMsg.
     */
    private void handleTrumpet(JSONObject object) {
        if (!isMessageType(object, 1)) return;
        String msgCon = object.getString("mCon");
        String from = object.getString("from");
        String img = object.getString("img");
        Integer cur = object.getInteger("cur");
        if (listener != null) {
            if (cur != null) {
                listener.addFame(cur);
            }
            GiftChatMessage msg = new GiftChatMessage();
            msg.setMsgContent(msgCon);
            msg.setSenderName(from);
            msg.setUserHead(img);
            msg.setMsgType(3);
            listener.addTrumpet(msg);
            listener.addCommonMsg(msg);
        }
    }

    /**
     * Every praise adds exactly 1, whatever the payload; only roles 0 and 2 also get a msgType 5
     * chat entry naming the sender.
     */
    private void handlePraise(JSONObject object) {
        if (!isMessageType(object, 5)) return;
        if (listener != null) {
            listener.addPraise(1);
            if (role == 0 || role == 2) {
                String from = object.getString("from");
                GiftChatMessage msg = new GiftChatMessage();
                msg.setSenderName(from);
                msg.setMsgType(5);
                listener.addCommonMsg(msg);
            }
        }
    }

    /**
     * Fame from "cur" is applied before the gift checks, so it counts even when "gId" is missing
     * or the gift is unsupported; a missing "coNum" defaults to 1.
     */
    private void handleGift(JSONObject object) {
        if (!isMessageType(object, 2)) return;
        Integer GiftId = object.getInteger("gId");
        Integer GiftCount = object.getInteger("coNum");
        String from = object.getString("from");
        Integer cur = object.getInteger("cur");
        if (cur != null && listener != null) {
            listener.addFame(cur);
        }
        if (GiftId != null) {
            BroadcastInfo info = new BroadcastInfo(from, GiftId, GiftCount != null ? GiftCount : 1);
            if (!GiftUtils.checkSupport(info.getgId())) return;
            // Ids 3 and 4 take the small-gift path, which adds a chat entry only for role 0; every
            // other supported id takes the big-gift path with a chat entry. Both entries record a
            // gift number of 1, whatever "coNum" is.
            if ((info.getgId() == 3) || (info.getgId() == 4)) {
                if (listener == null) return;
                listener.addSmallGift(info);
                if (role != 0) return;
                GiftChatMessage msg = new GiftChatMessage();
                msg.setMsgType(4);
                msg.setGiftId(info.getgId());
                msg.setGiftNum(1);
                msg.setSenderName(from);
                listener.addCommonMsg(msg);
            } else {
                if (listener == null) return;
                listener.addBigGift(info);
                GiftChatMessage msg = new GiftChatMessage();
                msg.setMsgType(4);
                msg.setGiftId(info.getgId());
                msg.setGiftNum(1);
                msg.setSenderName(from);
                listener.addCommonMsg(msg);
            }
        }
    }

    /**
     * 处理礼物连击完成提示
     *
     * @param object jsonObj
     */
    private void handleComboComplete(JSONObject object) {
        // Combo messages are ignored for role 0; other roles get a msgType 4 chat entry carrying
        // "gId" and "coNum" as sent.
        if(this.role == 0) return;
        if (!isMessageType(object, 7) || listener == null) return;
        Integer GiftId = object.getInteger("gId");
        Integer GiftCount = object.getInteger("coNum");
        final String from = object.getString("from");
        // add combo text
        GiftChatMessage msg = new GiftChatMessage();
        msg.setMsgType(4);
        msg.setGiftId(GiftId);
        msg.setGiftNum(GiftCount);
        msg.setSenderName(from);
        listener.addCommonMsg(msg);
    }

    /**
     * A system text becomes a msgType 1 chat entry with no sender name.
     */
    private void handleSystemText(JSONObject object) {
        if (!isMessageType(object, 9)) return;
        String msgCon = object.getString("mCon");
        if (listener != null) {
            GiftChatMessage msg = new GiftChatMessage();
            msg.setMsgContent(msgCon);
            msg.setMsgType(1);
            listener.addCommonMsg(msg);
        }
    }

    private void handleRedPacket(JSONObject object) {
        if (!isMessageType(object, 8)) return;
        String from = object.getString("from");
        float price = object.getFloat("price");
        String msgCon = object.getString("mCon");

        if (listener != null) {
            // Only role 1 gets addRedPacket. Every role gets a small-gift entry with the fixed id
            // 1001, whose custom text is the price followed by "元" (5.2 gives "5.2元"), and a
            // msgType 6 chat entry.
            if (role == 1) {
                listener.addRedPacket(price);
            }
            final BroadcastInfo info = new BroadcastInfo(from, 1001, 1);
            info.setCustomMsg(price + "元");
            if (listener != null) {
                listener.addSmallGift(info);
                GiftChatMessage msg = new GiftChatMessage();
                msg.setGiftId(1001);
                msg.setSenderName(from);
                msg.setMsgContent(msgCon);
                msg.setMsgType(6);
                listener.addCommonMsg(msg);
            }
        }
    }

    /**
     * An enter notice becomes a msgType 1 chat entry with the sender and a fixed content string.
     */
    private void handleEnter(JSONObject object) {
        if (!isMessageType(object, 10)) return;
        String from = object.getString("from");
        if (listener != null) {
            GiftChatMessage msg = new GiftChatMessage();
            msg.setSenderName(from);
            msg.setMsgContent("来了");
            msg.setMsgType(1);
            listener.addCommonMsg(msg);
        }
    }

    /**
     * The refresh request is forwarded only while a listener is attached.
     */
    @Override
    public void notifyToRefresh() {
        if (listener != null) {
            listener.notifyRefresh();
        }
    }

    @Override
    public void parseTIMMessage(TIMElem elem, boolean isSystem) {
        // Elements flagged as system skip JSON parsing and are forwarded unchanged.
        if (isSystem) {
            if (listener != null) {
                listener.instanceSystemMessage(elem);
            }
        } else {
            parseMessage(elem);
        }
    }

    @Override
    public void stop() {
        // The listener is cleared after the base class stops, so any element delivered later
        // produces no listener calls.
        super.stop();
        listener = null;
    }
}
