/*
 * List row for an empty rule result. Whatever data the list attaches is cast to
 * UnderwritingResultItem and passed to a bind hook that does nothing, so the row shows only what
 * its layout defines.
 */
package com.sollevia.customerservice.underwriting.item;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.customerservice.underwriting.model.UnderwritingResultItem;
import com.sollevia.view.listitem.ListItem;

public class UnderwritingResultRuleEmptyItem extends ListItem {
    public UnderwritingResultRuleEmptyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindRuleData((UnderwritingResultItem) data);
    }

    /**
     * Empty hook that subclasses can override to fill the row. A value that is not an
     * UnderwritingResultItem fails at the cast before reaching here.
     */
    protected void bindRuleData(UnderwritingResultItem ruleData) {

    }
}
