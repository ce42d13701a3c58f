package com.sollevia.module.scheme;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.wybx.utils.stats.server.RymStatsUtils;
import com.sollevia.util.log.LogUtils;

import java.util.List;
import java.util.Map;

public class BxsScheme {

    private static final String BXS_SCHEME = "bxs://";
    private static final String DEFAULT_HYBRID_ADDR = "hybridAddr";
    private static final String JUMP_HOST = "j.sample-app.example";
    /**
     * Shared by match; it is filled once in the static block and only read afterwards.
     */
    private static final UriMatcher uriMatcher;

    // Register every scheme route declared in SchemeEnum
    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        List<Map<String, Object>> mapList = SchemeEnum.toList();
        if (mapList != null && mapList.size() > 0) {
            for (int i = 0; i < mapList.size(); i++) {
                // Each map supplies an authority, a path and an integer code; the code is what
                // match returns for a URI on that route.
                Map<String, Object> map = mapList.get(i);
                String authority = (String) map.get("authority");
                String path = (String) map.get("path");
                Integer code = (Integer) map.get("code");
                uriMatcher.addURI(authority, path, code);
            }
        }
    }

    @SingleClick
    public static void bxsSchemeJump(Context context, String jumpUrl) {
        bxsSchemeJump(context, jumpUrl, false, null);
    }

    public static void bxsSchemeJumpMayOnRedirect(Context context, String jumpUrl) {
        bxsSchemeJump(context, jumpUrl, false, null);
    }

    public static void bxsSchemeJump(Context context, String jumpUrl, boolean requiredFlagNewTask, final NavigationCallback navigationCallback) {
        if (TextUtils.isEmpty(jumpUrl)) return;
        Uri uri = Uri.parse(jumpUrl);
        String host = uri.getHost();
        // web links on the jump host are turned into bxs:// links first
        boolean bxs = isJumpHost(host);
        if (bxs) {
            uri = getBxsUri(uri);
            jumpUrl = uri.toString();
        }
        if (isBxsScheme(jumpUrl)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (requiredFlagNewTask) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // a hybridAddr query parameter takes precedence over the original link
            String hybridAddr = uri.isHierarchical() ? uri.getQueryParameter(DEFAULT_HYBRID_ADDR) : null;
            if (!TextUtils.isEmpty(hybridAddr)) {
                String decodeUrl = Uri.decode(hybridAddr);
                jumpWithHybridAddress(context, jumpUrl, decodeUrl, requiredFlagNewTask, navigationCallback);
            } else {
                navigateWithPostcard(context, jumpUrl, requiredFlagNewTask, navigationCallback);
            }
        }
    }


    @SingleClick
    public static void bxsSchemeJumpWithNavigationCallback(Context context, String jumpUrl, final NavigationCallback navigationCallback) {
        bxsSchemeJump(context, jumpUrl, false, navigationCallback);
    }

    public static Uri getBxsUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        String schemeData = uri.toString();
        RymStatsUtils.clickRymClick(schemeData);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        LogUtils.d("BxsScheme", "scheme is " + scheme + " and host is " + host);
        LogUtils.d("BxsScheme", "schemeData: " + uri.toString());

        // startsWith("http") also covers https; links on other hosts are returned unchanged, after
        // the stats click and logging.
        boolean schemeNeedReplace = scheme != null && (scheme.startsWith("http") || scheme.startsWith("https")) && isJumpHost(host);
        if (schemeNeedReplace) {
            //http或者https替换
            String host_path = scheme + "://" + uri.getAuthority() + "/";
            String newSchemeData = schemeData.replaceFirst(host_path, BXS_SCHEME);
            LogUtils.d("BxsScheme", "newSchemeData: " + newSchemeData);
            uri = Uri.parse(newSchemeData);
        }
        return uri;
    }

    public static boolean isBxsScheme(String jumpUrl) {
        // This is a case-sensitive prefix test, and jumpUrl must not be null.
        return jumpUrl.startsWith(BXS_SCHEME);
    }

    private static boolean isJumpHost(String host) {
        return host != null && host.equalsIgnoreCase(JUMP_HOST);
    }

    private static void jumpWithHybridAddress(Context context, String
            jumpUrl, String hybridAddr, boolean requiredFlagNewTask, final NavigationCallback navigationCallback) {
        if (TextUtils.isEmpty(hybridAddr)) return;
        Uri uri = Uri.parse(hybridAddr);
        String host = uri.getHost();
        if (isJumpHost(host)) {
            hybridAddr = getBxsUri(uri).toString();
        }
        if (isBxsScheme(hybridAddr)) {
            uri = Uri.parse(hybridAddr);
            int match = match(uri);
            // -1 is UriMatcher.NO_MATCH; an unregistered bxs target or a non-bxs one falls
            // through, and the original jumpUrl, not hybridAddr, is opened as a web route.
            if (match != -1) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (requiredFlagNewTask) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
        navigateWithPostcard(context, jumpUrl, requiredFlagNewTask, navigationCallback);
    }

    public static int match(Uri uri) {
        // Only bxs URIs are checked against the registered routes; any other scheme yields
        // NO_MATCH.
        if (uri != null && uri.getScheme().equals("bxs")) {
            return uriMatcher.match(uri);
        }
        return UriMatcher.NO_MATCH;
    }

    private static void navigateWithPostcard(Context context, String jumpUrl, boolean requiredFlagNewTask, NavigationCallback navigationCallback) {
        Postcard postcard = WebRoutes.CommonWebRoutes.postcard(jumpUrl);
        // The new-task flag is added only when asked for, and the callback is handed to ARouter's
        // navigation to report the outcome.
        if (requiredFlagNewTask) {
            postcard = postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        postcard.navigation(context, navigationCallback);
    }
}
