/*
 * Fills and clears UnderwritingSearchHintItem's tvSearchHint field by looking up the text view by
 * id.
 */
package com.sollevia.customerservice.underwriting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.customerservice.R;


public class UnderwritingSearchHintItem_ViewBinding implements Unbinder {
    private UnderwritingSearchHintItem item;

    public UnderwritingSearchHintItem_ViewBinding(UnderwritingSearchHintItem item) {
        // The item is its own view root, so the lookup searches the item's children.
        this(item, item);
    }

    public UnderwritingSearchHintItem_ViewBinding(UnderwritingSearchHintItem item, View view) {
        this.item = item;

        // Throws if no view with this id is found or if it is not a TextView.
        item.tvSearchHint = Utils.findRequiredViewAsType(view, R.id.tv_search_hint, "field 'tvSearchHint'", TextView.class);
    }

    @Override
    public void unbind() {
        UnderwritingSearchHintItem target = this.item;
        // Unbinding twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.item = null;

        target.tvSearchHint = null;
    }
}
