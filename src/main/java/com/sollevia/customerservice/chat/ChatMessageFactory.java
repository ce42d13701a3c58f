/*
 * Builds ChatMsgModel chat messages and prepares their payload for sending. Most builders start
 * from generateModelWithTIM, set a type code and content, and mark the message as the user's own.
 * They then call updateServerData or updateSystemServerData, which put a JSON payload naming the
 * user and the customer id into serverData. generateTIMMsg later Base64-encodes that serverData
 * into a custom element on the model's TIMMessage, so a model without serverData cannot be turned
 * into one. The local-only builders use generateEmptyModel and never set serverData.
 */
package com.sollevia.customerservice.chat;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.model.CSCustomMessage;
import com.sollevia.customerservice.model.EvaluateContent;
import com.sollevia.customerservice.model.ImageContent;
import com.sollevia.customerservice.model.MessageContent;
import com.sollevia.customerservice.model.OrderContent;
import com.sollevia.customerservice.model.VoiceMessage;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Random;

/**
 * 聊天消息generator
 */

public class ChatMessageFactory {

    /**
     * Reverses encodeBase64. Null or empty input is returned unchanged; other input is decoded
     * from Base64 and read as UTF-8 text. The DEFAULT flag also accepts line-wrapped input. The
     * catch branch returns null only if UTF-8 is missing, and the Java platform requires UTF-8.
     */
    public static String decodeBase64(String msgBase64) {
        if (TextUtils.isEmpty(msgBase64)) {
            return msgBase64;
        }
        byte[] byteArray = Base64.decode(msgBase64, Base64.DEFAULT);
        String outPut = null;
        try {
            outPut = new String(byteArray, "utf-8");
        } catch (UnsupportedEncodingException ignore) {
            ignore.printStackTrace();
        }
        return outPut;
    }

    /**
     * 生成一个评价消息
     */

    public static ChatMsgModel generateEvaluateMessage(String customerId, EvaluateContent evaluateContent) {
        // The evaluation JSON goes only into the payload's msgContent, and messageContent is left
        // unset. The type must be set before updateServerData runs, because it copies the type
        // into mType.
        ChatMsgModel msgModel = ChatMsgModel.generateModelWithTIM();
        msgModel.setMessageType(1005);
        msgModel.setSelf(true);
        msgModel.setSelectState(false);
        return msgModel = updateServerData(msgModel, customerId, evaluateContent.toJsonString());
    }

    /**
     * 生成对应的退出消息
     *
     * @param customerId 客服id
     */

    public static ChatMsgModel generateExitMsgModel(String customerId) {
        // Both the local content and the payload's msgContent are empty strings, so only the type
        // code carries information.
        ChatMsgModel msgModel = ChatMsgModel.generateModelWithTIM();
        msgModel.setMessageType(1012);
        msgModel.setMessageContent("");
        msgModel.setSelf(true);
        msgModel.setSelectState(false);
        return msgModel = updateServerData(msgModel, customerId, "");
    }

    /**
     * 生成一个失败类型的消息
     *
     * @param failText 失败文字
     */

    public static ChatMsgModel generateFailMessage(String failText) {
        // Built on an empty model, so it has no TIMMessage, createTime 0, isSelf false and no
        // serverData. generateTIMMsg therefore refuses it and the message stays local.
        ChatMsgModel msgModel = ChatMsgModel.generateEmptyModel();
        msgModel.setMessageType(902);
        msgModel.setMessageContent(failText);
        return msgModel;
    }

    /**
     * 生成一个离开消息
     */

    public static ChatMsgModel generateLeaveMessage(String leaveText) {
        // Local-only like the fail message, but stamped with the current time in seconds and send
        // status 0. For example, 1234567890123 ms becomes 1234567890.
        ChatMsgModel msgModel = ChatMsgModel.generateEmptyModel();
        msgModel.setMessageType(901);
        msgModel.setMessageContent(leaveText);
        msgModel.setSelf(true);
        msgModel.setSelectState(false);
        msgModel.setCreateTime(System.currentTimeMillis() / 1000);
        msgModel.setSendStatus(0);
        return msgModel;
    }

    /**
     * 通过本地图片生成一条消息
     *
     * @param localImageUrl 本地图片url
     */

    public static ChatMsgModel generateLocalImageMessage(String localImageUrl, int width, int height) {
        // The local path is kept in two places: inside the ImageContent JSON and in
        // resourceFilePath, which is not stored in the database. No serverData is set here, so
        // generateTIMMsg returns false for this model while serverData stays empty.
        ImageContent imageContent = new ImageContent(localImageUrl, width, height);
        ChatMsgModel msgModel = ChatMsgModel.generateModelWithTIM();
        msgModel.setMessageType(1001);
        msgModel.setMessageContent(imageContent.toJsonString());
        msgModel.setResourceFilePath(localImageUrl);
        msgModel.setSelf(true);
        msgModel.setSelectState(false);
        return msgModel;
    }

    /**
     * 通过本地语音生成一条消息
     *
     * @param localVoiceUrl    本地语音地址
     * @param duration 语音时长
     */

    public static ChatMsgModel generateLocalVoiceMessage(String localVoiceUrl, int duration) {
        // Same shape as the image builder. The duration travels in the VoiceMessage JSON, the path
        // is also kept in the unpersisted resourceFilePath, and with no serverData generateTIMMsg
        // refuses the model.
        VoiceMessage voiceMessage = new VoiceMessage(localVoiceUrl, duration);
        ChatMsgModel msgModel = ChatMsgModel.generateModelWithTIM();
        msgModel.setMessageType(1002);
        msgModel.setMessageContent(voiceMessage.toJsonString());
        msgModel.setResourceFilePath(localVoiceUrl);
        msgModel.setSelf(true);
        msgModel.setSelectState(false);
        return msgModel;
    }

    /**
     * 生成一个包含订单信息的消息
     */

    public static ChatMsgModel generateOrderMsgModel(String customerId, String orderNumber, String orderTitle, String orderPrice, List<String> classification) {
        ChatMsgModel msgModel;
        // The same OrderContent JSON string is used as the local content and as the payload's
        // msgContent, so the two stay identical.
        msgModel = ChatMsgModel.generateModelWithTIM();
        msgModel.setMessageType(1009);
        OrderContent orderContent = new OrderContent();
        orderContent.setOrderId(orderNumber);
        orderContent.setOrderUrl(orderTitle);
        orderContent.setName(orderPrice);
        orderContent.setList(classification);
        String msgContent = orderContent.toJsonString();
        msgModel.setMessageContent(msgContent);
        msgModel.setSelf(true);
        msgModel.setSelectState(false);
        return updateServerData(msgModel, customerId, msgContent);
    }

    /**
     * 生成一个产品info
     *
     * @param customerId  客服id
     * @param productInfo 产品信息json字符串
     */

    public static ChatMsgModel generateProductInfoMessage(String customerId, String productInfo) {
        // Locally only the product's title is kept, while the payload carries the full productInfo
        // string. Null or empty productInfo gives "" as content. JSON that fails to parse is
        // printed and leaves the content unset. A parsed object without a title gives null
        // content.
        ChatMsgModel msgModel = ChatMsgModel.generateModelWithTIM();
        msgModel.setMessageType(1004);
        String title = "";
        if (!StringUtils.isEmpty(productInfo)) {
            JSONObject dataObject = null;
            try {
                dataObject = JSON.parseObject(productInfo);
                title = dataObject.getString("title");
            } catch (JSONException ignore) {
                ignore.printStackTrace();
            }
            if (dataObject != null) {
                msgModel.setMessageContent(title);
            }
        } else {
            msgModel.setMessageContent(title);
        }
        msgModel.setSelf(true);
        msgModel.setSelectState(false);
        return updateServerData(msgModel, customerId, productInfo);
    }

    /**
     * 生成一个问题已经解决的消息
     *
     * @param doneText 完成文字
     */

    public static ChatMsgModel generateSolveMessage(String doneText) {
        // Another local-only message on an empty model; it differs from generateFailMessage only
        // in its type code.
        ChatMsgModel msgModel = ChatMsgModel.generateEmptyModel();
        msgModel.setMessageType(903);
        msgModel.setMessageContent(doneText);
        return msgModel;
    }

    /**
     * 生成一条系统消息
     *
     * @param text       系统文字消息
     * @param customerId 客服id
     */

    public static ChatMsgModel generateSystemTextMsgModel(String customerId, String text, Long channelId, Long productId, int type, String callPage) {
        // The caller chooses the type code. Text and productId are packed into a MessageContent
        // whose JSON becomes the local content. The same object is passed on so
        // updateSystemServerData can embed it with the channel id and call page.
        ChatMsgModel msgModel = ChatMsgModel.generateModelWithTIM();
        msgModel.setMessageType(type);
        MessageContent systemMessage = new MessageContent();
        systemMessage.setContent(text);
        systemMessage.setProductId(productId);
        msgModel.setMessageContent(systemMessage.toJsonString());
        msgModel.setSelf(true);
        msgModel.setSelectState(false);
        return updateSystemServerData(msgModel, customerId, channelId, systemMessage, callPage);
    }

    /**
     * 生成一个TIM消息
     * 通过判断TIM消息发送状态，决定下次是否实际构建消息
     *
     * @param originalMsg 原始消息
     * @return 是否成功
     */

    public static boolean generateTIMMsg(ChatMsgModel originalMsg) {
        // Requires a non-null model with non-empty serverData, and a model with send status 3 is
        // also refused. A false result means no element was added.
        if (originalMsg == null || TextUtils.isEmpty(originalMsg.getServerData())) {
            return false;
        }

        boolean sending = originalMsg.getSendStatus() == 3;
        if (sending) {
            return false;
        }

        // A model from generateModelWithTIM reuses its own TIMMessage, and an empty model gets a
        // new one attached here. Each successful call adds one more element to that same
        // TIMMessage.
        TIMMessage tim = originalMsg.getTimMessage();
        if (tim == null) {
            tim = new TIMMessage();
            originalMsg.setTimMessage(tim);
        }
        TIMCustomElem elem = new TIMCustomElem();
        // The element data is the Base64 text of serverData, which decodeBase64 turns back into
        // the JSON string.
        elem.setData(encodeBase64(originalMsg.getServerData()).getBytes());
        // A nonzero result from addElement counts as failure and leaves createTime untouched. On
        // success, createTime is replaced by the TIMMessage's timestamp.
        if (tim.addElement(elem) != 0) {
            return false;
        }
        originalMsg.setCreateTime(tim.timestamp());
        return true;
    }

    /**
     * 生成一个文本聊天信息
     *
     * @param content 文本聊天内容
     */

    public static ChatMsgModel generateTextMsgModel(String customerId, String content) {
        // The raw text is both the local content and the payload's msgContent.
        ChatMsgModel msgModel = ChatMsgModel.generateModelWithTIM();
        msgModel.setMessageType(1000);
        msgModel.setMessageContent(content);
        msgModel.setSelf(true);
        msgModel.setSelectState(false);
        return updateServerData(msgModel, customerId, content);
    }

    /**
     * Writes a JSON object with the type, the user's name, avatar and numeric id, the customer id
     * and the given content into serverData, then returns the same model. A null model gives null.
     * An empty customerId or an unreadable user name returns the model with no serverData, which
     * generateTIMMsg then refuses. The type must already be set. A non-numeric user identifier
     * makes Long.parseLong throw NumberFormatException.
     */
    public static ChatMsgModel updateServerData(ChatMsgModel chatMsgModel, String customerId, String messageContent) {
        if (chatMsgModel == null) {
            return null;
        }
        if (TextUtils.isEmpty(customerId)) {
            return chatMsgModel;
        }
        String userName = null;
        try {
            userName = SelfUserInfoControl.getInstance().getName();
        } catch (SelfUserInfoControl.NullNameException ignore) {
        }
        if (userName == null) {
            return chatMsgModel;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mType", chatMsgModel.getMessageType());
        jsonObject.put("userName", userName);
        jsonObject.put("userImg", SelfUserInfoControl.getInstance().getHeadIcon());
        jsonObject.put("userId", Long.parseLong(SelfUserInfoControl.getInstance().getIdentifier()));
        jsonObject.put("customerId", customerId);
        jsonObject.put("msgContent", messageContent);
        chatMsgModel.setServerData(jsonObject.toJSONString());
        return chatMsgModel;
    }

    /**
     * Works like updateServerData but builds a CSCustomMessage. It adds the channel id (skipped
     * when null), the call page as entry type and a message stamp, and embeds the MessageContent
     * JSON as msgContent. A null model gives null, an empty customerId leaves serverData unset,
     * and the user name is not checked.
     */
    public static ChatMsgModel updateSystemServerData(ChatMsgModel chatMsgModel, String customerId, Long channelId, MessageContent systemMessage, String callPage) {
        if (chatMsgModel == null) {
            return null;
        }
        if (TextUtils.isEmpty(customerId)) {
            return chatMsgModel;
        }
        // The stamp is the millisecond time with one random digit from 0 to 9 appended as text.
        // For example, 1234567890123 and 4 give 12345678901234, which still fits in a long for
        // Long.valueOf.
        long time = System.currentTimeMillis();
        int MAX_RANDOM = 10;
        // 时间戳后拼接一位随机数字
        String messageId = String.valueOf(time) + new Random().nextInt(MAX_RANDOM);

        CSCustomMessage csCustomMessage = new CSCustomMessage();
        csCustomMessage.setMType(chatMsgModel.getMessageType());
        csCustomMessage.setUserId(Long.parseLong(SelfUserInfoControl.getInstance().getIdentifier()));

        if (channelId != null) {
            csCustomMessage.setChannelId(channelId);
        }

        csCustomMessage.setCustomerId(customerId);
        csCustomMessage.setMsgStamp(Long.valueOf(messageId));
        csCustomMessage.setEntryType(callPage);
        csCustomMessage.setMsgContent(systemMessage.toJsonString());
        chatMsgModel.setServerData(csCustomMessage.toJsonString());
        return chatMsgModel;
    }

    /**
     * Counterpart of decodeBase64. Null or empty text is returned as is; otherwise its UTF-8 bytes
     * are encoded with NO_WRAP, so the result has no line breaks. The null branch is reached only
     * if UTF-8 is unavailable.
     */
    private static String encodeBase64(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        byte[] inputTextArray = null;
        try {
            inputTextArray = text.getBytes("utf-8");
        } catch (UnsupportedEncodingException ignore) {
            ignore.printStackTrace();
        }
        if (inputTextArray != null) {
            return Base64.encodeToString(inputTextArray, Base64.NO_WRAP);
        } else {
            return null;
        }
    }

}
