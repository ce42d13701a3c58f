package com.sollevia.wybx.module.web;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.security.rp.RPSDK;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.user.auth.BXAliyunAuthVerifyToken;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.bxs.service.ask.CommentService;
import com.sollevia.bxs.service.appconfig.AliyunAuthService;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.CustomerRoutes;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.ApiCallback;
import com.sollevia.module.share.helper.ShareHelper;
import com.sollevia.module.ui.dialog.ActionSheetInfo;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.ui.dialog.WebTextControlDialog;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.upgrade.download.DownloadFileHelper;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.tools.FileUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.trade.main.fragment.ShareAddProductDialogFragment;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import com.sollevia.wybx.model.ActionItemInfo;
import com.sollevia.wybx.module.tool.PDFViewActivity;
import com.sollevia.wybx.module.web.chooser.FileChooserHelper;
import com.sollevia.wybx.module.web.model.JsBridgeRequest;
import com.sollevia.wybx.module.web.model.JsBridgeResponse;
import com.sollevia.wybx.utils.ImageToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.module.arouter.LoginRouter;

public class GeneralWebViewActivityBase extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, ProPriceHelper.OnProPriceVerifyListener {

    private static long lastTimestamp;
    protected ObservableWebView webView;

    private ServiceConnection serviceConnection;

    /**
     * Set each time the action sheet is shown.
     */
    private String audioId;
    private String pendingData;
    // text zoom chosen in the dialog but not yet saved
    private int loadingProgress;
    // saved text zoom of the web view
    private int textZoom = 100;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    @BindView(R.id.if_right_icon2)
    IconFont ifRightIcon2;
    @BindView(R.id.if_right_icon1)
    IconFont ifRightIcon1;
    @BindView(R.id.imv_right_icon2)
    ImageView imvRightIcon2;
    @BindView(R.id.layout_navigation_right)
    LinearLayout layoutNavigationRight;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Result holder with a success flag, info text and channel. Its fields can all be changed
     * after construction.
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

    private Activity activity;

    /**
     * Non-null only while a chooser request is pending. It is cleared once a result is delivered.
     */
    public ValueCallback<Uri[]> filePathCallback;
    private String acceptType;


    /**
     * The toast falls back to a fixed string when the server message is empty, but the page
     * receives the raw message, which may be empty or null.
     */
    private void reportNews(String callback, long newsId, String feedbackId) {
        manageRpcCall(new CommunityService().addCommunityNewsReport24(newsId, feedbackId), new ApiCallback<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? getString(R.string.community_comment_report_failed) : message);
                notifyActionResult(callback, false, error.getMessage());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                notifyActionResult(callback, false, getString(R.string.network_error));
            }

            @Override
            public void onSucceed(Void result) {
                ImageToastUtils.showImageToast(getString(R.string.community_comment_report_succeed));
                notifyActionResult(callback, true, "");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A real-name check failure opens the verification screen, and the page gets no
                // result.
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    /**
     * The second argument is a mode key, not a MIME type. Unknown keys do nothing.
     * "downloadAndShare" bypasses the viewers and shares the file URI.
     */
    private void openFile(String path, String wordMime) {
        if (TextUtils.equals(wordMime, "view_word_ext")) {
            startActivity(buildWordViewIntent(path));
        } else if (TextUtils.equals(wordMime, "view_excel_ext")) {
            startActivity(makeExcelViewIntent(path));
        } else if (TextUtils.equals(wordMime, "view_pdf_ext")) {
            startActivity(PDFViewActivity.makePdfViewIntent(this, path));
        } else if (TextUtils.equals(wordMime, "sharePdf")) {
            startActivity(PDFViewActivity.makePdfViewIntent(this, path, true));
        } else if (TextUtils.equals(wordMime, "downloadAndShare")) {
            //若是直接下载并分享,直接跳转系统分享
            ShareHelper.instance(this).shareFile(FileUtils.getFileUri(this, new File(path)));
        }
    }

    /**
     * Fetches a verification token for verifyString, then runs RPSDK. The outcome goes back to the
     * page by reusing jsBridgeRequest: its data becomes {"bizId":verifyString,"code":auditCode},
     * and its context is a response with code 200 for every audit status. API errors and an empty
     * token only show a toast, so the page gets no callback in those cases.
     */
    private void startFaceVerify(String verifyString, String isLffectiveTime, final JsBridgeRequest jsBridgeRequest) {
        AliyunAuthService authService = new AliyunAuthService();
        manageRpcCall(authService.getAliyunAuthVerifyToken(verifyString, isLffectiveTime), new ApiCallback<BXAliyunAuthVerifyToken>() {
            @Override
            public void onApiError(RpcApiError error) {
                if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                    BxsToastUtils.showShortToast(error.getMessage());
                }
            }

            @Override
            public void onSucceed(BXAliyunAuthVerifyToken result) {

                if (result != null && !TextUtils.isEmpty(result.getAliyunToken())) {
                    RPSDK.start(result.getAliyunToken(), GeneralWebViewActivityBase.this,
                            (auditStatus, code) -> {
                                String auditCode = code;
                                if (auditStatus == RPSDK.AUDIT.AUDIT_PASS) {
                                    // 认证通过
                                    if (TextUtils.isEmpty(auditCode)) {
                                        // A pass with no code from the SDK is reported as "1", so
                                        // the page always gets a non-empty code for a pass. Fail
                                        // and not-verified pass the SDK code through unchanged.
                                        auditCode = "1";
                                    }
                                } else if (auditStatus == RPSDK.AUDIT.AUDIT_FAIL) {
                                    // 认证不通过
                                } else if (auditStatus == RPSDK.AUDIT.AUDIT_NOT) {
                                    // 未认证
                                }
                                LogUtils.d(TAG, "audit is " + auditStatus + ", code is " + auditCode);

                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("bizId", verifyString);
                                    jsonObject.put("code", auditCode);
                                    jsBridgeRequest.setData(jsonObject.toString());
                                    JsBridgeResponse jsBridgeResponse = new JsBridgeResponse();
                                    jsBridgeResponse.setCode(200);
                                    jsBridgeRequest.setContext(jsBridgeResponse);
                                    String json = JSON.toJSONString(jsBridgeRequest);
                                    showUrl("javascript:androidHandler.invokeJsMethod(" + json + ")");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            });
                } else {
                    BxsToastUtils.showShortToast("获取实人认证token失败");
                }

            }
        });
    }


    /**
     * The service takes the comment id first and the reason second, the reverse of this method's
     * parameters.
     */
    private void reportComment2(String callback, String reason, String commentId) {
        CommentService commentService = new CommentService();
        manageRpcCall(commentService.reportComment(commentId, reason), new ApiCallback<Boolean>(activity) {
            @Override
            public void onSucceed(Boolean result) {
                BxsToastUtils.showShortToastSafe("举报成功");
                notifyActionResult(callback, true, "");
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                BxsToastUtils.showShortToastSafe(error.getMessage());
                notifyActionResult(callback, false, error.getMessage());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                notifyActionResult(callback, false, getString(R.string.network_error));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }


    /**
     * If the helper is null, nothing happens: there is no dialog and no callback. The progress
     * dialog is dismissed first on both outcomes. A failure only shows a toast, so the page is not
     * told. On success, callback is passed to openFile as its mode key.
     */
    private void downloadFile(String fileName, String type, String imgUrl, String callback) {
        DownloadFileHelper downloadFileHelper = BxsApplication.getInstance().getApplicationComponent().downloadFileHelper();
        if (downloadFileHelper != null) {
            showProgressDialog(this);
            downloadFileHelper.startDownloadBackground(fileName, imgUrl, type, new DownloadFileHelper.OnDownloadedListener() {
                @Override
                public void notifyFileDownloadFailed() {
                    dismissProgressDialog();
                    showShortToast("打开失败，请重试");
                    LogUtils.d(TAG, "-------------downloadFile fail");
                }

                @Override
                public void notifyFileDownloadSucceed(File file) {
                    dismissProgressDialog();
                    LogUtils.d(TAG, "-------------downloadFile success: " + file.getAbsolutePath());
                    openFile(file.getAbsolutePath(), callback);
                }
            });
        }
    }

    /**
     * Only the customer-service icon stays visible in the right-hand area, and the other two right
     * icons are hidden.
     */
    private void showCustomerServiceIcon(String imgUrl, final boolean showCustomerService) {
        layoutNavigationRight.setVisibility(View.VISIBLE);
        ifRightIcon1.setVisibility(View.GONE);
        imvRightIcon2.setVisibility(View.GONE);
        ifRightIcon2.setVisibility(View.VISIBLE);
        ifRightIcon2.setText(R.string.iconfont_customer);
        ifRightIcon2.setTextSize(24);
        ifRightIcon2.setOnClickListener(v -> {
            CustomerRoutes.CustomerService.postcard(imgUrl, showCustomerService).navigation(activity);
        });

    }

    /**
     * No extra info, so the payload never carries "info".
     */
    private void notifyActionResult(String callback, boolean success, String message) {
        notifyActionSheetResult(callback, success, message, null);
    }

    /**
     * Sends {"action","success","errorInfo"} and adds "info" only when extraInfo is non-empty.
     * org.json drops a key whose value is null, so a null message means no "errorInfo". A
     * JSONException is logged, and whatever was built is still sent.
     */
    private void notifyActionSheetResult(String callback, boolean success, String message, String extraInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", callback);
            jsonObject.put("success", success);
            jsonObject.put("errorInfo", message);
            if (!TextUtils.isEmpty(extraInfo))
                jsonObject.put("info", extraInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showUrl("javascript:androidHandler.jsNotifyActionSheetResult(" + jsonObject.toString() + ")");
    }

    /**
     * Null or empty lists send nothing. Otherwise the page gets, for example, ["a","b"] with type
     * 1 as {"uuidList":["a","b"],"type":1}. The JSON is built on the calling thread, and the JS
     * call is delivered on the main thread after this method returns.
     */
    private void applyPolicyInvoice(ArrayList<String> list, int type) {
        if (list == null || list.isEmpty()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (String string : list) {
                jsonArray.put(string);
            }
            jsonObject.put("uuidList", jsonArray);
            jsonObject.put("type", type);
            Observable.just(jsonObject.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                showUrl("javascript:androidHandler.jsOnApplyPolicyInvoice(" + s + ")");
            });
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * The description and selection chosen in the dialog are forwarded unchanged to
     * sendProductsToJs.
     */
    private void shareProducts(List<BXInsureProduct> bxInsureProductList, String rankContent, String jumpUrl) {
        ShareAddProductDialogFragment fragment = ShareAddProductDialogFragment.newInstance(bxInsureProductList, rankContent, jumpUrl);
        fragment.setOnShareClickListener((desStr, selectedList) -> {
            sendProductsToJs(desStr, selectedList);
        });
        fragment.show(getSupportFragmentManager(), "shareProduct");
    }

    /**
     * Both lists must be non-null because addAll is called on them. Common items come before JS
     * items. The mode checks run in this order: 4 when there are no items, 1 when any item is an
     * update action, 2 when only common items exist, 3 with that item when there is exactly one JS
     * item and no common ones, and 1 otherwise.
     */
    private void showActionSheet(List<ActionSheetInfo> commonActionSheetInfoList,
                                 List<ActionSheetInfo> jsActionSheetInfoList,
                                 String title, int returnFlag, String audioId) {
        // Stored even when both lists are empty, replacing any earlier id.
        this.audioId = audioId;
        List<ActionSheetInfo> actionSheetInfoList = new ArrayList<>();
        actionSheetInfoList.addAll(commonActionSheetInfoList);
        actionSheetInfoList.addAll(jsActionSheetInfoList);
        boolean isUpdate = hasUpdateAction(actionSheetInfoList);
        if (actionSheetInfoList.size() == 0) {
            setupNavigationRight(4, null, actionSheetInfoList, title, returnFlag);
        } else if (isUpdate) {
            setupNavigationRight(1, null, actionSheetInfoList, title, returnFlag);
        } else if (commonActionSheetInfoList.size() > 0 && jsActionSheetInfoList.size() == 0) {
            setupNavigationRight(2, null, actionSheetInfoList, title, returnFlag);
        } else if (commonActionSheetInfoList.size() == 0 && jsActionSheetInfoList.size() == 1) {
            setupNavigationRight(3, jsActionSheetInfoList.get(0), actionSheetInfoList, title, returnFlag);
        } else {
            setupNavigationRight(1, null, actionSheetInfoList, title, returnFlag);
        }
    }

    private void showCommonToolDialog(List<ActionSheetInfo> actionSheetInfoList, boolean isLocal, String title) {
        CommonToolDialog commonToolDialog = new CommonToolDialog(activity, title, actionSheetInfoList);
        commonToolDialog.setOnItemClickListener(new CommonToolDialog.OnItemClickListener() {
            @Override
            public void onLoadJs(String action) {
                // "text_zoom" is handled here and never reaches the page. Every other action goes
                // out through the isLocal branch.
                if ("text_zoom".equals(action)) {
                    // Starts from the saved zoom, so saving without moving the seek bar writes the
                    // current value back unchanged.
                    loadingProgress = textZoom;
                    int type;
                    // Maps zoom to dialog position: 100→0, 110→1, 120→2. Any other saved zoom
                    // opens at position 0, while the page keeps that zoom until the bar is moved.
                    switch (loadingProgress) {
                        case 110:
                            type = 1;
                            break;
                        case 120:
                            type = 2;
                            break;
                        default:
                            type = 0;
                            break;
                    }
                    WebTextControlDialog webTextControlDialog = new WebTextControlDialog(activity, type);
                    // Save persists the previewed zoom to the field and to preferences. Cancel
                    // re-applies the saved zoom, undoing the live preview from the seek listener.
                    webTextControlDialog.setOnBtnClickListener(isSave -> {
                        if (isSave) {
                            textZoom = loadingProgress;
                            GlobalPreferencesManager.getInstance().getWebViewTextZoom().set(loadingProgress);
                        } else {
                            //取消，复原原来大小
                            if (webView != null) {
                                webView.getSettings().setTextZoom(textZoom);
                            }
                        }
                    });
                    // Previews the choice immediately. Unknown positions fall back to 100.
                    webTextControlDialog.setOnSeekListener(checkNum -> {
                        switch (checkNum) {
                            case 1:
                                loadingProgress = 110;
                                break;
                            case 2:
                                loadingProgress = 120;
                                break;
                            case 0:
                            default:
                                loadingProgress = 100;
                                break;
                        }
                        if (webView != null) {
                            webView.getSettings().setTextZoom(loadingProgress);
                        }
                    });
                    webTextControlDialog.show();
                } else {
                    if (isLocal) {
                        notifyDirectActionSheetResult(action);
                    } else {
                        requestActionSheetInfo(action);
                    }
                }
            }

            @Override
            public void cancelClick() {
                // Records the cancel tap as "qx".
                BxsStatsUtils.recordClickEvent(TAG, "qx");
            }
        });
        commonToolDialog.show();
    }

    /**
     * time is the recording length in milliseconds. For example,
     * {"recordStatus":true,"recordUrl":path,"recordTime":3200} is sent for a 3.2 s clip.
     */
    private void onRecordDone(boolean finished, String amrPath, int time) {
        LogUtils.e(TAG, "record done, url is: " + amrPath + ";  length in ms is: " + time);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("recordStatus", finished);
            jsonObject.put("recordUrl", amrPath);
            jsonObject.put("recordTime", time);
            sendRecordingDone(jsonObject.toString());
        } catch (JSONException e) {
            LogUtils.e(e);
        }
    }

    /**
     * type is sent as "likeArticleCount". A null Integer drops that key.
     */
    private void notifyLikeArticleDone(boolean finished, String jsonStr, Integer type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", finished);
            jsonObject.put("info", jsonStr);
            jsonObject.put("likeArticleCount", type);
            showUrl("javascript:androidHandler.jsOnLikeArticleDone(" + jsonObject.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * decodeByteArray yields null for undecodable bytes, and that null bitmap is passed on. A null
     * array throws.
     */
    private void setImageFromBytes(byte[] byteArray) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        saveShareImage(bitmap);
    }

    /**
     * Maps page state to error type: 0, 1 and 3→3, 2→1, 4→0. Other values and a null layout leave
     * the view unchanged.
     */
    private void setErrorLayoutType(int type) {
        if (errorLayout != null) {
            switch (type) {
                case 0:
                    errorLayout.setErrorType(3);
                    break;
                case 1:
                    errorLayout.setErrorType(3);
                    break;
                case 2:
                    errorLayout.setErrorType(1);
                    break;
                case 3:
                    errorLayout.setErrorType(3);
                    break;
                case 4:
                    errorLayout.setErrorType(0);
                    break;
                default:
                    break;
            }
        }
    }

    private void likeNews(long newsId, String callback) {
        manageRpcCall(new CommunityService().addCommunityNewsSupport(newsId), new ApiCallback<Void>(activity) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(message);
                sendLikeResult(false, message, callback);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                // HTTP failures report an empty message, unlike the API-error path.
                sendLikeResult(false, "", callback);
            }

            @Override
            public void onSucceed(Void result) {
                BxsToastUtils.showShortToastSafe(getString(R.string.community_comment_like_succeed));
                sendLikeResult(true, "", callback);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    /**
     * The toast always uses the fixed failure text, while the page receives the server's message.
     */
    private void reportCommunityComment2(long commentId, String callback, String feedbackId) {
        CommunityService communityService = new CommunityService();
        manageRpcCall(communityService.addCommunityCommentReport24(commentId, feedbackId), new ApiCallback<Void>(activity) {
            @Override
            public void onSucceed(Void result) {
                BxsToastUtils.showShortToastSafe(getString(R.string.community_comment_report_succeed));
                sendReportAbuseResult(true, "", callback);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                BxsToastUtils.showShortToastSafe(getString(R.string.community_comment_report_failed));
                sendReportAbuseResult(false, error.getMessage(), callback);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                sendReportAbuseResult(false, "", callback);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    /**
     * Resolves a pending WebView file-chooser request. The callback gets exactly one value per
     * request: the picked item's URI, else the camera capture URI, else null to signal cancel.
     * Afterwards the chooser helper is released and the field is cleared, so a repeated result
     * does nothing.
     */
    private void handleFileChooserResult2(Intent intent, int resultCode) {
        if (filePathCallback != null) {
            Uri data = null;
            if (intent != null && resultCode == RESULT_OK) {
                data = intent.getData();
            }
            if (data != null) {
                LogUtils.d(TAG, "onActivityResultAboveLollipop get result from intent's data");
                filePathCallback.onReceiveValue(new Uri[]{data});
            } else {
                Uri cameraUri = FileChooserHelper.getCameraUri();
                // The camera URI counts only on RESULT_OK, so a photo that was set up but
                // cancelled is not reported.
                if (cameraUri != null && resultCode == RESULT_OK) {
                    LogUtils.d(TAG, "onActivityResultAboveLollipop get result from cameraUri");
                    filePathCallback.onReceiveValue(new Uri[]{cameraUri});
                } else {
                    LogUtils.d(TAG, "onActivityResultAboveLollipop cancel");
                    filePathCallback.onReceiveValue(null);
                }
            }
            FileChooserHelper.release();
            filePathCallback = null;
        }
    }

    /**
     * Keeps the callback and accept type for the pending request. Media types go through the
     * permission flow. Other types start the chooser directly, and its result comes back under
     * request code 17004.
     */
    private void openFileChooser2(ValueCallback<Uri[]> valueCallback, String acceptType) {
        filePathCallback = valueCallback;
        this.acceptType = acceptType;
        if (isMediaMimeType(acceptType)) {
            openFileChooserWithPermission();
        } else {
            Intent intent = FileChooserHelper.getFileChooserIntent(acceptType);
            startActivityForResult(intent, 17004);
        }
    }

    private void favouriteAnswer(ActionItemInfo actionItemInfo) {
        QuestionService answerService = new QuestionService();
        manageRpcCall(answerService.addFavouriteAnswer(actionItemInfo.getUniqueId()), new ApiCallback<Boolean>() {

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                // An empty server message falls back to a fixed string for the toast only, while
                // the page gets the raw message.
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? getString(R.string.study_tips_favourite_failed) : message);
                notifyActionResult(actionItemInfo.getAction(), false, message);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                notifyActionResult(actionItemInfo.getAction(), false, getString(R.string.network_error));
            }

            @Override
            public void onSucceed(Boolean result) {
                ImageToastUtils.showImageToast("已收藏");
                notifyActionResult(actionItemInfo.getAction(), true, "");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

}
