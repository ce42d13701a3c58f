/*
 * Configures the app's WebViews and manages the login cookies they send to the app's web domains.
 * generalSetting applies settings and the user agent, then calls synTokenIntoCookies, which writes
 * token, hashed user id and device id cookies to both app domains. clearCookies wipes every
 * cookie, while deleteWebViewCookiesForDomains expires only those three names on given domains
 * plus JSESSIONID on two fixed hosts. Each cookie method creates the CookieSyncManager before
 * calling getInstance().sync(), because getInstance throws if no instance was created.
 */
package com.sollevia.wybx.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.utils.EncryptUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.BxsApplication;

public class WebViewUtils {

    public static final String TAG = WebViewUtils.class.getCanonicalName();
    /**
     * These names are shared by the cookie writer and the selective delete, so changing one
     * changes what both touch.
     */
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_JSESSIONID = "JSESSIONID";
    private static final String KEY_DEVICE_ID = "device_id";
    // The app's own web domains: synTokenIntoCookies writes the login cookies to these.
    private static final String[] APP_DOMAINS = {".salesapp.example", ".salesapp-cn.example"};

    /**
     * Returns without changes when either argument is null. On KitKat and up, remote content
     * debugging follows the app's debuggable flag, so it is off in non-debuggable builds. The last
     * step syncs cookies, so each configured view carries the current user's login.
     */
    public static void generalSetting(Context context, WebView webview) {
        if(webview == null || context == null){
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            WebView.setWebContentsDebuggingEnabled(debuggable);
        }
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        try {
            // The test is greater than JELLY_BEAN (16), so autoplay without a user gesture is
            // allowed from API 17 up; a failure here is only logged.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }

        setUserAgent(context, webview.getSettings());

        synTokenIntoCookies(webview);

    }

    /**
     * Whether the url is a page of the app's own (see the module WebViewUtils), with the domains
     * above as the app's web domains.
     */
    public static boolean isAppPage(String url, String openedUrl) {
        return com.sollevia.module.utils.WebViewUtils.isAppPage(url, openedUrl, APP_DOMAINS);
    }

    /**
     * Appends the app_user_agent resource, formatted with the version name, to whatever agent the
     * settings hold now; each call appends again.
     */
    public static void setUserAgent(Context context, WebSettings webSettings) {
        String userAgent = webSettings.getUserAgentString();
        if (userAgent != null) {
            webSettings.setUserAgentString(userAgent + context.getResources().getString(R.string.app_user_agent, AppUtils.getAppVersionName()));
        }
    }


    /************************************************* cookie*****************************/
    public static void synTokenIntoCookies(WebView webView) {
        // Each of the three cookies is set on both domains, even when there is no user or a field
        // is empty. In that case values such as "token=" overwrite earlier ones.
        CookieSyncManager.createInstance(BxsApplication.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are enabled per view and only from Lollipop up, and this step is
        // skipped when no view is given.
        if (webView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        cookieManager.setAcceptCookie(true);
        BXSalesUser user = UserUtils.getUserBean();
        // Logs only whether a cookie exists, never its value.
        LogUtils.e(TAG, "before token is .salesapp.example : " + (TextUtils.isEmpty(cookieManager.getCookie(".salesapp.example")) ? "empty" : "set"));

        String token = "";
        String uuidMD5 = "";
        if (null != user) {
            if (!TextUtils.isEmpty(user.getToken())) {
                token = user.getToken();
            }
            if (!TextUtils.isEmpty(user.getUuid())) {
                // The raw uuid is not sent; user_id carries only its MD5 from EncryptUtils.getMD5.
                uuidMD5 = EncryptUtils.getMD5(user.getUuid());
            }
            LogUtils.e(TAG, "token is " + (TextUtils.isEmpty(token) ? "empty" : "set") + " uuidMD5 is " + uuidMD5);
        }

        StringBuilder user_token_cookies = new StringBuilder();
        user_token_cookies.append(KEY_TOKEN);
        user_token_cookies.append("=");
        user_token_cookies.append(token);

        StringBuilder user_id_cookies = new StringBuilder();
        user_id_cookies.append(KEY_USER_ID);
        user_id_cookies.append("=");
        user_id_cookies.append(uuidMD5);

        StringBuilder device_id_cookies = new StringBuilder();
        device_id_cookies.append(KEY_DEVICE_ID);
        device_id_cookies.append("=");
        device_id_cookies.append(PhoneUtils.getIMEI());

        // Each setCookie call stores a single name=value pair, so every cookie needs its own call
        // per domain.
        cookieManager.setCookie(".salesapp.example", user_token_cookies.toString());
        cookieManager.setCookie(".salesapp.example", user_id_cookies.toString());
        cookieManager.setCookie(".salesapp.example", device_id_cookies.toString());
        cookieManager.setCookie(".salesapp-cn.example", user_token_cookies.toString());
        cookieManager.setCookie(".salesapp-cn.example", user_id_cookies.toString());
        cookieManager.setCookie(".salesapp-cn.example", device_id_cookies.toString());

        // Flushes the cookie store so the new values are persisted.
        CookieSyncManager.getInstance().sync();
        LogUtils.e(TAG, "after token is .salesapp.example : " + (TextUtils.isEmpty(cookieManager.getCookie(".salesapp.example")) ? "empty" : "set"));
        LogUtils.e(TAG, "after token is app.salesapp.example : " + (TextUtils.isEmpty(cookieManager.getCookie("app.salesapp.example")) ? "empty" : "set"));
        LogUtils.e(TAG, "after token is test.salesapp.example : " + (TextUtils.isEmpty(cookieManager.getCookie("test.salesapp.example")) ? "empty" : "set"));
    }

    /**
     * Removes cookies for every site, not only the app's domains.
     */
    public static void clearCookies(Context context) {

        deleteWebViewAllCookies(context);
    }

    private static void deleteWebViewAllCookies(Context context) {

        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Drops every cookie the WebView holds; the logs that follow print whatever remains for
        // the two app domains.
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        LogUtils.e(TAG, "deleteWebViewAllCookies .salesapp.example : " + cookieManager.getCookie(".salesapp.example"));
        LogUtils.e(TAG, "deleteWebViewAllCookies .salesapp-cn.example : " + cookieManager.getCookie(".salesapp-cn.example"));
    }

    /**
     * Splits each domain's cookie header on ";" into name=value pairs. Only token, user_id and
     * device_id are re-set with an empty value and a past Expires date, so the WebView drops them.
     * For example, "token=abc; theme=dark" gives the names "token" and " theme", and only token is
     * expired. JSESSIONID is then expired on the two fixed hosts even when domains is null or
     * empty.
     */
    private static void deleteWebViewCookiesForDomains(Context context, String[] domains) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        if((domains!=null)&&(domains.length>0)) {

            for (String domain : domains) {
                String cookies = cookieManager.getCookie(domain);
                if (!TextUtils.isEmpty(cookies)) {
                    String[] splitCookies = cookies.split(";");
                    if ((splitCookies != null) && (splitCookies.length > 0)) {
                        for (String cookie : splitCookies) {
                            String[] nameValue = cookie.split("=");
                            if ((nameValue != null) && (nameValue.length > 0)) {
                                String name = nameValue[0];
                                // Names are trimmed before comparison because every pair after the
                                // first starts with a space.
                                if (!TextUtils.isEmpty(name) && (TextUtils.equals(name.trim(), KEY_TOKEN)
                                        || TextUtils.equals(name.trim(), KEY_USER_ID)
                                        || TextUtils.equals(name.trim(), KEY_DEVICE_ID))) {
                                    cookie = name + "=; Expires=Wed, 31 Dec 1980 23:59:59 GMT";
                                    cookieManager.setCookie(domain, cookie);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The Expires date lies in the past, which tells the cookie store to delete the cookie
        // instead of keeping an empty one.
        String cookie = KEY_JSESSIONID+"=; Expires=Wed, 31 Dec 1980 23:59:59 GMT";
        cookieManager.setCookie("app.salesapp.example", cookie);
        cookieManager.setCookie("test.salesapp.example", cookie);
        CookieSyncManager.getInstance().sync();

        LogUtils.e(TAG, "deleteWebViewCookiesForDomains .salesapp.example : " + cookieManager.getCookie(".salesapp.example"));
        LogUtils.e(TAG, "deleteWebViewCookiesForDomains .salesapp-cn.example : " + cookieManager.getCookie(".salesapp-cn.example"));
        LogUtils.e(TAG, "deleteWebViewCookiesForDomains app.salesapp.example : " + cookieManager.getCookie("app.salesapp.example"));
        LogUtils.e(TAG, "deleteWebViewCookiesForDomains test.salesapp.example : " + cookieManager.getCookie("test.salesapp.example"));
    }
    /************************************************* cookie*****************************/


}
