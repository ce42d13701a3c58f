/*
 * Implements the chat-message DAO on a LiteOrm instance. Each method forwards to the matching
 * LiteOrm call, both insert paths pass ConflictAlgorithm.Replace, and the paged query is built as
 * a keyset query on message_id.
 */
package com.sollevia.wybx.db.impl;

import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.assit.QueryBuilder;
import com.sollevia.database.db.model.ConflictAlgorithm;
import com.sollevia.wybx.db.dao.ChatMsgDao;
import com.sollevia.wybx.db.model.ChatMsgModel;

import java.util.List;

public class ChatMsgDaoLiteOrmImpl implements ChatMsgDao<ChatMsgModel> {

    /**
     * Every method uses this instance, and the constructor does not check it for null.
     */
    private LiteOrm liteOrm;

    public ChatMsgDaoLiteOrmImpl(LiteOrm liteOrm) {
        this.liteOrm = liteOrm;
    }

    @Override
    public int delete(ChatMsgModel chatMsgModel) {
        return liteOrm.delete(chatMsgModel);
    }

    @Override
    public int deleteList(List<ChatMsgModel> chatMsgModels) {
        return liteOrm.delete(chatMsgModels);
    }

    @Override
    public long insert(ChatMsgModel chatMsgModel) {
        // The list form below passes the same Replace algorithm, so single and batch inserts
        // behave alike when a row already exists.
        return liteOrm.insert(chatMsgModel, ConflictAlgorithm.Replace);
    }

    @Override
    public long insertList(List<ChatMsgModel> chatMsgModels) {
        return liteOrm.insert(chatMsgModels, ConflictAlgorithm.Replace);
    }

    @Override
    public List<ChatMsgModel> queryAllList() {
        return liteOrm.query(ChatMsgModel.class);
    }

    // Up to 10 messages older than the given id, newest first
    @Override
    public List<ChatMsgModel> queryChatMsgListByPage(long messageId) {
        // Keyset paging example: with stored ids 1 to 60, passing 50 returns 49 down to 40.
        // Passing the smallest id returned, 40, then gives 39 down to 30. limit(0, 10) starts at
        // offset 0 and takes at most 10 rows. An empty list means there are no older ids.
        QueryBuilder<ChatMsgModel> query = new QueryBuilder<>(ChatMsgModel.class)
                .where("message_id < ?", messageId)
                .appendOrderDescBy("message_id")
                .limit(0, 10);
        return liteOrm.query(query);
    }

    @Override
    public int update(ChatMsgModel chatMsgModel) {
        return liteOrm.update(chatMsgModel);
    }

    @Override
    public int updateList(List<ChatMsgModel> chatMsgModels) {
        return liteOrm.update(chatMsgModels);
    }
}
