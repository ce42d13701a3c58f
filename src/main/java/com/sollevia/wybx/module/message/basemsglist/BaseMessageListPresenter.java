/*
 * Base presenter for a message list. Subclasses supply two requests: fetch a page after a message
 * id, and delete a list of ids. This class runs them through ListPresenter's call handling. It
 * also keeps delete-mode state, a select-all flag and a list of pending ids, which each add method
 * publishes to BaseMessageListFragment through its static setter. deleteMessageList reports to the
 * view through refreshMessageListRemoved, or asks it to log out on a verify error.
 */
package com.sollevia.wybx.module.message.basemsglist;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.bxs.model.msg.BXCommonMsgListWrapper;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public abstract class BaseMessageListPresenter extends ListPresenter<BaseMessageListContract.MessageListView, BXCommonMsgListWrapper> implements BaseMessageListContract.MessageApiFactory {


    /**
     * Only stored and returned; nothing in this class derives it from the pending ids.
     */
    private boolean isAllSelected = false;

    /**
     * 待删除的消息
     */
    private List<String> pendingRemovedMsgIds = new ArrayList<>();

    public abstract Observable<BXCommonMsgListWrapper> getMessageListRequest(long lastMsgId);

    public abstract Observable<Boolean> deleteMessageListRequest(List<String> msgIds);

    @Override
    public void clickViewUserCommonMsg(BXCommonMsg commonMsg) {

    }

    @Override
    public void getMessageList(boolean isRefresh, long lastMsgId) {
        Observable<BXCommonMsgListWrapper> observable = getMessageListRequest(lastMsgId);
        // The last argument is lastMsgId > 0: for example 0 gives false and 57 gives true.
        manageRpcCall(observable, isRefresh, lastMsgId > 0);
    }

    @Override
    public void addDeleteMessageList(String msgId) {
        if (pendingRemovedMsgIds == null) {
            pendingRemovedMsgIds = new ArrayList<>();

        }
        // Duplicates are not filtered, so adding the same id twice stores it twice.
        pendingRemovedMsgIds.add(msgId);
        BaseMessageListFragment.setMessagePendingRemovedMsgIds(pendingRemovedMsgIds);
    }

    @Override
    public void removeDeleteMessageList(String msgId) {
        // remove(Object) drops only the first matching entry; unlike the add methods, the
        // fragment's static setter is not called here.
        pendingRemovedMsgIds.remove(msgId);
    }

    @Override
    public void addAllDeleteMessageList(List<String> messageLisIds) {
        // A null or empty argument adds nothing, yet the setter below still runs with the current
        // list.
        if (messageLisIds != null && messageLisIds.size() > 0) {
            pendingRemovedMsgIds.addAll(messageLisIds);
        }
        BaseMessageListFragment.setMessagePendingRemovedMsgIds(pendingRemovedMsgIds);
    }

    @Override
    public void removeAllDeleteMessageList() {
        pendingRemovedMsgIds.clear();
    }

    @Override
    public boolean getIsAllSelected() {
        return isAllSelected;
    }

    @Override
    public void setIsAllSelected(boolean isAllSelected) {
        this.isAllSelected = isAllSelected;
    }

    @Override
    public void setPendingRemovedMsgIds(List<String> msgIds) {
        this.pendingRemovedMsgIds = msgIds;
    }

    @Override
    public List<String> getPendingRemovedMsgIds() {
        return pendingRemovedMsgIds;
    }

    @Override
    public void addAllDeleteMessageGroupList(List<BXCommonMsg> msgGroups) {
        // The selection is replaced, not extended: the list is cleared, then filled with the id of
        // each non-null message, even when that id is null.
        pendingRemovedMsgIds.clear();
        String msgId;
        if (msgGroups != null && msgGroups.size() > 0) {
                        for (BXCommonMsg msg : msgGroups) {
                if (msg != null) {
                    msgId = msg.getMsgId();
                    pendingRemovedMsgIds.add(msgId);
                }
            }
        }
        BaseMessageListFragment.setMessagePendingRemovedMsgIds(pendingRemovedMsgIds);
    }

    @Override
    public boolean isAlreadyAllSelect(List<BXCommonMsg> messageList) {
        // True only when the list is non-empty and every message has a non-null id found in the
        // pending ids. For example, messages [a, b] with pending [b, a, c] give true, while an
        // empty list, a null message or a null id gives false.
        boolean result = true;
        if (messageList != null && messageList.size() > 0) {
            if (pendingRemovedMsgIds != null) {
                String msgId;
                for (BXCommonMsg message : messageList) {
                    if (message != null && message.getMsgId() != null) {
                        msgId = message.getMsgId();
                        if (!pendingRemovedMsgIds.contains(msgId)) {
                            result = false;
                            return result;
                        }
                    } else {
                        result = false;
                        return result;
                    }
                }
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }


    @Override
    public void deleteMessageList(final List<String> messageListIds) {
        // Without an attached view there is no Context for the subscriber, so no request is sent.
        if (!isViewAttached()) return;
        Observable<Boolean> observable = deleteMessageListRequest(messageListIds);
        // Every outcome hands messageListIds back to the view; each callback checks isViewAttached
        // again because the view may detach while the request runs.
        manageRpcCallWithSubscriber(observable, new ErrorHandlingSubscriber<Boolean>(getView().getContext()) {
            @Override
            public void onApiError(RpcApiError e) {
                if (isViewAttached()) {
                    getView().refreshMessageListRemoved(false, messageListIds);
                }
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                if (isViewAttached()) {
                    getView().refreshMessageListRemoved(false, messageListIds);
                }
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                // The Boolean result is not inspected; any successful response counts as
                // deleteSuccess true.
                if (isViewAttached()) {
                    getView().refreshMessageListRemoved(true, messageListIds);
                }
            }

            @Override
            public void onVerifyError() {
                // The base handling runs first, then the view is asked to log out with sign 2.
                super.onVerifyError();
                if (isViewAttached()) {
                    getView().logout(2);
                }
            }
        });
    }

}
