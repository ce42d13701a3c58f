/*
 * Holds the fields of a custom chat message and converts it to and from JSON through one
 * JsonConverter shared by every instance. createFrom builds an instance from a JSON string, and
 * toJsonString writes the current field values back out. The converter decides how fields map to
 * JSON keys.
 */
package com.sollevia.customerservice.model;

import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;

/**
 * 消息自定义实体类
 */

public class CSCustomMessage {

    /**
     * This is created once when the class loads and is used by both conversion methods.
     */
    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();
    private long userId; // 操作用户ID
    /**
     * mType is read and written through getMType and setMType.
     */
    private int mType;
    private String entryType; // 入口类型
    /**
     * channelId and msgStamp are boxed Longs, so they stay null when never set, while userId and
     * mType default to 0.
     */
    private Long channelId; // 渠道ID
    private String customerId; // 管家ID
    private Long msgStamp; // 消息标记
    private String botMatchType; // 问答类型
    private String msgContent; // 消息内容
    /**
     * Its setter is named setIsPersonal, and its getter is isPersonal.
     */
    private boolean personal; // 个人/非个人

    /**
     * 将字符串转换为实体
     *
     * @param json 消息体
     * @return 消息实体
     */
    public static CSCustomMessage createFrom(String json) {
        // Whatever the converter returns for this input is passed straight back. Nothing is
        // checked here.
        return jsonConverter.fromJson(json, CSCustomMessage.class);
    }

    public String getBotMatchType() {
        return botMatchType;
    }

    public Long getChannelId() {
        return channelId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEntryType() {
        return entryType;
    }

    public int getMType() {
        return mType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public Long getMsgStamp() {
        return msgStamp;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isPersonal() {
        return personal;
    }

    public void setBotMatchType(String botMatchType) {
        this.botMatchType = botMatchType;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    public void setIsPersonal(boolean isPersonal) {
        this.personal = isPersonal;
    }

    public void setMType(int mType) {
        this.mType = mType;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgStamp(Long msgStamp) {
        this.msgStamp = msgStamp;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * 将实体转换为字符串
     *
     * @return 消息体
     */
    public String toJsonString() {
        return jsonConverter.toJson(this);
    }
}
