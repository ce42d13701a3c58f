/*
 * Shows the page whose URL is passed to newInstance in a WebView, loading it only once the
 * fragment's view exists and the fragment is visible to the user. prepareView reads the URL and
 * arms the canLoad and urlLoaded flags, and initContent binds and configures the WebView.
 * onViewCreated and setUserVisibleHint both go through loadUrlIfReady, so the first load happens
 * once per prepareView. Every load and in-page link decides again whether the "app" JavaScript
 * bridge is attached. The bridge's "login" request opens VerifyPhoneActivity, and onActivityResult
 * then either reloads the page or asks a parent MakeMoneyFragment to go to its first page.
 */
package com.sollevia.wybx.module.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.javascriptinterface.JSWebViewBase;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.trade.fragment.MakeMoneyFragment;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.WebViewUtils;

public class WebViewFragment extends BaseFragment {
    /**
     * Set in initContent through WebViewFragment_ViewBinding and set to null again in
     * onDestroyView.
     */
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Comes from the "url" argument, and is also the reference that bindBridgeFor passes to
     * WebViewUtils.isAppPage.
     */
    private String pageUrl;
    /**
     * Created once in initWebView, and the same instance is re-added by bindBridgeFor on later
     * loads.
     */
    private JsBridge jsBridge;
    /**
     * True from prepareView until onDestroyView, which bounds the window in which visibility
     * changes may trigger a load.
     */
    private boolean canLoad;
    /**
     * Stops loadUrlIfReady from loading twice when both onViewCreated and setUserVisibleHint
     * report the fragment as visible.
     */
    private boolean urlLoaded;

    private void loadUrl(String url) {

        // A null or empty URL is ignored, so nothing loads and the bridge is left as it was.
        if (!TextUtils.isEmpty(url)) {
            // The bridge is decided before loadUrl so that the new page starts with the right
            // "app" object present or absent.
            bindBridgeFor(url);
            webView.loadUrl(url);
        }
    }

    /**
     * The page bridge "app" is for the app's own pages only: called before a page loads, it puts
     * the bridge back for an own page or a page on the host of this tab's pageUrl, and takes it
     * away for a page of any other host.
     */
    private void bindBridgeFor(String url) {
        if (WebViewUtils.isAppPage(url, pageUrl)) {
            webView.addJavascriptInterface(jsBridge, "app");
        } else {
            webView.removeJavascriptInterface("app");
        }
    }

    private void initWebView() {
        // With no context the method does nothing, which leaves jsBridge null and the WebView on
        // its default client.
        if (context != null) {

            WebViewUtils.generalSetting(context, webView);

            webView.getSettings().setJavaScriptEnabled(true);
            jsBridge = new JsBridge(context);
            // Added here without the host check, because every load made through loadUrl or a link
            // calls bindBridgeFor before the page starts.
            webView.addJavascriptInterface(jsBridge, "app");

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    Log.i("error code", errorCode + "");
                    // Only connection, timeout and host-lookup failures replace the page with the
                    // local error asset, and any other error code leaves the WebView as it is.
                    if (errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                        view.loadUrl("file:///android_asset/error.html");
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Returning true tells the WebView that the app has handled the URL itself,
                    // while false (an empty URL or no context) lets the WebView load it normally.
                    boolean result = false;

                    if (!TextUtils.isEmpty(url) && WebViewFragment.this.context != null) {

                        if (url.contains("nw=1")) {
                            GeneralWebViewInnerActivity.jumpTo(WebViewFragment.this.context, url);
                        } else if (url.startsWith("http://") || url.startsWith("https://")) {
                            bindBridgeFor(url);
                            view.loadUrl(url);
                        } else {
                            // Any other scheme is handed to an installed app through ACTION_VIEW,
                            // and when no app handles it the exception is only printed and the
                            // WebView stays on its current page.
                            try {
                                Uri uri = Uri.parse(url);//打开本机安装的应用处理本条链接
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }

                        // Set for all three branches, so the WebView never follows a non-empty URL
                        // by itself while a context exists.
                        result = true;
                    }

                    return result;
                }
            });

        }
    }

    /**
     * Page-side calls arrive through JSWebViewBase; doGotoView is the only override here with a
     * body, and each other override is empty, so those calls have no effect in this fragment.
     */
    private class JsBridge extends JSWebViewBase {
        protected JsBridge(Context context) {
            super(context);
        }

        @Override
        protected void doAutoPopulateRecipientInfo(String refreshedId) {

        }

        @Override
        protected void doAutoPopulateRecipientInfo() {

        }

        @Override
        protected void doChangeWebViewTitle(String title) {

        }

        @Override
        protected void doCloseView() {

        }

        @Override
        protected void doRequireActionSheet(String actionString) {

        }

        @Override
        protected void doDirectShowActionSheet(String actionString) {

        }

        @Override
        protected void doPerformActionSheet(String json) {

        }

        @Override
        protected void doShowShareItem(String show) {

        }

        @Override
        protected void doShowFavouriteItem(String show) {

        }

        @Override
        protected void doShowNavigationRightButton(String json) {

        }

        @Override
        protected void doHiddenCloseButton() {

        }

        @Override
        protected void doCheckUpdate() {

        }

        @Override
        protected void doShowPersonalInsuranceShare(String show) {

        }

        @Override
        protected void doPay(String arguments) {

        }

        @Override
        protected void doShare(String shareInfo) {

        }

        @Override
        protected void doShareNews(long newsBase, String newsUrl) {

        }

        @Override
        protected void doViewImage(String json) {

        }

        @Override
        protected void doLikeComment(int i) {

        }

        @Override
        protected void doLikeArticle(String json) {

        }

        @Override
        protected void doGotoPrimitiveView(String url) {

        }

        @Override
        protected void doHideQaAnswerButton() {

        }

        @Override
        protected void doShowQaAnswerButton(String redirectUrl) {

        }

        @Override
        protected void doRecordAudio(String callback) {

        }

        @Override
        protected void doGetContactInfo(String callback) {

        }

        @Override
        protected void doGetLocationInfo() {

        }

        @Override
        protected void androidGetPhotoImpl(String callback) {

        }

        @Override
        protected void doSelectAddress() {

        }

        @Override
        protected void doPickRegion() {

        }

        @Override
        protected void doGotoView(String controller) {
            // Only the "login" controller is matched, and any other value falls through with no
            // effect.
            switch (controller) {
                case "login":
                    LogUtils.e(WebViewFragment.this.tag, "js need login");
                    // Request code 1001 is the value that onActivityResult checks before it
                    // reloads the page.
                    VerifyPhoneActivity.jumpToForResult(WebViewFragment.this, 1001);
                    break;
            }
        }

        @Override
        protected void doCommunityLike(String picId) {

        }

        @Override
        protected void doCommunityComment(String picId) {

        }

        @Override
        protected void doCommunityDelete(String picId) {

        }

        @Override
        protected void doCommunityReportAbuse(String picId) {

        }

        @Override
        protected void doBannerJumpToH5(String url) {

        }

        @Override
        protected void doSendRedPacket(String params) {

        }

        @Override
        protected void doFollowHost(String auditUserId) {

        }

        @Override
        protected void doFollowBigStar(String auditUserId) {

        }

        @Override
        protected void doSavePosterImage(String imageInfo) {

        }

        @Override
        protected void androidGetPhotosImpl(String str) {

        }

        @Override
        protected void androidTimeLineLikeSuccessImpl(String str) {

        }

        @Override
        protected void doAddAddress() {

        }

        @Override
        protected void doAddProducts(String str) {

        }

        @Override
        protected void doAnswerByPicText(String str) {

        }

        @Override
        protected void doAnswerByVoice(String str) {

        }

        @Override
        protected void doApplyPolicyInvoice(String str) {

        }

        @Override
        protected void doAudioPlayer(String str) {

        }

        @Override
        protected void doAudioPlayerAction(String str) {

        }

        @Override
        protected void doAudioSeekTo(String str) {

        }

        @Override
        protected void doBackIsCloseWebview(String str) {

        }

        @Override
        protected void doCallCommentBox(String str) {

        }

        @Override
        protected void doCloseCommentBox(String str) {

        }

        @Override
        protected void doGetAllAudioListProgressed(String str) {

        }

        @Override
        protected void doGetAudioPlayerStatus() {

        }

        @Override
        protected void doGetInitialInfo() {

        }

        @Override
        protected void doGetNumberOfSteps(String str) {

        }

        @Override
        protected void doGetSingleAudioProgress() {

        }

        @Override
        protected void doHandleFile(String str) {

        }

        @Override
        protected void doHideNavigationRightButton() {

        }

        @Override
        protected void doInvokeNativeMethod(String str) {

        }

        @Override
        protected void doNeedTextZoom() {

        }

        @Override
        protected void doNotifyVoteAction(String str) {

        }

        @Override
        protected void doPolicyOCR(String str) {

        }

        @Override
        protected void doQuestionFollowNotify(String str) {

        }

        @Override
        protected void doRegisterBackController(String str) {

        }

        @Override
        protected void doRemindOpenLocate(String str) {

        }

        @Override
        protected void doRemindOpenPushIfNeed(String str) {

        }

        @Override
        protected void doSaveVideo(String str) {

        }

        @Override
        protected void doSetDynamicTitlebar(String str) {

        }

        @Override
        protected void doShareWechatImages(String str) {

        }

        @Override
        protected void doShowArticleCommentInput(String str) {

        }

        @Override
        protected void doShowFLWAlterView() {

        }

        @Override
        protected void doShowShareImage(String str) {

        }

        @Override
        protected void doThirdpartyAuthorize(String str) {

        }

        @Override
        protected void doViewImageWithInfo(String str) {

        }
    }

    private void loadUrlIfReady() {
        // Both conditions are needed: canLoad limits loading to the time between prepareView and
        // onDestroyView, and urlLoaded limits it to one load.
        if (canLoad && !urlLoaded) {
            loadUrl(pageUrl);
            // Set even when pageUrl is empty and loadUrl did nothing, so an empty URL is not
            // retried.
            urlLoaded = true;
        }
    }

    /**
     * 创建新的WebViewFragment实例
     *
     * @param url 链接地址
     * @return WebViewFragment
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        // Stored under "url", which is the key that prepareView reads back.
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void prepareView() {
        super.prepareView();

        Bundle bundle = getArguments();
        // Without arguments pageUrl stays null, and loadUrl then skips loading.
        if (bundle != null) {
            this.pageUrl = bundle.getString("url");
        }

        // Reset on each preparation, so a recreated view loads its page again.
        canLoad = true;
        urlLoaded = false;
    }

    @Override
    protected void initContent(View contentView) {
        super.initContent(contentView);

        // Must run before initWebView, which dereferences webView.
        ButterKnife.bind(this, contentView);

        initWebView();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both codes must match: 1001 is the request code from doGotoView, and 1002 is the result
        // code that carries the "isLogin" extra.
        if (resultCode == 1002 && requestCode == 1001) {
            boolean isNeedRefresh = intent.getBooleanExtra("isLogin", false);
            // With isLogin true the page is loaded again directly, bypassing urlLoaded, so it is
            // reloaded even though it was already shown.
            if (isNeedRefresh) {
                LogUtils.e(tag, "before showurl, user id is " + UserUtils.getUserBean().getUserId());
                loadUrl(pageUrl);
            } else {
                LogUtils.e(tag, "no login, finish");
                // The parent is checked by type, so under any other parent a failed login does
                // nothing.
                if (getParentFragment() instanceof MakeMoneyFragment) {
                    ((MakeMoneyFragment) getParentFragment()).moveToFirstPage();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared first, so a later setUserVisibleHint(true) cannot start a load on the WebView
        // that is being destroyed.
        canLoad = false;

        if (webView != null) {
            // Child views are removed before destroy, and the field is set to null so that the
            // null check here does not destroy the WebView twice.
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Nothing is called here, including super, so this fragment puts no entries into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This covers a fragment that is already visible when its view is created, since a
        // visibility hint that arrives earlier may have found canLoad false or the view not yet
        // ready.
        boolean isReadyToLoad = getUserVisibleHint();
        if (isReadyToLoad) {
            loadUrlIfReady();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before prepareView or after onDestroyView find canLoad false and are
        // ignored.
        boolean isReadyToLoad = canLoad && isVisibleToUser;
        if (isReadyToLoad) {
            loadUrlIfReady();
        }
    }
}
