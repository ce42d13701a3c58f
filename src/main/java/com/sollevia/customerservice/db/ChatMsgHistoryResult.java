/*
 * Holds one page of chat history built by ChatMsgDaoImpl.queryMsgHistory: the message list plus
 * flags for unread messages and history. Setters return this so the dao can build the result in
 * one chained expression.
 */
package com.sollevia.customerservice.db;

import java.util.List;

public class ChatMsgHistoryResult {
    private List<ChatMsgModel> resultMsgList;
    /**
     * True when the conversation had at least one unread row at query time.
     */
    private boolean unreadFlag;
    private boolean history;

    ChatMsgHistoryResult() {

    }

    /**
     * Sets only the list; both flags keep their default of false.
     */
    ChatMsgHistoryResult(List<ChatMsgModel> resultMsgList) {
        this.resultMsgList = resultMsgList;
    }

    public List<ChatMsgModel> getResultMsgList() {
        return resultMsgList;
    }

    public boolean hasUnreadMsg() {
        return unreadFlag;
    }

    public boolean isHistory() {
        return history;
    }

    public ChatMsgHistoryResult setHasUnreadMsg(boolean hasUnreadMsg) {
        this.unreadFlag = hasUnreadMsg;
        return this;
    }

    public ChatMsgHistoryResult setHistory(boolean history) {
        this.history = history;
        return this;
    }

    public ChatMsgHistoryResult setResultMsgList(List<ChatMsgModel> resultMsgList) {
        this.resultMsgList = resultMsgList;
        return this;
    }
}
