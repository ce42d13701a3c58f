package com.sollevia.wybx.module.message.basegroupmsglist;

import android.content.Context;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.bxs.model.msg.GroupMsgListWrapper;

import java.util.List;

/**
 * Groups the view and presenter contracts for the group message list; the view's list data is a
 * GroupMsgListWrapper.
 */
public class GroupMsgListContract {

    public interface GroupMsgListView extends ListView2<GroupMsgListWrapper> {

        /**
         * deleteSuccess is true when the whole selection was deleted; pendingRemovedMsgIds holds the
         * ids the view should drop.
         */
        void refreshMessageListRemoved(boolean deleteSuccess, List<String> pendingRemovedMsgIds);

        void logout(int requestCode);

        void viewUserCommonMsg(GroupMsg groupMsg);

        Context getContext();
    }

    public interface GroupMsgListPresenter extends MvpPresenter<GroupMsgListView> {

        /**
         * lastTimeStamp is the paging cursor passed through to the request.
         */
        void getMessageList(boolean isRefresh, long lastTimeStamp);

        void deleteMessageList(List<String> ids);

        boolean getIsAllSelected();

        void setIsAllSelected(boolean isAllSelected);

        void removeAllDeleteMessageList();

        void addDeleteMessageList(String msgId);

        void addAllDeleteMessageList(List<String> msgIdList);

        void addAllDeleteMessageGroupList(List<GroupMsg> groupMsgList);

        boolean isAlreadyAllSelect(List<GroupMsg> msgList);

        void removeDeleteMessageList(String msgId);

        List<String> getPendingRemovedMsgIds();

        void setPendingRemovedMsgIds(List<String> msgIdList);
    }

}
