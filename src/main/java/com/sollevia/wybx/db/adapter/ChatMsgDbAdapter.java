/*
 * Wraps a chat-message DAO so callers need no null check. With no DAO, reads return null and
 * inserts return -1; otherwise each call is forwarded unchanged.
 */
package com.sollevia.wybx.db.adapter;

import com.sollevia.wybx.db.dao.ChatMsgDao;
import com.sollevia.wybx.db.model.ChatMsgModel;

import java.util.List;

public class ChatMsgDbAdapter {

    /**
     * Declared with the raw DAO type, while the constructor requires the ChatMsgModel form.
     */
    private ChatMsgDao chatMsgDao;

    public ChatMsgDbAdapter(ChatMsgDao<ChatMsgModel> chatMsgDao) {
        this.chatMsgDao = chatMsgDao;
    }

    public List<ChatMsgModel> getAllChatMsgList() {
        return chatMsgDao == null ? null : chatMsgDao.queryAllList();
    }

    public long insertChatMsg(ChatMsgModel chatMsgModel) {
        return chatMsgDao == null? -1 : chatMsgDao.insert(chatMsgModel);
    }

    public long insertChatMsgList(List<ChatMsgModel> chatMsgModels) {
        return chatMsgDao == null? -1 : chatMsgDao.insertList(chatMsgModels);
    }

    /**
     * The value goes straight to the DAO. With ChatMsgDaoLiteOrmImpl it acts as an exclusive upper
     * bound on message_id.
     */
    public List<ChatMsgModel> queryChatMsgListByPage(long page) {
        return chatMsgDao == null? null : chatMsgDao.queryChatMsgListByPage(page);
    }
}
