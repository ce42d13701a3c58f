package com.sollevia.wybx.module.web;
import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.base.permissions.AppSettingsDialog;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bigcontent.peerhelp.event.PeerHelpResultEvent;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.util.log.LogUtils;
import com.sollevia.course.courseanswer.CourseAnswerEvent;
import com.sollevia.live.view.dialog.LiveRedPacketDialog;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ApiCallback;
import com.sollevia.module.share.support.ShareResultEvent;
import com.sollevia.module.utils.PhotoHelper;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.imagechooser.ImageChooserUtils;
import com.sollevia.module.utils.location.LocationManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.view.ued.dialog.ActionSheetDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import com.sollevia.wybx.event.PayResultEvent;
import com.sollevia.wybx.model.ActionItemInfo;
import com.sollevia.wybx.module.nativeforjs.activity.AudioRecorderActivity;
import com.sollevia.wybx.module.web.model.JsBridgeRequest;
import com.sollevia.wybx.module.web.model.JsBridgeResponse;
import com.sollevia.wybx.module.web.model.UploadImageOption;
import com.sollevia.wybx.ui.ImageToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.module.arouter.LoginRouter;

/**
 * Base screen that hosts a WebView and returns native results to the page. It does this by loading
 * "javascript:androidHandler.xxx(...)" URLs through showUrl. Pending state for uploads, login
 * retries and course answers is kept in fields between the launch and the result.
 */
public class GeneralWebViewActivityBase extends BaseActivity implements EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks, ProPriceHelper.OnProPriceVerifyListener {
    /**
     * These four fields are static, so every instance of this activity shares them. onCreate
     * resets them, and a request 17006 result overwrites them.
     */
    private static long lastClickTime;
    private static long lastCloseTime;
    private static String lastUrl;
    private static String lastCommentTag;
    private boolean pageFlag;
    private String originalUrl;
    private String pageExtra;
    private ServiceConnection serviceConnection;
    private String channelInfo;
    private ValueCallback<Uri> filePathCallback2;
    private ActivityHandler bridge;

    private String pendingCallbackName;

    protected ObservableWebView webView;
    WebChromeClient.CustomViewCallback customViewCallback;
    private MediaPlaybackLifecycle mediaLifecycle;
    private String url;
    private BXShareInfo shareInfo;
    private String lastShareUrl;
    private String[] reportOptions;

    @BindView(R.id.ic_back_arrow)
    IconFont icBackArrow;
    @BindView(R.id.layout_detail_container)
    LinearLayout layoutDetailContainer;
    @BindView(R.id.layout_navigation_right)
    LinearLayout layoutNavigationRight;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_title_simple)
    TextView tvTitleSimple;

    private LocationManager locationManager;
    private Activity activity;
    private UploadImageOption uploadImageOption;
    private String pendingImagePath;
    private String pendingUploadPath;
    private List<String> historyUrls;
    private LiveRedPacketDialog redPacketDialog;
    private long courseId;
    private long lessonId;
    private boolean courseAnswerPending;
    private boolean clearHistoryPending = false;

    private ProPriceHelper proPriceHelper;
    private Boolean pendingProPriceSwitch = null;



    /**
     * This holds a share outcome. fastjson serializes it through its getters into the payload for
     * sendSharingDone.
     */
    class ChannelResult {
        boolean success;
        String info;
        String channel;

        ChannelResult(boolean success, String info, String channel) {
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

    /**
     * result is inserted as-is into a javascript: URL, so it must already be a valid JS expression
     * such as JSON. null sends nothing, but an empty string is still sent.
     */
    protected void notifyJsPhotoDone(String result) {
        if (result != null) {
            String method = "javascript:androidHandler.jsOnPhotoDone(" + result + ")";
            showUrl(method);
        }
    }

    protected void notifyJsPhotosDone(String result) {
        // Unlike the single-photo callback, an empty string is also skipped here.
        if (!TextUtils.isEmpty(result)) {
            String method = "javascript:androidHandler.jsOnGetPhotosDone(" + result + ")";
            showUrl(method);
        }
    }

    @Override
    public String getChannelInfo() {
        return channelInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_webview;
    }

    public MediaControllerCompat getSupportController() {
        return MediaControllerCompat.getMediaController(this);
    }

    protected void notifyJsRegionDone(String result) {
        if (result != null) {
            String method = "javascript:androidHandler.jsOnRegionDone(" + result + ")";
            showUrl(method);
        }
    }

    protected void notifyJsPayingDone(String result) {
        if (result != null) {
            String method = "javascript:androidHandler.jsOnPayingDone(" + result + ")";
            showUrl(method);
        }
    }

    @Override
    public void initData() {
        showNavigationIcon(1);
        showUrl(url);
    }

    @Override
    public void initView() {
        showNavigationIcon(0);
        icBackArrow.setOnClickListener(view -> onBackPressed());

        tvClose.setVisibility(View.GONE);
        tvClose.setOnClickListener(view -> handleClose());

        tvTitleSimple.setText(getResources().getString(R.string.general_web_view_title_loading));
        layoutNavigationRight.setVisibility(View.GONE);
        showShareIcon();
        showCollectIcon();

        initWebView();

        updateFloatButtons(false, "");
        setTitlesMargin(55);
    }

    /**
     * This returns true only when v is a BxsInputBoxView and the touch lies outside its window
     * bounds. Points on the edge count as outside. Example: for a box at (10, 100) that is 200×50,
     * x runs from 10 to 210 and y from 100 to 150. A touch at (210, 120) therefore returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof BxsInputBoxView) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    protected void notifyJsFollowDone(String result) {
        if (result != null) {
            String method = "javascript:androidHandler.jsOnFollowDone(" + result + ")";
            showUrl(method);
        }
    }

    protected void notifyJsCurrentUser(String message) {
        // The message is wrapped under key "m", so "hi" becomes {"m":"hi"}. The page is notified
        // on the main thread after a hop through the io scheduler.
        JSONObject json = new JSONObject();
        try {
            json.put("m", message);
            Observable.just(json.toString()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(msg -> {
                        String method = "javascript:androidHandler.jsOnCurrentUserInfo(" + msg + ")";
                        showUrl(method);
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first chain dispatches on request code alone, whatever the result code. After it, a
     * second dispatch runs: RESULT_OK by request code, 1002 (login returned) by request code, and
     * any other result code by the result code itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 17003) {
            handleFileChooserResult(intent, resultCode);
        } else if (requestCode == 17004) {
            handleFileChooserResult2(intent, resultCode);
        } else if (intent != null && requestCode == 17006) {
            lastUrl = intent.getStringExtra("SAVE_CONTENT");
            // -10086 is the same "unset" value that onCreate assigns, so a missing extra reads the
            // same as never set.
            lastClickTime = intent.getLongExtra("SAVE_TARGET_ID", -10086);
            lastCloseTime = intent.getLongExtra("SAVE_NEWS_ID", -10086);
            lastCommentTag = intent.getStringExtra("SAVE_PATH");
            // This return skips the result-code dispatch below, so a 17006 result is never handled
            // twice.
            return;
        } else if (intent != null && requestCode == 17001) {
            String addressInfo = intent.getStringExtra("choose_address_info");
            if (!TextUtils.isEmpty(addressInfo)) {
                BXSalesUserCommonlyUsedAddress address = BXSalesUserCommonlyUsedAddress.createFrom(addressInfo);
                sendAddressToJs(address, false);
            } else {
                // A null address is still sent, so the page always gets a reply, even when nothing
                // was chosen. The boolean is false for 17001 and true for 17012.
                sendAddressToJs((BXSalesUserCommonlyUsedAddress) null, false);
            }
        } else if (intent != null && requestCode == 17012) {
            String addressInfo = intent.getStringExtra("choose_address_info");
            if (!TextUtils.isEmpty(addressInfo)) {
                BXSalesUserCommonlyUsedAddress address = BXSalesUserCommonlyUsedAddress.createFrom(addressInfo);
                sendAddressToJs(address, true);
            } else {
                sendAddressToJs((BXSalesUserCommonlyUsedAddress) null, true);

            }
        } else if (intent != null && requestCode == 17010) {
            ArrayList<String> choosePolicyUuids = intent.getStringArrayListExtra("uuidList");
            // 17010 passes 2 and 17011 passes 1. Otherwise both take the same "uuidList" extra.
            applyPolicyInvoice(choosePolicyUuids, 2);
        } else if (intent != null && requestCode == 17011) {
            ArrayList<String> choosePolicyUuids = intent.getStringArrayListExtra("uuidList");
            applyPolicyInvoice(choosePolicyUuids, 1);
        } else if (intent != null && requestCode == 17013) {
            String result = intent.getStringExtra("result");
            notifyPolicyOcrDone(result);
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 69:
                    uploadCropImage();
                    break;
                case 3100:
                    try {
                        // This builds a bridge request for "showLAPopup" on the native side, with
                        // data status 204 and context code 200. It is serialized with fastjson and
                        // passed to invokeJsMethod. The data field holds a nested JSON string, not
                        // an object.
                        JsBridgeRequest bridgeRequest = new JsBridgeRequest();
                        bridgeRequest.setMethod("showLAPopup");
                        JSONObject data = new JSONObject();
                        data.put("status", 204);
                        bridgeRequest.setData(data.toString());
                        JsBridgeResponse response = new JsBridgeResponse();
                        response.setCode(200);
                        bridgeRequest.setContext(response);
                        String message = JSON.toJSONString(bridgeRequest);
                        String method = "javascript:androidHandler.invokeJsMethod(" + message + ")";
                        showUrl(method);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 10000:
                    if (intent != null) {
                        boolean authResult = intent.getBooleanExtra("auth_result", false);
                        String authInfo = intent.getStringExtra("auth_info");
                        notifyThirdpartyAuthorizeDone(authResult, authInfo);
                    }
                    break;
                case 10100:
                    if (intent != null) {
                        ArrayList<String> paths = intent.getStringArrayListExtra("key_return_multi_paths");
                        // An empty or missing path list, or no stored upload option, does nothing.
                        // In single mode only the first path is used.
                        if (uploadImageOption != null && paths != null && !paths.isEmpty()) {
                            if (uploadImageOption.isSupportMulti()) {
                                uploadImages(paths);
                            } else {
                                pendingImagePath = paths.get(0);
                                // If either crop dimension is 0, the image is uploaded as is.
                                // Otherwise cropping starts first, and its result comes back as
                                // request 69, which goes to uploadCropImage.
                                if (uploadImageOption.getCropWidth() == 0 || uploadImageOption.getCropHeight() == 0) {
                                    uploadPendingImage();
                                } else {
                                    Uri cropUri = Uri.fromFile(new File(pendingImagePath));
                                    PhotoHelper.getInstance().startActionCrop(GeneralWebViewActivityBase.this, cropUri,
                                            uploadImageOption.getCropWidth(), uploadImageOption.getCropHeight(), -1, -1);
                                }
                            }
                        }
                    }
                    break;
                case 10101:
                    // The camera photo is read from ImageChooserUtils, not from the intent. It is
                    // used only if that file exists.
                    File data = ImageChooserUtils.getCurrentImageFileFromCapture();
                    if (data != null) {
                        if (data != null && data.exists()) {
                            ArrayList<String> paths = new ArrayList<>();
                            paths.add(data.getAbsolutePath());
                            if (uploadImageOption != null) {
                                if (uploadImageOption.isSupportMulti()) {
                                    uploadImages(paths);
                                } else {
                                    pendingImagePath = paths.get(0);
                                    if (uploadImageOption.getCropWidth() == 0 || uploadImageOption.getCropHeight() == 0) {
                                        uploadPendingImage();
                                    } else {
                                        Uri cropUri = Uri.fromFile(new File(pendingImagePath));
                                        PhotoHelper.getInstance().startActionCrop(GeneralWebViewActivityBase.this, cropUri,
                                                uploadImageOption.getCropWidth(), uploadImageOption.getCropHeight(), -1, -1);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 10102:
                    if (intent != null && intent.getData() != null) {
                        // An album pick always takes the single-image path. isSupportMulti is not
                        // checked here.
                        pendingImagePath = ImageChooserUtils.getImagePathFromAlbumUri
                                (GeneralWebViewActivityBase.this, intent.getData());
                        if (uploadImageOption != null) {
                            if (uploadImageOption.getCropWidth() == 0 || uploadImageOption.getCropHeight() == 0) {
                                uploadPendingImage();
                            } else {
                                Uri cropUri = Uri.fromFile(new File(pendingImagePath));
                                PhotoHelper.getInstance().startActionCrop(GeneralWebViewActivityBase.this, cropUri,
                                        uploadImageOption.getCropWidth(), uploadImageOption.getCropHeight(), -1, -1);
                            }
                        }
                    }
                    break;
                case 10103:
                    if (intent != null) {
                        // 获取用户相册选中的照片地址
                        List<String> images = com.zhihu.matisse.Matisse.obtainPathResult(intent);
                        uploadImages(images);
                    }
                    break;
                case 17005:
                    if (intent != null) {
                        String answerInfo = intent.getStringExtra("return_answer_info");
                        notifyAnswerQuestionDone(true, answerInfo);
                    }
                    break;
                case 17007:
                    if (intent != null) {
                        String DevCodeInfo;
                        DevCodeInfo = intent.getStringExtra("extra_data");
                        // The QR result is forwarded only when both originalUrl and the scan text
                        // are non-empty. originalUrl is passed as the action key, and the scan
                        // text goes under "qr_scan_result".
                        if (!TextUtils.isEmpty(originalUrl) && !TextUtils.isEmpty(DevCodeInfo)) {
                            try {
                                JSONObject result = new JSONObject();
                                result.put("qr_scan_result", DevCodeInfo);
                                notifyActionSheetResult(originalUrl, true, "", result.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    break;
                case 17009:
                    if (intent != null) {
                        boolean isDownloadSuccess = intent.getBooleanExtra("is_download", false);
                        LogUtils.d(TAG, "video url isDownloadSuccess: " + isDownloadSuccess);
                        sendSaveVideoResult(isDownloadSuccess);
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == 1002) {
            if (requestCode == 1001) {
                if (intent != null) {
                    boolean isLogin = intent.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        // The flag is set before the reload, so the URL reloaded after login can
                        // be handled as a fresh start.
                        clearHistoryPending = true;
                        showUrl(url);
                    } else {
                        LogUtils.e(TAG, "no login, finish");
                        finish();
                    }
                }
            } else if (requestCode == 110) {
                if (intent != null) {
                    boolean isLogin = intent.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        // The upload that needed login is retried after login succeeds. If login
                        // fails, the pending path is dropped so it is not retried later.
                        if (!TextUtils.isEmpty(pendingUploadPath)) {
                            uploadImage(pendingUploadPath);
                        }
                    } else if (!TextUtils.isEmpty(pendingUploadPath)) {
                        pendingUploadPath = null;
                    }
                }
            } else if (requestCode == 111) {
                if (intent != null) {
                    boolean isLogin = intent.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        if (historyUrls != null && !historyUrls.isEmpty()) {
                            uploadImages(historyUrls);
                        }
                    } else {
                        // If login fails, the stored multi-image list is dropped. If login
                        // succeeds, the same list is uploaded.
                        historyUrls = null;
                    }
                }
            } else if (requestCode == 17002) {
                if (intent != null) {
                    boolean isLogin = intent.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        // pendingProPriceSwitch is non-null only after onVerifyError. The switch
                        // value is applied only once login succeeds.
                        if (proPriceHelper != null && pendingProPriceSwitch != null) {
                            proPriceHelper.updateProPriceSwitch(pendingProPriceSwitch);
                        }
                    }
                }
            }
        } else {
            // These result codes are matched without checking the request code, so any launched
            // activity that returns 21331 or 34304 lands here.
            switch (resultCode) {
                case 21331:
                    if (intent != null) {
                        onRecordDone(intent.getBooleanExtra("AUDIO_RECORD_IS_SUCCESS", false),
                                intent.getStringExtra(AudioRecorderActivity.EXTRA_URL),
                                intent.getIntExtra(AudioRecorderActivity.EXTRA_LENGTH, 0));
                    }
                    break;
                case 34304:
                    if (intent != null) {
                        String clientInfo = intent.getStringExtra("client_info");
                        // The CRM info goes to the callback name stored in pendingCallbackName
                        // when the pick was requested.
                        pushCrmInfo(pendingCallbackName, clientInfo);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (webView == null) this.finish();
        // While a custom fullscreen view is shown, back only hides that view and does not
        // navigate.
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        } else {
            // When favourites are enabled, leaving goes through a confirm dialog instead of going
            // back directly.
            if (isFavouriteEnabled()) {
                showExitConfirmDialog(false);
            } else {
                handleBack();
            }
        }
    }

    /**
     * This runs before the content layout is set. The EventBus registration here is matched by the
     * unregister in onDestroy.
     */
    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        activity = this;
        bridge = new ActivityHandler(this);
        readIntentExtras();
        shareInfo = null;
        lastShareUrl = null;
        EventBus.getDefault().register(this);
        locationManager = BxsApplication.getInstance().getLocationManager();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.e(TAG, "orientation = " + newConfig.orientation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The upload option and pending image path are restored so that crop or upload results
        // arriving after recreation still find them. onSaveInstanceState writes the same keys.
        if (savedInstanceState != null) {
            uploadImageOption = (UploadImageOption) savedInstanceState.getSerializable("upload_image_option");
            pendingImagePath = savedInstanceState.getString("photo_file_path");
        }
        // The shared static values are reset here, so a new screen never sees values left by an
        // earlier instance.
        lastUrl = "";
        lastClickTime = -10086;
        lastCloseTime = -10086;
        lastCommentTag = "";
        reportOptions = getResources().getStringArray(R.array.reportarray);

        proPriceHelper = getActivityComponent().bxsProPriceHelper();
        proPriceHelper.setOnProPriceVerifyListener(this);
        initMediaPlayback();
        bindPedometerService();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The WebView is detached from its parent before destroy. It is then set to null so
            // later code can tell it is gone.
            ViewGroup parent = ((ViewGroup) webView.getParent());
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
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
        }

        EventBus.getDefault().unregister(this);
        mediaLifecycle.setLifeCycleEnable(false);
        // Unbinding is attempted only when a connection exists.
        if (serviceConnection != null) unbindService(serviceConnection); //解绑服务
        if (locationManager != null) {
            locationManager.destroy();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeerHelpResultEvent event) {
        sendCommentResult(event.isSucceed(), event.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseAnswerEvent event) {
        courseAnswerPending = true;
        courseId = event.getCourseId();
        lessonId = event.getLessonId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareResultEvent event) {
        // A share result is forwarded only when both share URLs are non-null and equal to this
        // page's current share URL. Shares started from other pages are ignored.
        if (event == null) return;
        BXShareInfo eventShareInfo = event.getShareInfo();
        if (eventShareInfo == null) return;
        if (this.shareInfo == null) return;
        String url1 = this.shareInfo.getShareUrl();
        if (url1 == null || eventShareInfo.getShareUrl() == null) {
            return;
        }
        if (!this.shareInfo.getShareUrl().equals(eventShareInfo.getShareUrl())) {
            return;
        }
        // The info field is always null here. Only success and channel come from the event.
        ChannelResult channelResult = new ChannelResult(event.isSucceed(), null, event.getChannel());
        String channelStr = JSON.toJSONString(channelResult);
        LogUtils.d(TAG, "Share Info: " + channelStr);
        sendSharingDone(channelStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResultEvent event) {
        // The payment error code is turned into the status JSON that the page receives through
        // jsOnPayingDone.
        notifyJsPayingDone(buildResultStatusJson(event.getPayResp().errCode));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This calls the page's window.unload() on every pause, not only when the screen is
        // leaving for good.
        webView.loadUrl("javascript:window.unload()");
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // The settings dialog appears only when a permission was permanently denied. Any other
        // denial is only logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onProPriceStatus(boolean canProPricing) {
        if (canProPricing) {
            // The page receives a pricing status as the action name "showExpenses" or
            // "hideExpenses", always with success true.
            notifyActionResult("showExpenses", true, "");
        } else {
            notifyActionResult("hideExpenses", true, "");
        }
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendBackToInputPage();
        handleUnionPayResult();
        createPendingTaskMsg();
        // The course-answer event only records ids. The page is notified once, on the next resume,
        // and the flag is then cleared. A later event before that resume replaces the ids.
        if (courseAnswerPending) {
            notifyTrainingCampAnswerFinish(courseId, lessonId);
            courseAnswerPending = false;
        }
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("upload_image_option", uploadImageOption);
        outState.putString("photo_file_path", pendingImagePath);
    }

    @Override
    public void onVerifyError(boolean canProPricing) {
        // The requested switch value is kept, and login opens with request 17002. The value is
        // applied in onActivityResult after a successful login.
        this.pendingProPriceSwitch = canProPricing;
        LoginRouter.LoginRoute.postcard().navigation(this, 17002);
    }

    public void saveCommunityNewsFavourite(ActionItemInfo actionItem) {
        CommunityService webService = new CommunityService();
        manageRpcCall(webService.saveCommunityNewsFavourite(actionItem.getUniqueId()), new ApiCallback<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String msg = error.getMessage();
                // The toast shows the server message, or a default text when it is empty. The page
                // receives the raw message, which may be empty.
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(msg) ?
                        getString(R.string.study_tips_favourite_failed) : msg);
                notifyActionResult(actionItem.getAction(), false, msg);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                notifyActionResult(actionItem.getAction(), false, getString(R.string.network_error));
            }

            @Override
            public void onSucceed(Void result) {
                ImageToastUtils.showImageToast("已收藏");
                notifyActionResult(actionItem.getAction(), true, "");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Login is opened without a request code, so no result comes back and the page
                // gets no action result for this case.
                LoginRouter.LoginRoute.postcard().navigation(GeneralWebViewActivityBase.this.activity);
            }
        });
    }

    /**
     * "which" indexes the given titles, and the chosen title text is sent as the report reason.
     * commentType "post" and "reply" use different report calls. Any other type does nothing.
     */
    public void showReportActionSheet(String commentId, String commentType, long targetId, String[] array) {
        ActionSheetDialog.createBuilder(this)
                .setTitles(array).setOnItemClickListener(which -> {
            if (TextUtils.equals(commentType, "post")) {
                reportCommunityComment(targetId, commentId, array[which]);
            } else if (TextUtils.equals(commentType, "reply")) {
                reportCommunityComment2(targetId, commentId, array[which]);
            }
        }).build().show();
    }
}
