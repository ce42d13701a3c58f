package com.sollevia.wybx.module.web;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valbedor.mobilepayment.global.CPGlobalInfo;
import com.valbedor.mobilepayment.global.ResultInfo;
import com.valbedor.mobilepayment.utils.Utils;
import com.ogaclejapan.arclayout.ArcLayout;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.audiokit.callback.MediaControllerCallback;
import com.sollevia.audiokit.model.MediaItemData;
import com.sollevia.audiokit.playback.AudioPlaybackManager;
import com.sollevia.audiokit.playback.PlaybackListener;
import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bigcontent.qa.AnswerByAudioDialog;
import com.sollevia.bigcontent.qa.activity.AnswerActivity;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.uploadFile.BXFileUploadRequest;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.util.log.LogUtils;
import com.sollevia.live.view.dialog.LiveRedPacketDialog;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ApiCallback;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.upload.UploadFileManager;
import com.sollevia.module.upload.UploadFileResult;
import com.sollevia.module.upload.UploadFileUiDisplayListener;
import com.sollevia.module.upload.model.OssImageFileModel;
import com.sollevia.module.utils.PhotoHelper;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.location.LocationManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.stepkit.StepService;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.web.model.UploadImageOption;

import java.io.File;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.sollevia.module.arouter.LoginRouter;

public class GeneralWebViewActivityBase extends BaseActivity
        implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, ProPriceHelper.OnProPriceVerifyListener {
    public ValueCallback<Uri[]> filePathCallback;
    protected ObservableWebView webView;

    private LocationManager locationManager;
    private ActivityHandler bridge;
    private String url;
    private Activity activity;
    private String originalUrl;

    private boolean isFavourite = false;
    private boolean loadingError = false;
    private boolean clearHistoryPending = false;
    private long pageLoadStart;
    private boolean pageLoaded;
    private int loadingProgress;
    private ValueCallback<Uri> filePathCallback2;
    private String acceptType;
    private UploadImageOption uploadImageOption;
    private String pendingCallbackName;
    private String pendingImagePath;
    private String pendingUploadPath;
    private StepService stepService;
    private ServiceConnection serviceConnection;
    private static long lastCloseTime;
    private static String lastUrl;
    private String channelInfo;
    private String businessId;
    private List<String> historyUrls;
    private LiveRedPacketDialog redPacketDialog;

    private ProPriceHelper proPriceHelper;

    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    private String okText;
    private String cancelText;

    private String[] reportOptions;

    private String commentText;
    private String articleId;
    private int textZoom = 100;

    private static long lastClickTime;
    private static String lastShareUrl;
    private long lessonId;
    private long courseId;
    private String contentId;

    private boolean refreshOnResume;
    private Boolean shareEnabled = null;
    private boolean playbackBound = false;
    private boolean pendingClose = false;

    /**
     * A failed download shows a toast. A null bitmap is ignored without any message.
     */
    private SimpleTarget<Bitmap> bitmapTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            BxsToastUtils.showShortToastSafe("下载失败");
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            if (resource != null) {
                onImageDownloaded(resource);
            }
        }
    };


    /**
     * Holder for a success flag, an info text and a channel value.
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

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }

    @BindView(R.id.pb_webview_progress)
    ProgressBar pbWebViewProgress;


    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;


    @BindView(R.id.ic_back_arrow)
    IconFont icBackArrow;    //返回按钮

    @BindView(R.id.layout_navigation_right)
    LinearLayout layoutNavigationRight;  //右侧操作区域

    @BindView(R.id.tv_title_simple)
    TextView tvTitleSimple;      //标题

    @BindView(R.id.tv_modern_title)
    TextView tvModernTitle;

    @BindView(R.id.tv_modern_sub_title)
    TextView tvModernSubTitle;

    @BindView(R.id.tv_close)
    TextView tvClose;      //关闭

    @BindView(R.id.rl_legacy_title)
    RelativeLayout rlLegacyTitle;

    @BindView(R.id.ll_modern_titles)
    LinearLayout llModernTitles;

    @BindView(R.id.rl_right_icon2_container)
    RelativeLayout rlRightIcon2Container;

    @BindView(R.id.imv_right_icon2)
    ImageView imvRightIcon2;

    @BindView(R.id.if_right_icon1)
    IconFont ifRightIcon1;  //右侧操作按钮1

    @BindView(R.id.if_right_icon2)
    IconFont ifRightIcon2;  //右侧操作按钮2


    @BindView(R.id.view_bxs_input_box)
    BxsInputBoxView bxsInputBoxView;

    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;

    @BindView(R.id.arc_layout)
    ArcLayout arcLayout;

    @BindView(R.id.layout_detail_container)
    LinearLayout layoutDetailContainer;

    @BindView(R.id.fl_float_container)
    FrameLayout flFloatContainer;

    @BindView(R.id.fl_shadow)
    FrameLayout flShadow;

    @BindView(R.id.fl_float_answer)
    FrameLayout flFloatAnswer;


    private boolean customViewShowing;
    WebChromeClient.CustomViewCallback customViewCallback;

    private boolean audioPlaying = false;

    private MediaPlaybackLifecycle mediaLifecycle;
    private String audioId;
    private String audioTitle;
    private String answerId;
    private String questionId;
    private String customerServiceId;
    private BXShareInfo shareInfo;
    private String answerContent;
    private boolean courseAnswerPending;

    private String cachedExcelPath;

    private Intent makeExcelViewIntent(String filePath) {
        Intent i2 = new Intent("android.intent.action.VIEW");
        i2.addCategory("android.intent.category.DEFAULT");
        i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i2.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.ms-excel");
        return i2;
    }

    /**
     * Always reports success=true with clickedBtn 0, as {"success":true,"clickedBtn":0}.
     */
    private void notifyLocateReminderDone() {
        JSONObject callbackParam = new JSONObject();
        try {
            callbackParam.put("success", true);
            callbackParam.put("clickedBtn", 0);

            showUrl("javascript:androidHandler.jsOnRemindOpenLocateDone(" + callbackParam.toString() + ")");
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    private void handleUnionPayResult() {
        // Reads the payment SDK's result. Only a non-empty response code reaches the page, as
        // {"resultStatus": code}. The reset after this block runs whether or not a result was
        // found.
        ResultInfo info = Utils.getResultInfo();
        if (info != null) {
            String resultStatus = info.getRespCode();
            if (!TextUtils.isEmpty(resultStatus)) {
                notifyJsPayingDone(buildResultStatusJson(resultStatus));
            }
        }
        // 结果回来之后置空
        CPGlobalInfo.init();
    }

    private void downloadImage(String imageUrl) {
        WYImageLoader.getInstance().download(activity, imageUrl, bitmapTarget);
    }

    /**
     * Reports the current audio to the page only when the controller exists, metadata is present
     * and the state is not STOPPED. Otherwise nothing is sent.
     */
    private void notifyAudioStatus() {
        MediaControllerCompat controller = getSupportController();
        if (controller != null) {
            final AudioPlayerController playerController = AudioPlayerController.getInstance();
            final long currentProgress = playerController.getSingleAudioProgress();
            final MediaMetadataCompat metadataCompat = controller.getMetadata();
            if (metadataCompat != null) {
                final PlaybackStateCompat stateCompat = controller.getPlaybackState();
                if (stateCompat.getState() != PlaybackStateCompat.STATE_STOPPED) {
                    // status is 1 only for PLAYING. Any other non-stopped state, such as paused or
                    // buffering, is sent as 0.
                    int status = 0;
                    if (stateCompat.getState() == PlaybackStateCompat.STATE_PLAYING) {
                        status = 1;
                    }
                    String audioId = metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                    // The total time is looked up by media id from the playback manager, not taken
                    // from the metadata.
                    long audioTotalTime = AudioPlaybackManager.getInstance().getDurationByMediaId(audioId);
                    JSONObject callbackParam = new JSONObject();
                    try {
                        callbackParam.put("audioId", audioId);
                        callbackParam.put("audioCurrentTime", currentProgress);
                        callbackParam.put("audioTotalTime", audioTotalTime);
                        callbackParam.put("status", status);

                        LogUtils.e(TAG, callbackParam.toString());
                        showUrl("javascript:androidHandler.jsOnNotifyAudioPlayerStatus(" + callbackParam.toString() + ")");
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The message must be a JSON object with a string "type". If "type" is missing or the text is
     * not JSON, a JSONException is logged and nothing changes. Unknown types are ignored.
     */
    private void handleNavigationRight(String message) {
        if (message != null) {
            try {
                JSONObject rightDataObj = new JSONObject(message);
                String rightType = rightDataObj.getString("type");
                switch (rightType) {
                    case "commonJump":
                        JSONObject data = rightDataObj.optJSONObject("data");
                        if (data != null) {
                            // optString returns "" rather than null when "url" or "text" is
                            // missing.
                            String targetUrl = data.optString("url");
                            setupRightIcon(data.optString("text"), targetUrl);
                        }
                        break;
                    case "customerService":
                        showCustomerServiceIcon(rightDataObj.optString("data"),
                                rightDataObj.optJSONObject("data").optBoolean("isPersonal", false));
                        break;
                    case "jumpSourceAppOrder":
                        JSONObject orderData = rightDataObj.optJSONObject("data");
                        if (orderData != null) {
                            // A missing orderType is passed on as -1.
                            int orderType = orderData.optInt("orderType", -1);
                            showOrderHistoryIcon(orderType);
                        }
                        break;
                }
            } catch (JSONException e2) {
                LogUtils.e(TAG, "H5 传入 navigation right 参数有误，do nothing...");
                LogUtils.e(e2);
            }
        }
    }

    /**
     * Always reports {"success":true}.
     */
    private void notifyAudioPlayerReady() {
        JSONObject callbackParam = new JSONObject();
        try {
            callbackParam.put("success", true);
            LogUtils.e(TAG, callbackParam.toString());
            showUrl("javascript:androidHandler.jsOnNotifyAudioPlayerReady(" + callbackParam.toString() + ")");
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Every failure path ends in onApiError, which shows the failure toast and sends 13041 with
     * false. Only a non-null true result sends 13041 with true.
     */
    private void focusUser2(String param) {
        if (param != null) {
            final CommunityService followService = new CommunityService();
            manageRpcCall(followService.focusUser(param), new ApiCallback<Boolean>(activity) {
                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    LoginRouter.LoginRoute.postcard().navigation(activity);
                }

                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    BxsToastUtils.showShortToastSafe(activity.getString(R.string.live_set_focus_fail));
                    sendMessage(13041, false);
                }

                @Override
                public void onHttpError(RpcHttpError error) {
                    // HTTP errors are routed through onApiError with a null error so the page gets
                    // the same failure result. super.onHttpError is not called here.
                    onApiError(null);
                }

                @Override
                public void onSucceed(final Boolean isSuccess) {
                    if (isSuccess != null && isSuccess.booleanValue()) {
                        BxsToastUtils.showShortToastSafe(activity.getString(R.string.live_set_focus_success));
                        sendMessage(13041, true);
                    } else {
                        // A null or false result counts as a failure.
                        onApiError(null);
                    }
                }
            });
        }
    }

    /**
     * Builds {"resultStatus": value}; a value of abc gives {"resultStatus":"abc"}. Returns null if
     * the JSONException is thrown.
     */
    private String buildResultStatusJson(String resultStatus) {
        String status = null;
        try {
            JSONObject statusObject = new JSONObject();
            statusObject.put("resultStatus", resultStatus);
            status = statusObject.toString();
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        return status;
    }

    /**
     * Sends only the media id. Nothing is sent when there is no controller or no metadata.
     */
    private void notifyAudioPlayDone() {
        MediaControllerCompat controller = getSupportController();
        if (controller != null) {
            MediaMetadataCompat metadataCompat = controller.getMetadata();
            if (metadataCompat != null) {
                String audioId = metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                JSONObject callbackParam = new JSONObject();
                try {
                    callbackParam.put("audioId", audioId);
                    LogUtils.e(TAG, callbackParam.toString());
                    showUrl("javascript:androidHandler.jsOnNotifyAudioPlayDone(" + callbackParam.toString() + ")");
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * An empty crop path shows the failure toast without attempting an upload.
     */
    private void uploadCropImage() {
        String imagePath = PhotoHelper.getInstance().getCropImagePath();
        if (!TextUtils.isEmpty(imagePath)) {
            uploadImage(imagePath);
        } else {
            BxsToastUtils.showShortToastSafe(getString(R.string.image_upload_fail));
        }
    }

    /**
     * The OCR JSON is stored as a string value, so "{"a":1}" reaches the page as
     * {"result":"{\"a\":1}"}. The page must parse it again.
     */
    private void notifyPolicyOcrDone(String json) {
        JSONObject data = new JSONObject();
        try {
            data.put("result", json);
            Observable.just(data.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            showUrl("javascript:androidHandler.jsOnPolicyOCRDone (" + s + ")");
                        }
                    });
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    private void uploadPendingImage() {
        // An empty pending path shows the failure toast without attempting an upload.
        if (!TextUtils.isEmpty(pendingImagePath)) {
            uploadImage(pendingImagePath);
        } else {
            BxsToastUtils.showShortToastSafe(getString(R.string.image_upload_fail));
        }
    }

    /**
     * 上传图片
     *
     * @param uploadPath 文件的本地路径
     */
    private void uploadImage(final String uploadPath) {
        // The listener is set on the shared UploadFileManager instance just before the upload
        // starts.
        UploadFileUiDisplayListener m2UploadFileUiDisplayListener = new UploadFileUiDisplayListener() {
            @Override
            public void uploadSuccess(UploadFileResult model) {
                String key = model.getFileUrl();
                if (!TextUtils.isEmpty(key)) {
                    // 上传成功并且获取到结果
                    if (model.getOssFileModel() instanceof OssImageFileModel) {
                        OssImageFileModel ossFileModel = (OssImageFileModel) model.getOssFileModel();
                        notifyPhotoSize(key, ossFileModel.getWidth(),
                                ossFileModel.getHeight(), ossFileModel.getImageSize());
                        pendingUploadPath = null;
                    }
                } else {
                    BxsToastUtils.showShortToastSafe(getString(R.string.image_upload_fail));
                }
            }


            @Override
            public void uploadFail(UploadFileResult model) {
                BxsToastUtils.showShortToastSafe(getString(R.string.image_upload_fail));
            }

            @Override
            public void jumpToVerify() {
                if (activity != null) {
                    // Keeps the path for after the verify screen. That screen's result comes back
                    // with request code 110.
                    pendingUploadPath = uploadPath;
                    LoginRouter.LoginRoute.postcard().navigation(activity, 110);
                }
            }
        };
        UploadFileManager.getInstance().setUploadFileUiDisplayListener(m2UploadFileUiDisplayListener);
        // Without uploadImageOption the listener is still registered, but no upload starts and the
        // page gets no result. getMaxKB is passed on as the size limit in kilobytes.
        if (uploadImageOption != null) {
            BXFileUploadRequest requestBuilder = (new UploadFileManager.RequestBuilder())
                    .organization(String.valueOf(uploadImageOption.getOssType())).dir(uploadImageOption.getFolderName()).create();

            UploadFileManager.getInstance().doUploadImage(uploadPath, uploadImageOption.getMaxKB(), requestBuilder);
        }
    }

    /**
     * After a successful post, the page hears about the answer only when it is non-null.
     * sendBackToInputPage runs in both cases.
     */
    private void showAnswerByAudioDialog() {
        AnswerByAudioDialog dialog = new AnswerByAudioDialog(activity, mRpcCallManager, questionId);
        dialog.setOnPostSuccessListener(answer -> {
            if (answer != null) {
                notifyAnswerQuestionDone(true, answer.toJSONString());
            }
            sendBackToInputPage();
        });
        dialog.show();
        // The page is told recording started as soon as the dialog is shown.
        notifyStartRecording();
    }

    private void requestActionSheetInfo(String param) {
        // The param goes through toJsStringLiteral, so quotes or percent signs in it stay inside
        // the single string argument.
        showUrl("javascript:androidHandler.jsGetActionSheetInfo(" + toJsStringLiteral(param) + ")");
    }

    /**
     * Turns any value into a JavaScript string literal for a javascript: URL. String.valueOf makes
     * a null argument the four-letter text "null", not a JS null. JSONObject.quote adds the
     * surrounding double quotes and escapes quotes, backslashes and control characters.
     */
    private static String toJsStringLiteral(String value) {
        return JSONObject.quote(String.valueOf(value)).replace("%", "\\u0025");
    }

    /**
     * The 6 here must equal the request code passed to requestPermissions below. Once the user
     * grants the permission, this method runs again and takes the dialog branch.
     */
    @AfterPermissionGranted(6)
    private void startAudioAnswer() {
        if (hasRecordAudioPermission()) {
            showAnswerByAudioDialog();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.rationale_permission_microphone),
                    6, Manifest.permission.RECORD_AUDIO);
        }
    }

    private void notifyDirectActionSheetResult(String eventData) {
        // The event data is quoted the same way as in requestActionSheetInfo.
        showUrl("javascript:androidHandler.jsNotifyDirectActionSheetResult(" + toJsStringLiteral(eventData) + ")");
    }

    private void updateFloatAnswerText(String option) {
        int textId;
        // "statement" selects the speak label. Any other value, including null, selects the answer
        // label.
        if ("statement".equals(option)) {
            textId = R.string.webview_fab_speak;
        } else {
            textId = R.string.webview_fab_answer;
        }
        TextView tvFloatAnswer = (TextView) flFloatAnswer.findViewById(R.id.tv_float_answer);
        tvFloatAnswer.setText(getResources().getString(textId));
    }

    private boolean hasRecordAudioPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO);
    }

    private void notifyStartRecording() {
        showUrl("javascript:androidHandler.jsOnNotifyStartRecording()");
    }

    private void startAnswerActivity(String contentType) {
        if (activity != null) {
            // The result comes back with request code 17005. If activity is null, nothing is
            // started.
            activity.startActivityForResult(AnswerActivity.makeAnswerIntent(activity, answerId, questionId, contentType), 17005);
        }
    }

    /**
     * The controller callbacks do nothing. Page updates come only from the PlaybackListener set
     * below, and callbacks with a null item are ignored.
     */
    private void initMediaPlayback() {
        // 创建 MediaPlaybackLifecycle 实例
        mediaLifecycle = new MediaPlaybackLifecycle(this, new MediaControllerCallback() {
            @Override
            public void onMediaControllerConnected() {
            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {

            }
        }, getSupportFragmentManager(), R.id.fragment_playback_controls_container);
        // Only the lifecycle hookup is used here, with no on-screen playback controls.
        mediaLifecycle.setNeedControls(false);
        mediaLifecycle.setLifecycle(getLifecycle());
        mediaLifecycle.setAudioPlaybackListener(new PlaybackListener() {

            @Override
            public void onPlay(MediaItemData item) {
                super.onPlay(item);
                if (item != null) {
                    notifyAudioStatus();

                }
            }

            @Override
            public void onPause(MediaItemData item) {
                super.onPause(item);
                if (item != null) {
                    notifyAudioStatus();

                }
            }

            @Override
            public void onStop(MediaItemData item) {
                super.onStop(item);
                if (item != null) {
                    notifyAudioStatus();

                }
            }

            @Override
            public void onPlayerReady(MediaItemData item) {
                super.onPlayerReady(item);
                if (item != null) {
                    notifyAudioStatus();
                }
            }

            @Override
            public void onPlayListRefresh() {
                // A play-list refresh is reported to the page as the player being ready.
                notifyAudioPlayerReady();
            }

            @Override
            public void onComplete(MediaItemData item) {
                super.onComplete(item);
                if (item != null) {
                    // Completion sends the media id of the current metadata, not the id of the
                    // completed item.
                    notifyAudioPlayDone();
                }
            }
        });
        getLifecycle().addObserver(mediaLifecycle);
        mediaLifecycle.setLifeCycleEnable(true);

    }


    /**
     * param must parse as an int. If it is empty or not numeric, for example "12a", the
     * NumberFormatException is caught and no request is made, so the page gets no callback at all.
     */
    private void likeComment(String param) {
        Integer commentId = null;
        try {
            if (!TextUtils.isEmpty(param)) {
                commentId = Integer.parseInt(param);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (commentId != null) {
            CommunityService addSupportService = new CommunityService();
            manageRpcCall(addSupportService.addSupportCount(commentId), new ApiCallback<Integer>(activity) {
                @Override
                public void onSucceed(final Integer data) {
                    BxsToastUtils.showShortToastSafe(getString(R.string.community_comment_like_succeed));
                    notifyLikeArticleDone(true, "", data);
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    LoginRouter.LoginRoute.postcard().navigation(activity);
                }

                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    String errorMsg = error.getMessage();
                    int returnCode = error.getReturnCode();
                    BxsToastUtils.showShortToastSafe(errorMsg);
                    // Return code 6003 is reported to the page as success=true, still carrying the
                    // server message, which is also shown as a toast. Every other code reports
                    // success=false.
                    if (returnCode == 6003) {
                        notifyLikeArticleDone(true, errorMsg, 0);
                    } else {
                        notifyLikeArticleDone(false, errorMsg, 0);
                    }
                }

                @Override
                public void onHttpError(RpcHttpError error) {
                    super.onHttpError(error);
                    notifyLikeArticleDone(false, "", 0);
                }
            });
        }
    }
}
