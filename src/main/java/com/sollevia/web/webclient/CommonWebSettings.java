/*
 * Customizes AgentWeb's WebView settings. toSetting applies the base settings, then allows media
 * playback without a user gesture, enables wide viewport and overview mode, appends an app user
 * agent and syncs cookies. bindAgentWebSupport stores the AgentWeb instance. setDownloader reads
 * it for the permission interceptor, so it depends on that binding having been done first.
 */
package com.sollevia.web.webclient;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.blankj.utilcode.util.AppUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;
import com.sollevia.module.utils.UserUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.web.R;
import com.sollevia.web.utils.CookieHelper;

public class CommonWebSettings extends AbsAgentWebSettings {

    /**
     * Set only by bindAgentWebSupport; setDownloader reads it when no listener is given.
     */
    private AgentWeb agentWeb;

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        // With no listener supplied, it creates the default downloader. The cast requires the
        // WebView's context to be an Activity.
        return super.setDownloader(webView, downloadListener == null ? DefaultDownloadImpl.create((Activity) webView.getContext(), webView, agentWeb.getPermissionInterceptor()) : downloadListener);
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // Base settings must be applied first so that getWebSettings returns the object the
        // overrides below change.
        super.toSetting(webView);

        WebSettings settings = getWebSettings();
        if (settings != null) {
            settings.setMediaPlaybackRequiresUserGesture(false);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);

            // Fills the app version name into the app_user_agent string resource.
            String appUserAgent = webView.getResources().getString(R.string.app_user_agent, AppUtils.getAppVersionName());
            if (UserUtils.isUatEnvironment()) {
                // A fixed marker is appended only in the UAT environment.
                appUserAgent = appUserAgent + " UAT-KVqyY";
            }
            LogUtils.d("CommonWebSettingsImpl", "appUserAgent is " + appUserAgent);
            // Appends rather than replaces, so the WebView's default user agent stays in front.
            // concat adds no separator, so any space must come from the resource string itself.
            settings.setUserAgentString(settings.getUserAgentString().concat(appUserAgent));
        }

        // Cookie sync runs even when settings is null.
        CookieHelper.synCookies(webView);
        return this;
    }

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }
}
