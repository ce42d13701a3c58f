/*
 * Presenter for the native action sheet of a web page: it turns the ActionSheetBean sent by the H5
 * page into either a top-right navigation button or a bottom sheet, and carries out the item the
 * page or the user picks. Picked items are dispatched in doPerformActionSheet to sharing,
 * favourite, delete and report RPCs, the pro-price switch, customer service, QR scanning or text
 * zoom. Outcomes go back to the page as JavaScript calls through getView().notifyJavaScript,
 * mostly as the JSON built in jsNotifyActionSheetResult. Some state outlives a single call:
 * taskId/businessId from a share are consumed in onResume, isPendingShowProPrice is replayed after
 * a login, mQrScanAction waits for the scanner result, and the two zoom fields track the text-size
 * dialog. setupSupportProvide must be called before showExpenses/hideExpenses can act, because
 * without it proPriceHelper stays null and those cases return at once.
 */
package com.sollevia.web.presenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.Utils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.permissions.AppSettingsDialog;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.service.ask.CommentService;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.ui.dialog.ActionSheetInfo;
import com.sollevia.module.ui.dialog.WebTextControlDialog;
import com.sollevia.module.ui.zxing.ScannerActivity;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.stats.server.ShareStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.BottomListSheetDialog;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.toast.DialogToast;
import com.sollevia.web.R;
import com.sollevia.web.bean.ActionItemBean;
import com.sollevia.web.bean.ActionSheetBean;
import com.sollevia.web.contract.PresenterView;
import com.sollevia.web.contract.SupportProvide;
import com.sollevia.web.utils.ActionSheetUtils;
import com.sollevia.wyui.widget.dialog.WYUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.sollevia.wybx.utils.stats.server.XueXiStatsUtils;
import com.sollevia.wybx.utils.stats.server.SqStatsUtils;
import com.sollevia.base.permissions.AfterPermissionGranted;

public class ActionSheetPresenter extends BasePresenter implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, ProPriceHelper.OnProPriceVerifyListener {

    /**
     * Request code for the login screen opened by onVerifyError; it is passed through
     * decorateReqCode when launching and matched in onActivityResult, where a successful login
     * replays the pending pro-price state.
     */
    private static final int REQUEST_CODE_SHOW_PRO_PRICE = 1;

    /**
     * Text zoom percentages for the three positions of the size slider: position 0 maps to 100, 1
     * to 110, 2 to 120; settingZoom maps both ways and treats any other value as position 0.
     */
    private static final int TEXT_ZOOM_STANDARD = 100;//标准大小
    private static final int TEXT_ZOOM_LARGE = 110;//大
    private static final int TEXT_ZOOM_BIG_LARGE = 120;//特大

    /**
     * Three states: null means no pro-price switch has been requested yet, so onActivityResult
     * replays nothing; true or false is the last requested state, kept so it can be applied again
     * once the user has logged in.
     */
    private Boolean isPendingShowProPrice = null;
    /**
     * Assigned only in setupSupportProvide, which also derives proPriceHelper from it.
     */
    private SupportProvide iSupportProvide;

    /**
     * Report reasons loaded once in the constructor; the position tapped in the reasons list
     * indexes this array, and the chosen string is sent as the report reason.
     */
    private String[] reportArray;

    /**
     * Action code remembered when the scanner is launched, so the scan result reported in
     * onActivityResult carries the same action the page asked for; it is never reset after use.
     */
    private String mQrScanAction;
    /**
     * Request code for the scanner activity, wrapped by decorateReqCode when launching and matched
     * in onActivityResult.
     */
    private static final int REQUEST_CODE_QR_SCAN = 2;

    /**
     * Set by every share case of doPerformActionSheet and consumed once by
     * performNotifyTaskOnResume; a later share overwrites an earlier one that has not yet been
     * consumed.
     */
    private String taskId;
    private String businessId;
    /**
     * Captured once in the constructor and used for every dialog, string lookup and navigation
     * that follows.
     */
    private Context mContext;

    /**
     * Last committed text zoom; settingZoom reloads it from preferences each time it opens, and a
     * cancelled dialog restores the page to this value.
     */
    private int mInitTextZoomValue = TEXT_ZOOM_STANDARD;
    /**
     * Zoom previewed while the text-size dialog is open; it is written to preferences only when
     * the user confirms.
     */
    private int mTextZoomValue;
    /**
     * Obtained from the SupportProvide; when null, the showExpenses and hideExpenses actions are
     * ignored.
     */
    private ProPriceHelper proPriceHelper;

    private final RpcCallManager rpcRequestDelegate;

    /**
     * The context is read right after super(presenterView) and used at once to load the report
     * reasons, so it must already be available when the presenter is built.
     */
    public ActionSheetPresenter(RpcCallManager rpcRequestDelegate, PresenterView presenterView) {
        super(presenterView);
        mContext = getContext();
        this.rpcRequestDelegate = rpcRequestDelegate;
        reportArray = mContext.getResources().getStringArray(R.array.web_reportarray);
    }

    //--------------------------ActionSheet--------------------------

    //检查ActionSheet点击Item信息是否为null,true为空,false不为空
    private boolean checkActionSheetListIsNull(List<ActionSheetInfo> actionSheetInfoList) {
        // Treats null and empty alike, so callers can fall back to the plain string groups in
        // either case.
        return actionSheetInfoList == null || actionSheetInfoList.size() == 0;
    }

    //把字符串的list转换成实体对象
    private List<ActionSheetInfo> convertActionInfo(List<String> actionList) {
        // Never returns null: a null or empty input gives an empty list, so callers can call
        // size() and addAll on the result. Each string becomes an ActionSheetInfo that carries
        // only its action code, with no title or icon set.
        List<ActionSheetInfo> actionSheetInfoList = new ArrayList<>();
        if(null == actionList || actionList.size() == 0) {
            return actionSheetInfoList;
        }
        for (int i = 0; i < actionList.size(); i++) {
            ActionSheetInfo sheetInfo = new ActionSheetInfo();
            sheetInfo.setAction(actionList.get(i));
            actionSheetInfoList.add(sheetInfo);
        }
        return actionSheetInfoList;
    }

    //直接通过Native弹出分享
    void doDirectShowActionSheet(ActionSheetBean actionSheetBean) {
        // Opens the bottom sheet at once. The object lists win over the string lists, which are
        // converted only when both object lists are null or empty. For example, shareObjGroup
        // empty, actionObjGroup null and shareGroup ["qq_friends"] give a one-item share list.
        // isDirectReturn is true, so a tap is reported through jsNotifyDirectActionSheetResult
        // rather than jsGetActionSheetInfo.
        String title = actionSheetBean.getTitle();
        List<String> actionGroup = actionSheetBean.getActionGroup();
        List<String> shareGroup = actionSheetBean.getShareGroup();
        List<ActionSheetInfo> actionList = actionSheetBean.getActionObjGroup();
        List<ActionSheetInfo> shareList = actionSheetBean.getShareObjGroup();
        // If only one object list is filled, the other is passed on as it is, possibly null;
        // showBottomActionSheet skips a null group.
        if (checkActionSheetListIsNull(shareList) && checkActionSheetListIsNull(actionList)) {
            shareList = convertActionInfo(shareGroup);
            actionList = convertActionInfo(actionGroup);
        }
        showBottomActionSheet(shareList, actionList, true, title);
    }

    //设置右上角按钮,点击后弹出分享
    void doRequireActionSheet(ActionSheetBean actionSheetBean) {
        // The channel is used only as a click statistic key when the top-right button is tapped.
        String channel = actionSheetBean.getChannel();
        String title = actionSheetBean.getTitle();
        // Status 0 lets a tap on the top-right button open the sheet or notify the page; any other
        // value leaves the button shown but makes its tap do nothing, as every listener checks for
        // 0.
        int status = actionSheetBean.getStatus();

        List<String> actionGroup = actionSheetBean.getActionGroup();
        List<String> shareGroup = actionSheetBean.getShareGroup();
        List<ActionSheetInfo> actionList = actionSheetBean.getActionObjGroup();
        List<ActionSheetInfo> shareList = actionSheetBean.getShareObjGroup();

        // showRightActionSheetNav calls addAll and size() on both lists, so neither may be null
        // when they are passed on; convertActionInfo never returns null, which covers the case
        // where both object lists are empty.
        if (checkActionSheetListIsNull(shareList) && checkActionSheetListIsNull(actionList)) {
            shareList = convertActionInfo(shareGroup);
            actionList = convertActionInfo(actionGroup);
        }
        showRightActionSheetNav(shareList, actionList, title, status, channel);
    }


    /**
     * 处理H5选中的某一项ActionItem
     */
    void doPerformActionSheet(ActionItemBean action) {
        // getAction must not be null, since a switch on a null String throws NullPointerException
        // in Java.
        String select = action.getAction();
        // Only the collect, collectCancel, delete, showExpenses and hideExpenses cases read
        // targetType; an unmatched targetType falls through those branches without a request and
        // without notifying the page.
        String targetType = action.getTargetType();
        switch (select) {
            case "wechat_friends":
                // Stored so that performNotifyTaskOnResume can create the task message when this
                // page resumes after the share target closes.
                taskId = action.getTaskId();
                businessId = action.getBusinessId();
                ShareStatsUtils.clickShareWxhy("GeneralWebViewActivity", action.getBizChannel());
                ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, action);
                break;
            case "wechat_timeline":
                taskId = action.getTaskId();
                businessId = action.getBusinessId();
                ShareStatsUtils.clickSharePyq("GeneralWebViewActivity", action.getBizChannel());
                ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, action);
                break;
            case "qq_friends":
                taskId = action.getTaskId();
                businessId = action.getBusinessId();
                ShareStatsUtils.clickShareQQ("GeneralWebViewActivity", action.getBizChannel());
                // The QQ and DingTalk dispatchers are built from the context, while the WECHAT
                // ones are built without it.
                ShareDispatcher.Companion.toQQ(mContext).share(ShareChannel.QQ, action);
                break;
            case "ding_talk":
                taskId = action.getTaskId();
                businessId = action.getBusinessId();
                ShareStatsUtils.clickShareDD("GeneralWebViewActivity", action.getBizChannel());
                ShareDispatcher.Companion.toDingtalk(mContext).share(ShareChannel.DD, action);
                break;
            // "wechat_pdf" and "miniProgramData" use the same ShareChannel.WECHAT dispatcher as
            // "wechat_friends"; only the statistics call differs, and the bean itself carries
            // whatever content is to be shared.
            case "wechat_pdf":
                taskId = action.getTaskId();
                businessId = action.getBusinessId();
                ShareStatsUtils.clickSharePdf("GeneralWebViewActivity", action.getBizChannel());
                ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, action);
                break;
            case "miniProgramData":
                taskId = action.getTaskId();
                businessId = action.getBusinessId();
                ShareStatsUtils.clickShareXcx("GeneralWebViewActivity", action.getBizChannel());
                ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, action);
                break;
            // Favouriting is routed by target type to the community, answer or study-article
            // service; "planbook" is only logged and gets no result back.
            case "collect"://H5收藏
                if ("communityArtical".equals(targetType)) {
                    SqStatsUtils.clickSqTzSc();
                    saveCommunityNewsFavourite(action);
                } else if ("planbook".equals(targetType)) {
                    LogUtils.d(TAG, "collect plan book is not support");
                } else if ("qaAnswerDetail".equals(targetType)) {
                    // The answer branch records no click statistic, unlike the community and
                    // study-article branches.
                    saveQAAnswerDetail(action);
                } else if ("studyArticleDetail".equals(targetType)) {
                    XueXiStatsUtils.clickXxWzSc();
                    doAddFavourite(action);
                }
                break;
            // Mirror of "collect", routed by the same target types to the matching removal
            // request.
            case "collectCancel"://H5取消收藏
                if ("communityArtical".equals(targetType)) {
                    SqStatsUtils.clickSqTzQxsc();
                    delCommunityNewsFavourite(action);
                } else if ("planbook".equals(targetType)) {
                    LogUtils.d(TAG, "cancel collect plan book is not support");
                } else if ("qaAnswerDetail".equals(targetType)) {
                    delQAAnswerDetail(action);
                }else if ("studyArticleDetail".equals(targetType)) {
                    XueXiStatsUtils.clickXxWzQxsc();
                    doDelFavourite(action);
                }
                break;
            case "report"://H5举报
                // Only opens the reasons list; the target type is examined after the user picks a
                // reason, in showReportActionSheet27.
                reportCommentAbuse27(action);
                break;
            // Every delete asks for confirmation first. "communityArtical" and "albumDetail" share
            // showDelCommunityNews, which picks the prompt text by target type, and each branch
            // records its own click key.
            case "delete":
                if ("communityArtical".equals(targetType)) {
                    BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "sqdelete");
                    showDelCommunityNews(action);
                } else if ("qaQuestionDetail".equals(targetType)){
                    BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "wtdelete");
                    showDeleteQuestionDetail(action);
                } else if ("qaAnswerDetail".equals(targetType)){
                    BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "hddelete");
                    showDeleteAnswerDetail(action);
                } else if ("qaAnswerComment".equals(targetType)){
                    BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "hdpldelete");
                    showDeleteAnswerComment(action);
                } else if ("albumDetail".equals(targetType)) {
                    BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "wdxcdelete");
                    showDelCommunityNews(action);
                }
                break;
            case "claim"://H5认领
                // Navigates through the app's scheme handler to the URL in the item and sends no
                // result to the page.
                BxsScheme.bxsSchemeJump(mContext, action.getUniqueUrl());
                break;
            case "update"://展示新版
                // Only records a statistic; no request is made and the page is not notified.
                SqStatsUtils.clickSqTzUpdate();
                break;
            case "showExpenses":
                // Without setupSupportProvide there is no helper, so the action is dropped without
                // notifying the page.
                if (proPriceHelper == null) {
                    return;
                }
                if("allInsurance".equals(targetType)){
                    // The pending state is recorded before the switch is requested, so that if the
                    // helper needs a login (onVerifyError) the same state can be applied after it.
                    // The page learns the final state through onProPriceStatus.
                    isPendingShowProPrice = true;
                    proPriceHelper.updateProPriceSwitch(true);
                }
                break;
            case "hideExpenses":
                if (proPriceHelper == null) {
                    return;
                }
                if("allInsurance".equals(targetType)){
                    // Same flow as showExpenses with the state false.
                    isPendingShowProPrice = false;
                    proPriceHelper.updateProPriceSwitch(false);
                }
                break;
            case "onlineService":
                // isIsPersonal returns a Boolean that is handed to the route as it is, including
                // null.
                Boolean isPersonal = action.isIsPersonal();
                String str = action.getUniqueJson();
                CustomerServiceRoutes.CustomerServiceMainRoutes.postcard(str,isPersonal).navigation(mContext);
                break;
            case "callService":
                // Opens the dialler with the service number from resources.
                PhoneUtils.dial(mContext.getString(R.string.server_num));
                break;
            case "qr_scan":
                if (null != mContext) {
                    // select is "qr_scan" here; it is kept so the later scan result is reported to
                    // the page under that action code.
                    mQrScanAction = select;
                    cameraTask();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置右上角导航：隐藏、以图标或文字显示、以分享图标显示或以统一点形式显示。
     * status:0表示点击后弹出ActionSheet或通知H5。
     *
     * @param shareGroup         分享Item信息
     * @param actionGroup        更多Item信息
     * @param title              标题
     * @param actionSheetStatus  状态
     * @param channel            点击统计的渠道
     */
    private void showRightActionSheetNav(final List<ActionSheetInfo> shareGroup,
                                         final List<ActionSheetInfo> actionGroup,
                                         final String title,
                                         final int actionSheetStatus, final String channel) {
        // Both groups are merged only to count them and to look for an "update" item. For example:
        // 2 share and 0 action items give the share icon; 0 share and 1 action item give that
        // item's own icon; 1 and 1 give the dots; any "update" item gives the dots whatever the
        // counts are.
        final List<ActionSheetInfo> liAllActionSheet = new ArrayList<>();
        liAllActionSheet.addAll(shareGroup);
        liAllActionSheet.addAll(actionGroup);
        boolean isHasUpDate = hasUpDate(liAllActionSheet);
        // With nothing to show, the button is hidden, and the title, status and channel go unused.
        if (liAllActionSheet.size() == 0) {
            // 1.不显示右上角按钮
            hideRightNavigation();
        } else if (!isHasUpDate && (shareGroup.size() > 0 && actionGroup.size() == 0)) {//全是分享
            showRightShare(shareGroup, actionGroup, title, actionSheetStatus, channel);
        } else if (!isHasUpDate && (shareGroup.size() == 0 && actionGroup.size() == 1)) {//只有一个功能
            ActionSheetInfo actionSheetInfo = actionGroup.get(0);
            // A single action skips the bottom sheet altogether: its own icon or title becomes the
            // button.
            showRightIcon(actionSheetInfo, actionSheetStatus);
        } else {
            //有更新或其他情况，统一以点形式显示
            showRightDot(shareGroup, actionGroup, title, actionSheetStatus, channel);
        }
    }

    /**
     * 隐藏右上角导航
     */
    private void hideRightNavigation() {
        // No icon, empty text and no listener, which hides the button.
        getView().setupActionButton(false, "", null);
    }

    /**
     * Linear scan that stops at the first "update" action; items with a null action are skipped,
     * and a null or empty list yields false.
     */
    private boolean hasUpDate(List<ActionSheetInfo> liAllActionSheet) {
        if (liAllActionSheet != null && liAllActionSheet.size() != 0) {
            for (int j = 0; j < liAllActionSheet.size(); j++) {
                ActionSheetInfo info = liAllActionSheet.get(j);
                String action = info.getAction();
                if (action != null && "update".equals(action)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 以图标或文字形式显示
     */
    private void showRightIcon(final ActionSheetInfo actionSheetInfo, final int actionSheetStatus) {
        final String action = actionSheetInfo.getAction();
        final String title = actionSheetInfo.getTitle();
        String icon = actionSheetInfo.getIcon();
        // -1 means ActionSheetUtils has no icon-font glyph for this action.
        int iconFontId = ActionSheetUtils.getIconFontByAction(action);
        if (iconFontId == -1) {//如果没有这个图标，则显示文字或隐藏
            // The text fallback needs both a title and an icon URL; if either is empty the button
            // is hidden, even though only the title is displayed.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(icon)) {
                hideRightNavigation();
            } else {
                // The first argument false shows the title as text rather than as an icon-font
                // glyph.
                getView().setupActionButton(false, title, view -> {
                    if (actionSheetStatus == 0) {
                        // A tap sends the single action straight to the page instead of opening a
                        // sheet.
                        jsGetActionSheetInfo(action);
                    }
                });
            }
        } else {
            // With a glyph, the resolved icon-font string is shown, and a tap again goes straight
            // to the page.
            getView().setupActionButton(true, mContext.getString(iconFontId), view -> {
                if (actionSheetStatus == 0) {
                    jsGetActionSheetInfo(action);
                }
            });
        }
    }


    /**
     * 以统一点形式显示
     */
    private void showRightDot(final List<ActionSheetInfo> shareGroup,
                              final List<ActionSheetInfo> actionGroup,
                              final String title,
                              final int actionSheetStatus, final String channel) {
        // The channel statistic is recorded on every tap, before the status check, so it is
        // counted even when status is not 0 and the sheet stays closed.
        getView().setupActionButton(true, mContext.getString(R.string.iconfont_more_point), view -> {
            if(!TextUtils.isEmpty(channel)) {
                BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", channel);
            }
            if (actionSheetStatus == 0) {
                // isDirectReturn false: picks from this sheet are reported through
                // jsGetActionSheetInfo.
                showBottomActionSheet(shareGroup, actionGroup, false, title);
            }
        });
    }

    /**
     * 以分享图标形式显示
     */
    private void showRightShare(final List<ActionSheetInfo> shareGroup,
                                final List<ActionSheetInfo> actionGroup,
                                final String title,
                                final int actionSheetStatus,
                                final String channel) {
        // Same behaviour as showRightDot; only the glyph differs, a share icon instead of the
        // more-dots icon.
        getView().setupActionButton(true, mContext.getString(R.string.iconfont_share), view -> {
            if(!TextUtils.isEmpty(channel)) {
                BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", channel);
            }
            if (actionSheetStatus == 0) {
                showBottomActionSheet(shareGroup, actionGroup, false, title);
            }
        });
    }


    /**
     * 显示底部ActionSheet
     *
     * @param shareGroup     可以显示的分享列表
     * @param actionGroup    可以显示的更多列表
     * @param isDirectReturn 是否直接回调或显示
     * @param title          标题
     */
    private void showBottomActionSheet(List<ActionSheetInfo> shareGroup,
                                       List<ActionSheetInfo> actionGroup,
                                       final boolean isDirectReturn, String title) {
        //第一部分
        WYUIBottomSheet.Builder builder = new WYUIBottomSheet.Builder(getContext()).setTitle(title);
        // Share items go into section 0 and action items into section 1, in list order; a null or
        // empty group adds nothing to its section.
        if (shareGroup != null && shareGroup.size() > 0) {
            for (int i = 0; i < shareGroup.size(); i++) {
                ActionSheetInfo actionInfo = shareGroup.get(i);
                // The click handler below casts itemView.getTag() to String, so each item model
                // built here must leave its action code as the view's tag.
                builder = builder.addItem(ActionSheetUtils.getQMUIBottomSheetGridItemModel(getContext(), actionInfo), 0);
            }
        }

        //第二部分
        if (actionGroup != null && actionGroup.size() > 0) {
            for (int i = 0; i < actionGroup.size(); i++) {
                ActionSheetInfo actionInfo = actionGroup.get(i);
                builder = builder.addItem(ActionSheetUtils.getQMUIBottomSheetGridItemModel(getContext(), actionInfo), 1);
            }
        }

        // A cancel button is added; cancelling dismisses the sheet without notifying the page.
        builder.setAddCancelBtn(true)
                .setOnSheetItemClickListener((dialog, itemView) -> {
                    String action = (String) itemView.getTag();
                    // Text zoom is handled natively and never reported to the page.
                    if ("text_zoom".equals(action)) {
                        settingZoom();
                    } else {
                        // true when the sheet was opened by doDirectShowActionSheet, false when it
                        // was opened from the top-right button.
                        if (isDirectReturn) {
                            jsNotifyDirectActionSheetResult(action);
                        } else {
                            jsGetActionSheetInfo(action);
                        }
                    }
                    // The sheet is dismissed after the action runs, so the text-size dialog opened
                    // by settingZoom appears as the sheet closes.
                    dialog.dismiss();
                })
                .build()
                .show();

    }

    //--------------------------JS-Native Action--------------------------

    /**
     * 用户处理某一项ActionItem
     *
     * @param code 返回按钮标识
     */
    private void jsGetActionSheetInfo(String code) {
        // The code is wrapped in single quotes so the page receives it as a JavaScript string
        // literal; for example "collect" is sent as 'collect'.
        getView().notifyJavaScript("jsGetActionSheetInfo", "'" + code + "'");
    }

    private void jsNotifyActionSheetResult(String action, boolean success, String errorInfo) {
        // Overload without extra info; the "info" key is then left out of the payload.
        jsNotifyActionSheetResult(action, success, errorInfo, null);
    }

    /**
     * 通知H5处理某一项ActionItem
     *
     * @param action    返回按钮标识
     * @param success   处理结果
     * @param errorInfo 错误信息
     * @param info      附加信息
     */
    private void jsNotifyActionSheetResult(String action, boolean success, String errorInfo, String info) {
        // Builds the payload {"action":..., "success":..., "errorInfo":...}, plus "info" only when
        // it is non-empty. org.json removes a key put with a null value, so a null errorInfo
        // leaves "errorInfo" out entirely.
        JSONObject json = new JSONObject();
        try {
            json.put("action", action);
            json.put("success", success);
            json.put("errorInfo", errorInfo);
            if (!TextUtils.isEmpty(info)) {
                json.put("info", info);
            }
        } catch (JSONException e) {
            // If a put fails, the object filled so far is still sent below.
            e.printStackTrace();
        }
        getView().notifyJavaScript("jsNotifyActionSheetResult", json.toString());
    }

    /**
     * 直接通知H5处理某一项ActionItem
     *
     * @param code 返回按钮标识
     */
    private void jsNotifyDirectActionSheetResult(String code) {
        // Same quoting as jsGetActionSheetInfo but a different JavaScript function, used only for
        // sheets opened through doDirectShowActionSheet.
        getView().notifyJavaScript("jsNotifyDirectActionSheetResult", "'" + code + "'");
    }

    /**
     * 显示错误信息 通用Dialog
     *
     * @param errorInfo 错误提示
     */
    private void showCommonDialog(String errorInfo) {
        // A single positive button that only closes the dialog; used for server messages when
        // deleting a question fails.
        CommonDialog.createBuilder(mContext)
                .setContent(errorInfo)
                .setPositiveBtn("确定")
                .create()
                .show();
    }

    // -------------------------- H5 Interface ------------------------------

    // 点击action菜单删除帖子或相册
    private void showDelCommunityNews(final ActionItemBean action) {
        // Post deletion text by default, photo deletion text for "albumDetail"; both then call the
        // same community delete request.
        String targetType = action.getTargetType();
        String title = mContext.getString(R.string.web_action_sheet_delete_invitation_tips);
        if ("albumDetail".equals(targetType)) {
            title = mContext.getString(R.string.web_action_sheet_delete_photo_tips);
        }
        CommonDialog.createBuilder(mContext)
                .setTitle(mContext.getString(R.string.web_action_sheet_ensure_delete))
                .setContent(title)
                .setContentColor(mContext.getResources().getColor(R.color.text_gray_black))
                .setPositiveBtn(mContext.getString(R.string.web_action_sheet_ensure))
                .setPositiveColor(ResourcesCompat.getColor(mContext.getResources(), R.color.bxs_color_text_primary_dark, null))
                .setNegativeBtn(mContext.getString(R.string.web_action_sheet_cancel))
                .setBtnListener(confirm -> {
                    // Only a confirmed dialog sends the request; cancelling sends nothing to the
                    // page.
                    if (confirm) {
                        delCommunityNews(action);
                    }
                }).create()
                .show();
    }

    // 请求删除帖子
    private void delCommunityNews(final ActionItemBean action) {
        // Same four-callback pattern as the other requests: success shows a toast and reports
        // success; an API error toasts the server message and reports it as errorInfo; an HTTP
        // error reports the network_error string; a verify error opens the login page and the page
        // is not notified.
        rpcRequestDelegate.manageRpcCall(new CommunityService().delCommunityNews(action.getUniqueId()), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void response) {
                new DialogToast(Utils.getApp())
                        .setMessage(mContext.getString(R.string.web_action_sheet_already_delete))
                        .show();
                jsNotifyActionSheetResult(action.getAction(), true, "");
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                // With no server message an empty toast text is passed; the raw message, possibly
                // null, goes to the page, so errorInfo may be left out.
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? "" : message);
                jsNotifyActionSheetResult(action.getAction(), false, message);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                // Apart from whatever super.onHttpError does, the only feedback here is the
                // failure sent to the page.
                jsNotifyActionSheetResult(action.getAction(), false, mContext.getString(R.string.network_error));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // After a verify error the page gets no result, so it must not wait for one.
                LoginRouter.LoginRoute.postcard().navigation(mContext);
            }
        });
    }

    // 取消收藏帖子
    private void delCommunityNewsFavourite(final ActionItemBean action) {
        rpcRequestDelegate.manageRpcCall(new CommunityService().delCommunityNewsFavourite(action.getUniqueId()), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void unUsed) {
                new DialogToast(Utils.getApp())
                        .setMessage(mContext.getString(R.string.web_action_sheet_already_cancel))
                        .show();
                jsNotifyActionSheetResult(action.getAction(), true, "");
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                // Unlike the delete flow, an empty server message is replaced by a default "cancel
                // favourite failed" text in the toast, while the page still receives the raw
                // message.
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? mContext.getString(R.string.web_study_tips_del_favourite_failed) : message);
                jsNotifyActionSheetResult(action.getAction(), false, message);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                jsNotifyActionSheetResult(action.getAction(), false, mContext.getString(R.string.network_error));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(mContext);
            }
        });
    }

    // 收藏帖子
    private void saveCommunityNewsFavourite(final ActionItemBean action) {
        rpcRequestDelegate.manageRpcCall(new CommunityService().saveCommunityNewsFavourite(action.getUniqueId()), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void unUsed) {
                new DialogToast(Utils.getApp())
                        .setMessage(mContext.getString(R.string.web_action_sheet_already_collect))
                        .show();
                jsNotifyActionSheetResult(action.getAction(), true, "");
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                // An empty server message falls back to the "favourite failed" text in the toast.
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? mContext.getString(R.string.web_study_tips_favourite_failed) : message);
                jsNotifyActionSheetResult(action.getAction(), false, message);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                jsNotifyActionSheetResult(action.getAction(), false, mContext.getString(R.string.network_error));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(mContext);
            }
        });
    }

    //点击action菜单删除问题
    private void showDeleteQuestionDetail(final ActionItemBean action) {
        // The question, answer and comment delete dialogs differ only in the request their confirm
        // button triggers.
        CommonDialog.createBuilder(mContext)
                .setTitle(mContext.getString(R.string.web_action_sheet_ensure_delete))
                .setPositiveBtn(mContext.getString(R.string.web_action_sheet_delete))
                .setNegativeBtn(mContext.getString(R.string.web_action_sheet_cancel))
                .setPositiveColor(mContext.getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(mContext.getResources().getColor(R.color.text_black))
                .setBtnListener(confirm -> {
                    if (confirm) {
                        requestDeleteQuestionDetail(action);
                    }
                }).create()
                .show();
    }

    //点击action菜单删除回答
    private void showDeleteAnswerDetail(final ActionItemBean action) {
        CommonDialog.createBuilder(mContext)
                .setTitle(mContext.getString(R.string.web_action_sheet_ensure_delete))
                .setPositiveBtn(mContext.getString(R.string.web_action_sheet_delete))
                .setNegativeBtn(mContext.getString(R.string.web_action_sheet_cancel))
                .setPositiveColor(mContext.getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(mContext.getResources().getColor(R.color.text_black))
                .setBtnListener(confirm -> {
                    if (confirm) {
                        requestDeleteAnswerDetail(action);
                    }
                }).create()
                .show();
    }

    //点击action菜单删除评论
    private void showDeleteAnswerComment(final ActionItemBean action) {
        CommonDialog.createBuilder(mContext)
                .setTitle(mContext.getString(R.string.web_action_sheet_ensure_delete))
                .setPositiveBtn(mContext.getString(R.string.web_action_sheet_delete))
                .setNegativeBtn(mContext.getString(R.string.web_action_sheet_cancel))
                .setPositiveColor(mContext.getResources().getColor(R.color.text_black))
                .setNegativeBtnColor(mContext.getResources().getColor(R.color.text_black))
                .setBtnListener(confirm -> {
                    if (confirm) {
                        requestDeleteComment(action);
                    }
                }).create()
                .show();
    }

    //请求服务器删除问题
    private void requestDeleteQuestionDetail(final ActionItemBean action) {
        // Same callback pattern; on success the answer button area is also cleared.
        rpcRequestDelegate.manageRpcCall(new QuestionService().removeQuestion(action.getUniqueId()), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean unusedObject) {
                new DialogToast(Utils.getApp())
                        .setMessage(mContext.getString(R.string.web_action_sheet_already_delete))
                        .show();
                jsNotifyActionSheetResult(action.getAction(), true, "");
                // After a question is deleted, the arc layout is reset with no text and no
                // listener.
                showQaAnswerButton();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    // A server message is shown in a modal dialog; with none, a default
                    // delete-failed toast is shown instead.
                    showCommonDialog(message);//显示服务器的错误信息
                } else {
                    BxsToastUtils.showShortToastSafe(R.string.web_action_sheet_delete_fail);//显示默认的错误信息
                }
                jsNotifyActionSheetResult(action.getAction(), false, message);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                jsNotifyActionSheetResult(action.getAction(), false, mContext.getString(R.string.network_error));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(mContext);
            }
        });
    }

    //隐藏按钮
    private void showQaAnswerButton() {
        // Despite the method name, it passes false, empty text and a null listener, which takes
        // the answer button away.
        getView().initArcLayout(false, "", null);
    }


    //请求服务器删除回答
    private void requestDeleteAnswerDetail(final ActionItemBean action) {
        rpcRequestDelegate.manageRpcCall(new QuestionService().removeAnswer(action.getUniqueId()), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                new DialogToast(Utils.getApp())
                        .setMessage(mContext.getString(R.string.web_action_sheet_already_delete))
                        .show();
                jsNotifyActionSheetResult(action.getAction(), true, "");
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                // Same empty-text toast behaviour as delCommunityNews, with no default message.
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? "" : message);
                jsNotifyActionSheetResult(action.getAction(), false, message);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                jsNotifyActionSheetResult(action.getAction(), false, mContext.getString(R.string.network_error));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(mContext);
            }
        });
    }

    //请求删除评论
    private void requestDeleteComment(final ActionItemBean action) {
        rpcRequestDelegate.manageRpcCall(new CommentService().removeComment(action.getUniqueId()), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                // This success path uses a short toast instead of a DialogToast.
                BxsToastUtils.showShortToastSafe(R.string.web_action_sheet_delete_success);
                jsNotifyActionSheetResult(action.getAction(), true, "");
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                // The server message is passed to the toast as it is, whether null or empty.
                BxsToastUtils.showShortToastSafe(message);
                jsNotifyActionSheetResult(action.getAction(), false, message);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                jsNotifyActionSheetResult(action.getAction(), false, mContext.getString(R.string.network_error));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(mContext);
            }
        });
    }

    /**
     * The one-argument overload only opens the reasons list; the (String, long, String) overload
     * below is what sends a community comment report, and Java picks between them by argument
     * types.
     */
    private void reportCommentAbuse27(final ActionItemBean actionItemBean) {
        showReportActionSheet27(actionItemBean, reportArray);
    }

    //点击action菜单选择举报原因
    private void showReportActionSheet27(final ActionItemBean action, final String[] reportArray) {
        // Read once before the dialog opens; the listener uses these captured values.
        final String targetType = action.getTargetType();
        final String uniqueId = action.getUniqueId();
        BottomListSheetDialog.createBuilder(mContext)
                .setTitles(reportArray)
                .setOnItemClickListener(position -> {
                    // 0 is the fallback id: a null or non-numeric id, for example "abc", is caught
                    // and left at 0 and still sent to the endpoints that take a long id, while
                    // "123" becomes 123. The question, answer and QA comment endpoints get the raw
                    // string instead.
                    Long uniqueIdValue = 0L;
                    try {
                        uniqueIdValue = Long.parseLong(uniqueId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if ("communityArtical".equals(targetType)) {
                        SqStatsUtils.clickSqTzJb();
                        // position comes from the list, so it indexes reportArray directly;
                        // "albumDetail" below uses the same news report endpoint.
                        reportNewsAbuse27(action.getAction(), uniqueIdValue, reportArray[position]);
                    } else if ("communityArticalComment".equals(targetType)) {
                        reportCommentAbuse27(action.getAction(), uniqueIdValue, reportArray[position]);
                    } else if ("qaQuestionDetail".equals(targetType)) {
                        reportQAQuestionDetail(action.getAction(), uniqueId, reportArray[position]);
                    } else if ("qaAnswerDetail".equals(targetType)) {
                        reportQAAnswerDetail(action.getAction(), uniqueId, reportArray[position]);
                    } else if ("qaAnswerComment".equals(targetType)) {
                        // The argument order here, reason then id, matches
                        // requestQaCommentReport's own signature, which differs from the other
                        // report methods.
                        requestQaCommentReport(action.getAction(), reportArray[position], uniqueId);
                    } else if ("albumDetail".equals(targetType)) {
                        reportNewsAbuse27(action.getAction(), uniqueIdValue, reportArray[position]);
                    }
                }).build()
                .show();
    }

    //举报评论
    private void reportCommentAbuse27(final String action, final long uniqueId, final String reason) {
        // The community comment report takes a numeric id, so it may receive the 0 fallback from
        // showReportActionSheet27.
        rpcRequestDelegate.manageRpcCall(new CommunityService().addCommunityCommentReport24(uniqueId, reason), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void unusedObject) {
                new DialogToast(Utils.getApp())
                        .setMessage(mContext.getString(R.string.web_community_comment_report_succeed))
                        .show();
                jsNotifyActionSheetResult(action, true, "");
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? mContext.getString(R.string.web_community_comment_report_failed) : message);
                // An empty server message falls back to a default report-failed toast, but the
                // page gets the raw message.
                jsNotifyActionSheetResult(action, false, error.getMessage());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                jsNotifyActionSheetResult(action, false, mContext.getString(R.string.network_error));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(mContext);
            }
        });
    }

    //举报回答
    private void reportQAAnswerDetail(final String action, String uniqueId, String reason) {
        // Answer and question reports take the id as a String, unparsed.
        rpcRequestDelegate.manageRpcCall(new QuestionService().reportAnswer(uniqueId, reason), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                new DialogToast(Utils.getApp())
                        .setMessage(mContext.getString(R.string.web_community_comment_report_succeed))
                        .show();
                jsNotifyActionSheetResult(action, true, "");
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? mContext.getString(R.string.web_community_comment_report_failed) : message);
                jsNotifyActionSheetResult(action, false, error.getMessage());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                jsNotifyActionSheetResult(action, false, mContext.getString(R.string.network_error));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(mContext);
            }
        });
    }

    //举报问题
    private void reportQAQuestionDetail(final String action, String uniqueId, String reason) {
        rpcRequestDelegate.manageRpcCall(new QuestionService().reportQuestion(uniqueId, reason), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                new DialogToast(Utils.getApp())
                        .setMessage(mContext.getString(R.string.web_community_comment_report_succeed))
                        .show();
                jsNotifyActionSheetResult(action, true, "");
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? mContext.getString(R.string.web_community_comment_report_failed) : message);
                jsNotifyActionSheetResult(action, false, error.getMessage());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                jsNotifyActionSheetResult(action, false, mContext.getString(R.string.network_error));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(mContext);
            }
        });
    }

    //收藏回答
    private void saveQAAnswerDetail(final ActionItemBean actionItemBean) {
        // Adds an answer to favourites using the raw string id, with the same feedback pattern as
        // the community favourite.
        rpcRequestDelegate.manageRpcCall(new QuestionService().addFavouriteAnswer(actionItemBean.getUniqueId()), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                new DialogToast(Utils.getApp())
                        .setMessage(mContext.getString(R.string.web_action_sheet_already_collect))
                        .show();
                jsNotifyActionSheetResult(actionItemBean.getAction(), true, "");
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? mContext.getString(R.string.web_study_tips_favourite_failed) : message);
                jsNotifyActionSheetResult(actionItemBean.getAction(), false, message);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                jsNotifyActionSheetResult(actionItemBean.getAction(), false, mContext.getString(R.string.network_error));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(mContext);
            }
        });
    }

    //取消收藏回答
    private void delQAAnswerDetail(final ActionItemBean actionItemBean) {
        // Removes an answer from favourites; the toast falls back to the default cancel-failed
        // text.
        rpcRequestDelegate.manageRpcCall(new QuestionService().removeFavouriteAnswer(actionItemBean.getUniqueId()), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                new DialogToast(Utils.getApp())
                        .setMessage(mContext.getString(R.string.web_action_sheet_already_cancel))
                        .show();
                jsNotifyActionSheetResult(actionItemBean.getAction(), true, "");
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? mContext.getString(R.string.web_study_tips_del_favourite_failed) : message);
                jsNotifyActionSheetResult(actionItemBean.getAction(), false, message);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                jsNotifyActionSheetResult(actionItemBean.getAction(), false, mContext.getString(R.string.network_error));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(mContext);
            }
        });
    }

    //举报资讯
    private void reportNewsAbuse27(final String action, long uniqueId, String reason) {
        // Shared by "communityArtical" and "albumDetail" reports; numeric id, with the 0 fallback
        // as for comment reports.
        rpcRequestDelegate.manageRpcCall(new CommunityService().addCommunityNewsReport24(uniqueId, reason), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void unusedObject) {
                new DialogToast(Utils.getApp())
                        .setMessage(mContext.getString(R.string.web_community_comment_report_succeed))
                        .show();
                jsNotifyActionSheetResult(action, true, "");
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? mContext.getString(R.string.web_community_comment_report_failed) : message);
                jsNotifyActionSheetResult(action, false, error.getMessage());
            }

            @Override
            public void onHttpError(RpcHttpError error) {//网络异常
                super.onHttpError(error);
                jsNotifyActionSheetResult(action, false, mContext.getString(R.string.network_error));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(mContext);
            }
        });
    }

    //举报问题的评论
    private void requestQaCommentReport(final String action, String reason, String uniqueId) {
        // Failure toasts show the server message with no default text.
        rpcRequestDelegate.manageRpcCall(new CommentService().reportComment(uniqueId, reason), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean aBoolean) {
                BxsToastUtils.showShortToastSafe(R.string.web_action_sheet_report_success);
                jsNotifyActionSheetResult(action, true, "");
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                BxsToastUtils.showShortToastSafe(error.getMessage());
                jsNotifyActionSheetResult(action, false, error.getMessage());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                jsNotifyActionSheetResult(action, false, mContext.getString(R.string.network_error));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(mContext);
            }
        });
    }

    /**
     * Wraps one id into the list that delLearningFavouriteByIds expects, with content type 0, the
     * same type that doAddFavourite passes when saving.
     */
    private List<BXLLearningNewsInfo> getDelFavoriteList(Integer uniqueId) {
        BXLLearningNewsInfo learningNewsInfo = new BXLLearningNewsInfo();
        learningNewsInfo.setContentId(uniqueId);
        learningNewsInfo.setContentType(0);
        List<BXLLearningNewsInfo> list = new ArrayList<>();
        list.add(learningNewsInfo);
        return list;
    }

    //添加收藏
    private void doAddFavourite(final ActionItemBean action) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id, before any
        // request is made and without notifying the page; the exception propagates out of
        // doPerformActionSheet.
        rpcRequestDelegate.manageRpcCall(new LearningArticleService().saveLearningFavourite(Integer.parseInt(action.getUniqueId()), 0), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean unUsed) {
                new DialogToast(Utils.getApp())
                        .setMessage(mContext.getString(R.string.web_action_sheet_already_collect))
                        .show();
                jsNotifyActionSheetResult(action.getAction(), true, "");
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? mContext.getString(R.string.web_study_tips_favourite_failed) : message);
                jsNotifyActionSheetResult(action.getAction(), false, message);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                jsNotifyActionSheetResult(action.getAction(), false, mContext.getString(R.string.network_error));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(mContext);
            }
        });
    }

    //移除收藏
    private void doDelFavourite(final ActionItemBean action) {
        // Same parsing rule as doAddFavourite: a non-numeric id throws here before any request is
        // sent.
        List<BXLLearningNewsInfo> list = getDelFavoriteList(Integer.parseInt(action.getUniqueId()));
        if (list != null) {
            rpcRequestDelegate.manageRpcCall(new LearningArticleService().delLearningFavouriteByIds(list), new ErrorHandlingSubscriber<Void>() {
                @Override
                public void onSucceed(Void unUsed) {
                    new DialogToast(Utils.getApp())
                            .setMessage(mContext.getString(R.string.web_action_sheet_already_cancel))
                            .show();
                    jsNotifyActionSheetResult(action.getAction(), true, "");
                }

                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    String message = error.getMessage();
                    BxsToastUtils.showShortToastSafe(TextUtils.isEmpty(message) ? mContext.getString(R.string.web_study_tips_del_favourite_failed) : message);
                    jsNotifyActionSheetResult(action.getAction(), false, message);
                }

                @Override
                public void onHttpError(RpcHttpError error) {
                    super.onHttpError(error);
                    jsNotifyActionSheetResult(action.getAction(), false, mContext.getString(R.string.network_error));
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    LoginRouter.LoginRoute.postcard().navigation(mContext);
                }
            });
        }
    }

    //打开相机
    @AfterPermissionGranted(14)
    private void cameraTask() {
        // The scanner result comes back to onActivityResult under REQUEST_CODE_QR_SCAN; the click
        // statistic is recorded only when the scanner is actually launched.
        if (hasCameraPermission()) {
            getFragment().startActivityForResult(ScannerActivity.makeIntent(mContext), decorateReqCode(REQUEST_CODE_QR_SCAN));
            BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "sys");
        } else {
            // 14 matches the @AfterPermissionGranted on this method, and it is the request code seen in
            // the permission callbacks.
            EasyPermissions.requestPermissions(getFragment(), mContext.getString(R.string.rationale_permission_camera), 14, Manifest.permission.CAMERA);
        }
    }

    //判断相机权限
    private boolean hasCameraPermission() {
        // Checks only the CAMERA permission.
        return EasyPermissions.hasPermissions(mContext, Manifest.permission.CAMERA);

    }

    //设置字体大小
    private void settingZoom() {
        // Flow: load the stored zoom, map it to a slider position, preview each slider move live,
        // then commit on confirm or restore on cancel. Example: stored 110 gives position 1;
        // sliding to 2 previews 120; cancel restores 110, confirm stores 120.
        PresenterView presenterView = getView();
        Integer mDefaultTextZoom = GlobalPreferencesManager.getInstance().getWebViewTextZoom().get();
        // A missing preference keeps the previous committed value, which starts at 100.
        if (mDefaultTextZoom != null) {
            mInitTextZoomValue = mDefaultTextZoom;
        }
        // Reset so that confirming without moving the slider commits the current value and not a
        // leftover preview.
        mTextZoomValue = mInitTextZoomValue;

        int position;
        switch (mTextZoomValue) {
            case TEXT_ZOOM_STANDARD:
                position = 0;
                break;
            case TEXT_ZOOM_LARGE:
                position = 1;
                break;
            case TEXT_ZOOM_BIG_LARGE:
                position = 2;
                break;
            // An unknown stored value such as 130 shows position 0, but mInitTextZoomValue stays
            // 130, so cancelling restores 130.
            default:
                position = 0;
                break;
        }
        WebTextControlDialog webTextControlDialog = new WebTextControlDialog(getContext(),
                position);
        webTextControlDialog.setOnBtnClickListener(isConfirm -> {
            if (isConfirm) {
                // Commits in memory and in preferences, so the next settingZoom opens at this
                // value.
                mInitTextZoomValue = mTextZoomValue;
                GlobalPreferencesManager.getInstance().getWebViewTextZoom().set(mTextZoomValue);
            } else {//取消时,复原样式
                // presenterView was captured when the dialog was built, so the null check protects
                // the live preview and the restore if the view was absent then.
                if (presenterView != null) {
                    presenterView.setTextZoom(mInitTextZoomValue);
                }
            }
        });

        webTextControlDialog.setOnSeekListener(progress -> {
            // Slider positions outside 0 to 2 preview the standard size.
            switch (progress) {
                case 0:
                    mTextZoomValue = TEXT_ZOOM_STANDARD;
                    break;
                case 1:
                    mTextZoomValue = TEXT_ZOOM_LARGE;
                    break;
                case 2:
                    mTextZoomValue = TEXT_ZOOM_BIG_LARGE;
                    break;
                default:
                    mTextZoomValue = TEXT_ZOOM_STANDARD;
                    break;
            }
            if (presenterView != null) {
                presenterView.setTextZoom(mTextZoomValue);
            }
        });
        webTextControlDialog.show();


    }
    //--------------------------Override--------------------------
    /**
     * 处理显示专业版价格时的登录回调和扫码结果回调
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 参数
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first, then the two request codes of this presenter
        // are matched.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SHOW_PRO_PRICE:
                //登录成功后刷新web状态
                if (data != null &&
                        resultCode == 1002 &&
                        data.getBooleanExtra("isLogin", false)) {
                    // The pending state is re-applied after login, but it is not cleared, so a
                    // later successful login result would apply it again.
                    if (null != proPriceHelper && null != isPendingShowProPrice ) {
                        proPriceHelper.updateProPriceSwitch(isPendingShowProPrice);
                    }
                }
                break;
            case REQUEST_CODE_QR_SCAN:
                // -1 is Activity.RESULT_OK. The scanned text is read from "extra_data" and
                // reported under the stored action, wrapped as {"qr_scan_result": text} in the
                // "info" field; an empty scan sends nothing to the page.
                if (null != data && resultCode == -1) {
                    String stringExtra = data.getStringExtra("extra_data");
                    if (!TextUtils.isEmpty(mQrScanAction) && !TextUtils.isEmpty(stringExtra)) {
                        try {
                            JSONObject json = new JSONObject();
                            json.put("qr_scan_result", stringExtra);
                            jsNotifyActionSheetResult(mQrScanAction, true, "", json.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // Only a permanent denial opens the system settings dialog; otherwise the denial is just
        // logged and the scanner does not start.
        if (EasyPermissions.somePermissionPermanentlyDenied(getFragment(), perms)) {
            new AppSettingsDialog.Builder(getFragment()).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs; re-running the camera task after a grant is left to the
        // @AfterPermissionGranted annotation on cameraTask.
        LogUtils.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onProPriceStatus(boolean show) {
        // Called back by the pro-price helper, so the page learns the final state under the same
        // action names it sent; success is always reported as true.
        jsNotifyActionSheetResult( show ? "showExpenses" : "hideExpenses", true, "");
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtils.d(TAG, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        LogUtils.d(TAG, "onRationaleDenied:" + requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result goes to the fragment first, then to EasyPermissions, which calls back this
        // presenter's permission callbacks.
        getFragment().onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume is when a share target returns control to this page, so the pending task message
        // is created here.
        performNotifyTaskOnResume();
    }

    /**
     * 页面resume时，为分享时记下的任务创建任务消息
     */
    private void performNotifyTaskOnResume() {
        // Both ids are cleared after use, so each share creates at most one task message; an empty
        // taskId creates nothing.
        if (!TextUtils.isEmpty(taskId)) {
            TaskMsgManager.getInstance().createTaskMsg(taskId, businessId);
            taskId = null;
            businessId = null;
        }
    }

    @Override
    public void onVerifyError(boolean isShowProPrice) {
        // The desired state is stored even when there is no fragment to launch the login from, so
        // a later login result can still apply it.
        isPendingShowProPrice = isShowProPrice;
        //跳转到登录
        Fragment fragment = getFragment();
        if (fragment != null) {
            LoginRouter.LoginRoute.loginForResult(fragment, decorateReqCode(REQUEST_CODE_SHOW_PRO_PRICE));
        }
    }

    /**
     * Returns this for chaining. A null provider clears proPriceHelper; otherwise the helper's
     * verify errors and status changes are routed to this presenter through the listener.
     */
    public ActionSheetPresenter setupSupportProvide(SupportProvide iSupportProvide) {
        this.iSupportProvide = iSupportProvide;
        proPriceHelper = iSupportProvide != null ? iSupportProvide.provideProPriceHelper() : null;
        if (proPriceHelper != null) {
            proPriceHelper.setOnProPriceVerifyListener(this);
        }
        return this;
    }

}
