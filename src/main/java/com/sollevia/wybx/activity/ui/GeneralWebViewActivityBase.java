/*
 * Hosts an H5 page in a WebView built at runtime and connects it to native features. Page
 * JavaScript calls methods of CommonJavaScriptInterface, registered as "app", and native code
 * replies by loading "javascript:androidHandler.…(json)" URLs. Bridge methods run on a WebView
 * background thread, so view work is posted as MyHandler codes and applied on the handler's
 * looper. Share, favourite, contact, payment, photo upload, region, recording and follow flows
 * keep their state in fields between the page's request, an activity result or network callback,
 * and the final reply. Subclasses decide how another H5 page or the claim link opens.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.service.planbook.IPlanbookService;
import com.sollevia.bxs.service.user.RxIUploadFileService;
import com.sollevia.bxs.service.videolive.RxIVideoLiveService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.InsuranceClassification.InsuranceClassificationActivity;
import com.sollevia.wybx.activity.ui.audiorecorder.AudioRecorderActivity;
import com.sollevia.wybx.activity.ui.customer.CustomJump;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.commonlib.ui.actionsheet.ActionSheet;
import com.sollevia.wybx.event.ShareSucceedEvent;
import com.sollevia.wybx.event.WXPayCompleteEvent;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.web.bean.CrmInfoBean;
import com.sollevia.wybx.model.PlanbookFavouriteModel;
import com.sollevia.wybx.module.customer.activity.CustomerBriefIntroActivity;
import com.sollevia.wybx.module.exhibition.activity.GiftActivity;
import com.sollevia.wybx.module.exhibition.activity.InsureDetailActivity;
import com.sollevia.wybx.module.livevideo.activity.LiveAudienceActivity;
import com.sollevia.wybx.module.me.activity.RechargeActivity;
import com.sollevia.wybx.module.study.activity.AudioDetailActivity;
import com.sollevia.bigcontent.study.activity.seriesdetail.MvpSeriesDetailActivity;
import com.sollevia.wybx.net.CommonApi;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.dialog.CustomerAddressDialog;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.ui.showshare.ShowShare;
import com.sollevia.wybx.utils.DBUtil;
import com.sollevia.wybx.utils.ImageUtils;
import com.sollevia.wybx.utils.PhotoHelper;
import com.sollevia.wybx.utils.ShareUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.WebViewUtils;
import com.sollevia.module.utils.alipay.AliPayManager;
import com.sollevia.module.utils.alipay.PayResult;
import com.sollevia.util.log.LogUtils;
import com.sollevia.module.utils.wxpay.WxPayUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class GeneralWebViewActivityBase extends BaseSwipeBackActivity {
    /**
     * Also used as the page name reported to MobclickAgent in onResume and onPause, so subclasses
     * report under this base class's simple name.
     */
    public static final String TAG = GeneralWebViewActivityBase.class.getSimpleName();
    /**
     * Set to this in initConfig and used as the Context by bridge methods, dialogs and network
     * callbacks. It is null until initConfig runs, so no bridge call or callback may arrive
     * earlier.
     */
    Activity activity;
    /**
     * Built in initWebView instead of coming from the layout, and set to null in onDestroy.
     * loadPageUrl and onPause use it without a null check, so they may only run between those two
     * points.
     */
    protected WebView webView;
    /**
     * The views below are bound from the layout given by getLayoutId. setTitleText, updateProgress
     * and the visibility helpers catch NullPointerException in case a view was not bound.
     */
    @InjectView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @InjectView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @InjectView(R.id.layout_share_item)
    RelativeLayout layoutShareItem;
    @InjectView(R.id.iv_collection)
    ImageView ivCollection;
    @InjectView(R.id.layout_favourite_item)
    RelativeLayout layoutFavouriteItem;
    @InjectView(R.id.layout_share_and_collection)
    LinearLayout layoutShareAndCollection;
    @InjectView(R.id.layout_text_right)
    RelativeLayout layoutTextRight;
    @InjectView(R.id.tv_text_right)
    TextView tvTextRight;
    @InjectView(R.id.iv_icon_right)
    ImageView ivIconRight;
    @InjectView(R.id.layout_detail_container)
    LinearLayout layoutDetailContainer;
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    @InjectView(R.id.pg_webview_progress)
    ProgressBar pbWebviewProgress;
    /**
     * The page from the intent extra "url". initData loads it, a successful login from
     * androidGotoView("login") loads it again, and bindBridgeFor passes it to
     * WebViewUtils.isAppPage as the reference for every later page.
     */
    private String url;
    /**
     * One instance, created in initWebView, is used every time the "app" bridge is added back, so
     * state such as crmType lives on the outer activity rather than here.
     */
    private CommonJavaScriptInterface javaScriptInterface;

    /**
     * Set by choosePhotoSource from the page's isSecret value and sent with every upload until the
     * page asks for another photo.
     */
    private boolean secret;                 //是否私有
    /**
     * Folder name from the page's photo request; passed to the upload service with secret for each
     * upload.
     */
    private String folderName;              //上传图片存放的文件夹名

    /**
     * Raw JSON text from the intent extra "crm". putCrmIntoJs parses it as CrmInfoBean, and the
     * bridge treats null, the empty string and the text "null" as no data, so in those cases the
     * page gets no contact reply.
     */
    String crm;                        //携带crm信息
    /**
     * Type label written into the contact JSON. androidGetContactInfo and the one-argument
     * androidAutoPopulateRecipientInfo take it from the page, the no-argument overload sets
     * "recipient", and putCrmIntoJs also falls back to "recipient" when it is null.
     */
    String crmType;
    /**
     * Only the value "order" matters: initView then hides the share and favourite group and shows
     * the claim text button instead.
     */
    private String from;               //判断标识，可能为order
    /**
     * From the intent extra "claim_url"; the claim button does nothing while it is null.
     */
    String claimUrl;                   //理赔链接

    /**
     * Mirrors the page's favourite state. A click calls setFavourite when false and delFavourite
     * when true, and the value only flips when the server call succeeds, in the
     * SET_FAVOURITE_SUCCEED or SET_UNFAVOURITE_SUCCEED handler case.
     */
    boolean favourite = false;     //是否被收藏了

    /**
     * When true the share button stays visible even with no shareInfo, and a click asks the page
     * to prepare the info and send it back through androidShare. onPageStarted clears shareInfo
     * but does not reset this flag.
     */
    boolean asyncShare = false;        //先不给完整的share info，之后才给
    /**
     * Set from androidShowShareItem or androidShare through the handler and cleared at every
     * onPageStarted, so each page has to announce its own share info.
     */
    BXShareInfo shareInfo;                  //share info from H5
    /**
     * Non-null only while the current page has announced a planbook. It both shows the favourite
     * button and is the id sent to the favourite services.
     */
    String planbookUuid;                   //计划书的uuid
    /**
     * Created in initConfig; every sendHandlerMessage goes through it, so no WebView or bridge
     * callback may fire before initConfig has run.
     */
    private GeneralWebViewActivityBase.MyHandler handler;
    /**
     * Set on a favourite click and cleared by both onError and onResponse of the running favourite
     * call, so only one call is in flight at a time.
     */
    boolean favouriteBusy;                  //收藏请求进行中，不要重复点击

    /**
     * Shared by the async share click and by uploadBitmap. DISMISS_JY, sent first by most bridge
     * methods, and dismissProgressDialog close whichever of the two is showing.
     */
    protected CustomProgressDialog progressDialog;//jy的

    /**
     * Only written through setLoadingState, which also updates errorLayout to match.
     */
    private LoadingState loadingState = LoadingState.UNPREPARED;

    /**
     * Crop size from the page's photo request. A 0 in either one means no crop: the picked image
     * is then scaled to 1000 px on its longer side in processPickedImage instead of being cropped
     * to this size.
     */
    private int cropWidth = 0;
    private int cropHeight = 0;

    /**
     * File the camera writes to, returned by takePhoto when the page or the action sheet chooses
     * the camera. Request code 1 in onActivityResult reads it back; for a gallery pick it is set
     * from the resolved path.
     */
    File photoFile;

    /**
     * Last prepared image, kept in a field so that after a login started with request code 110
     * onActivityResult can upload the same bitmap again.
     */
    private Bitmap bitmap;                      //压缩过后的bitmap

    /**
     * Set in the upload's onStart and onSucceed and only used for logging.
     */
    long uploadStartTime;
    long uploadEndTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_webview;
    }

    /**
     * Opens another H5 page. It is called for links that carry "nw=1", with this screen's crm, and
     * from bannerJumpToH5 with a null crm.
     */
    protected abstract void openH5Page(Context activity, String urlString, String crm);

    /**
     * Missing extras, or a null intent, leave the fields null; a null url then reaches loadPageUrl
     * and webView.loadUrl unchanged.
     */
    protected void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            crm = intent.getStringExtra("crm");
            from = intent.getStringExtra("from");
            claimUrl = intent.getStringExtra("claim_url");
        }
    }

    /**
     * Every native-to-page call in this class goes through here. JavaScript URLs skip
     * bindBridgeFor, so running a callback leaves the bridge as the current page has it; any other
     * URL has its bridge state set before loadUrl, because an interface added with
     * addJavascriptInterface only becomes visible to a page after that page loads.
     */
    protected void loadPageUrl(String urlString) {
        if (urlString != null && !urlString.startsWith("javascript:")) {
            bindBridgeFor(urlString);
        }
        webView.loadUrl(urlString);
    }

    /**
     * The page bridge "app" is for the app's own pages only: called before a page loads in this
     * WebView, it puts the bridge back for an own page or a page on the host of the url this screen
     * was opened with, and takes it away for a page of any other host, which then finds no "app"
     * object.
     */
    private void bindBridgeFor(String pageUrl) {
        if (WebViewUtils.isAppPage(pageUrl, url)) {
            webView.addJavascriptInterface(javaScriptInterface, "app");
        } else {
            webView.removeJavascriptInterface("app");
        }
    }

    /**
     * A null title clears the text instead of leaving the previous one; the catch covers a title
     * view that was not bound.
     */
    protected void setTitleText(String title) {
        try {
            if (title != null) {
                tvTitleSimple.setText(title);
            } else {
                tvTitleSimple.setText("");
            }
        } catch (NullPointerException e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * Called on every onResume, including the first, so the page is told each time this screen
     * comes back to the front.
     */
    protected void callJsBackToInputPage() {
        loadPageUrl("javascript:androidHandler.jsOnBackToInputPage()");
    }

    /**
     * crmJsonStr is spliced into the URL unquoted, so it must be a JSON object literal such as the
     * output of putCrmIntoJs; null sends nothing.
     */
    protected void callJsUpdateContactInfo(String crmJsonStr) {
        if (crmJsonStr != null) {
            loadPageUrl("javascript:androidHandler.jsUpdateContactInfo(" + crmJsonStr + ")");
        }
    }

    /**
     * Called only by the claim button, and only when claimUrl is non-null.
     */
    protected abstract void openClaimUrl(String claimUrl);

    /**
     * Order matters here: activity and handler must exist before any message is posted, and
     * readIntentExtras must fill url and from before initView and initData read them. The EventBus
     * registration made here is removed in onDestroy.
     */
    @Override
    protected void initConfig() {
        super.initConfig();
        activity = this;
        handler = new GeneralWebViewActivityBase.MyHandler(this);
        readIntentExtras();
        // Both start empty, and asyncShare starts false, so the visibility helpers in initView
        // hide the share and favourite buttons until a page announces them.
        shareInfo = null;
        planbookUuid = null;

        //注册事件
        EventBus.getDefault().register(this);
    }

    //---------------------------- js call android ------------------------------------
    class CommonJavaScriptInterface {
        //点击先赠后购中调用的回调
        @JavascriptInterface
        public void complimentaryWithText(long productId){
            // Only posts DISMISS_JY, closing any progress dialog that is showing.
            sendHandlerMessage(MyHandler.DISMISS_JY, null);

        }

        //android跳转到相应页面
        @JavascriptInterface
        public void androidGotoView(String name) {
            // Bridge methods run on a WebView background thread, so this and most others first
            // post DISMISS_JY, closing any progress dialog left open by a share click or an
            // upload, before doing their own work.
            sendHandlerMessage(MyHandler.DISMISS_JY, null);

            // An unknown name does nothing. For "login" the request code 1001 is what
            // onActivityResult checks, together with result code 1002, to reload the page after a
            // login or to finish when the user did not log in.
            switch (name) {
                case "login":
                    LogUtils.e(TAG, "js need login");
                    VerifyPhoneActivity.jumpToForResult(activity, 1001);
                    break;
                case "homePage":
                    LogUtils.e(TAG, "js want jump to home page");
                    Intent i = new Intent(activity, MainActivity.class);
                    startActivity(i);
                    break;
                case "freeProductList":
                    GiftActivity.jumpTo(activity);
                    break;
                default:
                    break;
            }
        }

        //js请求android获取手机收信人信息，crm类型由参数区分
        @JavascriptInterface
        public void androidAutoPopulateRecipientInfo(String crmType) {
            sendHandlerMessage(MyHandler.DISMISS_JY, null);

            try {
                LogUtils.e(TAG, "js says: i need a crm!");
                // Stored on the outer field because putCrmIntoJs runs later from the handler and
                // reads the type from there, not from this call.
                GeneralWebViewActivityBase.this.crmType = crmType;
                // The intent's crm is only pushed when it holds data: null, the text "null" and
                // the empty string are all skipped, and then the page gets no contact reply at
                // all.
                if (crm != null && !"null".equals(crm) && !"".equals(crm)) {
                    sendHandlerMessage(MyHandler.PUT_CRM_INTO_JS, null);
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }

        //js请求android获取手机收信人信息
        @JavascriptInterface
        public void androidAutoPopulateRecipientInfo() {
            sendHandlerMessage(MyHandler.DISMISS_JY, null);

            try {
                LogUtils.e(TAG, "js says: i need a crm!");
                // Same as the overload above, with the type fixed to "recipient".
                GeneralWebViewActivityBase.this.crmType = "recipient";
                if (crm != null && !"null".equals(crm) && !"".equals(crm)) {
                    sendHandlerMessage(MyHandler.PUT_CRM_INTO_JS, null);
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }

        //js通知android显示分享item
        @JavascriptInterface
        public void androidShowShareItem(String shareInfoStr) {
            sendHandlerMessage(MyHandler.DISMISS_JY, null);

            LogUtils.e(TAG, "androidShowShareItem, info is " + shareInfoStr);
            // Two payload forms are accepted. A JSON object with a boolean "async" sets asyncShare
            // and posts SHOW_SHAREITEM with null, clearing shareInfo so the full info can come
            // later through androidShare. Anything getBoolean cannot read, for example
            // {"shareUrl":"s"} with no "async", falls into the catch and is parsed whole as a
            // BXShareInfo, giving a share button that shares at once.
            if (shareInfoStr != null) {
                try {
                    JSONObject shareJson = new JSONObject(shareInfoStr);
                    asyncShare = shareJson.getBoolean("async");
                    sendHandlerMessage(MyHandler.SHOW_SHAREITEM, null);
                } catch (JSONException e) {
                    LogUtils.e(TAG, "androidShowShareItem，无法找到参数 async");
                    LogUtils.e(e);
                    //如果找不到，就说明传入的是一个分享对象 shareInfo，同步处理
                    BXShareInfo shareInfo = JSON.parseObject(shareInfoStr, BXShareInfo.class);
                    LogUtils.e(TAG, "share info is " + shareInfoStr);
                    // The local shareInfo shadows the field; the SHOW_SHAREITEM case copies it
                    // into the field on the handler's looper.
                    sendHandlerMessage(MyHandler.SHOW_SHAREITEM, shareInfo);
                }
            }

        }

        //js通知android显示计划书的收藏item
        @JavascriptInterface
        public void androidShowFavouriteItem(String planbookObjStr) {
            sendHandlerMessage(MyHandler.DISMISS_JY, null);

            LogUtils.e(TAG, "planbookuuid id is " + planbookObjStr);
            // A payload fastjson cannot parse leaves planbook null, which is still posted; the
            // handler then hides the favourite button, clears planbookUuid and resets favourite.
            if (planbookObjStr != null) {
                PlanbookFavouriteModel planbook = null;
                try {
                    planbook = JSON.parseObject(planbookObjStr, PlanbookFavouriteModel.class);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
                LogUtils.e(TAG, "planbookobj is " + planbook);
                sendHandlerMessage(MyHandler.SHOW_FAVOURITE_ITEM, planbook);
            }
        }

        //android接收js的分享指令，由js触发分享
        @JavascriptInterface
        public void androidShare(String shareInfoStr) {
            sendHandlerMessage(MyHandler.DISMISS_JY, null);

            LogUtils.e(TAG, "androidShare, info is " + shareInfoStr);
            // This is where an async share ends: the page answers jsPrepareAndShare here,
            // DISMISS_JY closes the dialog the share click opened, and the SHARE case stores the
            // info as shareInfo and calls doShare.
            if (shareInfoStr != null) {
                BXShareInfo shareInfo = JSON.parseObject(shareInfoStr, BXShareInfo.class);
                LogUtils.e(TAG, "share info is " + shareInfoStr);
                sendHandlerMessage(MyHandler.SHARE, shareInfo);
            }

        }

        //android跳转相应页面
        @JavascriptInterface
        public void androidGotoPrimitiveView(String param) {
            sendHandlerMessage(MyHandler.DISMISS_JY, null);

            // Expects {"type":...,"data":{...}}. Invalid JSON or a missing "type" returns with no
            // action, an empty type only logs, and a type not listed in the switch does nothing.
            if (param != null) {
                LogUtils.e(TAG, "androidJumpTo: " + param);
                String type = null;
                JSONObject jsonParam = null;

                //如果发生json对象异常，直接返回，不做操作
                try {
                    jsonParam = new JSONObject(param);
                    type = jsonParam.getString("type");
                } catch (JSONException e) {
                    LogUtils.e(TAG, "H5 传入参数有误，do nothing...");
                    LogUtils.e(e);
                    return;
                }
                boolean ignore = TextUtils.isEmpty(type);
                if (ignore) {
                    LogUtils.e(TAG, "type is empty, do nothing, just return");
                } else {
                    switch (type) {
                        case "insureProductList":
                            String insureCategory = null;
                            try {
                                // A missing "data" or "insureCategory" only logs; the
                                // classification screen still opens, with a null category.
                                jsonParam = jsonParam.getJSONObject("data");
                                insureCategory = jsonParam.getString("insureCategory");
                            } catch (JSONException e) {
                                LogUtils.e(e);
                            }
                            InsuranceClassificationActivity.jumpToInsuranceClassificationActivity(activity, insureCategory);//跳转到vp 列表页面
                            break;
                        case "sendInsureList":
                            GiftActivity.jumpTo(activity);
                            break;
                        case "customerDetail":
                            String cid = null;
                            try {
                                jsonParam = jsonParam.getJSONObject("data");
                                cid = jsonParam.getString("cid");
                            } catch (JSONException e) {
                                LogUtils.e(TAG, "cid is null, error params, do nothing");
                                LogUtils.e(e);
                                jsonParam = null;
                            }
                            // jsonParam is nulled in the catch, so a missing "data" or "cid" skips
                            // the jump, as does an empty cid.
                            if (jsonParam != null && !TextUtils.isEmpty(cid)) {
                                String desTab = null;
                                try {
                                    desTab = jsonParam.getString("tab");
                                } catch (JSONException e) {
                                    LogUtils.e(TAG, "tab is null");
                                }
                                int code;
                                // Tab mapping passed to CustomerBriefIntroActivity: "activity"
                                // gives 0, "planbook" 1, "order" 2, and a missing or unknown tab
                                // also gives 1.
                                if (desTab != null) {
                                    switch (desTab) {
                                        case "planbook":
                                            code = 1;
                                            break;
                                        case "activity":
                                            code = 0;
                                            break;
                                        case "order":
                                            code = 2;
                                            break;
                                        default:
                                            code = 1;
                                            break;
                                    }
                                } else {
                                    code = 1;
                                }
                                CustomerBriefIntroActivity.jumpTo(activity, cid, code);
                            } else {
                                LogUtils.e(TAG, "cid is null or empty, do nothing");
                            }
                            break;
                        case "sendInsureContent":
                            JSONObject data = null;
                            try {
                                // getLong, getString, getDouble and getBoolean all throw when
                                // their key is missing, so productId, detailUrl, insureUrl,
                                // productPrice and isSoldOut are all required; if any is absent
                                // the catch logs and no detail screen opens.
                                data = jsonParam.getJSONObject("data");
                                long productId = data.getLong("productId");
                                String detailUrl = data.getString("detailUrl");
                                String insureUrl = data.getString("insureUrl");
                                double productPrice = data.getDouble("productPrice");
                                boolean soldOut = data.getBoolean("isSoldOut");
                                if (detailUrl != null && insureUrl != null) {
                                    BXInsureProduct bxInsureProduct = new BXInsureProduct();
                                    bxInsureProduct.setId(productId);
                                    bxInsureProduct.setDetailUrl(detailUrl);
                                    bxInsureProduct.setInsureUrl(insureUrl);
                                    bxInsureProduct.setPrice(productPrice);
                                    bxInsureProduct.setIsSoldOut(soldOut);
                                    InsureDetailActivity.jumpTo(activity, bxInsureProduct);
                                }
                            } catch (JSONException e) {
                                LogUtils.e(e);
                            }
                            break;
                        case "topic":
                            try {
                                JSONObject datas = jsonParam.getJSONObject("data");
                                if (datas != null) {
                                    // optInt returns 0 for a missing key, so a payload without
                                    // turnType, or with a value other than 1 or 2, opens nothing;
                                    // missing contentId and contentType also become 0.
                                    int contentId = datas.optInt("contentId");
                                    int contentType = datas.optInt("contentType");
                                    // This url is the topic's own target and shadows the
                                    // activity's url field; turnType 1 opens it in a new
                                    // GeneralWebViewActivity.
                                    String url = datas.optString("url");
                                    int newsType = datas.optInt("newsType");
                                    int turnType = datas.optInt("turnType");
                                    if (turnType == 1) {
                                        GeneralWebViewActivity.jumpTo(GeneralWebViewActivityBase.this, url);
                                    } else if (turnType == 2) {
                                        Intent intent;
                                        // With turnType 2 the screen follows newsType: 1 opens
                                        // study detail when contentType is 0 or series detail when
                                        // it is 1, 2 opens picture-text detail, 3 video detail and
                                        // 4 audio detail; other values do nothing.
                                        switch (newsType) {
                                            case 1:
                                                if (contentType == 0) {
                                                    intent = StudyDetailActivity.makeStudyDetailIntent(activity, contentId, contentType);
                                                    activity.startActivity(intent);
                                                } else if (contentType == 1) {
                                                    intent = MvpSeriesDetailActivity.makeSeriesDetailIntent(activity, contentId);
                                                    activity.startActivity(intent);
                                                }
                                                break;
                                            case 2:
                                                intent = StudyPicTextDetailActivity.makeStudyPicTextDetailIntent(activity, contentId);
                                                activity.startActivity(intent);
                                                break;
                                            case 3:
                                                intent = com.sollevia.wybx.module.study.activity.VideoDetailActivity.getJumpIntent(activity, contentId, contentType);
                                                activity.startActivity(intent);
                                                break;
                                            case 4:
                                                intent = AudioDetailActivity.getJumpIntent(activity, contentId, contentType);
                                                activity.startActivity(intent);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                LogUtils.e(TAG, e.getMessage());
                            }
                            break;
                        case "commentList":
                            try {
                                JSONObject datas = jsonParam.getJSONObject("data");
                                if (datas != null) {
                                    // Missing ids become 0 through optInt; only a missing "data"
                                    // object stops the comment list from opening.
                                    int contentId = datas.optInt("contentId");
                                    int contentType = datas.optInt("contentType");
                                    Intent intent = StudyCommentActivity.getJumpIntent(activity, contentId, contentType);
                                    activity.startActivity(intent);
                                }
                            } catch (JSONException e) {
                                LogUtils.e(TAG, e.getMessage());
                            }
                            break;
                        case "watchLive":
                            try {
                                JSONObject datas = jsonParam.getJSONObject("data");
                                if (datas != null) {
                                    // roomId is required through getLong, while needPoints falls
                                    // back to 0 when absent.
                                    long roomId = datas.getLong("roomId");
                                    long needPoints = datas.optLong("needPoints");
                                    LiveAudienceActivity.jumpTo(activity, roomId, needPoints, false,null);
                                }
                            } catch (JSONException e) {
                                LogUtils.e(TAG, e.getMessage());
                            }
                            break;
                        case "changePayPassword":
                            UIUtils.jumpToUpPwd(activity);
                            break;
                        case "recharge":
                            RechargeActivity.jumpTo(activity);
                            break;
                    }
                }
            }
        }

        //js通知android联系人选择
        @JavascriptInterface
        public void androidGetContactInfo(String crmType) {
            sendHandlerMessage(MyHandler.DISMISS_JY, null);

            LogUtils.e(TAG, "js to android: choose crm");
            // Stored on the outer field because onActivityResult passes it to putCrmIntoJs when
            // result code 34304 brings back a contact.
            GeneralWebViewActivityBase.this.crmType = crmType;
            CustomJump.jumpToCustomImportOrDelete(activity);
        }

        //js请求android支付
        @JavascriptInterface
        public void androidPay(String param) {
            sendHandlerMessage(MyHandler.DISMISS_JY, null);

            LogUtils.d(TAG, "androidPay param: " + param);
            // Expects {"channel":n,"info":"..."}: channel 1 goes to Alipay, 2 to WeChat, any other
            // value does nothing, and a missing key only prints the stack trace, so the page gets
            // no reply.
            try {
                JSONObject jsonObject = new JSONObject(param);
                int channel = jsonObject.getInt("channel");
                String payInfo = jsonObject.getString("info");
                if (channel == 1) {
                    //支付宝支付
                    AliPayManager.getInstance().setOnAliPayResultListener(new AliPayManager.OnAliPayResultListener() {
                        @Override
                        public void onAliPayResultSucceed(PayResult payResult) {
                            sendHandlerMessage(MyHandler.ALI_PAY_SUCCEED, payResult);
                        }

                        @Override
                        public void onAliPayResultConfirming(PayResult payResult) {
                            sendHandlerMessage(MyHandler.ALI_PAY_CONFIRMING, payResult);
                        }

                        @Override
                        public void onAliPayResultFailed(PayResult payResult) {
                            sendHandlerMessage(MyHandler.ALI_PAY_FAILED, payResult);
                        }
                    });
                    AliPayManager.getInstance().performAliPay(activity, payInfo);
                } else if (channel == 2) {
                    //微信支付
                    payByWeixin(payInfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //js请求android选择地区
        @JavascriptInterface
        public void androidPickRegion() {
            sendHandlerMessage(MyHandler.DISMISS_JY, null);
            // The region dialog flow starts from the handler, and the chosen region reaches the
            // page through jsOnRegionDone.
            sendHandlerMessage(MyHandler.ANDROID_PICK_REGION, null);
        }

        //android根据打开microapp的型号调用相应的拍照或相册
        @JavascriptInterface
        public void androidGetPhoto(String param) {
            sendHandlerMessage(MyHandler.DISMISS_JY, null);

            // An empty param sends nothing; the JSON is parsed later in the handler's
            // ANDROID_GET_PHOTO case.
            if (!TextUtils.isEmpty(param)) {
                sendHandlerMessage(MyHandler.ANDROID_GET_PHOTO, param);
            }
        }

        //显示js传入的toast
        @JavascriptInterface
        public void showToast(String msg) {
            sendHandlerMessage(MyHandler.DISMISS_JY, null);

            if (msg != null) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        }

        //android点赞
        @JavascriptInterface
        public void androidLikeComment(int commentId) {
            // Sends the like request directly and without DISMISS_JY, as do androidCheckUpdate and
            // androidCopyString below.
            CommonApi.addSupportRequest(activity, mRpcCallManager, commentId);
        }

        //调用系统更新提示
        @JavascriptInterface
        public void androidCheckUpdate() {
            UIUtils.checkUpdate(activity);
        }

        @JavascriptInterface
        public void androidCopyString(String mStr) {
            UIUtils.copyStrToBoard(activity, mStr);
        }

        @JavascriptInterface
        public void bannerJumpToH5(String url) {
            sendHandlerMessage(MyHandler.DISMISS_JY, null);

            // crm is passed as null, so the opened page gets no contact data, unlike links with
            // "nw=1", which pass this screen's crm.
            openH5Page(activity, url, null);
        }

        @JavascriptInterface
        public void enterInsuranceDetail(String url, long productId) {
            sendHandlerMessage(MyHandler.DISMISS_JY, null);

            InsureDetailActivity.articleJumpTo(activity, productId,url,false);
        }

        @JavascriptInterface
        public void androidRecordAudio(String param) {
            sendHandlerMessage(MyHandler.DISMISS_JY, null);
            LogUtils.e(TAG, "androidCallRecord: " + param);
            int maxRecordTime;

            JSONObject jsonParam;
            try {
                // maxRecordTime is required and a missing or non-integer value opens nothing.
                // onActivityResult handles result code 21331 with AudioRecorderActivity's extras
                // and replies through notifyRecordDone.
                jsonParam = new JSONObject(param);
                maxRecordTime = jsonParam.getInt("maxRecordTime");
                AudioRecorderActivity.jumpTo(activity, maxRecordTime);
            } catch (JSONException e) {
                LogUtils.e(TAG, "json param error, do nothing");
            }
        }

        @JavascriptInterface
        public void androidFollowHost(String hostUuid) {
            sendHandlerMessage(MyHandler.DISMISS_JY, null);
            // A null uuid only logs; otherwise the follow request starts from the handler and its
            // outcome comes back as FOLLOW_HOST_SUCCESS.
            if (hostUuid == null) {
                LogUtils.e(TAG, "hostUuid is null");
            } else {
                sendHandlerMessage(MyHandler.FOLLOW_HOST, hostUuid);
            }
        }

        //视频播放
        @JavascriptInterface
        public void play(String videoUrl) {
            sendHandlerMessage(MyHandler.DISMISS_JY, null);
            // A null or empty videoUrl opens nothing; otherwise the address goes to
            // FullScreenVideoActivity as the "videoUrl" extra.
            if (videoUrl == null || "".equals(videoUrl)) {
                return;
            }
            Intent intent = new Intent(activity, FullScreenVideoActivity.class);
            intent.putExtra("videoUrl", videoUrl);
            activity.startActivity(intent);
        }

        /**
         * 微信支付
         *
         * @param param 校验签名后的参数，用于唤起微信支付
         */
        private void payByWeixin(String param) {
            // When WeChat is not installed the page still gets a reply: -999 is posted and reaches
            // jsOnPayingDone as {"resultStatus":"-999"}. If WxPayUtils cannot build a PayReq
            // nothing is sent and no reply comes from here; onEventMainThread(WXPayCompleteEvent)
            // is what turns a payment result into the page's reply.
            IWXAPI api = WXAPIFactory.createWXAPI(GeneralWebViewActivityBase.this, "YOUR_WECHAT_APP_ID");
            boolean wxAppInstalled = api.isWXAppInstalled();
            if (wxAppInstalled) {
                PayReq req = WxPayUtils.getPayReq(param);
                if (req != null) api.sendReq(req);
            } else {
                showShortToast(getString(R.string.toast_install_we_chat));
                sendHandlerMessage(MyHandler.ANDROID_PAY_BY_WECHAT, -999);
            }
        }
    }

    //用于更新进度条
    private void updateProgress(int progress) {
        // 100 hides the bar with INVISIBLE, which keeps its space in the layout; any other value
        // shows the bar at that progress.
        try {
            if (progress == 100) {
                pbWebviewProgress.setVisibility(View.INVISIBLE);
            } else {
                pbWebviewProgress.setVisibility(View.VISIBLE);
                pbWebviewProgress.setProgress(progress);
            }
        } catch (NullPointerException e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * 创建并初始化webview
     */
    private void initWebView() {
        // A new WebView replaces whatever the container holds, so calling this again drops the
        // previous page and its history.
        webView = new WebView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        layoutDetailContainer.removeAllViews();
        layoutDetailContainer.addView(webView);
        // General settings come from WebViewUtils first; JavaScript is then enabled explicitly,
        // since the bridge and every callJs helper need it.
        WebViewUtils.generalSetting(activity, webView);

        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        javaScriptInterface = new CommonJavaScriptInterface();
        // The bridge is added before the first load; loadPageUrl in initData then keeps or removes
        // it according to the first url.
        webView.addJavascriptInterface(javaScriptInterface, "app");
        webView.setWebChromeClient(new WebChromeClient() {
            // Returning true after confirm makes alert() return at once and no dialog is shown to
            // the user.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // 覆盖默认的弹出对话框
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress goes through the handler to updateProgress, where 100 hides the bar.
                sendHandlerMessage(MyHandler.PROGRESS_CHANGE, newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.e(TAG, "h5 title is " + title);
                // The page's title replaces the screen title, a null title becoming empty text.
                sendHandlerMessage(MyHandler.TITLE_CHANGE, title);
            }
        });

        // 其它的一些设置WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.e(TAG, url);
                // Every navigation clears shareInfo, planbookUuid and favourite through the
                // handler, so a page shows these buttons only after it announces them again;
                // asyncShare is not reset here.
                sendHandlerMessage(MyHandler.SHOW_SHAREITEM, null);

                sendHandlerMessage(MyHandler.SHOW_FAVOURITE_ITEM, null);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            // 强制在当前WebView中加载url
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e(TAG, "__override url__" + url);
                // Checks run in order and the first match wins, so an https link containing "nw=1"
                // opens through openH5Page instead of loading here. Only "tel:" and "TEL:"
                // prefixes dial, and "sms:" is matched anywhere in the string. An empty url
                // returns false and the WebView loads it itself.
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith("tel:") || url.startsWith("TEL:")) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                        startActivity(intent);
                        //一定要放在return 上面，按着一定到规范来
                        return true;
                    }

                    if (url.contains("nw=1")) {
                        openH5Page(activity, url, crm);
                        return true;
                    }
                    if (url.contains("ob=1")) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    }

                    if (url.contains("sms:")) {
                        Uri uri = Uri.parse(url);
                        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                        try {
                            startActivity(it);
                        } catch (ActivityNotFoundException e) {
                            LogUtils.e(TAG, e.getMessage());
                        }
                        return true;
                    }

                    // Other http and https links load in this WebView after the bridge is set for
                    // their host; every other scheme goes to the system as ACTION_VIEW, and an
                    // ActivityNotFoundException there is only logged.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        bindBridgeFor(url);
                        view.loadUrl(url);
                    } else {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            LogUtils.e(TAG, e.getMessage());
                        }
                    }
                    return true;
                }
                return false;
            }

            @Override
            //加载完成
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Finishing any page, including the bundled error page, sets LOADED through the
                // handler.
                sendHandlerMessage(MyHandler.LOADING_STATE_CHANGE, LoadingState.LOADED);
                LogUtils.e(TAG, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.i("error code", errorCode + "");
                // Only host lookup, connect and timeout errors swap in the bundled error.html;
                // other errors leave whatever the WebView is showing.
                if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) {
                    view.loadUrl("file:///android_asset/error.html");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LogUtils.e(TAG, "on received ssl error, cancel");
                // Cancelling makes the load fail instead of going on despite the certificate
                // error.
                handler.cancel();
            }
        });
    }

    @Override
    public void initData() {
        // webView is created in initView, so this must run after initView.
        setLoadingState(LoadingState.PREPARED);
        loadPageUrl(url);
    }

    @Override
    public void initView() {
        setLoadingState(LoadingState.UNPREPARED);
        layoutBackArrow.setOnClickListener(this);
        tvTitleSimple.setText("加载中...");
        // For "order" the claim text button replaces the share and favourite group; the share and
        // favourite listeners below are attached in both cases.
        if ("order".equals(from)) {
            layoutShareAndCollection.setVisibility(View.GONE);
            layoutTextRight.setVisibility(View.VISIBLE);
            tvTextRight.setText("理赔");
            tvTextRight.setVisibility(View.VISIBLE);
            ivIconRight.setVisibility(View.GONE);
            tvTextRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (claimUrl != null) openClaimUrl(claimUrl);
                }
            });
        } else {
            layoutShareAndCollection.setVisibility(View.VISIBLE);
            layoutTextRight.setVisibility(View.GONE);
        }
        // An async share only asks the page through jsPrepareAndShare and shows the progress
        // dialog; the page's later androidShare call closes it through DISMISS_JY and shares.
        // While that dialog is showing, further clicks are ignored. A synchronous share disables
        // the button until onResume makes it clickable again.
        layoutShareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击jy和结束jy应该是成对的，所以选择了在点击事件中添加jy，在share中dismiss jy
                if (asyncShare) {
                    //这里判断jy是否正在显示，未连续点击重复调起h5方法
                    if (progressDialog != null && progressDialog.isShowing()) {
                        LogUtils.e(TAG, "is calling async share, do not click twice");
                    } else {
                        LogUtils.e(TAG, "async share");
                        callJsPrepareAndShare();
                        if (progressDialog == null)
                            progressDialog = CustomProgressDialog.createDialog(activity);
                        if (!progressDialog.isShowing())
                            progressDialog.show();
                    }
                } else if (shareInfo != null) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    LogUtils.e(TAG, "do share, info is " + shareInfo);
                    layoutShareItem.setClickable(false);//防止刚打开三方就又返回了，然后又点击头部分享
                    doShare();
                }
            }
        });
        // favouriteBusy blocks repeated clicks until the running call's onError or onResponse
        // clears it, and nothing happens while there is no planbookUuid.
        layoutFavouriteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (favouriteBusy || planbookUuid == null) return;
                favouriteBusy = true;
                LogUtils.e(TAG, "set or del favourite, uuid is " + planbookUuid);
                if (!favourite) setFavourite();
                else delFavourite();
            }
        });
        // Run before initWebView so both buttons start from the empty state set in initConfig.
        updateShareItemVisibility();
        updateFavouriteItemVisibility();
        initWebView();
    }

    //设置收藏
    final void setFavourite() {
        // Return code 3 sends the user to VerifyPhoneActivity; any other code posts
        // SET_FAVOURITE_SUCCEED, which sets favourite and swaps the icon on the handler's looper.
        // favouriteBusy is cleared on every outcome.
        IPlanbookService.SetPlanbookFavourite call = new IPlanbookService.SetPlanbookFavourite() {
            @Override
            public void onError() {
                super.onError();
                favouriteBusy = false;
                LogUtils.e(TAG, "收藏 error");
            }

            @Override
            public void onResponse() {
                super.onResponse();
                favouriteBusy = false;
                int code = getReturnCode();
                LogUtils.e(TAG, "code is " + code);
                if (code == 3) {
                    LogUtils.e(TAG, "not login");
                    VerifyPhoneActivity.jumpToForResult(activity);
                } else {
                    LogUtils.e(TAG, "is login");
                    LogUtils.e(TAG, "收藏计划书成功！ uuid is " + planbookUuid);
                    sendHandlerMessage(MyHandler.SET_FAVOURITE_SUCCEED, null);
                }
            }
        };
        if (planbookUuid != null) {
            call.call(planbookUuid);
        }
    }

    //取消收藏
    final void delFavourite() {
        // Same flow as setFavourite, except that the delete service takes a list, here holding
        // only the current planbookUuid, and success posts SET_UNFAVOURITE_SUCCEED.
        IPlanbookService.DelPlanbookFavourite call = new IPlanbookService.DelPlanbookFavourite() {
            @Override
            public void onError() {
                super.onError();
                favouriteBusy = false;
                LogUtils.e(TAG, "收藏 error");
            }

            @Override
            public void onResponse() {
                super.onResponse();
                favouriteBusy = false;
                int code = getReturnCode();
                LogUtils.e(TAG, "code is " + code);
                if (code == 3) {
                    LogUtils.e(TAG, "not login");
                    VerifyPhoneActivity.jumpToForResult(activity);
                } else {
                    LogUtils.e(TAG, "is login");
                    LogUtils.e(TAG, "取消收藏计划书成功！ uuid is " + planbookUuid);
                    sendHandlerMessage(MyHandler.SET_UNFAVOURITE_SUCCEED, null);
                }
            }
        };
        if (planbookUuid != null) {
            List<String> uuids = new ArrayList<>();
            uuids.add(planbookUuid);
            call.call(uuids);
        }
    }

    /**
     * Results fall into three groups: RESULT_OK carries photo results, result code 1002 carries
     * login results for request codes 1001 and 110 used in this class, and the remaining result
     * codes carry recorder and contact results that are passed on to the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (null != data) {
                        String path;
                        // Without a crop size the picked image is resolved to a file path, first
                        // with getAbsolutePathFromNoStandardUri and then with
                        // getAbsoluteImagePath, and uploaded; an unresolved path does nothing.
                        // With a crop size PhotoHelper crops it to cropWidth by cropHeight
                        // instead.
                        if (cropWidth == 0 || cropHeight == 0) {
                            path = ImageUtils.getAbsolutePathFromNoStandardUri(data.getData());
                            if (StringUtils.isEmpty(path))
                                path = ImageUtils.getAbsoluteImagePath(this, data.getData());
                            if (!StringUtils.isEmpty(path)) {
                                imagePath = path;
                                photoFile = new File(imagePath);
                                processPickedImage();
                            }
                        } else {
                            Uri uri = data.getData();
                            PhotoHelper.getInstance().startActionCrop(GeneralWebViewActivityBase.this, uri, cropWidth,
                                    cropHeight, cropWidth, cropHeight);
                        }
                    }

                    break;
                case 1:
                    LogUtils.e("PersonalCardActivity", "剪裁");
                    // photoFile is set when the camera was chosen; if it is null the capture
                    // cannot be read, so a toast is shown and nothing is uploaded.
                    if (photoFile == null) {
                        UIUtils.showSalfToast(activity, getString(R.string.toast_photograph_exception));
                        return;
                    }
                    if (cropWidth == 0 || cropHeight == 0) {
                        imagePath = photoFile.getAbsolutePath();
                        processPickedImage();
                    } else {
                        Uri uri = Uri.fromFile(photoFile);
                        PhotoHelper.getInstance().startActionCrop(GeneralWebViewActivityBase.this, uri, cropWidth,
                                cropHeight, cropWidth, cropHeight);
                    }
                    break;
                // Request code 69 reads the cropped image back through onProtraitCropped.
                case 69:
                    onProtraitCropped();
                    break;
                default:
                    break;
            }
        } else if (resultCode == 1002) {
            // 1001 is the login started by androidGotoView("login"): a login reloads the original
            // url, otherwise the screen closes.
            if (requestCode == 1001) {
                if (data.getBooleanExtra("isLogin", false)) {
                    LogUtils.e(TAG, "before showurl, user id is " + UserUtils.getUserBean().getUserId());
                    loadPageUrl(url);
                } else {
                    LogUtils.e(TAG, "no login, finish");
                    finish();
                }
            } else if (requestCode == 110 && data != null) {
                if (data.getBooleanExtra("isLogin", false)) {
                    if (bitmap != null) uploadBitmap(bitmap);
                } else {
                    if (bitmap != null)
                        bitmap = null;
                }
            }
        } else {
            switch (resultCode) {
                case 21331:
                    boolean isSuccess = data.getBooleanExtra("AUDIO_RECORD_IS_SUCCESS", false);
                    // This url is the recording's address from AudioRecorderActivity and shadows
                    // the page url field.
                    String url = data.getStringExtra(AudioRecorderActivity.EXTRA_URL);
                    int length = data.getIntExtra(AudioRecorderActivity.EXTRA_LENGTH, 0);
                    notifyRecordDone(isSuccess, url, length);
                    break;

                case 34304:
                    // The contact comes back as JSON and is tagged with the crmType the page gave
                    // in androidGetContactInfo.
                    String result = data.getStringExtra("GET_CUSOMER_SINGLE_INFO");
                    putCrmIntoJs(crmType, result);
                    break;
            }
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy, and the container is cleared
        // again afterwards. The EventBus registration from initConfig is removed last, so no share
        // or pay event reaches this screen after that.
        super.onDestroy();
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            webView.removeAllViews();
            webView.destroy();
        }
        webView = null;
        if (layoutDetailContainer != null) {
            layoutDetailContainer.removeAllViews();
        }
        //注销事件
        EventBus.getDefault().unregister(this);
    }

    //发送消息给handler
    private void sendHandlerMessage(int flag, Object object) {
        // Messages come from the pool; a null object leaves msg.obj null, which several cases read
        // as a request to clear their state. It can be called from any thread, since the handler
        // delivers on its own looper.
        Message msg = handler.obtainMessage();
        msg.what = flag;
        if (object != null) {
            msg.obj = object;
        }
        msg.sendToTarget();
    }

    /**
     * Turns message codes from the bridge, the WebView clients and network callbacks into view
     * updates and page replies, so views and the WebView are only touched on the handler's looper.
     */
    class MyHandler extends Handler {

        private GeneralWebViewActivityBase activity;
        /**
         * Message codes; each one has a matching case in handleMessage.
         */
        public static final int TITLE_CHANGE = 13001;  // 更新标题
        public static final int LOADING_STATE_CHANGE = 13002;  // 更新加载状态
        public static final int PROGRESS_CHANGE = 13003;  // 更新进度条
        public static final int SHARE = 13004;  //点击分享
        public static final int SHOW_SHAREITEM = 13005;//显示分享按钮
        public static final int SHOW_FAVOURITE_ITEM = 13006;//显示收藏按钮
        public static final int PUT_CRM_INTO_JS = 13007;//put crm into js
        public static final int SET_FAVOURITE_SUCCEED = 13010;//收藏成功
        public static final int SET_UNFAVOURITE_SUCCEED = 13011;//取消收藏成功
        public static final int DISMISS_JY = 13012;//隐藏JY
        public static final int ALI_PAY_SUCCEED = 13013;//call js; alipay succeed
        public static final int ALI_PAY_CONFIRMING = 13014;//call js; alipay confirming
        public static final int ALI_PAY_FAILED = 13015;//call js; alipay failed
        public static final int ANDROID_PICK_REGION = 13016;//call js; android pick region
        public static final int ANDROID_GET_PHOTO = 13017;//call js; android get photo
        public static final int ANDROID_PAY_BY_WECHAT = 13018;//call js; android pays by wechat
        public static final int FOLLOW_HOST = 13019;//follow this host
        public static final int FOLLOW_HOST_SUCCESS = 13020;//follow result

        public MyHandler(GeneralWebViewActivityBase activity) {
            WeakReference<GeneralWebViewActivityBase> reference = new WeakReference<>(activity);
            this.activity = reference.get();
        }

        /**
         * Builds {"resultStatus":...,"memo":...} from the Alipay result, or returns null on a
         * JSONException, in which case callJsOnPayingDone sends nothing.
         */
        private String payResultToJson(PayResult payResult) {
            String jsonStr = null;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("resultStatus", payResult.getResultStatus());
                jsonObject.put("memo", payResult.getMemo());
                jsonStr = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonStr;
        }

        /**
         * Drops every message once the activity is finishing, so callbacks arriving during close
         * cause no view work or JavaScript calls.
         */
        @Override
        public void handleMessage(Message msg) {
            // 页面结束后不再处理消息
            if (activity.isFinishing())
                return;
            super.handleMessage(msg);
            switch (msg.what) {
                // The three Alipay outcomes are handled alike; the page tells them apart by
                // resultStatus.
                case ALI_PAY_CONFIRMING:
                    if (msg.obj instanceof PayResult) {
                        PayResult payResult = (PayResult) msg.obj;
                        callJsOnPayingDone(payResultToJson(payResult));
                    }
                    break;
                case ALI_PAY_FAILED:
                    if (msg.obj instanceof PayResult) {
                        PayResult payResult = (PayResult) msg.obj;
                        callJsOnPayingDone(payResultToJson(payResult));
                    }
                    break;
                case ALI_PAY_SUCCEED:
                    if (msg.obj instanceof PayResult) {
                        PayResult payResult = (PayResult) msg.obj;
                        callJsOnPayingDone(payResultToJson(payResult));
                    }
                    break;
                case TITLE_CHANGE:
                    String name = (String) msg.obj;
                    setTitleText(name);
                    break;
                case PROGRESS_CHANGE:
                    if (msg.obj != null)
                        try {
                            // The progress arrives boxed as an Integer and is unboxed here.
                            int currentProgress = (int) msg.obj;
                            updateProgress(currentProgress);
                        } catch (ClassCastException e) {
                            LogUtils.e(TAG, e.getMessage());
                        }
                    break;
                case ANDROID_PAY_BY_WECHAT:
                    // Only an Integer code is forwarded, as {"resultStatus":"<code>"}, with the
                    // code written as a string.
                    Integer resultCode = null;
                    if (msg.obj != null && msg.obj instanceof Integer) {
                        resultCode = (Integer) msg.obj;
                    }
                    if (resultCode != null) {
                        callJsOnPayingDone(buildResultStatusJson(resultCode));
                    }
                    break;
                case ANDROID_PICK_REGION:
                    pickRegion();
                    break;
                case ANDROID_GET_PHOTO:
                    if (msg.obj != null) {
                        String param = (String) msg.obj;
                        if (!TextUtils.isEmpty(param)) {
                            JSONObject jsonParam;
                            try {
                                jsonParam = new JSONObject(param);
                                // type, size, isSecret and folderName are required, and a missing
                                // one aborts after logging; width and height default to 0, which
                                // means no crop. Example:
                                // {"type":3,"size":{"width":300,"height":300},"isSecret":false,"folderName":"f"}
                                // shows the action sheet and later crops to 300 by 300.
                                int type = jsonParam.getInt("type");
                                JSONObject size = jsonParam.getJSONObject("size");
                                int width = size.optInt("width", 0);
                                int height = size.optInt("height", 0);
                                boolean isSecret = jsonParam.getBoolean("isSecret");
                                String folderName = jsonParam.getString("folderName");
                                LogUtils.e(TAG, "params are: type is " + type + "_width is " + width + "_height is " +
                                        height + "_isSecret is " + isSecret + "_folderName is " + folderName);
                                choosePhotoSource(type, width, height, isSecret, folderName);
                            } catch (JSONException e) {
                                LogUtils.e(TAG, "json param error, do nothing");
                            }
                        }
                    }
                    break;
                case PUT_CRM_INTO_JS:
                    LogUtils.e(TAG, "set crm");
                    //put crm into js
                    if (crm != null) {
                        putCrmIntoJs(crmType, crm);
                    }
                    break;
                case LOADING_STATE_CHANGE:
                    LogUtils.e(TAG, "set load status");
                    LoadingState state = null;
                    try {
                        state = (LoadingState) msg.obj;
                    } catch (ClassCastException e) {
                        LogUtils.e(e);
                    }
                    if (state != null) {
                        setLoadingState(state);
                    }
                    break;
                case SET_UNFAVOURITE_SUCCEED:
                    favourite = false;
                    ivCollection.setImageResource(R.drawable.icon_collect_status);
                    Toast.makeText(activity, "取消收藏成功", Toast.LENGTH_SHORT).show();

                    break;
                case SET_FAVOURITE_SUCCEED:
                    favourite = true;
                    ivCollection.setImageResource(R.drawable.icon_collected);
                    Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();

                    break;
                case SHOW_FAVOURITE_ITEM:
                    PlanbookFavouriteModel favouriteModel = null;
                    try {
                        favouriteModel = (PlanbookFavouriteModel) msg.obj;
                    } catch (ClassCastException e) {
                        LogUtils.e(e);
                    }
                    if (favouriteModel != null) {
                        LogUtils.e(TAG, "planbook is " + favouriteModel);
                        // A model's planbookId and favourite flag drive the button and icon; a
                        // null model hides the button and resets favourite.
                        planbookUuid = favouriteModel.getPlanbookId();
                        favourite = favouriteModel.isFavourite();
                        updateCollectionIcon(favourite);
                        updateFavouriteItemVisibility();
                    } else {
                        LogUtils.e(TAG, "planbook is null");
                        planbookUuid = null;
                        favourite = false;
                        updateFavouriteItemVisibility();
                    }
                    break;

                case SHOW_SHAREITEM:
                    BXShareInfo shareInfo = (BXShareInfo) msg.obj;
                    // A null object, as sent by onPageStarted or by the async form of
                    // androidShowShareItem, clears shareInfo; the button then stays only if
                    // asyncShare is true.
                    if (shareInfo != null) {
                        GeneralWebViewActivityBase.this.shareInfo = shareInfo;
                        updateShareItemVisibility();
                    } else {
                        GeneralWebViewActivityBase.this.shareInfo = null;
                        updateShareItemVisibility();
                    }
                    break;

                case SHARE:
                    LogUtils.e(TAG, "share order");
                    BXShareInfo info = (BXShareInfo) msg.obj;
                    if (info == null) {
                        LogUtils.e(TAG, "share info is null");
                    } else {
                        LogUtils.e(TAG, "do share, info is " + info);
                        // Storing the info first lets onEventMainThread match the later
                        // ShareSucceedEvent against its shareUrl.
                        GeneralWebViewActivityBase.this.shareInfo = info;
                        doShare();
                    }
                    break;

                case DISMISS_JY:
                    LogUtils.e(TAG, "dismiss jy");
                    dismissProgressDialog();
                    break;
                case FOLLOW_HOST:
                    // The single uuid is wrapped in a list because followHosts sends a list.
                    if (msg.obj != null && msg.obj instanceof String) {
                        List<String> ids = new ArrayList<>();
                        ids.add((String) msg.obj);
                        followHosts(ids);
                    }
                    break;
                case FOLLOW_HOST_SUCCESS:
                    if (msg.obj != null && msg.obj instanceof Boolean) {
                        // The page gets {"result":true} or {"result":false} through
                        // jsOnFollowDone.
                        boolean result = (Boolean) msg.obj;
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("result", result);
                            LogUtils.e(TAG, jsonObject.toString());
                            callJsOnFollowDone(jsonObject.toString());
                        } catch (JSONException e) {
                            LogUtils.e(e);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Only replies when the event's shareUrl equals the current shareInfo's shareUrl, so a share
     * finished for a different page is ignored. The reply carries success and channel, with info
     * left null.
     */
    public void onEventMainThread(ShareSucceedEvent event) {
        if (event != null) {
            BXShareInfo info = event.getShareInfo();
            if (info != null && shareInfo != null && shareInfo.getShareUrl() != null && info.getShareUrl() != null) {
                if (shareInfo.getShareUrl().equals(info.getShareUrl())) {
                    callJsOnSharingDone(JSON.toJSONString(new ShareSuccessContainer(event.isSucceed(), null,
                            event.getChannel())));
                }
            }
        }
    }

    public void onEventMainThread(WXPayCompleteEvent event) {
        // Every payment result event becomes the same {"resultStatus":"<errCode>"} shape that
        // buildResultStatusJson gives the missing-app case.
        callJsOnPayingDone(buildResultStatusJson(event.getPayResp().errCode));
    }

    /**
     * Starts the async share; the page answers by calling androidShare.
     */
    protected void callJsPrepareAndShare() {
        loadPageUrl("javascript:androidHandler.jsPrepareAndShare()");
    }

    /**
     * Each callJs helper splices its argument into the URL unquoted, so the argument must be a
     * JavaScript literal such as a JSON object, and a null argument sends nothing. Example:
     * {"recordStatus":true} becomes
     * javascript:androidHandler.jsOnRecordingDone({"recordStatus":true}).
     */
    protected void callJsOnRecordingDone(String recordResult) {
        if (recordResult != null) {
            loadPageUrl("javascript:androidHandler.jsOnRecordingDone(" + recordResult + ")");
        }
    }

    protected void callJsOnSharingDone(String shareResult) {
        if (shareResult != null) {
            loadPageUrl("javascript:androidHandler.jsOnSharingDone(" + shareResult + ")");
        }
    }

    protected void callJsOnPhotoDone(String photo) {
        if (photo != null) {
            loadPageUrl("javascript:androidHandler.jsOnPhotoDone(" + photo + ")");
        }
    }

    protected void callJsOnRegionDone(String region) {
        if (region != null) {
            loadPageUrl("javascript:androidHandler.jsOnRegionDone(" + region + ")");
        }
    }

    protected void callJsOnPayingDone(String result) {
        if (result != null) {
            loadPageUrl("javascript:androidHandler.jsOnPayingDone(" + result + ")");
        }
    }

    protected void callJsOnFollowDone(String result) {
        if (result != null) {
            loadPageUrl("javascript:androidHandler.jsOnFollowDone(" + result + ")");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Calls the page's window.unload() straight through webView.loadUrl, not loadPageUrl;
        // webView must still exist here.
        webView.loadUrl("javascript:window.unload()");//执行js方法
        //统计页面
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //点击分享后没点击微信微博心里 弹会界面的handle
        layoutShareItem.setClickable(true);

        // Runs on every resume, including the first, telling the page through jsOnBackToInputPage
        // each time this screen comes back.
        callJsBackToInputPage();

        //统计页面
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    //隐藏加载框
    protected final void dismissProgressDialog() {
        // Does nothing when no dialog exists or it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    void updateShareItemVisibility() {
        try {
            // The button shows when shareInfo exists or the page asked for async sharing.
            if (shareInfo == null && !asyncShare) {
                layoutShareItem.setVisibility(View.GONE);
            } else {
                layoutShareItem.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    void updateFavouriteItemVisibility() {
        try {
            // planbookUuid alone decides whether the favourite button shows.
            if (planbookUuid == null) {
                layoutFavouriteItem.setVisibility(View.GONE);
            } else {
                layoutFavouriteItem.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    private void updateErrorLayout(LoadingState loadStatus) {
        if (errorLayout != null) {
            // Error types per state: UNPREPARED, PREPARED and LOADED give 4, LOADING gives 2,
            // ERROR gives 1; nothing happens when errorLayout was not bound.
            switch (loadStatus) {
                case UNPREPARED:
                    errorLayout.setErrorType(4);
                    break;
                case PREPARED:
                    errorLayout.setErrorType(4);
                    break;
                case LOADING:
                    errorLayout.setErrorType(2);
                    break;
                case LOADED:
                    errorLayout.setErrorType(4);
                    break;
                case ERROR:
                    errorLayout.setErrorType(1);
                    break;
                default:
                    break;
            }
        }
    }

    void updateCollectionIcon(boolean isCollected) {
        // Picks the collected or not-collected drawable; the favourite success cases in the
        // handler set the same drawables directly.
        if (ivCollection != null) {
            if (isCollected) {
                ivCollection.setImageResource(R.drawable.icon_collected);
            } else {
                ivCollection.setImageResource(R.drawable.icon_collect_status);
            }
        }
    }

    private void setLoadingState(LoadingState loadingState) {
        this.loadingState = loadingState;
        updateErrorLayout(this.loadingState);
    }

    /**
     * fastjson serializes this through its getters into the page's share reply.
     */
    class ShareSuccessContainer {
        boolean success;
        String info, channel;

        ShareSuccessContainer(boolean success, String info, String channel) {
            this.success = success;
            this.info = info;
            this.channel = channel;
        }

        public String getChannel() {
            return channel;
        }

        public String getInfo() {
            return info;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

    void pickRegion() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The province list is read on a new thread, then the dialog is built on the UI
                // thread and sized to 300 by 369 dp after show. The chosen ids and areaName go to
                // the page as {"provId":...,"cityId":...,"countyId":...,"areaName":...}.
                final List list = DBUtil.getProvince();

                LogUtils.e("list.size=" + list.size());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CustomerAddressDialog customerAddressDialog = new CustomerAddressDialog(activity, "所在地区", list, new CustomerAddressDialog.PriorityBigListener() {
                            @Override
                            public void refreshPriorityBigUI(long provId, long cityId, long countyId, String areaName) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("provId", provId);
                                    jsonObject.put("cityId", cityId);
                                    jsonObject.put("countyId", countyId);
                                    jsonObject.put("areaName", areaName);
                                    LogUtils.e(TAG, jsonObject.toString());
                                    callJsOnRegionDone(jsonObject.toString());
                                } catch (JSONException e) {
                                    LogUtils.e(e);
                                }
                            }
                        });
                        customerAddressDialog.show();
                        Window df = customerAddressDialog.getWindow();
                        df.setLayout(UIUtils.dip2px(300), UIUtils.dip2px(369));

                    }
                });
            }
        }).start();
    }

    //------------------------------微信分享--------------------------------

    /**
     * 执行分享
     */
    void doShare() {
        // Exactly one channel shares straight to it: "qq_friends", or "wechat_friends" and
        // "wechat_timeline" as scene 0 and 1; an unknown single channel does nothing. A null list,
        // an empty one or several channels open the ShowShare picker.
        BXShareInfo info = shareInfo;
        if (info != null) {
            LogUtils.e(TAG, "do share, info is " + info);
            List<String> channelList = info.getShareChannel();
            if (channelList != null && channelList.size() == 1) {
                String path = channelList.get(0);
                switch (path) {
                    case "qq_friends":
                        ShareUtils.ShareToQQ(activity, info, null);
                        break;
                    case "wechat_friends":
                        ShareUtils.ShareToWeixin(0, info, null);
                        break;
                    case "wechat_timeline":
                        ShareUtils.ShareToWeixin(1, info, null);
                        break;
                }
            } else {
                ShowShare.jumpTo(activity, info);
            }
        }
    }

    final void choosePhotoSource(int fromType, int width, int height, boolean isSecret, String folderName) {
        // Stores the crop size and upload options first, because the photo comes back later in
        // onActivityResult. fromType 1 takes a photo, 2 opens the gallery, 3 lets the user choose
        // in an action sheet, and any other value does nothing.
        cropWidth = width;
        cropHeight = height;
        this.secret = isSecret;
        this.folderName = folderName;
        switch (fromType) {
            case 1:
                photoFile = PhotoHelper.getInstance().takePhoto(this, 1);
                break;
            case 2:
                PhotoHelper.getInstance().openImagePick(this);
                break;
            case 3:
                showActionSheet("拍照", "从相册选择");
                break;
            default:
                break;
        }
    }

    public void showActionSheet(String... otherTitles) {
        // Titles map by index to onOtherButtonClick: the first title is index 0.
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(otherTitles)
                .setCancelableOnTouchOutside(true)
                .setListener(actionSheetListener).show();
    }

    ActionSheet.ActionSheetListener actionSheetListener = new ActionSheet.ActionSheetListener() {
        @Override
        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        }

        @Override
        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
            // Index 0 is the camera and any other index the gallery, matching the title order
            // passed in choosePhotoSource.
            if (index == 0) {
                photoFile = PhotoHelper.getInstance().takePhoto(activity, 1);
            } else {
                PhotoHelper.getInstance().openImagePick(activity);
            }
        }
    };

    /**
     * Path of the last picked or captured image, read by processPickedImage.
     */
    private String imagePath;

    /**
     * 没有裁剪尺寸时，选取图片后直接等比压缩并上传
     */
    private void processPickedImage() {
        // Needs a non-empty imagePath and an existing photoFile; otherwise two toasts are shown
        // and nothing is uploaded.
        if (!StringUtils.isEmpty(imagePath) && photoFile.exists()) {
            bitmap = ImageUtils.getBitmapByPath(imagePath);
        } else {
            bitmap = null;
            showShortToast("图像不存在，上传失败");
        }

        if (bitmap != null) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int t_h, t_w;
            // Scales so the longer side becomes 1000 px, keeping the aspect ratio. Example: 4000
            // by 3000 gives 1000 by (int)(3000 / 4.0) = 750; 1500 by 3000 gives (int)(1500 / 3.0)
            // = 500 by 1000. Smaller images are enlarged, so 500 by 400 becomes 1000 by 800.
            final int BASE = 1000;
            if (w > h) {
                t_h = (int) (h / (w / (BASE * (1f))));
                t_w = BASE;
            } else {
                t_w = (int) (w / (h / (BASE * (1f))));
                t_h = BASE;
            }
            bitmap = ImageUtils.zoomBitmap(bitmap, t_w, t_h);
            uploadBitmap(bitmap);
        } else {
            UIUtils.showSalfToast(activity, "上传失败");
        }
    }


    private void onProtraitCropped() {
        // Reads PhotoHelper's crop output and scales it to exactly cropWidth by cropHeight before
        // upload, so a 300 by 300 request reports an actualSize of 300 by 300 to the page.
        String protraitPath = PhotoHelper.getInstance().getProtraitPath();
        File protrait = PhotoHelper.getInstance().getProtraitFile();
        if (!StringUtils.isEmpty(protraitPath) && protrait.exists()) {
            bitmap = ImageUtils.getBitmapByPath(protraitPath);
            //先按裁剪尺寸压缩bitmap
            bitmap = ImageUtils.zoomBitmap(bitmap, cropWidth, cropHeight);
        } else {
            bitmap = null;
            showShortToast("图像不存在，上传失败");
        }
        if (bitmap != null) {
            uploadBitmap(bitmap);
        } else {
            UIUtils.showSalfToast(activity, "上传失败");
        }
    }


    /**
     * The progress dialog shows from the request until onEnd, and secret and folderName from the
     * last androidGetPhoto go with the bytes. A verify error starts a login with request code 110,
     * after which onActivityResult uploads the field bitmap again. The size given to the page is
     * that of the bitmap passed in.
     */
    private void uploadBitmap(final Bitmap bitmap) {
        if (bitmap != null) {
            progressDialog = showProgressDialog(GeneralWebViewActivityBase.this);
            manageRpcCall(new RxIUploadFileService().uploadUnKnownFile(UIUtils.bitmap2BytesWithZoom(bitmap),
                    secret, folderName), new UiRpcSubscriber<String>(activity) {
                @Override
                public void onEnd() {
                    super.onEnd();
                    dismissProgressDialog();
                }

                @Override
                public void onSucceed(String response) {
                    UIUtils.showSalfToast(activity, "上传成功");
                    LogUtils.e(TAG,response);
                    uploadEndTime = System.currentTimeMillis();
                    LogUtils.e(TAG,uploadStartTime-uploadEndTime);
                    if (!TextUtils.isEmpty(response)) {
                        notifyPhotoUploaded(response, bitmap.getWidth(), bitmap.getHeight());
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    uploadStartTime = System.currentTimeMillis();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    UIUtils.showSalfToast(activity, "上传失败");
                }

                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    VerifyPhoneActivity.jumpToForResult(activity, 110);
                }
            });
        }
    }

    /**
     * Sends {"photoUrl":...,"actualSize":{"width":w,"height":h}} to jsOnPhotoDone; an empty url or
     * a size that is not positive sends nothing.
     */
    private void notifyPhotoUploaded(String photo, int width, int height) {
        if (!TextUtils.isEmpty(photo) && width > 0 && height > 0) {
            Map<String, Integer> size = new HashMap<>();
            size.put("width", width);
            size.put("height", height);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("photoUrl", photo);
                jsonObject.put("actualSize", new JSONObject(size));
                LogUtils.e(TAG, "json is " + jsonObject.toString());
                callJsOnPhotoDone(jsonObject.toString());
            } catch (JSONException e) {
                LogUtils.e(e);
            }
        }
    }

    /**
     * The contact JSON is parsed to CrmInfoBean, tagged with type, which defaults to "recipient",
     * and serialized again for jsUpdateContactInfo.
     */
    private void putCrmIntoJs(String type, String crm) {
        CrmInfoBean extendModel = JSON.parseObject(crm, CrmInfoBean.class);
        if (type == null) {
            type = "recipient";
        }
        extendModel.setType(type);
        String contactJsonStr = JSON.toJSON(extendModel).toString();
        LogUtils.e(TAG, "android to js: put crm into js, info is " + contactJsonStr);
        try {
            //使用独立函数，实现更新联系人页面
            callJsUpdateContactInfo(contactJsonStr);
            Toast.makeText(GeneralWebViewActivityBase.this, "导入联系人成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(GeneralWebViewActivityBase.this, "导入联系人失败", Toast.LENGTH_SHORT).show();
            LogUtils.e(e);
        }
    }

    /**
     * Example: code -999 gives {"resultStatus":"-999"}; the value is written as a string, and null
     * is returned only on a JSONException.
     */
    private String buildResultStatusJson(int code) {
        String jsonStr = null;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("resultStatus", String.valueOf(code));
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    private void followHosts(List<String> hostUuids) {
        if (hostUuids == null) {
            LogUtils.e(TAG, "hostuuid is null");
        } else {
            // A false or null result is treated as failure through onApiError(null), and
            // onHttpError takes the same path, so each of these ends with FOLLOW_HOST_SUCCESS
            // false; only true gives the success toast and a true result.
            manageRpcCall(new RxIVideoLiveService().setFocus(hostUuids), new UiRpcSubscriber<Boolean>(activity) {
                @Override
                public void onSucceed(Boolean data) {
                    if (data == null || !data) onApiError(null);
                    else {
                        UIUtils.showToast(activity, activity.getString(R.string.toast_follow_succeed));
                        sendHandlerMessage(MyHandler.FOLLOW_HOST_SUCCESS, true);
                    }
                }

                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    UIUtils.showToast(activity, activity.getString(R.string.toast_follow_failed));
                    sendHandlerMessage(MyHandler.FOLLOW_HOST_SUCCESS, false);
                }

                @Override
                public void onHttpError(RpcHttpError error) {
                    onApiError(null);
                }
            });
        }
    }

    private void notifyRecordDone(boolean isSucceed, String url, int length) {
        // Sends {"recordStatus":...,"recordUrl":...,"recordTime":length} to the page, where length
        // is the recording length that the log gives in milliseconds.
        LogUtils.e(TAG, "record done, url is: " + url + ";  length in ms is: " + length);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("recordStatus", isSucceed);
            jsonObject.put("recordUrl", url);
            jsonObject.put("recordTime", length);
            callJsOnRecordingDone(jsonObject.toString());
        } catch (JSONException e) {
            LogUtils.e(e);
        }
    }
}
