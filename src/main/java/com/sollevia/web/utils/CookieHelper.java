/*
 * Writes login state into the process-wide WebView CookieManager as cookies for six portal
 * domains, and expires the login cookies again on logout. synCookies sets token, user_id and appId
 * for each domain and asks DeviceIdHelper for a device id, whose callback setDeviceIdCookie writes
 * as device_id. clearCookies hands the same six domains to expireAuthCookies, which reads each
 * domain's cookie string back and rewrites the token and user_id entries with a past expiry. Every
 * path ends with CookieSyncManager.sync, which works only after CookieSyncManager.createInstance
 * has run. Because CookieManager is a singleton, these writes reach every WebView in the app.
 */
package com.sollevia.web.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.blankj.utilcode.util.Utils;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.device.DeviceIdHelper;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.EncryptUtils;

/**
 * COOKIE工具类
 */

public class CookieHelper {

    /**
     * 同步登录状态到cookie中
     *
     */
    public static void synCookies(WebView view) {

        // The application context from Utils.getApp is used, not the WebView's; when it is null
        // nothing is written, not even the device id.
        Context context = Utils.getApp();
        if (context == null) {
            return;
        }
        // CookieSyncManager.getInstance throws IllegalStateException unless createInstance has run
        // first, and both the sync at the end and the device-id callback call getInstance.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // setAcceptThirdPartyCookies exists only from API level 21, so older devices skip this
        // step.
        if (Build.VERSION.SDK_INT >= 21) {
            if (view != null) {
                /* WebView 上关联跨源cookie接受 */
                cookieManager.setAcceptThirdPartyCookies(view, true);
            }
        }
        //设置Cookie
        new DeviceIdHelper(context, (deviceId, isDeviceToken) -> setDeviceIdCookie(cookieManager, deviceId, isDeviceToken));

        // With no user, or an empty token or uuid, the cookies are still written with empty values
        // such as "token=", so a stale login value is overwritten rather than left in place.
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        String token = "";
        String userId = "";
        if (user != null) {
            if (!TextUtils.isEmpty(user.getToken())) token = user.getToken();
            // Only the EncryptUtils.getMD5 result of the uuid goes into user_id; the raw uuid is
            // never set as a cookie.
            if (!TextUtils.isEmpty(user.getUuid())) userId = EncryptUtils.getMD5(user.getUuid());
        }
        //cookie在各个网站平台共享
        //token
        StringBuilder cookieBuilder = new StringBuilder();
        // Each cookie is its own "name=value" string because setCookie takes one cookie per call;
        // no Expires is added, so these are session cookies.
        cookieBuilder.append("token").append("=").append(token);
        //user_id
        StringBuilder userBuilder = new StringBuilder();
        userBuilder.append("user_id").append("=").append(userId);
        //appId
        StringBuilder appIdBuilder = new StringBuilder();
        appIdBuilder.append("appId").append("=").append("YOUR_APP_ID");

        // The same three cookies go to each of the six domains; the same domain set is repeated in
        // setDeviceIdCookie and in clearCookies, so all three lists must change together.
        cookieManager.setCookie(".portal-main.example", cookieBuilder.toString());
        cookieManager.setCookie(".portal-main.example", userBuilder.toString());
        cookieManager.setCookie(".portal-main.example", appIdBuilder.toString());
        cookieManager.setCookie(".portal-second.example", cookieBuilder.toString());
        cookieManager.setCookie(".portal-second.example", userBuilder.toString());
        cookieManager.setCookie(".portal-second.example", appIdBuilder.toString());
        cookieManager.setCookie(".portal-third.example", cookieBuilder.toString());
        cookieManager.setCookie(".portal-third.example", userBuilder.toString());
        cookieManager.setCookie(".portal-third.example", appIdBuilder.toString());
        cookieManager.setCookie(".portal-main-cn.example", cookieBuilder.toString());
        cookieManager.setCookie(".portal-main-cn.example", userBuilder.toString());
        cookieManager.setCookie(".portal-main-cn.example", appIdBuilder.toString());
        cookieManager.setCookie(".portal-second-cn.example", cookieBuilder.toString());
        cookieManager.setCookie(".portal-second-cn.example", userBuilder.toString());
        cookieManager.setCookie(".portal-second-cn.example", appIdBuilder.toString());
        cookieManager.setCookie(".portal-third-cn.example", cookieBuilder.toString());
        cookieManager.setCookie(".portal-third-cn.example", userBuilder.toString());
        cookieManager.setCookie(".portal-third-cn.example", appIdBuilder.toString());

        // Flushes the writes to persistent storage; the device-id callback runs its own sync.
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 清除登录状态的cookies
     */
    public static void clearCookies(Context context) {
        // The same six domains that synCookies writes, listed in a different order, which does not
        // matter here.
        String[] domains;
            domains = new String[]{".portal-main-cn.example", ".portal-second-cn.example", ".portal-third-cn.example",
                    ".portal-main.example", ".portal-second.example", ".portal-third.example"};

        expireAuthCookies(context, domains);
    }

    /**
     * 删除需要鉴权的cookies
     */
    private static void expireAuthCookies(Context context, String[] domains) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // A null or empty array skips the loop and goes straight to sync.
        if (domains != null && domains.length > 0) {
            for (String domain : domains) {
                // getCookie returns the pairs joined by "; ", for example "token=abc; user_id=9f;
                // appId=x", or null or empty when the domain has none.
                String cookies = cookieManager.getCookie(domain);
                if (!TextUtils.isEmpty(cookies)) {
                    String[] cookieItemArray = cookies.split(";");
                    if (cookieItemArray.length > 0) {
                        for (String cookieItem : cookieItemArray) {
                            // Splitting "token=abc" on "=" gives ["token", "abc"]; an item made
                            // only of "=" characters splits to an empty array, which the length
                            // check skips.
                            String[] cookieParam = cookieItem.split("=");
                            if (cookieParam.length > 0) {
                                String cookieKey = cookieParam[0];
                                // trim is needed because every item after the first starts with
                                // the space left by "; ". Only token and user_id are matched, so
                                // device_id and appId stay set after logout.
                                boolean needDeal = !TextUtils.isEmpty(cookieKey)
                                        && (TextUtils.equals(cookieKey.trim(), "token")
                                        || TextUtils.equals(cookieKey.trim(), "user_id"));
                                if (needDeal) {
                                    StringBuilder sb = new StringBuilder();
                                    // An empty value with an Expires attribute already in the past
                                    // makes the WebView drop that cookie for the domain.
                                    sb.append(cookieKey).append("=; Expires=Wed, 31 Dec 1980 23:59:59 GMT");
                                    cookieManager.setCookie(domain, sb.toString());
                                }
                            }
                        }
                    }
                }
            }
        }
        // Persists the deletions; without it they could be lost if the process ends first.
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 将设备ID写入各域名的cookie
     */
    private static void setDeviceIdCookie(CookieManager cookieManager, String deviceId, boolean isDeviceToken) {
        // The device id from DeviceIdHelper is appended as given and written to the same six
        // domains that synCookies uses.
        StringBuilder deviceIdBuilder = new StringBuilder();
        deviceIdBuilder.append("device_id").append("=").append(deviceId);
        cookieManager.setCookie(".portal-main.example", deviceIdBuilder.toString());
        cookieManager.setCookie(".portal-second.example", deviceIdBuilder.toString());
        cookieManager.setCookie(".portal-third.example", deviceIdBuilder.toString());
        cookieManager.setCookie(".portal-main-cn.example", deviceIdBuilder.toString());
        cookieManager.setCookie(".portal-second-cn.example", deviceIdBuilder.toString());
        cookieManager.setCookie(".portal-third-cn.example", deviceIdBuilder.toString());
        // getInstance here depends on the createInstance call in synCookies having already run.
        CookieSyncManager.getInstance().sync();
    }
}
