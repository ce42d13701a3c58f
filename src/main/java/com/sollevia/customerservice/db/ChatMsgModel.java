/*
 * One chat message, as held in memory and as stored in the bxs_chat_msg table. @Column fields are
 * persisted, while @Ignore fields (file path, display flags, the TIMMessage and bot data) live
 * only in memory and are lost after a database round trip. Instances come from two factories: an
 * empty one, and one tied to a new TIMMessage whose timestamp becomes the creation time.
 * serverData holds the JSON payload that is sent, and messageContent holds the local content.
 */
package com.sollevia.customerservice.db;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tencent.TIMMessage;
import com.sollevia.database.db.annotation.Column;
import com.sollevia.database.db.annotation.Ignore;
import com.sollevia.database.db.annotation.PrimaryKey;
import com.sollevia.database.db.annotation.Table;
import com.sollevia.database.db.enums.AssignType;
import com.sollevia.module.db.BaseModel;

/**
 * 聊天消息信息
 */
@Table("bxs_chat_msg")
public class ChatMsgModel extends BaseModel implements Cloneable {
    /**
     * Defaults to -1, the same value saveMsg writes into the copies it stores.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @Column("id")
    public long id = -1;

    @Column("message_uuid")
    public String uuid;

    @Column("create_time")
    public long createTime;

    @Column("update_time")
    public long updateTime;

    @Column("user_id")
    public long userId;

    @Column("message_type")
    public int messageType;

    @Column("is_self")
    public boolean isSelf;

    @Column("has_read")
    public boolean isRead;

    @Column("is_private")
    public boolean isPersonal;

    /**
     * This code sets 0 in generateLeaveMessage and 2 on the copies stored by saveMsg.
     * generateTIMMsg refuses a model whose status is 3.
     */
    @Column("message_send_status")
    public int sendStatus;

    @Column("customer_id")
    public String customerId;

    /**
     * JSON payload written by ChatMessageFactory.updateServerData or updateSystemServerData. It
     * stays empty when neither ran or both returned early.
     */
    @Column("server_data")
    public String serverData;

    @Column("message_content")
    public String messageContent;

    @Ignore
    public String resourceFilePath;

    @Ignore
    public boolean isShowTime;

    //是否是选中态
    @Ignore
    public boolean isSelectState;

    /**
     * Not persisted, so a model read back from the database has none, and generateTIMMsg creates
     * and attaches a new one.
     */
    @Ignore
    private TIMMessage timMessage;

    @Ignore
    private String botMatchType;

    @Ignore
    private boolean expendFlag;

    public static ChatMsgModel generateEmptyModel() {
        return new ChatMsgModel();
    }

    /**
     * The TIMMessage kept here is the one generateTIMMsg later adds the payload element to. Its
     * timestamp is copied as the creation time right away.
     */
    public static ChatMsgModel generateModelWithTIM() {
        TIMMessage timMessage = new TIMMessage();
        ChatMsgModel chatMsgModel = new ChatMsgModel();
        chatMsgModel.setCreateTime(timMessage.timestamp());
        chatMsgModel.setTimMessage(timMessage);
        return chatMsgModel;
    }

    @Override
    public ChatMsgModel clone() {
        ChatMsgModel model = null;
        try {
            model = (ChatMsgModel) super.clone();
        } catch (CloneNotSupportedException ignore) {
            ignore.printStackTrace();
        }
        return model;
    }

    public String getBotMatchType() {
        return botMatchType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerImg() {
        // Parses serverData again on every call and returns its customerImg entry. It returns null
        // when serverData is empty or lacks that key, and the JSON from updateServerData has no
        // such key.
        if (TextUtils.isEmpty(this.serverData)) {
            return null;
        }
        JSONObject jsonObject = JSONObject.parseObject(this.serverData);
        return jsonObject.getString("customerImg");
    }

    public String getMessageContent() {
        return messageContent;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getResourceFilePath() {
        return resourceFilePath;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public String getServerData() {
        return serverData;
    }

    public TIMMessage getTimMessage() {
        return timMessage;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isExpendFlag() {
        return expendFlag;
    }

    public boolean isPersonal() {
        return isPersonal;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isSelectState() {
        return isSelectState;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public boolean isShowTime() {
        return isShowTime;
    }

    public void setBotMatchType(String botMatchType) {
        this.botMatchType = botMatchType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setExpendFlag(boolean expendFlag) {
        this.expendFlag = expendFlag;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setPersonal(boolean personal) {
        isPersonal = personal;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setResourceFilePath(String resourceFilePath) {
        this.resourceFilePath = resourceFilePath;
    }

    public void setSelectState(boolean selectState) {
        isSelectState = selectState;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setServerData(String serverData) {
        this.serverData = serverData;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    public void setTimMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Prints only a few of the fields, followed by the superclass's text.
        return "ChatMsgModel{" +
                "uuid=" + uuid +
                ", messageType=" + messageType +
                ", isSelf=" + isSelf +
                ", resourceFilePath=" + resourceFilePath +
                ", messageContent='" + messageContent + '\'' +
                "} " + super.toString();
    }

}
