/*
 * Bottom sheet that shows a titled web page about promotion fees, with buttons that lead to a
 * promotion page and a product page. The constructor only stores the title and URLs; onCreate
 * inflates the layout, fills in the title, loads the page and wires up the close, promotion and
 * product actions. Before acting, each click records a stats event tagged with the product id, or
 * with an empty string when setProductId was not called. Navigation goes through openScheme, which
 * hands the link to BxsScheme and dismisses the dialog.
 */
package com.sollevia.module.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.module.R;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.WebViewUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

/**
 * 底部弹出的推广费说明弹窗
 */

public class TradePromotionFeeDialog extends AppCompatDialog {
    private String title;
    private String url;
    private String popularizeUrl;
    private String productUrl;
    /**
     * Only used to tag click events; it may stay null.
     */
    private Long productId;

    public TradePromotionFeeDialog(Context context, String title, String url, String popularizeUrl, String productUrl) {
        super(context, R.style.BottomDialogStyle);
        this.title = title;
        this.url = url;
        this.popularizeUrl = popularizeUrl;
        this.productUrl = productUrl;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    private void onProductClick(View view) {
        BxsStatsUtils.recordClickEvent("TradePromotionFeeDialog", "fccpxq", productId != null ? productId.toString() : "");
        openScheme(productUrl);
    }

    /**
     * An empty scheme does nothing and leaves the dialog open, so a click with no productUrl only
     * records the event.
     */
    private void openScheme(String scheme) {
        if (!TextUtils.isEmpty(scheme)) {
            BxsScheme.bxsSchemeJump(getContext(), scheme);
            dismiss();
        }
    }

    private void onPopularizeClick(View view) {
        BxsStatsUtils.recordClickEvent("TradePromotionFeeDialog", "fctgzl", productId != null ? productId.toString() : "");
        openScheme(popularizeUrl);
    }

    private void onCloseClick(View view) {
        BxsStatsUtils.recordClickEvent("TradePromotionFeeDialog", "fcgb", productId != null ? productId.toString() : "");
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_dialog_promotion_fee);
        // Both the back press and a touch outside dismiss the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Every view below is null-checked, so a layout that lacks one simply skips that part of
        // the setup.
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        if (tvTitle != null) tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);

        IconFont ifClose = (IconFont) findViewById(R.id.if_close);
        if (ifClose != null) ifClose.setOnClickListener(this::onCloseClick);

        WebView wvContent = (WebView) findViewById(R.id.wv_content);
        if (wvContent != null) {
            WebViewUtils.generalSetting(getContext(), wvContent, UserBeanUtils.getUserBean());
            wvContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Here url is the link being followed and shadows the field. Any non-empty
                    // link is sent to openScheme and kept out of the WebView, so following an
                    // in-page link leaves the dialog.
                    if (!TextUtils.isEmpty(url)) {
                        openScheme(url);
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
            });
            if (!TextUtils.isEmpty(url)) wvContent.loadUrl(url);
        }

        BxsCommonButton btnPopularize = (BxsCommonButton) findViewById(R.id.btn_popularize);
        if (btnPopularize != null) {
            // The promotion button is hidden when there is no URL, while the product button is
            // always shown.
            btnPopularize.setVisibility(TextUtils.isEmpty(popularizeUrl) ? View.GONE : View.VISIBLE);
            btnPopularize.setOnClickListener(this::onPopularizeClick);
        }

        BxsCommonButton btnProduct = (BxsCommonButton) findViewById(R.id.btn_product);
        if (btnProduct != null) {
            btnProduct.setOnClickListener(this::onProductClick);
        }

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width, height from SizeUtils.dp2px(450.0F), anchored to the bottom; applied after
            // setContentView.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(450.0F));
        }
    }
}
