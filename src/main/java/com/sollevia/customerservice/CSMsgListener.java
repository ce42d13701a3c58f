/*
 * Singleton listener for Tencent IM new-message callbacks that turns incoming TIMMessages into
 * ChatMsgModel rows and hands them to CSMsgRepository. onNewMessages runs parseMessages, which
 * calls parseMessage for each message. parseMessage filters by conversation peer against the list
 * from initCSList, decodes each text or custom element from Base64 into a CSCustomMessage, copies
 * its fields into a fresh model and adds message-level data with fillModel. initCSList must be
 * called before messages arrive, because without a peer list every message is dropped.
 */
package com.sollevia.customerservice;

import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.sollevia.customerservice.chat.ChatMessageFactory;
import com.sollevia.customerservice.db.CSMsgRepository;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.model.CSCustomMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 腾讯SDK消息监听器
 */
public enum CSMsgListener implements TIMMessageListener {
    INSTANCE;

    /**
     * Allowed conversation peers, set by initCSList and read on each callback; null until then,
     * which rejects every peer.
     */
    private List<String> peerIds;
    private CSMsgRepository repository = CSMsgRepository.INSTANCE;

    /**
     * Reads the element's bytes as a String in the platform default charset, Base64-decodes it and
     * parses the result; a null from createFrom makes the caller skip the element. The model is
     * filled in place and returned, so the return value only signals success.
     */
    private ChatMsgModel parseCustomElem(TIMCustomElem timCustomElem, ChatMsgModel messageModel) {
        if (timCustomElem == null || messageModel == null) {
            return null;
        }
        String json = new String(timCustomElem.getData());
        String decode = ChatMessageFactory.decodeBase64(json);
        CSCustomMessage customMessage = CSCustomMessage.createFrom(decode);
        if (customMessage == null) {
            return null;
        }
        messageModel.setMessageType(customMessage.getMType());
        messageModel.setMessageContent(customMessage.getMsgContent());
        messageModel.setUserId(customMessage.getUserId());
        messageModel.setCustomerId(customMessage.getCustomerId());
        messageModel.setServerData(decode);
        messageModel.setPersonal(customMessage.isPersonal());
        messageModel.setBotMatchType(customMessage.getBotMatchType());
        return messageModel;
    }

    /**
     * Same steps as parseCustomElem, but the encoded text comes from getText and botMatchType is
     * not copied.
     */
    private ChatMsgModel parseTextElem(TIMTextElem timTextElem, ChatMsgModel messageModel) {
        if (timTextElem == null || messageModel == null) {
            return null;
        }
        String text = timTextElem.getText();
        String decode = ChatMessageFactory.decodeBase64(text);
        CSCustomMessage customMessage = CSCustomMessage.createFrom(decode);
        if (customMessage == null) {
            return null;
        }
        messageModel.setMessageType(customMessage.getMType());
        messageModel.setMessageContent(customMessage.getMsgContent());
        messageModel.setUserId(customMessage.getUserId());
        messageModel.setCustomerId(customMessage.getCustomerId());
        messageModel.setServerData(decode);
        messageModel.setPersonal(customMessage.isPersonal());
        return messageModel;
    }

    /**
     * Returns null only for null or empty input; otherwise it returns a list, which is empty when
     * no message yields a model, and that list is what reaches acceptChat.
     */
    private List<ChatMsgModel> parseMessages(List<TIMMessage> msgs) {
        if (msgs == null || msgs.size() == 0) {
            return null;
        }
        List<ChatMsgModel> msgModels = new ArrayList<>();
        for (int i = 0; i < msgs.size(); ++i) {
            List<ChatMsgModel> msgModel = parseMessage(peerIds, msgs.get(i));
            if (msgModel != null) {
                msgModels.addAll(msgModel);
            }
        }
        return msgModels;
    }

    private List<ChatMsgModel> parseMessage(List<String> peerIds, TIMMessage msg) {
        //消息为空
        if (msg == null) {
            return null;
        }
        if (msg.getElementCount() == 0) {
            return null;
        }
        if (msg.getConversation() == null) {
            return null;
        }

        // Marks the conversation read before the peer check, so messages from peers outside the
        // list are still marked read.
        msg.getConversation().setReadMessage();
        String peerId = msg.getConversation().getPeer();
        if (!isPeerAllowed(peerId, peerIds)) {
            return null;
        }
        List<ChatMsgModel> messageModels = null;
        // Elements other than text or custom are ignored. For example, a valid text element, an
        // element of any other type and an unparsable custom element give a one-item list; if none
        // parse, the list stays null.
        for (int i = 0; i < msg.getElementCount(); ++i) {
            TIMElem elem = msg.getElement(i);
            ChatMsgModel messageModel;
            if (elem instanceof TIMTextElem) {
                messageModel = ChatMsgModel.generateEmptyModel();
                final ChatMsgModel chatMsgModel = parseTextElem((TIMTextElem) elem, messageModel);
                if (chatMsgModel == null) {
                    continue;
                }
                fillModel(messageModel, msg);
                if (messageModels == null) {
                    messageModels = new ArrayList<>();
                }
                messageModels.add(messageModel);
            } else if (elem instanceof TIMCustomElem) {
                messageModel = ChatMsgModel.generateEmptyModel();
                final ChatMsgModel chatMsgModel = parseCustomElem((TIMCustomElem) elem, messageModel);
                if (chatMsgModel == null) {
                    continue;
                }
                fillModel(messageModel, msg);
                if (messageModels == null) {
                    messageModels = new ArrayList<>();
                }
                messageModels.add(messageModel);
            }
        }
        return messageModels;
    }

    private void fillModel(ChatMsgModel messageModel, TIMMessage msg) {
        // Each model gets its own random UUID, so two elements of one TIMMessage share timestamps
        // and the TIMMessage but not the id; every model starts unread.
        messageModel.setUuid(UUID.randomUUID().toString());
        messageModel.setSendStatus(0);
        messageModel.setCreateTime(msg.timestamp());
        messageModel.setUpdateTime(msg.timestamp());
        messageModel.setSelf(msg.isSelf());
        messageModel.setRead(false);
        messageModel.setTimMessage(msg);
    }

    private boolean isPeerAllowed(String id, List<String> ids) {
        // False for a null id, a null or empty list, or an id that is not in the list.
        return id != null && ids != null && ids.size() != 0 && ids.contains(id);
    }

    public CSMsgListener initCSList(List<String> peerId) {
        this.peerIds = peerId;
        return this;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        final List<ChatMsgModel> msgModel = parseMessages(list);
        repository.acceptChat(msgModel);
        return true;
    }
}
