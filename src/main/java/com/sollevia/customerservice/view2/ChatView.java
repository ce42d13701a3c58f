/*
 * Declares what a chat screen offers the code driving it: showing, removing and listing
 * ChatMsgModel messages and history, related-question suggestions, connection status, the
 * evaluation dialog, send and solved-question controls, and moves to TIM login or phone
 * verification.
 */
package com.sollevia.customerservice.view2;

import android.content.Context;

import com.sollevia.bxs.model.customer.BXChatSuggestion;
import com.sollevia.bxs.model.customer.BXCustomerServiceEvaluateInfo;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.model.EvaluateContent;

import java.util.List;

public interface ChatView {
    void assistantOffline();

    void finish();

    void cleanEditText();

    void showMessage(ChatMsgModel message);

    void removeMessage(ChatMsgModel chatMsgModel);

    void showMessageList(List<ChatMsgModel> messages);

    void showHistory(List<ChatMsgModel> response);

    void showRelatedQuestion(List<BXChatSuggestion> suggestList);

    void setConnectStatus(int explain);

    /**
     * The only member that returns a value, giving callers a Context through this interface.
     */
    Context getContext();

    void showEvaluateDialog(ChatMsgModel lastMessage, BXCustomerServiceEvaluateInfo dataBean, EvaluateContent content);

    void updateCsTypeState(boolean value);

    void goTIMLogin();

    void enableSend(boolean enable);

    void setSolveQuestionShow(boolean isShow);

    void sendEvaluateEnd(EvaluateContent contentString);

    void jumpToVerifyPhone();
}
