/*
 * Screen contract for the chat: it shows history, single messages and batches, shows connection
 * status and navigates to TIM login, phone verification or closing. It also exposes send actions
 * for text, image, camera and voice.
 */
package com.sollevia.wybx.module.customerservice.interf;

import android.content.Context;

import com.sollevia.wybx.db.model.ChatMsgModel;

import java.util.List;

public interface IChatView {
    //显示历史消息
    void showHistory(List<ChatMsgModel> historyMsgs);

    //插入新消息
    void showMessage(ChatMsgModel msg);

    //插入一组新消息

    void showMessageList(List<ChatMsgModel> msgList);

    //设置链接状态
    void setConnectStatus(int status);

    //滚动到底部
    void scrollToBottom();

    //获取context
    Context getContext();

    //关闭界面
    void finish();

    /**
     * ChatPresenter calls this only after storing the TIM identity, signature, app id and account
     * type.
     */
    void goTIMLogin();

    //跳转到VerifyPhone
    void jumpToVerifyPhone();

    //发送文本message
    void sendText();

    //发送图片message
    void sendImage();

    //发送相机message
    void sendCamera();

    //发送录音
    void sendVoice(int length, String voicePath);
}
