package com.sollevia.wybx.module.web;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;

import com.alibaba.fastjson.JSON;
import com.valbedor.mobilepayment.activity.MainActivity;
import com.valbedor.mobilepayment.bean.OrderInfo;
import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bigcontent.homepage.homepagetimeline.helper.TimelineLikedHelper;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.invoice.activity.PersonalApplyInvoiceActivity;
import com.sollevia.invoice.activity.PersonalInsuranceApplyPolicyActivity;
import com.sollevia.module.audiomanager.AudioPlayerController;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ApiCallback;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.alipay.AliPayManager;
import com.sollevia.module.utils.alipay.PayResult;
import com.sollevia.module.utils.stats.server.SqStatsUtils;
import com.sollevia.module.utils.wxpay.WxPayUtils;
import com.sollevia.view.ued.dialog.ActionSheetDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.javascriptinterface.JSWebViewBase;
import com.sollevia.wybx.model.ActionItemInfo;
import com.sollevia.wybx.module.me.activity.CommonAddressEditActivity;
import com.sollevia.wybx.module.web.model.UploadImageOption;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GeneralWebViewActivityBase extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, ProPriceHelper.OnProPriceVerifyListener {

    public ValueCallback<Uri[]> filePathCallback;
    protected ObservableWebView webView;
    private Activity activity;
    private String questionId;
    private String answerId;
    private int textZoom = 100;
    private boolean backPressed;
    private String pendingCallbackName;
    private boolean audioPlaying = false;
    private String answerContent;
    private String commentText;
    private ServiceConnection serviceConnection;


    public void showReportActionSheet27(ActionItemInfo actionItemInfo, final String[] types) {
        final String targetType = actionItemInfo.getTargetType();
        final String uniqueId = actionItemInfo.getUniqueId();

        ActionSheetDialog.createBuilder(GeneralWebViewActivityBase.this)
                .setTitles(types)
                .setOnItemClickListener(new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(int position) {
                        Long uId = 0l;
                        try {
                            uId = Long.parseLong(uniqueId);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if ("communityArtical".equals(targetType)) {
                            SqStatsUtils.clickSqTzJb();
                            reportNews(actionItemInfo.getAction(), uId, types[position]);
                        } else if ("communityArticalComment".equals(targetType)) {
                            reportCommunityComment(actionItemInfo.getAction(), uId, types[position]);
                        } else if ("qaQuestionDetail".equals(targetType)) {
                            reportQuestion2(actionItemInfo.getAction(), uniqueId, types[position]);
                        } else if ("qaAnswerDetail".equals(targetType)) {
                            reportAnswerFeedback(actionItemInfo.getAction(), uniqueId, types[position]);
                        } else if ("qaAnswerComment".equals(targetType)) {
                            reportComment2(actionItemInfo.getAction(), types[position], uniqueId);
                        } else if ("albumDetail".equals(targetType)) {
                            reportNews(actionItemInfo.getAction(), uId, types[position]);
                        }
                    }
                }).build()
                .show();
    }

    // Documents named in Content-Disposition are handled in the app; anything else opens in an external viewer.
    static class DownloadFileListener implements DownloadListener {

        private GeneralWebViewActivityBase activity;

        public DownloadFileListener(GeneralWebViewActivityBase activity) {
            this.activity = activity;
        }

        @Override
        public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {
            LogUtils.d("WebViewDownloadListener", "url: " + url);
            LogUtils.d("WebViewDownloadListener", "userAgent: " + userAgent);
            LogUtils.d("WebViewDownloadListener", "contentDisposition: " + contentDisposition);
            LogUtils.d("WebViewDownloadListener", "mimeType: " + mimetype);
            LogUtils.d("WebViewDownloadListener", "contentLength: " + contentLength);


            if (TextUtils.isEmpty(contentDisposition)) {
                openUrlInViewer(this.activity, url);
            } else {
                String filename = parseFileName(contentDisposition);
                if (TextUtils.isEmpty(filename)) {
                    openUrlInViewer(this.activity, url);
                } else {
                    int divideIndex = filename.indexOf(".");
                    if (divideIndex > 0) {
                        String fileNamePrefix = filename.substring(0, divideIndex);
                        String fileNameExt = filename.substring(divideIndex);
                        if (this.activity != null) {
                            this.activity.downloadFile(url, fileNamePrefix, fileNameExt, fileTypeFromExtension(fileNameExt));
                        }

                    } else {
                        openUrlInViewer(this.activity, url);
                    }
                }
            }
        }

        private String fileTypeFromExtension(String ext) {
            if (TextUtils.equals(ext, ".pdf")) {
                return "sharePdf";
            } else if (TextUtils.equals(ext, ".doc") || TextUtils.equals(ext, ".docx")) {
                return "view_word_ext";
            } else if (TextUtils.equals(ext, ".xls") || TextUtils.equals(ext, ".xlsx")) {
                return "view_excel_ext";
            }
            return "";
        }

        private void openUrlInViewer(GeneralWebViewActivityBase activity, String url) {
            if (activity != null) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }
        }

        private String parseFileName(String contentDisposition) {
            if (!TextUtils.isEmpty(contentDisposition) && contentDisposition.contains("filename")) {
                String[] strings = contentDisposition.split(";");
                if (strings != null && strings.length > 0) {
                    for (String element : strings) {
                        if (element.startsWith("filename")) {
                            String[] array = element.split("=");
                            if (array != null && array.length == 2) {
                                String name = array[1];
                                int separatorIndex = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
                                return name.substring(separatorIndex + 1);
                            }
                        }
                    }
                }
            }

            return null;
        }
    }

    private class JsBridge extends JSWebViewBase {

        private Long newsId;

        JsBridge(Context context) {
            super(context);
        }

        private void handleGetPhoto(String jsonString) {
            Observable.just(jsonString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                UploadImageOption opt = new UploadImageOption();

                                opt.setOssType(jsonObject.optInt("ossType", 1));
                                JSONObject jCropTo = jsonObject.optJSONObject("size");
                                if (jCropTo != null) {
                                    opt.setCropWidth(jCropTo.optInt("width", 0));
                                    opt.setCropHeight(jCropTo.optInt("height", 0));
                                }
                                opt.setSecret(jsonObject.optBoolean("isSecret"));
                                opt.setFolderName(jsonObject.optString("folderName"));
                                opt.setMaxKB(jsonObject.optInt("maxKB"));
                                opt.setType(jsonObject.optInt("type"));
                                opt.setSupportMulti(false);
                                opt.setLimit(1);
                                GeneralWebViewActivityBase.this.handleUploadOption(opt);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        private void handleGetPhotos(String jsonString) {
            Observable.just(jsonString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                UploadImageOption opt = new UploadImageOption();

                                opt.setOssType(jsonObject.optInt("ossType", 1));
                                JSONObject jCropTo = jsonObject.optJSONObject("cropTo");
                                if (jCropTo != null) {
                                    opt.setCropWidth(jCropTo.optInt("width", 0));
                                    opt.setCropHeight(jCropTo.optInt("height", 0));
                                }
                                opt.setSecret(jsonObject.optBoolean("isSecret"));
                                opt.setFolderName(jsonObject.optString("folderName"));
                                opt.setMaxKB(jsonObject.optInt("compressToKb"));
                                opt.setType(jsonObject.optInt("type"));
                                opt.setSupportMulti(jsonObject.optBoolean("isSupportMulti"));
                                opt.setLimit(jsonObject.optInt("limit"));
                                GeneralWebViewActivityBase.this.handleUploadOption(opt);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        private void handleTimeLineLike(String jsonString) {
            manageRpcCall(Observable.just(jsonString)
                    .map(s -> {
                        Long newsId = null;
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String newsIdStr = jsonObject.optString("newsId");
                            try {
                                newsId = Long.parseLong(newsIdStr);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return newsId;
                    })
                    .filter(nid -> nid != null && nid > 0)
                    .flatMap(nid -> {
                        JsBridge.this.newsId = nid;
                        return new CommunityService().addCommunityNewsSupport(nid);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()), new ApiCallback<Void>() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    JsBridge.this.newsId = null;
                }

                @Override
                public void onSucceed(Void result) {
                    if (JsBridge.this.newsId != null) {
                        TimelineLikedHelper.addHtmlLiked(JsBridge.this.newsId);
                    }
                }
            });
        }

        private void handleAliPay(String jsonString) {
            AliPayManager.getInstance().setOnAliPayResultListener(new AliPayManager.OnAliPayResultListener() {
                @Override
                public void onAliPayResultConfirming(PayResult aliPayResult) {
                    GeneralWebViewActivityBase.this.sendMessage(13014, aliPayResult);
                }

                @Override
                public void onAliPayResultFailed(PayResult payResult) {
                    GeneralWebViewActivityBase.this.sendMessage(13015, payResult);
                }

                @Override
                public void onAliPayResultSucceed(PayResult payResult) {
                    GeneralWebViewActivityBase.this.sendMessage(13013, payResult);
                }
            });
            AliPayManager.getInstance().performAliPay(GeneralWebViewActivityBase.this, jsonString);
        }

        private void handleWechatPay(String jsonString) {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(GeneralWebViewActivityBase.this, "YOUR_WECHAT_APP_ID");
            if (wxApi.isWXAppInstalled()) {
                PayReq request = WxPayUtils.getPayReq(jsonString);
                if (request != null) {
                    wxApi.sendReq(request);
                }
            } else {
                GeneralWebViewActivityBase.this.showShortToast(GeneralWebViewActivityBase.this.getString(R.string.wechat_not_installed));
                GeneralWebViewActivityBase.this.sendMessage(13018, (Object) null);
            }
        }

        private void handleValbeDor(String jsonString) {
            if (GeneralWebViewActivityBase.this.activity != null) {
                OrderInfo orderInfo = JSON.parseObject(jsonString, OrderInfo.class);
                Intent intent = new Intent(GeneralWebViewActivityBase.this.activity, MainActivity.class);
                intent.putExtra("orderInfo", jsonString);
                intent.putExtra("mode", "00");
                GeneralWebViewActivityBase.this.activity.startActivity(intent);
            }
        }

        private void handleWechatH5Pay(String jsonString) {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(GeneralWebViewActivityBase.this, "YOUR_WECHAT_APP_ID");
            if (wxApi.isWXAppInstalled()) {
                try {
                    JSONObject jParams = new JSONObject(jsonString);
                    if (jParams != null) {
                        JSONObject jParamMap = jParams.optJSONObject("parametersMap");
                        if (jParamMap != null) {
                            Iterator keys = jParamMap.keys();
                            Map<String, String> extraDatas = new HashMap<>();
                            while (keys.hasNext()) {
                                String key = (String) keys.next();
                                String value = jParamMap.optString(key);
                                extraDatas.put(key, value);
                            }
                            String gatewayUrl = jParams.optString("gatewayUrl");
                            if (!TextUtils.isEmpty(gatewayUrl)) {
                                OpenWebview.Req req = new OpenWebview.Req();
                                String paramString = StringUtils.createLinkString(extraDatas);
                                req.url = gatewayUrl + "?" + paramString;
                                LogUtils.d(GeneralWebViewActivityBase.this.TAG, "payUrl: " + req.url);
                                wxApi.sendReq(req);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                GeneralWebViewActivityBase.this.showShortToast(GeneralWebViewActivityBase.this.getString(R.string.wechat_not_installed));
                GeneralWebViewActivityBase.this.sendMessage(13018, (Object) null);
            }
        }

        @Override
        public void androidGetPhotoImpl(String jsonString) {
            handleGetPhoto(jsonString);
        }

        @Override
        protected void androidGetPhotosImpl(String jsonString) {
            handleGetPhotos(jsonString);
        }

        @Override
        protected void androidTimeLineLikeSuccessImpl(String jsonString) {
            handleTimeLineLike(jsonString);
        }

        @Override
        protected void doAddAddress() {
            Intent intent = CommonAddressEditActivity.makeCommonAddressAddAndChoose(GeneralWebViewActivityBase.this);
            GeneralWebViewActivityBase.this.startActivityForResult(intent, 17012);
        }

        @Override
        protected void doAddProducts(String productIds) {
            GeneralWebViewActivityBase.this.sendMessage(13061, (Object) productIds);
        }

        @Override
        protected void doAnswerByPicText(String jsonString) {
            Observable.just(jsonString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String type = jsonObject.optString("type");
                                questionId = jsonObject.optString("id");
                                answerId = jsonObject.optString("title");
                                GeneralWebViewActivityBase.this.startAnswerActivity(type);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        @Override
        protected void doAnswerByVoice(String jsonString) {
            Observable.just(jsonString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                questionId = jsonObject.optString("id");
                                startAudioAnswer();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        @Override
        protected void doApplyPolicyInvoice(String jsonString) {
            Observable.just(jsonString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(jsonString);
                                String uuid = jsonObject.optString("uuid");
                                if (jsonObject.optInt("type") == 2) {
                                    GeneralWebViewActivityBase.this.activity.startActivityForResult(PersonalInsuranceApplyPolicyActivity.intent(mContext, uuid), 17010);
                                } else {
                                    GeneralWebViewActivityBase.this.activity.startActivityForResult(PersonalApplyInvoiceActivity.intent(mContext, uuid), 17011);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        @Override
        public void doAudioPlayer(final String jsonString) {
            if (!TextUtils.isEmpty(jsonString)) {
                if (getSupportController() == null) {
                    return;
                }
                Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            AudioPlayerController.getInstance().refreshAudioList(jsonString);
                        });
            }
        }

        @Override
        public void doAudioPlayerAction(final String jsonString) {
            if (!TextUtils.isEmpty(jsonString)) {
                if (getSupportController() == null) {
                    return;
                }
                Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(jsonString);
                                String audioId = jsonObject.optString("audioId");
                                int action = jsonObject.optInt("action");
                                AudioPlayerController.getInstance().playerAction(audioId, action);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
            }
        }

        @Override
        public void doAudioSeekTo(final String jsonString) {
            if (!TextUtils.isEmpty(jsonString)) {
                if (getSupportController() == null) {
                    return;
                }
                Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(jsonString);
                                String audioId = jsonObject.optString("audioId");
                                long seekToValue = jsonObject.optLong("seekToValue");
                                AudioPlayerController.getInstance().seekTo(audioId, seekToValue);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
            }
        }

        @Override
        public void doAutoPopulateRecipientInfo() {
            GeneralWebViewActivityBase.this.sendMessage(13012, (Object) null);
            try {
                LogUtils.e(GeneralWebViewActivityBase.this.TAG, "js says: i need a crm!");
                pendingCallbackName = "recipient";
                if (answerContent != null && !"null".equals(answerContent) && !"".equals(answerContent)) {
                    GeneralWebViewActivityBase.this.sendMessage(13007, (Object) null);
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }

        @Override
        public void doAutoPopulateRecipientInfo(String callBackName) {
            GeneralWebViewActivityBase.this.sendMessage(13012, (Object) null);
            try {
                LogUtils.e(GeneralWebViewActivityBase.this.TAG, "js says: i need a crm!");
                pendingCallbackName = callBackName;
                if (answerContent != null && !"null".equals(answerContent) && !"".equals(answerContent)) {
                    GeneralWebViewActivityBase.this.sendMessage(13007, (Object) null);
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }

        @Override
        protected void doBackIsCloseWebview(String jsonString) {
            Observable.just(jsonString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                boolean isClose = (new JSONObject(jsonString)).optBoolean("isClose", false);
                                audioPlaying = isClose;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        @Override
        public void doBannerJumpToH5(String url) {
            GeneralWebViewActivityBase.this.sendMessage(13012, (Object) null);
            BxsScheme.bxsSchemeJump(GeneralWebViewActivityBase.this.activity, url);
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
