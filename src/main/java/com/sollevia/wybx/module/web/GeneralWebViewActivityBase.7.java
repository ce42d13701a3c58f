package com.sollevia.wybx.module.web;
import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LocationUtils;
import com.blankj.utilcode.util.ThreadPoolUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.util.log.LogUtils;
import com.sollevia.live.view.dialog.LiveRedPacketDialog;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.db.region.RegionDbHelper;
import com.sollevia.module.rpc.ApiCallback;
import com.sollevia.module.share.ShareHelper;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.location.LocationManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.model.ActionItemInfo;
import com.sollevia.wybx.model.BXSalesUserCommonlyUsedAddressForJs;
import com.sollevia.wybx.module.share.ui.GeneralShareActivity;
import com.sollevia.wybx.ui.dialog.CustomerAddressDialog;
import com.sollevia.wybx.utils.ImageToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.module.arouter.LoginRouter;

public class GeneralWebViewActivityBase extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, ProPriceHelper.OnProPriceVerifyListener{
    private static String sStoredValue;

    private Activity activity;

    protected ObservableWebView webView;


    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @BindView(R.id.view_bxs_input_box)
    BxsInputBoxView bxsInputBoxView;

    private String url;
    private String acceptType;

    /**
     * When true, back closes the page without going back in history.
     */
    private boolean audioPlaying = false;
    /**
     * Read by dispatchTouchEvent to decide whether a tap outside the input box should hide the
     * keyboard.
     */
    private boolean inputShowing = false;

    private String contentId;
    private boolean favouriteRequesting;
    private boolean favourited = false;
    private String exitConfirmText;
    /**
     * Confirmation on exit needs this flag and a non-empty exitConfirmText.
     */
    private boolean exitConfirmEnabled;
    private ServiceConnection serviceConnection;
    private ProPriceHelper proPriceHelper;
    private LiveRedPacketDialog redPacketDialog;
    /**
     * Holder for one channel's outcome: whether it succeeded, with an info message.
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
     * 未在请求中时，按当前收藏状态收藏或取消收藏
     */
    private void toggleFavourite() {
        // Calls are ignored while a request is pending or when no contentId is set. The flag is
        // set here and must be reset before another toggle can run.
        if (!favouriteRequesting && contentId != null) {
            favouriteRequesting = true;
            LogUtils.e(TAG, "set or del favourite, uuid is " + contentId);
            if (!favourited) {
                favouritePlanbook();
            } else {
                unfavouritePlanbook();
            }
        }
    }

    /**
     * Matches the exact wildcard strings only, so "image/png" gives false.
     */
    private boolean isImageOrVideoType(String type) {
        return TextUtils.equals(type, "image/*") || TextUtils.equals(type, "video/*");
    }

    /**
     * While audio is playing, back closes the page instead of stepping through history. After
     * going back, the close button is shown with the wider title margin, 80 against the 55 used
     * when it is hidden.
     */
    private void handleBack() {
        if (audioPlaying) {
            finish();
        } else if (webView.canGoBack()) {
            webView.goBack();
            tvClose.setVisibility(View.VISIBLE);
            setTitlesMargin(80);
        } else finish();
    }

    /**
     * The parameter holds a whole URL. The prefix match is case-sensitive, and any URL containing
     * hybridAddr anywhere is rejected.
     */
    private boolean isWebUrl(String scheme) {
        return !TextUtils.isEmpty(scheme)
                && (scheme.startsWith("http://")
                || scheme.startsWith("https://"))
                &&!scheme.contains("hybridAddr");
    }

    /**
     * Both are needed. If confirmation is enabled but the text is empty, back finishes the
     * activity directly.
     */
    private boolean shouldConfirmExit() {
        return exitConfirmEnabled && !TextUtils.isEmpty(exitConfirmText);
    }

    private boolean isPdfUrl(String fileUrl) {
        boolean isPdf = false;
        if (!TextUtils.isEmpty(fileUrl)) {
            String path = Uri.parse(fileUrl).getPath();
            if (!TextUtils.isEmpty(path) && path.endsWith(".pdf")) {
                isPdf = true;
            }
        }
        return isPdf;
    }

    /**
     * 按文件操作类型返回文件后缀，未知类型返回空串
     */
    private String getFileExtension(String type) {
        // sharePdf and view_pdf_ext map to ".pdf", view_word_ext to ".doc", and view_excel_ext to
        // ".xlsx".
        return !TextUtils.equals(type, "sharePdf") && !TextUtils.equals(type, "view_pdf_ext")
                ? TextUtils.equals(type, "view_word_ext") ? ".doc" : TextUtils.equals(type, "view_excel_ext") ? ".xlsx" : ""
                : ".pdf";
    }

    private void exitOrConfirm() {
        if (shouldConfirmExit()) {
            showExitConfirmDialog(true);
        } else {
            finish();
        }
    }

    private void showCustomerAddressDialog () {
        // The province list is read from the region database off the UI thread. The dialog must be
        // created and shown on the UI thread, hence runOnUiThread.
        new ThreadPoolUtils(2, 1).execute(() -> {
            final List list = RegionDbHelper.getInstance(activity).getProvince();
            LogUtils.e("list.size=" + list.size());
            runOnUiThread(() -> {
                CustomerAddressDialog customerAddressDialog = new CustomerAddressDialog(activity, "所在地区", list, (provId, cityId, countyId, areaName) -> {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("provId", provId);
                        jsonObject.put("cityId", cityId);
                        jsonObject.put("countyId", countyId);
                        jsonObject.put("areaName", areaName);
                        LogUtils.e(TAG, jsonObject.toString());
                        // The page receives a JSON object with provId, cityId, countyId and
                        // areaName taken from the dialog's selection.
                        notifyJsRegionDone(jsonObject.toString());
                    } catch (JSONException e) {
                        LogUtils.e(e);
                    }
                });
                customerAddressDialog.show();
                // The window size is set after show(), so it applies to the window show() has just
                // created. getWindow() may be null, hence the check.
                Window dialogWindow = customerAddressDialog.getWindow();
                if (dialogWindow != null)
                    dialogWindow.setLayout(com.blankj.utilcode.util.e.dp2px(300.0F), com.blankj.utilcode.util.e.dp2px(369.0F));
            });
        });
    }


    private Intent buildWordViewIntent(String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(filePath));
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }

    /**
     * 隐藏关闭按钮
     */
    protected void hideCloseButton() {
        // The null check allows calls before the views are bound.
        if (tvClose != null) {
            tvClose.setVisibility(View.GONE);
            setTitlesMargin(55);
        }
    }


    /**
     * 读取 Intent 中的参数
     */
    protected void readIntentExtras() {
        Intent intent = getIntent();
        // Each field becomes null when its extra is absent. With no intent, the fields keep their
        // previous values.
        if (intent != null) {
            url = intent.getStringExtra("url");
            answerContent = intent.getStringExtra("crm");
            customerServiceId = intent.getStringExtra("init_info");
        }
    }
    private String customerServiceId;
    private String answerContent;

    protected void sendAddressToJs(final BXSalesUserCommonlyUsedAddress address, final boolean flag) {
        // Region name lookups run on the io thread, and the JS call runs on the main thread. A
        // null address yields "", so the page receives a call with no argument, such as
        // jsOnSelectAddressDone().
        Observable.just(address)
                .map(bxSalesUserCommonlyUsedAddress -> {
                    String result;
                    if (bxSalesUserCommonlyUsedAddress == null) {
                        result = "";
                    } else {
                        final Long provinceId = bxSalesUserCommonlyUsedAddress.getProvince();
                        Long cityId = bxSalesUserCommonlyUsedAddress.getCity();
                        Long areaId = bxSalesUserCommonlyUsedAddress.getCounty();

                        String provinceName = "";
                        String cityName = "";
                        String areaName = "";
                        if (null != provinceId)
                            provinceName = RegionDbHelper.getInstance(activity).getProvinceNameById(provinceId);
                        // A city name needs both province and city ids, and a county name needs
                        // both city and county ids. Any missing id leaves that name as "".
                        if (null != provinceId && null != cityId)
                            cityName = RegionDbHelper.getInstance(activity).getCityNameById(provinceId, cityId);
                        if (null != cityId && null != areaId)
                            areaName = RegionDbHelper.getInstance(activity).getCountyNameById(cityId, areaId);
                        BXSalesUserCommonlyUsedAddressForJs addressForJs = new BXSalesUserCommonlyUsedAddressForJs(bxSalesUserCommonlyUsedAddress);
                        addressForJs.setCityName(cityName);
                        addressForJs.setCountyName(areaName);
                        addressForJs.setProvinceName(provinceName);
                        result = JSON.toJSONString(addressForJs);
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // flag true reports an added address, and false reports a selected one.
                    if (flag)
                        showUrl("javascript:androidHandler.jsOnAddAddressDone(" + result + ")");
                    else showUrl("javascript:androidHandler.jsOnSelectAddressDone(" + result + ")");
                });
    }

    protected void sendLocationToJs(final LocationManager.LocationInfo locationInfo) {
        Observable.just(locationInfo)
                .map(info -> {
                    JSONObject jsonObject = new JSONObject();
                    String locationResult = null;

                    try {
                        if (info != null) {
                            String countryName = info.getCountry();
                            String provinceName = info.getProvince();
                            String cityName = info.getCity();
                            String areaName = info.getDistrict();
                            String streetName = info.getStreet();//街道

                            Long countryId = 86L; //默认中国
                            Long provinceId, cityId, areaId;
                            // Passing a null city name looks up the province's own code. The area
                            // code depends on the city code found on the next line.
                            provinceId = RegionDbHelper.getInstance(activity).getCityCode(provinceName, null);

                            cityId = RegionDbHelper.getInstance(activity).getCityCode(provinceName, cityName);
                            areaId = RegionDbHelper.getInstance(activity).getCountyCodeByName(cityId, areaName);

                            jsonObject.put("success", true);
                            jsonObject.put("countryId", countryId);
                            jsonObject.put("countryName", countryName);
                            jsonObject.put("provinceId", provinceId);
                            jsonObject.put("provinceName", provinceName);
                            jsonObject.put("cityId", cityId);
                            jsonObject.put("cityName", cityName);
                            jsonObject.put("areaId", areaId);
                            jsonObject.put("areaName", areaName);
                            jsonObject.put("streetName", streetName);
                        } else {
                            jsonObject.put("success", false);
                            jsonObject.put("errorInfo", "no location info");
                            jsonObject.put("locationOpened", LocationUtils.isLocationEnabled());
                        }
                        locationResult = jsonObject.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Null if building the JSON failed. The subscriber below then sends nothing.
                    return locationResult;

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationResult -> {
                    if (!TextUtils.isEmpty(locationResult))
                        showUrl("javascript:androidHandler.jsGetLocationInfo(" + locationResult + ")");
                });
    }

    /**
     * Both page URLs and javascript: calls go through here. The current page is sent as the
     * Referer when there is one. With no WebView, the call is dropped.
     */
    protected void showUrl(String url) {
        LogUtils.e(TAG, "show url in base, url is " + url);
        if (webView != null) {
            Map<String, String> header = new HashMap<>();
            if (webView.getUrl() != null) {
                header.put("Referer", webView.getUrl());
            }
            webView.loadUrl(url, header);
        }

    }

    /**
     * 选择产品后回传给页面
     */
    protected void sendProductsToJs(String title, List<BXInsureProduct> saleProducts) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("title ", title);
        // fastjson converts the product list to a JSON array, which is embedded in the JS call.
        jsonObject.put("products", com.alibaba.fastjson.JSONObject.toJSON(saleProducts));
        showUrl("javascript:androidHandler.jsAddProductsDone(" + jsonObject.toString() + ")");
    }

    /**
     * 视频保存结果
     */
    protected void sendSaveVideoResult(boolean flag) {
        // Unlike the other send* methods, this one moves to the main thread before calling
        // showUrl, so it may be called from any thread. The others call WebView.loadUrl on the
        // caller's thread and must be called on the UI thread.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", flag);
            Observable.just(jsonObject.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        showUrl("javascript:androidHandler.jsOnSaveVideoDone(" + result + ")");
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 文章评论输入结果
     */
    protected void sendCommentInputResult(boolean flag, String info) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", flag);
            jsonObject.put("info", info);
            showUrl("javascript:androidHandler.jsOnResultShowArticleCommentInput(" + jsonObject.toString() + ")");
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
    /**
     * 点赞
     */
    protected void sendLikeResult(boolean flag, String info, String action) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", flag);
            jsonObject.put("info", info);
            // action must be the text of a JSON object. Any other text throws JSONException here,
            // and the page then receives no callback at all.
            jsonObject.put("action", new JSONObject(action));
            String url = "javascript:androidHandler.jsOnCommunityLikeDone(" + jsonObject.toString() + ")";
            showUrl(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    protected void setSimpleTitle(String title) {
        // The catch covers tvTitleSimple not being bound yet. A null title clears the text.
        try {
            if (null != title)
               tvTitleSimple.setText(title);
            else tvTitleSimple.setText("");
        } catch (NullPointerException e) {
            LogUtils.e(TAG, e.getMessage());
        }
    }
    protected void sendCommentResult(boolean flag, String info) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", flag);
            jsonObject.put("info", info);
            String url = "javascript:androidHandler.jsOnCommunityCommentDone(" + jsonObject.toString() + ")";
            showUrl(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    protected void sendReportAbuseResult(boolean flag, String info, String action) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", flag);
            jsonObject.put("info", info);
            // As in sendLikeResult, a non-object action means nothing is sent to the page.
            jsonObject.put("action", new JSONObject(action));
            String url = "javascript:androidHandler.jsOnCommunityReportAbuseDone(" + jsonObject.toString() + ")";
            showUrl(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 发送返回到输入页
     */
    protected void sendBackToInputPage() {
        showUrl("javascript:androidHandler.jsOnBackToInputPage()");
    }

    protected void sendContactInfoUpdate(String result) {
        // result is inserted as raw JavaScript, so it must already be valid JSON or a JS
        // expression. A null result sends nothing.
        if (result != null)
           showUrl("javascript:androidHandler.jsUpdateContactInfo(" + result + ")");

    }
    protected void sendCommunityDeleteResult(boolean success, String info, String action) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("success", success);
            jsonObject.put("info", info);
            // A non-object action means the delete result never reaches the page.
            jsonObject.put("action", new JSONObject(action));
            String url = "javascript:androidHandler.jsOnCommunityDeleteDone(" + jsonObject.toString() + ")";
            showUrl(url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 评论删除
     */
    public void communityCommentDelete(final String action, long uniqueId, long id) {
        // An API error shows a toast and notifies the page, while an HTTP error only notifies it.
        // A verify error opens login, and the page gets no result.
        manageRpcCall(new CommunityService().delComment(id, uniqueId), new ApiCallback<Void>(activity) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                BxsToastUtils.showShortToastSafe(R.string.community_comment_delete_failed);
                sendCommunityDeleteResult(false, error.getMessage(), action);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                sendCommunityDeleteResult(false, error.getMessage(), action);
            }

            @Override
            public void onSucceed(Void result) {
                BxsToastUtils.showShortToastSafe(R.string.community_comment_delete_succeed);
                sendCommunityDeleteResult(true, "", action);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    protected void sendPrepareAndShare() {
        showUrl("javascript:androidHandler.jsPrepareAndShare()");
    }

    protected void sendRecordingDone(String result) {
        // Same rule as sendContactInfoUpdate: a raw JS argument is expected, and null is ignored.
        if (result != null) {
            String url = "javascript:androidHandler.jsOnRecordingDone(" + result + ")";
            showUrl(url);
        }

    }

    /** 删除动态
     */
    public void delCommunityNews(ActionItemInfo item) {
        manageRpcCall(new CommunityService().delCommunityNews(item.getUniqueId())
                , new ApiCallback<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String msg = error.getMessage();
                // An empty message still shows a toast, with empty text. The page receives the raw
                // message, which may be null.
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(msg) ? "" : msg);
                notifyActionResult(item.getAction(), false, msg);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                notifyActionResult(item.getAction(), false, getString(R.string.network_error));
            }

            @Override
            public void onSucceed(Void result) {
                ImageToastUtils.showImageToast("已删除");
                notifyActionResult(item.getAction(), true, "");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }


    /** 取消动态收藏
     */
    public void delCommunityNewsFavourite(ActionItemInfo item) {
        manageRpcCall(new CommunityService().delCommunityNewsFavourite(item.getUniqueId())
                , new ApiCallback<Void>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String msg = error.getMessage();
                        // The fallback text is used only for the toast. The page receives the raw
                        // message.
                        BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(msg) ? getString(R.string.study_tips_del_favourite_failed) : msg);
                        notifyActionResult(item.getAction(), false, msg);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        notifyActionResult(item.getAction(), false, getString(R.string.network_error));
                    }

                    @Override
                    public void onSucceed(Void result) {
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // A DOWN outside the input box, while the keyboard is marked as showing and the box is
        // visible, is consumed: it only hides the keyboard and never reaches the web page. Every
        // other DOWN goes through the normal Activity dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 点击输入框以外区域时收起软键盘
            if (isShouldHideInput(bxsInputBoxView, ev) && inputShowing && bxsInputBoxView.getVisibility() == View.VISIBLE) {
                KeyboardUtils.hideSoftInput(activity);
                // Reset here so the next DOWN outside the box is dispatched normally until
                // something marks the input as showing again.
                inputShowing = false;
            } else return super.dispatchTouchEvent(ev);
        } else {
            // Non-DOWN events take the same path Activity.dispatchTouchEvent would take (window
            // first, then onTouchEvent). The only step left out is onUserInteraction, which
            // applies to DOWN only.
            if (getWindow().superDispatchTouchEvent(ev))
                return true;
            else return onTouchEvent(ev);
        }
        // Reached only after the keyboard was hidden, so the tap is swallowed.
        return true;
    }


    /**
     * 取消学习资料收藏
     */
    public void doDelFavourite(ActionItemInfo info) {
        // uniqueId must be decimal text that fits in an int. When no list is built, no request is
        // made and the page is not notified.
        final List<BXLLearningNewsInfo> result = buildLearningNewsList(Integer.parseInt(info.getUniqueId()));
        if(result != null) {
            manageRpcCall(new LearningArticleService().delLearningFavouriteByIds(result)
                    , new ApiCallback<Void>() {
                        @Override
                        public void onApiError(RpcApiError error) {
                            super.onApiError(error);
                            String msg = error.getMessage();
                            BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(msg) ? getString(R.string.study_tips_del_favourite_failed) : msg);
                            notifyActionResult(info.getAction(), false, msg);
                        }

                        @Override
                        public void onHttpError(RpcHttpError error) {
                            super.onHttpError(error);
                            notifyActionResult(info.getAction(), false, getString(R.string.network_error));
                        }

                        @Override
                        public void onSucceed(Void result) {
                            ImageToastUtils.showImageToast("已取消");
                            notifyActionResult(info.getAction(), true, "");
                        }

                        @Override
                        public void onVerifyError() {
                            super.onVerifyError();
                            LoginRouter.LoginRoute.postcard().navigation(activity);
                        }
                    });
        }
    }

    /**
     * 获取分享数据
     */
    //channel -> 1 qq 2 微信朋友圈 3 微信好友
    public void doGetNewsShareInfo(final int channel, int id, final boolean share) {

        // The dialog shown here is dismissed in onEnd.
        showProgressDialog(this);
        manageRpcCall(new LearningArticleService().getNewsShareInfo(id, 0), new ApiCallback<BXShareInfo>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                showShortToast(getString(R.string.study_tips_get_share_failed));
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(BXShareInfo result) {
                // With share true, only channels 1 to 3 share, and any other value does nothing.
                // With share false, the channel is ignored and the share screen opens instead.
                if (result != null) {
                    if (share) {
                        BXShareInfo shareInfo = result;
                        switch (channel) {
                            case 1:
                                ShareHelper.INSTANCE.toQQ(activity).shareType(ShareType.LEARN).share(ShareChannel.QQ, shareInfo);
                                break;
                            case 2:
                                ShareHelper.INSTANCE.toWeChat().shareType(ShareType.LEARN).share(ShareChannel.WECHAT_TIMELINE, shareInfo);
                                break;
                            case 3:
                                ShareHelper.INSTANCE.toWeChat().shareType(ShareType.LEARN).share(ShareChannel.WECHAT, shareInfo);
                                break;
                            default:
                                break;
                        }
                    } else {
                        startActivity(GeneralShareActivity.IntentBuilder.intent(activity, result, ShareType.LEARN));
                    }
                } else {
                    showShortToast(getString(R.string.study_tips_get_share_failed));
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // The toast is shown before navigating to login.
                showShortToast(getString(R.string.study_tips_get_share_need_login));
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }


    protected void sendSharingDone(String shareType) {
        if (shareType != null) {
            // shareType is inserted unquoted, so it must already be a JavaScript literal. For
            // example, "\"qq\"" reaches the page as the string qq, while a bare word would be read
            // as a variable name.
            String url = "javascript:androidHandler.jsOnSharingDone(" + shareType + ")";
            showUrl(url);
        }
    }

}
