/*
 * Bridges calls from a WebView page's JavaScript to native screens and actions. Each public method
 * carries @JavascriptInterface and hands its raw argument to a protected hook. Most hooks are
 * abstract, so a subclass supplies them. A few have defaults here: insurance detail, toast, video,
 * copy, network info and doGotoPrimitiveView. Routing requests arrive as a JSON string with a
 * "type" and an optional "data" object. doGotoPrimitiveView turns the type into an int target, and
 * a second switch uses that target to start an activity, follow a route or send a share. The
 * Context given to the constructor is shared by every launch.
 */
package com.sollevia.wybx.javascriptinterface;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.bigcontent.peerhelp.circledetails.PeerHelpCircleDetailsActivity;
import com.sollevia.bigcontent.qa.activity.AskActivity;
import com.sollevia.bigcontent.qa.activity.QaCommentListActivity;
import com.sollevia.bigcontent.study.activity.StudyCategoryWrapperActivity;
import com.sollevia.bigcontent.study.activity.StudyQuestionActivity;
import com.sollevia.bxs.model.ask.BXAskUser;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.poster.BXPosterList;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.common.NetworkHelper;
import com.sollevia.util.log.LogUtils;
import com.sollevia.invoice.activity.GiftOrderManagerActivity;
import com.sollevia.module.arouter.CourseRoutes;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.model.MiniProgramData;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.order.carinsurance.CarInsuranceOrderActivity;
import com.sollevia.order.groupinsurance.GroupInsuranceOrderActivity;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderActivity;
import com.sollevia.sign.poster.activity.PosterActivity;
import com.sollevia.trade.ant.activity.CarInsuranceMallActivity;
import com.sollevia.trade.group.activity.GroupInsuranceMallActivity;
import com.sollevia.trade.personal.activity.PersonalInsuranceMallActivity;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.activity.GiftActivity;
import com.sollevia.wybx.module.exhibition.activity.InsureDetailActivity;
import com.sollevia.wybx.module.exhibition.activity.SecondaryPlanActivity;
import com.sollevia.wybx.module.me.activity.AccountManagerActivity;
import com.sollevia.wybx.module.me.activity.CanWithDrawActivity;
import com.sollevia.wybx.module.me.activity.MyGemStoneActivity;
import com.sollevia.wybx.module.me.activity.PersonalJobMessageActivity;
import com.sollevia.wybx.module.me.mvp.redpack.RedPackManagerActivity;
import com.sollevia.wybx.module.tool.FullScreenVideoActivity;
import com.sollevia.wybx.module.tool.NonExistentActivity;
import com.sollevia.wybx.module.verify.QualificationAuthenticActivity;
import com.sollevia.wybx.module.verify.QualificationAuthenticSuccessActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.module.search.TradePromotionFeeDialog;
import com.sollevia.module.arouter.CrmRouter;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.arouter.AccountRoutes;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.live.event.CloseSelfEvent;
import com.sollevia.common.NetworkHelper;

/**
 * Public methods declared final fix the JS-facing behaviour, so a subclass can change them only
 * through their hooks. The non-final bridge methods can also be overridden directly. Hooks get the
 * argument exactly as the page passed it, with no parsing and no null check at this level.
 */
public abstract class JSWebViewBase implements IJSWebView {
    /**
     * Log tag for every LogUtils call in this class, including parse failures in
     * doGotoPrimitiveView and the reply built in doGetNetworkInfo.
     */
    private static final String TAG = "JSWebViewBase";
    /**
     * Context for every activity start and route in the default hooks below. Many routing branches
     * check it for null first and then do nothing, so a null context turns those jumps into
     * no-ops.
     */
    protected Context mContext = null;

    /**
     * The photo and timeline hooks use an Impl suffix instead of the do prefix but are wired the
     * same way. androidGetPhoto, androidGetPhotos and androidTimeLineLikeSuccess forward to them
     * unchanged.
     */
    protected abstract void androidGetPhotoImpl(String str);

    protected abstract void androidGetPhotosImpl(String str);

    protected abstract void androidTimeLineLikeSuccessImpl(String str);

    protected abstract void doAddAddress();

    protected abstract void doAddProducts(String str);

    protected abstract void doAnswerByPicText(String str);

    protected abstract void doAnswerByVoice(String str);

    protected abstract void doApplyPolicyInvoice(String str);

    protected abstract void doAudioPlayer(String str);

    protected abstract void doAudioPlayerAction(String str);

    protected abstract void doAudioSeekTo(String str);

    /**
     * Two overloads exist. Each is reached only from the androidAutoPopulateRecipientInfo overload
     * with the same parameter list, so a subclass must implement both.
     */
    protected abstract void doAutoPopulateRecipientInfo();

    protected abstract void doAutoPopulateRecipientInfo(String str);

    protected abstract void doBackIsCloseWebview(String str);

    protected abstract void doBannerJumpToH5(String str);

    protected abstract void doCallCommentBox(String str);

    protected abstract void doChangeWebViewTitle(String str);

    protected abstract void doCheckUpdate();

    protected abstract void doCloseCommentBox(String str);

    protected abstract void doCloseView();

    protected abstract void doCommunityComment(String str);

    protected abstract void doCommunityDelete(String str);

    protected abstract void doCommunityLike(String str);

    protected abstract void doCommunityReportAbuse(String str);

    protected abstract void doDirectShowActionSheet(String str);

    protected abstract void doFollowBigStar(String str);

    protected abstract void doFollowHost(String str);

    protected abstract void doGetAllAudioListProgressed(String str);

    protected abstract void doGetAudioPlayerStatus();

    protected abstract void doGetContactInfo(String str);

    protected abstract void doGetInitialInfo();

    protected abstract void doGetLocationInfo();

    protected abstract void doGetNumberOfSteps(String str);

    protected abstract void doGetSingleAudioProgress();

    protected abstract void doGotoView(String str);

    protected abstract void doHandleFile(String str);

    protected abstract void doHiddenCloseButton();

    protected abstract void doHideNavigationRightButton();

    protected abstract void doHideQaAnswerButton();

    protected abstract void doInvokeNativeMethod(String str);

    protected abstract void doLikeArticle(String str);

    /**
     * Takes an int rather than a string. androidLikeComment passes the value through exactly as
     * the page supplied it.
     */
    protected abstract void doLikeComment(int i);

    protected abstract void doNeedTextZoom();

    protected abstract void doNotifyVoteAction(String str);

    protected abstract void doPay(String str);

    protected abstract void doPerformActionSheet(String str);

    protected abstract void doPickRegion();

    protected abstract void doPolicyOCR(String str);

    protected abstract void doQuestionFollowNotify(String str);

    protected abstract void doRecordAudio(String str);

    protected abstract void doRegisterBackController(String str);

    protected abstract void doRemindOpenLocate(String str);

    protected abstract void doRemindOpenPushIfNeed(String str);

    protected abstract void doRequireActionSheet(String str);

    protected abstract void doSavePosterImage(String str);

    protected abstract void doSaveVideo(String str);

    protected abstract void doSelectAddress();

    protected abstract void doSendRedPacket(String str);

    protected abstract void doSetDynamicTitlebar(String str);

    protected abstract void doShare(String str);

    /**
     * Receives the long and the string from shareNews in the same order, without any conversion.
     */
    protected abstract void doShareNews(long j, String str);

    protected abstract void doShareWechatImages(String str);

    protected abstract void doShowArticleCommentInput(String str);

    protected abstract void doShowFLWAlterView();

    protected abstract void doShowFavouriteItem(String str);

    protected abstract void doShowNavigationRightButton(String str);

    protected abstract void doShowPersonalInsuranceShare(String str);

    protected abstract void doShowQaAnswerButton(String str);

    protected abstract void doShowShareImage(String str);

    protected abstract void doShowShareItem(String str);

    protected abstract void doThirdpartyAuthorize(String str);

    protected abstract void doViewImage(String str);

    protected abstract void doViewImageWithInfo(String str);

    /**
     * Protected, so only subclasses create the bridge. The context stored here is the only state
     * the base class keeps, and every default hook reads it.
     */
    protected JSWebViewBase(Context context) {
        this.mContext = context;
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void enterInsuranceDetail(String url, long productId) {
        doEnterInsuranceDetail(url, productId);
    }

    /**
     * Default opens the insurance detail screen for productId with the given url, passing false as
     * the fixed last argument.
     */
    protected void doEnterInsuranceDetail(String url, long productId) {
        InsureDetailActivity.articleJumpTo(this.mContext, productId, url, false);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void showToast(String message) {
        doShowToast(message);
    }

    /**
     * A null message is dropped silently, while an empty string still reaches the short toast
     * helper.
     */
    protected void doShowToast(String message) {
        if (message != null) {
            BxsToastUtils.showShortToast(message);
        }
    }

    @JavascriptInterface
    public void androidSaveVideo(String str) {
        doSaveVideo(str);
    }

    @JavascriptInterface
    public void androidAddCommonAddress() {
        doAddAddress();
    }

    /**
     * The address, location and action-sheet methods from here on do nothing but forward. All of
     * their behaviour, including any parsing of str, lives in the subclass hook.
     */
    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidSelectCommonAddress() {
        doSelectAddress();
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidGetLocationInfo() {
        doGetLocationInfo();
    }

    @JavascriptInterface
    public final void androidRemindOpenLocate(String str) {
        doRemindOpenLocate(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidDirectShowActionSheet(String str) {
        doDirectShowActionSheet(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidPerformActionSheet(String str) {
        doPerformActionSheet(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidShowShareImage(String str) {
        doShowShareImage(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidRequireActionSheet(String str) {
        doRequireActionSheet(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidAudioPlayer(String str) {
        doAudioPlayer(str);
    }

    @JavascriptInterface
    public final void androidGetPhotos(String str) {
        androidGetPhotosImpl(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidGetPhoto(String str) {
        androidGetPhotoImpl(str);
    }

    @JavascriptInterface
    public void androidViewImage(String str) {
        doViewImage(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidViewImageWithInfo(String str) {
        doViewImageWithInfo(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidShowShareItem(String str) {
        doShowShareItem(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidShowFavouriteItem(String str) {
        doShowFavouriteItem(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidGetNumberOfSteps(String str) {
        doGetNumberOfSteps(str);
    }

    /**
     * Goes to doGotoPrimitiveView, the one routing hook with a full default in this class.
     * androidGotoView below goes to the abstract doGotoView instead.
     */
    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidGotoPrimitiveView(String str) {
        doGotoPrimitiveView(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidGotoView(String str) {
        doGotoView(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidChangeWebViewTitle(String str) {
        doChangeWebViewTitle(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidCloseView() {
        doCloseView();
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidHiddenCloseButton() {
        doHiddenCloseButton();
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidShowNavigationRightButton(String str) {
        doShowNavigationRightButton(str);
    }

    @JavascriptInterface
    public void androidHideNavigationRightButton() {
        doHideNavigationRightButton();
    }

    @JavascriptInterface
    public final void androidShareWechatImages(String str) {
        doShareWechatImages(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidShowQaAnswerButton(String str) {
        doShowQaAnswerButton(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidHideQaAnswerButton() {
        doHideQaAnswerButton();
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidLikeArticle(String str) {
        doLikeArticle(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidShowArticleCommentInput(String str) {
        doShowArticleCommentInput(str);
    }

    @JavascriptInterface
    public void androidNeedTextZoom() {
        doNeedTextZoom();
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidAudioSeekTo(String str) {
        doAudioSeekTo(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidAudioPlayerAction(String str) {
        doAudioPlayerAction(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidGetAudioPlayerStatus() {
        doGetAudioPlayerStatus();
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidGetSingleAudioProgress() {
        doGetSingleAudioProgress();
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidGetAllAudioListProgressed(String str) {
        doGetAllAudioListProgressed(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidPolicyOCR(String str) {
        doPolicyOCR(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidApplyPolicyInvoice(String str) {
        doApplyPolicyInvoice(str);
    }

    /**
     * Same forwarding pattern with two arguments. The long and the string go to doShareNews
     * untouched.
     */
    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void shareNews(long j, String str) {
        doShareNews(j, str);
    }

    @JavascriptInterface
    public void invokeNativeMethod(String str) {
        doInvokeNativeMethod(str);
    }

    @JavascriptInterface
    public void androidRegisterBackController(String str) {
        doRegisterBackController(str);
    }

    @JavascriptInterface
    public void androidGetInitialInfo() {
        doGetInitialInfo();
    }

    @JavascriptInterface
    public void androidShowFLWAlterView() {
        doShowFLWAlterView();
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidBackIsCloseWebview(String str) {
        doBackIsCloseWebview(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidSendRedPacket(String str) {
        doSendRedPacket(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidShowPersonalInsuranceShare(String str) {
        doShowPersonalInsuranceShare(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidCallCommentBox(String str) {
        doCallCommentBox(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidNotifyCloseCommentBox(String str) {
        doCloseCommentBox(str);
    }

    @JavascriptInterface
    public void androidRemindOpenPushIfNeed(String str) {
        doRemindOpenPushIfNeed(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidRecordAudio(String str) {
        doRecordAudio(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidPickRegion() {
        doPickRegion();
    }

    @JavascriptInterface
    public final void androidThirdpartyAuthorize(String str) {
        doThirdpartyAuthorize(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidAutoPopulateRecipientInfo() {
        doAutoPopulateRecipientInfo();
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidAutoPopulateRecipientInfo(String str) {
        doAutoPopulateRecipientInfo(str);
    }

    /**
     * The only bridge method that returns a value. The page receives the string built by
     * doGetNetworkInfo, or null when building it fails.
     */
    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final String androidGetNetworkInfo() {
        return doGetNetworkInfo();
    }

    /**
     * Builds a one-field JSON reply. For example, a network type of n gives {"networkType":n}. The
     * reply is logged at error level under TAG and then returned as text. If put throws
     * JSONException, the stack trace is printed and the page gets null.
     */
    protected String doGetNetworkInfo() {
        int networkType = NetworkHelper.getNetworkType();
        JSONObject reply = new JSONObject();
        try {
            reply.put("networkType", networkType);
            LogUtils.e(TAG, "" + reply.toString());
            return reply.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidCheckUpdate() {
        doCheckUpdate();
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidGetContactInfo(String str) {
        doGetContactInfo(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidFollowHost(String str) {
        doFollowHost(str);
    }

    @JavascriptInterface
    public final void androidHandleFile(String str) {
        doHandleFile(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void bannerJumpToH5(String str) {
        doBannerJumpToH5(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidLikeComment(int i) {
        doLikeComment(i);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidCommunityDelete(String str) {
        doCommunityDelete(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidCommunityComment(String str) {
        doCommunityComment(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidCommunityReportAbuse(String str) {
        doCommunityReportAbuse(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidFollowBigStar(String str) {
        doFollowBigStar(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidCommunityLike(String str) {
        doCommunityLike(str);
    }

    @JavascriptInterface
    public void androidQuestionFollowNotify(String str) {
        doQuestionFollowNotify(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidSetDynamicTitlebar(String str) {
        doSetDynamicTitlebar(str);
    }

    /**
     * Copies first, then shows a fixed confirmation from the string resources. The toast goes
     * through showToast and so through doShowToast, so a subclass override of either hook applies.
     * The toast appears whatever doCopyString does with the text.
     */
    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidCopyString(String str) {
        doCopyString(str);
        showToast(this.mContext.getString(R.string.community_comment_copy_succeed));
    }

    @JavascriptInterface
    public final void androidTimeLineLikeSuccess(String str) {
        androidTimeLineLikeSuccessImpl(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidShare(String str) {
        doShare(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void androidPay(String str) {
        doPay(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidAddProducts(String str) {
        doAddProducts(str);
    }

    @JavascriptInterface
    public final void androidAnswerByPicText(String str) {
        doAnswerByPicText(str);
    }

    @JavascriptInterface
    public final void androidAnswerByVoice(String str) {
        doAnswerByVoice(str);
    }

    @JavascriptInterface
    public void androidNotifyVoteAction(String str) {
        doNotifyVoteAction(str);
    }

    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public void androidSavePosterImage(String str) {
        doSavePosterImage(str);
    }

    /**
     * The argument is a video url. Final, so only doPlayVideo decides what happens.
     */
    @Override // com.sollevia.wybx.javascriptinterface.IJSWebView
    @JavascriptInterface
    public final void play(String url) {
        doPlayVideo(url);
    }

    /**
     * Null and "" are both ignored. Any other url opens full-screen playback, with null passed for
     * both remaining arguments.
     */
    protected void doPlayVideo(String url) {
        if (url != null && !"".equals(url)) {
            FullScreenVideoActivity.jumpTo(this.mContext, url, null, null);
        }
    }

    /**
     * Overridable default that puts the text on the system clipboard. androidCopyString still
     * shows its toast afterwards.
     */
    protected void doCopyString(String text) {
        ClipboardUtils.copyText(text);
    }

    /**
     * Called only from target 6 (changePayPassword). With a logged-in sales user, it follows the
     * authentication route with that user's mobile. Without one, it sends the user to the login
     * route instead. A null context does nothing at all.
     */
    private void performUpdatePassword(Context context) {
        if (context != null) {
            BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            if (salesUser != null) {
                AccountRoutes.AuthenticationRoutes.postcard(salesUser.getMobile()).navigation(context);
            } else {
                LoginRouter.LoginRoute.postcard().navigation(context);
            }
        }
    }

    /**
     * Parses the payload once and works in two steps. The first switch turns the type string into
     * a target int, and the second acts on that target. A null payload, unparsable JSON, or a
     * missing or empty type returns early. An unknown type leaves target at -1, which reaches the
     * default branch and does nothing. Each target reads its own keys under "data", some required
     * and some optional.
     */
    protected void doGotoPrimitiveView(String payload) {
        // -1 means no match. Each of the 47 type strings below maps to its own target, from 0 to
        // 46.
        int target = -1;
        // Assigned only by target 3, which needs it after the try block to test for an empty
        // value.
        String cid = null;
        if (payload != null) {
            LogUtils.e(TAG, "androidJumpTo: " + payload);
            JSONObject request;
            String type;
            try {
                request = new JSONObject(payload);
                // getString throws when "type" is absent, so such a payload ends in the catch
                // below. The parse error is logged and nothing happens.
                type = request.getString("type");
            } catch (JSONException e) {
                LogUtils.e(TAG, "H5 传入参数有误，do nothing...");
                LogUtils.e(e);
                return;
            }
            // Catches the case where "type" is present but empty, which getString returns without
            // throwing.
            if (TextUtils.isEmpty(type)) {
                LogUtils.e(TAG, "type is empty, do nothing, just return");
                return;
            }
            // map the H5 page type to a jump target
            switch (type) {
                // Example: {"type":"carInsuranceMall"} sets target 12. Case 12 below then starts
                // the car insurance mall screen with false as its flag, provided the context is
                // not null.
                case "carInsuranceMall":
                    target = 12;
                    break;
                case "sendInsureContent":
                    target = 1;
                    break;
                case "promotionFeeDialog":
                    target = 46;
                    break;
                case "careerInfoUpdate":
                    target = 25;
                    break;
                case "gotoFeedback":
                    target = 42;
                    break;
                case "carInsurance":
                    target = 35;
                    break;
                case "excellentCourseDetail":
                    target = 38;
                    break;
                case "qaEmitQuestion":
                    target = 29;
                    break;
                case "realNameAuth":
                    target = 21;
                    break;
                case "accountManage":
                    target = 32;
                    break;
                case "poster":
                    target = 37;
                    break;
                case "withdrawDeposit":
                    target = 30;
                    break;
                case "redBag":
                    target = 16;
                    break;
                case "customerService":
                    target = 18;
                    break;
                case "openMiniProgram":
                    target = 45;
                    break;
                case "festivalRemind":
                    target = 44;
                    break;
                case "recharge":
                    target = 7;
                    break;
                case "communityList":
                    target = 11;
                    break;
                // insureProductList (2) and generalInsuranceMall (13) lead to the same call,
                // PersonalInsuranceMallActivity.jumpTo.
                case "insureProductList":
                    target = 2;
                    break;
                case "planbookHome":
                    target = 20;
                    break;
                case "watchLive":
                    target = 5;
                    break;
                case "posterGenerator":
                    target = 15;
                    break;
                case "carOrder":
                    target = 17;
                    break;
                case "communityAllReplies":
                    target = 10;
                    break;
                case "sendInsureList":
                    target = 0;
                    break;
                case "teamInsurance":
                    target = 36;
                    break;
                case "myGem":
                    target = 22;
                    break;
                case "topic":
                    target = 4;
                    break;
                case "excellentCourse":
                    target = 31;
                    break;
                case "generalInsuranceMall":
                    target = 13;
                    break;
                case "customPoster":
                    target = 39;
                    break;
                case "contactManage":
                    target = 43;
                    break;
                case "presentInsurance":
                    target = 33;
                    break;
                case "communityCircleHome":
                    target = 24;
                    break;
                case "watchRecord":
                    target = 9;
                    break;
                case "questionTab":
                    target = 28;
                    break;
                case "shareMiniProgram":
                    target = 41;
                    break;
                case "communityMyCenter":
                    target = 19;
                    break;
                case "liveMain":
                    target = 8;
                    break;
                case "freshSchool":
                    target = 27;
                    break;
                case "customerDetail":
                    target = 3;
                    break;
                case "groupInsuranceMall":
                    target = 14;
                    break;
                case "excellentCourseCategory":
                    target = 40;
                    break;
                case "qaAnswerCommentsList":
                    target = 26;
                    break;
                case "changePayPassword":
                    target = 6;
                    break;
                case "studySection":
                    target = 23;
                    break;
                case "personalInsurance":
                    target = 34;
                    break;
                // Unknown types leave target at -1, so the second switch takes its default branch.
                default:
                    break;
            }
            // Every case returns, so no case runs into the next. The one exception is the shared
            // body of 8, 10 and 11.
            switch (target) {
                // sendInsureList needs no data and opens the gift screen directly.
                case 0:
                    GiftActivity.jumpTo(this.mContext);
                    return;
                case 1:
                    try {
                        // All five fields are read with get*, so a missing or unreadable field
                        // throws. The error is logged and nothing opens. Example: data
                        // {productId:7, detailUrl:"d", insureUrl:"i", productPrice:9.9,
                        // isSoldOut:false} builds a product with id 7 and price 9.9 and opens its
                        // detail screen.
                        JSONObject dataJson = request.getJSONObject("data");
                        long productId = dataJson.getLong("productId");
                        String detailUrl = dataJson.getString("detailUrl");
                        String insureUrl = dataJson.getString("insureUrl");
                        double productPrice = dataJson.getDouble("productPrice");
                        boolean isSoldOut = dataJson.getBoolean("isSoldOut");
                        if (detailUrl != null && insureUrl != null) {
                            BXInsureProduct product = new BXInsureProduct();
                            product.setId(Long.valueOf(productId));
                            product.setDetailUrl(detailUrl);
                            product.setInsureUrl(insureUrl);
                            product.setPrice(Double.valueOf(productPrice));
                            product.setIsSoldOut(isSoldOut);
                            InsureDetailActivity.jumpTo(this.mContext, product);
                        }
                        return;
                    } catch (JSONException e) {
                        LogUtils.e(e);
                        return;
                    }
                case 2:
                    PersonalInsuranceMallActivity.jumpTo(this.mContext);
                    return;
                case 3:
                    JSONObject customerData;
                    try {
                        // Both a "data" object and a "cid" are required. If either is missing, the
                        // catch clears customerData so the check below rejects it.
                        customerData = request.getJSONObject("data");
                        cid = customerData.getString("cid");
                    } catch (JSONException e) {
                        LogUtils.e(TAG, "cid is null, error params, do nothing");
                        LogUtils.e(e);
                        customerData = null;
                    }
                    if (customerData != null && !TextUtils.isEmpty(cid)) {
                        // This route is followed without a context argument, unlike most routes in
                        // this switch.
                        CrmRouter.ArchivesDetail.postcard(cid).navigation();
                        return;
                    }
                    LogUtils.e(TAG, "cid is null or empty, do nothing");
                    return;
                case 4:
                    // Only the "data" object itself is required. Missing fields fall back to the
                    // opt* defaults: 0 for the numbers and "" for url. The catch is for Exception,
                    // so anything StudyNewsUtils.jumpTo throws is logged and swallowed too.
                    try {
                        JSONObject dataJson = request.getJSONObject("data");
                        if (dataJson != null) {
                            int contentId = dataJson.optInt("contentId");
                            int contentType = dataJson.optInt("contentType");
                            String url = dataJson.optString("url");
                            int newsType = dataJson.optInt("newsType");
                            int turnType = dataJson.optInt("turnType");
                            dataJson.optBoolean("isFromRecommend");
                            // The call's argument order differs from the read order: turnType,
                            // url, newsType, contentId, contentType, then a fixed false.
                            StudyNewsUtils.jumpTo(this.mContext, turnType, url, newsType, contentId, contentType, false);
                        }
                        return;
                    } catch (Exception e) {
                        LogUtils.e(TAG, e.getMessage());
                        return;
                    }
                case 5:
                    try {
                        JSONObject dataJson = request.getJSONObject("data");
                        if (dataJson != null) {
                            // The close event goes to the default bus before the audience route is
                            // followed. roomId is required through getLong, so a missing value
                            // skips both the event and the route. needPoints falls back to 0 when
                            // absent.
                            EventBus.getDefault().post(new CloseSelfEvent());
                            LiveRouter.Audience.postcard(dataJson.getLong("roomId"), dataJson.optLong("needPoints"), false, null).navigation(this.mContext);
                        }
                        return;
                    } catch (JSONException e) {
                        LogUtils.e(TAG, e.getMessage());
                        return;
                    }
                case 6:
                    performUpdatePassword(this.mContext);
                    return;
                case 7:
                    WybxRouter.Recharge.postcard(false).navigation(this.mContext);
                    return;
                // liveMain, communityAllReplies and communityList share this body. All three start
                // the intent from NonExistentActivity.makeNonExistentIntent when a context exists.
                case 8:
                case 10:
                case 11:
                    if (this.mContext != null) {
                        this.mContext.startActivity(NonExistentActivity.makeNonExistentIntent(this.mContext));
                    }
                    return;
                case 9:
                    try {
                        JSONObject dataJson = request.getJSONObject("data");
                        if (dataJson != null) {
                            // All four data fields (url, uuid, hasFollowed, previewImage) are
                            // required. A missing one logs the exception message and skips the
                            // playback route.
                            LiveRouter.Playback.postcard(dataJson.getString("url"), dataJson.getString("uuid"), dataJson.getBoolean("hasFollowed"), dataJson.getString("previewImage")).navigation(this.mContext);
                        }
                        return;
                    } catch (JSONException e) {
                        LogUtils.e(TAG, e.getMessage());
                        return;
                    }
                case 12:
                    if (this.mContext != null) {
                        // Both mall screens (cases 12 and 14) are started with false as their
                        // flag, and only when the context is not null.
                        this.mContext.startActivity(CarInsuranceMallActivity.getCarInsuranceMallIntent(this.mContext, false));
                    }
                    return;
                case 13:
                    PersonalInsuranceMallActivity.jumpTo(this.mContext);
                    return;
                case 14:
                    if (this.mContext != null) {
                        this.mContext.startActivity(GroupInsuranceMallActivity.getGroupInsuranceMallIntent(this.mContext, false));
                    }
                    return;
                case 15:
                    try {
                        JSONObject dataJson = request.getJSONObject("data");
                        if (dataJson != null) {
                            // type and proId both default to 0 when absent. proId is read as an
                            // int and widened to long for PosterActivity.
                            int posterType = dataJson.optInt("type");
                            int proId = dataJson.optInt("proId");
                            PosterActivity.jumpTo(this.mContext, (long) proId, posterType);
                        }
                        return;
                    } catch (JSONException e) {
                        LogUtils.e(TAG, e.getMessage());
                        return;
                    }
                case 16:
                    this.mContext.startActivity(RedPackManagerActivity.Companion.intent(this.mContext, false));
                    return;
                case 17:
                    // carOrder opens the car order screen without a tab. carInsurance (35) uses
                    // the same screen with a tab from data.
                    this.mContext.startActivity(CarInsuranceOrderActivity.makeIntent(this.mContext));
                    return;
                case 18:
                    boolean isPersonal = false;
                    String serviceData = null;
                    // Unlike most targets, this one navigates even when data is unusable. With no
                    // data key, serviceData stays null and isPersonal stays false. With a data
                    // value that is not an object, such as "x", getString returns that text and
                    // then getJSONObject throws. The result is serviceData "x" with isPersonal
                    // false.
                    try {
                        serviceData = request.getString("data");
                        isPersonal = request.getJSONObject("data").optBoolean("isPersonal", false);
                    } catch (JSONException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                    CustomerServiceRoutes.CustomerServiceMainRoutes.postcard(serviceData, isPersonal).navigation();
                    return;
                case 19:
                    if (request != null) {
                        try {
                            // userUuid defaults to "" and must be non-empty to open the home page.
                            // A missing data object prints a stack trace and opens nothing.
                            String userUuid = request.getJSONObject("data").optString("userUuid");
                            if (!TextUtils.isEmpty(userUuid) && this.mContext != null) {
                                this.mContext.startActivity(HomePageActivity.makeHomeIntent(this.mContext, userUuid));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                case 20:
                    if (this.mContext != null) {
                        this.mContext.startActivity(SecondaryPlanActivity.intent(this.mContext, false));
                    }
                    return;
                case 21:
                    if (this.mContext != null) {
                        // Certified users go to the success screen and return. Uncertified users
                        // go to the authentication screen with 9 as its argument. With no sales
                        // user, nothing happens.
                        BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                        if (salesUser != null) {
                            if (salesUser.getIsCerti()) {
                                QualificationAuthenticSuccessActivity.jumpTo(this.mContext);
                                return;
                            }
                            QualificationAuthenticActivity.jumpToQualificationAuthenticNew(this.mContext, 9);
                        }
                    }
                    return;
                case 22:
                    if (this.mContext != null) {
                        // The gem screen opens only when a sales user is logged in. Otherwise the
                        // call returns quietly.
                        BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                        if (salesUser != null) {
                            salesUser.getTotalPoint();
                            this.mContext.startActivity(MyGemStoneActivity.intent(this.mContext));
                        }
                    }
                    return;
                case 23:
                    if (request != null) {
                        try {
                            JSONObject dataJson = request.getJSONObject("data");
                            // A missing sectionId becomes -1 and missing names become "". Only a
                            // missing data object stops the jump. The intent is built by
                            // StudyNewsUtils from the layout type.
                            int sectionId = dataJson.optInt("sectionId", -1);
                            String sectionName = dataJson.optString("sectionName");
                            String layoutType = dataJson.optString("layoutType");
                            if (this.mContext != null) {
                                Intent intent = StudyNewsUtils.getStudySectionIntent(this.mContext, layoutType, sectionId, sectionName, false);
                                this.mContext.startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                case 24:
                    try {
                        // circleId is required and read as an int, then widened to long for the
                        // circle details jump. Without it, the stack trace is printed and nothing
                        // opens.
                        long circleId = request.getJSONObject("data").getInt("circleId");
                        PeerHelpCircleDetailsActivity.jumpTo(this.mContext, circleId);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                case 25:
                    this.mContext.startActivity(PersonalJobMessageActivity.intent(this.mContext));
                    return;
                case 26:
                    try {
                        // answerId is required as a string. Without it, the comment list does not
                        // open.
                        String answerId = request.getJSONObject("data").getString("answerId");
                        QaCommentListActivity.jumpTo(this.mContext, answerId);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                case 27:
                    try {
                        JSONObject dataJson = request.getJSONObject("data");
                        // categoryId defaults to -1 and categoryName to "" when absent. Only the
                        // data object itself is required.
                        int categoryId = dataJson.optInt("categoryId", -1);
                        String categoryName = dataJson.optString("categoryName");
                        StudyCategoryWrapperActivity.jumpTo(this.mContext, categoryId, categoryName);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                case 28:
                    try {
                        // tabId defaults to 0 when absent. Only the data object is required to
                        // open the question screen.
                        long tabId = request.getJSONObject("data").optLong("tabId");
                        StudyQuestionActivity.jumpTo(this.mContext, tabId);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                case 29:
                    try {
                        JSONObject dataJson = request.getJSONObject("data");
                        // Priority order: a non-empty label opens the tagged ask screen. Otherwise
                        // an expert with a name and a positive id opens the ask-expert screen.
                        // Otherwise the plain ask screen opens. Example: label "" with expert
                        // {name:"n", id:5} builds a BXAskUser with id 5, while the same expert
                        // with id 0 gets the plain screen. The key is "tagID", with a capital ID,
                        // and it defaults to 0.
                        int tagId = dataJson.optInt("tagID", 0);
                        String labelPure = dataJson.optString("labelPure");
                        String label = dataJson.optString("label");
                        JSONObject expertJson = dataJson.optJSONObject("expert");
                        if (!TextUtils.isEmpty(label)) {
                            this.mContext.startActivity(AskActivity.intent(this.mContext, tagId, label, labelPure));
                            return;
                        }
                        // A missing "name" on the expert object counts as empty, so the plain ask
                        // screen opens instead.
                        if (expertJson != null && !TextUtils.isEmpty(expertJson.optString("name"))
                                && expertJson.optLong("id") > 0L) {
                            BXAskUser expert = new BXAskUser();
                            expert.setUserName(expertJson.getString("name"));
                            expert.setUserId(Long.valueOf(expertJson.optLong("id")));
                            this.mContext.startActivity(AskActivity.intent(this.mContext, expert));
                            return;
                        }
                        this.mContext.startActivity(AskActivity.intent(this.mContext));
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                case 30:
                    CanWithDrawActivity.jumpTo(this.mContext);
                    return;
                case 31:
                    CourseRoutes.ExcellentCourseRoutes.postcard().navigation(this.mContext);
                    return;
                case 32:
                    this.mContext.startActivity(new Intent(this.mContext, AccountManagerActivity.class));
                    return;
                case 33:
                    try {
                        // Targets 33 to 36 share one shape. An optional tab from data, 0 when
                        // absent, is passed to the matching order screen. A missing data object
                        // prints a stack trace and opens nothing.
                        int tab = request.getJSONObject("data").optInt("tab");
                        GiftOrderManagerActivity.jumpTo(this.mContext, tab);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                case 34:
                    try {
                        int tab = request.getJSONObject("data").optInt("tab");
                        this.mContext.startActivity(PersonalInsuranceOrderActivity.makeIntent(this.mContext, tab));
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                case 35:
                    try {
                        int tab = request.getJSONObject("data").optInt("tab");
                        this.mContext.startActivity(CarInsuranceOrderActivity.makeIntent(this.mContext, tab));
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                case 36:
                    try {
                        int tab = request.getJSONObject("data").optInt("tab");
                        this.mContext.startActivity(GroupInsuranceOrderActivity.makeIntent(this.mContext, tab));
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                case 37:
                    if (this.mContext != null) {
                        try {
                            // tabId defaults to 0. The route is followed without a context
                            // argument, although the context is still checked for null first.
                            SignInRoutes.NewPosterRoutes.postcard(request.getJSONObject("data").optLong("tabId")).navigation();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                case 38:
                    if (this.mContext != null) {
                        try {
                            // courseId defaults to 0 when absent. Only a missing data object stops
                            // the course detail route.
                            CourseRoutes.CourseDetailRoutes.postcard(request.getJSONObject("data").optLong("courseId")).navigation(this.mContext);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                case 39:
                    if (this.mContext != null) {
                        try {
                            // Builds a poster list from three optional strings, each "" when
                            // absent. It then follows the sign-in main route with null as its
                            // second argument.
                            JSONObject dataJson = request.getJSONObject("data");
                            String qrCode = dataJson.optString("qrCode");
                            String mobile = dataJson.optString("mobile");
                            String name = dataJson.optString("name");
                            BXPosterList posterList = new BXPosterList();
                            posterList.setQrCode(qrCode);
                            posterList.setMobile(mobile);
                            posterList.setUserNameInfo(name);
                            SignInRoutes.SignInMainRoutes.postcard(posterList, null).navigation();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                case 40:
                    if (this.mContext != null) {
                        CourseRoutes.GoodColumnRoutes.postcard().navigation(this.mContext);
                    }
                    return;
                case 41:
                    if (this.mContext != null) {
                        try {
                            JSONObject dataJson = request.getJSONObject("data");
                            // Every share field is optional. Strings default to "" and
                            // miniprogramType to 0. The filled data is shared through
                            // ShareDispatcher on the WeChat channel.
                            MiniProgramData shareMiniProgramParams = new MiniProgramData();
                            shareMiniProgramParams.setWebPageUrl(dataJson.optString("webPageUrl"));
                            shareMiniProgramParams.setMiniprogramType(dataJson.optInt("miniprogramType", 0));
                            shareMiniProgramParams.setUserName(dataJson.optString("userName"));
                            shareMiniProgramParams.setPath(dataJson.optString("path"));
                            shareMiniProgramParams.setTitle(dataJson.optString("title"));
                            shareMiniProgramParams.setDescription(dataJson.optString("description"));
                            shareMiniProgramParams.setImageUrl(dataJson.optString("imageUrl"));
                            ShareDispatcher.Companion.toWeChat().shareMiniProgram(ShareChannel.WECHAT, shareMiniProgramParams);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                case 42:
                    if (this.mContext != null) {
                        // The feedback route is given an empty string argument and followed
                        // without a context.
                        WybxRouter.Feedback.postcard("").navigation();
                    }
                    return;
                case 43:
                    if (this.mContext != null) {
                        // This target and the next build ARouter paths directly instead of using a
                        // typed route holder.
                        ARouter.getInstance().build("/crm/contactManage").navigation();
                    }
                    return;
                case 44:
                    if (this.mContext != null) {
                        ARouter.getInstance().build("/crm/festivalReminder").navigation();
                    }
                    return;
                case 45:
                    if (this.mContext != null) {
                        try {
                            // Each call creates a new WeChat API object and sends a launch request
                            // built from userName, path and miniprogramType. The type defaults to
                            // 0, and the strings default to "".
                            JSONObject dataJson = request.getJSONObject("data");
                            IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this.mContext, "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = dataJson.optString("userName");
                            req.path = dataJson.optString("path");
                            req.miniprogramType = dataJson.optInt("miniprogramType", 0);
                            createWXAPI.sendReq(req);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                case 46:
                    if (this.mContext != null) {
                        // Bridge calls arrive off the main thread, so the request is passed
                        // through RxJava. The work is subscribed on the io scheduler and observed
                        // on the main thread, so the dialog is created and shown on the main
                        // thread. The inner request parameter is the same object as the outer one.
                        Observable.just(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<JSONObject>() {
                            @Override
                            public void call(JSONObject request) {
                                if (request != null) {
                                    try {
                                        JSONObject dataJson = request.getJSONObject("data");
                                        // productDetailUrl is required through getString, and
                                        // without it the dialog is not shown. The other three
                                        // strings default to "" and productId to 0.
                                        TradePromotionFeeDialog promotionFeeDialog = new TradePromotionFeeDialog(JSWebViewBase.this.mContext, dataJson.optString("productName"), dataJson.optString("promotionFeeUrl"), dataJson.optString("recommendDateUrl"), dataJson.getString("productDetailUrl"));
                                        promotionFeeDialog.setProductId(dataJson.optLong("productId"));
                                        promotionFeeDialog.show();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                    return;
                // Reached for target -1, which covers every unrecognised type.
                default:
                    return;
            }
        }
    }
}
