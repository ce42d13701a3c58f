/*
 * Carries out commands sent from a web page's JavaScript for the fragment that hosts it. Each
 * package-private method takes one decoded payload and either drives the view (title, buttons,
 * comment box, closing), opens native screens, dialogs or settings, or reports back to the page
 * through notifyJavaScript with a named callback and a JSON string. Login and the channel-1
 * authorization are started for a result with request codes passed through decorateReqCode.
 * onActivityResult turns what those screens return into a page reload, a close, or a
 * jsOnThirdpartyAuthorizeDone message. doCheckUpdate does nothing until a SupportProvide is
 * attached through setupSupportProvide.
 */
package com.sollevia.web.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LocationUtils;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.RouteCompleter;
import com.sollevia.module.arouter.TradeRoutes;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.commonaddress.AddressSelectDialogFragment;
import com.sollevia.module.ui.commonaddress.AddressSelectListener;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.util.NotificationUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.web.R;
import com.sollevia.web.bean.ChannelBusinessBean;
import com.sollevia.web.bean.DialogTextBean;
import com.sollevia.web.bean.JsBridgeMessage;
import com.sollevia.web.bean.LinkActionBean;
import com.sollevia.web.bean.RegionBean;
import com.sollevia.web.bean.ReplyInputBean;
import com.sollevia.web.bean.ReplyStatusBean;
import com.sollevia.web.bean.TitleBarConfig;
import com.sollevia.web.bean.TypeDataBean;
import com.sollevia.web.bean.TypeDataPayload;
import com.sollevia.web.contract.PresenterView;
import com.sollevia.web.contract.SupportProvide;
import com.sollevia.web.utils.NativeViewJumper;
import com.sollevia.module.arouter.OrderRouter;

public class CommonPresenter extends BasePresenter {

    /**
     * These local request codes are matched in onActivityResult; they go through decorateReqCode
     * when a screen is started.
     */
    private static final int REQUEST_CODE_LOGIN = 1;
    private static final int REQUEST_CODE_GET_ALI_AUTH = 2;
    /**
     * This can only be set through setupSupportProvide; while it is null, update checks are
     * skipped.
     */
    private SupportProvide iSupportProvide;

    public CommonPresenter(PresenterView view) {
        super(view);
    }

    void doCheckUpdate() {
        // The check runs only when both the provider and its upgrade helper exist, and always
        // passes 1 to checkVersion.
        if(iSupportProvide != null && iSupportProvide.provideUpgradeHelper() != null){
            iSupportProvide.provideUpgradeHelper().checkVersion(1);
        }
    }

    void doCopyContent(String msg) {
        // The success toast is shown before the text reaches the clipboard.
        BxsToastUtils.showShortToast(R.string.web_tips_copy_content_succeed);
        ClipboardUtils.copyText(msg);
    }

    void doHiddenCloseButton() {
        getView().setupCloseButton(true);
    }

    void doCloseWebView() {
        getView().closeWebView();
    }

    void doBackIsCloseWebView(Boolean backIsClose) {
        getView().initBackIsClose(backIsClose);
    }

    void doChangeWebTitle(String title) {
        getView().changeWebTitle(title);
    }

    void doSetDynamicTitleBar(String titleBarJson){
        // Malformed JSON is caught and only logged, and a JSON null is skipped, so in both cases
        // the current title bar stays as it is.
        try {
            TitleBarConfig titleBarConfig = JSON.parseObject(titleBarJson, TitleBarConfig.class);
            if(titleBarConfig != null){
                getView().setDynamicTitleBar(titleBarConfig);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    void doNeedTextZoom(Integer textSize){
        // A null size is ignored, so the current text zoom stays unchanged.
        if(textSize == null){
            return;
        }
        getView().setTextZoom(textSize);
    }

    /**
     * Reads the boolean field isOn from the message data. True adds FLAG_KEEP_SCREEN_ON to the
     * activity window, false clears it, and a missing field or object leaves the window untouched.
     * Returns early while the fragment has no activity.
     */
    void wakelock(JsBridgeMessage message){
        Activity activity = this.getFragment().getActivity();
        if(activity == null){
            return;
        }

        JSONObject object = JSON.parseObject(message.getData());
        if(object != null){
            Boolean screenOn = object.getBoolean("isOn");
            if(screenOn != null){
                if(screenOn){
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else{
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        }
    }

    void doRegisterBackController(DialogTextBean dialogTextBean) {
        getView().setupRegisterBackController(dialogTextBean);
    }

    void doShowRemindOpenPushDialog(String extraText) {
        NotificationsUtils.showOpenNotifyDialog(getContext(), extraText);
    }

    void doThirdPartyAuthorize(ChannelBusinessBean channelBusinessBean) {
        // Only channel 1 is handled; a null bean or any other channel id does nothing.
        if (channelBusinessBean == null) return;
        if (channelBusinessBean.getChannelId() == 1) {
            Postcard postcard = TradeRoutes.AliAuthCheckRoutes.postcard(1, channelBusinessBean.getBusinessCode());
            // No screen is started when RouteCompleter.complete returns null for the postcard.
            if(RouteCompleter.complete(getContext(), postcard) == null){
                return;
            }
            // An explicit intent is built from the route's destination and extras, and the
            // fragment starts it for a result. This is how onActivityResult receives the
            // authorization outcome.
            Intent intent = new Intent(getContext(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            getView().getFragment().startActivityForResult(intent, decorateReqCode(REQUEST_CODE_GET_ALI_AUTH));
        }
    }

    void doGotoView(String viewName) {
        // Only the name login is acted on; it opens login for a result that onActivityResult turns
        // into a reload or a close.
        if ("login".equals(viewName) )
            LoginRouter.LoginRoute.loginForResult(getFragment(), decorateReqCode(REQUEST_CODE_LOGIN));
    }

    void doGotoPrimitiveView(TypeDataBean typeData) {
        if (getContext() != null) {
            // Errors thrown while jumping are caught and logged, so a bad payload does not crash
            // the page.
            try {
                NativeViewJumper.jumpNativeView(getContext(), typeData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the address picker as a child of the view's fragment. The page hears back only after a
     * full province, city and area selection.
     */
    void doShowPickRegionDialog(){
        AddressSelectDialogFragment dialogFragment = AddressSelectDialogFragment.getInstance();
        dialogFragment.show(getView().getFragment().getChildFragmentManager(), "", new AddressSelectListener() {
            @Override
            public void onAddressSelect(String provName, String cityName) {}

            @Override
            public void onAllSelected(Long provId, Long cityId, Long areaId, String provName, String cityName, String areaName) {
                if(dialogFragment != null){
                    dialogFragment.dismiss();
                }
                
                // Ids are copied across unchanged, and areaName joins the three names with no
                // separator: picking A, B and C gives ABC.
                RegionBean regionBean = new RegionBean();
                regionBean.setProvId(provId);
                regionBean.setCityId(cityId);
                regionBean.setCountyId(areaId);
                regionBean.setAreaName(provName + cityName + areaName);
                
                // The region is serialized to JSON and delivered to the page's jsOnRegionDone
                // callback.
                getView().notifyJavaScript("jsOnRegionDone", JSON.toJSONString(regionBean));
            }

            // Cancelling only dismisses the dialog; the page gets no callback.
            @Override
            public void onCancel() {
                if(dialogFragment != null){
                    dialogFragment.dismiss();
                }
            }
        });
    }

    void doCallCommentBox(ReplyInputBean replyInput){
        // Both outcomes reply with the current input text, with status 1 when done and 0 when
        // canceled.
        getView().callCommentBox(replyInput, new BxsInputBoxView.OnStatusListener() {
            @Override
            public void onStatusDone(String inputText) {
                notifyCallCommentBoxResult(inputText, 1);
            }

            @Override
            public void onStatusCanceled(String inputText) {
                notifyCallCommentBoxResult(inputText, 0);
            }
        });
    }

    void doHideCommentBox(ReplyStatusBean replyStatusBean){
        getView().hideCommentBox(replyStatusBean);
    }

    /**
     * Builds {"replyContent": text, "status": 0 or 1} for the page's jsOnCallCommentBoxComplete
     * callback.
     */
    private void notifyCallCommentBoxResult(String inputText, int isSuccess){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("replyContent", inputText);
        jsonObject.put("status", isSuccess);
        getView().notifyJavaScript("jsOnCallCommentBoxComplete", jsonObject.toJSONString());
    }

    void doHiddenNavActionBtn(){
        // Passes empty text and no click listener, with the same false flag that the text buttons
        // use.
        getView().setupActionButton(false, "", null);
    }

    /**
     * The type picks the button. commonJump reads url and text from data, customerService shows an
     * icon-font button and forwards the raw data string, and jumpSourceAppOrder reads orderType.
     * Any other type leaves the button unchanged.
     */
    void doShowNavActionBtn(TypeDataPayload typeData){
        if (typeData == null) {
            return;
        }

        String type = typeData.getType();
        String data = typeData.getData();
        // Data is parsed once for every type; the branches that need extra check it for null
        // before use.
        JSONObject extra = JSONObject.parseObject(data);
        switch (type) {
            case "commonJump":
                if (extra == null) {
                    return;
                }
                String url = extra.getString("url");
                String title = extra.getString("text");
                // The url is captured when the button is set up, so every later tap opens that
                // same url through the scheme jumper.
                getView().setupActionButton(false, title, v -> {
                    if (getContext() != null) {
                        BxsScheme.bxsSchemeJump(getContext(), url);
                    }
                });
                break;
            case "customerService":
                // True selects the icon form with the customer-service glyph. isPersonal falls
                // back to false when data holds no object or no such field.
                getView().setupActionButton(true, this.getFragment().getString(R.string.iconfont_customer), v -> {
                    Boolean isPersonal = null;
                    if (extra != null) {
                        isPersonal = extra.getBoolean("isPersonal");
                    }
                    CustomerServiceRoutes.CustomerServiceMainRoutes.postcard(data, isPersonal != null ? isPersonal : false).navigation(getContext());
                });
                break;
            case "jumpSourceAppOrder":
                if (extra == null) {
                    return;
                }
                // getIntValue gives 0 when orderType is missing, which selects the car-order list.
                int orderType = extra.getIntValue("orderType");
                getView().setupActionButton(false, this.getFragment().getString(R.string.web_nav_action_btn_history_order), v -> {
                    Postcard postcard;
                    // 1 opens personal orders and 0 opens car orders; for any other value the tap
                    // does nothing.
                    switch (orderType) {
                        case 1:
                            postcard = OrderRouter.PersonalOrderRouter.postcard();
                            break;
                        case 0:
                            postcard = OrderRouter.CarOrderRouter.postcard();
                            break;
                        default:
                            return;
                    }

                    postcard.navigation(getContext());
                });
                break;
            default:
                // ignore
        }
    }

    void doRemindOpenLocate(Boolean storageOpenLocate){
        if(this.getContext() == null){
            return;
        }

        // Unless forced, the reminder is shown only once
        boolean isOpenLocate = storageOpenLocate != null && storageOpenLocate;
        if(!isOpenLocate){
            // Unforced calls show the dialog only while the stored time is null or 0, and store
            // the current time first. The first call stores the time and shows the dialog; every
            // later call sees a non-zero time and returns.
            Preference<Long> lastOpenLocateTime = GlobalPreferencesManager.getInstance().getLastRemindOpenLocateTime();
            Long timeStamp = lastOpenLocateTime.get();
            if(timeStamp == null || timeStamp == 0){
                lastOpenLocateTime.set(System.currentTimeMillis());
            } else {
                return;
            }
        }

        showRemindOpenLocateDialog(this.getContext());
    }

    /**
     * Sent only when the negative button is taken, with success true and clickedBtn 0.
     */
    private void notifyRemindOpenLocateResult(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("success", true);
        jsonObject.put("clickedBtn", 0);
        getView().notifyJavaScript("jsOnRemindOpenLocateDone", jsonObject.toJSONString());
    }

    private void showRemindOpenLocateDialog(Context context){
        CommonDialog.createBuilder(context).setTitle(context.getResources().getString(R.string.web_dialog_title_remind_open_push))
                .setContent(context.getResources().getString(R.string.web_dialog_content_remind_open_push))
                .setPositiveBtn(context.getResources().getString(R.string.web_dialog_btn_remind_open_push_ok))
                .setNegativeBtn(context.getResources().getString(R.string.web_dialog_btn_remind_open_push_cancel))
                .setPositiveColor(ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_primary, null))
                .setNegativeBtnColor(ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_text_primary_dark, null))
                .setBtnListener(success -> {
                    // The positive button opens the GPS settings and does not notify the page.
                    if(success){
                        LocationUtils.openGpsSettings();
                    }else{
                        notifyRemindOpenLocateResult();
                    }
                })
                .create()
                .show();
    }

    void doHandleFile(LinkActionBean linkActionBean){
        getView().handleFile(linkActionBean);
    }

    /**
     * Payload for jsOnThirdpartyAuthorizeDone: the success flag and the raw info string, which may
     * be null.
     */
    private void notifyThirdPartyAuthorizeResult(boolean success, String authInfo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("success", success);
        jsonObject.put("info", authInfo);
        getView().notifyJavaScript("jsOnThirdpartyAuthorizeDone", jsonObject.toJSONString());
    }

    void jumpToAppSettings() {
        if (getContext() != null) {
            NotificationUtils.jumpSystemUi(getContext());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super runs first, so the base presenter sees every result before the two local codes are
        // matched.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_LOGIN:
                // A login result counts only when data is present and resultCode is 1002. isLogin
                // true reloads the page, false closes it, and any other result leaves the page as
                // it is.
                if (data != null && resultCode == 1002) {
                    Boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if(isLogin){
                        getView().loadUrl();
                    }else{
                        getView().closeWebView();
                    }
                }
                break;
            case REQUEST_CODE_GET_ALI_AUTH:
                // The page is notified whenever data is present, whatever the resultCode; a
                // missing auth_result extra reports false.
                if (data != null) {
                    boolean authResult = data.getBooleanExtra("auth_result", false);
                    String authInfo = data.getStringExtra("auth_info");
                    notifyThirdPartyAuthorizeResult(authResult, authInfo);
                }
                break;
            default:
                //ignore
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CommonPresenter setupSupportProvide(SupportProvide supportProvide){
        this.iSupportProvide = supportProvide;
        return this;
    }
}
