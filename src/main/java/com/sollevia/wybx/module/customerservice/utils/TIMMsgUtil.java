/*
 * Converts between chat models and TIM messages. On the way out, the generate* builders set a type
 * and content, updateServerData wraps the content in a JSON envelope with the sender's details and
 * the customer id, and generateTIMMsg base64-encodes that JSON into a text element. On the way in,
 * parseMsg keeps messages whose conversation peer is the customer id, and fillModelFromText
 * decodes each text element and reads mType and msgContent back. A model only gets a message
 * element after its server data has been set.
 */
package com.sollevia.wybx.module.customerservice.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sollevia.util.log.LogUtils;
import com.tencent.TIMElem;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.sollevia.wybx.db.model.ChatMsgModel;
import com.sollevia.wybx.module.customerservice.model.EvaluateMessage;
import com.sollevia.wybx.module.customerservice.model.ImageMessage;
import com.sollevia.wybx.module.customerservice.model.VoiceMessage;
import com.sollevia.wybx.module.livevideo.control.SelfUserInfoControl;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class TIMMsgUtil {


    /**
     * Returns the given model filled in, or null when the element or model is null, the decoded
     * text is not JSON, or force rejects the type. JSON errors are swallowed, so non-JSON text
     * simply yields null. A missing mType reads as 0; force rejects it, and otherwise it falls to
     * the default branch.
     */
    private static ChatMsgModel fillModelFromText(TIMTextElem elem, ChatMsgModel model, boolean force) {
        if(elem !=null && model != null) {
            String text = TIMMsgUtil.decodeBase64(elem.getText());
            JSONObject object = null;
            try {
                object = JSONObject.parseObject(text);
            } catch (JSONException e) {
            }
            if(object != null) {
                int type = object.getIntValue("mType");
                // only text (1000), image (1001) and voice (1002) messages pass when forced
                if (force && type != 1000
                        && type != 1001
                        && type != 1002
                        ) {
                    return null;
                }

                model.setMessageType(type);
                String msgContent = object.getString("msgContent");
                model.setMessageContent(msgContent);
                // Image and voice payloads are themselves JSON inside msgContent, so they are
                // parsed a second time into typed objects. Type 1005 gets an empty
                // EvaluateMessage, and other types keep only the string content.
                switch (type) {
                case 1001:
                    ImageMessage imgMsg  = JSON.parseObject(msgContent, ImageMessage.class);
                    model.setImgMessage(imgMsg);
                    break;
                case 1002:
                    VoiceMessage voice  = JSON.parseObject(msgContent, VoiceMessage.class);
                    model.setVoiceMessage(voice);
                    break;
                case 1005:
                    model.setEvaluateMessage(new EvaluateMessage());
                    break;
                default:
                    break;
                }
                // Keeps the whole decoded envelope, in the same form updateServerData produces for
                // outgoing models.
                model.setServerData(text);
                return model;
            }
        }
        return null;
    }

    /**
     * Null or empty input is returned as is. Base64.DEFAULT breaks long output into lines, and
     * decodeBase64 uses the same flag, so the two methods round-trip.
     */
    private static String encodeBase64(String content) {
        String result = content;
        if(!TextUtils.isEmpty(content)) {
            byte[] encode = null;
            try {
                encode = content.getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            result = null;
            if(encode != null) {
                result = String.valueOf(Base64.encodeToString(encode, Base64.DEFAULT));
            }
        }
        return result;
    }

    /**
     * Yields one model for each text element that fillModelFromText accepts. All of them share the
     * message's sender flag, timestamp and TIMMessage, and other element kinds are skipped.
     * Returns null, not an empty list, when the message is null or empty, belongs to another peer,
     * or has no accepted element.
     */
    private static List<ChatMsgModel> toChatModels(String customerId, TIMMessage msg, boolean force) {
        List<ChatMsgModel> models = null;
        if (msg != null && msg.getElementCount() > 0 && msg.getConversation() != null && msg.getConversation().getPeer().equals(customerId) ) {
            boolean isSelf = msg.isSelf();
            for (int i = 0; i < msg.getElementCount(); i++) {
                TIMElem elem = msg.getElement(i);
                if (elem instanceof TIMTextElem) {

                    ChatMsgModel model = ChatMsgModel.generateEmptyModel();

                    // The type filter applies only to read messages; an unread message lets every
                    // JSON type through even when force is true.
                    boolean tryParse = force;
                    if(!msg.isRead()) {
                        tryParse = false;
                    }

                    if(fillModelFromText((TIMTextElem) elem, model, tryParse) == null) {
                        continue;
                    }
                    model.setSendStatus(0);
                    model.setSelectState(false);
                    model.setSelf(isSelf);
                    model.setCreateTime(msg.timestamp());
                    model.setTimMessage(msg);

                    if(models == null) {
                        models = new ArrayList<ChatMsgModel>();
                    }
                    models.add(model);
                }
            }
        }
        return models;
    }

    /**
     * Null or empty input comes back unchanged; otherwise the bytes are read as UTF-8. If the
     * base64 is malformed, Base64.decode throws IllegalArgumentException, which this method does
     * not catch.
     */
    private static String decodeBase64(String base64) {
        String result = base64;
        if(!TextUtils.isEmpty(base64)) {
            byte[] decoded = Base64.decode(base64, Base64.DEFAULT);
            try {
                result = new String(decoded, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                result = null;
            }
        }

        return result;
    }

    /**
     * The evaluation object is serialized to a JSON string, which becomes the msgContent of the
     * envelope.
     */
    public static ChatMsgModel generateEvaluateMessage(String customerId, EvaluateMessage info) {
        ChatMsgModel mode = ChatMsgModel.generateModelWithTIM();
        mode.setMessageType(1005);
        mode.setSelf(true);
        mode.setSelectState(false);
        return updateServerData(mode, customerId, JSON.toJSONString(info));
    }
   public static ChatMsgModel generateFailMessage(String localFile) {
        ChatMsgModel model = ChatMsgModel.generateEmptyModel();
        model.messageType = 6001;
        model.resourceFilePath = localFile;
        return model;
    }

    /**
     * This builder sets no server data, while generateTIMMsg needs non-empty server data before it
     * adds an element.
     */
    public static ChatMsgModel generateLocalImageMessage(String localFile, int w, int h) {
        ImageMessage imgMessage  = new ImageMessage( localFile, w, h);

        ChatMsgModel mode = ChatMsgModel.generateModelWithTIM();
        mode.setMessageType(1001);
        mode.setImgMessage(imgMessage);
        mode.setResourceFilePath(localFile);
        mode.setSelf(true);
        mode.setSelectState(false);
        return mode;
    }

    public static ChatMsgModel generateLocalVoiceMessage(String localFile, int timeLength) {
        VoiceMessage voiceMessage = new VoiceMessage( localFile, timeLength);

        ChatMsgModel mode = ChatMsgModel.generateModelWithTIM();
        mode.setMessageType(1002);
        // 设置url,时间
        mode.setVoiceMessage(voiceMessage);
        mode.setResourceFilePath(localFile);
        mode.setSelf(true);
        mode.setSelectState(false);

        return mode;
    }

    /**
     * The preview text is the JSON's title field; a parse error is printed and leaves the content
     * unset. The raw JSON string, not the parsed object, becomes msgContent, so it travels as a
     * string inside the envelope.
     */
    public static ChatMsgModel generateProductInfoMessage(String customerId, String json) {
        ChatMsgModel mode = ChatMsgModel.generateModelWithTIM();
        mode.setMessageType(1004);
        JSONObject obj = null;
        try {
            obj = JSON.parseObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(obj != null) {
            mode.messageContent = obj.getString("title");
        }
        mode.setSelf(true);
        mode.setSelectState(false);
        return updateServerData(mode, customerId, json);
    }

    /**
     * Returns null for an empty reason. Uses the same type as product info, but the reason is
     * stored as plain content and no server data is set.
     */
    public static ChatMsgModel generateReasonMessage(String reason) {
        ChatMsgModel model = null;
        if(!TextUtils.isEmpty(reason)) {
            model = ChatMsgModel.generateEmptyModel();
            model.messageType = 1004;
            model.messageContent = reason;
        }
        return model;
    }

    /**
     * Returns true only when an element was added. A null model, empty server data or a send
     * status of 3 gives false. An existing TIMMessage is reused, so each successful call adds one
     * more element to it.
     */
    public static boolean generateTIMMsg(ChatMsgModel model) {
        boolean result = false;
        if(model != null && !TextUtils.isEmpty(model.getServerData())) {
            if(model.getSendStatus() != 3) {
                TIMMessage msg = model.getTimMessage();
                if(msg == null) {
                    msg = new TIMMessage();
                    model.setTimMessage(msg);
                }
                TIMTextElem timTextElem = new TIMTextElem();
                timTextElem.setText(TIMMsgUtil.encodeBase64(model.getServerData()));
                LogUtils.e("palm", TIMMsgUtil.decodeBase64( timTextElem.getText() ) );
                // A return value of 0 from addElement counts as success; only then is the create
                // time copied from the message.
                if(msg.addElement(timTextElem) == 0) {
                    result = true;
                    model.setCreateTime(msg.timestamp());
                }
            }
        }
        return result;
    }

    /**
     * The plain text itself becomes msgContent, with no nested JSON.
     */
    public static ChatMsgModel generateTextMsgModel(String customerId, String text) {
        ChatMsgModel mode = ChatMsgModel.generateModelWithTIM();
        mode.setMessageType(1000);
        mode.setMessageContent(text);
        mode.setSelf(true);
        mode.setSelectState(false);
        // 对服务器json数据部分的赋值
        return updateServerData(mode, customerId, text);
    }

   /**
    * Returns null for null or empty input; otherwise returns a list, which may be empty. Messages
    * are flattened in input order, and each one can add several models.
    */
   public static List<ChatMsgModel> parseMsg(String customerId, List<TIMMessage> data, boolean force) {
       List<ChatMsgModel> models = null;
       if(data != null && data.size() != 0) {
           models = new ArrayList<ChatMsgModel>();
           for (int i = 0; i< data.size(); i++) {
               List<ChatMsgModel> childrens = TIMMsgUtil.toChatModels(customerId, data.get(i), force);
               if(childrens!= null) {
                   models.addAll(childrens);
               }
           }
       }
       return models;
   }
    /**
     * Always returns the model it was given. The model is left unchanged when it is null, the
     * customer id is empty, or the user has no name. The envelope's mType is read from the model,
     * so the type must be set before this call. The identifier must parse as an int, or parseInt
     * throws. Example: text "hi" for customer c1 gives
     * {"mType":1000,…,"customerId":"c1","msgContent":"hi"}.
     */
    public static ChatMsgModel updateServerData(ChatMsgModel model, String customerId, String data) {
        ChatMsgModel result = model;
        if (model == null) {
            // 不处理
        } else if (TextUtils.isEmpty(customerId)) {
            // 不处理
        } else {
            String name = null;
            try {
                name = SelfUserInfoControl.getInstance().getName();
            } catch (SelfUserInfoControl.NullNameException ignored) {
               
            }
            if (name != null) {
                
                JSONObject obj = new JSONObject();
                obj.put("mType", model.getMessageType());
                obj.put("userName", name);
                obj.put("userImg", SelfUserInfoControl.getInstance().getHeadIcon());
                obj.put("userId", Integer.parseInt(SelfUserInfoControl.getInstance().getIdentifier()));
                obj.put("customerId", customerId);
                obj.put("msgContent", data); // 直接是消息内容
                // 这里即是实际发送的内容

                data = obj.toJSONString();
                model.setServerData(data);
            }
        }
        return result;
    }

}
