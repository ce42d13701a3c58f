/*
 * Shows an insurance product as a card. Construction inflates live_bubble_product_view into this
 * view and keeps references to five child views, and attachData binds one BXInsureProduct to them.
 * The product image has all corners rounded. The company logo, when present, has only its bottom
 * corners rounded, and it is hidden otherwise. The name, commission text and price are set on
 * every call.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.live.R;

public class BubbleProductView extends BaseBubbleView<BXInsureProduct> {

    private ImageView ivProductLogo;
    private ImageView ivCompanyLogo;
    private TextView tvProductName;
    private TextView tvCommission;
    private TextView tvPrice;

    public BubbleProductView(Context context) {
        this(context, null);
    }

    public BubbleProductView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BubbleProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cancelCountDown();
    }

    private void cancelCountDown() {
        // Passing this view as the root attaches the inflated layout as its children, so rootView
        // is this view and each lookup searches that layout.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.live_bubble_product_view, this);
        ivProductLogo = (ImageView) rootView.findViewById(R.id.iv_product_logo);
        ivCompanyLogo = (ImageView) rootView.findViewById(R.id.iv_company_logo);
        tvProductName = (TextView) rootView.findViewById(R.id.tv_product_name);
        tvCommission = (TextView) rootView.findViewById(R.id.tv_product_commission);
        tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
    }

    @Override
    public void attachData(BXInsureProduct bxInsureProduct) {
        // The corner radius is read from a dimension resource in whole pixels, and the 0 is the
        // margin.
        WYImageLoader.getInstance().display(getContext(), bxInsureProduct.getImgUrl(), ivProductLogo, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(getResources().getDimensionPixelSize(R.dimen.live_trade_sku_logo_radius), 0));

        // The logo's visibility is set on every bind, so a card reused for a product without a
        // logo hides the image left from an earlier product.
        String companyLogo = bxInsureProduct.getCompanyLogo();
        if (!TextUtils.isEmpty(companyLogo)) {
            ivCompanyLogo.setVisibility(VISIBLE);
            // This uses the same radius resource as the product image, but CornerType.BOTTOM
            // rounds only the two lower corners of the company logo.
            WYImageLoader.getInstance().display(getContext(), companyLogo, ivCompanyLogo, WYImageOptions.NONE, new RoundedCornersTransformation(getResources().getDimensionPixelSize(R.dimen.live_trade_sku_logo_radius), 0, RoundedCornersTransformation.CornerType.BOTTOM));
        } else {
            ivCompanyLogo.setVisibility(GONE);
        }
        tvProductName.setText(bxInsureProduct.getName());
        tvCommission.setText(bxInsureProduct.getPushMoneyShow());
        // Unlike the course card, the price is passed on with no free-course or empty-string
        // check, and this method never changes the price view's visibility.
        PriceUtils.bigNum(tvPrice, bxInsureProduct.getShowPrice(), 16, 8);
    }
}
