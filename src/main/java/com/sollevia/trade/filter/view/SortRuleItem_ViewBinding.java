/*
 * Looks up SortRuleItem's TextView by id when constructed, from the item itself or a given source
 * view, and nulls it on unbind. Calling unbind twice throws.
 */
package com.sollevia.trade.filter.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;


public class SortRuleItem_ViewBinding implements Unbinder {
    private SortRuleItem target;

    public SortRuleItem_ViewBinding(SortRuleItem target) {
        this(target, target);
    }

    public SortRuleItem_ViewBinding(SortRuleItem target, View source) {
        this.target = target;
        // Fails if the id is missing or is not a TextView.
        target.company = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'company'", TextView.class);
    }

    @Override
    public void unbind() {
        SortRuleItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.company = null;
    }
}
