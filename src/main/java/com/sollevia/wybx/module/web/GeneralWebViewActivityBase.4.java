package com.sollevia.wybx.module.web;
import android.app.Activity;
import android.content.ServiceConnection;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.CountDownSubscriber;
import com.sollevia.module.net.ApiCallback;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.CommandShareUtils;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.location.LocationManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.widget.agreement.LaborAgreementManager;
import com.sollevia.order.carinsurance.CarInsuranceOrderActivity;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderActivity;
import com.sollevia.util.NotifyUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.common.ImageToastUtils;
import com.sollevia.wybx.manage.user.CompanyChoiceManager;
import com.sollevia.wybx.manage.user.UserInfoManager;
import com.sollevia.wybx.model.ActionItemInfo;
import com.sollevia.wybx.model.CRMExtendModel;
import com.sollevia.wybx.module.tool.CommandPreShareDialogActivity;
import com.sollevia.wybx.module.web.model.JsBridgeRequest;
import com.sollevia.wybx.module.web.model.JsBridgeResponse;
import com.sollevia.wybx.stat.manager.H5StatManager;
import com.sollevia.wybx.stat.model.StatH5Log;
import com.sollevia.wybx.stat.model.StatPageInfo;
import com.sollevia.wybx.stat.model.StatSourceInfo;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.module.arouter.LoginRouter;

/**
 * 通用Webview
 */
public class GeneralWebViewActivityBase extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.a_2, ProPriceHelper.OnProPriceVerifyListener {
    private Activity activity;
    @BindView(R.id.if_right_icon1)
    IconFont ifRightIcon1;
    @BindView(R.id.if_right_icon2)
    IconFont ifRightIcon2;
    @BindView(R.id.imv_right_icon2)
    ImageView imvRightIcon2;
    @BindView(R.id.layout_navigation_right)
    LinearLayout layoutNavigationRight;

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

    private void reportCommunityComment(final String callbackId, final long commentId, String content) {
        manageRpcCall(new CommunityService().addCommunityCommentReport24(commentId, content), new ApiCallback<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? getString(R.string.community_comment_report_failed) : message);
                notifyActionResult(callbackId, false, error.getMessage());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                notifyActionResult(callbackId, false, getString(R.string.network_error));
            }

            @Override
            public void onSucceed(Void result) {
                ImageToastUtils.showImageToast(getString(R.string.community_comment_report_succeed));
                notifyActionResult(callbackId, true, "");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    private void setupRightIcon(String txt, final String scheme) {
        layoutNavigationRight.setVisibility(View.VISIBLE);
        ifRightIcon1.setVisibility(View.GONE);
        imvRightIcon2.setVisibility(View.GONE);
        ifRightIcon2.setVisibility(TextUtils.isEmpty(txt) ? View.GONE : View.VISIBLE);
        ifRightIcon2.setText(txt);
        ifRightIcon2.setTextSize(15);
        ifRightIcon2.setOnClickListener(view -> {
            if (activity != null && !TextUtils.isEmpty(scheme)) {
                BxsScheme.bxsSchemeJump(activity, scheme);
                BxsStatsUtils.recordClickEvent(TAG, "bzrk", scheme);
            }
        });
    }

    private void reportAnswerFeedback(final String callbackId, String answerId, String content) {
        manageRpcCall(new QuestionService().reportAnswer(answerId, content), new ApiCallback<Boolean>(activity) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? getString(R.string.community_comment_report_failed) : message);
                notifyActionResult(callbackId, false, error.getMessage());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                notifyActionResult(callbackId, false, getString(R.string.network_error));
            }

            @Override
            public void onSucceed(Boolean result) {
                ImageToastUtils.showImageToast(getString(R.string.community_comment_report_succeed));
                notifyActionResult(callbackId, true, "");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    private void setFocusUsers(List<String> hostUUidList) {
        if (hostUUidList == null) {
            LogUtils.e(TAG, "hostuuid is null");
            return;
        }
        manageRpcCall(new VideoLiveService3().setFocus(hostUUidList), new ApiCallback<Boolean>(activity) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                BxsToastUtils.showShortToast(activity.getString(R.string.live_set_focus_fail));
                sendMessage(13020, false);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                onApiError(null);
            }

            @Override
            public void onSucceed(Boolean result) {
                if (result != null && result) {
                    BxsToastUtils.showShortToast(activity.getString(R.string.live_set_focus_success));
                    sendMessage(13020, true);
                } else {
                    onApiError(null);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    private void updateCollectIcon(boolean isCollected) {
        if (isCollected) {
            ifRightIcon1.setText(R.string.iconfont_collect_surface);
        } else {
            ifRightIcon1.setText(R.string.iconfont_collect_line);
        }
    }

    private void showOrderHistoryIcon(final int businessType) {
        layoutNavigationRight.setVisibility(View.VISIBLE);
        ifRightIcon1.setVisibility(View.GONE);
        imvRightIcon2.setVisibility(View.GONE);
        ifRightIcon2.setVisibility(View.VISIBLE);
        ifRightIcon2.setText(getString(R.string.general_web_view_history_orders));
        ifRightIcon2.setTextSize(15);
        ifRightIcon2.setOnClickListener(view -> {
            switch (businessType) {
                case 0:
                    startActivity(CarInsuranceOrderActivity.makeIntent(this));
                    break;
                case 1:
                    startActivity(PersonalInsuranceOrderActivity.makeIntent(this));
                    break;
            }
        });
    }

    private void likeCommunityComment(long commentId, final String callbackId) {
        manageRpcCall(new CommunityService().addCommunityCommentSupport(commentId), new ApiCallback<Void>(activity) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(message);
                sendLikeResult(false, message, callbackId);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                sendLikeResult(false, "", callbackId);
            }

            @Override
            public void onSucceed(Void result) {
                BxsToastUtils.showShortToastSafe(getString(R.string.community_comment_like_succeed));
                sendLikeResult(true, "", callbackId);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity);
            }
        });
    }

    private void confirmDeleteItem(final ActionItemInfo actionItemInfo) {
        CommonDialog.createBuilder(activity)
                .setTitle("确定删除吗?")
                .setPositiveBtn("删除").setNegativeBtn("取消")
                .setPositiveColor(getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setBtnListener(isOk -> {
                    if (isOk) {
                        deleteAnswer(actionItemInfo);
                    }
                }).create().show();
    }

    private void handleJsMethod(JsBridgeRequest jsBridge) {
        String method = jsBridge.getMethod();
        switch (method) {
            case "getLocationInfoImmediately":
                Observable.just(jsBridge)
                        .doOnNext(s -> {
                            if (locationManager != null) {
                                locationManager.requestLocation();
                            }
                        })
                        .delay(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CountDownSubscriber<JsBridgeRequest>() {
                            @Override
                            public void onSucceed(JsBridgeRequest jse) {
                                try {
                                    String json = null;
                                    if (locationManager != null) {
                                        LocationManager.LocationInfo locationInfo = locationManager.getLocationInfo();

                                        JSONObject object = new JSONObject();
                                        object.put("longitude", locationInfo.getLongitude());
                                        object.put("latitude", locationInfo.getLatitude());

                                        jsBridge.setData(object.toString());
                                        JsBridgeResponse jsBridgeContext = new JsBridgeResponse();
                                        jsBridgeContext.setCode(200);
                                        jsBridge.setContext(jsBridgeContext);
                                        json = JSON.toJSONString(jsBridge);
                                    } else {
                                        JsBridgeResponse jsBridgeContext = new JsBridgeResponse();
                                        jsBridgeContext.setCode(500);
                                        jsBridgeContext.setMsg("定位失败，请重试");
                                        jsBridge.setContext(jsBridgeContext);
                                        jsBridge.setData("");
                                        json = JSON.toJSONString(jsBridge);
                                    }

                                    showUrl("javascript:androidHandler.invokeJsMethod(" + json + ")");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        });
                break;

            case "updateUserCompany":
                String data = jsBridge.getData();
                if (!TextUtils.isEmpty(data)) {
                    try {
                        final JSONObject object = new JSONObject(data);
                        long companyId = object.optLong("companyId");
                        String companyName = object.optString("companyName");
                        if (companyId <= 0 || TextUtils.isEmpty(companyName)) {
                            return;
                        }
                        BXSalesUser user = new BXSalesUser();
                        user.setCompany(companyId);
                        user.setCompanyName(companyName);
                        manageRpcCall(new SalesUserService2().updateUserCareer(user), new ApiCallback<Boolean>() {
                            @Override
                            public void onSucceed(Boolean result) {
                                if (result != null && result) {
                                    BXSalesUser localUser = BxSalesUserManager.getInstance().getBXSalesUser();
                                    if (localUser == null) {
                                        return;
                                    }
                                    localUser.setCompany(user.getCompany());
                                    localUser.setCompanyName(user.getCompanyName());
                                    BxSalesUserManager.getInstance().updateBXSalesUser(localUser);
                                    BXCompany bxCompany = new BXCompany();
                                    bxCompany.setId(user.getCompany());
                                    bxCompany.setName(user.getCompanyName());
                                    CompanyChoiceManager.getInstance().setChoseCompany(bxCompany);
                                    UserInfoManager.getInstance().setChoseCompany(bxCompany);
                                    UserInfoManager.getInstance().onUserInfoChanged();
                                }
                            }
                        });
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                break;
            case "forwardWebLog":
                if (!TextUtils.isEmpty(jsBridge.getData())) {
                    try {
                        JSONObject object = new JSONObject(jsBridge.getData());
                        int type = object.optInt("type");
                        JSONObject logInfo = object.optJSONObject("logInfo");
                        if (logInfo != null) {
                            String log = logInfo.toString();
                            LogUtils.d(TAG, "type:" + type);
                            LogUtils.d(TAG, "log:" + log);
                            /* type
                             * 0:start
                             * 1:end
                             * 2:event
                             */


                            String sinfo = null;
                            StatSourceInfo sourceInfo = getSourceInfo();
                            boolean isDebug = type == 0;
                            if (webView != null && sourceInfo != null) {
                                WebBackForwardList backForwardList = webView.copyBackForwardList();
                                if (backForwardList != null && backForwardList.getSize() > 0) {
                                    int size = backForwardList.getSize();
                                    StatPageInfo cinfo = sourceInfo.getCinfo();
                                    WebHistoryItem currentItem = backForwardList.getCurrentItem();
                                    int currentIndex = backForwardList.getCurrentIndex();
                                    cinfo.setWurl(currentItem.getUrl());
                                    cinfo.setWsind(currentIndex);

                                    sourceInfo.setCinfo(cinfo);
                                    if (isDebug) {
                                        LogUtils.d("forwardWebLog", "########### Start ########### Size: " + size);
                                        LogUtils.d("forwardWebLog", "currentInfo:" + JSON.toJSONString(cinfo));
                                    }
                                    int index = currentIndex - 1;
                                    if (index >= 0) {
                                        StatPageInfo pinfo = new StatPageInfo();
                                        pinfo.setPname(cinfo.getPname());
                                        pinfo.setIid(cinfo.getIid());
                                        pinfo.setCt(cinfo.getCt());
                                        pinfo.setWurl(backForwardList.getItemAtIndex(index).getUrl());
                                        pinfo.setWsind(index);
                                        if (isDebug) {
                                            LogUtils.d("forwardWebLog", "parentInfo:" + JSON.toJSONString(pinfo));
                                            LogUtils.d("forwardWebLog", "*********** End *********** Size: " + size);
                                        }
                                        sourceInfo.setPinfo(pinfo);
                                    } else {
                                        StatPageInfo parentInfo = getParentInfo();
                                        sourceInfo.setPinfo(parentInfo);
                                        if (isDebug) {
                                            LogUtils.d("forwardWebLog", "parentInfo:" + JSON.toJSONString(parentInfo));
                                            LogUtils.d("forwardWebLog", "*********** End *********** Size: " + size);
                                        }
                                    }
                                    sinfo = JSON.toJSONString(sourceInfo);
                                }
                            }

                            StatH5Log statH5Log = com.alibaba.fastjson.JSONObject.parseObject(log, StatH5Log.class);
                            if (statH5Log != null) {
                                if (type == 0) {
                                    H5StatManager.getInstance().onPageStartOnH5(statH5Log.getPageId(), statH5Log.getExtraData(), sinfo);
                                } else if (type == 1) {
                                    H5StatManager.getInstance().onPageEndOnH5(statH5Log.getPageId(), statH5Log.getExtraData());
                                } else if (type == 2) {
                                    H5StatManager.getInstance().onEventOnH5(statH5Log.getPageId(), statH5Log.getElementId(), statH5Log.getExtraData());
                                }
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                break;

            case "shareSecretToken":
                if (!TextUtils.isEmpty(jsBridge.getData())) {
                    Observable.just(jsBridge.getData())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(s -> {
                                try {
                                    JSONObject object = new JSONObject(s);
                                    String text = object.optString("text");
                                    int id = object.optInt("id");

                                    CommandShareUtils.copy(text);
                                    activity.startActivity(CommandPreShareDialogActivity.intent(activity, text, String.valueOf(id)));
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            });
                }
                break;
            case "apnsStatus":
                Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CountDownSubscriber<String>() {
                            @Override
                            public void onSucceed(String s) {
                                try {
                                    JSONObject object = new JSONObject();
                                    object.put("isOpen", NotifyUtils.isOpenNotifyBXS(GeneralWebViewActivityBase.this));
                                    jsBridge.setData(object.toString());

                                    JsBridgeResponse jsBridgeContext = new JsBridgeResponse();
                                    jsBridgeContext.setCode(200);
                                    jsBridge.setContext(jsBridgeContext);
                                    String json = JSON.toJSONString(jsBridge);

                                    showUrl("javascript:androidHandler.invokeJsMethod(" + json + ")");
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        });
                break;
            case "jumpToAppSettings":
                Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CountDownSubscriber<String>() {
                            @Override
                            public void onSucceed(String s) {
                                NotifyUtils.jumpSystemUi(GeneralWebViewActivityBase.this);
                            }
                        });
                break;
            case "realPersonAuthentication":
                if (!TextUtils.isEmpty(jsBridge.getData())) {
                    try {
                        JSONObject object = new JSONObject(jsBridge.getData());
                        String bizId = object.optString("bizId");
                        String bizType = object.optString("bizType");
                        if (!TextUtils.isEmpty(bizId) && !TextUtils.isEmpty(bizType)) {
                            startFaceVerify(bizId, bizType, jsBridge);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
                break;
            case "showLAPopup":
                LaborAgreementManager.getInstance().checkLaborAgreementPopup(this, () -> {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("status", 200);
                        jsBridge.setData(object.toString());

                        JsBridgeResponse jsBridgeContext = new JsBridgeResponse();
                        jsBridgeContext.setCode(200);
                        jsBridge.setContext(jsBridgeContext);
                        String json = JSON.toJSONString(jsBridge);
                        showUrl("javascript:androidHandler.invokeJsMethod(" + json + ")");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                });
                break;
        }
    }

    private static String lastUrl;

    protected ObservableWebView webView;
    private LocationManager locationManager;

    private ServiceConnection serviceConnection;

    private void pushCrmInfo(String type, String crmInfo) {
        CRMExtendModel crmExtendModel = JSON.parseObject(crmInfo, CRMExtendModel.class);
        String type_ = type == null ? "recipient" : type;
        crmExtendModel.setType(type_);
        String infoJson = JSON.toJSON(crmExtendModel).toString();

        LogUtils.e(TAG, "android to js: put crm into js, info is " + infoJson);
        try {
            sendContactInfoUpdate(infoJson);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }
}
