/*
 * Shows a bottom-anchored, full-width dialog with a title, a close icon and a WebView loading the
 * given URL. Navigation to a URL containing the marker is not loaded in the WebView. It is handed
 * to BxsScheme for in-app routing, and the dialog then closes. Other links load normally. The
 * height is given in dp and converted when the window is laid out in onCreate.
 */
package com.sollevia.module.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.module.R;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.WebViewUtils;
import com.sollevia.view.widgets.IconFont;

/**
 * 显示带WebView的Dialog
 */
public class WebViewDialog extends AppCompatDialog {

    private String title;
    private String url;
    /**
     * Height in dp, not pixels.
     */
    private float height;
    /**
     * Matched as a plain substring anywhere in the URL. For example, both "...?a=1&nw=1" and
     * "...?nw=10" contain it.
     */
    private String urlMarker = "nw=1";

    public WebViewDialog(@NonNull Context context, String title, String url, float height) {
        super(context, R.style.WebViewDialogStyle);
        this.title = title;
        this.url = url;
        this.height = height;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * A null or empty URL does nothing, and the dialog stays open.
     */
    private void jumpToScheme(String jumpUrl) {
        if (!TextUtils.isEmpty(jumpUrl)) {
            BxsScheme.bxsSchemeJumpMayOnRedirect(getContext(), jumpUrl);
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog_webview);
        setCancelable(true);
        // Unlike LoadingDialog, a tap outside closes this dialog.
        setCanceledOnTouchOutside(true);

        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            // A null title shows empty text rather than the literal "null".
            tvTitle.setText(!TextUtils.isEmpty(title) ? title : "");
        }

        IconFont ivClose = findViewById(R.id.if_close);
        if (ivClose != null) {
            ivClose.setOnClickListener(this::onCloseClicked);
        }

        WebView wvContent = findViewById(R.id.wv_content);
        if (wvContent != null) {
            // Shared WebView settings are applied before the client is installed, so the client
            // set below is the one in effect.
            WebViewUtils.generalSetting(getContext(), wvContent, UserBeanUtils.getUserBean());
            wvContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // The url used here is the callback parameter, which shadows the dialog's
                    // field of the same name.
                    if (!TextUtils.isEmpty(url) && url.contains(urlMarker)) {
                        jumpToScheme(url);
                        // Returning true stops the WebView from loading the marked URL itself.
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
            // With no URL the WebView stays blank, but the dialog still shows.
            if (!TextUtils.isEmpty(url)) {
                wvContent.loadUrl(url);
            }
        }

        // The window is anchored to the bottom at full width. The constructor's height goes
        // through SizeUtils.dp2px before it is used as the window height.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(height));
        }
    }
}
