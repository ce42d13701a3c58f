/*
 * Runs a one-to-one customer-service chat over TIM: finds an online agent, opens a conversation,
 * pages history, receives pushed messages and sends text, product, image, voice and evaluation
 * messages. Call order matters: requestUserSig stores TIM credentials and asks the view to log in,
 * requestServiceNum picks an agent, and connectCustomer calls start, which sets conversation,
 * customerAccountId and connected. Image and voice messages are shown first, uploaded through
 * rpcCallManager and only then sent via TIM; every outcome edits the same ChatMsgModel's send
 * status and asks the view to refresh. stop detaches the listener and cancels pending RPC calls.
 */
package com.sollevia.wybx.module.customerservice.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.galrivex.commonutils.ImageScalingUtils;
import com.sollevia.util.log.LogUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMValueCallBack;
import com.sollevia.bxs.model.customer.BXCustomerOnlineInfo;
import com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveAppInfo;
import com.sollevia.bxs.service.customer.RxICustomerMsgService;
import com.sollevia.bxs.service.user.RxIUploadFileService;
import com.sollevia.bxs.service.videolive.RxIVideoLiveService;
import com.sollevia.util.StringExUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.db.model.ChatMsgModel;
import com.sollevia.wybx.module.customerservice.interf.IChatView;
import com.sollevia.wybx.module.customerservice.model.EvaluateMessage;
import com.sollevia.wybx.module.customerservice.utils.TIMMsgUtil;
import com.sollevia.wybx.module.livevideo.control.SelfUserInfoControl;
import com.sollevia.wybx.module.livevideo.control.TIMControl;
import com.sollevia.wybx.net.RpcCallManager;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.wyutils.WyFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Chat模块的主业务控制
 * 发送状态：0发送成功，1正在发送，2发送失败
 * 连接状态：0已连接，2连接失败，3客服下线
 */
public class ChatPresenter implements TIMMessageListener {

    private final IChatView view;
    /**
     * Cached from the view at construction and used for dialog strings and RPC subscribers.
     */
    private Context context;

    /**
     * True while a history page request is in flight so getHistoryMessage ignores overlapping
     * calls; both callbacks clear it.
     */
    private boolean loadingHistory;
    /**
     * History paging cursor: getLocalMessage reads the page before this message, and null starts
     * from the newest. It is set by each history page, or seeded by the first incoming batch or
     * first successful send when still null.
     */
    private TIMMessage latestMessage = null;

    /**
     * Create time of the last timestamp-eligible message handled by updateShowTime.
     */
    private long lastMessageTime;

    public ChatPresenter(IChatView view) {
        this.view = view;
        // Created here and nulled by stop, after which manageRpcCall silently drops new requests.
        rpcCallManager = new RpcCallManager.RpcCallManagerImpl();
        context = view.getContext();
    }

    private TIMConversation conversation;
    private String customerAccountId;
    protected RpcCallManager.RpcCallManagerImpl rpcCallManager;
    /**
     * Set by start and cleared by stop; isChatReady requires it.
     */
    private boolean connected = false;

    /**
     * 显示客服的上线状态信息
     */
    private void showOnlineInfo(BXCustomerOnlineInfo info) {
        // Offline info becomes two messages: one built from its content and one from its url.
        if (info != null) {
            view.showMessage(TIMMsgUtil.generateReasonMessage(info.getContent()));
            view.showMessage(TIMMsgUtil.generateFailMessage(info.getUrl()));
        }
    }

    /* 消息发送部分 */

    public void sendTextMessage(String text) {
        // Blank text is dropped without any feedback, as is a null model from TIMMsgUtil.
        if(!isChatReady() || TextUtils.isEmpty(text))
            return;
        ChatMsgModel textChatModel = TIMMsgUtil.generateTextMsgModel(customerAccountId, text);//构造文本消息
        // Text needs no upload, so sendChatMessage sends it at once and, with insert true, adds it
        // to the view afterwards.
        if (textChatModel != null)
            sendChatMessage(textChatModel, true);
    }

    public void sendPicMessage(String picFilePath) {
        if(!isChatReady())
            return;
        //事先获取图片的宽高
        int[] size = ImageScalingUtils.getImageSizeWithRotate(picFilePath);
        // size[0] is the width and size[1] the height; they go into the local image message and
        // are later serialized along with the uploaded url.
        int picsWidth = size[0];
        int picHeight = size[1];
        LogUtils.e("bitmap:", "width=" + picsWidth + "  height=" + picHeight);

        ChatMsgModel picMsgModel = TIMMsgUtil.generateLocalImageMessage(picFilePath, picsWidth, picHeight);//构造图片消息
        // The message is listed as sending before the upload starts, which is why the upload path
        // later calls sendChatMessage with insert false.
        setSendStatus(picMsgModel, 1);
        addMessage(picMsgModel);
        uploadImage(picMsgModel);
    }

    public void sendVoiceMessage(int length, String voicePath) {
        if(!isChatReady() || TextUtils.isEmpty(voicePath))
            return;
        ChatMsgModel voiceMsgModel = TIMMsgUtil.generateLocalVoiceMessage(voicePath, length);//构造语音消息
        // Same order as images: show as sending first, then upload, then send.
        setSendStatus(voiceMsgModel, 1);
        addMessage(voiceMsgModel);
        uploadVoice(voiceMsgModel);
    }

    public void sendProductInfo(String productInfo){
        if(!isChatReady())
            return;
        ChatMsgModel productModel = TIMMsgUtil.generateProductInfoMessage(customerAccountId, productInfo);
        if (productModel != null)
            sendChatMessage(productModel, true);
    }

    /* 通用方法 */

    /*
     * 设置消息的发送状态
     */
    private void setSendStatus(ChatMsgModel msg, int status) {
        // A null message is ignored, so callers may pass a model a builder did not produce.
        if (msg == null) {
            return;
        }
        msg.setSendStatus(status);
    }

    /*
     * 上传图片
     */
    private void uploadImage(final ChatMsgModel msg) {
        if(msg == null) {
            return;
        }
        // Without a local path or image payload there is nothing to upload, so the message is
        // marked failed at once.
        if (TextUtils.isEmpty(msg.getResourceFilePath()) || msg.getImgMessage() == null) {
            setSendStatus(msg, 2);
            view.showMessage(null);
            return;
        }

        // Compression runs on an io thread and the upload call is started back on the main thread;
        // any throwable from compression reaches the error action below and marks the message
        // failed.
        Observable.just(msg.getResourceFilePath())
                .subscribeOn(Schedulers.io())
                .map(new Func1<String, byte[]>() {
                    @Override
                    public byte[] call(String imgPath) {
                        return ImageScalingUtils.compress(imgPath);//压缩图片
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<byte[]>() {
                    @Override
                    public void call(byte[] imageBytes) {
                        manageRpcCall(new RxIUploadFileService().uploadUnKnownFile(imageBytes,false, "im"), new UiRpcSubscriber<String>(view.getContext()) {
                            @Override
                            public void onApiError(RpcApiError error) {
                                super.onApiError(error);
                                setSendStatus(msg, 2);
                                view.showMessage(null);
                            }

                            @Override
                            public void onHttpError(RpcHttpError error) {
                                super.onHttpError(error);
                                setSendStatus(msg, 2);
                                view.showMessage(null);
                            }

                            @Override
                            public void onSucceed(String responseString) {
                                // Setting the url and then the server data is what lets
                                // sendChatMessage skip its upload branch when called next.
                                msg.getImgMessage().setImgUrl(responseString);//服务器返回的url
                                TIMMsgUtil.updateServerData(msg,customerAccountId, JSON.toJSONString(msg.getImgMessage()));//包括url和宽高
                                sendChatMessage(msg, false);
                            }

                            @Override
                            public void onVerifyError() {
                                super.onVerifyError();
                                setSendStatus(msg, 2);
                                view.showMessage(null);
                                // After marking the message failed, a dialog with touch-outside
                                // turned off is shown whose button closes the chat screen.
                                WYCommonDialog.createBuilder(view.getContext())
                                        .setContent(context.getString(R.string.customer_service_login))
                                        .setPositiveBtn(context.getString(R.string.customer_service_confirm))
                                        .setTouchOutside(false)
                                        .setBtnListener(new PriorityListener() {
                                            @Override
                                            public void refreshPriorityUI(boolean flag) {
                                                view.finish();
                                            }
                                        })
                                        .create().show();
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setSendStatus(msg, 2);
                        view.showMessage(null);
                    }
                });
    }

    /*
     * 上传语音
     */
    private void uploadVoice(final ChatMsgModel msg) {
        if(msg == null) {
            return;
        }
        if (TextUtils.isEmpty(msg.getResourceFilePath()) || msg.getVoiceMessage() == null) {
            setSendStatus(msg, 2);
            view.showMessage(null);
            return;
        }
        try {
            // The whole file is read into one array sized from available() before the upload.
            File voiceFile = new File(msg.getResourceFilePath());
            FileInputStream fis = new FileInputStream(voiceFile);
            byte[] bytes;
            try {
                bytes = new byte[fis.available()];
                fis.read(bytes);
            } finally {
                fis.close();
            }
            // An empty file is marked failed without calling the upload service.
            if(bytes.length > 0){
                manageRpcCall(new RxIUploadFileService().updateAudio(bytes), new UiRpcSubscriber<String>(view.getContext()) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        setSendStatus(msg, 2);
                        view.showMessage(null);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        setSendStatus(msg, 2);
                        view.showMessage(null);
                    }

                    @Override
                    public void onSucceed(String responseString) {
                        // The local file is renamed to a path built from the MD5 of the returned
                        // url; only when the rename succeeds are the url and server data set and
                        // the message sent, otherwise it is marked failed.
                        String newName = WyFileUtils.getVoiceRenamePath(StringExUtils.strToMd5(responseString));
                        File oldFile = new File(msg.getResourceFilePath());
                        File newFile = new File(newName);
                        if(oldFile.renameTo(newFile)) {
                            msg.getVoiceMessage().setUrl(responseString);
                            TIMMsgUtil.updateServerData(msg,customerAccountId,JSON.toJSONString(msg.getVoiceMessage()));
                            sendChatMessage(msg, false);
                        } else {
                            setSendStatus(msg, 2);
                            view.showMessage(null);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        setSendStatus(msg, 2);
                        view.showMessage(null);
                        WYCommonDialog.createBuilder(view.getContext())
                                .setContent(context.getString(R.string.customer_service_login))
                                .setPositiveBtn(context.getString(R.string.customer_service_confirm))
                                .setTouchOutside(false)
                                .setBtnListener(new PriorityListener() {
                                    @Override
                                    public void refreshPriorityUI(boolean flag) {
                                        view.finish();
                                    }
                                }).create().show();
                    }
                });
            } else {
                setSendStatus(msg, 2);
                view.showMessage(null);
            }
        } catch(Exception e) {
            // Any exception while opening or reading the file marks the message failed.
            LogUtils.e("ChatPresenter", "\u6587\u4ef6\u8f6c\u5316\u5931\u8d25");
            setSendStatus(msg, 2);
            view.showMessage(null);
        }
    }

    /*
     * 发送消息的具体实现
     */
    private void sendChatMessage(ChatMsgModel msg, boolean insert) {
        // Entered for new sends, resends, evaluation messages and after each upload succeeds;
        // statuses set here are overwritten later by the TIM callback.
        if (msg == null) {
            return;
        }
        //设置状态为“正在发送”
        setSendStatus(msg, 1);

        // No server data means the resource was never uploaded, e.g. a resend after a failed
        // upload; the upload success path fills it and calls back here.
        if (msg.getServerData() == null) {
            //1001为图片消息，1002为语音消息，需先上传资源
            if(msg.getMessageType() == 1001) {
                uploadImage(msg);
            } else if(msg.getMessageType() == 1002) {
                uploadVoice(msg);
            }
            return;
        }

        // generateTIMMsg stores the built TIMMessage on the model; if none is built the message is
        // marked failed but still shown below.
        TIMMsgUtil.generateTIMMsg(msg);//先把TIMMessage生成
        TIMMessage sendMsg = msg.getTimMessage();
        if(sendMsg == null) {
            setSendStatus(msg, 2);
        } else {
            //1004和1005类型的消息以在线消息发送
            if(msg.getMessageType() == 1004
                    || msg.getMessageType() == 1005) {
                // Types 1004 and 1005 use sendOnlineMessage and all others sendMessage; both
                // report to TIMCallBackImpl, which sets the final status.
                conversation.sendOnlineMessage(sendMsg, new TIMCallBackImpl(msg));
            } else {
                conversation.sendMessage(sendMsg, new TIMCallBackImpl(msg));
            }
        }

        // With insert true the message goes through addMessage, which also sets its time flag;
        // otherwise only a refresh is requested, since images and voice were listed before upload.
        if(insert){
            addMessage(msg);
        } else {
            view.showMessage(null);
        }
    }

    /*
     * 发送消息的回调
     */
    private class TIMCallBackImpl implements TIMValueCallBack<TIMMessage> {
        /**
         * Bound to one ChatMsgModel so the asynchronous result updates that message's status.
         */
        private final ChatMsgModel chatMsg;
        TIMCallBackImpl(ChatMsgModel msg) {
            this.chatMsg = msg;
        }

        @Override
        public void onError(int i, String s) {
            //发送失败
            setSendStatus(chatMsg, 2);
            // Error code and text are not used; the message just becomes failed.
            view.showMessage(null);
        }

        @Override
        public void onSuccess(TIMMessage timMessage) {
            LogUtils.e("ChatPresenter", "on success");

            //发送成功
            setSendStatus(chatMsg, 0);
            view.showMessage(null);

            // Only seeds the history cursor when nothing set it yet, so later pages start before
            // this sent message.
            if(latestMessage == null) {
                latestMessage = timMessage;
                LogUtils.e("ChatPresenter", "set latest message in send success");

            }
        }
    }

    /* TIMMessageListener */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        LogUtils.e("ChatPresenter", "this is on new message");
        // Parsed with false for pushed messages. Only the first parsed message gets a time check,
        // and the view receives the list even when it is null or empty.
        List<ChatMsgModel> newMsgs = TIMMsgUtil.parseMsg(customerAccountId, msgs, false);
        if(newMsgs != null && newMsgs.size() != 0) {
            updateShowTime(newMsgs.get(0));
            if(latestMessage == null && msgs.size() != 0) {
                latestMessage = msgs.get(0);
                LogUtils.e("ChatPresenter", "set latest message in on new message");
            }
        }
        view.showMessageList(newMsgs);
        // conversation is null before start; messages are still shown but nothing is marked read.
        if (conversation != null) {
            //将此会话的消息全部标记为已读
            conversation.setReadMessage();
        }
        return true;
    }

    /**
     * The time flag is computed against lastMessageTime before insertion, so the order of
     * addMessage calls decides which messages show a time.
     */
    private void addMessage(ChatMsgModel msgModel) {
        if(msgModel == null) {
            return;
        }
        updateShowTime(msgModel);
        view.showMessage(msgModel);
    }

    public void start(String identifier, TIMConversationType conversationType) {
        // conversation and connected are set before getHistoryMessage because isChatReady would
        // otherwise make it return without loading.
        customerAccountId = identifier;
        conversation = TIMManager.getInstance().getConversation(
                conversationType,        //会话类型
                identifier); //会话对方用户帐号

        connected = true;

        getHistoryMessage();

        //注册消息监听
        TIMManager.getInstance().addMessageListener(this);
    }

    public void stop() {
        // Cancels all pending uploads and requests and nulls the manager; a later start reconnects
        // TIM but RPC calls stay dropped.
        TIMManager.getInstance().removeMessageListener(this);
        if (rpcCallManager != null) {
            rpcCallManager.unSubscribeAll();
            rpcCallManager = null;
        }
        connected = false;
    }

    /**
     * 重新发送消息
     */
    public void reSendMessage(ChatMsgModel chatMsgModel) {
        // insert is false because the message is already in the view; without server data it is
        // routed back through upload.
        sendChatMessage(chatMsgModel, false);
    }

    /**
     * get customer service id
     */
    public void requestServiceNum() {
        // The agent id saved by connectCustomer on the last successful connect is sent with the
        // request.
        String lastIdentify = (String) GlobalPreferencesManager.getInstance().getLastCustomerServiceIdentify().get();
        manageRpcCall(new RxICustomerMsgService().getOnlineCustomerId(lastIdentify), new UiRpcSubscriber<BXCustomerOnlineInfo>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                view.setConnectStatus(2);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                view.setConnectStatus(2);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                view.jumpToVerifyPhone();
            }

            @Override
            public void onSucceed(BXCustomerOnlineInfo responseString) {
                // A null response means status 2; with an agent the chat connects, otherwise
                // status 3 is set and the offline info is shown.
                if (responseString == null) {
                    view.setConnectStatus(2);
                } else {
                    if (responseString.getHasCustomer())//连接客服
                        connectCustomer(responseString.getCustomerAccountId());
                    else {
                        view.setConnectStatus(3);//客服下线状态
                        showOnlineInfo(responseString);
                    }
                }
            }
        });
    }

    /**
     * 连接指定客服
     */
    private void connectCustomer(String identify) {
        //36864表示TIM已登录
        if (TIMControl.getInstance().isTIMLogin() == 36864
                && !TextUtils.isEmpty(identify)) {
            // The id is saved, the C2C conversation started and status 0 set only when TIM is
            // logged in and the id is non-empty; otherwise status 2.
            GlobalPreferencesManager.getInstance().getLastCustomerServiceIdentify().set(identify);
            start(identify, TIMConversationType.C2C);
            view.setConnectStatus(0);
        } else {
            view.setConnectStatus(2);
        }
    }

    /**
     * 获得唯一用户标识
     */
    public void requestUserSig() {
        manageRpcCall(new RxIVideoLiveService().getVideoLiveUserSig(), new UiRpcSubscriber<BXVideoLiveAppInfo>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                view.setConnectStatus(2);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                view.setConnectStatus(2);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                view.jumpToVerifyPhone();
            }

            @Override
            public void onSucceed(BXVideoLiveAppInfo appInfo) {
                LogUtils.e("ChatPresenter", "user sig req suc, user sig is " + appInfo.getUserSig());
                BXSalesUser user = UserUtils.getUserBean();
                // With no local user the result is handled as a verification error, which sends
                // the view to phone verification.
                if (user == null) {
                    LogUtils.e("ChatPresenter", "\u975e\u6b63\u5e38\u8def\u5f84\uff0c app \u672a\u767b\u5f55");
                    onVerifyError();
                } else {
                    // The TIM identity is the app user id, while signature, app id and account
                    // type come from the response; all four are set before goTIMLogin is called.
                    SelfUserInfoControl.getInstance().setIdentifier(user.getUserId().longValue());//这个用ID
                    SelfUserInfoControl.getInstance().setUserSig(appInfo.getUserSig());
                    SelfUserInfoControl.getInstance().setAPPID(appInfo.getAppId());
                    SelfUserInfoControl.getInstance().setACCTYPE(appInfo.getAccountType());
                    view.goTIMLogin();
                }
            }
        });
    }

    /* RPC相关 */

    public <T> void manageRpcCall(Observable<T> o, Subscriber<T> subscriber) {
        // Null after stop, so requests made then are never subscribed and their callbacks never
        // run.
        if (rpcCallManager != null) {
            rpcCallManager.manageRpcCall(o, subscriber);
        }
    }

    /* 获取历史消息 */
    public void getHistoryMessage(){
        // Needs a started chat and no page already loading.
        if(!isChatReady() || loadingHistory)
            return;
        loadingHistory = true;
        conversation.getLocalMessage(
            20,    //获取此会话最近的20条消息
            latestMessage,  //从该消息开始往前获取
            new TIMValueCallBack<List<TIMMessage>>() {//回调接口
                @Override
                public void onError(int code, String desc) {
                    //错误码code和错误描述desc，可用于定位请求失败原因
                    loadingHistory = false;
                    Log.e("ChatPresenter", "get message error" + desc);
                    // On error the view receives null instead of a list.
                    view.showHistory(null);
                }

                @Override
                public void onSuccess(List<TIMMessage> msgs) {
                    //获取会话拓展消息成功，遍历getElement获取TIMMessage消息元素
                    LogUtils.e("ChatPresenter", "on history success");
                    loadingHistory = false;
                    // History is parsed with true. updateShowTimes reverses the list in place, so
                    // get(0) reads the first element of the reversed order, and that message
                    // becomes the cursor for the next page.
                    List<ChatMsgModel> historyMsgs = TIMMsgUtil.parseMsg(customerAccountId, msgs, true);
                    if(historyMsgs != null && historyMsgs.size() != 0) {
                        updateShowTimes(historyMsgs);
                        latestMessage = historyMsgs.get(0).getTimMessage();
                        LogUtils.e("ChatPresenter", "set latest message in history success");

                    }
                    view.showHistory(historyMsgs);
                }
            });
    }

    private void updateShowTime(ChatMsgModel chatMsgModel){
        //只有1000、1001、1002、1005类型的消息显示时间
        if(chatMsgModel != null) {
            int type = chatMsgModel.getMessageType();
            if(type == 1000
                    || type == 1001
                    || type == 1002
                    || type == 1005) {
                // Example: lastMessageTime 1000 and createTime 1400 give 400 ≥ 300, so the time
                // shows and lastMessageTime becomes 1400; a next message at 1500 gives 100 and
                // hides it. Other types never show a time and leave lastMessageTime unchanged.
                long createTime = chatMsgModel.getCreateTime();
                chatMsgModel.setShowTime((createTime - lastMessageTime >= 3 * 100));
                lastMessageTime = createTime;
            } else {
                chatMsgModel.setShowTime(false);
            }
        }
    }

    /**
     * Uses its own running time starting at 0, so it neither reads nor updates lastMessageTime,
     * and flags are only set true, never cleared; example after reversal with times 100, 500, 600:
     * 100 hides, 500 shows (gap 400), 600 hides (gap 100).
     */
    private void updateShowTimes(List<ChatMsgModel> beans) {
        if(beans == null || beans.size() == 0) {
            return;
        }
        // Reverses the caller's list in place, so the caller sees the new order afterwards.
        Collections.reverse(beans);
        long lastTime = 0;
        for(int i = 0; i < beans.size(); i++){
            ChatMsgModel chatMsgModel = beans.get(i);
            if(chatMsgModel.getCreateTime() - lastTime >= 3 * 100){
                chatMsgModel.setShowTime(true);
            }
            lastTime = chatMsgModel.getCreateTime();
        }
    }

    public void submitEvaluate(final EvaluateMessage msg){
        if(msg == null) {
            return;
        }
        final BXCustomerServiceEvaluate params = new BXCustomerServiceEvaluate();
        // Only the result value and the current agent id are sent.
        params.setFlag(Integer.valueOf(msg.getResult()));
        params.setCustomerAccountId(customerAccountId);//客服id

        // State 1 is shown before the request; each error path except onError puts it back to 0.
        msg.setState(1);//正在提交
        view.showMessage(null);

        manageRpcCall(new RxICustomerMsgService().submitEvaluate(params), new UiRpcSubscriber<BXCustomerServiceEvaluate>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e("ChatPresenter", "submitEvaluate apiError: " + error.getMessage());
                msg.setState(0);
                view.showMessage(null);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                msg.setState(0);
                view.showMessage(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSucceed(BXCustomerServiceEvaluate params) {
                //评价成功发送相应消息
                sendChatMessage(TIMMsgUtil.generateEvaluateMessage(customerAccountId, msg), false);
                // The evaluation chat message is sent with insert false, so it is not added
                // through addMessage, before the state becomes 2.
                msg.setState(2);
                view.showMessage(null);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                msg.setState(0);
                view.showMessage(null);
                WYCommonDialog.createBuilder(view.getContext())
                        .setContent(context.getString(R.string.customer_service_login))
                        .setPositiveBtn(context.getString(R.string.customer_service_confirm))
                        .setTouchOutside(false)
                        .setBtnListener(new PriorityListener() {
                            @Override
                            public void refreshPriorityUI(boolean flag) {
                                view.finish();
                            }
                        })
                        .create().show();
            }
        });
    }

    private boolean isChatReady(){
        // All three are set by start; stop clears only connected, which alone blocks sending and
        // history loads.
        return connected && (conversation != null) && !TextUtils.isEmpty(customerAccountId);
    }
}
