/*
 * Bubble for an insurance product. It shows the product image, an optional company logo, the name,
 * the commission text and the price. attachData picks one accent color from the dark-mode flag and
 * uses it for both commission and price. The name gets the white or dark primary color. Images go
 * through the shared image loader with rounded corners.
 */
package com.sollevia.live.common.view.bubble;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.live.R;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BubbleProductView extends BaseBubbleView<BXInsureProduct> {
    private ImageView productLogoView;
    private ImageView companyLogoView;
    private TextView productNameView;
    private TextView commissionView;
    private TextView priceView;

    public BubbleProductView(Context context) {
        this(context, null);
    }

    public BubbleProductView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BubbleProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_bubble_product_view, this);
        productLogoView = view.findViewById(R.id.iv_product_logo);
        companyLogoView = view.findViewById(R.id.iv_company_logo);
        productNameView = view.findViewById(R.id.tv_product_name);
        commissionView = view.findViewById(R.id.tv_product_commission);
        priceView = view.findViewById(R.id.tv_price);
    }

    @Override
    public void attachData(BXInsureProduct data) {
        // A single color is chosen once for commission and price, so the two always match in
        // either mode.
        int priceColor;
        if (isDarkMode()) {
            productNameView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            priceColor = Color.parseColor("#FF9900");
        } else {
            productNameView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
            priceColor = Color.parseColor("#FF5000");
        }
        commissionView.setTextColor(priceColor);
        priceView.setTextColor(priceColor);

        WYImageLoader.getInstance().display(getContext(), data.getImgUrl(), productLogoView,
                WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(getResources().getDimensionPixelSize(R.dimen.live_trade_sku_logo_radius), 0));
        // The company logo is optional. An empty or null URL hides its view, so a logo from an
        // earlier product does not linger.
        String companyLogoUrl = data.getCompanyLogo();
        if (!TextUtils.isEmpty(companyLogoUrl)) {
            companyLogoView.setVisibility(VISIBLE);
            // The company logo uses no SKU options, and only its bottom corners are rounded with
            // the shared radius.
            WYImageLoader.getInstance().display(getContext(), companyLogoUrl, companyLogoView, WYImageOptions.NONE,
                    new RoundedCornersTransformation(getResources().getDimensionPixelSize(R.dimen.live_trade_sku_logo_radius), 0,
                            RoundedCornersTransformation.CornerType.BOTTOM));
        } else {
            companyLogoView.setVisibility(GONE);
        }
        productNameView.setText(data.getName());
        // The commission text is set exactly as the product supplies it, with no empty check.
        commissionView.setText(data.getPushMoneyShow());
        // The price is always formatted here and never hidden, unlike the course and gift bubbles.
        PriceUtils.bigNum(priceView, data.getShowPrice(), 16, 8);
    }
}
