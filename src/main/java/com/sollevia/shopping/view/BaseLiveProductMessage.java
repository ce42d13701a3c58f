/*
 * Card that shows an insurance product in a live room. The constructor stores the context,
 * inflates the product layout and binds eight views. setProduct fills the name, the price, the
 * description, the product picture and the company logo. A promotion row is also filled, but only
 * when the room tag asks for it and there is an amount to show.
 */
package com.sollevia.shopping.view;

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

import com.sollevia.bxs.constant.LiveRoomTag;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BaseLiveProductMessage extends RelativeLayout {
    /**
     * Used by initView for inflation; it is assigned before initView runs.
     */
    private Context context;

    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;

    @BindView(R.id.imv_product)
    ImageView imvProduct;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.tv_promotion_expenses)
    TextView tvPromotionExpenses;

    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;

    @BindView(R.id.if_arrow_right)
    IconFont ifArrowRight;

    @BindView(R.id.ll_promotion_expenses)
    LinearLayout llPromotionExpenses;

    public BaseLiveProductMessage(Context context) {
        this(context, null);
    }

    public BaseLiveProductMessage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLiveProductMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Inflating first gives ButterKnife.bind the child ids it needs to find.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_live_product_message, this);
        ButterKnife.bind(this);
    }

    /**
     * 设置产品
     */
    public void setProduct(BXInsureProduct product, int roomTag) {
        // A null product leaves every view as it was.
        if (product != null) {
            // The name is set without a check, so a null name shows as empty text.
            tvTitle.setText(product.getName());
            String price = product.getShowPrice();
            // An empty or null show price hides the price view; otherwise the text and the numbers
            // 15 and 9 go to PriceUtils.bigNum.
            if (!TextUtils.isEmpty(price)) {
                tvProductPrice.setVisibility(VISIBLE);
                PriceUtils.bigNum(tvProductPrice, product.getShowPrice(), 15, 9);
            } else {
                tvProductPrice.setVisibility(GONE);
            }
            String promotionPrice = product.getPushMoneyShow();
            // The row needs both conditions. In a PROMOTION room with an empty amount, or in any
            // other room, the text and its container are hidden together.
            if (roomTag == LiveRoomTag.PROMOTION && !TextUtils.isEmpty(promotionPrice)) {
                tvPromotionExpenses.setVisibility(VISIBLE);
                tvPromotionExpenses.setText(promotionPrice);
                llPromotionExpenses.setVisibility(VISIBLE);
            } else {
                tvPromotionExpenses.setVisibility(GONE);
                llPromotionExpenses.setVisibility(GONE);
            }
            // The description shows the product's show-info string as plain text and is hidden
            // when that string is null or empty.
            String productDesc = product.getShowInfoJson();
            if (!TextUtils.isEmpty(productDesc)) {
                tvDescription.setVisibility(VISIBLE);
                tvDescription.setText(productDesc);
            } else {
                tvDescription.setVisibility(GONE);
            }
            String productPic = product.getImgUrl();
            // The picture is loaded on every call with 6 dp corners on all sides and no margin.
            WYImageLoader.getInstance().display(getContext(),
                    productPic,
                    imvProduct,
                    WYImageOptions.OPTION_SKU,
                    new RoundedCornersTransformation(DensityUtils.dp2px(getContext(), 6), 0));
            String companyIcon = product.getCompanyLogo();
            // The logo loads with no preset options and rounds only its bottom corners by 6 dp,
            // unlike the picture, which rounds all four.
            WYImageLoader.getInstance().display(getContext(),
                    companyIcon,
                    imvCompanyLogo,
                    WYImageOptions.NONE,
                    new RoundedCornersTransformation(
                            DensityUtils.dp2px(getContext(), 6), 0, RoundedCornersTransformation.CornerType.BOTTOM));
        }
    }
}
