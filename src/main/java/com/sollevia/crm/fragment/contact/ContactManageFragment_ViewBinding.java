/*
 * Links ContactManageFragment's five view fields to views found by id under a given root and
 * clears them again. The constructor looks up each view with findRequiredViewAsType, which fails
 * when a view is missing or has the wrong type. unbind sets every field back to null.
 */
package com.sollevia.crm.fragment.contact;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollevia.crm.R;
import com.sollevia.wybx.activity.ui.customer.AssortView;

public class ContactManageFragment_ViewBinding implements Unbinder {
    private ContactManageFragment target;

    public ContactManageFragment_ViewBinding(ContactManageFragment target, View source) {
        this.target = target;
        target.elvClients = Utils.findRequiredViewAsType(source, R.id.elv_clients,
                "field 'elvClients'", ExpandableListView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_contact,
                "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.assort = Utils.findRequiredViewAsType(source, R.id.assort,
                "field 'assort'", AssortView.class);
        target.tvAddContactHand = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_hand,
                "field 'tvAddContactHand'", TextView.class);
        target.tvImportContact = Utils.findRequiredViewAsType(source, R.id.tv_import_contact,
                "field 'tvImportContact'", TextView.class);
    }

    @Override
    public void unbind() {
        ContactManageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call throw instead of silently nulling the
        // fields again.
        this.target = null;

        target.elvClients = null;
        target.smartRefreshLayout = null;
        target.assort = null;
        target.tvAddContactHand = null;
        target.tvImportContact = null;
    }
}
