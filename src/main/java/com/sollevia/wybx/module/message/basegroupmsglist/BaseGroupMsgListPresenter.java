/*
 * Shared presenter for group message lists: subclasses build the page and delete requests, and
 * this class runs them through ListPresenter and reports delete outcomes to the view. It keeps
 * picked message IDs as strings in one list, together with an all-selected flag. The add methods
 * forward the list to MessageEditState after each change, and getPendingRemovedMsgIds returns that
 * same list object.
 */
package com.sollevia.wybx.module.message.basegroupmsglist;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.msg.GroupMsg;
import com.sollevia.bxs.model.msg.GroupMsgListWrapper;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.message.MessageEditState;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 基础群消息列表页的BasePresenter
 */

public abstract class BaseGroupMsgListPresenter extends ListPresenter<GroupMsgListContract.GroupMsgListView, GroupMsgListWrapper> implements GroupMsgListContract.GroupMsgListPresenter {

    /**
     * Starts empty; setPendingRemovedMsgIds can replace it with another list or with null.
     */
    private List<String> pendingRemovedMsgIds = new ArrayList<>();
    private boolean allSelected = false;

    @Override
    public void getMessageList(boolean refresh, long lastMsgId) {
        // lastMsgId 0 requests the first page with more false. lastMsgId 88, for example, requests
        // what follows with more true.
        boolean more = lastMsgId > 0;
        Observable<GroupMsgListWrapper> messageListObb = getMessageListRequest(lastMsgId);
        manageRpcCall(messageListObb, refresh, more);
    }

    public abstract Observable<GroupMsgListWrapper> getMessageListRequest(long lastMsgId);

    @Override
    public void deleteMessageList(final List<String> deleteMessageListIds) {

        // No request is sent without a view, since the subscriber is built from the view's
        // context.
        if (!isViewAttached()) return;

        Observable<Boolean> deleteMessageListResultObb = deleteMessageListRequest(deleteMessageListIds);

        manageRpcCallWithSubscriber(deleteMessageListResultObb, new ErrorHandlingSubscriber<Boolean>(getView().getContext()) {
            @Override
            public void onApiError(RpcApiError rpcApiError) {
                // API and HTTP failures both report false with the same IDs. The check guards
                // against a view that detached mid-request.
                if(isViewAttached()) getView().refreshMessageListRemoved(false, deleteMessageListIds);
            }

            @Override
            public void onHttpError(RpcHttpError rpcHttpError) {
                if(isViewAttached()) getView().refreshMessageListRemoved(false, deleteMessageListIds);
            }

            @Override
            public void onSucceed(Boolean item) {
                if (isViewAttached()) getView().refreshMessageListRemoved(true, deleteMessageListIds);
            }

            @Override
            public void onVerifyError() {
                // Keeps the base verify handling, then asks an attached view to sign out, passing
                // 2.
                super.onVerifyError();
                if (isViewAttached()) {
                    getView().logout(2);
                }
            }
        });
    }

    public abstract Observable<Boolean> deleteMessageListRequest(List<String> deleteMessageListIds);

    @Override
    public void addDeleteMessageList(String deleteMessage) {
        // Rebuilds the list after setPendingRemovedMsgIds stored null.
        if (pendingRemovedMsgIds == null) {
            pendingRemovedMsgIds = new ArrayList<>();
        }
        pendingRemovedMsgIds.add(deleteMessage);

        MessageEditState.setPendingRemovedMsgIds(pendingRemovedMsgIds);
    }

    @Override
    public void removeDeleteMessageList(String deleteMessage)
    {
        // Drops only the first equal entry; duplicates added earlier stay.
        pendingRemovedMsgIds.remove(deleteMessage);
    }

    @Override
    public boolean isAlreadyAllSelect(List<GroupMsg> messageList)
    {
        // An empty or null page, or a null pick list, is never all selected.
        if (messageList == null || messageList.size() <= 0 || pendingRemovedMsgIds == null)
        {
            return false;
        }

        for (GroupMsg msg : messageList)
        {
            // One null message, null ID or unpicked ID fails the check. IDs 4 and 6 against
            // ["4","6"] pass; against ["4"] they fail.
            if (msg == null || msg.getId() == null || !pendingRemovedMsgIds.contains(String.valueOf(msg.getId())))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public void setIsAllSelected(boolean allSelected)
    {
        // Only the flag changes; picked IDs stay as they are.
        this.allSelected = allSelected;
    }

    @Override
    public boolean getIsAllSelected()
    {
        return allSelected;
    }

    @Override
    public void removeAllDeleteMessageList()
    {
        pendingRemovedMsgIds.clear();
    }

    @Override
    public void addAllDeleteMessageList(List<String> deleteMessageList)
    {
        if (deleteMessageList != null && deleteMessageList.size() > 0)
        {
            // Appends as given, so an ID already picked is listed twice.
            pendingRemovedMsgIds.addAll(deleteMessageList);
        }
        MessageEditState.setPendingRemovedMsgIds(pendingRemovedMsgIds);
    }

    @Override
    public void addAllDeleteMessageGroupList(List<GroupMsg> deleteMessageList)
    {
        // Starts over: the list then holds the IDs of the non-null messages passed in, in their
        // order.
        pendingRemovedMsgIds.clear();

        if (deleteMessageList != null && deleteMessageList.size() > 0)
        {
            for (GroupMsg deleteGroupMsg : deleteMessageList) {
                if (deleteGroupMsg != null) {
                    pendingRemovedMsgIds.add(String.valueOf(deleteGroupMsg.getId()));
                }
            }
        }

        MessageEditState.setPendingRemovedMsgIds(pendingRemovedMsgIds);
    }

    @Override
    public List<String> getPendingRemovedMsgIds()
    {
        return pendingRemovedMsgIds;
    }

    @Override
    public void setPendingRemovedMsgIds(List<String> pendingRemovedMsgIds)
    {
        this.pendingRemovedMsgIds = pendingRemovedMsgIds;
    }
}
