package com.sollevia.wybx.module.web;

import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LocationUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.util.log.LogUtils;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.arouter.service.OnlineServiceRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.share.helper.ShareHelper;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.alipay.PayResult;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.stats.server.ShareStatsUtils;
import com.sollevia.module.utils.stats.server.SqStatsUtils;
import com.sollevia.module.utils.stats.server.XueXiStatsUtils;
import com.sollevia.module.utils.wyutils.BottomSheetClickLock;
import com.sollevia.order.compensate.submitinfo.imagebrowser.ImageBrowserUtils;
import com.sollevia.view.ued.dialog.ConfirmDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.javascriptinterface.JSWebViewBase;
import com.sollevia.wybx.model.ActionItemInfo;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GeneralWebViewActivityBase extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, ProPriceHelper.OnProPriceVerifyListener {

    protected ObservableWebView webView;
    @BindView(R.id.ll_modern_titles)
    LinearLayout llModernTitles;
    @BindView(R.id.tv_modern_title)
    TextView tvModernTitle;
    @BindView(R.id.tv_modern_sub_title)
    TextView tvModernSubTitle;
    @BindView(R.id.rl_legacy_title)
    RelativeLayout rlLegacyTitle;
    @BindView(R.id.tv_title_simple)
    TextView tvTitleSimple;

    private boolean loadingError = false;
    private ServiceConnection pedometerConnection;

    /**
     * Most bridge callbacks do no work themselves. They only hand their payload to sendMessage
     * under a numeric code.
     */
    private class JsBridge extends JSWebViewBase {

        @Override
        protected void doShowArticleCommentInput(String params) {
            sendMessage(13045, params);
        }

        @Override
        protected void doShareWechatImages(String imageList) {
            sendMessage(13056, imageList);
        }

        @Override
        public void doShowShareItem(final String info) {
            // 13012 is sent first on every call, including a null info. A null info sends nothing
            // after it.
            sendMessage(13012, null);
            LogUtils.e(GeneralWebViewActivityBase.this.TAG, "androidShowShareItem, info is " + info);
            if (info != null) {
                try {
                    JSONObject jo = new JSONObject(info);
                    // The "async" flag is stored in loadingError and read again by later calls.
                    // When it is true, 13005 is sent with no share info and the payload is not
                    // parsed further.
                    loadingError = jo.optBoolean("async");
                    if (loadingError) {
                        sendMessage(13005, null);
                        return;
                    }
                } catch (JSONException e) {
                    LogUtils.e(GeneralWebViewActivityBase.this.TAG, "androidShowShareItem，无法找到参数 async，置为 false");
                    LogUtils.e(e);
                    loadingError = false;
                }
                final BXShareInfo shareInfo = JSON.parseObject(info, BXShareInfo.class);
                LogUtils.e(GeneralWebViewActivityBase.this.TAG, "share info is " + info);
                sendMessage(13005, shareInfo);
            }
        }

        @Override
        public void doShowFavouriteItem(final String articleIdInfo) {
            sendMessage(13012, null);
            // 13012 is always sent. 13006 is sent only for a non-empty article id.
            if (!TextUtils.isEmpty(articleIdInfo))
                sendMessage(13006, articleIdInfo);

        }

        @Override
        protected void doShowFLWAlterView() {
            Preference<Boolean> flwAuthPref = GlobalPreferencesManager.getInstance().getFLWAuthAllowedPreference();
            // The preference has three states. Null means the user was never asked, true allows
            // the mobile number, and false refuses it. The dialog appears only while logged in,
            // and its answer is saved so it is shown once. When logged out, nothing is saved and
            // the page gets an empty string, so the question comes up again after login.
            if (flwAuthPref.get() == null) {
                if (!BxSalesUserManager.getInstance().isLogout()) {
                    if (mContext != null)
                        ConfirmDialog.createBuilder(mContext).
                                setTitle(mContext.getString(R.string.dialog_title_flw_bxs_auth))
                                .setContent(mContext.getString(R.string.dialog_desc_flw_bxs_auth))
                                .setNegativeBtn(mContext.getString(R.string.dialog_btn_flw_bxs_cancel))
                                .setNegativeBtnColor(mContext.getResources().getColor(R.color.text_black))
                                .setPositiveBtn(mContext.getString(R.string.dialog_btn_flw_bxs_ok))
                                .setPositiveColor(mContext.getResources().getColor(R.color.color_508cee))
                                .setBtnListener(isConfirm -> {
                                    if (isConfirm) {
                                        BxsStatsUtils.recordClickEvent(GeneralWebViewActivityBase.this.TAG, "yx");
                                        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                                        GeneralWebViewActivityBase.this.notifyJsCurrentUser(bxSalesUser != null ? bxSalesUser.getMobile() : "");
                                    } else {
                                        BxsStatsUtils.recordClickEvent(GeneralWebViewActivityBase.this.TAG, "jj");
                                        GeneralWebViewActivityBase.this.notifyJsCurrentUser("");
                                    }
                                    // The answer is saved after the page has been notified. A
                                    // missing sales user still sends an empty string rather than
                                    // null.
                                    flwAuthPref.set(isConfirm);
                                }).setCancelable(false).create().show();
                } else {
                    notifyJsCurrentUser("");
                }
            } else {

                // get() is known to be non-null here. The mobile number is passed only when
                // permission was granted and the user is still logged in; every other case sends
                // an empty string.
                if (flwAuthPref.get() && !BxSalesUserManager.getInstance().isLogout()) {
                    BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                    notifyJsCurrentUser(bxSalesUser != null ? bxSalesUser.getMobile() : "");
                } else {
                    notifyJsCurrentUser("");
                }
            }

        }

        @Override
        protected void doThirdpartyAuthorize(String from) {
            sendMessage(13055, from);
        }

        @Override
        protected void doViewImage(String json) {
            sendMessage(13027, json);
        }

        @Override
        protected void doViewImageWithInfo(String images) {
            // Empty or null input returns without a message. A null mContext also skips the
            // viewer.
            if (TextUtils.isEmpty(images)) return;
            if (mContext != null) {
                // Subscribing with observeOn(mainThread) means the parsing and viewLargeImage both
                // run on the main thread.
                Observable.just(images).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String title = jsonObject.optString("title");
                            List<String> onLineImages = new ArrayList<>();
                            List<String> onLineImageDec = new ArrayList<>();
                            JSONArray array = jsonObject.optJSONArray("images");
                            // A missing or empty "images" array shows nothing. Malformed JSON is
                            // only printed.
                            if (array != null && array.length() > 0) {
                                int length = array.length();
                                for (int i = 0; i < length; i++) {
                                    // Entries that are not objects are skipped for both lists, so
                                    // URLs and captions stay paired by index. A missing url or
                                    // caption becomes an empty string.
                                    JSONObject object = array.optJSONObject(i);
                                    if (object != null) {
                                        onLineImages.add(object.optString("url"));
                                        onLineImageDec.add(object.optString("caption"));
                                    }
                                }
                                //展示大图
                                ImageBrowserUtils.viewLargeImage(mContext, title, onLineImages, onLineImageDec);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }

        @Override
        protected void doShowNavigationRightButton(String params) {
            LogUtils.e(GeneralWebViewActivityBase.this.TAG, "androidShowNavigationRightButton, params is " + (params == null ? "null" : params));
            // A null params is logged as "null" and sends no message.
            if (params != null) {
                sendMessage(13059, params);
            }
        }

        @Override
        protected void doShowShareImage(String content) {
            sendMessage(13062, content);
        }

        @Override
        protected void doShowQaAnswerButton(String params) {
            sendMessage(13039, params);
        }

        @Override
        protected void doShowPersonalInsuranceShare(String params) {
            // A null params sends nothing. Otherwise the payload is parsed into BXShareInfo and
            // sent as 13030.
            if (params != null) {
                final BXShareInfo shareInfo = JSON.parseObject(params, BXShareInfo.class);
                sendMessage(13030, shareInfo);
            }
        }
    }

    private static class ActivityHandler extends Handler {
        private GeneralWebViewActivityBase activity;

        public ActivityHandler(GeneralWebViewActivityBase activity) {
            this.activity = new WeakReference<GeneralWebViewActivityBase>(activity).get();
        }

        /**
         * Builds {"resultStatus": ..., "memo": ...} from the PayResult, or returns null if
         * building fails.
         */
        private String toPayResultJson(PayResult pr) {
            String result = null;
            try {
                JSONObject obj = new JSONObject();
                obj.put("resultStatus", pr.getResultStatus());
                obj.put("memo", pr.getMemo());
                result = obj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        private void showOpenPushDialog() {
            if (activity != null) {
                ConfirmDialog.createBuilder(activity)
                        .setTitle(activity.getResources().getString(R.string.dialog_title_remind_open_push))
                        .setContent(activity.getResources().getString(R.string.dialog_content_remind_open_push))
                        .setPositiveBtn(activity.getResources().getString(R.string.dialog_btn_remind_open_push_ok))
                        .setNegativeBtn(activity.getResources().getString(R.string.dialog_btn_remind_open_push_cancel))
                        .setPositiveColor(activity.getResources().getColor(R.color.color_508cee))
                        .setNegativeBtnColor(activity.getResources().getColor(R.color.text_black))
                        .setBtnListener(isConfirm -> {
                            // Confirming opens the GPS settings without calling
                            // notifyLocateReminderDone. Only the negative button reports that the
                            // reminder is done.
                            if (isConfirm) {
                                LocationUtils.openGpsSettings();
                            } else {
                                if (activity != null) activity.notifyLocateReminderDone();
                            }
                        })
                        .create().show();
            }

        }

        private void updateTitles(final int triggerDistanceInDp, final String modernTitle, final String modernSubTitle, final String clickTarget, String simpleTitle) {
            if (activity != null) {
                if (activity.tvTitleSimple != null) {
                    // An empty simpleTitle keeps the text already shown instead of clearing it.
                    if (!TextUtils.isEmpty(simpleTitle)) {
                        activity.tvTitleSimple.setText(simpleTitle);
                    }
                }
                if (activity.llModernTitles != null) {
                    activity.llModernTitles.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap navigates only when a target is set and the modern titles have
                            // faded in at least partly. At alpha 0 the layout still receives
                            // clicks, so this check keeps it from jumping while it is invisible.
                            if (!TextUtils.isEmpty(clickTarget) && activity.llModernTitles.getAlpha() > 0) {
                                BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "wtbt");
                                GeneralWebViewActivity.jumpTo(activity, clickTarget);
                            }
                        }
                    });
                }
                if (activity.tvModernTitle != null) {
                    activity.tvModernTitle.setVisibility(!TextUtils.isEmpty(modernTitle) ? View.VISIBLE : View.GONE);
                    activity.tvModernTitle.setText(modernTitle);
                    activity.tvModernTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // getLineCount() is 0 until the text has been laid out. The listener
                            // stays registered through those passes and is removed right after the
                            // first real sizing, so the relayout caused by setTextSize does not
                            // run it again.
                            int lineCount = activity.tvModernTitle.getLineCount();
                            if (lineCount > 0) {
                                // shrink the title when its last line is ellipsized
                                int ellipsisCount = activity.tvModernTitle.getLayout().getEllipsisCount(lineCount - 1);
                                if (ellipsisCount > 0) {
                                    activity.tvModernTitle.setTextSize(12);
                                } else {
                                    // 17 is used only for a single title that fits. When a
                                    // subtitle shares the space, or the last line is cut off, the
                                    // title uses 12.
                                    activity.tvModernTitle.setTextSize(TextUtils.isEmpty(modernSubTitle) ? 17 : 12);
                                }
                                // removeOnGlobalLayoutListener exists from API 16. Older versions
                                // only offer removeGlobalOnLayoutListener.
                                if (Build.VERSION.SDK_INT >= 16) {
                                    activity.tvModernTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                } else {
                                    activity.tvModernTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }
                            }
                        }
                    });
                }
                if (activity.tvModernSubTitle != null) {
                    activity.tvModernSubTitle.setVisibility(TextUtils.isEmpty(modernSubTitle) ? View.GONE : View.VISIBLE);
                    activity.tvModernSubTitle.setText(modernSubTitle);
                }
                if (activity.webView != null) {
                    // cross-fade the legacy title out and the modern titles in while scrolling
                    activity.webView.setOnScrollChangedCallback((scrollY, oldScrollY) -> {
                        // triggerDistance is half of SizeUtils.dp2px(triggerDistanceInDp). With
                        // triggerDistance 100: scrollY 0 gives legacy 1 and modern 0, scrollY 50
                        // gives 0.5 and 0, scrollY 100 gives 0 and 0, scrollY 150 gives 0 and 0.5,
                        // and from 200 on the modern titles stay at 1. The modern titles only
                        // start to appear after the legacy title has fully faded, so the two are
                        // never partly visible together.
                        int triggerDistance = SizeUtils.dp2px(triggerDistanceInDp) / 2;
                        LogUtils.d("GeneralWebViewActivity", "ObservableWebView scrollY: " + scrollY + " dy: " + oldScrollY);
                        if (activity.rlLegacyTitle != null && activity.llModernTitles != null) {
                            activity.rlLegacyTitle.setVisibility(View.VISIBLE);
                            activity.llModernTitles.setVisibility(View.VISIBLE);
                            // Alphas are clamped to the 0..1 range, because the raw ratios fall
                            // below 0 or rise above 1 once scrollY passes the fade bands.
                            float a1Alpha = 1 - ((float) scrollY / (float) triggerDistance);
                            activity.rlLegacyTitle.setAlpha(a1Alpha < 0 ? 0 : a1Alpha);
                            float a2Alpha =
                                    scrollY <= triggerDistance ?
                                            0 : (float) (scrollY - triggerDistance) / (float) triggerDistance;
                            activity.llModernTitles.setAlpha(a2Alpha > 1 ? 1 : a2Alpha);
                        }
                    });
                }
            }

        }

        private void handleActionItem(String jsonData) {
            try {
                ActionItemInfo itemInfo = JSON.parseObject(jsonData, ActionItemInfo.class);
                final String action = itemInfo.getAction();
                String tatgetType = itemInfo.getTargetType();

                // The lock is set before the action is mapped, so unknown actions also set it. A
                // parse failure above skips it.
                BottomSheetClickLock.getInstance(action).setCallback(true);

                // map the action key to an internal action code
                int actionType = -1;
                // String actions are first mapped to codes 0..16, with -1 for anything unknown,
                // which does nothing. A null action makes the switch throw and lands in the catch
                // below.
                switch (action) {
                    case "wechat_friends":
                        actionType = 0;
                        break;
                    case "wechat_timeline":
                        actionType = 1;
                        break;
                    case "qq_friends":
                        actionType = 2;
                        break;
                    case "ding_talk":
                        actionType = 3;
                        break;
                    case "miniProgramData":
                        actionType = 4;
                        break;
                    case "wechat_pdf":
                        actionType = 5;
                        break;
                    case "collect":
                        actionType = 6;
                        break;
                    case "collectCancel":
                        actionType = 7;
                        break;
                    case "report":
                        actionType = 8;
                        break;
                    case "delete":
                        actionType = 9;
                        break;
                    case "claim":
                        actionType = 10;
                        break;
                    case "update":
                        actionType = 11;
                        break;
                    case "showExpenses":
                        actionType = 12;
                        break;
                    case "hideExpenses":
                        actionType = 13;
                        break;
                    case "onlineService":
                        actionType = 14;
                        break;
                    case "callService":
                        actionType = 15;
                        break;
                    case "qr_scan":
                        actionType = 16;
                        break;
                    default:
                        actionType = -1;
                        break;
                }

                switch (actionType) {
                    case 0:
                        // The article id, business id and share info are stored on the activity
                        // before the share is started. The mini program and PDF cases store only
                        // the share info.
                        ShareStatsUtils.clickShareWxhy("GeneralWebViewActivity", itemInfo.getBizChannel());
                        activity.articleId = itemInfo.getTaskId();
                        activity.businessId = itemInfo.getBusinessId();
                        activity.shareInfo = itemInfo;
                        ShareHelper.toWeChat().share(ShareChannel.WECHAT, itemInfo);
                        break;
                    case 1:
                        ShareStatsUtils.clickSharePyq("GeneralWebViewActivity", itemInfo.getBizChannel());
                        activity.articleId = itemInfo.getTaskId();
                        activity.businessId = itemInfo.getBusinessId();
                        activity.shareInfo = itemInfo;
                        ShareHelper.toWeChat().share(ShareChannel.WECHAT_TIMELINE, itemInfo);
                        break;
                    case 2:
                        ShareStatsUtils.clickShareQQ("GeneralWebViewActivity", itemInfo.getBizChannel());
                        activity.articleId = itemInfo.getTaskId();
                        activity.businessId = itemInfo.getBusinessId();
                        activity.shareInfo = itemInfo;
                        ShareHelper.toQQ(activity).share(ShareChannel.QQ, itemInfo);
                        break;
                    case 3:
                        ShareStatsUtils.clickShareQQ("GeneralWebViewActivity", itemInfo.getBizChannel());
                        activity.articleId = itemInfo.getTaskId();
                        activity.businessId = itemInfo.getBusinessId();
                        activity.shareInfo = itemInfo;
                        ShareHelper.toDingtalk(activity).share(ShareChannel.DD, itemInfo);
                        break;
                    case 4:
                        ShareStatsUtils.clickShareXcx("GeneralWebViewActivity", itemInfo.getBizChannel());
                        activity.shareInfo = itemInfo;
                        ShareHelper.toWeChat().share(ShareChannel.WECHAT, itemInfo);
                        break;
                    case 5:
                        ShareStatsUtils.clickSharePdf("GeneralWebViewActivity", itemInfo.getBizChannel());
                        activity.shareInfo = itemInfo;
                        ShareHelper.toWeChat().share(ShareChannel.WECHAT, itemInfo);
                        break;
                    case 6:
                        // Target types not listed here are ignored, and "planbook" is only logged.
                        if ("communityArtical".equals(tatgetType)) {
                            SqStatsUtils.clickSqTzSc();
                            activity.saveCommunityNewsFavourite(itemInfo);
                        } else if ("planbook".equals(tatgetType)) {
                            LogUtils.d("GeneralWebViewActivity", "collect plan book is not support");
                        } else if ("qaAnswerDetail".equals(tatgetType)) {
                            activity.favouriteAnswer(itemInfo);
                        }else if ("studyArticleDetail".equals(tatgetType)) {
                            XueXiStatsUtils.clickXxWzSc();
                            activity.addLearningFavourite(itemInfo);
                        }
                        break;
                    case 7:
                        if ("communityArtical".equals(tatgetType)) {
                            SqStatsUtils.clickSqTzQxsc();
                            activity.delCommunityNewsFavourite(itemInfo);
                        } else if ("planbook".equals(tatgetType)) {
                            LogUtils.d("GeneralWebViewActivity", "cancel collect plan book is not support");
                        } else if ("qaAnswerDetail".equals(tatgetType)) {
                            activity.removeFavourite(itemInfo);
                        }else if ("studyArticleDetail".equals(tatgetType)) {
                            XueXiStatsUtils.clickXxWzQxsc();
                            activity.doDelFavourite(itemInfo);
                        }
                        break;
                    case 8:
                        activity.showReportDialog(itemInfo);
                        break;
                    case 9:
                        if ("communityArtical".equals(tatgetType)) {
                            BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "sqdelete");
                            activity.confirmDeleteNews(itemInfo);
                        } else if ("qaQuestionDetail".equals(tatgetType)) {
                            BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "wtdelete");
                            activity.confirmDeleteQuestion(itemInfo);
                        } else if ("qaAnswerDetail".equals(tatgetType)) {
                            BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "hddelete");
                            activity.confirmDeleteItem(itemInfo);
                        } else if ("qaAnswerComment".equals(tatgetType)) {
                            BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "hdpldelete");
                            activity.confirmDeleteComment(itemInfo);
                        }else if ("albumDetail".equals(tatgetType)) {
                            BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "wdxcdelete");
                            activity.confirmDeleteNews(itemInfo);
                        }
                        break;
                    case 10:
                        GeneralWebViewActivity.jumpTo(activity, itemInfo.getUniqueUrl());
                        break;
                    case 11:
                        SqStatsUtils.clickSqTzUpdate();
                        break;
                    case 12:
                        if (activity.proPriceHelper != null) {
                            if ("allInsurance".equals(tatgetType)) {
                                // The requested state is recorded in pendingProPriceSwitch before
                                // updateProPriceSwitch is called. Only the "allInsurance" target
                                // is handled.
                                activity.pendingProPriceSwitch = true;
                                activity.proPriceHelper.updateProPriceSwitch(true);
                            }
                        }
                        break;
                    case 13:
                        if (activity.proPriceHelper != null) {
                            if ("allInsurance".equals(tatgetType)) {
                                activity.pendingProPriceSwitch = false;
                                activity.proPriceHelper.updateProPriceSwitch(false);
                            }
                        }
                        break;
                    case 14:
                        Boolean isPersonal = itemInfo.isIsPersonal();
                        OnlineServiceRouter.postcard(itemInfo.getUniqueJson(), isPersonal).navigation(activity);
                        break;
                    case 15:
                        PhoneUtils.dial(activity.getString(R.string.server_num));
                        break;
                    case 16:
                        if (null != activity) {
                            // pageLoaded is reset and the action key is stored as originalUrl
                            // before the scanner opens.
                            activity.pageLoaded = false;
                            activity.originalUrl = action;
                            activity.openCameraOrScan();
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // Any exception from the parse or from a branch reruns the handler with every
                // "miniProgramData" in the payload renamed to "miniProgramData2".
                e.printStackTrace();
                // retry with the alternate mini program action key
                if (!TextUtils.isEmpty(jsonData) && jsonData.contains("miniProgramData")) {
                    handleActionItem(jsonData.replace("miniProgramData", "miniProgramData2"));
                }
            }

        }
    }

    /**
     * Holds the success flag, info and channel of a result, and is changed only through its
     * setters.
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

}
