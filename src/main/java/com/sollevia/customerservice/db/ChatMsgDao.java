package com.sollevia.customerservice.db;

import com.sollevia.module.db.BaseDao;

/**
 * 聊天消息数据库操作类
 */

public interface ChatMsgDao<T extends ChatMsgModel> extends BaseDao<T> {

    /**
     * 查询历史聊天记录
     *
     * @return 聊天记录
     */
    ChatMsgHistoryResult queryMsgHistory(ChatMsgModel nowModel, long answerTime, boolean isHistorical, int offset);

    /**
     * 更新聊天消息内容
     *
     * @param chatMsgModel 聊天消息
     * @return 更新数量
     */
    int updateMsgContent(ChatMsgModel chatMsgModel);

    /**
     * 更新消息发送失败与否
     *
     * @param chatMsgModel 消息model
     * @return 更新数量
     */
    int updateMsgStatus(ChatMsgModel chatMsgModel);

    /**
     * 更新消息已读状态
     *
     * @param isRead   是否已读
     * @return 更新数量
     */
    int updateMsgRead(long answerTime, boolean isRead);

}
