/*
 * Extends the generic DAO contract for chat messages with one paged query keyed by a long value.
 */
package com.sollevia.wybx.db.dao;

import com.sollevia.wybx.db.BaseDao;
import com.sollevia.wybx.db.model.ChatMsgModel;

import java.util.List;

public interface ChatMsgDao<T extends ChatMsgModel> extends BaseDao<T> {
    List<ChatMsgModel> queryChatMsgListByPage(long page);
}
