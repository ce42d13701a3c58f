/*
 * Shows one related insurance product as a list row: its name, an optional list of one-line info
 * strings, and a tap target that opens the product's detail link and logs the click. Views are
 * bound after inflation, and each bind rebuilds the info lines from the product's info list.
 */
package com.sollevia.customerservice.underwriting.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.underwriting.UnderwritingResultFragment;
import com.sollevia.customerservice.underwriting.model.UnderwritingResultItem;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.UwStatsUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class UnderwritingResultProductItem extends ListItem {
    private static final String TAG = UnderwritingResultFragment.class.getSimpleName();

    @BindView(R2.id.cl_product)
    ConstraintLayout clProduct;
    @BindView(R2.id.tv_product_name)
    TextView tvProductName;
    @BindView(R2.id.ll_product_desc)
    LinearLayout llProductDesc;

    public UnderwritingResultProductItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        UnderwritingResultItem item = (UnderwritingResultItem) data;
        bindItem(item);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_underwriting_product;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Renders this row's view with a software layer instead of a hardware one.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    protected void bindItem(UnderwritingResultItem item) {
        BXInsureProduct product = item.getProduct();

        // A null product binds nothing: name, info lines and click listener keep whatever they
        // held before.
        if (product != null) {
            // 产品名
            tvProductName.setText(product.getName());

            // Null and empty info lists both hide the description block instead of leaving an
            // empty container.
            if (product.getInfoJson() == null || product.getInfoJson().size() == 0) {
                llProductDesc.setVisibility(View.GONE);
            } else {
                llProductDesc.setVisibility(View.VISIBLE);
                bindProductDesc(product.getInfoJson());
            }

            // 产品详情跳转
            clProduct.setOnClickListener(v -> onProductClick(product, item, v));
        }
    }

    private void onProductClick(BXInsureProduct product, UnderwritingResultItem item, View view) {
        // Opens the detail URL through the scheme router, then logs the product id as a string
        // with the item's issue name, tying the click to the question that produced it.
        BxsScheme.bxsSchemeJump(getContext(), product.getDetailUrl());
        UwStatsUtils.clickProduct(TAG, "list", String.valueOf(product.getId()), item.getIssueName());
    }

    /**
     * 动态添加相关产品信息
     */
    private void bindProductDesc(List<String> strings) {
        // Cleared first so a rebind replaces the old lines rather than appending; e.g. binding
        // three strings twice still leaves three lines.
        llProductDesc.removeAllViews();
        for (int i = 0; i < strings.size(); i++) {
            TextView tv = new TextView(getContext());
            // Each line spans the width, sits 6dp below the one above, shows one line ellipsized
            // at the end, and uses 11dp text, a density unit that does not follow the user's font
            // scale.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.topMargin = SizeUtils.dp2px(6);
            tv.setLayoutParams(lp);
            tv.setGravity(Gravity.NO_GRAVITY);
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            tv.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary, null));
            tv.setText(strings.get(i));
            llProductDesc.addView(tv);
        }
    }
}
