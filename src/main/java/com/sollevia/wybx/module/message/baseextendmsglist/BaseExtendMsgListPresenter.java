/*
 * Shared presenter for the extended message list: subclasses supply the page and delete requests,
 * and this class runs them through ListPresenter and reports delete results to the view. It also
 * keeps the IDs of messages picked for deletion as strings in one list, plus an all-selected flag.
 * The add methods forward that list to MessageEditState after each change. The getter hands out
 * the same list object, so callers see later edits.
 */
package com.sollevia.wybx.module.message.baseextendmsglist;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.bxs.model.msg.BXCommonMsgListWrapper;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.message.MessageEditState;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public abstract class BaseExtendMsgListPresenter extends ListPresenter<BaseExtendMsgListContract.View2, BXCommonMsgListWrapper> implements BaseExtendMsgListContract.Presenter {
    /**
     * Starts empty but can become null through setPendingRemovedMsgIds.
     */
    private List<String> pendingRemovedMsgIds = new ArrayList<>();
    private boolean allSelected = false;


    @Override
    public void addAllDeleteMessageGroupList(List<BXCommonMsg> deleteMessageList) {
        // Replaces rather than appends. For example, picked ["3"] plus messages with IDs 5 and 7
        // leaves ["5","7"]; null messages are skipped.
        pendingRemovedMsgIds.clear();
        if (deleteMessageList != null && deleteMessageList.size() > 0) {
            for (BXCommonMsg deleteBXCommonMsg : deleteMessageList) {
                if (deleteBXCommonMsg != null) {
                    pendingRemovedMsgIds.add(String.valueOf(deleteBXCommonMsg.getMsgId()));
                }
            }
        }

        MessageEditState.setExtendPendingRemovedMsgIds(pendingRemovedMsgIds);
    }

    @Override
    public void addAllDeleteMessageList(List<String> deleteMessageListIds) {
        if (deleteMessageListIds != null && deleteMessageListIds.size() > 0) {
            // Appends without removing duplicates, so adding ["1","2"] to ["1"] gives
            // ["1","1","2"].
            pendingRemovedMsgIds.addAll(deleteMessageListIds);
        }
        MessageEditState.setExtendPendingRemovedMsgIds(pendingRemovedMsgIds);
    }

    @Override
    public void addDeleteMessageList(String deleteMessageId) {
        // Recreates the list if setPendingRemovedMsgIds stored null.
        if (pendingRemovedMsgIds == null) {
            pendingRemovedMsgIds = new ArrayList<>();
        }
        pendingRemovedMsgIds.add(deleteMessageId);

        MessageEditState.setExtendPendingRemovedMsgIds(pendingRemovedMsgIds);
    }

    @Override
    public void deleteMessageList(final List<String> deleteMessageListIds) {
        // The subscriber needs the view's context, so nothing is sent without an attached view.
        if (!isViewAttached()) {
            return;
        }

        Observable<Boolean> deleteMessageListResultObb = deleteMessageListRequest(deleteMessageListIds);
        manageRpcCallWithSubscriber(deleteMessageListResultObb, new ErrorHandlingSubscriber<Boolean>(getView().getContext()) {
            @Override
            public void onApiError(RpcApiError rpcApiError) {
                // The view may detach while the request runs, so each callback checks again before
                // calling it.
                if (isViewAttached()) {
                    getView().refreshMessageListRemoved(false, deleteMessageListIds);
                }
            }

            @Override
            public void onHttpError(RpcHttpError rpcHttpError) {
                if (isViewAttached()) {
                    getView().refreshMessageListRemoved(false, deleteMessageListIds);
                }
            }

            @Override
            public void onSucceed(Boolean item) {
                if (isViewAttached()) {
                    getView().refreshMessageListRemoved(true, deleteMessageListIds);
                }
            }

            @Override
            public void onVerifyError() {
                // Runs the base handling first, then asks an attached view to sign out, passing 2.
                super.onVerifyError();
                if (isViewAttached()) {
                    getView().logout(2);
                }
            }
        });
    }

    public abstract Observable<Boolean> deleteMessageListRequest(List<String> deleteMessageListIds);

    @Override
    public boolean getIsAllSelected() {
        return allSelected;
    }

    @Override
    public void getMessageList(boolean max, long offset) {
        // Offset 0 loads the first page with more false. Offset 120, for example, loads what
        // follows with more true. max is passed on unchanged.
        boolean more = offset > 0;
        Observable<BXCommonMsgListWrapper> observable = getMessageListRequest(offset);
        manageRpcCall(observable, max, more);
    }

    public abstract Observable<BXCommonMsgListWrapper> getMessageListRequest(long offset);

    @Override
    public List<String> getPendingRemovedMsgIds() {
        return pendingRemovedMsgIds;
    }

    @Override
    public boolean isAlreadyAllSelect(List<BXCommonMsg> messageList) {
        // A null or empty page, or no pick list, counts as not all selected.
        if (messageList == null || messageList.size() <= 0 || pendingRemovedMsgIds == null) {
            return false;
        }

        for (BXCommonMsg msg : messageList) {
            // Every message must be non-null, carry an ID, and have that ID picked. IDs 5 and 7
            // against ["5","7","9"] give true; against ["5"] they give false.
            if (msg == null || msg.getMsgId() == null || !pendingRemovedMsgIds.contains(String.valueOf(msg.getMsgId()))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void removeAllDeleteMessageList() {
        pendingRemovedMsgIds.clear();
    }

    @Override
    public void removeDeleteMessageList(String deleteMessage) {
        // List.remove drops only the first matching entry.
        pendingRemovedMsgIds.remove(deleteMessage);
    }

    @Override
    public void setIsAllSelected(boolean allSelected) {
        // Only stores the flag; the pick list is left untouched.
        this.allSelected = allSelected;
    }

    @Override
    public void setPendingRemovedMsgIds(List<String> pendingRemovedMsgIds) {
        this.pendingRemovedMsgIds = pendingRemovedMsgIds;
    }
}
