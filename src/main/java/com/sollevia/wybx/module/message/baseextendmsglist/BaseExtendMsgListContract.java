/*
 * Defines the two sides of the extended message list screen. View2 shows pages of
 * BXCommonMsgListWrapper and reacts to delete results and sign-out. Presenter loads pages, sends
 * delete requests, and keeps the message IDs picked for deletion along with an all-selected flag.
 */
package com.sollevia.wybx.module.message.baseextendmsglist;

import android.content.Context;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.bxs.model.msg.BXCommonMsgListWrapper;
import com.sollevia.bxs.model.msg.GroupMsg;

import java.util.List;

public class BaseExtendMsgListContract {

    public interface View2 extends ListView2<BXCommonMsgListWrapper> {
        void viewUserCommonMsg(GroupMsg groupMsg);
        void logout(int msgType);
        /**
         * Receives the outcome of a delete request together with the IDs that were sent, whether
         * it succeeded or not.
         */
        void refreshMessageListRemoved(boolean deleteSuccess, List<String> deleteMessageListIds);
        Context getContext();
    }

    public interface Presenter extends MvpPresenter<View2> {
        /**
         * In the shared presenter a positive offset marks the call as loading more, and zero
         * starts from the top.
         */
        void getMessageList(boolean max, long offset);
        void deleteMessageList(List<String> deleteMessageListIds);
        void addDeleteMessageList(String deleteMessage);
        void removeDeleteMessageList(String deleteMessage);
        void addAllDeleteMessageList(List<String> deleteMessage);
        void addAllDeleteMessageGroupList(List<BXCommonMsg> deleteMessage);
        void removeAllDeleteMessageList();
        boolean isAlreadyAllSelect(List<BXCommonMsg> messageList);
        void setIsAllSelected(boolean isAllSelect);
        void setPendingRemovedMsgIds(List<String> deleteMessage);
        boolean getIsAllSelected();
        List<String> getPendingRemovedMsgIds();
    }
}
