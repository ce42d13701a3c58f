/*
 * Finds fifteen views of CustomerSearchContactNewActivity in a root view, casts each one to its
 * field's type and assigns it to that activity field. Binding happens entirely in the constructor,
 * and unbind sets every one of those fields back to null. A binding instance can be unbound only
 * once.
 */
package com.sollevia.wybx.module.customer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.customer.AssortView;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class CustomerSearchContactNewActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; unbind clears it first so that a repeated call
     * can be detected.
     */
    private CustomerSearchContactNewActivity target;

    public CustomerSearchContactNewActivity_ViewBinding(CustomerSearchContactNewActivity target) {
        // With no explicit root, the window's decor view is used, so every id is searched across
        // the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerSearchContactNewActivity_ViewBinding(CustomerSearchContactNewActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the root or the view is not of the given
        // class, and the quoted field text names the field in that error, so all fifteen views
        // must be present in the layout.
        target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
        target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
        target.elist = Utils.findRequiredViewAsType(source, R.id.elist, "field 'elist'", ExpandableListView.class);
        // Custom view types such as AssortView and EmptyLayout are checked and cast in the same
        // way, so the layout must use those classes or subclasses of them.
        target.assort = Utils.findRequiredViewAsType(source, R.id.assort, "field 'assort'", AssortView.class);
        target.llCustomerBody = Utils.findRequiredViewAsType(source, R.id.ll_customer_body, "field 'llCustomerBody'", RelativeLayout.class);
        target.etImportOrDelete = Utils.findRequiredViewAsType(source, R.id.et_import_or_delete, "field 'etImportOrDelete'", EditText.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
        target.llCustomerFragment = Utils.findRequiredViewAsType(source, R.id.ll_customer_fragment, "field 'llCustomerFragment'", LinearLayout.class);
        target.llImprotOrDelete = Utils.findRequiredViewAsType(source, R.id.ll_improt_or_delete, "field 'llImprotOrDelete'", LinearLayout.class);
        target.tvCustomerSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_customer_select_all, "field 'tvCustomerSelectAll'", TextView.class);
        target.rlCustomerImportNoContact = Utils.findRequiredViewAsType(source, R.id.rl_customer_import_no_contact, "field 'rlCustomerImportNoContact'", RelativeLayout.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
        target.rlHeadSearch = Utils.findRequiredViewAsType(source, R.id.rl_head_search, "field 'rlHeadSearch'", RelativeLayout.class);
        target.rlCustomerSearchNoContact = Utils.findRequiredViewAsType(source, R.id.rl_customer_search_no_contact, "field 'rlCustomerSearchNoContact'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CustomerSearchContactNewActivity target = this.target;
        // A second call throws IllegalStateException because the target was already cleared by the
        // first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset to null here, so the activity no longer
        // holds references to these views after unbinding.
        target.backFinish = null;
        target.tvTitleHead = null;
        target.elist = null;
        target.assort = null;
        target.llCustomerBody = null;
        target.etImportOrDelete = null;
        target.imgDelete = null;
        target.rlDelete = null;
        target.llCustomerFragment = null;
        target.llImprotOrDelete = null;
        target.tvCustomerSelectAll = null;
        target.rlCustomerImportNoContact = null;
        target.errorLayout = null;
        target.rlHeadSearch = null;
        target.rlCustomerSearchNoContact = null;
    }
}
