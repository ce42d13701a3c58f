package com.sollevia.wybx.module.web;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.base.permissions.PermissionRequest;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.bxs.service.learning.LearningService;
import com.sollevia.live.listener.LiveRedPacketDialogListener;
import com.sollevia.live.view.dialog.LiveRedPacketDialog;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.net.ApiCallback;
import com.sollevia.module.ui.dialog.ActionSheetInfo;
import com.sollevia.module.ui.zxing.ScannerActivity;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.imagechooser.ImageChooserUtils;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.module.utils.imagechooser.MediaSaverUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.util.ImageToastUtils;
import com.sollevia.wybx.model.ActionItemInfo;
import com.sollevia.wybx.module.web.helper.FileChooserHelper;
import com.sollevia.wybx.module.web.model.UploadImageOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import com.sollevia.module.arouter.LoginRouter;

public class GeneralWebViewActivityBase extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, ProPriceHelper.OnProPriceVerifyListener {
    private static final int SCAN_REQUEST_CODE = 17007;

    /**
     * Outcome of a channel request: whether it succeeded, an info text and the channel it belongs
     * to. All three fields stay mutable.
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

@BindView(R.id.if_right_icon2)
    IconFont ifRightIcon2;
    @BindView(R.id.imv_right_icon2)
    ImageView imvRightIcon2;
    @BindView(R.id.rl_right_icon2_container)
    RelativeLayout rlRightIcon2Container;
    @BindView(R.id.if_right_icon1)
    IconFont ifRightIcon1;
    @BindView(R.id.layout_navigation_right)
    LinearLayout layoutNavigationRight;

    private ValueCallback<Uri> filePathCallback2;
    private ActivityHandler bridge;
    private ServiceConnection serviceConnection;
    protected ObservableWebView webView;
    private LiveRedPacketDialog redPacketDialog;
    @BindView(R.id.view_bxs_input_box)
    BxsInputBoxView bxsInputBoxView;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    private String businessId;
    /**
     * WebView text zoom is a percentage, and 100 is the unscaled default.
     */
    private int textZoom = 100;
    private Activity activity;

    private String audioId;
    private String audioTitle;
    private UploadImageOption uploadImageOption;
    private boolean audioPlaying = false;
    private String commentText;
    private boolean paused = false;

    private boolean pageLoaded;

    /**
     * The annotation value and the request code passed to requestPermissions below are both 2.
     * Keep them equal.
     */
    @PermissionRequest(2)
    private void openCameraOrScan() {
        if (hasCameraPermission()) {
            // pageLoaded picks the action: true opens the camera to capture an upload image, false
            // opens the QR scanner, whose result comes back under SCAN_REQUEST_CODE.
            // handleUploadOption sets pageLoaded to true before calling this, so upload type 1
            // always reaches the camera.
            if (pageLoaded) {
                ImageChooserUtils.openCamera(this);
            } else {
                startActivityForResult(ScannerActivity.makeIntent(this), SCAN_REQUEST_CODE);
                BxsStatsUtils.recordClickEvent(TAG, "sys");
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission_camera), 2, Manifest.permission.CAMERA);
        }
    }

    private static final int CALLPHONE_PERMISSION_REQUEST = 7;

    /**
     * Request code 7 is shared by the annotation and the requestPermissions call.
     */
    @PermissionRequest(CALLPHONE_PERMISSION_REQUEST)
    private void callPhone() {
        if (hasCallPhonePermission()) {
            // The URI is read from audioTitle. ACTION_CALL dials straight away without the dialer,
            // which is why CALL_PHONE is required. An empty value places no call.
            if (!TextUtils.isEmpty(audioTitle)) {
                Uri uri = Uri.parse(audioTitle);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(uri);
                startActivity(intent);
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission_phone), CALLPHONE_PERMISSION_REQUEST, Manifest.permission.CALL_PHONE);
        }
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
    }

    private boolean hasCallPhonePermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE);
    }

    /**
     * 获取可接受的类型，例如image/*, video/*
     *
     * @param fileChooserParams
     * @return
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private String getAcceptType(WebChromeClient.FileChooserParams fileChooserParams) {
        String[] acceptTypes = null;
        if (fileChooserParams != null) {
            acceptTypes = fileChooserParams.getAcceptTypes();
        }

        String type = null;
        if (acceptTypes != null && acceptTypes.length > 0) {
            //目前只返回第一个
            type = acceptTypes[0];
        }

        return type;
    }

    /**
     * 封装成只含一条内容的列表
     *
     * @param contentId
     */
    private List<BXLLearningNewsInfo> buildLearningNewsList(Integer contentId) {
        // The content type is always 0, and the list holds exactly this one entry.
        BXLLearningNewsInfo learningNewsInfo = new BXLLearningNewsInfo();
        learningNewsInfo.setContentId(contentId);
        learningNewsInfo.setContentType(0);
        List<BXLLearningNewsInfo> learningNewses = new ArrayList<>();
        learningNewses.add(learningNewsInfo);
        return learningNewses;
    }

    private void showNavigationIcon(int type) {
        setErrorLayoutType(type);
    }


    /**
     * 加载导航栏右边按钮 以及点击事件
     *
     * @param actionSheetInfoList
     */
    private void setupNavigationRight(int type, ActionSheetInfo mActionSheetInfo, List<ActionSheetInfo> actionSheetInfoList, String shareTitle, int disableStatus) {
        // Type 1 shows a "more" glyph and type 2 a share glyph, and both open the same tool
        // dialog. Type 3 shows one button chosen by the action name, and type 4 hides the whole
        // area. Any other type leaves the area visible with its views unchanged.
        layoutNavigationRight.setVisibility(View.VISIBLE);
        if (type == 1) {
            ifRightIcon1.setVisibility(View.GONE);
            imvRightIcon2.setVisibility(View.GONE);
            ifRightIcon2.setVisibility(View.VISIBLE);
            ifRightIcon2.setText(R.string.iconfont_more_point);
            ifRightIcon2.setTextSize(24);
            ifRightIcon2.setOnClickListener(v -> {
                // disableStatus is captured when the listener is set, so any nonzero value turns
                // every tap into a no-op until this method runs again.
                if (disableStatus != 0) {
                    return;
                }
                showCommonToolDialog(actionSheetInfoList, false, shareTitle);
                if (!TextUtils.isEmpty(audioId)) {
                    BxsStatsUtils.recordClickEvent(TAG, audioId);
                }
            });
        } else if (type == 2) {
            ifRightIcon1.setVisibility(View.GONE);
            imvRightIcon2.setVisibility(View.GONE);
            ifRightIcon2.setVisibility(View.VISIBLE);
            ifRightIcon2.setText(R.string.iconfont_share);
            ifRightIcon2.setTextSize(24);
            ifRightIcon2.setOnClickListener(v -> {
                if (disableStatus != 0) {
                    return;
                }
                showCommonToolDialog(actionSheetInfoList, false, shareTitle);
                if (!TextUtils.isEmpty(audioId)) {
                    BxsStatsUtils.recordClickEvent(TAG, audioId);
                }
            });
        } else if (type == 3) {
            final String mAction = mActionSheetInfo.getAction();
            String title = mActionSheetInfo.getTitle();
            String imgKey = mActionSheetInfo.getIcon();

            // bitmap stays null when the icon is absent or undecodable, including bytes that
            // decodeByteArray cannot read as an image. setupRightIconButton then falls back to the
            // icon-font glyph.
            Bitmap bitmap = null;
            try {
                String base64Str = StringUtils.parseBase64(imgKey);
                byte[] base64Data = Base64.decode(base64Str, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(base64Data, 0, base64Data.length);
            } catch (Exception e) {

            }
            switch (mAction) {
                case "collect":
                    setupRightIconButton(bitmap, R.string.iconfont_collect_line, disableStatus, mAction);
                    break;
                case "collectCancel":
                    setupRightIconButton(bitmap, R.string.iconfont_collect_surface, disableStatus, mAction);
                    break;
                case "report":
                    setupRightIconButton(bitmap, R.string.iconfont_tipoff, disableStatus, mAction);
                    break;
                case "delete":
                    setupRightIconButton(bitmap, R.string.iconfont_delete_rubbish, disableStatus, mAction);
                    break;
                case "showExpenses":
                    setupRightIconButton(bitmap, R.string.iconfont_close_eye, disableStatus, mAction);
                    break;
                case "hideExpenses":
                    setupRightIconButton(bitmap, R.string.iconfont_open_eye, disableStatus, mAction);
                    break;
                case "onlineService":
                    setupRightIconButton(bitmap, R.string.iconfont_customer, disableStatus, mAction);
                    break;
                case "callService":
                    setupRightIconButton(bitmap, R.string.iconfont_phone_line, disableStatus, mAction);
                    break;
                case "qr_scan":
                    setupRightIconButton(bitmap, R.string.iconfont_scan, disableStatus, mAction);
                    break;
                // This case shows a 15sp text label instead of a glyph: the title, or the default
                // claim string when the title is empty.
                case "claim":
                    ifRightIcon1.setVisibility(View.GONE);
                    imvRightIcon2.setVisibility(View.GONE);
                    ifRightIcon2.setVisibility(View.VISIBLE);
                    ifRightIcon2.setText(TextUtils.isEmpty(title) ? getString(R.string.general_web_view_claim) : title);
                    ifRightIcon2.setTextSize(15);
                    ifRightIcon2.setOnClickListener(v -> {
                        if (disableStatus != 0) {
                            return;
                        }
                        requestActionSheetInfo(mAction);
                    });
                    break;
                case "h5_report":
                    setupRightIconButton(bitmap, R.string.iconfont_tipoff, disableStatus, mAction);
                    break;
                case "h5_collect":
                    setupRightIconButton(bitmap, R.string.iconfont_collect_line, disableStatus, mAction);
                    break;
                case "h5_collect_cancel":
                    setupRightIconButton(bitmap, R.string.iconfont_collect_surface, disableStatus, mAction);
                    break;
                case "h5_mark_frequently_used":
                    setupRightIconButton(bitmap, R.string.iconfont_common, disableStatus, mAction);
                    break;
                case "h5_cancel_frequently_used":
                    setupRightIconButton(bitmap, R.string.iconfont_common_active, disableStatus, mAction);
                    break;
                case "h5_feedback":
                    setupRightIconButton(bitmap, R.string.iconfont_feedback, disableStatus, mAction);
                    break;
                default:
                    // An image button needs both a title and an icon key. With either missing, the
                    // whole right-hand area is hidden.
                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(imgKey)) {
                        ifRightIcon1.setVisibility(View.GONE);
                        ifRightIcon2.setVisibility(View.GONE);
                        imvRightIcon2.setVisibility(View.VISIBLE);
                        imvRightIcon2.setImageBitmap(bitmap);
                        imvRightIcon2.setOnClickListener(v -> {
                            if (disableStatus != 0) {
                                return;
                            }
                            requestActionSheetInfo(mAction);
                        });
                    } else {
                        //如果没有按钮，不需要显示layout
                        layoutNavigationRight.setVisibility(View.GONE);
                        ifRightIcon1.setVisibility(View.GONE);
                        ifRightIcon2.setVisibility(View.GONE);
                        imvRightIcon2.setVisibility(View.GONE);
                    }
                    break;
            }
        } else if (type == 4) {
            layoutNavigationRight.setVisibility(View.GONE);
            ifRightIcon1.setVisibility(View.GONE);
            ifRightIcon2.setVisibility(View.GONE);
            imvRightIcon2.setVisibility(View.GONE);
        }

    }

    private void sendMessage(int messageType, Object object) {
        // The message is delivered later on the bridge's looper. A null object leaves obj unset.
        Message message = bridge.obtainMessage();
        message.what = messageType;
        if (object != null) {
            message.obj = object;
        }
        message.sendToTarget();
    }

    private void submitLearningComment(int contentId, String commentContent) {
        // paused stays true for the life of the request. onEnd lowers it and dismisses the
        // progress dialog.
        showProgressDialog(this);
        paused = true;
        LearningService service = new LearningService();
        Observable<Boolean> observable = service.addLearningComment(contentId, 0, commentContent);
        manageRpcCall(observable, new ApiCallback<Boolean>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                showShortToast(getString(R.string.study_tips_comment_failed));
            }

            @Override
            public void onEnd() {
                super.onEnd();
                paused = false;
                dismissProgressDialog();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
            }

            @Override
            public void onSucceed(Boolean response) {
                // The input box, the cached commentText and the keyboard are cleared before the
                // page is told of success.
                showShortToast(getString(R.string.study_tips_comment_succeed));
                bxsInputBoxView.clearEdt();
                commentText = "";
                KeyboardUtils.hideSoftInput(activity);
                sendCommentInputResult(true, "");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                showShortToast(getString(R.string.study_tips_comment_need_login));
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    private void notifyTrainingCampAnswerFinish(long courseId, long lessonId) {
        JSONObject data = new JSONObject();
        try {
            data.put("lessonId", lessonId);
            data.put("courseId", courseId);
            LogUtils.e(TAG, data.toString());
            // The JSON text is used directly as a JS object literal, for example
            // jsOnNotifyTrainingCampAnswerFinish({"lessonId":12,"courseId":3}).
            showUrl("javascript:androidHandler.jsOnNotifyTrainingCampAnswerFinish(" + data.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void notifyStepsDone(long totalSteps, String error) {
        try {

            JSONObject data = new JSONObject();
            // The step count is sent as a string, so 8000 becomes "8000". The error key appears
            // only when the error is non-empty.
            data.put("value", String.valueOf(totalSteps));
            if (!TextUtils.isEmpty(error)) {
                data.put("error", error);
            }
            showUrl("javascript:androidHandler.jsOnGetNumberOfStepsDone(" + data.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void reportCommunityComment(long commentId, String channel, String message) {
        CommunityService service = new CommunityService();
        Observable<Void> observable = service.addCommunityNewsReport24(commentId, message);
        manageRpcCall(observable, new ApiCallback<Void>(activity) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                BxsToastUtils.showShortToastSafe(getString(R.string.community_comment_report_failed));
                // Every outcome passes the channel back so the page can match the result. An API
                // error sends the server message, while an HTTP error sends empty info.
                sendReportAbuseResult(false, error.getMessage(), channel);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                sendReportAbuseResult(false, "", channel);
            }

            @Override
            public void onSucceed(Void response) {
                BxsToastUtils.showShortToastSafe(getString(R.string.community_comment_report_succeed));
                sendReportAbuseResult(true, "", channel);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    private void handleFileChooserResult(Intent intent, int resultCode) {
        // The WebView callback gets exactly one value per chooser launch. Intent data is tried
        // first, then the camera URI, but only on RESULT_OK. Otherwise it gets null, which tells
        // the WebView the pick was cancelled so a later chooser can open.
        if (filePathCallback2 != null) {
            Uri result;
            if (null != intent && resultCode == Activity.RESULT_OK) {
                result = intent.getData();
            } else {
                result = null;
            }

            if (result != null) {
                LogUtils.d(TAG, "onActivityResultBelowLollipop get result from intent's data");
                filePathCallback2.onReceiveValue(result);
            } else {
                //再检查一下mCameraUri
                Uri cameraUri = FileChooserHelper.getCameraUri();
                if (cameraUri != null && resultCode == Activity.RESULT_OK) {
                    LogUtils.d(TAG, "onActivityResultBelowLollipop get result from cameraUri");

                    filePathCallback2.onReceiveValue(cameraUri);
                } else {
                    LogUtils.d(TAG, "onActivityResultBelowLollipop cancel");
                    filePathCallback2.onReceiveValue(null);
                }
            }

            // Helper state is released and the callback cleared afterwards, so a later result can
            // never reach a stale callback.
            FileChooserHelper.release();
            filePathCallback2 = null;
        }
    }

    /**
     * 保存分享的图片到相册
     *
     * @param bitmap
     */
    private void saveShareImage(Bitmap bitmap) {
        MediaSaverUtils.savePictureToGallery(this, "Share", bitmap);
    }

    private void setupRightIconButton(Bitmap bitmap, int res, int disableStatus, String action) {
        // A decoded bitmap takes priority over the glyph, and the glyph is drawn at 24sp.
        ifRightIcon1.setVisibility(View.GONE);
        if (bitmap == null) {
            imvRightIcon2.setVisibility(View.GONE);
            ifRightIcon2.setVisibility(View.VISIBLE);
            ifRightIcon2.setText(res);
            ifRightIcon2.setTextSize(24);
        } else {
            ifRightIcon2.setVisibility(View.GONE);
            imvRightIcon2.setVisibility(View.VISIBLE);
            imvRightIcon2.setImageBitmap(bitmap);
        }

        // The click listener goes on the container, so it covers both the glyph and the image
        // view.
        rlRightIcon2Container.setOnClickListener(v -> {
            if (disableStatus != 0) {
                return;
            }
            requestActionSheetInfo(action);
        });
    }

    /**
     * 打开文件选择Activity 5.0-
     *
     * @param uploadMsg
     * @param acceptType
     */
    private void openFileChooser3(ValueCallback<Uri> uploadMsg, String acceptType) {
        // The callback is stored before the chooser starts. handleFileChooserResult answers and
        // clears it, and 17003 is the request code that result arrives under.
        filePathCallback2 = uploadMsg;
        startActivityForResult(FileChooserHelper.getFileChooserIntent(acceptType), 17003);
    }

    private void removeFavourite(ActionItemInfo item) {
        QuestionService service = new QuestionService();
        Observable<Boolean> observable = service.removeFavouriteAnswer(item.getUniqueId());
        manageRpcCall(observable, new ApiCallback<Boolean>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                // The toast falls back to a default text, but the page receives the raw server
                // message, which may be empty.
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? getString(R.string.study_tips_del_favourite_failed) : message);
                notifyActionResult(item.getAction(), false, message);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                // On a network failure the page gets the generic network error text.
                notifyActionResult(item.getAction(), false, getString(R.string.network_error));
            }

            @Override
            public void onSucceed(Boolean response) {
                ImageToastUtils.showImageToast("已取消");
                notifyActionResult(item.getAction(), true, "");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }



    private void checkSalesUserThen(JsWebViewBridge requestParam, String url) {
        // Without a sales user only the login page opens. The url is not kept, so the answer page
        // does not open after login.
        if (BxSalesUserManager.getInstance().getBXSalesUser() == null) {
            LoginRouter.LoginRoute.postcard().navigation(this);
        } else {
           startAnswerActivity(url);
        }
    }

    private void handleUploadOption(UploadImageOption option) {
        uploadImageOption = option;
        // Type 1 is the camera, type 2 the album or Matisse multi-pick, and type 3 the media
        // chooser. Multi-pick honours the option's limit. Any other type opens nothing, though the
        // option is still stored.
        switch (option.getType()) {
            case 1:
                pageLoaded = true;
                openCameraOrScan();
                break;
            case 2:
                if (option.isSupportMulti()) {
                    ImageChooserUtils.openMatisseWithOnlyImage(this, option.getLimit());
                } else {
                    ImageChooserUtils.openAlbum(this);
                }
                break;
            case 3:
                if (option.isSupportMulti()) {
                    MediaChooserUtils.chooseMultiImages(this, option.getLimit());
                } else {
                    MediaChooserUtils.chooseSingleImage(GeneralWebViewActivityBase.this);
                }
                break;
        }
    }

    private void showRedPacketDialog(Long liveId, String redPacketId) {
        // Showing is left to the listener's show callback, which skips it once the activity is
        // finishing, so no dialog is attached to a dying window.
        redPacketDialog = new LiveRedPacketDialog(activity, null, liveId, redPacketId, new LiveRedPacketDialogListener() {
            @Override
            public void onDismiss() {
                // Dismissing the dialog also hides any keyboard it raised.
                KeyboardUtils.hideSoftInput(activity);
            }

            @Override
            public void onVerifyError() {
            }

            @Override
            public void show() {
                if (!isFinishing()) {
                    redPacketDialog.show();
                }
            }
        });
        redPacketDialog.initAndShow();
    }

    private void notifyCommentBoxComplete(String commentText, int status) {
        JSONObject commentData = new JSONObject();
        try {
            commentData.put("replyContent", commentText);
            // status is passed to the page unchanged, next to the reply text.
            commentData.put("status", status);
            showUrl("javascript:androidHandler.jsOnCallCommentBoxComplete(" + commentData.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void notifyPhotoSize(String photoUrl, int width, int height, int fileSize) {
        // Nothing reaches the page for an empty URL or a non-positive width or height. fileSize is
        // not checked, so 0 is passed through.
        if (TextUtils.isEmpty(photoUrl)) {
            return;
        }

        if (width <= 0 || height <= 0) {
            return;
        }

        Map<String, Object> sizeMap = new HashMap<>();
        sizeMap.put("width", width);
        sizeMap.put("height", height);

        // Example payload: {"photoUrl":"…","actualSize":{"width":800,"height":600},"size":102400}.
        JSONObject params = new JSONObject();
        try {
            params.put("photoUrl", photoUrl);
            params.put("actualSize", new JSONObject(sizeMap));
            params.put("size", fileSize);
            LogUtils.e(TAG, "json is " + params.toString());
            notifyJsPhotoDone(params.toString());
        } catch (JSONException e) {
            LogUtils.e(e);
        }
    }

    private void notifyAudioProgress(String audioId, long progress, long duration) {
        JSONObject data = new JSONObject();
        try {
            data.put("audioId", audioId);
            // Progress and duration are passed on unconverted, in whatever unit the caller uses.
            data.put("progressValue", progress);
            data.put("audioTotalTime", duration);
            LogUtils.e(TAG, data.toString());
            showUrl("javascript:androidHandler.jsOnNotifySingleAudioProgress(" + data.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
