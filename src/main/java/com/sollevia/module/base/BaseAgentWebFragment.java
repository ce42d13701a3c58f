/*
 * Base fragment that builds an AgentWeb browser inside a subclass-supplied parent view once the
 * fragment view exists. Most builder parts come from overridable hooks that return null or library
 * defaults, while the handling of unknown URLs, the way other apps are opened and the security
 * level are fixed. After building, the page at getUrl is loaded if it is non-empty; otherwise the
 * instance is only created. Fragment pause, resume and view destruction are passed on to
 * AgentWeb's lifecycle, and the error page comes from a lazily created ErrorPageConfig.
 */
package com.sollevia.module.base;

import com.sollevia.wybx.base.BasicFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.sollevia.module.R;

/**
 * 基类Fragment
 */

public abstract class BaseAgentWebFragment extends BasicFragment {


    protected AgentWeb agentWeb;
    /**
     * Set on attach and cleared on detach, so it is null outside that span.
     */
    protected Context context;
    private ErrorPageConfig errorPageConfig;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs first so getAgentWebParent can return a view set up inside initViews.
        initViews();
        ErrorPageConfig errorPageConfig = getErrorPageConfig();
        // Unknown URLs are intercepted, the user is asked before another page or app is opened,
        // and strict security checking is on.
        AgentWeb.PreAgentWeb agentWebBuilder = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getIndicatorColor(), getIndicatorHeight())
                .setWebView(getWebView2())
                .setWebLayout(getWebLayout())
                .setAgentWebWebSettings(getAgentWebSettings())
                .setWebViewClient(getWebViewClient())
                .setPermissionInterceptor(getPermissionInterceptor())
                .setWebChromeClient(getWebChromeClient())
                .interceptUnkownUrl()
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(getAgentWebUIController())
                .setMainFrameErrorView(errorPageConfig.layoutRes, errorPageConfig.reloadId)
                .createAgentWeb()
                .ready();
        // With an empty URL, get() returns the instance without loading anything; the subclass can
        // load a page later through agentWeb.
        agentWeb = !TextUtils.isEmpty(getUrl()) ? agentWebBuilder.go(getUrl()) : agentWebBuilder.get();
    }

    protected String getUrl() {
        return "";
    }

    /**
     * 初始化view
     */
    protected abstract void initViews();

    protected abstract ViewGroup getAgentWebParent();

    protected int getIndicatorColor() {
        return ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null);
    }

    protected int getIndicatorHeight() {
        // Default thickness passed to the progress indicator; override to change it.
        return 2;
    }

    protected WebViewClient getWebViewClient() {
        return null;
    }

    protected WebView getWebView2() {
        return null;
    }

    protected IWebLayout getWebLayout() {
        return null;
    }

    protected IAgentWebSettings getAgentWebSettings() {
        return AgentWebSettingsImpl.getInstance();
    }

    protected PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    protected WebChromeClient getWebChromeClient() {
        return null;
    }

    protected AgentWebUIControllerImplBase getAgentWebUIController() {
        return null;
    }

    /**
     * Created once and then reused; subclasses can change it through its setters or override this
     * method before onViewCreated reads it.
     */
    protected ErrorPageConfig getErrorPageConfig() {
        if (errorPageConfig == null) {
            errorPageConfig = new ErrorPageConfig();
        }
        return errorPageConfig;
    }

    @Override
    public void onPause() {
        // agentWeb is null until onViewCreated has run, so lifecycle calls before that are
        // skipped.
        if (agentWeb != null && agentWeb.getWebLifeCycle() != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null && agentWeb.getWebLifeCycle() != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public void onDestroyView() {
        if (agentWeb != null && agentWeb.getWebLifeCycle() != null) {
            // The web lifecycle is destroyed before the fragment view is torn down.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroyView();
    }


    /**
     * 错误页配置
     */
    protected static class ErrorPageConfig {

        /**
         * Defaults to the shared error page layout; reloadId stays 0 unless set.
         */
        private int layoutRes = R.layout.web_kit_agent_web_error_page;
        private int reloadId;

        public void setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public void setReloadId(@IdRes int reloadId) {
            this.reloadId = reloadId;
        }
    }
}
