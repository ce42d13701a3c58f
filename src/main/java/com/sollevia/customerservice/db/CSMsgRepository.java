/*
 * Single shared store that runs chat-message database work off the main thread and reports loaded
 * messages to the UI. The constructor builds the Dagger component that fills dbAdapter. Each
 * public method wraps its input in an Observable, switches to the io scheduler and calls one
 * dbAdapter operation. acceptChat and getMsgHistory push their results into chatSubject, which
 * getChatObservable delivers on the main thread. The other writes report nothing, since their
 * error handlers are empty.
 */
package com.sollevia.customerservice.db;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.sollevia.module.rpc.ErrorHandlingSubscriber;

/**
 * 聊天消息仓库
 */

public enum CSMsgRepository {
    INSTANCE;

    @Inject
    ChatMsgDelegate dbAdapter;
    /**
     * A PublishSubject delivers only items emitted after subscription, so subscribe to
     * getChatObservable before requesting history.
     */
    private rx.subjects.PublishSubject<ChatMsgHistoryResult> chatSubject;

    /**
     * Injection runs inside the constructor, so dbAdapter is set before any public method can be
     * called on INSTANCE.
     */
    CSMsgRepository() {
        chatSubject = rx.subjects.PublishSubject.create();
        DaggerChatDbComponent.builder()
                .chatDbModule(new ChatDbModule())
                .build()
                .inject(this);
    }

    private ChatMsgHistoryResult queryMsgHistory(long userId, boolean isPrivate, int pageSize, ChatMsgModel oldestModel) {
        return dbAdapter.queryMsgHistory(oldestModel, userId, isPrivate, pageSize);
    }

    private static void applySendStatus(int sendStatus, ChatMsgModel msg) {
        msg.setSendStatus(sendStatus);
    }

    /**
     * The string parameter is the placeholder item from updateMsgRead and is not used.
     */
    private void updateReadState(long awakeTime, boolean home, String ignore) {
        dbAdapter.updateMsgRead(awakeTime, home);
    }

    private static void applyContent(String bektoshiContent, ChatMsgModel msg) {
        msg.setMessageContent(bektoshiContent);
    }

    private static void ignoreDeleteError(Throwable ignore) {
    }

    private void saveFilteredMsgs(List<ChatMsgModel> msgList) {
        List<ChatMsgModel> insertList = new ArrayList<>();
        for (ChatMsgModel msg : msgList) {
            if (this.isStorable(msg)) {
                insertList.add(msg);
            }
        }
        dbAdapter.insertMsgList(insertList);
    }

    /**
     * Null entries and messages with these type codes are kept out of the database. Code 1004 is
     * the type ChatMessageFactory gives product info messages, so acceptChat publishes those but
     * never stores them.
     */
    private boolean isStorable(ChatMsgModel msg) {
        if (msg == null) {
            return false;
        }
        switch (msg.getMessageType()) {
            case 1112: {
                return false;
            }
            case 1113: {
                return false;
            }
            case 1114: {
                return false;
            }
            case 1116: {
                return false;
            }
            case 1004: {
                return false;
            }
            default:
        }
        return true;
    }

    private void deleteInDb(ChatMsgModel deleteMsg) {
        dbAdapter.deleteMsg(deleteMsg);
    }

    private static void ignoreContentError(Throwable ignore) {
    }

    private void updateContentInDb(ChatMsgModel msg) {
        dbAdapter.updateMsgContent(msg);
    }

    private static void ignoreReadError(Throwable ignore) {
    }

    private void updateStatusInDb(ChatMsgModel msg) {
        dbAdapter.updateMsgStatus(msg);
    }

    private static void ignoreStatusError(Throwable ignore) {
    }

    private void saveToDb(ChatMsgModel msgModel) {
        dbAdapter.insertMsg(msgModel);
    }

    private static void ignoreSaveError(Throwable ignore) {
    }

    /**
     * Changes only the copy made in saveMsg, which is stored with send status 2 and id -1. The
     * caller's object keeps its own values.
     */
    private static void markSendFailed(ChatMsgModel msg) {
        msg.sendStatus = 2;
        msg.id = -1L;
    }

    /**
     * Null or empty lists are ignored. Only the storable subset is saved on an io thread, but the
     * full list, including types that are not stored, is then published to chatSubject.
     */
    public void acceptChat(List<ChatMsgModel> msgModelList) {
        if (msgModelList == null || msgModelList.size() == 0) {
            return;
        }
        rx.Observable.just(msgModelList)
                .observeOn(rx.schedulers.Schedulers.io())
                .doOnNext(this::saveFilteredMsgs)
                .subscribe(new ErrorHandlingSubscriber<List<ChatMsgModel>>() {
                    @Override
                    public void onSucceed(List<ChatMsgModel> response) {
                        ChatMsgHistoryResult result = new ChatMsgHistoryResult(response);
                        chatSubject.onNext(result);
                    }

                });
    }

    public void deleteMsg(ChatMsgModel deleteMsg) {
        // Errors are dropped by the empty handler, so callers get no failure signal. The copy is
        // taken on the caller's thread, so the row deleted is the one under the uuid the message
        // has now, even when a resend saves the message under a new uuid right after.
        rx.Observable.just(deleteMsg)
                .map(ChatMsgModel::clone)
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(this::deleteInDb, CSMsgRepository::ignoreDeleteError);
    }

    public rx.Observable<ChatMsgHistoryResult> getChatObservable() {
        return chatSubject.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The oldest model and paging values are passed straight to the delegate. The result arrives
     * through chatSubject rather than as a return value.
     */
    public void getMsgHistory(ChatMsgModel oldestModel, long userId, boolean isPrivate, int pageSize) {
        rx.Observable.just(oldestModel)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(model -> queryMsgHistory(userId, isPrivate, pageSize, model))
                .subscribe(new ErrorHandlingSubscriber<ChatMsgHistoryResult>() {
                    @Override
                    public void onSucceed(ChatMsgHistoryResult response) {
                        chatSubject.onNext(response);
                    }
                });
    }

    /**
     * clone runs after observeOn, so unlike deleteMsg the copy reflects the message as it is when
     * the io thread reaches it.
     */
    public void saveMsg(ChatMsgModel msg) {
        rx.Observable.just(msg)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(ChatMsgModel::clone)
                .doOnNext(CSMsgRepository::markSendFailed)
                .subscribe(this::saveToDb, CSMsgRepository::ignoreSaveError);
    }

    public void unSubscribe(rx.Subscription s) {
        if (s != null) {
            s.unsubscribe();
        }
    }

    /**
     * No copy is taken: the caller's message receives the new content on the io thread, and then
     * that content is written.
     */
    public void updateMsgContent(ChatMsgModel updateMsg, String bektoshiContent) {
        rx.Observable.just(updateMsg)
                .observeOn(rx.schedulers.Schedulers.io())
                .doOnNext(msg -> applyContent(bektoshiContent, msg))
                .subscribe(this::updateContentInDb, CSMsgRepository::ignoreContentError);
    }

    public void updateMsgRead(long awakeTime, boolean home) {
        // The empty-string item only serves to start the work on the io thread.
        rx.Observable.just("")
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(msg -> updateReadState(awakeTime, home, msg), CSMsgRepository::ignoreReadError);
    }

    /**
     * As in updateMsgContent, the status is written onto the caller's own object on the io thread
     * before the database update.
     */
    public void updateMsgStatus(ChatMsgModel msg, int sendStatus) {
        rx.Observable.just(msg)
                .observeOn(rx.schedulers.Schedulers.io())
                .doOnNext(chatMsgModel -> applySendStatus(sendStatus, chatMsgModel))
                .subscribe(this::updateStatusInDb, CSMsgRepository::ignoreStatusError);
    }

}
