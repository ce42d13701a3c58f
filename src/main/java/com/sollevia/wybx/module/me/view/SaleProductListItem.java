/*
 * Shows one insurance product as a list row: an icon, a name, a description, an optional price row
 * and an optional activity row with its own optional tag. onAttachData casts the attached object
 * to a product, and bindProduct fills the views. ButterKnife binds those views in onFinishInflate.
 * A null product leaves every view as it was.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

public class SaleProductListItem extends BaseAttachView {

    @BindView(R.id.iv_item_icon)
    ImageView            icon;
    @BindView(R.id.tv_item_title)
    TextView         title;
    @BindView(R.id.tv_item_description)
    TextView         description;
    @BindView(R.id.tv_product_price)
    TextView         tvProductPrice;
    @BindView(R.id.ll_product_price)
    LinearLayout     llProductPrice;
    @BindView(R.id.tv_activity_msg)
    TextView         tvActivityMsg;
    @BindView(R.id.ll_activity)
    LinearLayout     llActivity;
    @BindView(R.id.tv_activity_tag)
    TextView         tvActivityTag;
    public SaleProductListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindProduct(BXInsureProduct product){
        if (product != null){
            WYImageLoader.getInstance().display(getContext(), product.getEarnImgUrl(), icon, WYImageOptions.PLAN_BOOK);
            // A null name or description becomes an empty string, so a reused row does not keep
            // old text.
            title.setText(product.getName() != null ? product.getName() : "");
            description.setText(product.getDescr() != null ? product.getDescr() : "");
            // The price row appears only for a non-empty display price.
            if (TextUtils.isEmpty(product.getShowPrice())) {
                llProductPrice.setVisibility(View.GONE);
            } else {
                llProductPrice.setVisibility(View.VISIBLE);
                tvProductPrice.setText(product.getShowPrice());
            }

            // The tag is checked only when the activity row is shown. With no activity text, the
            // tag keeps its earlier visibility inside the hidden row.
            if (TextUtils.isEmpty(product.getPushMoneyShow())) {
                llActivity.setVisibility(View.GONE);
            } else {
                llActivity.setVisibility(View.VISIBLE);
                tvActivityMsg.setText(product.getPushMoneyShow());
                if (TextUtils.isEmpty(product.getCustomTag())) {
                    tvActivityTag.setVisibility(View.GONE);
                } else {
                    tvActivityTag.setVisibility(View.VISIBLE);
                    tvActivityTag.setText(product.getCustomTag());
                }
            }
        }
    }

    /**
     * The cast is unchecked, so any non-product data throws ClassCastException.
     */
    @Override
    protected void onAttachData(Object data) {
        bindProduct((BXInsureProduct) data);
    }

    /**
     * Layout resource for this row, passed to the base class.
     */
    @Override
    protected int onAttachView() {
        return R.layout.item_book_plan_insurance;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
