/*
 * Prepares the app's WebViews and decides which pages count as the app's own. generalSetting
 * applies fixed settings and appends the app tag to the user agent. It also writes login cookies
 * to the app domains: the token, the MD5 of the user uuid, the app id, and later the device id.
 * isAppPage accepts a url only from the asset folder, the configured server, the opening host or
 * the app domains. The delete helpers either expire just the token and user_id cookies per domain,
 * or remove every cookie.
 */
package com.sollevia.module.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.device.DeviceIdHelper;
import com.sollevia.util.log.LogUtils;
import com.sollevia.module.R;

import java.util.Locale;

public class WebViewUtils {

    public static final String TAG = WebViewUtils.class.getCanonicalName();
    /**
     * Only KEY_TOKEN and KEY_USER_ID are matched by the domain cleanup, so the app id and device
     * id cookies survive it.
     */
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "user_id";
    private static final String BXS_APP_ID = "YOUR_APP_ID";
    private static final String KEY_APP_ID = "appId";
    //cookie里面的设备id值
    private static final String KEY_DEVICE_ID = "device_id";
    // The app's own web domains: the sync method writes the login cookies to these.
    private static final String[] APP_DOMAINS = {".primary-cn.example",
            ".secondary-cn.example",
            ".tertiary-cn.example",
            ".primary-com.example",
            ".secondary-net.example",
            ".tertiary-com.example"};

    /**
     * webview设置
     *
     * @param webview
     */
    @SuppressWarnings("deprecation")
    public static void generalSetting(final Context context, final WebView webview, final BXSalesUser bxsUser) {
        // If either argument is missing, nothing is configured, including the user agent and
        // cookies.
        if (null == webview || null == context)
            return;

        // 远程debugger
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Runs only on debuggable builds on KitKat or later; the switch is static and applies
            // to every WebView in the process.
            android.webkit.WebView.setWebContentsDebuggingEnabled(true);
        }

        webview.getSettings().setJavaScriptEnabled(true);

        webview.getSettings().setDefaultTextEncodingName("utf-8");//设置字符编码
        webview.getSettings().setDomStorageEnabled(true);
        // Pins text scale at 100 percent, so page layout does not follow the system font size.
        webview.getSettings().setTextZoom(100);
        // 设置webview推荐使用的窗口，使html界面自适应屏幕
        //使用广泛视图.设置页面视图内容的宽度类似整体窗口.导致大型设计加载到较小的窗口.
        webview.getSettings().setUseWideViewPort(true);
        // 网页会被加载并自动适合屏幕.
        webview.getSettings().setLoadWithOverviewMode(true);
        //设置webview禁止自动访问本地文件
        webview.getSettings().setAllowFileAccessFromFileURLs(false);//禁用webview文件访问
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);//禁用webview文件通用访问
        // 允许加载混合内容
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // This call is wrapped so that an exception is logged and setup still goes on to the user
        // agent and cookies.
        try {
            webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        webview.getSettings().setSavePassword(false);
        // 添加UserAgent
        setUserAgent(context, webview.getSettings());

        //给webview注入cookie
        synTokenIntoCookies(webview, bxsUser);
    }

    /**
     * Whether the url is a page of the app's own, with the domains above as the app's web domains.
     */
    public static boolean isAppPage(String url, String openedUrl) {
        return isAppPage(url, openedUrl, APP_DOMAINS);
    }

    /**
     * True for a page of the app's own, the only pages its native bridge may act for: a page packed
     * in the app (file:///android_asset/), a page of the app's server (the ServerConfig address), an
     * http(s) page on the host of openedUrl (the url the screen was opened with, may be null), or
     * one on the given domains or below them. Any other page, or null, gives false.
     */
    public static boolean isAppPage(String url, String openedUrl, String[] appDomains) {
        if (url == null) {
            return false;
        }
        // Asset pages are accepted before parsing, because they have no host and would fail the
        // http(s) check below.
        if (url.startsWith("file:///android_asset/")) {
            return true;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        // A url with no host, or with a scheme other than http or https (other file: paths,
        // javascript:), is rejected here.
        if (host == null || !("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))) {
            return false;
        }
        String server = ServerConfig.getOneUrl(null);
        // The server address comes from ServerConfig.getOneUrl(null); a null result skips this
        // match, and so does an openedUrl with no host, since equalsIgnoreCase returns false for
        // null.
        if (server != null && host.equalsIgnoreCase(Uri.parse(server).getHost())) {
            return true;
        }
        if (openedUrl != null && host.equalsIgnoreCase(Uri.parse(openedUrl).getHost())) {
            return true;
        }
        for (String domain : appDomains) {
            // The leading dot keeps matches on label boundaries. "m.primary-cn.example" becomes
            // ".m.primary-cn.example" and matches ".primary-cn.example", and the bare
            // "primary-cn.example" matches too. "xprimary-cn.example" does not match. Only the
            // host is lower-cased, so the domains must be given in lower case.
            if (("." + host.toLowerCase(Locale.ROOT)).endsWith(domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置webview的userAgent
     *
     * @param context
     * @param webSettings
     */
    private static void setUserAgent(Context context, WebSettings webSettings) {
        String userAgent = webSettings.getUserAgentString();
        // Each call appends to the current string, so a second call on the same settings adds the
        // suffix again; a null agent leaves the settings untouched.
        if (userAgent != null) {
            // 添加UserAgent信息
            userAgent += context.getResources().getString(R.string.app_user_agent, AppUtils.getAppVersionName(context.getPackageName()));


            // When the stored RPC environment is "test", a fixed UAT marker follows the app tag.
            if (UserUtils.isUatEnvironment()) {
                userAgent += " UAT-" + "KVqyY";
            }
            webSettings.setUserAgentString(userAgent);
        }
    }

    /**
     * 同步cookie到webview中
     *
     * @param dstWebView
     * @param bxsUser
     */
    private static void synTokenIntoCookies(final WebView dstWebView, BXSalesUser bxsUser) {
        Context context = Utils.getApp();
        // This has to run first, because CookieSyncManager.getInstance, used for both syncs and in
        // the callback, throws if no instance has been created.
        CookieSyncManager.createInstance(context);

        CookieManager cookieManager = CookieManager.getInstance();
        if (null != dstWebView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are enabled only when a WebView is given and on Lollipop or
            // later, where the setting applies per WebView.
            cookieManager.setAcceptThirdPartyCookies(dstWebView, true);
        }
        cookieManager.setAcceptCookie(true);
        LogUtils.d(TAG, ".primary-cn.example CookiesProblem before syn cookies : " + cookieManager.getCookie(".primary-cn.example"));
        LogUtils.d(TAG, ".primary-com.example CookiesProblem before syn cookies: " + cookieManager.getCookie(".primary-com.example"));

        String tokenStr = "";
        String uuidStr = "";
        // With a null user, or an empty token or uuid, the cookie is still written with an empty
        // value ("token=", "user_id="), replacing any earlier value on these domains. The uuid is
        // only ever sent as its MD5 digest.
        if (null != bxsUser) {
            if (!TextUtils.isEmpty(bxsUser.getToken())) {
                tokenStr = bxsUser.getToken();
            }
            if (!TextUtils.isEmpty(bxsUser.getUuid())) {
                uuidStr = EncryptUtils.getMD5(bxsUser.getUuid());
            }
            LogUtils.d(TAG, "CookiesProblem token is " + (TextUtils.isEmpty(tokenStr) ? "empty" : "set") + " uuidMD5 is " + uuidStr);
        }

        String tokenCookie = KEY_TOKEN + "=" + tokenStr;
        String uuidCookie = KEY_USER_ID + "=" + uuidStr;
        String appIdCookie = KEY_APP_ID + "=" + BXS_APP_ID;

        // 异步获取设备id后写入cookie
        new DeviceIdHelper(context, (String deviceIdStr, boolean b) -> {

            LogUtils.d(TAG, "CookiesProblem deviceIdStr is " + deviceIdStr);

            // The device id cookie is written only when the helper calls back, which may be after
            // this method returns and after a page has started loading.
            String deviceIdCookie = KEY_DEVICE_ID + "=" + deviceIdStr;

            cookieManager.setCookie(".primary-com.example", deviceIdCookie);
            cookieManager.setCookie(".secondary-net.example", deviceIdCookie);
            cookieManager.setCookie(".tertiary-com.example", deviceIdCookie);

            cookieManager.setCookie(".primary-cn.example", deviceIdCookie);
            cookieManager.setCookie(".secondary-cn.example", deviceIdCookie);
            cookieManager.setCookie(".tertiary-cn.example", deviceIdCookie);

            CookieSyncManager.getInstance().sync();

            LogUtils.d(TAG, ".primary-cn.example CookiesProblem 2 after syn cookies : " + cookieManager.getCookie(".primary-cn.example"));
            LogUtils.d(TAG, ".primary-com.example CookiesProblem 2 after syn  cookies: " + cookieManager.getCookie(".primary-com.example"));

        });


        // The six domains are written out here rather than read from APP_DOMAINS, so editing that
        // array alone does not change where these cookies go. Each setCookie call sets one
        // name=value pair, which is why there are three calls per domain.
        cookieManager.setCookie(".primary-com.example", tokenCookie);
        cookieManager.setCookie(".primary-com.example", uuidCookie);
        cookieManager.setCookie(".primary-com.example", appIdCookie);

        cookieManager.setCookie(".secondary-net.example", tokenCookie);
        cookieManager.setCookie(".secondary-net.example", uuidCookie);
        cookieManager.setCookie(".secondary-net.example", appIdCookie);

        cookieManager.setCookie(".tertiary-com.example", tokenCookie);
        cookieManager.setCookie(".tertiary-com.example", uuidCookie);
        cookieManager.setCookie(".tertiary-com.example", appIdCookie);

        cookieManager.setCookie(".primary-cn.example", tokenCookie);
        cookieManager.setCookie(".primary-cn.example", uuidCookie);
        cookieManager.setCookie(".primary-cn.example", appIdCookie);

        cookieManager.setCookie(".secondary-cn.example", tokenCookie);
        cookieManager.setCookie(".secondary-cn.example", uuidCookie);
        cookieManager.setCookie(".secondary-cn.example", appIdCookie);

        cookieManager.setCookie(".tertiary-cn.example", tokenCookie);
        cookieManager.setCookie(".tertiary-cn.example", uuidCookie);
        cookieManager.setCookie(".tertiary-cn.example", appIdCookie);


        CookieSyncManager.getInstance().sync();

        LogUtils.d(TAG, ".primary-cn.example CookiesProblem 1 after syn cookies : " + cookieManager.getCookie(".primary-cn.example"));
        LogUtils.d(TAG, ".primary-com.example CookiesProblem 1 after syn  cookies: " + cookieManager.getCookie(".primary-com.example"));


    }

    /**
     * 清除cookie
     *
     * @param context
     */
    private static void clearCookies(Context context) {
        // Expires only the token and user_id cookies on APP_DOMAINS, leaving the app id and device
        // id cookies in place.
        deleteWebViewCookiesForDomains(context, APP_DOMAINS);
    }


    /**
     * 清除webview的Cookie。
     */
    @SuppressWarnings("deprecation")
    private static void deleteWebViewAllCookies(Context context) {
        CookieSyncManager.createInstance(context);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Removes every cookie the WebView holds for every site, not only the app domains.
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        LogUtils.d(TAG, ".primary-cn.example delete all cookies : " + cookieManager.getCookie(".primary-cn.example"));
        LogUtils.d(TAG, ".primary-com.example delete all  cookies: " + cookieManager.getCookie(".primary-com.example"));
    }

    /**
     * 清除指定域名下webview的Cookie。
     */
    private static void deleteWebViewCookiesForDomains(Context context, String[] domains) {
        CookieSyncManager.createInstance(context);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // A null or empty array deletes nothing, but the method still syncs and logs.
        if (domains != null && domains.length > 0) {
            for (String domain : domains) {
                String cookie_outer = cookieManager.getCookie(domain);
                if (TextUtils.isEmpty(cookie_outer)) {
                    continue;
                }

                // getCookie returns pairs joined by "; ". For example, "token=abc; user_id=9f;
                // appId=x" splits into "token=abc", " user_id=9f" and " appId=x". The names are
                // trimmed before comparing, so token and user_id are cleared and appId stays.
                String[] cookies = cookie_outer.split(";");
                if (cookies.length > 0) {
                    for (String cookie : cookies) {
                        String[] cookieParts = cookie.split("=");
                        if (cookieParts.length > 0) {
                            String cookieName = cookieParts[0];
                            // 只清除token和user_id
                            boolean isNeedClear = (!TextUtils.isEmpty(cookieName)) && (TextUtils.equals(cookieName.trim(), KEY_TOKEN) || TextUtils.equals(cookieName.trim(), KEY_USER_ID));
                            if (isNeedClear) {
                                // An empty value with an expiry in the past makes the cookie
                                // manager drop the cookie instead of storing it empty.
                                String newValue = cookieName + "=; Expires=Wed, 31 Dec 1980 23:59:59 GMT";
                                cookieManager.setCookie(domain, newValue);
                            }
                        }
                    }
                }
            }
        }
        CookieSyncManager.getInstance().sync();
        LogUtils.d(TAG, ".primary-cn.example delete specific cookies : " + cookieManager.getCookie(".primary-cn.example"));
        LogUtils.d(TAG, ".primary-com.example delete  specific cookies: " + cookieManager.getCookie(".primary-com.example"));
    }
}
