/*
 * Carries out share requests from a web page and reports results back through JavaScript calls.
 * Depending on the handler it shares straight to one channel, opens a share sheet, copies text to
 * the clipboard, or opens a preview or command-share dialog. The paths that send a BXShareInfo
 * store it in currentShareInfo before sending. ShareResult events from EventBus are then matched
 * to it by share URL before jsOnSharingDone is sent. A single-channel share also stores taskId and
 * businessId, which the next onResume turns into one task message.
 */
package com.sollevia.web.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.share.support.ShareResult;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.ui.dialog.BottomShareSheet;
import com.sollevia.module.utils.CommandShareUtils;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.web.R;
import com.sollevia.web.bean.ArticleRef;
import com.sollevia.web.bean.ChannelResult;
import com.sollevia.web.bean.ImageTaskBean;
import com.sollevia.web.bean.JsBridgeMessage;
import com.sollevia.web.bean.ShareInfoWrapper;
import com.sollevia.web.bean.TextImagesBean;
import com.sollevia.web.contract.PresenterView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SharePresenter extends BasePresenter {

    /**
     * Holds the last info handed to a channel or share sheet and stays null until the first share;
     * onEventMainThread uses it to drop results for other URLs.
     */
    private BXShareInfo currentShareInfo;
    /**
     * Runs the news share-info RPC in doShareNews and delivers its success and error callbacks.
     */
    private final RpcCallManager rpcRequestDelegate;

    public SharePresenter(PresenterView view, RpcCallManager rpcRequestDelegate) {
        super(view);

        this.rpcRequestDelegate = rpcRequestDelegate;
        // Events can arrive as soon as construction ends; onDestroy does the matching unregister.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread, which is where the JavaScript notification below is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareResult result) {
        BXShareInfo info = result.getShareInfo();

        // A result with no share info cannot be matched to any share, so it is ignored.
        if (ObjectUtils.isEmpty(info)) return;

        ChannelResult channelResult;
        // When a share is tracked, a result for a different URL returns without notifying the
        // page, e.g. tracked URL a and result URL b; TextUtils.equals counts two null URLs as
        // equal. With nothing tracked, every non-empty result is forwarded.
        if (!ObjectUtils.isEmpty(currentShareInfo)) {
            if (!TextUtils.equals(info.getShareUrl(), currentShareInfo.getShareUrl())) return;
            channelResult = new ChannelResult(result.isSucceed(), result.getChannel());
        } else {

            channelResult = new ChannelResult(result.isSucceed(), result.getChannel());
        }

        // The page receives the success flag and channel, serialised from ChannelResult.
        getView().notifyJavaScript("jsOnSharingDone", JSON.toJSONString(channelResult));
    }

    void doShowShareItem(ShareInfoWrapper shareInfoWrapper) {
        // Tapping the button runs performAppShare with the wrapper captured at this call, not with
        // any later one.
        getView().setupActionButton(true, getFragment().getString(R.string.iconfont_share), v -> performAppShare(shareInfoWrapper));
    }

    /**
     * Shows the progress dialog; the chosen share helper or the default case below hides it again.
     */
    void doAppSyncShare(BXShareInfo shareInfo) {
        getView().showProgressDialog(true);

        // Only a list with exactly one channel shares directly; a null list, an empty list or two
        // or more channels open the general share sheet instead. For example ["qq_friends"] goes
        // to performShareToQQ, while ["qq_friends", "wechat_friends"] opens the sheet. The task
        // and business ids are kept only in this direct branch.
        if (shareInfo.getShareChannel() != null && shareInfo.getShareChannel().size() == 1) {
            String channelName = shareInfo.getShareChannel().get(0);
            taskId = shareInfo.getTaskId();
            businessId = shareInfo.getBusinessId();
            switch (channelName) {
                case "wechat_friends":
                    performShareToWeChat(shareInfo,null);
                    break;
                case "wechat_timeline":
                    performShareToWeChatTimeline(shareInfo,null);
                    break;
                case "qq_friends":
                    performShareToQQ(shareInfo,null);
                    break;
                // An unknown channel name only hides the dialog, but taskId and businessId are
                // already stored, so the next onResume still creates a task message.
                default:
                    getView().showProgressDialog(false);
                    break;
            }
        } else {

            performShowCenterShareSheet(shareInfo,null);
        }
    }

    // 分享资讯
    void doShareNews(final ArticleRef articleRef) {
        // A null reference returns before the progress dialog is shown.
        if (articleRef == null) return;
        getView().showProgressDialog(true);

        try {
            long articleId = articleRef.getArticleId();
            // type arrives as a string; a non-numeric value throws here, and the catch below hides
            // the dialog before any RPC starts.
            final int type = Integer.parseInt(articleRef.getType());

            // The long article id is narrowed to int for the call, so values above
            // Integer.MAX_VALUE keep only their low 32 bits.
            rpcRequestDelegate.manageRpcCall(new LearningArticleService().getNewsShareInfo((int) articleId, 0),
                    new ErrorHandlingSubscriber<BXShareInfo>() {
                        @Override
                        public void onSucceed(BXShareInfo data) {
                            // A null payload is treated like a failed request: a toast and no
                            // share.
                            if (data == null) {
                                BxsToastUtils.showShortToast(R.string.web_tips_get_news_share_info_fail);
                                return;
                            }
                            // Type 1 shares to QQ, 2 to the WeChat timeline and 3 to WeChat
                            // friends, each tagged ShareType.LEARN; any other value shares
                            // nothing.
                            switch (type) {
                                case 1:
                                    performShareToQQ(data, ShareType.LEARN);
                                    break;
                                case 2:
                                    performShareToWeChatTimeline(data, ShareType.LEARN);
                                    break;
                                case 3:
                                    performShareToWeChat(data, ShareType.LEARN);
                                    break;
                            }
                        }

                        @Override
                        public void onApiError(RpcApiError apiError) {
                            BxsToastUtils.showShortToast(R.string.web_tips_get_news_share_info_fail);
                        }

                        @Override
                        public void onVerifyError() {
                            // A verification error means the user must sign in, so the toast is
                            // followed by opening the login route.
                            BxsToastUtils.showShortToast(R.string.web_tips_get_news_share_info_need_login);
                            LoginRouter.LoginRoute.postcard().navigation();
                        }

                        @Override
                        public void onEnd() {
                            super.onEnd();
                            // Hides the dialog that doShareNews opened, after the base class's own
                            // end handling.
                            getView().showProgressDialog(false);
                        }
                    });
        } catch (Exception e) {
            // Any exception while parsing the type or starting the call still hides the dialog, so
            // it does not stay open.
            e.printStackTrace();
            getView().showProgressDialog(false);
        }
    }

    // 选择文案和图片
    void doShareWeChatImages(TextImagesBean textImagesBean) {
        // Both the clipboard and the navigation need a context, so nothing runs without one.
        if (textImagesBean == null || getContext() == null) return;

        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            // The text goes to the clipboard before the image screen opens; a null
            // ClipboardManager only skips the copy.
            cmb.setPrimaryClip(ClipData.newPlainText(null, textImagesBean.getText()));
        }

        // The raw ArrayList cast needs getImagesUrl to return an ArrayList; any other List type
        // throws ClassCastException here.
        SignInRoutes.TimelineImageRoutes.postcard((ArrayList) textImagesBean.getImagesUrl()).navigation(getContext());
    }

    // 分享面板
    void doShowBottomShareSheet(BXShareInfo shareInfo) {
        getView().showProgressDialog(false);
        // Stored before the sheet is shown so that later ShareResult events are matched against
        // this URL.
        currentShareInfo =  shareInfo;
        new BottomShareSheet(getContext(), shareInfo).show();
    }

    // 展示分享图片
    void doShowShareImage(ImageTaskBean imageTaskBean) {
        // A fragment is needed for its FragmentManager and a context for navigation; if either is
        // missing, nothing happens.
        if (imageTaskBean == null || getFragment() == null || getContext() == null) return;
        try {
            String taskId = imageTaskBean.getTaskId();
            String url = imageTaskBean.getImageUrl();
            String imageBase64 = imageTaskBean.getImageData();
            // The base64 image data is decoded and passed with the task id and URL to build the
            // dialog. Any exception while building or showing it is only printed.
            DialogFragment dialogFragment = (DialogFragment) SignInRoutes.PreviewWebDialogRoutes
                    .postcard(taskId, url, StringUtils.parseBase64(imageBase64)).navigation(getContext());
            // With no FragmentManager the dialog is created but never shown.
            if (getFragment().getFragmentManager() != null) {
                dialogFragment.show(getFragment().getFragmentManager(), "PreviewForWebDialogFragment");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty data, a null id or empty text stop before anything is copied. A missing shareType
     * reads as 0 through getIntValue, and the id is passed on as a string, e.g. 42 becomes "42".
     */
    void shareSecretToken(JsBridgeMessage message) {
        String data = message.getData();
        if (TextUtils.isEmpty(data))return;
        JSONObject object = JSONObject.parseObject(data);
        Integer id = object.getInteger("id");
        String text = object.getString("text");
        int shareType = object.getIntValue("shareType");
        if (id==null || TextUtils.isEmpty(text))return;
        CommandShareUtils.copy(text);
        WybxRouter.CommandPreShareDialog.postcard(String.valueOf(id), text, shareType).navigation(getContext());
    }

    /**
     * 分享到微信朋友圈
     *
     * @param shareInfo 分享数据
     */
    private void performShareToWeChatTimeline(BXShareInfo shareInfo,ShareType shareType) {
        // Stored before dispatch so the matching ShareResult passes the URL check in
        // onEventMainThread.
        this.currentShareInfo = shareInfo;

        getView().showProgressDialog(false);

        ShareDispatcher dispatcher = ShareDispatcher.Companion.toWeChat();
        // A null shareType keeps the dispatcher's own default: doShareNews passes LEARN, and
        // doAppSyncShare passes null.
        if (shareType!=null){
            dispatcher = dispatcher.shareType(shareType);
        }
        dispatcher.share(ShareChannel.WECHAT_TIMELINE, shareInfo);
    }

    /**
     * 分享到QQ好友
     *
     * @param shareInfo 分享数据
     */
    private void performShareToQQ(BXShareInfo shareInfo,ShareType shareType) {
        // Without a context it returns before storing the info or hiding the progress dialog, and
        // nothing is shared.
        if (getContext() == null) return;

        this.currentShareInfo = shareInfo;
        getView().showProgressDialog(false);

        // Unlike the two WeChat helpers, the QQ dispatcher is built from the context.
        ShareDispatcher dispatcher = ShareDispatcher.Companion.toQQ(getContext());
        if (shareType!=null){
            dispatcher = dispatcher.shareType(shareType);
        }
        dispatcher.share(ShareChannel.QQ, shareInfo);
    }

    /**
     * 分享到微信好友
     *
     * @param shareInfo 分享数据
     */
    private void performShareToWeChat(BXShareInfo shareInfo,ShareType shareType) {
        this.currentShareInfo = shareInfo;

        getView().showProgressDialog(false);

        ShareDispatcher dispatcher = ShareDispatcher.Companion.toWeChat();
        if (shareType != null) {
            dispatcher = dispatcher.shareType(shareType);
        }
        dispatcher.share(ShareChannel.WECHAT, shareInfo);
    }

    private void performShowCenterShareSheet(BXShareInfo shareInfo,ShareType shareType) {
        this.currentShareInfo = shareInfo;
        getView().showProgressDialog(false);

        // Navigates without a context, unlike the QQ helper.
        WybxRouter.GeneralShare.postcard(shareInfo,shareType).navigation();
    }

    private void performAppShare(ShareInfoWrapper shareInfoWrapper) {
        // An async wrapper shows the progress dialog and asks the page to prepare through
        // jsPrepareAndShare, leaving the dialog open. A sync wrapper shares its stored info
        // through doAppSyncShare, or does nothing when that info is null.
        if (shareInfoWrapper.isAsync()) {
            getView().showProgressDialog(true);
            getView().notifyJavaScript("jsPrepareAndShare", null);
        } else {
            BXShareInfo shareInfo = shareInfoWrapper.getShareInfo();
            if (shareInfo == null) {
                return;
            }

            doAppSyncShare(shareInfo);
        }
    }

    /**
     * Set only by doAppSyncShare for single-channel shares and read on the next onResume.
     */
    private String taskId;
    private String businessId;

    @Override
    public void onResume() {
        super.onResume();
        performNotifyTaskOnResume();
    }

    private void performNotifyTaskOnResume() {
        // At most one task message is created per stored taskId: with taskId "t", one message is
        // created and both fields are cleared, so a second resume does nothing. An empty taskId
        // changes nothing.
        if (!TextUtils.isEmpty(taskId)) {
            TaskMsgManager.getInstance().createTaskMsg(taskId, businessId);
            taskId = null;
            businessId = null;
        }
    }

    @Override
    public void onDestroy() {
        // The check means a second onDestroy call skips unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
