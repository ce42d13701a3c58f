/*
 * List row for the rule title. It supplies cs_item_underwriting_rule_title as its layout through
 * onAttachView and accepts UnderwritingResultItem data, but its bind hook is empty, so the row's
 * content comes from the layout alone.
 */
package com.sollevia.customerservice.underwriting.item;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.underwriting.model.UnderwritingResultItem;
import com.sollevia.view.listitem.ListItem;

public class UnderwritingResultRuleTitleItem extends ListItem {
    public UnderwritingResultRuleTitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Only calls through to the superclass; unlike the other items, this row binds no view
        // fields.
        super.onFinishInflate();
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_underwriting_rule_title;
    }

    @Override
    protected void onAttachData(Object data) {
        bindRuleTitleData((UnderwritingResultItem) data);
    }

    /**
     * Subclasses may override this to fill the title. The cast in onAttachData already requires an
     * UnderwritingResultItem.
     */
    protected void bindRuleTitleData(UnderwritingResultItem ruleTitleData) {

    }
}
