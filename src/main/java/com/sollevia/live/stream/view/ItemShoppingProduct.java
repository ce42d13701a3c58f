/*
 * Renders one insurance product row in a list. onAttachView supplies the row layout, and
 * onFinishInflate binds the view fields. onAttachData casts each incoming object to ProductItem
 * and hands it to bindProductData. That method fills the selection icon, title, price, fee text,
 * description and two images, then sets the row padding. The view fields stay null until
 * ButterKnife.bind has run, so data must only be attached after inflation has finished.
 */
package com.sollevia.live.stream.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.stream.item.ProductItem;
import com.sollevia.module.utils.PriceUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.widgets.IconFont;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemShoppingProduct extends ListItem {
    @BindView(R2.id.imv_product)
    ImageView imvProduct;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R2.id.tv_description)
    TextView tvDescription;
    @BindView(R2.id.tv_product_fee_info)
    TextView tvProductFeeInfo;
    @BindView(R2.id.cl_container)
    ConstraintLayout clContainer;
    @BindView(R2.id.if_choose_product)
    IconFont ifChooseProduct;
    @BindView(R2.id.imv_company_logo)
    ImageView imvCompanyLogo;

    /**
     * Kept from the constructor for resource lookups and dp conversions; the image loading calls
     * use getContext() instead.
     */
    private Context context;

    public ItemShoppingProduct(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object data) {
        // A non-ProductItem throws ClassCastException here, and a null passes the cast but fails
        // on its first dereference in bindProductData.
        bindProductData((ProductItem) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_product_choose;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must follow super.onFinishInflate() so the inflated children exist; the generated
        // binding throws if any required id is missing.
        ButterKnife.bind(this);
    }

    protected void bindProductData(ProductItem item) {

        boolean isAnchor = item.isAnchor();
        BXInsureProduct product = item.getBxInsureProduct();
        String companyLogoURL = product.getCompanyLogo();

        // The icon is hidden for non-anchor rows, but its glyph and colour below are still
        // updated.
        ifChooseProduct.setVisibility(isAnchor ? View.VISIBLE : View.GONE);

        // Unselected shows the outline glyph in grey; selected shows the filled glyph in blue.
        if (!item.isSelected()) {
            ifChooseProduct.setText(R.string.iconfont_choose_none_line);
            ifChooseProduct.setTextColor(context.getResources().getColor(R.color.text_cccccc));
        } else {
            ifChooseProduct.setText(R.string.iconfont_choose_done_surface);
            ifChooseProduct.setTextColor(context.getResources().getColor(R.color.color_508cee));
        }
        tvTitle.setText(product.getName());
        // Each optional text is set back to VISIBLE explicitly, because an earlier bind of the
        // same view may have set it to GONE; an empty or null value hides the view.
        if (!TextUtils.isEmpty(product.getShowPrice())) {
            tvProductPrice.setVisibility(View.VISIBLE);
            PriceUtils.bigNum(tvProductPrice, product.getShowPrice(), 15, 9);
        } else {
            tvProductPrice.setVisibility(View.GONE);
        }
        String perMoney = product.getPushMoneyShow();
        if (!TextUtils.isEmpty(perMoney)) {
            tvProductFeeInfo.setVisibility(View.VISIBLE);
            tvProductFeeInfo.setText(perMoney);
        } else {
            tvProductFeeInfo.setVisibility(View.GONE);
        }
        String introduce = product.getShowInfoJson();
        if (!TextUtils.isEmpty(introduce)) {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(introduce);
        } else {
            tvDescription.setVisibility(View.GONE);
        }
        String imgUrl = product.getImgUrl();
        // With no corner type given, the transformation rounds all four corners by 6dp with no
        // margin; the logo below rounds only its bottom corners.
        WYImageLoader.getInstance().display(getContext(), imgUrl, imvProduct, WYImageOptions.OPTION_SKU,
                new RoundedCornersTransformation(DensityUtils.dp2px(getContext(), 6), 0));
        WYImageLoader.getInstance().display(getContext(), companyLogoURL, imvCompanyLogo, WYImageOptions.NONE,
                new RoundedCornersTransformation(DensityUtils.dp2px(getContext(), 6), 0, RoundedCornersTransformation.CornerType.BOTTOM));
        //设置item间隙
        if (getIsFirst()) {
            // The first row gets 15dp of top padding and the others get none; every row gets 15dp
            // right and 12dp bottom padding, and no left padding.
            setPadding(0, DensityUtils.dp2px(context, 15), DensityUtils.dp2px
                    (context, 15), DensityUtils.dp2px(context, 12));
        } else {
            setPadding(0, 0, DensityUtils.dp2px(context, 15), DensityUtils.dp2px(context, 12));
        }
    }
}
