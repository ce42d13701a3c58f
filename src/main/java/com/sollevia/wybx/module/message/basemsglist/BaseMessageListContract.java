/*
 * Declares both sides of the message-list screen. The view shows pages of BXCommonMsgListWrapper,
 * opens a message, and hears the outcome of a delete. The presenter loads pages, keeps the
 * selected ids to delete and sends the delete request. It calls back into the view through
 * refreshMessageListRemoved and logout.
 */
package com.sollevia.wybx.module.message.basemsglist;

import android.content.Context;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.bxs.model.msg.BXCommonMsgListWrapper;

import java.util.List;

public class BaseMessageListContract {

    public interface MessageListView extends ListView2<BXCommonMsgListWrapper> {
        void viewUserCommonMsg(BXCommonMsg commonMsg);

        /**
         * deleteSuccess is true only after the delete request succeeded; msgIds is the list that was
         * sent.
         */
        void refreshMessageListRemoved(boolean deleteSuccess, List<String> msgIds);

        Context getContext();

        void logout(int eventSign);
    }

    public interface MessageApiFactory extends MvpPresenter<MessageListView> {

        void clickViewUserCommonMsg(BXCommonMsg commonMsg);

        /**
         * In the presenter below, a lastMsgId above zero is passed on as a follow-on page flag,
         * while zero marks a first page.
         */
        void getMessageList(boolean isRefresh, long lastMsgId);

        void addDeleteMessageList(String msgId);

        void removeDeleteMessageList(String msgId);

        void addAllDeleteMessageList(List<String> messageLisIds);

        void removeAllDeleteMessageList();

        void deleteMessageList(List<String> messageListIds);

        boolean getIsAllSelected();

        void setIsAllSelected(boolean isAllSelected);

        void setPendingRemovedMsgIds(List<String> msgIds);

        List<String> getPendingRemovedMsgIds();

        void addAllDeleteMessageGroupList(List<BXCommonMsg> msgGroups);

        boolean isAlreadyAllSelect(List<BXCommonMsg> messageList);
    }
}
