/*
 * Groups device and app helpers as static calls: network state, wifi and storage checks, screen
 * and version info, keyboard hiding, dialer and SMS intents, guide-shown flags and phone contact
 * lists. Most calls hand off to NetworkHelper, utilcode or WyAppUtils. The guide flags and the
 * wifi check use the application context, and the two contact methods convert their results into
 * the customer screen's item class through JSON.
 */
package com.sollevia.wybx.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.common.NetworkHelper;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.utils.wyutils.WyAppUtils;

import java.util.List;

/**
 * 设备相关：网络、屏幕、版本、渠道、键盘、拨号短信、引导标记、通讯录
 */
public class TDevice {

    /**
     * 0 无网络，1 wifi，2/3/4 移动网络，5 未知（NetworkHelper 的取值）
     */
    public static int getNetworkType() {
        return NetworkHelper.getNetworkType();
    }

    public static boolean hasInternet() {
        return NetworkHelper.isConnected();
    }

    public static boolean isWifiOpen() {
        WifiManager wm = (WifiManager) BxsApplication.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Reports whether the wifi radio is switched on, not whether a wifi network is connected;
        // a missing service counts as off.
        return wm != null && wm.isWifiEnabled();
    }

    public static boolean isExitsSdcard() {
        // Only the mounted, writable state counts; read-only media returns false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 屏幕宽度（像素），以文本返回
     */
    public static String getWidth(Context context) {
        return String.valueOf(context.getResources().getDisplayMetrics().widthPixels);
    }

    public static int getStatusHeight() {
        return BarUtils.getStatusBarHeight();
    }

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    public static String getUMENGCHANNEL() {
        return UmengUtil.getChannel();
    }

    public static void hideSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(view);
    }

    public static void openDial(Context context, String number) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call;
        // NEW_TASK lets a non-activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openSMS(Context context, String message, String tel) {
        // An empty or null number gives a bare smsto: URI with the recipient left blank.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (TextUtils.isEmpty(tel) ? "" : tel)));
        intent.putExtra("sms_body", message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isEmail(String email) {
        return WyAppUtils.isEmail(email);
    }

    public static boolean isGuideShown(String guideFlag) {
        return WyAppUtils.isGuideShown(BxsApplication.getContext(), guideFlag);
    }

    public static void setIsGuideShown(String guideFlag, boolean isShown) {
        WyAppUtils.setIsGuideShown(BxsApplication.getContext(), guideFlag, isShown);
    }

    public static void setGuideShown(String guideFlag, boolean isShown) {
        setIsGuideShown(guideFlag, isShown);
    }

    /**
     * 客户转为可选列表项，全部选中；列表项是 wybx.activity.ui.customer.BXSalesClientExtends
     */
    public static <T> List<T> getBXSalesClientExtends(Context context, List<BXSalesClient> clients) {
        return toListItems(WyAppUtils.getBXSalesClientExtends(context, clients));
    }

    /**
     * 手机通讯录联系人，已是客户（手机号与姓名都在客户中）的不选中
     */
    public static <T> List<T> getPhoneContacts(Context context, List<BXSalesClient> clients) {
        return toListItems(WyAppUtils.getPhoneContacts(context, clients));
    }

    /**
     * The customer screens that call the two methods above list their own item class, which is
     * looked up by name so that this class does not wait for those screens to build.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> toListItems(List<?> contacts) {
        try {
            // The item class is loaded by the name in LIST_ITEM_CLASS, so renaming or moving that
            // class fails here at run time with IllegalStateException rather than at compile time.
            Class<T> itemClass = (Class<T>) Class.forName(LIST_ITEM_CLASS);
            // Round-trips through JSON: each contact is written out and read back as the item
            // class, so only fields whose names match carry over, and the unchecked cast means the
            // caller's T must be that class.
            return JSON.parseArray(JSON.toJSONString(contacts), itemClass);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String LIST_ITEM_CLASS = "com.sollevia.wybx.activity.ui.customer.BXSalesClientExtends";
}
