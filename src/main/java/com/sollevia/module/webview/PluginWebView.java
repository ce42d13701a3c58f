/*
 * Wraps an inflated layout that holds a WebView. The constructor inflates the layout, sets the
 * WebView's height, applies the shared settings for the current user and loads the URL, all in one
 * pass. getRootView then hands the finished view to the caller, which attaches it to a screen.
 */
package com.sollevia.module.webview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.module.R;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.WebViewUtils;

public class PluginWebView {

    private Context context;
    private String url;

    private View rootView;
    private float height;

    public PluginWebView(Context context, String url) {
        // The default height is 168 dp.
        this(context, url, 168);
    }

    /**
     * Builds the whole view at construction, so the height passed here is the only sizing applied.
     */
    public PluginWebView(Context context, String url, float height) {
        this.context = context;
        this.url = url;
        this.height = height;

        initView();
    }

    private void initView() {
        // Inflates with no parent, so the caller has to attach rootView itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.plugin_web_view, null);
        WebView wv_web = (WebView) rootView.findViewById(R.id.wv_web);

        // The cast needs wv_web's parent in plugin_web_view to be a LinearLayout. Any other parent
        // type throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) wv_web.getLayoutParams();
        // Converts the height from dp to pixels. For example, 168 dp becomes 504 px at density 3.
        layoutParams.height = SizeUtils.dp2px(height);
        wv_web.setLayoutParams(layoutParams);

        WebViewUtils.generalSetting(context, wv_web, UserBeanUtils.getUserBean());
        // Setting any WebViewClient makes clicked links load inside this WebView and not in an
        // outside browser. The override only calls super, so it keeps that default.
        wv_web.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // A null or empty URL leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) wv_web.loadUrl(url);
    }

    public View getRootView() {
        return rootView;
    }
}
