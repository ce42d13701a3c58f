package com.sollevia.wybx.module.web;
import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.alibaba.fastjson.JSON;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.util.log.LogUtils;
import com.sollevia.audiokit.player.AudioPlaybackManager;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.arouter.RouterHelper;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.db.dao.MusicPlayProgressDao;
import com.sollevia.module.db.model.MusicPlayProgressModel;
import com.sollevia.module.rpc.ApiCallback;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.upgrade.UpgradeHelper;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.stepkit.StepService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.javascriptinterface.JSWebViewBase;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.module.exhibition.activity.GiftActivity;
import com.sollevia.wybx.module.me.activity.CommonAddressListActivity;
import com.sollevia.wybx.module.nativeforjs.activity.AudioRecorderActivity;
import com.sollevia.wybx.module.tool.VideoDownloadProgressActivity;
import com.sollevia.wybx.module.web.model.JsBridgeRequest;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WybxRouter;

public class GeneralWebViewActivityBase extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, ProPriceHelper.OnProPriceVerifyListener {
    private ActivityHandler bridge;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    protected ObservableWebView webView;
    @BindView(R.id.view_bxs_input_box)
    BxsInputBoxView bxsInputBoxView;
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;
    private BXShareInfo shareInfo;
    private String pendingCallbackName;
    private Activity activity;
    private boolean backPressed;
    private int textZoom = 100;
    private boolean inputShowing = false;
    private String customerServiceId;
    private StepService stepService;
    private ServiceConnection serviceConnection;
    private String contentId;

    private class JsBridge extends JSWebViewBase {

        @Override
        public void doLikeComment(int learningId) {
            manageRpcCall(new LearningArticleService().addLearningSupport((long) learningId), new ApiCallback<Void>() {
                @Override
                public void onSucceed(Void result) {
                    BxsToastUtils.showShortToastSafe(mContext.getString(R.string.support_success));
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    LoginRouter.LoginRoute.postcard().navigation(activity, 9001);
                }
            });
        }

        @Override
        public void doGotoView(String to) {
            sendHandlerMessage(13012, null);
            switch (to) {
                case "login":
                    LogUtils.d(TAG, "CookiesProblem js need login");
                    LoginRouter.LoginRoute.postcard().navigation(activity, 1001);
                    break;
                case "freeProductList":
                    GiftActivity.jumpTo(activity);
                    break;
                case "homePage":
                    LogUtils.e(TAG, "js want jump to home page");
                    Intent intent = new Intent(activity, MainActivity.class);
                    startActivity(intent);
                    break;
            }
        }

        @Override
        protected void doCloseView() {
            sendHandlerMessage(13026, null);
        }

        @Override
        public void doPay(String payParams) {
            sendHandlerMessage(13012, null);

            int channel;
            String payInfo;

            LogUtils.d(TAG, "androidPay param: " + payParams);
            try {
                JSONObject jsonObject = new JSONObject(payParams);
                channel = jsonObject.getInt("channel");
                payInfo = jsonObject.getString("info");

                if (channel == 1) {
                    handleAliPay(payInfo);
                } else if (channel == 2) {
                    handleWechatPay(payInfo);
                } else if (channel == 4) {
                    handleValbeDor(payInfo);
                } else if (channel == 6) {
                    handleWechatH5Pay(payInfo);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void doShare(String shareJson) {
            sendHandlerMessage(13012, null);

            Observable.just(shareJson)
                    .map(json -> JSON.parseObject(json, BXShareInfo.class))
                    .filter(info -> info != null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info -> {
                        shareInfo = info;
                        startShare();
                    });
        }

        @Override
        public void doRecordAudio(String jsonParam) {
            sendHandlerMessage(13012, null);
            LogUtils.e(TAG, "androidCallRecord: " + jsonParam);
            try {
                JSONObject jsonObject = new JSONObject(jsonParam);
                int maxRecordSecond = jsonObject.getInt("maxRecordTime");
                AudioRecorderActivity.jumpToForResult(activity, maxRecordSecond);
            } catch (JSONException e) {
                LogUtils.e(TAG, "json param error, do nothing");
            }
        }

        @Override
        protected void doDirectShowActionSheet(String json) {
            if (json != null) {
                sendHandlerMessage(13033, json);
            }
        }

        @Override
        protected void doHiddenCloseButton() {
            sendHandlerMessage(13034, null);
        }

        @Override
        protected void doSavePosterImage(String info) {
            sendHandlerMessage(13012, null);
            if (info != null) {
                LogUtils.e(TAG, "androidSavePosterImage, info is " + info);
                sendHandlerMessage(13028, info);
            }
        }

        @Override
        protected void doSaveVideo(String json) {
            Observable.just(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                String videoUrl = jsonObject.optString("videoUrl");
                                String videoFormat = jsonObject.optString("videoFormat");
                                if (mContext instanceof Activity) {
                                    Intent intent = VideoDownloadProgressActivity.makeVideoDownloadProgressIntent(mContext, videoUrl, videoFormat);
                                    ((Activity) mContext).startActivityForResult(intent, 17009);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        @Override
        protected void doSelectAddress() {
            startActivityForResult(CommonAddressListActivity.makeChooseAddressIntent(GeneralWebViewActivityBase.this), 17001);
        }

        @Override
        protected void doRequireActionSheet(String json) {
            if (json != null) {
                sendHandlerMessage(13031, json);
            }
        }

        @Override
        protected void doPerformActionSheet(String json) {
            if (json != null) {
                sendHandlerMessage(13032, json);
            }
        }

        @Override
        protected void doGetLocationInfo() {
            sendHandlerMessage(13036, null);
        }

        @Override
        protected void doCheckUpdate() {
            UpgradeHelper upgradeHelper = getActivityComponent().upgradeHelper();
            if (upgradeHelper != null) {
                upgradeHelper.checkVersion(1);
            }
        }

        @Override
        protected void doLikeArticle(String json) {
            if (json != null) {
                sendHandlerMessage(13043, json);
            }
        }

        @Override
        public void doShareNews(long articleId, String type) {
            Message message = bridge.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putLong("articleId", articleId);
            int typeInt = Integer.parseInt(type);
            bundle.putInt("type", typeInt);
            message.setData(bundle);
            message.what = 13042;
            message.sendToTarget();
        }

        @Override
        protected void doFollowBigStar(String json) {
            sendHandlerMessage(13040, json);
        }

        @Override
        protected void doHideQaAnswerButton() {
            sendHandlerMessage(13039, false);
        }

        @Override
        protected void doNotifyVoteAction(String json) {
            sendHandlerMessage(13052, json);
        }

        @Override
        public void doCommunityComment(String json) {
            sendHandlerMessage(13021, json);
        }

        @Override
        public void doCommunityLike(String json) {
            sendHandlerMessage(13022, json);
        }

        @Override
        public void doCommunityReportAbuse(String json) {
            sendHandlerMessage(13023, json);
        }

        @Override
        protected void doCommunityDelete(String json) {
            sendHandlerMessage(13024, json);
        }

        @Override
        public void doSendRedPacket(String json) {
            sendHandlerMessage(13025, json);
        }

        @Override
        protected void doRegisterBackController(String json) {
            sendHandlerMessage(13054, json);
        }

        @Override
        protected void doRemindOpenPushIfNeed(String json) {
            sendHandlerMessage(13053, json);
        }

        @Override
        protected void doSetDynamicTitlebar(String json) {
            LogUtils.d(TAG, "---------------doSetDynamicTitlebar: " + json);
            sendHandlerMessage(13050, json);
        }

        @Override
        protected void doQuestionFollowNotify(String json) {
            sendHandlerMessage(13051, json);
        }

        @Override
        protected void doInvokeNativeMethod(String json) {
            Observable.just(json)
                    .map(value -> JSON.parseObject(value, JsBridgeRequest.class))
                    .filter(request -> !com.blankj.utilcode.util.g.isEmpty(request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiCallback<JsBridgeRequest>() {
                        @Override
                        public void onSucceed(JsBridgeRequest request) {
                            handleJsMethod(request);
                        }
                    });

        }

        @Override
        protected void doRemindOpenLocate(String json) {
            sendHandlerMessage(13057, json);
        }

        @Override
        protected void doHideNavigationRightButton() {
            sendHandlerMessage(13060, null);
        }

        @Override
        protected void doChangeWebViewTitle(String json) {
            sendHandlerMessage(13035, json);
        }

        @Override
        protected void doPolicyOCR(String json) {
            Observable.just(json)
                    .map(s -> {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String ossType = jsonObject.optString("ossType", "");
                            String isCrm = jsonObject.optString("folderName", "");
                            return new String[]{ossType, isCrm};
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return new String[2];
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(strings -> {
                        WybxRouter.PolicyOcr.postcard(strings[0], strings[1]).navigation(activity, 17013);
                    }, error -> {
                        LogUtils.e(TAG, "ocr params error");
                    });

        }

        @Override
        protected void doHandleFile(String json) {
            sendHandlerMessage(13058, json);
        }

        @Override
        public void doFollowHost(String hostUuId) {
            sendHandlerMessage(13012, null);
            if (hostUuId == null) {
                LogUtils.e(TAG, "hostUuid is null");
            } else {
                sendHandlerMessage(13019, hostUuId);
            }
        }

        @Override
        protected void doCallCommentBox(String json) {
            Observable.just(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                String placeHolder = jsonObject.optString("placeholder");
                                String doneBtnTitle = jsonObject.optString("doneBtnTitle");
                                String replyContent = jsonObject.optString("replyContent");
                                int maxCommentNumber = jsonObject.optInt("replyLimitNumber");

                                bxsInputBoxView.setInitializeParams(
                                        maxCommentNumber,
                                        doneBtnTitle,
                                        replyContent,
                                        placeHolder);

                                bxsInputBoxView.setOnBtnClickListener(inputInfo -> notifyCommentInput(inputInfo, 1));

                                KeyboardUtil.detach(activity, keyboardListener);
                                keyboardListener = KeyboardUtil.attach
                                        (activity, panelRoot, isShowing -> {
                                            inputShowing = isShowing;
                                            if (!isShowing && bxsInputBoxView.getVisibility() == View.VISIBLE) {
                                                bxsInputBoxView.setVisibility(View.GONE);
                                                notifyCommentInput(bxsInputBoxView.getComment(), 0);
                                                bxsInputBoxView.clearEdt();
                                            }
                                        });
                                bxsInputBoxView.show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        @Override
        protected void doCloseCommentBox(String json) {
            Observable.just(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(json);
                                int replyStatus = jsonObject.optInt("replyStatus");
                                String info = jsonObject.optString("info");
                                if (replyStatus == 1) {
                                    bxsInputBoxView.hide();
                                }
                                if (!TextUtils.isEmpty(info)) {
                                    BxsToastUtils.showShortToastSafe(info);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

        }

        /**
         * 音频进度回调
         */
        @Override
        public void doGetSingleAudioProgress() {
            MediaControllerCompat supportController = getSupportController();
            if (supportController != null) {
                Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            long singleAudioProgress = AudioPlayerController.getInstance().getSingleAudioProgress();
                            MediaMetadataCompat metadata = supportController.getMetadata();
                            if (metadata != null) {
                                String metid = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                                long duration = AudioPlaybackManager.getInstance().getDurationByMediaId(metid);
                                notifyAudioProgress(metid, singleAudioProgress, duration);
                            }
                        });

            }
        }

        @Override
        public void doGetAllAudioListProgressed(String json) {
            if (TextUtils.isEmpty(json)) return;
            Observable.just("")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            JSONArray jsonArray = jsonObject.optJSONArray("list");
                            ArrayList<String> audioIds = new ArrayList<>();
                            if (jsonArray != null && jsonArray.length() > 0) {
                                int len = jsonArray.length();
                                for (int i = 0; i < len; i++) {
                                    String audioId = jsonArray.optString(i);
                                    audioIds.add(audioId);
                                }
                            }
                            List<MusicPlayProgressModel> audioIdPlayStatuses = MusicPlayProgressDao.getInstance().getMusicPlayStatusList(audioIds);

                            notifyAudioListProgress(audioIdPlayStatuses);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
        }

        @Override
        protected void doGetAudioPlayerStatus() {
            Observable.just("")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> notifyAudioStatus());
        }

        @Override
        protected void doGetNumberOfSteps(String jsonParam) {
            if (TextUtils.isEmpty(jsonParam) || mContext == null) return;
            Observable.just(jsonParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        StepService sService = stepService;
                        try {
                            if (sService != null) {
                                JSONObject jsonObject = new JSONObject(s);
                                long timeStamp = jsonObject.optLong("date");
                                long maxStep = -1;
                                if (timeStamp > 0) {
                                    timeStamp = timeStamp * 1000;
                                    try {
                                        maxStep = stepService.getMaxStepByDate(timeStamp);
                                    } catch (RemoteException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String errMsg = maxStep < 0 ? "计步服务启动失败" : "";
                                notifyStepsDone(maxStep, errMsg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
        }

        @Override
        public void doPickRegion() {
            sendHandlerMessage(13012, null);
            sendHandlerMessage(13016, null);
        }

        @Override
        public void doGetContactInfo(String json) {
            sendHandlerMessage(13012, null);
            LogUtils.e(TAG, "js to android: choose crm");
            pendingCallbackName = json;
            RouterHelper.CustomerPicker.outputPostcard().navigation(GeneralWebViewActivityBase.this.activity, 17008);
        }

        @Override
        protected void doGetInitialInfo() {
            if (!TextUtils.isEmpty(customerServiceId)) {
                Observable.just(customerServiceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                s -> loadJavascript("javascript:androidHandler.jsOnGetInitialInfo(" + s +
                                        ")")
                        );
            }
        }

        @Override
        protected void doNeedTextZoom() {
            Observable.<Integer>create(subscriber -> {
                Preference<Integer> integerPreference = GlobalPreferencesManager
                        .getInstance()
                        .getWebViewTextZoom();
                textZoom = integerPreference.get();
                subscriber.onNext(textZoom);
                subscriber.onCompleted();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (webView != null)
                            webView.getSettings().setTextZoom(result);
                    });
        }

    }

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

}
