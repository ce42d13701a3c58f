/*
 * Provides stateless static helpers used across screens: pixel sizes from screen width and
 * width-to-height ratios, coloured or clickable spans over a string, money text, a network check
 * before playback, a decimal-place input filter, and several dialogs. The longest path, gotoPush,
 * reads a push message's extra map, reports and parses its msgType JSON into a MessageObj, and
 * opens one page chosen by turn type. No fields carry state between calls; settings, the logged-in
 * user and the live state are read through getInstance objects at call time.
 */
package com.sollevia.wybx.utils.wyutils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.view.widgets.InteractiveMessageComponent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.RealVerifyActivity;
import com.sollevia.wybx.activity.ui.StudyDetailActivity;
import com.sollevia.wybx.activity.ui.StudyPicTextDetailActivity;
import com.sollevia.wybx.module.verify.VerifyPersonalActivity;
import com.sollevia.wybx.fragment.ui.ClickListenerSpan;
import com.sollevia.wybx.model.MessageObj;
import com.sollevia.wybx.module.customer.activity.CustomerActivity;
import com.sollevia.wybx.module.customer.activity.CustomerBriefIntroActivity;
import com.sollevia.wybx.module.income.activity.MyIncomeActivity;
import com.sollevia.wybx.module.livevideo.activity.LiveAudienceActivity;
import com.sollevia.wybx.module.livevideo.control.SelfUserInfoControl;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.me.activity.RechargeActivity;
import com.sollevia.wybx.module.me.mvp.redpack.RedPackManagerActivity;
import com.sollevia.wybx.module.message.messagecenter.MessageCenterActivity;
import com.sollevia.bigcontent.study.activity.StudyAudioDetailActivity;
import com.sollevia.bigcontent.study.activity.VideoDetailActivity;
import com.sollevia.bigcontent.study.activity.seriesdetail.MvpSeriesDetailActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.module.web.GeneralWebViewMsgActivity;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.server.PushStatsUtils;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 各界面及控件的帮助类
 */
public class WyUiUtitls {

    /**
     * Values for the playType argument of canPlay; only PLAY_VIDEO is tested there, so any other
     * number gets the audio warning.
     */
    public static final int PLAY_VIDEO = 1;
    public static final int PLAY_AUDIO = 2;

    /**
     * Reads the full display width in pixels from the resources of the given context, not the
     * width of any particular view.
     */
    public static int getScreenWidth(Context mContext) {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 根据左右边距调整控件的高度以便其能够拉伸填充
     *
     * @param mContext    上下文
     * @param leftMargin  左边距，若负，则为0
     * @param rightMargin 右边距，若负，则为0
     * @param scale       比例：scale = 宽度/高度
     * @return 调整后的高度
     */
    public static int adjustHeight(Context mContext, int leftMargin, int rightMargin, float scale) {
        // Subtracts both margins from the screen width and divides by scale, which is width over
        // height. For example, width 1080 with margins 30 and 30 and scale 2 gives (1080 - 60) / 2
        // = 510. Negative margins are clamped to 0 below, but scale is not checked, and the cast
        // truncates the float result toward zero.
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        if (leftMargin < 0) {
            leftMargin = 0;
        }
        if (rightMargin < 0) {
            rightMargin = 0;
        }
        return (int) ((width - leftMargin - rightMargin) / scale);
    }

    /**
     * 根据指定宽度和比例计算高度
     *
     * @param mWidth   指定宽度
     * @param mTargetS 目标比例
     * @return 计算出的高度
     */
    public static int adjustHeight4specificWidth(int mWidth, float mTargetS) {
        // 检查参数
        if (mWidth <= 0) {
            // Both checks run before the division, so a zero or negative width or ratio never
            // reaches the arithmetic.
            throw (new IllegalArgumentException("指定的宽度不正确，请检查宽度是否大于0"));
        }
        if (mTargetS <= 0) {
            throw (new IllegalArgumentException("目标比例错误，请传入大于0的比例"));
        }
        // Height is width divided by the ratio, truncated; for example 750 / 1.5 gives 500.
        return (int) (mWidth / mTargetS);
    }

    /**
     * Inverse of adjustHeight4specificWidth: width is height times the width-to-height ratio,
     * truncated. For example 400 * 1.5 gives 600. The same positive-value checks apply.
     */
    public static int adjustWidth4specificHeight(int mHeight, float mTargetS) {
        // 检查参数
        if (mHeight <= 0) {
            throw (new IllegalArgumentException("指定的宽度不正确，请检查宽度是否大于0"));
        }
        if (mTargetS <= 0) {
            throw (new IllegalArgumentException("目标比例错误，请传入大于0的比例"));
        }
        return (int) (mHeight * mTargetS);
    }

    /**
     * Colours mLen characters starting at mIndex. The color argument is a colour resource id
     * resolved through the context, not a packed ARGB value. The range must lie inside mStr.
     */
    public static SpannableString getWithColorSpannable(Context mContext, String mStr, int mIndex, int mLen,
                                                        int color) {
        SpannableString spannableString = new SpannableString(mStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(color));
        spannableString.setSpan(colorSpan, mIndex, mIndex + mLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 获取搜索内容高亮显示的字符串
     *
     * @param mContext 上下文
     * @param mStr     完整内容
     * @param mSearch  要高亮的搜索内容
     * @return 带颜色的字符串
     */
    public static SpannableString getSearchStr(Context mContext, String mStr, String mSearch) {
        SpannableString spannableString = new SpannableString(mStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_blue));
        // Only the first occurrence of mSearch is coloured, in R.color.main_blue. Callers must
        // pass a mSearch that occurs in mStr, because the span starts at the indexOf result.
        int index = mStr.indexOf(mSearch);
        spannableString.setSpan(colorSpan, index, index + mSearch.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 获取格式化后的金额
     *
     * @param mMoney 要返回的金额
     * @return 格式后的金额，默认为0.00
     */
    public static String getFromatStr(Double mMoney) {
        if (null != mMoney) {
            // Always prints two decimals, rounded, in the device locale, so the separator follows
            // the locale. For example 3.14159 gives 3.14. A null amount returns the literal
            // "0.00".
            return String.format(Locale.getDefault(), "%1$.2f", mMoney);
        } else {
            return "0.00";
        }
    }

    public static String getFromatStr(Long mMoney) {
        if (null != mMoney) {
            // With grouping turned off, whole numbers print without thousands separators, for
            // example 1234567 prints as 1234567. A null Long still returns "0.00", unlike the
            // plain digits returned otherwise.
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(false);
            return nf.format(mMoney);
        } else {
            return "0.00";
        }
    }

    /**
     * Returns true with no toast when on Wi-Fi or when there is no connection at all; only a
     * connection that is up but not Wi-Fi changes the outcome.
     */
    public static boolean canPlay(Context mContext, int playType) {
        boolean downInWifi = GlobalPreferencesManager.getInstance().isDownInWifi().get();
        boolean canPlay = true;
        // On mobile data, the Wi-Fi-only preference blocks playback and shows one toast. Without
        // that preference, playback is allowed but a warning toast is still shown, worded for
        // video or for audio.
        if (!NetworkUtils.isWifiConnected() && NetworkUtils.isConnected()) {
            if (downInWifi) {
                canPlay = false;
                WyToastUtils.showSafeToast(mContext, mContext.getString(R.string.wifi_play));
            } else {
                canPlay = true;
                if (playType == PLAY_VIDEO) {
                    WyToastUtils.showSafeToast(mContext, mContext.getString(R.string.no_wifi_play_video));
                } else {
                    WyToastUtils.showSafeToast(mContext, mContext.getString(R.string.no_wifi_play_audio));
                }
            }
        }
        return canPlay;
    }

    /**
     * Builds a span over [start, end) whose click passes the service number from
     * R.string.server_num to PhoneUtils.dial. mContext is captured as final so the listener can
     * resolve the string when clicked.
     */
    public static SpannableString getCallClickableSpan(final Context mContext, String mStr, int start, int end) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拨打客服电话
                PhoneUtils.dial(mContext.getString(R.string.server_num));
            }
        };
        SpannableString spannableString = new SpannableString(mStr);
        spannableString.setSpan(new ClickListenerSpan(clickListener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Attaches the caller's own span over [start, end) of a new SpannableString.
     */
    public static SpannableString getClickableSpan(Context mContext, String mStr, int start, int end, ClickableSpan
            clickableSpan) {
        SpannableString spannableString = new SpannableString(mStr);
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置输入的小数点位数限制
     *
     * @param editText 输入框
     * @param digits   允许的小数位数
     */
    public static void setEtDotLimit(final EditText editText, final int digits) {
        // Limits digits after the decimal point. dest is the text already in the box. When it
        // already contains a dot, value is how many characters the insertion would exceed the
        // limit by, counting one new character. If the cursor is within the last digits characters
        // of dest, the source is cut by value from its end. For example, with digits 2 and dest
        // "3.14", typing "5" at position 4 gives len 2, value 1, 4 >= 2, so an empty sequence is
        // returned and the key is rejected.
        InputFilter lengthfilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An empty source means a deletion, which always passes through unchanged.
                if (!"".equals(source.toString())) {
                    //已输入的保留小数位数
                    String stringText = dest.toString();
                    // The dot is escaped because split takes a regex, in which a bare "." matches
                    // any character.
                    String[] spliteds = stringText.split("\\.");
                    if (spliteds.length > 1) {
                        int len = spliteds[1].length();
                        int value = len + 1 - digits;
                        if (value > 0) {
                            if (dstart >= dest.toString().length() - digits) {
                                return source.subSequence(start, end - value);
                            }
                        }
                    }
                }
                // Returning null tells the framework to accept the source as typed.
                return null;
            }
        };
        // setFilters replaces the whole filter array, so any filters set earlier on this EditText,
        // such as a max length, are dropped.
        editText.setFilters(new InputFilter[]{lengthfilter});
    }

    /**
     * 全局跳转，推送跳转
     *
     * @param mContext      上下文
     * @param miPushMessage 推送消息
     * @param isLive        传给直播页面的标记
     */
    public static void gotoPush(final Context mContext, MiPushMessage miPushMessage, Boolean isLive) {
        // An empty or missing extra returns at once, before any stats are sent. Otherwise the
        // msgType string is first reported to PushStatsUtils and then parsed into a MessageObj.
        Map extra = miPushMessage.getExtra();
        if (extra == null || extra.size() <= 0) {
            return;
        }
        String msgType = (String) extra.get("msgType");
        PushStatsUtils.clickPushClick(msgType);
        MessageObj messageObj = JSON.parseObject(msgType, MessageObj.class);
        if (messageObj != null) {
            // Turn types not listed here fall out of the switch without opening anything.
            switch (messageObj.getTurnType()) {
                case 1:
                    long mid = messageObj.getMid();
                    int cid = messageObj.getCid();
                    // Only cid 1 (system) and 2 (activity) open a page, the same message page.
                    if (cid == 1) {
                        GeneralWebViewMsgActivity.jumpToFromPush(mContext, mid);
                    } else if (cid == 2) {
                        GeneralWebViewMsgActivity.jumpToFromPush(mContext, mid);
                    }

                    break;
                case 2:
                    CustomerActivity.jumpToFromPush(mContext);
                    break;
                // Type 5 opens the message page by mid through its customer entry. Types 6 and 8
                // open the general web page, one with jumpUrl and the other with insureUrl.
                case 5:
                    GeneralWebViewMsgActivity.jumpFromCustomerPush(mContext, messageObj.getMid());
                    break;
                case 6:
                    GeneralWebViewActivity.jumpToFromPush(mContext, messageObj.getJumpUrl());
                    break;
                case 7:
                    CustomerBriefIntroActivity.jumpToFromPush(mContext, messageObj.getClientUuid(), 0);
                    break;
                case 8:
                    GeneralWebViewActivity.jumpToFromPush(mContext, messageObj.getInsureUrl());
                    break;
                // lType picks the content kind: 1 is a single lesson when cType is 0 or a series
                // when it is 1; 2 is picture and text; 3 is video; and 4 is audio, with cType
                // passed on to 3 and 4. Each intent gets FLAG_ACTIVITY_NEW_TASK because Android
                // requires it when starting an activity from a context that is not an Activity.
                case 9:     //文章、课程
                    int lType = messageObj.getLType();
                    int nid = messageObj.getNid();
                    int cType = messageObj.getCType();
                    switch (lType) {
                        case 1:
                            if (cType == 0) {
                                Intent intent = StudyDetailActivity.makeStudyDetailIntent(mContext, nid, cType);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(intent);
                            } else if (cType == 1) {
                                Intent intent = MvpSeriesDetailActivity.makeSeriesDetailIntent(mContext, nid);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(intent);
                            }
                            break;
                        case 2:
                            Intent intent = StudyPicTextDetailActivity.makeStudyPicTextDetailIntent(mContext, nid);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                            break;
                        case 3:
                            // This reuses the intent variable declared in case 2. All cases of a
                            // switch share one scope, so later cases assign it instead of
                            // declaring it again.
                            intent = VideoDetailActivity.getJumpIntent(mContext, nid, cType);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                            break;
                        case 4:
                            intent = StudyAudioDetailActivity.getJumpIntent(mContext, nid, cType);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                            break;
                        default:
                            break;
                    }
                    break;
                case 10:
                    Long roomId = messageObj.getRoomId();
                    Long needPoints = messageObj.getNeedPoints();
                    if (roomId != null) {
                        // Reads the class name of the top activity of at most one running task; an
                        // empty list yields "". Since Android 5.0, getRunningTasks returns only
                        // the caller's own tasks. The audience page opens only when that top
                        // activity is not LiveAnchorActivity and the user live state is 1; isLive
                        // is passed through unchanged.
                        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
                        ComponentName cn = tasks.isEmpty() ? null : tasks.get(0).topActivity;
                        String currentName = cn == null ? "" : cn.getClassName();
                        if (!currentName.contains("LiveAnchorActivity") && SelfUserInfoControl.getInstance()
                                .getUserLiveState() == 1) {
                            LiveAudienceActivity.jumpToFromPush(mContext, roomId, needPoints, false, isLive);
                        }
                    } else {
                        // A missing room id opens nothing and only logs.
                        LogUtils.e("message=", "roomId null!!!!!!!");
                    }
                    break;
                case 11:
                    if (mContext != null) {
                        mContext.startActivity(RedPackManagerActivity.Companion.intent(mContext, true));
                    }
                    break;
                case 12:
                    String month = messageObj.getMonth();
                    // The month must be exactly six characters. The title is built from the two
                    // pieces StringUtils.getSubString cuts at (0, 4) and (4, 2), and the raw month
                    // is passed along as well.
                    if (mContext != null && !TextUtils.isEmpty(month) && month.length() == 6) {
                        mContext.startActivity(MyIncomeActivity.makeMyIncomeIntent(mContext,
                                mContext.getResources()
                                        .getString(R.string.month_income_year_month, StringUtils.getSubString(0, 4,
                                                month), StringUtils.getSubString(4, 2, month)), month, true));
                    }
                    break;
                case 13:
                    // Type 13 opens the message center with 1. Type 100 opens the same customer
                    // page as type 2.
                    MessageCenterActivity.jumpToFromPush(mContext, 1);
                    break;
                case 100:
                    CustomerActivity.jumpToFromPush(mContext);
                    break;
            }
        }
        // Logged at error level after every dispatch for a non-empty extra, including when no page
        // was opened.
        LogUtils.e("message=", extra.size() + "－－" + ((String) extra.get("msgType")));
    }



    /**
     * 跳转到修改登录密码
     *
     * @param mContext 上下文
     */
    public static void jumpToUpPwd(Context mContext) {
        // With a logged-in user, opens personal verification with mode 5 and the user's mobile
        // number; otherwise opens phone verification.
        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser != null) {
            VerifyPersonalActivity.jumpTo(mContext, 5,
                    bxSalesUser.getMobile());
        } else {
            VerifyPhoneActivity.jumpTo(mContext);
        }
    }

    /**
     * 积分不够的情况下跳转
     *
     * @param context 上下文
     * @param title   标题
     * @param content 提示内容
     */
    public static void noEnoughScoreAlert(final Context context, String title, String content) {
        // A null content shows nothing. The dialog is built before the listener is set so that
        // each callback can dismiss that same dialog; the recharge and gold actions start their
        // page first and then dismiss.
        if (content != null) {
            InteractiveMessageComponent component = new InteractiveMessageComponent(context);
            component.setContent(content);
            final WYCommonDialog dialog = new WYCommonDialog.Builder(context).setCustomerView(component.getView())
                    .create();
            component.setOnItemClickListener(new InteractiveMessageComponent.ItemClickListener() {
                @Override
                public void onRechargeClick() {
                    RechargeActivity.jumpTo(context);
                    dialog.dismiss();
                }

                @Override
                public void onGetGoldClick() {
                    GeneralWebViewActivity.jumpTo(context, "http://app.example/activityArea/sign");
                    dialog.dismiss();
                }

                @Override
                public void onCancelClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * 显示是否完成实名认证的弹窗
     *
     * @param mContext 当前页面
     * @param content  弹窗标题
     */
    public static void showRealVerifyDialog(final Activity mContext, String content) {
        WYCommonDialog.Builder builder = new WYCommonDialog.Builder(mContext);
        // The listener acts only when isLeftClick is true, opening RealVerifyActivity with 1; any
        // other click leaves the rest to the dialog's own handling.
        builder.setTitle(content)
                .setNegativeBtn("取消")
                .setPositiveBtn("立即审核")
                .setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isLeftClick) {
                        if (isLeftClick) {
                            RealVerifyActivity.jumpTo(mContext, 1);
                        }
                    }
                }).create().show();
    }

    /**
     * 显示实名认证失败的提示框
     *
     * @param mContext 上下文
     * @param content  提示标题
     */
    public static void showRealVerifyTips(Context mContext, String content) {
        WYCommonDialog.Builder builder = new WYCommonDialog.Builder(mContext);
        // The listener is empty, so the single button adds no action of its own beyond what the
        // dialog does.
        builder.setTitle(content)
                .setPositiveBtn(mContext.getString(R.string.dialog_btn_know))
                .setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isLeftClick) {

                    }
                }).create().show();
    }

    public static void showErrorTips(Context mContext, String content) {
        // Same shape as showRealVerifyTips: a title with one acknowledge button and an empty
        // listener.
        WYCommonDialog.Builder builder = new WYCommonDialog.Builder(mContext);
        builder.setTitle(content)
                .setPositiveBtn(mContext.getString(R.string.dialog_btn_know))
                .setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isLeftClick) {

                    }
                }).create().show();
    }
}
