/*
 * Fills one insurance-product row from a ProductItem and its BXInsureProduct. The view fields are
 * bound in onFinishInflate; onAttachData then casts the item and passes it to bindProduct.
 * bindProduct sets the selection icon, title, optional price, fee and description, and two rounded
 * images. It ends with padding that depends on whether the row is first.
 */
package com.sollevia.shopping.view;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.shopping.model.ProductItem;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemShoppingProduct extends ListItem {
    @BindView(R.id.imv_product)
    ImageView imvProduct;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_product_fee_info)
    TextView tvProductFeeInfo;
    @BindView(R.id.cl_container)
    ConstraintLayout clContainer;
    @BindView(R.id.if_choose_product)
    IconFont ifChooseProduct;
    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;
    /**
     * The Context given to the constructor, used here for colour lookups and dp conversions.
     */
    private Context context;

    public ItemShoppingProduct(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_product_choose;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object object) {
        // Any object other than a ProductItem throws ClassCastException.
        bindProduct((ProductItem) object);
    }

    protected void bindProduct(ProductItem productItem) {
        // Nothing here checks for null, so callers must pass a non-null ProductItem with a
        // non-null product.
        boolean showChoose = productItem.isAnchor();
        BXInsureProduct bxInsureProduct = productItem.getBxInsureProduct();
        String brandLogo = bxInsureProduct.getCompanyLogo();
        ifChooseProduct.setVisibility(showChoose ? View.VISIBLE : View.GONE);
        if (!productItem.isSelected()) {
            ifChooseProduct.setText(R.string.iconfont_choose_none_line);
            ifChooseProduct.setTextColor(context.getResources().getColor(R.color.text_cccccc));
        } else {
            ifChooseProduct.setText(R.string.iconfont_choose_done_surface);
            ifChooseProduct.setTextColor(context.getResources().getColor(R.color.color_508cee));
        }
        tvTitle.setText(bxInsureProduct.getName());
        // The price is shown only when present, and its formatting is left to PriceUtils.bigNum.
        if (!TextUtils.isEmpty(bxInsureProduct.getShowPrice())) {
            tvProductPrice.setVisibility(View.VISIBLE);
            PriceUtils.bigNum(tvProductPrice, bxInsureProduct.getShowPrice(), 15, 9);
        } else {
            tvProductPrice.setVisibility(View.GONE);
        }
        String productFeeInfo = bxInsureProduct.getPushMoneyShow();
        // The fee info and the description each collapse to GONE when empty, so no blank lines
        // remain.
        if (!TextUtils.isEmpty(productFeeInfo)) {
            tvProductFeeInfo.setVisibility(View.VISIBLE);
            tvProductFeeInfo.setText(productFeeInfo);
        } else {
            tvProductFeeInfo.setVisibility(View.GONE);
        }
        String desc = bxInsureProduct.getShowInfoJson();
        if (!TextUtils.isEmpty(desc)) {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(desc);
        } else {
            tvDescription.setVisibility(View.GONE);
        }
        String url = bxInsureProduct.getImgUrl();
        WYImageLoader.getInstance().display(getContext(), url, imvProduct, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(DensityUtils.dp2px(getContext(), 6.0f), 0));
        // The company logo rounds only its bottom corners at 6dp and uses NONE options. The
        // product image above rounds all corners with OPTION_SKU.
        WYImageLoader.getInstance().display(getContext(), brandLogo, imvCompanyLogo, WYImageOptions.NONE, new RoundedCornersTransformation(DensityUtils.dp2px(getContext(), 6.0f), 0, RoundedCornersTransformation.CornerType.BOTTOM));
        // Every row gets 15dp right and 12dp bottom padding with zero left. Only the first row
        // adds 15dp of top padding.
        if (getIsFirst()) {
            setPadding(0, DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 12));
        } else {
            setPadding(0, 0, DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 12));
        }
    }
}
