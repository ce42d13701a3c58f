/*
 * The constructor does all the wiring: it takes the given WebView out of any parent, wraps it in a
 * frame, adds the frame to the builder's parent, lets the settings bind to this AgentWeb, applies
 * them, and attaches the clients. Nothing is loaded until go(url) or the UrlLoader is called.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * Stand-in for the AgentWeb library (com.just.agentweb, not served): a WebView placed in a parent view, with the
 * settings, clients, JS objects and error page the builder was given.
 */
public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final PreAgentWeb builder;
    private final WebView webView;
    private final FrameLayout frame;
    private View errorView;

    private AgentWeb(PreAgentWeb builder) {
        this.builder = builder;
        Context context = builder.activity;
        webView = builder.webView != null ? builder.webView : new WebView(context);
        frame = new FrameLayout(context);
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.parent != null) {
            builder.parent.addView(frame, builder.layoutParams != null ? builder.layoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        IAgentWebSettings settings = builder.settings != null ? builder.settings : AgentWebSettingsImpl.getInstance();
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        }
        settings.toSetting(webView);
        if (settings instanceof WebListenerManager) {
            ((WebListenerManager) settings).setDownloader(webView, null);
        }
        WebViewClient client = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        client.attach(this, builder.interceptUnknownUrl);
        webView.setWebViewClient(client);
        webView.setWebChromeClient(builder.chromeClient != null ? builder.chromeClient : new WebChromeClient());
    }

    public static PreAgentWeb with(Fragment fragment) {
        return new PreAgentWeb(fragment.getActivity());
    }

    public static PreAgentWeb with(Activity activity) {
        return new PreAgentWeb(activity);
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return builder.permissionInterceptor;
    }

    /**
     * Only walks the WebView's own history; the library's back() also leaves a full-screen video
     * first.
     */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    public UrlLoader getUrlLoader() {
        return urlLoader;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    /**
     * Shows the error layout over the page (main frame failed); its reload view reloads.
     */
    void showErrorPage() {
        if (builder.errorLayout == 0) {
            return;
        }
        if (errorView == null) {
            errorView = View.inflate(frame.getContext(), builder.errorLayout, null);
            View reload = builder.reloadId != 0 ? errorView.findViewById(builder.reloadId) : errorView;
            if (reload != null) {
                reload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideErrorPage();
                        webView.reload();
                    }
                });
            }
            frame.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        errorView.setVisibility(View.VISIBLE);
    }

    void hideErrorPage() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    private final WebLifeCycle lifeCycle = new WebLifeCycle();
    private final UrlLoader urlLoader = new UrlLoader();
    private final WebCreator webCreator = new WebCreator();
    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder();

    public class WebLifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            if (frame.getParent() instanceof ViewGroup) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            webView.stopLoading();
            webView.destroy();
        }
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        public void loadUrl(String url, Map<String, String> headers) {
            webView.loadUrl(url, headers);
        }

        public void loadData(String data, String mimeType, String encoding) {
            webView.loadData(data, mimeType, encoding);
        }
    }

    public class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public class JsInterfaceHolder {
        @android.annotation.SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    /**
     * The builder: collects what the caller sets, then get() / go(url) makes the AgentWeb. AgentWeb's own
     * AgentBuilder, IndicatorBuilder and CommonBuilder steps are folded into this one type, which is named
     * after PreAgentWeb, the type ready() returns and the callers hold.
     */
    public static class PreAgentWeb {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebView webView;
        private IAgentWebSettings settings;
        private WebViewClient webViewClient;
        private WebChromeClient chromeClient;
        private PermissionInterceptor permissionInterceptor;
        private boolean interceptUnknownUrl;
        private int errorLayout;
        private int reloadId;
        private AgentWeb agentWeb;

        PreAgentWeb(Activity activity) {
            this.activity = activity;
        }

        public PreAgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * Colour and height are ignored and no progress indicator is drawn, unlike the library,
         * which shows a progress bar over the page.
         */
        public PreAgentWeb useDefaultIndicator(int color, int height) {
            return this;
        }

        public PreAgentWeb setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public PreAgentWeb setWebLayout(IWebLayout webLayout) {
            if (webLayout != null && webLayout.getWebView() != null) {
                this.webView = webLayout.getWebView();
            }
            return this;
        }

        public PreAgentWeb setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public PreAgentWeb setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public PreAgentWeb setPermissionInterceptor(PermissionInterceptor interceptor) {
            this.permissionInterceptor = interceptor;
            return this;
        }

        public PreAgentWeb setWebChromeClient(WebChromeClient client) {
            this.chromeClient = client;
            return this;
        }

        public PreAgentWeb interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        /**
         * This setter and the next two ignore their argument; in the library they set how other
         * pages open, the security check and the UI controller.
         */
        public PreAgentWeb setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public PreAgentWeb setSecurityType(SecurityType type) {
            return this;
        }

        public PreAgentWeb setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            return this;
        }

        public PreAgentWeb setMainFrameErrorView(int layoutRes, int reloadId) {
            this.errorLayout = layoutRes;
            this.reloadId = reloadId;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return this;
        }

        public PreAgentWeb ready() {
            return this;
        }

        /**
         * The AgentWeb is made once; later get() or go() calls reuse it, so setters called
         * afterwards have no effect.
         */
        public AgentWeb get() {
            if (agentWeb == null) {
                agentWeb = new AgentWeb(this);
            }
            return agentWeb;
        }

        public AgentWeb go(String url) {
            AgentWeb web = get();
            web.getUrlLoader().loadUrl(url);
            return web;
        }
    }
}
