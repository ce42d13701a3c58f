/*
 * Turns the messages of one chat room into calls on a SummitMessageListener. MessageCenter, built
 * with the room id, hands each element to parseTIMMessage. System elements are forwarded
 * untouched. Other elements are read as JSON text, taken directly from text elements and from the
 * user data bytes of group system elements, then routed by the integer mType to a handler that
 * builds a chat message or a model object. After stop the listener is cleared, so every later
 * callback is skipped rather than delivered.
 */
package com.sollevia.wybx.module.summit.listener;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.TIMElem;
import com.tencent.TIMGroupSystemElem;
import com.tencent.TIMTextElem;
import com.sollevia.live.common.danmu.GiftChatMessage;
import com.sollevia.module.tim.MessageCenter;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.module.summit.model.PrizeWinner;
import com.sollevia.wybx.module.summit.model.QaAnswer;
import com.sollevia.wybx.module.summit.model.QaInfoSync;
import com.sollevia.wybx.module.summit.model.QaQuestion;
import com.sollevia.wybx.module.summit.model.QaResult;
import com.sollevia.wybx.module.summit.model.QuestionOption;

import java.util.List;


public class QaPoller extends MessageCenter {

    /**
     * Set to null by stop; every delivery checks it first.
     */
    private SummitMessageListener listener;

    public QaPoller(String roomId, SummitMessageListener listener) {
        super(roomId);
        this.listener = listener;
    }

    @Override
    public void notifyToRefresh() {
        if (listener != null) {
            listener.notifyRefresh();
        }
    }

    @Override
    public void parseTIMMessage(TIMElem elem, boolean isSystemMessage) {
        // System messages bypass JSON parsing and reach the listener as the raw element.
        if (isSystemMessage) { // 自定义系统消息
            if (listener != null)
                listener.instanceSystemMessage(elem);
        } else { // 普通消息
            parseTIMElem(elem);
        }
    }

    @Override
    public void stop() {
        super.stop();
        this.listener = null;
    }

    private void parseTIMElem(TIMElem timElem){
        if (timElem == null)
            return;
        // Other element kinds leave this null and the message is dropped. Group system user data
        // is decoded with the platform default charset.
        String jsonContent = null;
        if (timElem instanceof TIMTextElem) {
            TIMTextElem logoElem = (TIMTextElem) timElem;
            jsonContent = logoElem.getText();
        }else if(timElem instanceof TIMGroupSystemElem){
            byte[] userData = ((TIMGroupSystemElem) timElem).getUserData();
            if (userData != null && userData.length > 0) {
                jsonContent = new String(userData);
            }
        }
        if (TextUtils.isEmpty(jsonContent))
            return;
        // Any parse or handler exception, including malformed JSON or a missing con object, is
        // caught below and only logged, so one bad message does not stop the handling of later
        // ones.
        try {
            JSONObject object = JSONObject.parseObject(jsonContent);
            if (object == null)
                return;
            LogUtils.e("TIMMessageCenter","doParseTIMMessage: "+object.toString());
            Integer type = object.getInteger("mType");
            if (type == null)
                return;
            // For example, {"mType":11,"con":"{...}"} goes to handleQaResult. Type 6 forwards the
            // original element the same way system messages are forwarded, and unknown types are
            // ignored.
            switch (type){
                case 0://直播间公聊信息
                    handleCommonMsg(object);
                    break;
                case 6://全体广播消息
                    LogUtils.d("%1$s kick out 普通消息", "TIMMessageCenter");
                    if (listener!=null)
                        listener.instanceSystemMessage(timElem);
                    break;
                case 9://文本消息
                    handleBroadcastMsg(object);
                    break;
                case 11:// 个人结果
                    handleQaResult(object);
                    break;
                case 12://直播间获奖名单
                    handleQaWinner(object);
                    break;
                case 13:// 答题进度
                    handleQaInfo(object);
                    break;
                case 14:// 答案
                    handleQaQuestion(object);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            LogUtils.e("TIMMessageCenter","doParseTIMMessage Exception: "+e.getMessage());
        }
    }
    /**
     * Returns true only when mType is present and equals the expected value; the Integer is
     * unboxed for the comparison.
     */
    private boolean isMsgType(JSONObject jsonObject, int mType) {
        if (jsonObject == null)
            return false;
        else if (jsonObject.getInteger("mType") == null)
            return false;
        else if (jsonObject.getInteger("mType") != mType)
            return false;
        return true;
    }

    /**
     * Re-checks mType 0, then builds a chat message with the sender name and msgType 2.
     */
    private void handleCommonMsg(JSONObject jsonObject) {
        if (!isMsgType(jsonObject, 0))
            return;
        String mCon = jsonObject.getString("mCon");
        String senderName = jsonObject.getString("from");
        Integer current = jsonObject.getInteger("cur");
        if (listener != null) {
            GiftChatMessage chatMessage = new GiftChatMessage();
            chatMessage.setMsgContent(mCon);
            chatMessage.setSenderName(senderName);
            chatMessage.setMsgType(2);
            listener.addCommonMsg(chatMessage);
        }
    }

    /**
     * Broadcast text becomes a chat message with msgType 1 and no sender name.
     */
    private void handleBroadcastMsg(JSONObject jsonObject) {
        // 公告类型消息
        if (!isMsgType(jsonObject, 9))
            return;
        String mCon = jsonObject.getString("mCon");
        if (listener != null) {
            GiftChatMessage chatMessage = new GiftChatMessage();
            chatMessage.setMsgContent(mCon);
            chatMessage.setMsgType(1);
            listener.addCommonMsg(chatMessage);
        }
    }

    /**
     * For types 11 to 14 the payload is itself a JSON string in the con field, which each handler
     * parses a second time.
     */
    private String getConContent(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        else {
            return jsonObject.getString("con");
        }
    }

    /**
     * The result is dropped silently when parsing yields null or no listener is attached.
     */
    private void handleQaResult(JSONObject object) {
        QaResult qaResult = JSONObject.parseObject(getConContent(object), QaResult.class);
        if (qaResult != null && listener != null) {
            listener.setQaResult(qaResult);
        }
    }

    private void handleQaWinner(JSONObject object) {
        PrizeWinner prizeWinner = JSONObject.parseObject(getConContent(object), PrizeWinner.class);
        if (prizeWinner != null && listener != null) {
            listener.addQaWinner(prizeWinner);
        }
    }

    private void handleQaInfo(JSONObject object) {
        QaInfoSync qaInfoSync = JSONObject.parseObject(getConContent(object), QaInfoSync.class);
        if (qaInfoSync != null && listener != null){
            listener.syncQaInfo(qaInfoSync);
        }
    }

    /**
     * A missing pushAnswer reads as false, so the question-only branch runs. For example, con
     * {"pushAnswer":true,"questionIndex":3,...} builds a QaQuestion for index 3, wraps it in a
     * QaAnswer with rightAnswerIndex and reviveNum, and delivers it through syncQaAnswer.
     */
    private void handleQaQuestion(JSONObject object) {
        // 这里先解析原始的json字符串对象,而不是转成实体类对象
        JSONObject json = JSONObject.parseObject(getConContent(object));

        // pushAnswer=true,主动推送当前题目及答案；
        // pushAnswer=false,主动推送当前题目；
        boolean isPushAnswer = json.getBooleanValue("pushAnswer");
        if (isPushAnswer) { // 将答案和答题信息同时推送过来
            // The same parsed option list is shared by the QaAnswer and its nested QaQuestion.
            List<QuestionOption> answerList = JSONArray.parseArray(json.getString("answerDtoList"), QuestionOption.class);
            Integer rightAnswerIndex = json.getInteger("rightAnswerIndex");
            Integer questionIndex = json.getInteger("questionIndex");
            Long questionId = json.getLong("questionId");
            String question = json.getString("question");
            Boolean lastQuestion = json.getBoolean("lastQuestion");
            String questionExplain = json.getString("questionExplain");
            Long reviveNum = json.getLong("reviveNum");
            QaAnswer qaAnswer = new QaAnswer(rightAnswerIndex, answerList, questionExplain,
                    new QaQuestion(questionIndex, question, questionId, answerList, lastQuestion), reviveNum);
            if (listener != null){
                listener.syncQaAnswer(qaAnswer);
            }
        } else { // 只推送问题
            // Same fields as above, without the right answer, the explanation or the revive count.
            List<QuestionOption> answerList = JSONArray.parseArray(json.getString("answerDtoList"), QuestionOption.class);
            Integer questionIndex = json.getInteger("questionIndex");
            Long questionId = json.getLong("questionId");
            String question = json.getString("question");
            Boolean lastQuestion = json.getBoolean("lastQuestion");
            QaQuestion qaQuestion = new QaQuestion(questionIndex,question, questionId, answerList, lastQuestion);
            if (listener != null){
                listener.syncQaQuestion(qaQuestion);

            }
        }
    }
}
