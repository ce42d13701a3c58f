/*
 * Shows the related-products heading with a count filled into a string resource, capping counts
 * above 999 as "999+".
 */
package com.sollevia.customerservice.underwriting.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.underwriting.model.UnderwritingResultItem;
import com.sollevia.view.listitem.ListItem;

public class UnderwritingResultProductTitleItem extends ListItem {

    @BindView(R2.id.tv_product_title)
    TextView tvProductTitle;

    public UnderwritingResultProductTitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        UnderwritingResultItem item = (UnderwritingResultItem) data;
        bindItem(item);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_underwriting_product_title;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindItem(UnderwritingResultItem item) {
        // The count is passed to the resource's placeholder as text; e.g. 1200 shows "999+", 999
        // shows "999", and 0, the default when unset, shows "0".
        tvProductTitle.setText(getResources().getString(R.string.cs_underwriting_relate_product_title_count, item.getRelateProductCount() > 999 ? "999+" : String.valueOf(item.getRelateProductCount())));
    }
}
