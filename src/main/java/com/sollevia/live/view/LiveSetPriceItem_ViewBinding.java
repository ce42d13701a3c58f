/*
 * Binds the single price text view of a LiveSetPriceItem by id and clears it on unbind. A missing
 * or wrongly typed view throws when the binding is built, and unbind throws if it has already run.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LiveSetPriceItem_ViewBinding implements Unbinder {
    private LiveSetPriceItem target;

    public LiveSetPriceItem_ViewBinding(LiveSetPriceItem target) {
        this(target, target);
    }

    public LiveSetPriceItem_ViewBinding(LiveSetPriceItem target, View source) {
        this.target = target;

        // The field name in quotes is used only in the error message when the lookup fails.
        target.tvItemLiveSetPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_live_set_price, "field 'tvItemLiveSetPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveSetPriceItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemLiveSetPrice = null;
    }
}
