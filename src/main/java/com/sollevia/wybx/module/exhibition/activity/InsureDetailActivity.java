/*
 * Shows a gift product's detail page in a WebView built at runtime, and lets the user present or
 * insure the product after their score is checked against its price. Launch helpers put the
 * product and a source code into the intent. readIntent turns that code into from (0, 1 or 2),
 * which initView uses to choose the bottom buttons before loading the product's detail URL.
 * WebView callbacks and score refreshes from StandingControl reach the views as DetailHandler
 * messages, and login results come back through onActivityResult. A button click stores
 * pendingAction and asks for the score; the score callback then uses that action in
 * handleUserScore and clears it.
 */
package com.sollevia.wybx.module.exhibition.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.AppSettingsDialog;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.StandingRefreshListener;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.StandingControl;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.WebViewUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.ExposureReporter;

import java.lang.ref.WeakReference;
import java.util.List;

@Route(path = "/wybx/insureDetail")
public class InsureDetailActivity extends BaseActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, StandingRefreshListener {

    public static final String TAG = InsureDetailActivity.class.getSimpleName();
    @BindView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @BindView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @BindView(R.id.layout_help)
    LinearLayout layoutHelp;
    @BindView(R.id.layout_webview_container)
    LinearLayout layoutWebviewContainer;
    @BindView(R.id.btn_present)
    Button btnPresent;
    @BindView(R.id.btn_insure)
    Button btnInsure;
    @BindView(R.id.divider_between_btn)
    View dividerBetweenBtn;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.pb_webview_progress)
    ProgressBar pbWebviewProgress;
    @BindView(R.id.layout_buttons)
    LinearLayout layoutButtons;

    /**
     * Values sent as the key_from extra; readIntent maps FROM_H5, FROM_H5_PUSH and FROM_CRM to
     * from values 0, 1 and 2.
     */
    private static final int FROM_H5 = 101;

    private static final int FROM_H5_PUSH = 102;

    private static final int FROM_CRM = 103;

    /**
     * Message what codes for DetailHandler. The request codes below are a separate set of numbers,
     * used only with onActivityResult.
     */
    private final static int UPDATE_PROGRESS = 0x268;
    private final static int UPDATE_TITLE = 1001;
    private final static int SHOW_BOTTOM_BUTTON = 1002;
    private final static int HIDE_BOTTOM_BUTTON = 1003;
    private final static int LOAD_PAGE_ERROR = 535;
    private final static int LOAD_PAGE_FINISH = 536;
    private static final int ON_USER_SCORE_REFRESHED = 700;

    /**
     * Login request codes: a result for the JS login reloads the page, and a result for the score
     * login retries fetchUserScore. RESULT_LOGIN_ACTIVITY is the result code that onActivityResult
     * checks for.
     */
    private static final int REQUEST_CODE_LOGIN_FROM_JS = 1001;
    private static final int REQUEST_CODE_LOGIN_FOR_SCORE = 2001;
    private static final int RESULT_LOGIN_ACTIVITY = 1002;
    private static final int REQUEST_CODE_CALL_PHONE = 7;

    /**
     * Created in initWebView rather than bound from the layout. It is set to null after onDestroy
     * tears it down.
     */
    private WebView webView;
    private Activity activity;
    /**
     * Read from the intent. A null or sold-out product disables both buttons and skips loading the
     * page.
     */
    private BXInsureProduct product;
    /**
     * Set only for the CRM source and passed along with the insure URL; it stays null for other
     * sources.
     */
    private String crmInfo;
    /**
     * 0 for FROM_H5 or for a missing or unknown source, 1 for FROM_H5_PUSH, 2 for FROM_CRM.
     */
    private int from = 0;
    /**
     * The full tel: URL from the page, kept in a field so callPhone can still use it when it is
     * rerun after the permission is granted.
     */
    private String phoneNumber;
    private DetailHandler handler;
    /**
     * Holds "present" or "insure" from a button click until the score arrives. While it is null,
     * any score refresh is ignored.
     */
    private String pendingAction;


    /**
     * 从push跳转到详情
     */
    public static void jumpToFromPush(Context context, BXInsureProduct _product) {
        // Sends FROM_H5, the same source value as jumpTo, and adds NEW_TASK so that a context that
        // is not an activity can start the screen.
        Intent intent = new Intent(context, InsureDetailActivity.class);
        intent.putExtra("key_from", FROM_H5);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_insure_product", _product);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 从文章跳转到详情
     *
     * @param id      产品id
     * @param detailUrl 详情URL
     * @param isSoldOut 是否下架
     */
    public static void articleJumpTo(Context context, long id, String detailUrl, boolean isSoldOut) {
        Intent intent = new Intent(context, InsureDetailActivity.class);
        intent.putExtra("key_from", FROM_H5_PUSH);
        // Builds a product holding only the id, detail URL and sold-out flag. FROM_H5_PUSH later
        // makes initView hide the insure button.
        BXInsureProduct product = new BXInsureProduct();
        product.setId(id);
        product.setDetailUrl(detailUrl);
        product.setIsSoldOut(isSoldOut);

        Bundle bundle = new Bundle();
        bundle.putSerializable("key_insure_product", product);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 跳转到详情
     */
    public static void jumpTo(Context context, BXInsureProduct _product) {
        Intent intent = new Intent(context, InsureDetailActivity.class);
        intent.putExtra("key_from", FROM_H5);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_insure_product", _product);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * CRM跳转
     */
    public static void crmJumpTo(Context context, BXInsureProduct _product, String _crmInfo) {
        Intent intent = new Intent(context, InsureDetailActivity.class);
        intent.putExtra("key_from", FROM_CRM);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_insure_product", _product);
        // Stored under "crm". readIntent reads it only when key_from is FROM_CRM.
        bundle.putString("crm", _crmInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void readIntent() {
        Intent intent = getIntent();

        // A missing or unknown key_from leaves from at 0, but the product is still read.
        if (intent != null) {
            switch (intent.getIntExtra("key_from", -1)) {
                case FROM_H5:
                    from = 0;
                    break;
                case FROM_H5_PUSH:
                    from = 1;
                    break;
                case FROM_CRM:
                    from = 2;
                    crmInfo = intent.getStringExtra("crm");
                    break;
            }

            product = (BXInsureProduct) intent.getSerializableExtra("key_insure_product");
        }
    }

    /**
     * Passes the code straight through; updateErrorLayout maps each code to an error type.
     */
    private void showErrorLayout(int hide_mViewpager_loadpage) {
        updateErrorLayout(hide_mViewpager_loadpage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume asks for a fresh score. With no pendingAction, handleUserScore ignores the
        // result.
        StandingControl.getInstance().refreshUserScoreManual();

        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        // initView reads from and product, which readIntent fills here. The handler is created on
        // the calling thread, and every sendMessage call posts through it.
        activity = this;
        handler = new DetailHandler(this);

        readIntent();

        // Registers this screen for the score updates delivered to onRefreshStanding; onDestroy
        // removes the registration.
        StandingControl.getInstance().addStandingCallback(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Takes the WebView out of its container before destroying it.
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }

            webView.removeAllViews();
            webView.destroy();
        }

        webView = null;

        StandingControl.getInstance().removeStandingCallback(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insure_detail;
    }

    @Override
    public void initView() {
        // initWebView has to run first, because it creates the webView that loadDetailUrl uses
        // below.
        initWebView();
        // Codes 0 and 1 both set error type 3 in updateErrorLayout.
        showErrorLayout(0);

        layoutBackArrow.setOnClickListener(this);
        tvTitleSimple.setText(getResources().getString(R.string.gift_detail));

        layoutHelp.setVisibility(View.VISIBLE);
        layoutHelp.setOnClickListener(this);

        // 根据打开来源显示不同的按钮
        switch (from) {
            // Sources 0 and 2 show both buttons with the divider between them; source 1 shows only
            // the present button. Any other value leaves the layout defaults.
            case 0:
            case 2: // CRM
                btnPresent.setVisibility(View.VISIBLE);
                btnPresent.setOnClickListener(this);

                btnInsure.setVisibility(View.VISIBLE);
                btnInsure.setOnClickListener(this);

                dividerBetweenBtn.setVisibility(View.VISIBLE);
                break;

            case 1: // 从文章
                btnPresent.setVisibility(View.VISIBLE);
                btnPresent.setOnClickListener(this);

                btnInsure.setVisibility(View.GONE);

                dividerBetweenBtn.setVisibility(View.GONE);
                break;
        }

        //如果产品无效或已下架，则禁用按钮
        if (product == null || product.getIsSoldOut()) {
            // With both flags off, onClick never receives these buttons, so no score fetch starts
            // for a missing or sold-out product.
            btnPresent.setClickable(false);
            btnPresent.setEnabled(false);
            btnInsure.setClickable(false);
            btnInsure.setEnabled(false);
        }

        showErrorLayout(1);

        // Without a product, nothing loads and the WebView stays blank.
        if (product != null) {
            loadDetailUrl();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Score login: success fetches the score again for the stored action, and a declined login
        // drops the action.
        if (requestCode == REQUEST_CODE_LOGIN_FOR_SCORE) {
            if (resultCode == RESULT_LOGIN_ACTIVITY) {
                if (data.getBooleanExtra("isLogin", false)) {
                    fetchUserScore();
                } else {
                    pendingAction = null;
                }
            }
        } else if (resultCode == RESULT_LOGIN_ACTIVITY) {
            if (data.getBooleanExtra("isLogin", false)) {

                LogUtils.e(TAG, "before showurl, user id is " + UserBeanUtils.getUserBean().getUserId());
                loadDetailUrl();
            } else {
                LogUtils.e(TAG, "no login, finish");
                finish();
            }
        }

        // Runs for every result, so the progress dialog shown by fetchUserScore does not stay up
        // after a login round trip.
        dismissProgressDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                finish();
                break;
            case R.id.layout_help:
                String uri = "http://app.company.example/view/gem/coupon_index.html";
                BxsScheme.bxsSchemeJump(this, uri);
                break;
            case R.id.btn_present:
                // The action is stored first because the score comes back later, through
                // onRefreshStanding.
                pendingAction = "present";
                fetchUserScore();
                break;
            case R.id.btn_insure:
                pendingAction = "insure";
                fetchUserScore();
                break;
        }
    }

    /**
     * Every update from the WebView or the score callbacks goes through DetailHandler, so views
     * change only on the handler's thread. A null obj leaves the message field unset.
     */
    private void sendMessage(int what, Object obj) {
        Message mes = handler.obtainMessage();
        mes.what = what;

        if (obj != null) {
            mes.obj = obj;
        }

        mes.sendToTarget();
    }

    /**
     * Example: with price 500 and score 800, "insure" opens the insure URL with crmInfo. With
     * score 300, the lack-of-score alert is shown with 300 and 500. Equal values pass the check.
     */
    private void handleUserScore(Long userScore) {
        if (pendingAction == null) {
            return;
        }

        // Missing data cancels the action instead of keeping it for the next refresh.
        if (product == null || product.getPrice() == null || userScore == null) {
            pendingAction = null;
            return;
        }

        switch (pendingAction) {
            case "insure":
                if (product.getPrice() <= userScore) {
                    // A null insure URL makes the click do nothing, but the action is still
                    // cleared below.
                    if (product.getInsureUrl() != null)
                        WebRoutes.CommonWebRoutes.postcardWithCrmInfo(product.getInsureUrl(), crmInfo).navigation(this);

                } else {
                    //积分不足
                    ExposureReporter.noEnoughScoreAlert(activity, getResources().getString(R.string.lack_of_score),
                            getResources().getString(R.string.no_enough_score_to_insure, userScore, product.getPrice()));

                }

                break;

            case "present":
                if (product.getPrice() <= userScore) { // 满足条件
                    GiftPresentActivity.popUp(activity, product, userScore);
                } else {
                    ExposureReporter.noEnoughScoreAlert(activity, getResources().getString(R.string.lack_of_score),
                            getResources().getString(R.string.no_enough_score_to_present, userScore, product.getPrice()));

                }
                break;
        }

        // Cleared on every path after the first check, so one click leads to at most one
        // navigation or alert.
        pendingAction = null;
    }

    /**
     * 初始化 WebView
     */
    private void initWebView() {
        webView = new WebView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        layoutWebviewContainer.removeAllViews();
        layoutWebviewContainer.addView(webView);

        WebViewUtils.generalSetting(this, webView, UserBeanUtils.getUserBean());
        // Page scripts call DetailJavaScriptInterface as window.app.
        webView.addJavascriptInterface(new DetailJavaScriptInterface(), "app");

        // 在js中调用window.alert所需要的设置
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirms at once and returns true, so alert() does not block the page and no
                // dialog appears.
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress value is posted instead of set here; DetailHandler hides the bar at
                // 100.
                sendMessage(UPDATE_PROGRESS, newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.e(TAG, "h5 title is " + title);
                sendMessage(UPDATE_TITLE, title);

                // A page whose title is this error text also hides the bottom buttons.
                if ("出错了".equals(title)) {
                    sendMessage(HIDE_BOTTOM_BUTTON, null);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.e(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.e(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                LogUtils.i("error code", "" + errorCode);
                // These are WebViewClient.ERROR_HOST_LOOKUP, ERROR_CONNECT and ERROR_TIMEOUT, and
                // they swap in the bundled error page. Every error, whether one of these or not,
                // hides the buttons.
                if (errorCode == -2 || errorCode == -6 || errorCode == -8) {
                    view.loadUrl("file:///android_asset/error.html");
                }

                sendMessage(HIDE_BOTTOM_BUTTON, null);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误时取消加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Checks run in this order. Only a tel: link dials, and the whole URL is kept as the
                // dial target.
                if (url.startsWith("tel:") || url.startsWith("TEL:")) {
                    phoneNumber = url;
                    callPhone();
                } else if (url.contains("nw=1")) {
                    BxsScheme.bxsSchemeJump(activity, url);
                } else {
                    if (url.contains("ob=1")) { // 跳转到外部浏览器
                        startBrowsableView(Uri.parse(url));
                    } else if (url.contains("sms:")) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            LogUtils.e(e);
                        }
                    } else if (url.startsWith("http://") || url.startsWith("https://")) {
                        // Only plain web links stay in this WebView; any other scheme goes to an
                        // outside app below.
                        view.loadUrl(url);
                    } else {
                        startBrowsableView(Uri.parse(url));
                    }
                }

                // Always returns true, so the WebView never follows a link by itself; in-page
                // navigation happens only through the loadUrl call above.
                return true;
            }
        });

    }

    /**
     * Clearing the component and selector leaves the intent to be resolved only by ACTION_VIEW
     * plus the BROWSABLE category. If no app matches, the exception is logged and nothing opens.
     */
    private void startBrowsableView(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e(e);
        }
    }

    /**
     * 修改错误页
     */
    private void updateErrorLayout(int what) {
        // Returns early for a call made after the view fields have been unbound.
        if (errorLayout == null)
            return;

        // Codes 0, 1 and 3 set type 3, code 2 sets type 1, and code 4 sets type 0; any other code
        // leaves the layout unchanged.
        switch (what) {
            case 0:
            case 1:
            case 3:
                errorLayout.setErrorType(3);
                break;
            case 2:
                errorLayout.setErrorType(1);
                break;
            case 4:
                errorLayout.setErrorType(0);
                break;
        }
    }


    /**
     * Static with a weak reference, so queued messages do not keep the activity alive. Messages
     * for an activity that is finishing or has been collected are dropped.
     */
    private static class DetailHandler extends Handler {
        private final WeakReference<InsureDetailActivity> activityRef;

        public DetailHandler(InsureDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            InsureDetailActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing())
                return;

            super.handleMessage(msg);

            switch (msg.what) {
                case UPDATE_PROGRESS:
                    if (msg.obj == null)
                        return;

                    int progress = (int) msg.obj;
                    // For example, 45 shows the bar at 45. At 100 the bar becomes INVISIBLE, so it
                    // keeps its space in the layout.
                    if (progress == 100) {
                        activity.pbWebviewProgress.setVisibility(View.INVISIBLE);
                    } else {
                        activity.pbWebviewProgress.setVisibility(View.VISIBLE);
                        activity.pbWebviewProgress.setProgress(progress);
                    }
                    break;

                case UPDATE_TITLE:
                    String title = (String) msg.obj;
                    activity.tvTitleSimple.setText(title);
                    break;

                case LOAD_PAGE_FINISH:
                    activity.showErrorLayout(3);
                    break;
                case LOAD_PAGE_ERROR:
                    activity.showErrorLayout(2);
                    break;
                case SHOW_BOTTOM_BUTTON:
                    activity.layoutButtons.setVisibility(View.VISIBLE);
                    break;
                case HIDE_BOTTOM_BUTTON:
                    activity.layoutButtons.setVisibility(View.GONE);
                    break;
                case ON_USER_SCORE_REFRESHED:
                    // A null score casts without error, and handleUserScore then cancels the
                    // action. An object of another type is logged, and the action stays pending.
                    Long score;

                    try {
                        score = (Long) msg.obj;
                    } catch (ClassCastException e) {
                        LogUtils.e(e);
                        return;
                    }

                    activity.handleUserScore(score);

                    break;
            }
        }
    }

    /**
     * An inner class, not a static one, so it can reach the activity field. Its methods are called
     * from page JavaScript.
     */
    private class DetailJavaScriptInterface {
        /**
         * 处理产品详情页中的跳转
         */
        @JavascriptInterface
        public void androidGotoView(String method) {
            // Only "login" does anything; other strings are ignored. The login result returns to
            // onActivityResult under REQUEST_CODE_LOGIN_FROM_JS.
            switch (method) {
                case "login":
                    LogUtils.e(TAG, "js need login");
                    LoginRouter.LoginRoute.postcard().navigation(activity, REQUEST_CODE_LOGIN_FROM_JS);
                    break;
            }
        }
    }

    /**
     * 异步获取用户积分
     */
    private void fetchUserScore() {
        // Both checks keep the progress dialog from showing when there is nothing to act on.
        if (product == null) {
            return;
        }

        if (pendingAction == null) {
            return;
        }

        // The score arrives later through onRefreshStanding, which also dismisses the dialog.
        // jumpToLogin is passed as a callback.
        StandingControl.getInstance().getUserLeftScore(this, true, () -> jumpToLogin());
        showProgressDialog(this);
    }

    /**
     * 调起手机拨号
     */
    @AfterPermissionGranted(REQUEST_CODE_CALL_PHONE)
    private void callPhone() {
        // Without the permission, this requests it; the annotation makes EasyPermissions call this
        // method again after a grant, reusing phoneNumber.
        if (hasCallPermission()) {
            if (!TextUtils.isEmpty(phoneNumber)) {
                // The whole tel: URL becomes the dial data, so the dialer opens with the number
                // filled in. An empty phoneNumber does nothing.
                Uri uri = Uri.parse(phoneNumber);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(uri);
                startActivity(intent);
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission_phone), REQUEST_CODE_CALL_PHONE, Manifest.permission.CALL_PHONE);
        }
    }

    /**
     * 检查拨号权限
     * @return boolean
     */
    private boolean hasCallPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE);
    }

    /**
     * 跳转到登录页
     */
    private void jumpToLogin() {
        // The result comes back to onActivityResult under REQUEST_CODE_LOGIN_FOR_SCORE.
        LoginRouter.LoginRoute.postcard().navigation(this, REQUEST_CODE_LOGIN_FOR_SCORE);
    }

    private void loadDetailUrl() {
        String detailUrl = product.getDetailUrl();
        // A null or empty detail URL leaves the WebView as it is.
        if (!TextUtils.isEmpty(detailUrl)) {
            webView.loadUrl(detailUrl);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page and session that onResume started, under the same TAG.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the results to EasyPermissions, which calls the callbacks below and reruns
        // callPhone on a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtils.d(TAG, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        LogUtils.d(TAG, "onRationaleDenied:" + requestCode);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        LogUtils.d(TAG, "onPermissionsGranted:" + requestCode + ":" + list.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // This check opens the settings dialog only when a permission has been refused
        // permanently; an ordinary denial is only logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // 用户点了拒绝并且勾选“在也不询问”,弹系统弹框引导进设置页面打开权限

            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRefreshStanding(Long userScore) {
        // The dialog is dismissed whether or not an action is pending; the score is then posted,
        // so handleUserScore runs on the handler's thread.
        dismissProgressDialog();
        sendMessage(ON_USER_SCORE_REFRESHED, userScore);
    }
}
