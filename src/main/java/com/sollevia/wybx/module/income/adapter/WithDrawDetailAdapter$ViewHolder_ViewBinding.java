package com.sollevia.wybx.module.income.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

/**
 * Binds the three text views of one withdrawal-detail row into a WithDrawDetailAdapter.ViewHolder,
 * and unbind clears them again.
 */
public class WithDrawDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WithDrawDetailAdapter.ViewHolder holder;

    /**
     * Each lookup throws if its id is missing from the row view or has another type, so a row
     * layout without these ids fails when the holder is built.
     */
    public WithDrawDetailAdapter$ViewHolder_ViewBinding(WithDrawDetailAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        viewHolder.myCountItemMsg = Utils.findRequiredViewAsType(view, R.id.my_count_item_msg, "field 'myCountItemMsg'", TextView.class);
        viewHolder.myCountItemTime = Utils.findRequiredViewAsType(view, R.id.my_count_item_time, "field 'myCountItemTime'", TextView.class);
        viewHolder.myCountItemAmount = Utils.findRequiredViewAsType(view, R.id.my_count_item_amount, "field 'myCountItemAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        WithDrawDetailAdapter.ViewHolder viewHolder = this.holder;
        // Calling unbind twice throws because the holder reference was already cleared by the
        // first call.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the holder reference and the three fields drops their references to the
            // row's views.
            this.holder = null;
            viewHolder.myCountItemMsg = null;
            viewHolder.myCountItemTime = null;
            viewHolder.myCountItemAmount = null;
        }
    }
}
