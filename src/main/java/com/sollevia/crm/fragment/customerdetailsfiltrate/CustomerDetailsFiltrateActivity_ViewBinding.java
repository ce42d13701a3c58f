/*
 * Links the activity's grid field to the GridViewForScrollView with its id and clears it again on
 * unbind. A second unbind throws.
 */
package com.sollevia.crm.fragment.customerdetailsfiltrate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.crm.R;

public class CustomerDetailsFiltrateActivity_ViewBinding implements Unbinder {
    private CustomerDetailsFiltrateActivity target;

    public CustomerDetailsFiltrateActivity_ViewBinding(CustomerDetailsFiltrateActivity target) {
        // An activity's views are looked up under its window's decor view, so the content layout
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerDetailsFiltrateActivity_ViewBinding(CustomerDetailsFiltrateActivity target, View source) {
        this.target = target;
        // Throws when the layout has no view with this id or it is not a GridViewForScrollView,
        // and names the field in the message.
        target.gvChooseFiltrateSelect = Utils.findRequiredViewAsType(source, R.id.gv_choose_filtrate_select, "field 'gvChooseFiltrateSelect'", GridViewForScrollView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CustomerDetailsFiltrateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // The activity's grid field is null after unbind, so the grid must not be used from then
        // on.
        target.gvChooseFiltrateSelect = null;
    }
}
