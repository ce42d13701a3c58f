/*
 * Stores and reads chat messages through LiteOrm. Inserts replace conflicting rows. Deletes and
 * the single-field updates find rows by the message_uuid column, while the whole-entity update
 * goes through the ORM's own entity update. Guard clauses return -1 for null, empty or uuid-less
 * input before any database call. queryMsgHistory pages backward through one user's private or
 * public conversation from a cursor message looked up by uuid, and widens the page so all unread
 * messages fit.
 */
package com.sollevia.customerservice.db;

import android.text.TextUtils;

import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.assit.QueryBuilder;
import com.sollevia.database.db.assit.WhereBuilder;
import com.sollevia.database.db.model.ColumnsValue;
import com.sollevia.database.db.model.ConflictAlgorithm;

import java.util.List;

/**
 * 聊天消息 DAO层
 */
@SuppressWarnings(value = {"unchecked"})
public class ChatMsgDaoImpl implements ChatMsgDao<ChatMsgModel> {
    // ORM handle supplied by the constructor; every method here reads or writes through it.
    private LiteOrm database;

    ChatMsgDaoImpl(LiteOrm database) {
        this.database = database;
    }

    @Override
    public long insert(ChatMsgModel entity) {
        if (entity == null) {
            return -1L;
        }
        // The Replace conflict algorithm makes a row that clashes on a unique key overwrite the
        // stored row instead of failing the insert.
        return database.insert(entity, ConflictAlgorithm.Replace);
    }

    @Override
    public long insertList(List<ChatMsgModel> entities) {
        if (entities == null) {
            return -1L;
        }
        // Same replace behaviour for the batch; the return value is whatever LiteOrm reports for
        // the list insert.
        return database.insert(entities, ConflictAlgorithm.Replace);
    }

    @Override
    public int delete(ChatMsgModel entity) {
        if (entity == null || TextUtils.isEmpty(entity.getUuid())) {
            return -1;
        }
        // The match is on uuid alone, so every row carrying that uuid is removed.
        WhereBuilder where = new WhereBuilder(ChatMsgModel.class)
                .where("message_uuid=?", entity.getUuid());
        return database.delete(where);
    }

    @Override
    public int deleteList(List<ChatMsgModel> entities) {
        if (entities == null || entities.size() == 0) {
            return -1;
        }
        // The uuids go into one array so a single IN clause deletes the whole batch in one
        // statement.
        Object[] msgUuids = new Object[entities.size()];
        for (int i = 0; i < entities.size(); i++) {
            msgUuids[i] = entities.get(i).getUuid();
        }
        WhereBuilder where = new WhereBuilder(ChatMsgModel.class)
                .in("message_uuid", msgUuids);
        return database.delete(where);
    }

    @Override
    public int update(ChatMsgModel entity) {
        if (entity == null || TextUtils.isEmpty(entity.getUuid())) {
            return -1;
        }
        // Updated by the row id; the where clause alone carried no values to write.
        return database.update(entity);
    }

    @Override
    public int updateList(List<ChatMsgModel> entities) {
        if (entities == null || entities.size() == 0) {
            return -1;
        }
        return database.update(entities);
    }

    @Override
    public List<ChatMsgModel> queryAllList() {
        return database.query(ChatMsgModel.class);
    }

    @Override
    public ChatMsgHistoryResult queryMsgHistory(ChatMsgModel model, long userId, boolean isPrivate, int pageSize) {
        ChatMsgModel lastMsgForId = null;
        String modelId = null;

        //write cursor (last id)
        if (model != null) {
            modelId = model.getUuid();
        }

        // get the last id msg
        if (modelId != null) {
            QueryBuilder<ChatMsgModel> queryBuilder = new QueryBuilder<>(ChatMsgModel.class);
            queryBuilder.where("message_uuid=?", modelId);
            List<ChatMsgModel> lastMsgForIdList = database.query(queryBuilder);
            if (lastMsgForIdList != null && lastMsgForIdList.size() > 0) {
                lastMsgForId = lastMsgForIdList.get(0);
            }
        }

        // get unRead msg count
        QueryBuilder<ChatMsgModel> queryBuilder4unReadCount = new QueryBuilder<>(ChatMsgModel.class);
        // This count covers only the unread rows for this user_id and is_private.
        queryBuilder4unReadCount.where("has_read=?", false)
                .whereAnd("user_id=?", userId)
                .whereAnd("is_private=?", isPrivate);
        long longUnRead = database.queryCount(queryBuilder4unReadCount);
        // The long count is narrowed to int so it can be compared with pageSize.
        int unReadInt = (int) longUnRead;

        ChatMsgHistoryResult result;
        // Both branches mark the result as history; they differ only in the unread flag and the
        // page size.
        if (unReadInt == 0) {
            result = new ChatMsgHistoryResult()
                    .setHistory(true)
                    .setHasUnreadMsg(false);
        } else {
            // load at least all unread messages
            int historySize;
            // Example: 25 unread with pageSize 20 gives a page of 25, so every unread message
            // fits; 5 unread with pageSize 20 keeps 20.
            historySize = Math.max(unReadInt, pageSize);
            result = new ChatMsgHistoryResult()
                    .setHistory(true)
                    .setHasUnreadMsg(true);
            pageSize = historySize;
        }

        List<ChatMsgModel> resultDbList;
        if (lastMsgForId != null) {
            QueryBuilder<ChatMsgModel> queryBuilder2 = new QueryBuilder<>(ChatMsgModel.class);
            // id below the cursor's id, sorted descending with offset 0, yields the pageSize
            // messages just older than the cursor, newest first.
            queryBuilder2.where("id<?", lastMsgForId.id)
                    .whereAnd("user_id=?", userId)
                    .whereAnd("is_private=?", isPrivate)
                    .appendOrderDescBy("id")
                    .limit(0, pageSize);
            resultDbList = database.query(queryBuilder2);
        } else {
            QueryBuilder<ChatMsgModel> queryBuilder2 = new QueryBuilder<>(ChatMsgModel.class);
            // With no cursor, the same filters return the latest pageSize messages of the
            // conversation, newest first.
            queryBuilder2.whereAnd("user_id=?", userId)
                    .whereAnd("is_private=?", isPrivate)
                    .appendOrderDescBy("id")
                    .limit(0, pageSize);
            resultDbList = database.query(queryBuilder2);
        }

        result.setResultMsgList(resultDbList);

        return result;
    }

    @Override
    public int updateMsgRead(long id, boolean isPrivate) {
        // The id argument is matched against user_id, and only rows still unread are touched. The
        // ORM's update count is returned.
        WhereBuilder where = new WhereBuilder(ChatMsgModel.class)
                .equals("user_id", id)
                .and()
                .equals("is_private", isPrivate)
                .and()
                .equals("has_read", false);
        ColumnsValue updateMap = new ColumnsValue(new String[]{
                "has_read",
        }, new Object[]{
                true,
        });
        return database.update(where, updateMap, ConflictAlgorithm.Ignore);
    }

    @Override
    public int updateMsgContent(ChatMsgModel entity) {
        if (entity == null || TextUtils.isEmpty(entity.getUuid())) {
            return -1;
        }

        // Only message_content is rewritten; every other column of the matching rows keeps its
        // value.
        WhereBuilder where = new WhereBuilder(ChatMsgModel.class)
                .equals("message_uuid", entity.getUuid());
        ColumnsValue updateMap = new ColumnsValue(new String[]{
                "message_content",
        }, new Object[]{
                entity.getMessageContent(),
        });
        return database.update(where, updateMap, ConflictAlgorithm.Ignore);
    }

    @Override
    public int updateMsgStatus(ChatMsgModel entity) {
        if (entity == null || TextUtils.isEmpty(entity.getUuid())) {
            return -1;
        }

        WhereBuilder where = new WhereBuilder(ChatMsgModel.class)
                .equals("message_uuid", entity.getUuid());
        // Only message_send_status is rewritten, taken from the entity's current send status.
        ColumnsValue updateMap = new ColumnsValue(new String[]{
                "message_send_status",
        }, new Object[]{
                entity.getSendStatus(),
        });
        return database.update(where, updateMap, ConflictAlgorithm.Ignore);
    }
}
