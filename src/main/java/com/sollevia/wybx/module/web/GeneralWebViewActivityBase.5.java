package com.sollevia.wybx.module.web;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.ogaclejapan.arclayout.Arc;
import com.ogaclejapan.arclayout.ArcLayout;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.service.ask.CommentService;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.live.view.dialog.LiveRedPacketDialog;
import com.sollevia.module.audiomanager.model.MusicPlayProgressList;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.db.model.MusicPlayProgressModel;
import com.sollevia.module.oss.OssUploadManager;
import com.sollevia.module.oss.OssUploadResult;
import com.sollevia.module.oss.UploadFileUiDisplayListener;
import com.sollevia.module.oss.model.OssFileModel;
import com.sollevia.module.oss.model.OssImageFileModel;
import com.sollevia.module.rpc.ApiCallback;
import com.sollevia.module.ui.dialog.ActionSheetInfo;
import com.sollevia.module.utils.AppCommonConfigManager;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.stepkit.IStepService;
import com.sollevia.stepkit.StepServiceHelper;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.common.ImageToastUtils;
import com.sollevia.wybx.model.ActionItemInfo;
import com.sollevia.wybx.module.web.model.UploadImageOption;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.sollevia.module.arouter.LoginRouter;

public class GeneralWebViewActivityBase extends BaseActivity
        implements EasyPermissions.PermissionCallbacks, EasyPermissions.a_2, ProPriceHelper.OnProPriceVerifyListener {
    protected ObservableWebView webView;
    @BindView(R.id.fl_float_container)
    FrameLayout flFloatContainer;
    @BindView(R.id.fl_float_answer)
    FrameLayout flFloatAnswer;
    @BindView(R.id.ll_modern_titles)
    LinearLayout llModernTitles;
    @BindView(R.id.arc_layout)
    ArcLayout arcLayout;
    @BindView(R.id.pb_webview_progress)
    ProgressBar pbWebViewProgress;

    private Activity activity;
    private boolean customViewShowing;

    private String[] reportOptions;

    private String contentId;
    private String okText;
    private String cancelText;
    private String commentText;
    private int pageMode;
    private ValueCallback<Uri> uploadMessage;
    private UploadImageOption uploadImageOption;
    private LiveRedPacketDialog redPacketDialog;
    private List<String> historyUrls;
    private int textZoom = 100;
    private IStepService stepService;/**< 步数服务远程绑定对象*/
    private ServiceConnection stepServiceConnection;/**< 步数服务连接*/


    /**
     * The constructor takes (success, info, channel), which is not the order the fields are
     * declared in. Callers must pass info before channel.
     */
    class ChannelResult {
        boolean success;
        String channel;
        String info;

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
     * Each RPC result is reported back to the page through notifyActionResult with the same
     * action. A verification error only opens the verify page and sends no result.
     */
    private void reportQuestion2(final String action, String content, String questionId) {
        manageRpcCall(
                new QuestionService().reportQuestion(content, questionId),
                new ApiCallback<Boolean>() {
                    @Override
                    public void onSucceed(Boolean result) {
                        ImageToastUtils.showImageToast(getString(R.string.community_comment_report_succeed));
                        notifyActionResult(action, true, "");
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String errorMessage = error.getMessage();
                        // The toast falls back to a generic text when the server message is empty,
                        // but the page always receives the raw server message, which may be empty
                        // or null.
                        BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(errorMessage) ? getString(R.string.community_comment_report_failed) : errorMessage);
                        notifyActionResult(action, false, error.getMessage());
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        notifyActionResult(action, false, getString(R.string.network_error));
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(activity);
                    }
                }
        );
    }

    /**
     * A null or empty list sends nothing. A single null entry aborts the whole call, so the page
     * never gets a partial list.
     */
    private void notifyAudioListProgress(List<MusicPlayProgressModel> playProgressModels) {
        if (playProgressModels == null || playProgressModels.size() <= 0) {
            return;
        }

        List<MusicPlayProgressList.AudioProgress> progressList = new ArrayList<>();
        for (int i = 0; i < playProgressModels.size(); i++) {
            MusicPlayProgressModel progressModel = playProgressModels.get(i);
            if (progressModel == null) {
                return;
            }
            progressList.add(new MusicPlayProgressList.AudioProgress(progressModel.getAudioId(), progressModel.getProgress(), progressModel.getPlayStatus()));
        }
        MusicPlayProgressList audioList = new MusicPlayProgressList(progressList);
        //传给js播放进度状态
        String url = "javascript:androidHandler.jsOnNotifyAllAudioListProgressed(" + JSON.toJSONString(audioList) + ")";
        showUrl(url);
    }

    /**
     * 提示弹窗
     *
     * @param isSend 是否关闭窗口
     */
    private void showExitConfirmDialog(final boolean isSend) {
        String btnCancel = TextUtils.isEmpty(cancelText) ? getResources().getString(R.string.common_dialog_btn_cancel) : cancelText;
        String btnOk = TextUtils.isEmpty(okText) ? getResources().getString(R.string.common_dialog_btn_ok) : okText;

        CommonDialog.createBuilder(this).setTitle(contentId).setNegativeBtn(btnCancel).setPositiveBtn(btnOk)
                .setPositiveColor(getResources().getColor(R.color.color_508cee))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black)).setBtnListener(isPositive -> {
            if (isPositive) {
                customViewShowing = false;
                contentId = null;
                // isSend true closes the activity outright. Otherwise the normal back handling
                // runs.
                if (isSend) {
                    finish();
                } else {
                    handleBack();
                }
            }
        }).create().show();
    }

    /**
     * 更新加载进度
     *
     * @param progress 页面加载进度
     */
    private void updateProgress(final int progress) {
        // The NullPointerException is caught for the case where the progress bar is not bound yet,
        // for example a callback arriving before binding.
        try {
            // Exactly 100 hides the bar. INVISIBLE keeps its layout space, so the page content
            // does not shift. Any other value, including values above 100, shows the bar.
            if (progress == 100) {
                pbWebViewProgress.setVisibility(View.INVISIBLE);
            } else {
                pbWebViewProgress.setVisibility(View.VISIBLE);
                pbWebViewProgress.setProgress(progress);
            }
        } catch (NullPointerException e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }

    /**
     * 删除回答
     *
     * @param actionItemInfo
     */
    private void deleteAnswer(final ActionItemInfo actionItemInfo) {
        // Same reply pattern as the report call. On an API error the server message goes to both
        // the toast and the page unchanged.
        manageRpcCall(
                new QuestionService().removeAnswer(actionItemInfo.getUniqueId()),
                new ApiCallback<Boolean>() {
                    @Override
                    public void onSucceed(Boolean result) {
                        ImageToastUtils.showImageToast("已删除");
                        notifyActionResult(actionItemInfo.getAction(), true, "");
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String msg = error.getMessage();
                        BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(msg) ? "" : msg);
                        notifyActionResult(actionItemInfo.getAction(), false, msg);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        notifyActionResult(actionItemInfo.getAction(), false, getString(R.string.network_error));
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(activity);
                    }
                }
        );
    }

    /**
     * 上传图片
     *
     * @param images
     */
    private void uploadImages(final List<String> images) {
        // Nothing is sent to the page for null or empty input. The listener is installed before
        // the upload starts, so every callback from this batch reaches it. When uploadImageOption
        // is null, no upload runs and the page gets no reply.
        if (images == null || images.isEmpty())
            return;
        // 已上传成功的结果
        final List<OssUploadResult> uploadResults = new ArrayList<>();
        OssUploadManager.getInstance().setUploadFileUiDisplayListener(new UploadFileUiDisplayListener() {
            @Override
            public void uploadSuccess(OssUploadResult uploadResult) {
                // Success is only reported once the number of successful results equals the number
                // of input paths. With 3 images, the page is called after the 3rd uploadSuccess,
                // not before.
                LogUtils.d(TAG, "OssUploadManger uploadSuccess " + uploadResult.getFileUrl());
                uploadResults.add(uploadResult);
                if (uploadResults.size() == images.size()) {
                    // 全部上传成功
                    JSONObject resultObj = new JSONObject();
                    try {
                        JSONArray jsonArray = new JSONArray();
                        for (OssUploadResult uploadResult1 : uploadResults) {
                            JSONObject object = new JSONObject();
                            OssFileModel ossFileModel = uploadResult1.getOssFileModel();
                            // Results whose file model is not an image model still count toward
                            // the total, but they add no entry to the "info" array.
                            if (ossFileModel instanceof OssImageFileModel) {
                                OssImageFileModel imgModel = (OssImageFileModel) ossFileModel;
                                object.put("width", imgModel.getWidth());
                                object.put("height", imgModel.getHeight());
                                object.put("imageSize", imgModel.getImageSize());
                                object.put("imageUrl", uploadResult1.getFileUrl());
                                jsonArray.put(object);
                            }
                        }
                        resultObj.put("success", true);
                        resultObj.put("info", jsonArray);
                        notifyJsPhotosDone(resultObj.toString());
                        // The saved paths are cleared only after a full success. They stay set
                        // when upload ends through failure or verification.
                        historyUrls = null;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void uploadFail(OssUploadResult uploadResult) {
                // A failure is reported for each failed file. With several failures the page can
                // get more than one {"success":false} message, and successes already collected are
                // not sent.
                JSONObject object = new JSONObject();
                try {
                    object.put("success", false);
                    object.put("errorInfo", "upload failed");
                    notifyJsPhotosDone(object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void jumpToVerify() {
                // 跳转验证界面回调
                if (activity != null) {
                    // The pending paths are kept so the upload can be tied back to this batch
                    // after the verify page returns with request code 111.
                    historyUrls = images;
                    LoginRouter.LoginRoute.postcard().navigation(activity, 111);
                }
            }
        });
        if (uploadImageOption != null) {
            OssUploadManager.getInstance().doUploadImageList(
                    images,
                    uploadImageOption.getMaxKB(),
                    new OssUploadManager.Builder()
                            .organization(String.valueOf(uploadImageOption.getOssType()))
                            .dir(uploadImageOption.getFolderName())
                            .create());
        }
    }

    private void notifyFollowBigStarDone(boolean isSuccess) {
        JSONObject object = new JSONObject();
        try {
            object.put("success", isSuccess);
            LogUtils.e(TAG, object.toString());
            // The payload is a single-field object, e.g. {"success":true}, passed as the
            // javascript: call argument.
            String url = "javascript:androidHandler.jsOnFollowBigStarDone(" + object.toString() + ")";
            showUrl(url);
        } catch (JSONException e) {
            LogUtils.e(e);
        }
    }

    private void notifyThirdpartyAuthorizeDone(boolean isSuccess, String info) {
        JSONObject object = new JSONObject();
        try {
            object.put("success", isSuccess);
            object.put("info", info);
            // The page gets {"success":..,"info":..}. A null info is left out of the object by
            // org.json.
            String url = "javascript:androidHandler.jsOnThirdpartyAuthorizeDone(" + object.toString() + ")";
            showUrl(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null if building the JSON fails. The status is stored as a string: 1 becomes
     * {"resultStatus":"1"}.
     */
    private String buildResultStatusJson(int resultStatus) {
        String resultJsonStr = null;
        try {
            JSONObject resultObj = new JSONObject();
            resultObj.put("resultStatus", String.valueOf(resultStatus));
            resultJsonStr = resultObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultJsonStr;
    }

    /**
     * 删除提问
     *
     * @param actionItemInfo
     */
    private void deleteQuestion(final ActionItemInfo actionItemInfo) {
        manageRpcCall(
                new QuestionService().removeQuestion(actionItemInfo.getUniqueId()),
                new ApiCallback<Boolean>() {
                    @Override
                    public void onSucceed(Boolean result) {
                        ImageToastUtils.showImageToast("已删除");
                        notifyActionResult(actionItemInfo.getAction(), true, "");
                        // Posted only after a successful delete, after the page has been told.
                        sendMessage(13039, Boolean.valueOf(false));
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String errorMsg = error.getMessage();
                        // A non-empty server message is shown in a dialog. Only an empty one falls
                        // back to the short toast.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            showMessageDialog(errorMsg);
                        } else {
                            BxsToastUtils.showShortToastSafe("删除失败");
                        }
                        notifyActionResult(actionItemInfo.getAction(), false, errorMsg);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        notifyActionResult(actionItemInfo.getAction(), false, getString(R.string.network_error));
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(activity);
                    }
                });
    }

    /**
     * 更新漂浮按钮状态
     *
     * @param showFloatButton
     * @param fromTab
     */
    private void updateFloatButtons(boolean showFloatButton, final String fromTab) {
        // When shown, the arc container starts INVISIBLE while the answer button is VISIBLE. Both
        // are GONE when hidden.
        if (showFloatButton) {
            flFloatContainer.setVisibility(View.INVISIBLE);
            // A null pending action means only the sales-user check runs. The voice and
            // picture-text buttons pass the action to run after the check passes.
            flFloatContainer.setOnClickListener(v -> checkSalesUserThen((PendingAction) null, fromTab));
            arcLayout.setArc(Arc.BOTTOM_RIGHT);
            arcLayout.findViewById(R.id.fl_float_voice).setOnClickListener(v -> checkSalesUserThen(this::startAudioAnswer, fromTab));
            arcLayout.findViewById(R.id.fl_float_pic_text).setOnClickListener(v -> checkSalesUserThen(() -> startAnswerActivity(fromTab), fromTab));

            flFloatAnswer.setVisibility(View.VISIBLE);
            flFloatAnswer.setOnClickListener(v -> {
                BxsStatsUtils.recordClickEvent(TAG, "hd");
                checkSalesUserThen((PendingAction) null, fromTab);
            });
            updateFloatAnswerText(fromTab);
        } else {
            flFloatContainer.setVisibility(View.GONE);
            flFloatAnswer.setVisibility(View.GONE);
        }
        // 初始化为非选中状态
        flFloatAnswer.setSelected(false);
        setFloatAnswerText(false, fromTab);
    }

    /**
     * 判断是否包含编辑功能
     */
    private boolean hasUpdateAction(List<ActionSheetInfo> ll) {
        // Null or empty lists return false. The match is exact and case-sensitive on "update".
        if (ll == null || ll.size() == 0)
            return false;
        for (int i = 0; i < ll.size(); i++) {
            String actionName = ll.get(i).getAction();
            if (actionName != null && "update".equals(actionName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Never returns null. Null or empty input gives an empty list, and each string becomes the
     * action of one entry, in order.
     */
    private List<ActionSheetInfo> toActionSheetInfos(List<String> data) {
        List<ActionSheetInfo> list = new ArrayList<>();
        if (data == null || data.size() == 0)
            return list;
        for (int i = 0; i < data.size(); i++) {
            ActionSheetInfo info = new ActionSheetInfo();
            info.setAction(data.get(i));
            list.add(info);
        }
        return list;
    }

    /**
     * The margin is in dp and is applied to both sides. The cast requires the titles' parent to be
     * a RelativeLayout. Params are set back so the change is laid out again.
     */
    private void setTitlesMargin(int margin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llModernTitles.getLayoutParams();
        layoutParams.rightMargin = com.blankj.utilcode.util.e.dp2px(margin);
        layoutParams.leftMargin = com.blankj.utilcode.util.e.dp2px(margin);
        llModernTitles.setLayoutParams(layoutParams);
    }

    /**
     * 删除评论弹窗
     *
     * @param actionItemInfo
     */
    private void confirmDeleteComment(final ActionItemInfo actionItemInfo) {
        CommonDialog.createBuilder(activity).setTitle("确定删除吗?").setPositiveBtn("删除")
                .setNegativeBtn("取消")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black)).setBtnListener(isPositive -> {
            if (isPositive) {
                deleteComment(actionItemInfo);
            }
        }).create().show();
    }

    /**
     * 设置中间漂浮框文字或图标
     *
     * @param isClose 是否已点击，点击后为关闭图标
     */
    private void setFloatAnswerText(final boolean isClose, String fromTab) {
        // "statement" selects the speak label. Any other tab, including null, uses the answer
        // label.
        int floatTextId = "statement".equals(fromTab) ? R.string.webview_fab_speak : R.string.webview_fab_answer;
        final TextView answerView = (TextView) flFloatAnswer.findViewById(R.id.tv_float_answer);
        // The watcher is added before setText below, so it already sees the text set by this call.
        answerView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (answerView != null) {
                    // Only the close text gets the small 10sp size with an icon above it. Any
                    // other text returns to 17sp with no icon and no padding.
                    if (getString(R.string.webview_fab_close).equals(s.toString())) {
                        answerView.setTextSize(10);
                        // The icon is chosen from isClose as captured when this watcher was added,
                        // not from the current text.
                        Drawable drawable = getResources().getDrawable(isClose ? R.mipmap.general_webview_float_close
                                : R.mipmap.general_webview_float_answer);
                        //   设置图片
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        //   把图片放在上
                        answerView.setCompoundDrawables(null, drawable, null, null);
                        //   设置图标位置
                        answerView.setCompoundDrawablePadding(SizeUtils.dp2px(6.0F));
                    } else {
                        answerView.setTextSize(17);
                        answerView.setCompoundDrawables(null, null, null, null);
                        answerView.setCompoundDrawablePadding(0);
                    }
                }
            }
        });

        answerView.setText(getResources().getString(isClose ? R.string.webview_fab_close : floatTextId));
    }

    /**
     * 删除评论
     *
     * @param actionItemInfo params
     */
    private void deleteComment(final ActionItemInfo actionItemInfo) {
        manageRpcCall(
                new CommentService().removeComment(actionItemInfo.getUniqueId()),
                new ApiCallback<Boolean>(activity) {
                    @Override
                    public void onSucceed(Boolean result) {
                        BxsToastUtils.showShortToastSafe("删除成功");
                        notifyActionResult(actionItemInfo.getAction(), true, "");
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String errorMsg = error.getMessage();
                        // The server message is toasted as is, with no fallback text when it is
                        // empty.
                        BxsToastUtils.showShortToastSafe(errorMsg);
                        notifyActionResult(actionItemInfo.getAction(), false, errorMsg);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        notifyActionResult(actionItemInfo.getAction(), false, getString(R.string.network_error));
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(activity);
                    }
                });
    }

    private void notifyAnswerQuestionDone(boolean isSuccess, String topicId) {
        JSONObject object = new JSONObject();
        try {
            object.put("success", isSuccess);
            // topicId is sent under the key "detail". If it is null, the key is absent.
            object.put("detail", topicId);
            String url = "javascript:androidHandler.jsOnAnswerQuestionDone(" + object.toString() + ")";
            showUrl(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void confirmDeleteQuestion(final ActionItemInfo actionItemInfo) {
        CommonDialog.createBuilder(activity).setTitle("确定删除吗?").setPositiveBtn("删除")
                .setNegativeBtn("取消")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black)).setBtnListener(isPositive -> {
            if (isPositive) {
                deleteQuestion(actionItemInfo);
            }
        }).create().show();
    }

    private void showReportDialog(ActionItemInfo actionItemInfo) {
        showReportActionSheet27(actionItemInfo, reportOptions);
    }

    /**
     * 删除帖子或相册弹窗
     *
     * @param actionItemInfo
     */
    private void confirmDeleteNews(final ActionItemInfo actionItemInfo) {
        // "albumDetail" targets get the album wording. Every other target type, including null,
        // gets the post wording.
        String itemModuleType = actionItemInfo.getTargetType();
        String hint = "albumDetail".equals(itemModuleType) ?
                "删除后相册会永远消失" : "删除后帖子会永远消失";
        CommonDialog.createBuilder(activity).setTitle("确定删除吗?")
                .setContent(hint)
                .setContentColor(getResources().getColor(R.color.text_gray_black))
                .setPositiveBtn("确定")
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark,
                        null))
                .setNegativeBtn("取消")
                .setBtnListener(isPositive -> {
                    if (isPositive) {
                        delCommunityNews(actionItemInfo);
                    }
                }).create().show();
    }

    /*
* 初始化绑定步数服务
*/
    private void bindPedometerService() {
        // The binding is made only when the common config enables the pedometer. Otherwise
        // stepServiceConnection stays null.
        if (AppCommonConfigManager.getInstance().enablePedometer()) {
            stepServiceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // stepService stays null until this callback runs, so any use before then must
                    // check for null.
                    stepService = IStepService.Stub.asInterface(service);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            StepServiceHelper.bindService(this, stepServiceConnection);
        }
    }
}
