/*
 * Forwards message-table operations to a ChatMsgDao. This is the delegate that
 * DaggerChatDbComponent provides to CSMsgRepository. Each method first checks for a missing dao
 * and then returns -1, or null for the history query, so callers see the same failure value the
 * dao uses for bad input.
 */
package com.sollevia.customerservice.db;

import java.util.List;

/**
 * 消息表操作
 */
class ChatMsgDelegate {
    /**
     * Set once by the constructor; if it is null, every call short-circuits without touching the
     * database.
     */
    private ChatMsgDao<ChatMsgModel> dao;

    ChatMsgDelegate(ChatMsgDao<ChatMsgModel> dao) {
        this.dao = dao;
    }

    int updateMsgRead(long userId, boolean isPrivate) {
        if (dao == null) {
            return -1;
        }

        return dao.updateMsgRead(userId, isPrivate);
    }

    long insertMsg(ChatMsgModel entity) {
        if (dao == null) {
            return -1;
        }
        return dao.insert(entity);
    }

    long insertMsgList(List<ChatMsgModel> entityList) {
        if (dao == null) {
            return -1;
        }
        return dao.insertList(entityList);
    }

    ChatMsgHistoryResult queryMsgHistory(ChatMsgModel model, long userId, boolean isPrivate, int pageSize) {
        if (dao == null) {
            // null instead of -1 because this method returns an object rather than a count.
            return null;
        }
        return dao.queryMsgHistory(model, userId, isPrivate, pageSize);
    }

    int updateMsgStatus(ChatMsgModel entity) {
        if (dao == null) {
            return -1;
        }
        return dao.updateMsgStatus(entity);
    }

    int updateMsgContent(ChatMsgModel entity) {
        if (dao == null) {
            return -1;
        }
        return dao.updateMsgContent(entity);
    }

    int deleteMsg(ChatMsgModel entity) {
        if (dao == null) {
            return -1;
        }

        return dao.delete(entity);
    }
}
