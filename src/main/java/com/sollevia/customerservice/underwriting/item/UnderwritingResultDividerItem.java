/*
 * List row that inflates the divider layout for an underwriting result entry; it casts the
 * attached data to an UnderwritingResultItem but binds nothing from it.
 */
package com.sollevia.customerservice.underwriting.item;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.underwriting.model.UnderwritingResultItem;
import com.sollevia.view.listitem.ListItem;

public class UnderwritingResultDividerItem extends ListItem {

    public UnderwritingResultDividerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        UnderwritingResultItem item = (UnderwritingResultItem) data;
        bindItem(item);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_underwriting_result_divider;
    }

    /**
     * Left empty because the divider layout shows no data, so any item passed in, even one with
     * every field unset, leaves the view as inflated.
     */
    protected void bindItem(UnderwritingResultItem item) {

    }
}
