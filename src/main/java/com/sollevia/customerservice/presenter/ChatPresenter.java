/*
 * Runs a customer-service chat screen. It asks the server which peer account to talk to, either a
 * customer-service account or a private assistant, and makes sure the IM login is in place. It
 * then opens a C2C conversation and feeds stored history and live messages from CSMsgRepository
 * into the ChatView. The usual order is getOnlineCustomerId or doGetPrivateAssistantInfo, then
 * initTIM or initPrivateTIM, which calls start; start subscribes after a delay and asks for the
 * first history page; stop cancels RPCs and subscriptions. Outgoing messages are built by
 * ChatMessageFactory, saved locally, and uploaded first when they are images or audio. They are
 * then sent over the conversation, and SendCallback sets their status. destroy only drops the
 * view, so most code checks view for null before using it.
 */
package com.sollevia.customerservice.presenter;

import android.text.TextUtils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.bxs.model.customer.BXChatSuggestion;
import com.sollevia.bxs.model.customer.BXCustomerOnlineInfo;
import com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate;
import com.sollevia.bxs.model.customer.BXCustomerServiceEvaluateInfo;
import com.sollevia.bxs.model.customer.BXCustomerServiceEvaluateTag;
import com.sollevia.bxs.model.customer.BXPrivateAssistantInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveAppInfo;
import com.sollevia.bxs.service.appconfig.FileUploadService;
import com.sollevia.bxs.service.customer.CustomerServiceApi;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.customerservice.CSMsgListener;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.chat.ChatMessageFactory;
import com.sollevia.customerservice.chat.VoicePlayer;
import com.sollevia.customerservice.db.CSMsgRepository;
import com.sollevia.customerservice.db.ChatMsgHistoryResult;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.model.EvaluateContent;
import com.sollevia.customerservice.model.ImageContent;
import com.sollevia.customerservice.model.VoiceMessage;
import com.sollevia.customerservice.view2.ChatView;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimControl;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.upload.UploadUiDisplayAdapter;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.imagechooser.MediaCacheUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.ImageScalingUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class ChatPresenter {
    /**
     * Paging anchor passed to getMsgHistory. It is null for the first page. It is set to element 0
     * of a history batch after markShowTimes has reversed that batch, or to the first successfully
     * sent message if no history set it.
     */
    private ChatMsgModel oldestMessage = null;
    private Observable<ChatMsgHistoryResult> chatObservable;
    /**
     * Created once in subscribeChat and released through the repository in stop.
     */
    private Subscription chatSubscription;
    /**
     * The delayed timer from start. stop unsubscribes it, so a pending subscribeChat does not run
     * after teardown.
     */
    private Subscription startSubscription;

    /**
     * Set by start and openConversation and cleared by stop. isConversationReady also requires a
     * conversation and a non-empty customerId.
     */
    private boolean conversationReady = false;
    /**
     * Comes from getOnlineCustomerId and is forced to false in system-customer mode.
     */
    private boolean hasCustomer;
    /**
     * The flag from the latest getHistoryMessage call. chatCallback sends the automatic type 1202
     * message only when it is true.
     */
    private boolean historyRequested;
    /**
     * Blocks overlapping history requests. It is cleared only when a history batch reaches
     * chatCallback.
     */
    private boolean historyLoading;
    /**
     * Create time of the last message of a type that updateShowTime counts. It is compared against
     * the 300 gap.
     */
    private long lastShowTime;

    /**
     * Peer account for the conversation and for every generated message. In personal mode it is a
     * copy of assistantId.
     */
    private String customerId;
    /**
     * Starts as an empty string so the TextUtils.isEmpty checks treat "no assistant yet" the same
     * as an empty id.
     */
    private String assistantId = "";
    private String offlineHint;

    /**
     * Becomes false when a history page comes back empty or with fewer than the 20 rows requested.
     */
    private boolean hasHistory = true;
    private boolean assistantOnline = false;
    private boolean resending = false;
    private final Long orgId;
    private final Long agentId;
    private final boolean personal;
    private final String sourceId;
    private final boolean systemCustomer;
    private final boolean autoFetchCustomer;

    private ChatView view;
    private RpcCallManager.RpcCallManagerImpl rpcManager;
    private TIMConversation conversation;

    /**
     * Sink for chat stream errors. It drops them, so a stream failure ends the subscription
     * without any notice to the view.
     */
    private Action1<Throwable> errorHandler = ChatPresenter::ignoreSubscribeError;
    /**
     * Receives two kinds of batch from the repository stream. History pages (isHistory true) are
     * shown with showHistory. Live batches are filtered by message type and shown with
     * showMessageList.
     */
    private Action1<ChatMsgHistoryResult> chatCallback = new Action1<ChatMsgHistoryResult>() {
        @Override
        public void call(ChatMsgHistoryResult chatMsgHistoryResult) {
            // Runs before the null check, so the conversation is marked read even when the
            // repository emits null.
            if (conversation != null) conversation.setReadMessage();

            if (chatMsgHistoryResult == null) return;

            List<ChatMsgModel> newMessageList = chatMsgHistoryResult.getResultMsgList();
            boolean isInitialHistory = chatMsgHistoryResult.isHistory();

            if (isInitialHistory) {
                // Cleared first so the next getHistoryMessage call can start another page.
                historyLoading = false;

                // 历史消息回调
                if (newMessageList == null || newMessageList.size() == 0) {
                    hasHistory = false;

                    // The automatic type 1202 text goes out only when all of these hold: not
                    // system-customer mode, no human customer, not personal mode, history was
                    // requested with true, and autoFetchCustomer is off. It is sent without moving
                    // to the end, and saveMessage skips type 1202, so it is never stored locally.
                    if (!systemCustomer) {
                        if (!hasCustomer && !personal) {
                            if (historyRequested && !autoFetchCustomer) {
                                sendSystemTextMessage("关键字", 1202);
                            }
                        }
                    } else {
                        // In system-customer mode a history batch, empty or not, triggers the
                        // underwriting hint. The hint is sent with saving turned off.
                        sendUnderwritingHint();
                    }
                } else {
                    // The page size is 20. For example, a batch of 20 rows keeps paging enabled,
                    // while a batch of 7 marks the end of history.
                    hasHistory = newMessageList.size() >= 20;
                    // Reverses newMessageList in place, so both oldestMessage and the list passed
                    // to showHistory use the reversed order.
                    markShowTimes(newMessageList);
                    oldestMessage = newMessageList.get(0);

                    if (!systemCustomer) {
                        // The non-empty case adds one more condition: the batch must carry no
                        // unread messages.
                        if (!hasCustomer && !chatMsgHistoryResult.hasUnreadMsg() && !personal) {
                            if (historyRequested && !autoFetchCustomer) {
                                sendSystemTextMessage("关键字", 1202);
                            }
                        }
                    } else {
                        sendUnderwritingHint();
                    }
                }
                if (view != null) {
                    view.showHistory(newMessageList);
                }
            } else {
                List<ChatMsgModel> list = new ArrayList<>();
                if (newMessageList != null && newMessageList.size() != 0) {
                    for (int i = 0; i < newMessageList.size(); i++) {
                        ChatMsgModel msgModel = newMessageList.get(i);

                        // Type 1113 is not displayed. It switches the conversation to the account
                        // named in the message.
                        if (msgModel.getMessageType() == 1113) {
                            msgModel.setRead(true);
                            openConversation(msgModel.getCustomerId(), TIMConversationType.C2C);
                        } else if (msgModel.getMessageType() == 1112
                                || msgModel.getMessageType() == 1114) {
                            if (view != null) {
                                view.updateCsTypeState(false);
                            }
                            msgModel.setRead(true);
                            list.add(msgModel);
                        } else if (msgModel.getMessageType() == 1005) {
                            // Type 1005 content is normalised. If parsing fails, an empty
                            // EvaluateContent is used, and the re-serialised JSON is written both
                            // to the repository and to the model.
                            EvaluateContent json = EvaluateContent.createFrom(msgModel.getMessageContent());
                            if (json == null) {
                                json = new EvaluateContent();
                            }

                            CSMsgRepository.INSTANCE.updateMsgContent(msgModel, json.toJsonString());
                            msgModel.setMessageContent(json.toJsonString());
                            msgModel.setRead(true);
                            list.add(msgModel);
                        } else {
                            if (view != null) {
                                // The solve-question control is shown only when the latest message
                                // of this kind has bot match type "1".
                                view.setSolveQuestionShow("1".equals(msgModel.getBotMatchType()));
                            }
                            msgModel.setRead(true);
                            list.add(msgModel);
                        }
                    }
                }

                if (list.size() > 0) {
                    // Only the first displayed message of a live batch gets its show-time flag
                    // recalculated.
                    updateShowTime(list.get(0));
                }

                // Tells the server these messages were read. Personal mode uses the assistant
                // endpoint and needs an assistantId; otherwise the customer IM endpoint is used.
                if (personal) {
                    if (!TextUtils.isEmpty(assistantId)) {
                        markAssistantMsgRead(assistantId);
                    }
                } else {
                    markCustomerImRead();
                }
                if (view != null) {
                    view.showMessageList(list);
                }
            }

            // Marks stored messages read for the current IM identifier. Long.parseLong throws if
            // the identifier is null or not numeric.
            CSMsgRepository.INSTANCE.updateMsgRead(Long.parseLong(SelfUserInfoControl.getInstance().getIdentifier()), personal);
        }
    };

    /**
     * Each presenter owns its RPC manager. stop sets it to null, after which manageRpcCall does
     * nothing.
     */
    public ChatPresenter(ChatView view, Long orgId, Long agentId, boolean personal, String sourceId, boolean systemCustomer, boolean autoFetchCustomer) {
        this.view = view;
        this.rpcManager = new RpcCallManager.RpcCallManagerImpl();
        this.orgId = orgId;
        this.agentId = agentId;
        this.personal = personal;
        this.sourceId = sourceId;
        this.systemCustomer = systemCustomer;
        this.autoFetchCustomer = autoFetchCustomer;
    }

    /**
     * Does not cancel anything; stop does that. Callbacks that arrive later see a null view and
     * skip their UI work.
     */
    public void destroy() {
        this.view = null;
    }

    /**
     * Personal-mode setup. A null result or an HTTP or API error sets status 2. On success the
     * assistant fields are stored, and customerId is copied from assistantId. A message listener
     * is registered for the returned account list. If the login state is not 36864, credentials
     * are fetched first; otherwise initPrivateTIM runs at once.
     */
    public void doGetPrivateAssistantInfo() {
        manageRpcCall(new CustomerServiceApi().getPrivateAssistantInfo(), new ErrorHandlingSubscriber<BXPrivateAssistantInfo>() {
            @Override
            public void onSucceed(BXPrivateAssistantInfo info) {
                if (info == null) {
                    if (view != null) {
                        view.setConnectStatus(2);
                    }
                    return;
                }
                assistantId = info.getAssistantId();
                offlineHint = info.getOfflineHint();
                assistantOnline = info.getOnline();
                customerId = assistantId;
                TIMManager.getInstance().addMessageListener(CSMsgListener.INSTANCE.initCSList(info.getAllCustomerAccountIdList()));
                if (TimControl.getInstance().isTIMLogin() != 36864) {
                    fetchUserSig();
                } else {
                    initPrivateTIM();
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                if (view != null) {
                    view.setConnectStatus(2);
                }
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                if (view != null) {
                    view.setConnectStatus(2);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (view != null) {
                    view.jumpToVerifyPhone();
                }
            }
        });
    }

    /**
     * Sends the text through an RPC call rather than over IM. On success a local leave message is
     * appended and the input is cleared. onEnd turns sending back on whether the call succeeded or
     * failed.
     */
    public void feedbackInPrivateAssistant(final String content) {
        manageRpcCall(new CustomerServiceApi().feedbackInPrivateAssistant(assistantId, content, null), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                ChatMsgModel msgModel = ChatMessageFactory.generateLeaveMessage(content);
                if (msgModel != null) {
                    updateShowTime(msgModel);
                    if (view != null) {
                        view.showMessage(msgModel);
                        view.cleanEditText();
                    }
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                LogUtils.e("ChatPresenter", "feedbackInPrivateAssistant onApiError: " + apiError.getMessage());
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                showLoginDialog();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                if (view != null) {
                    view.enableSend(true);
                }
            }
        });
    }

    public String getAssistantId() {
        return assistantId;
    }

    /**
     * On success the evaluate dialog opens with the fetched options. On any error it falls back to
     * sending the evaluate message directly, with type 0 and the new-version flag set on content.
     */
    public void getEvaluateInfo(final ChatMsgModel msgModel, final EvaluateContent content) {
        manageRpcCall(new CustomerServiceApi().getEvaluateInfo(), new ErrorHandlingSubscriber<BXCustomerServiceEvaluateInfo>() {
            @Override
            public void onSucceed(BXCustomerServiceEvaluateInfo evaluateInfo) {
                if (evaluateInfo != null && view != null) {
                    view.showEvaluateDialog(msgModel, evaluateInfo, content);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                content.setType(0);
                content.setNewVersion(true);
                sendChatMessage(ChatMessageFactory.generateEvaluateMessage(customerId, content), false);
            }
        });
    }

    /**
     * Does not return the messages. The repository emits them on the chat stream, and chatCallback
     * handles them. The call is ignored until the conversation is ready, and also while a page is
     * already loading, although requestFlag is still recorded in that case.
     */
    public void getHistoryMessage(boolean requestFlag) {
        if (!isConversationReady()) return;

        this.historyRequested = requestFlag;
        if (!historyLoading) {
            historyLoading = true;
            CSMsgRepository.INSTANCE.getMsgHistory(oldestMessage, Long.parseLong(SelfUserInfoControl.getInstance().getIdentifier()), personal, 20);
        }
    }

    /**
     * silent suppresses status-2 updates in the view. customerId comes from systemCustomerId, as a
     * string or null, in system-customer mode, and from customerAccountId otherwise. If the server
     * reports no customer while autoFetchCustomer is on, the call repeats once with silent true.
     * That repeat cannot recurse again because its !silent check fails.
     */
    public void getOnlineCustomerId(final boolean silent) {
        manageRpcCall(new CustomerServiceApi().getOnlineCustomerIdV42(orgId, silent), new ErrorHandlingSubscriber<BXCustomerOnlineInfo>() {
            @Override
            public void onSucceed(BXCustomerOnlineInfo info) {
                if (info == null) {
                    if (view != null && !silent) {
                        view.setConnectStatus(2);
                    }
                    return;
                }

                // This uses the server flag only outside system-customer mode. The early return
                // further down reads the raw flag even in system-customer mode.
                hasCustomer = !systemCustomer && info.getHasCustomer();

                customerId = systemCustomer ? (info.getSystemCustomerId() == null ? null : String.valueOf(info.getSystemCustomerId())) : info.getCustomerAccountId();

                TIMManager.getInstance().addMessageListener(CSMsgListener.INSTANCE.initCSList(info.getAllCustomerAccountIdList()));

                // When the login state is not 36864, credentials are fetched and the view performs
                // the login; initTIM is not called from this path.
                if (TimControl.getInstance().isTIMLogin() != 36864) {
                    fetchUserSig();
                } else {
                    initTIM(silent);
                }

                if (info.getHasCustomer()) return;

                if (autoFetchCustomer && !silent) {
                    getOnlineCustomerId(true);
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                if (view != null && !silent) {
                    view.setConnectStatus(2);
                }
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                if (view != null && !silent) {
                    view.setConnectStatus(2);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (view != null) {
                    view.jumpToVerifyPhone();
                }
            }
        });
    }

    public String getPrivateOfflineHint() {
        return offlineHint;
    }

    public void getRelatedQuestion(String question) {
        manageRpcCall(new CustomerServiceApi().getChatSuggestion(question), new ErrorHandlingSubscriber<List<BXChatSuggestion>>() {
            @Override
            public void onSucceed(List<BXChatSuggestion> list) {
                if (view != null) {
                    view.showRelatedQuestion(list);
                }
            }
        });
    }

    /**
     * Checks in order. Not logged in gives status 2. No assistant id gives status 4 and the
     * offline state. Otherwise the assistant's messages are marked read, the conversation starts,
     * and the view shows status 0 if the assistant is online, or status 5 with the offline state
     * if not.
     */
    public void initPrivateTIM() {
        if (TimControl.getInstance().isTIMLogin() != 36864) {
            if (view != null) {
                view.setConnectStatus(2);
            }
            return;
        }

        if (TextUtils.isEmpty(assistantId)) {
            if (view != null) {
                view.setConnectStatus(4);
                view.assistantOffline();
            }
        } else {
            markAssistantMsgRead(assistantId);

            start(assistantId, TIMConversationType.C2C);

            if (view != null) {
                if (assistantOnline) {
                    view.setConnectStatus(0);
                } else {
                    view.setConnectStatus(5);
                    view.assistantOffline();
                }
            }
        }
    }

    /**
     * Starts the customer-service conversation only when logged in and customerId is known;
     * otherwise it gives status 2 unless silent. The cs-type state is turned on only when a human
     * customer was reported.
     */
    public void initTIM(boolean silent) {
        if (TimControl.getInstance().isTIMLogin() == 36864 && !TextUtils.isEmpty(customerId)) {
            start(customerId, TIMConversationType.C2C);

            if (view != null && !silent) {
                view.setConnectStatus(0);
            }

            if (hasCustomer && view != null) {
                view.updateCsTypeState(true);
            }
        } else {
            if (view != null && !silent) {
                view.setConnectStatus(2);
            }
        }
    }

    public boolean isHasCustomer() {
        return hasCustomer;
    }

    public boolean isHasHistoryFlag() {
        return hasHistory;
    }

    /**
     * Routes calls through the presenter's manager so stop can cancel them. After stop the
     * observable is never subscribed.
     */
    public <T> void manageRpcCall(Observable<T> observable, Subscriber<T> subscriber) {
        if (rpcManager != null) {
            rpcManager.manageRpcCall(observable, subscriber);
        }
    }

    public void reSendMessage(ChatMsgModel model) {
        // resending makes the upload paths show the failed model itself and re-append it after
        // upload. The upload callbacks clear it; a resend that needs no upload clears it here.
        this.resending = true;
        sendChatMessage(model, true);
        // This is the same test as the upload branch in sendChatMessageWithSave. For example, a
        // failed image with null server data keeps resending true until its upload callback clears
        // it.
        if (model == null || model.getServerData() != null
                || (model.getMessageType() != 1001 && model.getMessageType() != 1002)) {
            this.resending = false;
        }
    }

    public void sendEvaluateMessage(EvaluateContent content) {
        ChatMsgModel evaluateMsg = ChatMessageFactory.generateEvaluateMessage(customerId, content);
        // Sent with moveToLast false, so the view is only refreshed and nothing new is appended.
        sendChatMessage(evaluateMsg, false);
    }

    public void sendExitMessage() {
        // Returns without doing anything until the conversation is ready.
        if (!isConversationReady()) return;

        ChatMsgModel msgModel = ChatMessageFactory.generateExitMsgModel(customerId);
        if (msgModel != null) {
            sendChatMessage(msgModel, false);
        }
    }

    public void sendOrderMessage(String orderUuid, String orderTitle, String orderPrice, List<String> orderInsuredInfo) {
        if (!isConversationReady()) return;

        ChatMsgModel msgModel = ChatMessageFactory.generateOrderMsgModel(customerId, orderUuid, orderTitle, orderPrice, orderInsuredInfo);
        if (msgModel != null) {
            sendChatMessage(msgModel, true);
        }
    }

    /**
     * The image appears at once with status 1. uploadImageMessage then fills in the remote URL and
     * sends it. Because the bubble is already shown, that later send does not append it again
     * unless resending is set.
     */
    public void sendPicMessage(String path) {
        if (!isConversationReady()) return;

        // Takes the width and height with rotation applied, so the local bubble and the image
        // content record the displayed orientation.
        int[] newSize = ImageScalingUtils.getImageSizeWithRotate(path);
        int newWidth = newSize[0];
        int newHeight = newSize[1];
        LogUtils.e("bitmap:", "width=" + newWidth + "  height=" + newHeight);

        ChatMsgModel msgModel = ChatMessageFactory.generateLocalImageMessage(path, newWidth, newHeight);
        updateSendStatus(msgModel, 1);
        showNewMessage(msgModel);
        uploadImageMessage(msgModel);
    }

    public void sendProductInfo(String pid) {
        if (!isConversationReady()) return;

        // Sent with moveToLast false, so the product card is not appended as a new message.
        ChatMsgModel msgModel = ChatMessageFactory.generateProductInfoMessage(customerId, pid);
        if (msgModel != null) {
            sendChatMessage(msgModel, false);
        }
    }

    /**
     * Empty text is dropped. Only type 1200 is moved to the end of the list; other types, such as
     * 1202 from chatCallback, only refresh the view.
     */
    public void sendSystemTextMessage(String text, int messageType) {
        if (!isConversationReady() || TextUtils.isEmpty(text)) return;

        if (view != null) {
            view.setSolveQuestionShow(false);
        }

        ChatMsgModel msgModel = ChatMessageFactory.generateSystemTextMsgModel(customerId, text, orgId, agentId, messageType, sourceId);
        if (msgModel != null) {
            sendChatMessage(msgModel, messageType == 1200);
        }
    }

    /**
     * Same message as sendSystemTextMessage with type 1200, but it is not saved locally and is not
     * moved to the end.
     */
    private void sendUnderwritingHint() {
        if (!isConversationReady()) return;
        if (view != null) {
            view.setSolveQuestionShow(false);
        }
        ChatMsgModel msgModel = ChatMessageFactory.generateSystemTextMsgModel(customerId,
                "核保咨询", orgId, agentId, 1200, sourceId);
        if (msgModel != null) {
            sendChatMessageWithSave(msgModel, false, false);
        }
    }

    /**
     * Hides the solve-question control before appending the user's text as a new message.
     */
    public void sendTextMessage(String text) {
        if (!isConversationReady() || TextUtils.isEmpty(text)) return;

        if (view != null) {
            view.setSolveQuestionShow(false);
        }

        ChatMsgModel msgModel = ChatMessageFactory.generateTextMsgModel(customerId, text);
        if (msgModel != null) {
            sendChatMessage(msgModel, true);
        }
    }

    /**
     * Like sendPicMessage: the voice bubble appears with status 1 before its audio upload.
     */
    public void sendVoiceMessage(int duration, String voicePath) {
        if (!isConversationReady() || TextUtils.isEmpty(voicePath)) return;

        ChatMsgModel msgModel = ChatMessageFactory.generateLocalVoiceMessage(voicePath, duration);
        updateSendStatus(msgModel, 1);
        showNewMessage(msgModel);
        uploadAudioMessage(msgModel);
    }

    /**
     * Only displays a product card locally. Nothing is sent or saved, and nothing is shown for
     * history replays or empty content.
     */
    public void showProductInfo(String productId, boolean history) {
        if (!isConversationReady()) return;

        ChatMsgModel msgModel = ChatMessageFactory.generateProductInfoMessage(customerId, productId);
        if (msgModel != null && view != null && !StringUtils.isEmpty(msgModel.getMessageContent()) && !history) {
            view.showMessage(msgModel);
        }
    }

    /**
     * Marks the conversation ready at once, so sends work right away. Subscribing to the chat
     * stream and loading the first history page wait 500 ms. Since delay is given no scheduler,
     * RxJava runs subscribeChat on its computation scheduler. Errors on the timer are dropped.
     */
    public void start(String customerId, TIMConversationType conversationType) {
        conversation = TIMManager.getInstance().getConversation(conversationType, customerId);
        conversationReady = true;
        startSubscription = Observable.just("")
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribe(ChatPresenter.this::subscribeChat, ChatPresenter::ignoreChatError);
    }

    /**
     * After this, manageRpcCall does nothing, the pending timer and chat subscription are
     * released, and every method gated by isConversationReady returns early.
     */
    public void stop() {
        if (rpcManager != null) {
            rpcManager.unSubscribeAll();
            rpcManager = null;
        }

        if (startSubscription != null) {
            startSubscription.unsubscribe();
        }
        CSMsgRepository.INSTANCE.unSubscribe(chatSubscription);

        conversationReady = false;
    }

    /**
     * Evaluate state moves from 1 while submitting to 2 on success, or 0 after an HTTP, API or
     * verification failure. onEnd stores the final JSON and refreshes the view. On success, res 1
     * fetches the detailed evaluation options and opens the dialog; any other res sends the
     * evaluate message directly.
     */
    public void submitEvaluate(final ChatMsgModel msgModel, final int res) {
        if (msgModel == null) return;

        BXCustomerServiceEvaluate evaluate = new BXCustomerServiceEvaluate();

        evaluate.setFlag(res);
        evaluate.setCustomerAccountId(msgModel.getCustomerId());

        // If the stored content cannot be parsed, a fresh EvaluateContent is used, so the request
        // is sent without an imRelationId.
        final EvaluateContent parsed = EvaluateContent.createFrom(msgModel.getMessageContent());
        final EvaluateContent content = parsed != null ? parsed : new EvaluateContent();
        if (content != null && content.getImRelationId() != null) {
            evaluate.setImRelationId(content.getImRelationId());
        }
        content.setResult(res);
        content.setState(1);
        // Written to the model right away so the refresh just below shows state 1 while the
        // request is running.
        msgModel.setMessageContent(content.toJsonString());
        if (view != null) {
            view.showMessage(null);
        }

        manageRpcCall(new CustomerServiceApi().submitEvaluate(evaluate), new ErrorHandlingSubscriber<BXCustomerServiceEvaluate>() {
            @Override
            public void onSucceed(BXCustomerServiceEvaluate evaluate) {
                content.setState(2);
                if (res == 1) {
                    getEvaluateInfo(msgModel, content);
                } else {
                    sendChatMessage(ChatMessageFactory.generateEvaluateMessage(customerId, content), false);
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                content.setState(0);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                LogUtils.e("ChatPresenter", "submitEvaluate apiError: " + apiError.getMessage());
                content.setState(0);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                content.setState(0);
                if (view != null) {
                    showLoginDialog();
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                CSMsgRepository.INSTANCE.updateMsgContent(msgModel, content.toJsonString());
                msgModel.setMessageContent(content.toJsonString());
                if (view != null) {
                    view.showMessage(null);
                }
            }
        });
    }

    /**
     * The flag is always 1 here. content and satisfactionTagList are dereferenced, so both must be
     * non-null. Tags are sent as objects but stored in content as their text only. The outcome is
     * stored as submitResult, true or false, and onEnd hands content to the view. The message
     * content is updated in memory but not written to the repository.
     */
    public void submitEvaluateWithSatisfaction(ChatMsgModel msgModel,
                                               final EvaluateContent content,
                                               int satisfactionType,
                                               String contentText,
                                               List<BXCustomerServiceEvaluateTag> satisfactionTagList, String evaluateSchemeId) {
        if (msgModel == null) return;

        BXCustomerServiceEvaluate evaluate = new BXCustomerServiceEvaluate();

        evaluate.setFlag(1);
        evaluate.setCustomerAccountId(msgModel.getCustomerId());
        evaluate.setEvaluateContent(contentText);
        evaluate.setEvaluateLevel(satisfactionType);
        evaluate.setEvaluateTags(satisfactionTagList);
        evaluate.setRewardId(evaluateSchemeId);

        if (content != null && content.getImRelationId() != null) {
            evaluate.setImRelationId(content.getImRelationId());
        }

        content.setResult(1);
        content.setEvaluateContent(contentText);
        content.setEvaluateLevel(satisfactionType);

        List<String> tags = new ArrayList<>();
        for (BXCustomerServiceEvaluateTag tag :
                satisfactionTagList) {
            tags.add(tag.getTagContent());
        }
        content.setEvaluateTags(tags);

        msgModel.setMessageContent(content.toJsonString());

        manageRpcCall(new CustomerServiceApi().submitEvaluate(evaluate), new ErrorHandlingSubscriber<BXCustomerServiceEvaluate>() {
            @Override
            public void onSucceed(BXCustomerServiceEvaluate evaluate) {
                content.setSubmitResult(true);
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                content.setSubmitResult(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                LogUtils.e("ChatPresenter", "submitEvaluate apiError: " + apiError.getMessage());
                content.setSubmitResult(false);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                content.setSubmitResult(false);
                if (view != null) {
                    showLoginDialog();
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                if (view != null) {
                    view.sendEvaluateEnd(content);
                }
            }
        });
    }

    /**
     * Gets the IM credentials, stores them together with the app user id, and hands the login to
     * the view. A missing app user is routed to onVerifyError, which sends the user to phone
     * verification.
     */
    private void fetchUserSig() {
        VideoLiveService3 videoLiveService3 = new VideoLiveService3();
        manageRpcCall(videoLiveService3.getVideoLiveUserSig(), new ErrorHandlingSubscriber<BXVideoLiveAppInfo>() {
            @Override
            public void onSucceed(BXVideoLiveAppInfo info) {
                LogUtils.e("ChatPresenter", "user sig req suc");
                BXSalesUser user = UserBeanUtils.getUserBean();
                if (user == null) {
                    // 非正常路径， app 未登录
                    LogUtils.e("ChatPresenter", "非正常路径， app 未登录");
                    onVerifyError();
                    return;
                }

                SelfUserInfoControl.getInstance().setIdentifier(user.getUserId());
                SelfUserInfoControl.getInstance().setUserSig(info.getUserSig());
                SelfUserInfoControl.getInstance().setAPPID(info.getAppId());
                SelfUserInfoControl.getInstance().setACCTYPE(info.getAccountType());
                if (view != null) {
                    view.goTIMLogin();
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                if (view != null) {
                    view.setConnectStatus(2);
                }
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                if (view != null) {
                    view.setConnectStatus(2);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (view != null) {
                    view.jumpToVerifyPhone();
                }
            }
        });
    }

    /**
     * Target of the login dialog's button; it closes the screen.
     */
    private void finishView(boolean hasChangedShouhu) {
        view.finish();
    }

    /**
     * Error sink that drops the error.
     */
    private static void ignoreSubscribeError(Throwable throwable) {

    }

    /**
     * Error sink for the start timer that drops the error.
     */
    private static void ignoreChatError(Throwable throwable) {

    }

    /**
     * Fire-and-forget call. Failures are only logged.
     */
    private void markAssistantMsgRead(String assistantId) {
        manageRpcCall(new CustomerServiceApi().updatePrivateAssistantMsgAsRead(assistantId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.e("ChatPresenter", "updatePrivateAssistantMsgAsRead error : " + e.getMessage());
            }

            @Override
            public void onSucceed(Void aVoid) {
            }
        });
    }

    /**
     * Fire-and-forget call. Failures are only logged.
     */
    private void markCustomerImRead() {
        manageRpcCall(new CustomerServiceApi().updateCustomerImMsgAsRead(), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.e("ChatPresenter", "updateCustomerImMsgAsRead error : " + e.getMessage());
            }

            @Override
            public void onSucceed(Void aVoid) {
            }
        });
    }

    /**
     * Reverses the caller's list in place and then flags time headers. msgTime starts at 0, so the
     * first message is always flagged. For example, create times 1000, 1100 and 1400 give true,
     * false (a gap of 100) and true (a gap of 300). lastShowTime is not updated here.
     */
    private void markShowTimes(List<ChatMsgModel> chatMsgModelList) {
        if (chatMsgModelList == null || chatMsgModelList.size() == 0) return;

        Collections.reverse(chatMsgModelList);
        long msgTime = 0;

        for (int i = 0; i < chatMsgModelList.size(); i++) {
            ChatMsgModel msgModel = chatMsgModelList.get(i);
            if (msgModel.getCreateTime() - msgTime >= 300) {
                msgModel.setShowTime(true);
            }

            msgTime = msgModel.getCreateTime();
        }
    }

    /**
     * Switches the conversation without starting a subscription or loading history, and turns the
     * cs-type state on.
     */
    private void openConversation(String accountId, TIMConversationType conversationType) {
        conversation = TIMManager.getInstance().getConversation(conversationType, accountId);
        conversationReady = true;
        if (view != null) {
            view.updateCsTypeState(true);
        }
    }

    /**
     * With no local path, the message is marked failed. Otherwise the whole file is read and its
     * duration checked; an empty file or a non-positive duration removes the bubble and shows a
     * permission hint. On a successful upload, the file is moved into the media cache under an MD5
     * of the returned URL, the URL goes into the content and server data, and the message is sent.
     */
    private void uploadAudioMessage(final ChatMsgModel msgModel) {
        if (msgModel == null) return;

        if (TextUtils.isEmpty(msgModel.getResourceFilePath())) {
            updateSendStatus(msgModel, 2);
            if (view != null) {
                view.showMessage(resending ? msgModel : null);
            }
            return;
        }

        try {
            File file = new File(msgModel.getResourceFilePath());
            FileInputStream inputStream = new FileInputStream(file);
            // Uses available() as the file size and reads the whole file into one array for the
            // upload.
            byte[] data = new byte[inputStream.available()];
            inputStream.read(data);
            inputStream.close();

            long duration = VoicePlayer.getInstance().getDuration(msgModel.getResourceFilePath());
            if (data.length == 0 || duration <= 0) {
                if (view != null) {
                    view.removeMessage(msgModel);
                    BxsToastUtils.showShortToast("请检查录音相关权限是否开启");
                }
                return;
            }

            FileUploadService uploadService = new FileUploadService();
            manageRpcCall(uploadService.updateAudio(data), new ErrorHandlingSubscriber<String>() {
                @Override
                public void onSucceed(String audioUrl) {
                    String oldName = msgModel.getResourceFilePath();
                    String md5 = StringUtils.strToMd5(audioUrl);
                    String newName = MediaCacheUtils.getMediaCacheFilePath("Audio", ".mp3", md5);

                    File file = new File(oldName);
                    File newFile = new File(newName);
                    // If the rename fails, the message is marked failed even though the upload
                    // succeeded.
                    boolean success = file.renameTo(newFile);
                    if (success) {
                        VoiceMessage voiceMessage = VoiceMessage.createFrom(msgModel.getMessageContent());
                        voiceMessage.setUrl(audioUrl);
                        String json = voiceMessage.toJsonString();
                        msgModel.setMessageContent(json);

                        ChatMessageFactory.updateServerData(msgModel, customerId, json);

                        // onEnd runs after onSucceed, so this send still sees the resending flag
                        // of the current attempt.
                        sendChatMessage(msgModel, resending);
                    } else {
                        updateSendStatus(msgModel, 2);
                        if (view != null) {
                            view.showMessage(resending ? msgModel : null);
                        }
                    }
                }

                @Override
                public void onHttpError(RpcHttpError httpError) {
                    super.onHttpError(httpError);
                    updateSendStatus(msgModel, 2);
                    if (view != null) {
                        view.showMessage(resending ? msgModel : null);
                    }
                }

                @Override
                public void onApiError(RpcApiError apiError) {
                    super.onApiError(apiError);
                    updateSendStatus(msgModel, 2);
                    if (view != null) {
                        view.showMessage(resending ? msgModel : null);
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    updateSendStatus(msgModel, 2);
                    if (view != null) {
                        view.showMessage(resending ? msgModel : null);
                        showLoginDialog();
                    }
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    resending = false;
                }
            });
        } catch (Exception e) {
            LogUtils.e("ChatPresenter", "文件转化失败");
            if (view != null) {
                BxsToastUtils.showShortToast("请检查录音相关权限是否开启");
                view.removeMessage(msgModel);
            }
        }
    }

    private void uploadImageMessage(final ChatMsgModel msgModel) {
        if (msgModel == null) return;
        if (TextUtils.isEmpty(msgModel.getResourceFilePath())) {
            updateSendStatus(msgModel, 2);
            if (view != null) {
                view.showMessage(resending ? msgModel : null);
            }
            return;
        }

        // The listener captures this msgModel; the callbacks below finish its send or mark it
        // failed. Each upload has its own uploader, so a later upload does not replace this
        // listener.
        FileUploader uploader = new FileUploader();
        // On success the remote URL goes into the image content and server data, and the message
        // is sent. A failure or a verification redirect marks it failed with status 2.
        uploader.setUploadFileUiDisplayListener(new UploadUiDisplayAdapter() {
            @Override
            public void uploadSuccess(UploadItem uploadItem) {
                ImageContent content = ImageContent.createFrom(msgModel.getMessageContent());
                content.setImgUrl(uploadItem.getFileUrl());
                String json = content.toJsonString();
                msgModel.setMessageContent(json);

                ChatMessageFactory.updateServerData(msgModel, customerId, json);

                // resending is cleared only after this call, so a resend appends the message again
                // here, while a first send only refreshes the bubble that is already shown.
                sendChatMessage(msgModel, resending);

                resending = false;
            }

            @Override
            public void uploadFail(UploadItem uploadItem) {
                updateSendStatus(msgModel, 2);
                if (view != null) {
                    view.showMessage(resending ? msgModel : null);
                }
                resending = false;
            }

            @Override
            public void jumpToVerify() {
                updateSendStatus(msgModel, 2);
                if (view != null) {
                    view.showMessage(resending ? msgModel : null);
                    showLoginDialog();
                }
                resending = false;
            }
        });
        uploader.doUploadImage(msgModel.getResourceFilePath(),
                -1L, new FileUploader.UploadRequestBuilder()
                        .bizType("im")
                        .create());
    }

    private boolean isConversationReady() {
        // All three must hold: start or openConversation has run since the last stop, a
        // conversation exists, and a peer id is known.
        return conversationReady && conversation != null && !TextUtils.isEmpty(customerId);
    }

    /**
     * The dialog cannot be dismissed by touching outside it, and its only button closes the
     * screen.
     */
    private void showLoginDialog() {
        ChatPresenter presenter = this;
        if (view != null) {
            CommonDialog.createBuilder(view.getContext())
                    .setContent(view.getContext().getString(R.string.cs_chat_login))
                    .setPositiveBtn(view.getContext().getString(R.string.cs_chat_confirm))
                    .setTouchOutside(false)
                    .setBtnListener(presenter::finishView)
                    .create()
                    .show();
        }
    }

    /**
     * The listed types are never stored. Other messages get personal mode, a new random UUID, the
     * read flag, the current customerId and the numeric IM user id before they are saved. This
     * overwrites any customerId the message already had.
     */
    private void saveMessage(ChatMsgModel msgModel) {
        if (msgModel.getMessageType() == 1202
                || msgModel.getMessageType() == 1004
                || msgModel.getMessageType() == 901
                || msgModel.getMessageType() == 902
                || msgModel.getMessageType() == 1005
                || msgModel.getMessageType() == 1012
                || msgModel.getMessageType() == 903
                || msgModel.getMessageType() == 1203) {
            return;
        }

        msgModel.setPersonal(personal);
        msgModel.setUuid(UUID.randomUUID().toString());
        msgModel.setRead(true);
        msgModel.setCustomerId(customerId);
        msgModel.setUserId(Long.parseLong(SelfUserInfoControl.getInstance().getIdentifier()));
        CSMsgRepository.INSTANCE.saveMsg(msgModel);
    }

    private void sendChatMessage(ChatMsgModel msgModel, boolean moveToLast) {
        // Always saves. Only sendUnderwritingHint skips saving.
        sendChatMessageWithSave(msgModel, moveToLast, true);
    }

    private void sendChatMessageWithSave(ChatMsgModel msgModel, boolean moveToLast, boolean needSave) {
        if (msgModel == null) return;

        if (needSave
                && ((msgModel.getMessageType() != 1001
                && msgModel.getMessageType() != 1002)
                || msgModel.getServerData() != null)) {
            // 发送的内容如过需要由客户端上传到服务器，并且有上传得回 url，图片或者音频得存之前得传一下，防止存数据库时 serverData 为 null，不能更新数据库
            saveMessage(msgModel);
        }

        // Marks the message as sending (status 1) before any upload or IM call, so the view shows
        // it in progress.
        updateSendStatus(msgModel, 1);

        // Images (1001) and audio (1002) without server data are uploaded first. The upload
        // callbacks call this method again once server data is set.
        if (msgModel.getServerData() == null) {
            if (msgModel.getMessageType() == 1001) {
                uploadImageMessage(msgModel);
            } else if (msgModel.getMessageType() == 1002) {
                uploadAudioMessage(msgModel);
            }
            return;
        }

        // Builds the IM message on the model. If none results, the message is marked failed and is
        // never handed to the conversation.
        ChatMessageFactory.generateTIMMsg(msgModel);
        TIMMessage timMessage = msgModel.getTimMessage();

        if (timMessage == null) {
            updateSendStatus(msgModel, 2);
        } else {
            /* 发送消息 */
            conversation.sendMessage(timMessage, new SendCallback(msgModel));
        }

        // moveToLast appends the message and recalculates its show time. Otherwise
        // showMessage(null) is passed, which this class also uses to refresh after a status
        // change.
        if (moveToLast) {
            showNewMessage(msgModel);
        } else if (view != null) {
            view.showMessage(null);
        }
    }

    private void showNewMessage(ChatMsgModel msgModel) {
        if (msgModel == null) return;

        updateShowTime(msgModel);
        if (view != null) {
            view.showMessage(msgModel);
        }
    }

    /**
     * Only the listed types take part. For them the header shows when the gap from lastShowTime is
     * at least 300, and lastShowTime always moves forward. For example, with lastShowTime 1000, a
     * message at 1250 gets no header and one at 1600 gets one. Other types never show a header and
     * leave lastShowTime unchanged.
     */
    private void updateShowTime(ChatMsgModel msgModel) {
        if (msgModel == null) return;

        switch (msgModel.getMessageType()) {
            case 1000:
            case 1001:
            case 1002:
            case 1005:
            case 1006:
            case 901:
            case 1008:
            case 1009:
            case 1108:
            case 1109:
            case 1110:
            case 1115:
            case 1111:
            case 1200:
            case 1011:
            case 1013:
            case 1014:
            case 1117:
            case 1118:
                long createTime = msgModel.getCreateTime();
                msgModel.setShowTime(createTime - lastShowTime >= 300);
                lastShowTime = createTime;
                break;
            default:
                msgModel.setShowTime(false);
                break;
        }
    }

    private void updateSendStatus(ChatMsgModel msgModel, int status) {
        if (msgModel == null) return;

        msgModel.setSendStatus(status);
    }

    /**
     * Subscribes to the chat stream only once, even if start runs again, and then asks for a
     * history page with historyRequested set to true.
     */
    private void subscribeChat(String str) {
        if (chatSubscription == null) {
            chatObservable = CSMsgRepository.INSTANCE.getChatObservable();
            chatSubscription = chatObservable.subscribe(chatCallback, errorHandler);
        }

        getHistoryMessage(true);
    }

    /**
     * Bound to one outgoing message. It sets that message's status from the IM send result and
     * refreshes the view.
     */
    private class SendCallback implements TIMValueCallBack<TIMMessage> {
        private final ChatMsgModel model;

        SendCallback(ChatMsgModel model) {
            this.model = model;
        }

        @Override
        public void onError(int code, String desc) {
            // Status 2 marks the message failed so it can be resent. Code 6200 also shows the
            // no-network toast.
            updateSendStatus(model, 2);
            if (view != null) {
                view.showMessage(null);
                if (code == 6200) {
                    BxsToastUtils.showShortToastSafe(R.string.cs_chat_no_network);
                }
            }
        }

        @Override
        public void onSuccess(TIMMessage message) {
            LogUtils.e("ChatPresenter", "on success");
            // Status 0 is set in memory and in the repository. If no history had set
            // oldestMessage, this message becomes the paging anchor.
            updateSendStatus(model, 0);
            if (view != null) {
                view.showMessage(null);
            }
            if (oldestMessage == null) {
                oldestMessage = model;
                LogUtils.e("ChatPresenter", "set latest message in send success");
            }
            CSMsgRepository.INSTANCE.updateMsgStatus(model, 0);
            message.getConversation().setReadMessage();
        }
    }
}
