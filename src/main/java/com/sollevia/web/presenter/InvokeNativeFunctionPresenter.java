/*
 * Handles calls from a web page's JavaScript bridge that need native work. Each call is answered
 * by filling a JsBridgeMessage with a JSON data string and a CodeMsgBean of code 200, then passing
 * it to notifyInvokeJsMethod. Some handlers answer at once: live state, notification switch,
 * installed app and recorder status. Others answer later from callbacks: RPC subscribers, TRTC
 * listener events, the RPSDK audit result, permission requests and onActivityResult. Screen
 * recording is a chain: showScreenRecorder stores the message in screenRecordBean, checks
 * microphone and storage permissions, starts the capture intent, binds the record service on
 * result, shows the float window through tryFloatMode, and reports through
 * dealShowScreenRecorderResult.
 */
package com.sollevia.web.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.rp.RPSDK;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.user.auth.BXAliyunAuthVerifyToken;
import com.sollevia.bxs.service.appconfig.AliyunAuthService;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.arouter.provider.ILivingCheckProvider;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.floatview.FloatRect;
import com.sollevia.module.floatview.FloatWindowManager;
import com.sollevia.module.floatview.IFloatMode;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.companycontrol.MeCompanyChooseControl;
import com.sollevia.module.utils.companycontrol.PlanCompanyChooseControl;
import com.sollevia.module.utils.notchtools.NotchTools;
import com.sollevia.module.utils.recordscreen.RecordScreenManager;
import com.sollevia.module.utils.recordscreen.RecordScreenService;
import com.sollevia.module.utils.recordscreen.RecordScreenUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.widget.agreement.LaborAgreementPopupHelper;
import com.sollevia.util.NotificationUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.web.R;
import com.sollevia.web.bean.CodeMsgBean;
import com.sollevia.web.bean.CompanyBean;
import com.sollevia.web.bean.JsBridgeMessage;
import com.sollevia.web.bean.TrtcLoginBean;
import com.sollevia.web.constants.BxsJsApiConstants;
import com.sollevia.web.contract.PresenterView;
import com.sollevia.web.contract.SupportProvide;
import com.sollevia.web.supports.trtc.TRTCVoiceManage;
import com.sollevia.wybx.stat.core.StatAgent;
import com.sollevia.wybx.stat.model.PageEvent;
import com.sollevia.wybx.stat.model.PageInfo;
import com.sollevia.wybx.stat.model.Trace;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.base.permissions.AfterPermissionGranted;

/**
 * Also acts as its own IFloatMode: getFloatMode returns this, so the recording chain goes through
 * the tryFloatMode override below.
 */
public class InvokeNativeFunctionPresenter extends BasePresenter implements IFloatMode {
    /**显示劳动协议弹窗*/
    private static final int REQUEST_CODE_SHOW_LABOR_AGREEMENT = 1;

    /**开始录屏*/
    private static final int REQUEST_CODE_START_RECORD_SCREEN = 2;

    /**访问浮窗权限*/
    private static final int REQUEST_CODE_CHECK_OVERLAY_PERMISSION = 3;

    /**存储权限和录音权限*/
    private static final String[] STORAGE_AND_AUDIO = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};

    /**
     * Action waiting for the overlay permission. It is set in toSettingOpenOverlayPermission and
     * run once more, then cleared, when the settings screen returns. It is held weakly, so if the
     * action has been collected by then, nothing is retried.
     */
    private WeakReference<IPermissionChecked> actionRef;

    /**
     * Runs the RPC observables for the auth token and the company update, with the given
     * subscriber.
     */
    private final RpcCallManager rpcRequestDelegate;

    /**
     * Null until setupSupportProvide is called; while it is null, forwardWebLog sends events
     * without any trace info.
     */
    private SupportProvide iSupportProvide;

    /**录屏*/
    private JsBridgeMessage screenRecordBean;

    /**
     * setupSupportProvide is separate from this constructor, so a presenter can exist without
     * trace support.
     */
    public InvokeNativeFunctionPresenter(RpcCallManager rpcRequestDelegate, PresenterView presenterView) {
        super(presenterView);
        this.rpcRequestDelegate = rpcRequestDelegate;
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public InvokeNativeFunctionPresenter setupSupportProvide(SupportProvide iSupportProvide) {
        this.iSupportProvide = iSupportProvide;
        return this;
    }

    /**
     * With no context this returns with no reply to the page. The JS side gets status 200 only
     * from onPopupHasShowed; the onActivityResult labor-agreement case sends status 204 under its
     * own method name.
     */
    void showLaborAgreementPop(JsBridgeMessage message) {
        if (getContext() == null) {
            return;
        }
        // The request code is passed through decorateReqCode, the same way as for the other
        // activity requests in this class.
        LaborAgreementPopupHelper.getInstance().checkLaborAgreementPopup(getFragment(), new LaborAgreementPopupHelper.PopupCallback() {
            @Override
            public void onPopupShowing() {
            }

            @Override
            public void onPopupHasShowed() {
                // onPopupShowing sends nothing; only this callback answers the original message.
                JSONObject json = new JSONObject();
                json.put("status", 200);
                message.setData(json.toJSONString());
                CodeMsgBean cmb = new CodeMsgBean();
                cmb.setCode(200);
                message.setContext(cmb);
                notifyInvokeJsMethod(message);
            }
        }, decorateReqCode(REQUEST_CODE_SHOW_LABOR_AGREEMENT));
    }

    void getIsInLiving(final JsBridgeMessage bean) {
        // The provider is looked up by ARouter path; if no provider is found, the page is told
        // isInLiving 0.
        ILivingCheckProvider provider = (ILivingCheckProvider) ARouter.getInstance().build("/live/liveCheckProvider").navigation(getContext());
        boolean isLiving = false;
        if (provider != null) {
            isLiving = provider.isLiving();
        }

        JSONObject json = new JSONObject();
        json.put("isInLiving", isLiving ? 1 : 0);
        bean.setData(json.toString());
        CodeMsgBean cmb = new CodeMsgBean();
        cmb.setCode(200);
        bean.setContext(cmb);
        notifyInvokeJsMethod(bean);
    }

    /**
     * Returns without a reply when there is no context.
     */
    void apnsStatus(final JsBridgeMessage bean) {
        if (getContext() == null) {
            return;
        }
        JSONObject json = new JSONObject();
        // isOpen is a JSON boolean, unlike the 1/0 integers the other status handlers send.
        json.put("isOpen", NotificationUtils.areNotificationsEnabled(getContext()));
        bean.setData(json.toJSONString());
        CodeMsgBean cmb = new CodeMsgBean();
        cmb.setCode(200);
        bean.setContext(cmb);
        notifyInvokeJsMethod(bean);
    }

    /**
     * Data is expected as {"android": packageName}; empty data gets no reply. The answer is
     * isInstalled 1 or 0.
     */
    void isAppInstalled(final JsBridgeMessage bean) {
        String data = bean.getData();
        if (TextUtils.isEmpty(data)) return;

        JSONObject jsonObject = JSONObject.parseObject(data);
        String app = jsonObject.getString("android");

        JSONObject json = new JSONObject();
        json.put("isInstalled", AppUtils.isAppInstalled(app) ? 1 : 0);
        bean.setData(json.toString());
        CodeMsgBean cmb = new CodeMsgBean();
        cmb.setCode(200);
        bean.setContext(cmb);
        notifyInvokeJsMethod(bean);
    }

    void getScreenRecorderStatus(final JsBridgeMessage bean) {
        // "Recording" here means only that the float window is showing; the record service itself
        // is not asked.
        boolean isShowing = FloatWindowManager.getInstance().isShowing();
        JSONObject json = new JSONObject();
        json.put("isRecording", isShowing ? 1 : 0);
        bean.setData(json.toString());
        CodeMsgBean cmb = new CodeMsgBean();
        cmb.setCode(200);
        bean.setContext(cmb);
        notifyInvokeJsMethod(bean);
    }

    /**
     * If the float window is already showing, nothing is sent back. Otherwise the message is kept
     * so the final result of the permission, capture and float-window chain answers this same
     * request.
     */
    void showScreenRecorder(final JsBridgeMessage bean) {
        if (FloatWindowManager.getInstance().isShowing()) {
            return;
        }
        screenRecordBean = bean;
        performMicrophoneTaskOnRecordScreen();
    }

    /**
     * Forwards page analytics from the web page. Data holds type (0 start, 1 end, 2 event) and
     * logInfo, a JSON string parsed into a PageEvent. A missing type, empty logInfo or unparsable
     * event sends nothing. Debug logging is on only for type 0.
     */
    void forwardWebLog(final JsBridgeMessage bean) {
        String data = bean.getData();
        if (TextUtils.isEmpty(data)) return;
        JSONObject jsonObject = JSONObject.parseObject(data);
        Integer type = jsonObject.getInteger("type");//0:start 1:end 2:event
        String logInfo = jsonObject.getString("logInfo");
        if (type == null || TextUtils.isEmpty(logInfo)) return;
        boolean isDebug = type == 0;
        String sourceInfoStr = null;
        if (iSupportProvide != null) {
            Trace traceSourceInfo = iSupportProvide.provideSourceInfo();
            // Trace info is built only when a provider, a trace and a non-empty history list all
            // exist; otherwise sourceInfoStr stays null.
            if (traceSourceInfo != null) {
                WebBackForwardList backForwardList = iSupportProvide.provideWebBackForwardList();
                if (backForwardList != null && backForwardList.getSize() > 0) {
                    int size = backForwardList.getSize();
                    // 0,1,...,size-1
                    PageInfo currentInfo = traceSourceInfo.getCinfo();
                    WebHistoryItem currentItem = backForwardList.getCurrentItem();
                    int currentIndex = backForwardList.getCurrentIndex();
                    currentInfo.setWurl(currentItem.getUrl());
                    currentInfo.setWsind(currentIndex);
                    traceSourceInfo.setCinfo(currentInfo);
                    if (isDebug) {
                        LogUtils.d("forwardWebLog", "########### Start ########### Size: " + size);
                        LogUtils.d("forwardWebLog", "currentInfo:" + JSON.toJSONString(currentInfo));
                    }
                    // The parent is the previous history entry when there is one. For example,
                    // with size 3 and currentIndex 2, the parent gets the URL at index 1 and wsind
                    // 1; at currentIndex 0, the provider's parent info is used instead.
                    if (currentIndex - 1 >= 0) {
                        // pname, iid and ct are copied from the current info, so this parent
                        // differs only in wurl and wsind.
                        PageInfo parentInfo = new PageInfo();
                        parentInfo.setPname(currentInfo.getPname());
                        parentInfo.setIid(currentInfo.getIid());
                        parentInfo.setCt(currentInfo.getCt());
                        WebHistoryItem historyItem = backForwardList.getItemAtIndex(currentIndex - 1);
                        parentInfo.setWurl(historyItem.getUrl());
                        parentInfo.setWsind(currentIndex - 1);
                        if (isDebug) {
                            LogUtils.d("forwardWebLog", "parentInfo:" + JSON.toJSONString(parentInfo));
                            LogUtils.d("forwardWebLog", "*********** End *********** Size: " + size);
                        }
                        traceSourceInfo.setPinfo(parentInfo);
                    } else {
                        PageInfo parentInfo = iSupportProvide.provideParentInfo();
                        traceSourceInfo.setPinfo(parentInfo);
                        if (isDebug) {
                            LogUtils.d("forwardWebLog", "parentInfo:" + JSON.toJSONString(parentInfo));
                            LogUtils.d("forwardWebLog", "*********** End *********** Size: " + size);
                        }
                    }
                    // The serialized trace reaches only onPageStartOnH5; the end and event calls
                    // do not receive it.
                    sourceInfoStr = JSON.toJSONString(traceSourceInfo);
                }

            }
        }
        PageEvent pageEvent = JSONObject.parseObject(logInfo, PageEvent.class);
        if (pageEvent == null) {
            return;
        }
        // Any other type, such as 3, parses but is not forwarded.
        if (type == 0) {//onPageStart
            StatAgent.getInstance().onPageStartOnH5(pageEvent.getPageId(), pageEvent.getExtraData(), sourceInfoStr);
        } else if (type == 1) {//onPageEnd
            StatAgent.getInstance().onPageEndOnH5(pageEvent.getPageId(), pageEvent.getExtraData());
        } else if (type == 2) {//onEvent
            StatAgent.getInstance().onEventOnH5(pageEvent.getPageId(), pageEvent.getElementId(), pageEvent.getExtraData());
        }

    }

    /**
     * Data is parsed into a TrtcLoginBean; if parsing gives null, nothing happens and nothing is
     * sent back. The voice manager is initialised before entering the room. onEnterRoom answers
     * the original message with the SDK result, while errors and warnings go to a separate JS
     * method through trtcInvokeJs.
     */
    void trtcEnterRoom(final JsBridgeMessage bean) {
        final TrtcLoginBean trtcLoginBean = JSON.parseObject(bean.getData(), TrtcLoginBean.class);
        if (null != trtcLoginBean) {
            TRTCVoiceManage.INSTANCE.init(getContext());
            TRTCVoiceManage.INSTANCE.enterTrtcRoom(
                    trtcLoginBean.getSdkAppId
                            (), trtcLoginBean.getUserId(), trtcLoginBean.getUserSig(), trtcLoginBean.getRoomId(), new TRTCCloudListener() {
                        @Override
                        public void onEnterRoom(long result) {
                            super.onEnterRoom(result);
                            JSONObject json = new JSONObject();
                            json.put("result", result);
                            bean.setData(json.toString());
                            CodeMsgBean cmb = new CodeMsgBean();
                            cmb.setCode(200);
                            bean.setContext(cmb);
                            notifyInvokeJsMethod(bean);
                        }

                        @Override
                        public void onError(int errCode, String errMsg, Bundle extraInfo) {
                            super.onError(errCode, errMsg, extraInfo);
                            trtcInvokeJs("error", errCode, errMsg);
                        }

                        @Override
                        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
                            super.onWarning(warningCode, warningMsg, extraInfo);
                            trtcInvokeJs("warning", warningCode, warningMsg);
                        }

                        @Override
                        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
                            super.onUserVoiceVolume(userVolumes, totalVolume);
                            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                                if (info.userId != null) {
                                    LogUtils.e(TAG, info.userId + " is speaking: " + info.volume);
                                } else {
                                    LogUtils.e(TAG, "i am speaking: " + info.volume);
                                }
                            }
                        }
                    });
            // Microphone start is tried right after the enter request, without waiting for
            // onEnterRoom; if permission is missing, the user is asked first.
            tryStartTrtcAudio();
        }
    }

    /**
     * Releases the voice room with no reply to the page; onDestroy does the same.
     */
    void trtcExitRoom() {
        TRTCVoiceManage.INSTANCE.release();
    }

    /**
     * isOn true goes through tryStartTrtcAudio, so it may prompt for the microphone; false stops
     * local audio at once. No reply is sent either way.
     */
    void trtcToggleLocalAudio(final JsBridgeMessage bean) {
        JSONObject obj = JSON.parseObject(bean.getData());
        if (null != obj) {
            boolean isOn = obj.getBoolean("isOn");
            if (isOn) {
                tryStartTrtcAudio();
            } else {
                TRTCVoiceManage.INSTANCE.stopLocalAudio();
            }
        }
    }

    /**
     * Builds a new message not tied to any page request. Its method name comes from lookup code
     * 514005, so errors and warnings reach one JS method and are told apart by type "error" or
     * "warning".
     */
    private void trtcInvokeJs(String type, int errCode, String errMsg) {
        JsBridgeMessage bean = new JsBridgeMessage();
        bean.setMethod(BxsJsApiConstants.NativeMethod.getMethodName(514005));
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("code", errCode);
        json.put("msg", errMsg);
        bean.setData(json.toString());
        CodeMsgBean cmb = new CodeMsgBean();
        cmb.setCode(200);
        bean.setContext(cmb);
        notifyInvokeJsMethod(bean);
    }

    /**
     * Requires both bizId and bizType in data, or it returns silently. A verify token is fetched
     * by RPC; on success the RPSDK flow starts with it, and its result is sent back to the page
     * through sendAuditResult.
     */
    void realPersonAuthentication(JsBridgeMessage message) {
        String data = message.getData();
        if (TextUtils.isEmpty(data)) {
            return;
        }
        JSONObject jsonObject = JSONObject.parseObject(data);
        String bizId = jsonObject.getString("bizId");
        String bizType = jsonObject.getString("bizType");
        if (TextUtils.isEmpty(bizId) || TextUtils.isEmpty(bizType)) {
            return;
        }
        rpcRequestDelegate.manageRpcCall(new AliyunAuthService().getAliyunAuthVerifyToken(bizId, bizType), new ErrorHandlingSubscriber<BXAliyunAuthVerifyToken>() {
            @Override
            public void onApiError(RpcApiError error) {
                // API errors only show a toast; the page gets no reply.
                if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                    BxsToastUtils.showShortToast(error.getMessage());
                }
            }

            @Override
            public void onSucceed(BXAliyunAuthVerifyToken entity) {
                // A missing token or a lost context also ends with a toast and no reply to the
                // page.
                if (entity == null || TextUtils.isEmpty(entity.getAliyunToken()) || getContext() == null) {
                    BxsToastUtils.showShortToast("获取实人认证token失败");
                    return;
                }
                RPSDK.start(entity.getAliyunToken(), getContext(), (auditStatus, s) -> sendAuditResult(bizId, message, auditStatus, s));
            }
        });
    }

    /**
     * For AUDIT_PASS with an empty code, code becomes "1"; every other status passes code
     * unchanged, even if empty. For example, AUDIT_PASS with "" sends {"bizId": bizId, "code":
     * "1"}.
     */
    private void sendAuditResult(String bizId, JsBridgeMessage message, RPSDK.AUDIT auditStatus, String code) {
        switch (auditStatus) {
            case AUDIT_PASS:
                if (TextUtils.isEmpty(code)) {
                    code = "1";
                }
                break;
            default:
                break;
        }
        LogUtils.d(TAG, "audit is " + auditStatus + ", code is " + code);
        JSONObject json = new JSONObject();
        json.put("bizId", bizId);
        json.put("code", code);
        message.setData(json.toString());
        CodeMsgBean cmb = new CodeMsgBean();
        cmb.setCode(200);
        message.setContext(cmb);
        notifyInvokeJsMethod(message);
    }

    /**
     * Only logs the message as JSON; nothing is sent back.
     */
    void doInvokeNativeMethod(JsBridgeMessage callBackBean) {
        if (callBackBean != null) {
            LogUtils.e(TAG, "bean: " + JSON.toJSONString(callBackBean));
        }
    }

    /**
     * Requires a company id above 0 and a non-empty name. After a true RPC result, the cached
     * sales user and both company choosers are updated. A false or null result, a missing cached
     * user, or an API error changes nothing, and the page is never answered.
     */
    void updateUserCompany(JsBridgeMessage message) {
        String data = message.getData();
        if (TextUtils.isEmpty(data)) {
            return;
        }
        CompanyBean companyBean = JSON.parseObject(data, CompanyBean.class);
        long companyId = companyBean.getCompanyId();
        String companyName = companyBean.getCompanyName();
        if (companyId <= 0 || TextUtils.isEmpty(companyName)) {
            return;
        }
        final BXSalesUser salesUser = new BXSalesUser();
        salesUser.setCompany(companyId);
        salesUser.setCompanyName(companyName);
        Observable<Boolean> request = new SalesUserService2().updateUserCareer(salesUser);
        rpcRequestDelegate.manageRpcCall(request, new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBLong) {

                if (aBLong != null && aBLong) {
                    // The local update happens only when a cached user exists; the server change
                    // has already been made either way.
                    BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                    if (bxSalesUser != null) {
                        bxSalesUser.setCompany(salesUser.getCompany());
                        bxSalesUser.setCompanyName(salesUser.getCompanyName());
                        BxSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
                        BXCompany company = new BXCompany();
                        company.setId(salesUser.getCompany());
                        company.setName(salesUser.getCompanyName());
                        // The same company object is set in both choosers, but only the plan
                        // chooser gets onUserInfoChanged.
                        MeCompanyChooseControl.getInstance().setChoseCompany(company);
                        PlanCompanyChooseControl.getInstance().setChoseCompany(company);
                        PlanCompanyChooseControl.getInstance().onUserInfoChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the voice room when the presenter is destroyed, as trtcExitRoom does.
        TRTCVoiceManage.INSTANCE.release();
    }

    /**
     * 判断是否有录音权限
     */
    private boolean hasAudioPermission() {
        // False when there is no context, so the caller goes on to request the permission.
        return getContext() != null && EasyPermissions.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO);
    }

    @AfterPermissionGranted(15)
    private void tryStartTrtcAudio() {
        // Code 15 in requestPermissions matches the value on the AfterPermissionGranted annotation
        // of this method.
        if (hasAudioPermission()) {
            TRTCVoiceManage.INSTANCE.startLocalAudio();
        } else {
            EasyPermissions.requestPermissions(getFragment(), getFragment().getString(R.string.web_rationale_permission_microphone),
                    15, Manifest.permission.RECORD_AUDIO);
        }
    }

    //******************  录屏权限start **********************
    @AfterPermissionGranted(13)
    private void performMicrophoneTaskOnRecordScreen() {
        // All three permissions in STORAGE_AND_AUDIO are needed; code 13 matches this method's
        // AfterPermissionGranted annotation. With them already granted, the capture intent starts
        // at once.
        if (!hasMicrophoneAndStoragePermission()) {
            EasyPermissions.requestPermissions(getFragment(), getFragment().getString(R.string.web_rationale_permission_microphone_and_storage),
                    13, STORAGE_AND_AUDIO);
        } else {
            startRecordScreenIntent();
        }
    }

    private boolean hasMicrophoneAndStoragePermission() {
        // True only when there is a context and all three permissions are granted.
        return getContext() != null && EasyPermissions.hasPermissions(getContext(), STORAGE_AND_AUDIO);
    }

    /**
     * Returns false when no fragment or activity is attached. The recording area is the full
     * screen width by the screen height minus the notch height. For example, a 2340 px height with
     * an 80 px notch gives 2260.
     */
    private boolean bindRecordScreenService() {
        if (getFragment() == null || getFragment().getActivity() == null) {
            return false;
        }
        int width = ScreenUtils.getScreenWidth();
        Activity activity = getFragment().getActivity();
        int statusBarHeight = NotchTools.getFullScreenTools().getNotchHeight(activity.getWindow());
        LogUtils.d("RecordScreenService", "bindRecordScreenService 计算手机刘海屏高度： " + statusBarHeight);
        int height = ScreenUtils.getScreenHeight() - statusBarHeight;
        return RecordScreenManager.getInstance().bindServiceToApp(BaseApplication.getInstance(), width, height);
    }

    private void startRecordScreenIntent() {
        if (getContext() == null || getFragment() == null) {
            return;
        }
        // A null intent sends no reply for screenRecordBean; only the toast is shown.
        Intent intent = RecordScreenUtils.getScreenCaptureIntent(getContext());
        if (intent != null) {
            getFragment().startActivityForResult(intent, decorateReqCode(REQUEST_CODE_START_RECORD_SCREEN));
        } else {
            //android系统版本低于6。0
            BxsToastUtils.showLongToast("录屏功能需要Android6.0及以上才支持，请检查Android系统版本");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch compares the raw constants defined at the top of this class.
        switch (requestCode) {
            case REQUEST_CODE_SHOW_LABOR_AGREEMENT:
                // Sends a fresh message with status 204 to the method found by lookup code 590002;
                // if the lookup is empty, nothing is sent.
                String method = BxsJsApiConstants.NativeMethod.getMethodName(590002);
                if (!TextUtils.isEmpty(method)) {
                    JsBridgeMessage bean = new JsBridgeMessage();
                    bean.setMethod(method);
                    JSONObject json = new JSONObject();
                    json.put("status", 204);
                    bean.setData(json.toJSONString());
                    CodeMsgBean cmb = new CodeMsgBean();
                    cmb.setCode(HttpURLConnection.HTTP_OK);
                    bean.setContext(cmb);
                    notifyInvokeJsMethod(bean);
                }
                break;
            case REQUEST_CODE_START_RECORD_SCREEN://startRecordScreenIntent返回值
                // With null data, nothing is sent back. If binding fails, failure is reported to
                // the stored recorder message.
                if (data != null) {
                    if (bindRecordScreenService()) {
                        onActivityResultOnStartRecordScreen(data);
                    } else {
                        dealShowScreenRecorderResult(false);
                    }
                }

                break;
            case REQUEST_CODE_CHECK_OVERLAY_PERMISSION://从设置中心访问浮窗权限返回
                // Posted to the main looper. The stored action is passed back into tryFloatMode
                // once, then actionRef is cleared so a later result does not repeat it.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (actionRef != null && actionRef.get() != null) {
                        tryFloatMode(actionRef.get());
                        actionRef = null;
                    }
                });
                break;
        }
    }

    /**
     * 开始录屏
     */
    private void onActivityResultOnStartRecordScreen(Intent data) {
        // The action passed to tryFloatMode checks the overlay permission and returns true on both
        // branches. With permission, recording starts 500 ms later on the main thread, using the
        // capture result data, and success is reported only if the service is bound by then.
        getFloatMode().tryFloatMode(() -> {
            if (FloatWindowManager.getInstance().checkOverlayPermission()) {
                LogUtils.d("RecordScreenService", "有悬浮窗权限");
                //延迟500ms
                Observable.just("")
                        .delay(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorHandlingSubscriber<String>() {
                            @Override
                            public void onSucceed(String s) {
                                RecordScreenService recordScreenService = RecordScreenManager.getInstance().getRecordScreenService();
                                if (recordScreenService != null) {
                                    LogUtils.d("RecordScreenService", "RecordScreenService startRecordScreen");
                                    recordScreenService.startRecordScreen(data);
                                    dealShowScreenRecorderResult(true);
                                } else {
                                    LogUtils.d("RecordScreenService", "RecordScreenService is null");
                                    dealShowScreenRecorderResult(false);
                                }
                            }
                        });
            } else {
                // Without the overlay permission, the record manager is released and failure is
                // reported.
                LogUtils.d("RecordScreenService", "没有悬浮窗权限，解绑RecordScreenService");
                RecordScreenManager.getInstance().release();
                dealShowScreenRecorderResult(false);
            }

            return true;
        });

    }

    /**
     * Answers the message stored by showScreenRecorder with status 1 or 0. With none stored,
     * nothing is sent. The field is not cleared, so a later call answers the same message again.
     */
    final void dealShowScreenRecorderResult(boolean success) {
        if (screenRecordBean != null) {
            JSONObject json = new JSONObject();
            json.put("status", success ? 1 : 0);
            screenRecordBean.setData(json.toString());
            CodeMsgBean cmb = new CodeMsgBean();
            cmb.setCode(200);
            screenRecordBean.setContext(cmb);
            notifyInvokeJsMethod(screenRecordBean);
        }
    }

    /**
     * x is the screen width minus 106 dp minus 15 dp, and y is the screen height minus 36 dp minus
     * 70 dp. For example, at 3 px per dp on a 1080×2340 screen, x = 1080 − 318 − 45 = 717 and y =
     * 2340 − 108 − 210 = 2022.
     */
    private FloatRect getCommonFloatConfig() {
        FloatRect floatRect = new FloatRect();
        floatRect.setX(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(106) - SizeUtils.dp2px(15));
        floatRect.setY(ScreenUtils.getScreenHeight() - SizeUtils.dp2px(36) - SizeUtils.dp2px(70));
        return floatRect;
    }

    private View getControllerFloatView() {
        // The controller view comes from the record manager, so the float window shows the
        // recorder's own control view.
        return RecordScreenManager.getInstance().getControllerFloatView();
    }

    private IFloatMode getFloatMode() {
        return this;
    }

    private String getPromptInfo() {
        return "录屏功能需要授权“显示悬浮窗”或“在其他应用上层显示”权限";
    }

    @Override
    public void tryFloatMode(IPermissionChecked action) {
        FloatWindowManager floatWindowManager = FloatWindowManager.getInstance();
        floatWindowManager.setContext(getContext());
        floatWindowManager.setConfig(getCommonFloatConfig());
        floatWindowManager.setPromptInfo(getPromptInfo());
        floatWindowManager.setControllerFloatView(getControllerFloatView());
        // When the float manager needs the overlay permission, the pending action is sent to the
        // system settings screen and is resumed from onActivityResult.
        floatWindowManager.setICommonFloatManager(iPermissionChecked -> {
            toSettingOpenOverlayPermission(iPermissionChecked);
        });
        floatWindowManager.setIPermissionChecked(action);
        floatWindowManager.show();
    }

    /**
     * The action is saved before any checks. On API 23 and above, with a fragment and context, the
     * overlay settings page for this package opens; otherwise only the reference is kept and
     * nothing opens.
     */
    private void toSettingOpenOverlayPermission(IPermissionChecked iPermissionChecked) {
        actionRef = new WeakReference<>(iPermissionChecked);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getFragment() != null && getContext() != null) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                getFragment().startActivityForResult(intent, decorateReqCode(REQUEST_CODE_CHECK_OVERLAY_PERMISSION));
            }
        }
    }

    //******************  录屏权限end **********************
}
