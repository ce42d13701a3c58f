/*
 * Binds CustomerImportActivity's eight @BindView fields to views found by id under a source view,
 * the activity's decor view by default, and clears them again in unbind. ButterKnife finds this
 * class by the activity's class name. Each lookup goes through Utils.findRequiredViewAsType, which
 * throws if a view is missing or of the wrong type, so the layout must contain every one of these
 * ids.
 */
package com.sollevia.crm.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.activity.ui.customer.AssortView;
import com.sollevia.module.search.view.WYSearchBar;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.crm.R;

public class CustomerImportActivity_ViewBinding implements Unbinder {
    private CustomerImportActivity target;

    public CustomerImportActivity_ViewBinding(CustomerImportActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // layout are found.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerImportActivity_ViewBinding(CustomerImportActivity target, View source) {
        this.target = target;

        // The quoted field names are used only in the exception message when a view is missing or
        // mistyped.
        target.llCustomerSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_customer_select_all, "field 'llCustomerSelectAll'", LinearLayout.class);
        target.tvCustomerSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_customer_select_all, "field 'tvCustomerSelectAll'", TextView.class);
        target.rlBottomButton = Utils.findRequiredViewAsType(source, R.id.rl_bottom_button, "field 'rlBottomButton'", RelativeLayout.class);
        target.btnHandleAddCustomer = Utils.findRequiredViewAsType(source, R.id.btn_handle_add_customer, "field 'btnHandleAddCustomer'", Button.class);
        target.eListView = Utils.findRequiredViewAsType(source, R.id.elist, "field 'eListView'", ExpandableListView.class);
        target.assortView = Utils.findRequiredViewAsType(source, R.id.assort, "field 'assortView'", AssortView.class);
        target.elCustomerImport = Utils.findRequiredViewAsType(source, R.id.el_customer_import, "field 'elCustomerImport'", EmptyLayout.class);
        target.wySearchBar = Utils.findRequiredViewAsType(source, R.id.wy_search_bar, "field 'wySearchBar'", WYSearchBar.class);
    }

    @Override
    public void unbind() {
        CustomerImportActivity target = this.target;
        // A second unbind fails fast, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object lives on; any
        // use of them after unbind finds null.
        target.llCustomerSelectAll = null;
        target.tvCustomerSelectAll = null;
        target.rlBottomButton = null;
        target.btnHandleAddCustomer = null;
        target.eListView = null;
        target.assortView = null;
        target.elCustomerImport = null;
        target.wySearchBar = null;
    }
}
