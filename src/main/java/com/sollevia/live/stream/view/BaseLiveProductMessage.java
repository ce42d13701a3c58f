/*
 * Shows an insurance product card inside a live-stream message. The three-argument constructor
 * stores the context, and initView uses it to inflate the product layout and bind eight views.
 * setProduct fills the title, shows the price and description only when their strings are
 * non-empty, and shows the commission row only for one click code. It then loads the product image
 * and the company logo with different corner rounding.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.constant.FlagCodes;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.widgets.IconFont;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BaseLiveProductMessage extends RelativeLayout {

    @BindView(R2.id.imv_company_logo) ImageView imvCompanyLogo;
    @BindView(R2.id.imv_product) ImageView imvProduct;
    @BindView(R2.id.tv_title) TextView tvTitle;
    @BindView(R2.id.tv_product_price) TextView tvProductPrice;
    @BindView(R2.id.ll_promotion_expenses) LinearLayout llPromotionExpenses;
    @BindView(R2.id.tv_promotion_expenses) TextView tvPromotionExpenses;
    @BindView(R2.id.tv_description) TextView tvDescription;
    @BindView(R2.id.if_arrow_right) IconFont ifArrowRight;
    /**
     * This holds the constructor's context for initView; it is assigned before initView is called.
     */
    private Context context;

    public BaseLiveProductMessage(Context context) {
        this(context, null);
    }

    public BaseLiveProductMessage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLiveProductMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This must be set before initView, which inflates the layout from this field.
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_live_product_message, this);
        ButterKnife.bind(this);
    }

    /**
     * A null product returns with nothing changed. The title is set without an emptiness check, so
     * a null name clears it. clickCode controls only whether the commission row is shown.
     */
    public void setProduct(BXInsureProduct bxInsureProduct, int clickCode) {
        if (bxInsureProduct == null) return;
        tvTitle.setText(bxInsureProduct.getName());
        if (!TextUtils.isEmpty(bxInsureProduct.getShowPrice())) {
            tvProductPrice.setVisibility(VISIBLE);
            // The price view is shown and formatted only when the display price is non-empty.
            PriceUtils.bigNum(tvProductPrice, bxInsureProduct.getShowPrice(), 15, 9);
        } else {
            tvProductPrice.setVisibility(GONE);
        }
        // 佣金
        String pushMoneyShow = bxInsureProduct.getPushMoneyShow();
        // Both conditions must hold. If clickCode is FlagCodes.CODE_1 and the commission text is
        // non-empty, the row is shown. Any other clickCode hides the row even when commission text
        // exists.
        if (clickCode == FlagCodes.CODE_1 && !TextUtils.isEmpty(pushMoneyShow)) {
            tvPromotionExpenses.setVisibility(VISIBLE);
            tvPromotionExpenses.setText(pushMoneyShow);
            // The text and its container are switched together, so the row never shows without its
            // text.
            llPromotionExpenses.setVisibility(VISIBLE);
        } else {
            tvPromotionExpenses.setVisibility(GONE);
            llPromotionExpenses.setVisibility(GONE);
        }
        //描述
        String showInfoJson = bxInsureProduct.getShowInfoJson();
        // The string from getShowInfoJson is shown as it is, with no parsing.
        if (!TextUtils.isEmpty(showInfoJson)) {
            tvDescription.setVisibility(VISIBLE);
            tvDescription.setText(showInfoJson);
        } else {
            tvDescription.setVisibility(GONE);
        }
        //产品图片
        String imgUrl = bxInsureProduct.getImgUrl();
        // The product image has all four corners rounded by 6dp, converted to pixels.
        WYImageLoader.getInstance().display(getContext(),
                imgUrl,
                imvProduct,
                WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation(DensityUtils.dp2px(getContext(), 6.0F), 0));
        //保险公司logo
        String companyLogo = bxInsureProduct.getCompanyLogo();
        // The logo loads with WYImageOptions.NONE and has only its bottom corners rounded, unlike
        // the product image above.
        WYImageLoader.getInstance().display(getContext(),
                companyLogo,
                imvCompanyLogo,
                WYImageOptions.NONE,
                new RoundedCornersTransformation(DensityUtils.dp2px(getContext(), 6.0F), 0, RoundedCornersTransformation.CornerType.BOTTOM));
    }
}
