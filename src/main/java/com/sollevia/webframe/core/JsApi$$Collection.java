/*
 * Exposes one object to page JavaScript. Every method is annotated @JavascriptInterface and passes
 * its arguments straight to one of thirty receiver objects, with no parsing or checks. The
 * constructor creates every receiver once with the same IJsApiCore, so all page calls end up at
 * one core. Only androidGetNetworkInfo returns a value to the page; the rest answer, if at all, by
 * calling back into the page later. WebView runs these methods on its bridge thread, not the UI
 * thread.
 */
package com.sollevia.webframe.core;

import android.webkit.JavascriptInterface;

import com.sollevia.web.jsapi.ArticleCommentJsApiReceiver;
import com.sollevia.web.jsapi.ArticleReceiver;
import com.sollevia.web.jsapi.AudioPlayerJsApiReceiver;
import com.sollevia.web.jsapi.BackPushAuthReceiver;
import com.sollevia.web.jsapi.CloseWebviewReceiver;
import com.sollevia.web.jsapi.CommentBoxReceiver;
import com.sollevia.web.jsapi.CommonAddressJsApiReceiver;
import com.sollevia.web.jsapi.CommunityReceiver;
import com.sollevia.web.jsapi.FileLocateReceiver;
import com.sollevia.web.jsapi.FlwAlertJsApiReceiver;
import com.sollevia.web.jsapi.ImageViewReceiver;
import com.sollevia.web.jsapi.ImageViewReceiver2;
import com.sollevia.web.jsapi.LikeCommentReceiver;
import com.sollevia.web.jsapi.MiscJsApiReceiver;
import com.sollevia.web.jsapi.NativeMethodReceiver;
import com.sollevia.web.jsapi.NetworkInfoReceiver;
import com.sollevia.web.jsapi.PhotoAnswerReceiver;
import com.sollevia.web.jsapi.PhotoPayReceiver;
import com.sollevia.web.jsapi.PolicyInvoiceJsApiReceiver;
import com.sollevia.web.jsapi.ProductsJsApiReceiver;
import com.sollevia.web.jsapi.QaJsApiReceiver;
import com.sollevia.web.jsapi.ShareContactReceiver;
import com.sollevia.web.jsapi.ShareImageReceiver;
import com.sollevia.web.jsapi.ShareJsApiReceiver;
import com.sollevia.web.jsapi.StepsOcrReceiver;
import com.sollevia.web.jsapi.TimelineLikeReceiver;
import com.sollevia.web.jsapi.UpdateClipboardReceiver;
import com.sollevia.web.jsapi.ViewShareMediaReceiver;
import com.sollevia.web.jsapi.VoteJsApiReceiver;
import com.sollevia.web.jsapi.WechatImageShareReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

/**
 * 网页里的 JS 接口对象（注册名 app）：收齐 web.jsapi 下所有 JsApi 接收者的 JS 方法，逐个转给对应的接收者
 */
public class JsApi$$Collection {
    /**
     * One final reference per receiver class; each is assigned once in the constructor and used
     * only by the forwarding methods that name it.
     */
    private final ArticleCommentJsApiReceiver articleCommentJsApiReceiver;
    private final ArticleReceiver articleReceiver;
    private final AudioPlayerJsApiReceiver audioPlayerJsApiReceiver;
    private final BackPushAuthReceiver backPushAuthReceiver;
    private final CloseWebviewReceiver closeWebviewReceiver;
    private final CommentBoxReceiver commentBoxReceiver;
    private final CommonAddressJsApiReceiver commonAddressJsApiReceiver;
    private final CommunityReceiver communityReceiver;
    private final FileLocateReceiver fileLocateReceiver;
    private final FlwAlertJsApiReceiver flwAlertJsApiReceiver;
    private final ImageViewReceiver imageViewReceiver;
    private final ImageViewReceiver2 imageViewReceiver2;
    private final LikeCommentReceiver likeCommentReceiver;
    private final MiscJsApiReceiver miscJsApiReceiver;
    private final NativeMethodReceiver nativeMethodReceiver;
    private final NetworkInfoReceiver networkInfoReceiver;
    private final PhotoAnswerReceiver photoAnswerReceiver;
    private final PhotoPayReceiver photoPayReceiver;
    private final PolicyInvoiceJsApiReceiver policyInvoiceJsApiReceiver;
    private final ProductsJsApiReceiver productsJsApiReceiver;
    private final QaJsApiReceiver qaJsApiReceiver;
    private final ShareContactReceiver shareContactReceiver;
    private final ShareImageReceiver shareImageReceiver;
    private final ShareJsApiReceiver shareJsApiReceiver;
    private final StepsOcrReceiver stepsOcrReceiver;
    private final TimelineLikeReceiver timelineLikeReceiver;
    private final UpdateClipboardReceiver updateClipboardReceiver;
    private final ViewShareMediaReceiver viewShareMediaReceiver;
    private final VoteJsApiReceiver voteJsApiReceiver;
    private final WechatImageShareReceiver wechatImageShareReceiver;

    /**
     * All thirty receivers are created up front, even if a page uses only one. Each is handed the
     * same jsApiCore, so whatever core is passed here is shared by all of them.
     */
    public JsApi$$Collection(IJsApiCore jsApiCore) {
        articleCommentJsApiReceiver = new ArticleCommentJsApiReceiver(jsApiCore);
        articleReceiver = new ArticleReceiver(jsApiCore);
        audioPlayerJsApiReceiver = new AudioPlayerJsApiReceiver(jsApiCore);
        backPushAuthReceiver = new BackPushAuthReceiver(jsApiCore);
        closeWebviewReceiver = new CloseWebviewReceiver(jsApiCore);
        commentBoxReceiver = new CommentBoxReceiver(jsApiCore);
        commonAddressJsApiReceiver = new CommonAddressJsApiReceiver(jsApiCore);
        communityReceiver = new CommunityReceiver(jsApiCore);
        fileLocateReceiver = new FileLocateReceiver(jsApiCore);
        flwAlertJsApiReceiver = new FlwAlertJsApiReceiver(jsApiCore);
        imageViewReceiver = new ImageViewReceiver(jsApiCore);
        imageViewReceiver2 = new ImageViewReceiver2(jsApiCore);
        likeCommentReceiver = new LikeCommentReceiver(jsApiCore);
        miscJsApiReceiver = new MiscJsApiReceiver(jsApiCore);
        nativeMethodReceiver = new NativeMethodReceiver(jsApiCore);
        networkInfoReceiver = new NetworkInfoReceiver(jsApiCore);
        photoAnswerReceiver = new PhotoAnswerReceiver(jsApiCore);
        photoPayReceiver = new PhotoPayReceiver(jsApiCore);
        policyInvoiceJsApiReceiver = new PolicyInvoiceJsApiReceiver(jsApiCore);
        productsJsApiReceiver = new ProductsJsApiReceiver(jsApiCore);
        qaJsApiReceiver = new QaJsApiReceiver(jsApiCore);
        shareContactReceiver = new ShareContactReceiver(jsApiCore);
        shareImageReceiver = new ShareImageReceiver(jsApiCore);
        shareJsApiReceiver = new ShareJsApiReceiver(jsApiCore);
        stepsOcrReceiver = new StepsOcrReceiver(jsApiCore);
        timelineLikeReceiver = new TimelineLikeReceiver(jsApiCore);
        updateClipboardReceiver = new UpdateClipboardReceiver(jsApiCore);
        viewShareMediaReceiver = new ViewShareMediaReceiver(jsApiCore);
        voteJsApiReceiver = new VoteJsApiReceiver(jsApiCore);
        wechatImageShareReceiver = new WechatImageShareReceiver(jsApiCore);
    }

    /**
     * The JSON string reaches the article-comment receiver unchanged; this class adds no null
     * check or parsing.
     */
    @JavascriptInterface
    public void androidShowArticleCommentInput(String json) {
        articleCommentJsApiReceiver.androidShowArticleCommentInput(json);
    }

    /**
     * Showing the navigation right button is handled by ArticleReceiver, but hiding it goes to
     * FileLocateReceiver, so the two halves live in different classes.
     */
    @JavascriptInterface
    public void androidShowNavigationRightButton(String jsonStr) {
        articleReceiver.androidShowNavigationRightButton(jsonStr);
    }

    /**
     * Address selection goes to ArticleReceiver, not to CommonAddressJsApiReceiver, which handles
     * only androidAddCommonAddress.
     */
    @JavascriptInterface
    public void androidSelectCommonAddress() {
        articleReceiver.androidSelectCommonAddress();
    }

    /**
     * Takes the post id as a plain string rather than a JSON object.
     */
    @JavascriptInterface
    public void androidLikeArticle(String postId) {
        articleReceiver.androidLikeArticle(postId);
    }

    @JavascriptInterface
    public void androidSavePosterImage(String jsonString) {
        articleReceiver.androidSavePosterImage(jsonString);
    }

    /**
     * This and the next five calls all go to AudioPlayerJsApiReceiver. On the native side,
     * MediaPlayerPresenter_Binding routes the audio events 39001-39006 to MediaPlayerPresenter.
     */
    @JavascriptInterface
    public void androidAudioPlayer(String json) {
        audioPlayerJsApiReceiver.androidAudioPlayer(json);
    }

    @JavascriptInterface
    public void androidAudioPlayerAction(String json) {
        audioPlayerJsApiReceiver.androidAudioPlayerAction(json);
    }

    @JavascriptInterface
    public void androidAudioSeekTo(String json) {
        audioPlayerJsApiReceiver.androidAudioSeekTo(json);
    }

    /**
     * Both no-argument audio queries, this one and androidGetAudioPlayerStatus, return void, so
     * any answer must come back as a separate call into the page.
     */
    @JavascriptInterface
    public void androidGetSingleAudioProgress() {
        audioPlayerJsApiReceiver.androidGetSingleAudioProgress();
    }

    @JavascriptInterface
    public void androidGetAllAudioListProgressed(String json) {
        audioPlayerJsApiReceiver.androidGetAllAudioListProgressed(json);
    }

    @JavascriptInterface
    public void androidGetAudioPlayerStatus() {
        audioPlayerJsApiReceiver.androidGetAudioPlayerStatus();
    }

    /**
     * Back-key control, push reminders and third-party authorization all share
     * BackPushAuthReceiver.
     */
    @JavascriptInterface
    public void androidRegisterBackController(String json) {
        backPushAuthReceiver.androidRegisterBackController(json);
    }

    @JavascriptInterface
    public void androidRemindOpenPushIfNeed(String json) {
        backPushAuthReceiver.androidRemindOpenPushIfNeed(json);
    }

    @JavascriptInterface
    public void androidThirdpartyAuthorize(String json) {
        backPushAuthReceiver.androidThirdpartyAuthorize(json);
    }

    @JavascriptInterface
    public void androidBackIsCloseWebview(String json) {
        closeWebviewReceiver.androidBackIsCloseWebview(json);
    }

    /**
     * Opening and closing the comment box both go to CommentBoxReceiver, each with its own JSON
     * argument.
     */
    @JavascriptInterface
    public void androidCallCommentBox(String json) {
        commentBoxReceiver.androidCallCommentBox(json);
    }

    @JavascriptInterface
    public void androidNotifyCloseCommentBox(String json) {
        commentBoxReceiver.androidNotifyCloseCommentBox(json);
    }

    @JavascriptInterface
    public void androidAddCommonAddress() {
        commonAddressJsApiReceiver.androidAddCommonAddress();
    }

    /**
     * Closing the view is handled by CommunityReceiver, together with the four community actions
     * that follow.
     */
    @JavascriptInterface
    public void androidCloseView() {
        communityReceiver.androidCloseView();
    }

    @JavascriptInterface
    public void androidCommunityComment(String jsonString) {
        communityReceiver.androidCommunityComment(jsonString);
    }

    @JavascriptInterface
    public void androidCommunityDelete(String jsonString) {
        communityReceiver.androidCommunityDelete(jsonString);
    }

    @JavascriptInterface
    public void androidCommunityLike(String jsonString) {
        communityReceiver.androidCommunityLike(jsonString);
    }

    @JavascriptInterface
    public void androidCommunityReportAbuse(String jsonString) {
        communityReceiver.androidCommunityReportAbuse(jsonString);
    }

    @JavascriptInterface
    public void androidHandleFile(String json) {
        fileLocateReceiver.androidHandleFile(json);
    }

    @JavascriptInterface
    public void androidHideNavigationRightButton() {
        fileLocateReceiver.androidHideNavigationRightButton();
    }

    /**
     * The locate reminder lives in FileLocateReceiver, while androidGetLocationInfo is handled by
     * ShareJsApiReceiver.
     */
    @JavascriptInterface
    public void androidRemindOpenLocate(String json) {
        fileLocateReceiver.androidRemindOpenLocate(json);
    }

    @JavascriptInterface
    public void androidShowFLWAlterView() {
        flwAlertJsApiReceiver.androidShowFLWAlterView();
    }

    /**
     * Two image viewers: this JSON form goes to ImageViewReceiver, and androidViewImage with a
     * bare URL goes to ImageViewReceiver2.
     */
    @JavascriptInterface
    public void androidViewImageWithInfo(String json) {
        imageViewReceiver.androidViewImageWithInfo(json);
    }

    @JavascriptInterface
    public void androidViewImage(String imageUrl) {
        imageViewReceiver2.androidViewImage(imageUrl);
    }

    /**
     * The only int parameter here; the WebView bridge converts the page's number before this
     * method runs.
     */
    @JavascriptInterface
    public void androidLikeComment(int pageId) {
        likeCommentReceiver.androidLikeComment(pageId);
    }

    /**
     * MiscJsApiReceiver takes three unrelated calls: video saving, text zoom and initial info.
     */
    @JavascriptInterface
    public void androidSaveVideo(String json) {
        miscJsApiReceiver.androidSaveVideo(json);
    }

    @JavascriptInterface
    public void androidNeedTextZoom() {
        miscJsApiReceiver.androidNeedTextZoom();
    }

    @JavascriptInterface
    public void androidGetInitialInfo() {
        miscJsApiReceiver.androidGetInitialInfo();
    }

    /**
     * A single generic entry point: which native action runs is decided inside
     * NativeMethodReceiver, not here.
     */
    @JavascriptInterface
    public void invokeNativeMethod(String json) {
        nativeMethodReceiver.invokeNativeMethod(json);
    }

    /**
     * The only method with a return value. The string from NetworkInfoReceiver goes straight back
     * to the calling script, which waits for it.
     */
    @JavascriptInterface
    public String androidGetNetworkInfo() {
        return networkInfoReceiver.androidGetNetworkInfo();
    }

    /**
     * Answers by picture and text, by voice, and photo picking all share PhotoAnswerReceiver.
     */
    @JavascriptInterface
    public void androidAnswerByPicText(String json) {
        photoAnswerReceiver.androidAnswerByPicText(json);
    }

    @JavascriptInterface
    public void androidAnswerByVoice(String json) {
        photoAnswerReceiver.androidAnswerByVoice(json);
    }

    @JavascriptInterface
    public void androidGetPhotos(String json) {
        photoAnswerReceiver.androidGetPhotos(json);
    }

    /**
     * Overloaded by argument count: this one-argument form goes to PhotoPayReceiver, while the
     * no-argument form further down goes to ShareContactReceiver.
     */
    @JavascriptInterface
    public void androidAutoPopulateRecipientInfo(String json) {
        photoPayReceiver.androidAutoPopulateRecipientInfo(json);
    }

    @JavascriptInterface
    public void androidPickRegion() {
        photoPayReceiver.androidPickRegion();
    }

    /**
     * Payment requests pass through as a plain string, like every other call, with nothing checked
     * in this class.
     */
    @JavascriptInterface
    public void androidPay(String jsonString) {
        photoPayReceiver.androidPay(jsonString);
    }

    @JavascriptInterface
    public void androidGetPhoto(String params) {
        photoPayReceiver.androidGetPhoto(params);
    }

    @JavascriptInterface
    public void androidApplyPolicyInvoice(String json) {
        policyInvoiceJsApiReceiver.androidApplyPolicyInvoice(json);
    }

    @JavascriptInterface
    public void androidAddProducts(String json) {
        productsJsApiReceiver.androidAddProducts(json);
    }

    /**
     * Five question-and-answer calls go to QaJsApiReceiver, including showing and hiding its
     * answer button.
     */
    @JavascriptInterface
    public void androidFollowBigStar(String json) {
        qaJsApiReceiver.androidFollowBigStar(json);
    }

    @JavascriptInterface
    public void androidDirectShowActionSheet(String json) {
        qaJsApiReceiver.androidDirectShowActionSheet(json);
    }

    @JavascriptInterface
    public void androidShowQaAnswerButton(String json) {
        qaJsApiReceiver.androidShowQaAnswerButton(json);
    }

    @JavascriptInterface
    public void androidHideQaAnswerButton() {
        qaJsApiReceiver.androidHideQaAnswerButton();
    }

    @JavascriptInterface
    public void androidQuestionFollowNotify(String json) {
        qaJsApiReceiver.androidQuestionFollowNotify(json);
    }

    /**
     * Takes two separate arguments, a long id and a title, instead of one JSON string, so the page
     * must pass both.
     */
    @JavascriptInterface
    public void shareNews(long newsId, String title) {
        shareContactReceiver.shareNews(newsId, title);
    }

    @JavascriptInterface
    public void androidShare(String json) {
        shareContactReceiver.androidShare(json);
    }

    @JavascriptInterface
    public void androidGetContactInfo(String json) {
        shareContactReceiver.androidGetContactInfo(json);
    }

    /**
     * The no-argument overload; it reaches ShareContactReceiver, unlike the one-argument form
     * above.
     */
    @JavascriptInterface
    public void androidAutoPopulateRecipientInfo() {
        shareContactReceiver.androidAutoPopulateRecipientInfo();
    }

    @JavascriptInterface
    public void androidGotoView(String json) {
        shareContactReceiver.androidGotoView(json);
    }

    /**
     * Sharing is spread over ShareContactReceiver, ShareImageReceiver, ShareJsApiReceiver,
     * ViewShareMediaReceiver and WechatImageShareReceiver, so the owner of a given share call is
     * found only by its method here.
     */
    @JavascriptInterface
    public void androidShowShareImage(String json) {
        shareImageReceiver.androidShowShareImage(json);
    }

    @JavascriptInterface
    public void androidShowPersonalInsuranceShare(String json) {
        shareJsApiReceiver.androidShowPersonalInsuranceShare(json);
    }

    @JavascriptInterface
    public void androidGetLocationInfo() {
        shareJsApiReceiver.androidGetLocationInfo();
    }

    @JavascriptInterface
    public void androidHiddenCloseButton() {
        shareJsApiReceiver.androidHiddenCloseButton();
    }

    /**
     * Title changes go to ShareJsApiReceiver, while androidSetDynamicTitlebar goes to
     * VoteJsApiReceiver.
     */
    @JavascriptInterface
    public void androidChangeWebViewTitle(String json) {
        shareJsApiReceiver.androidChangeWebViewTitle(json);
    }

    @JavascriptInterface
    public void androidRequireActionSheet(String json) {
        shareJsApiReceiver.androidRequireActionSheet(json);
    }

    @JavascriptInterface
    public void androidPerformActionSheet(String json) {
        shareJsApiReceiver.androidPerformActionSheet(json);
    }

    /**
     * Step counts and policy OCR share StepsOcrReceiver, each with a JSON argument.
     */
    @JavascriptInterface
    public void androidGetNumberOfSteps(String json) {
        stepsOcrReceiver.androidGetNumberOfSteps(json);
    }

    @JavascriptInterface
    public void androidPolicyOCR(String json) {
        stepsOcrReceiver.androidPolicyOCR(json);
    }

    @JavascriptInterface
    public void androidTimeLineLikeSuccess(String json) {
        timelineLikeReceiver.androidTimeLineLikeSuccess(json);
    }

    /**
     * UpdateClipboardReceiver takes update checks, text copying and following a host; the text and
     * the host arrive as plain strings.
     */
    @JavascriptInterface
    public void androidCheckUpdate() {
        updateClipboardReceiver.androidCheckUpdate();
    }

    @JavascriptInterface
    public void androidCopyString(String text) {
        updateClipboardReceiver.androidCopyString(text);
    }

    @JavascriptInterface
    public void androidFollowHost(String host) {
        updateClipboardReceiver.androidFollowHost(host);
    }

    @JavascriptInterface
    public void androidShowShareItem(String shareInfo) {
        viewShareMediaReceiver.androidShowShareItem(shareInfo);
    }

    /**
     * Audio recording goes to ViewShareMediaReceiver, not to the audio player receiver.
     */
    @JavascriptInterface
    public void androidRecordAudio(String jsonString) {
        viewShareMediaReceiver.androidRecordAudio(jsonString);
    }

    @JavascriptInterface
    public void androidGotoPrimitiveView(String primitiveView) {
        viewShareMediaReceiver.androidGotoPrimitiveView(primitiveView);
    }

    /**
     * VoteJsApiReceiver also handles the dynamic title bar call below.
     */
    @JavascriptInterface
    public void androidNotifyVoteAction(String json) {
        voteJsApiReceiver.androidNotifyVoteAction(json);
    }

    @JavascriptInterface
    public void androidSetDynamicTitlebar(String json) {
        voteJsApiReceiver.androidSetDynamicTitlebar(json);
    }

    /**
     * A new JS method needs three things here: a receiver field, its creation in the constructor,
     * and a forwarding method like this one.
     */
    @JavascriptInterface
    public void androidShareWechatImages(String json) {
        wechatImageShareReceiver.androidShareWechatImages(json);
    }
}
