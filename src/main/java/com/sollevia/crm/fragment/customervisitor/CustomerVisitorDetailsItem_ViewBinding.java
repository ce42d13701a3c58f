/*
 * Binds and releases the nine views of CustomerVisitorDetailsItem in the ButterKnife pattern. The
 * constructor looks up each id under the source view and stores the view in the item's
 * package-visible field, and unbind sets those fields back to null. Each required lookup fails at
 * construction when the id is absent or the view has another type, so the layout and these ids
 * must change together. After unbind the instance holds no target and cannot be used again.
 */
package com.sollevia.crm.fragment.customervisitor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.crm.R;

public class CustomerVisitorDetailsItem_ViewBinding implements Unbinder {
    private CustomerVisitorDetailsItem target;

    public CustomerVisitorDetailsItem_ViewBinding(CustomerVisitorDetailsItem target) {
        // Uses the item itself as the root to search, which fits a view whose own children carry
        // the ids.
        this(target, target);
    }

    public CustomerVisitorDetailsItem_ViewBinding(CustomerVisitorDetailsItem target, View source) {
        this.target = target;

        // The type check is against CustomerVisitorDetailsItem, so the view with this id must be
        // of that class.
        target.cdiCustomerItem = Utils.findRequiredViewAsType(source, R.id.cdi_customer_item, "field 'cdiCustomerItem'", CustomerVisitorDetailsItem.class);
        target.tvCustomerDetailsItemTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_item_time, "field 'tvCustomerDetailsItemTime'", TextView.class);
        target.tvCustomerDetailstemontent = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_item_content, "field 'tvCustomerDetailstemontent'", TextView.class);
        target.tvCustomerDetailsItemReason = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_item_reason, "field 'tvCustomerDetailsItemReason'", TextView.class);
        target.tvCustomerDetailsItemApplicant = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_item_applicant, "field 'tvCustomerDetailsItemApplicant'", TextView.class);
        target.tvCustomerDetailsItemRecognizee = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_item_recognizee, "field 'tvCustomerDetailsItemRecognizee'", TextView.class);
        // Looked up without a type check because the field is a plain View.
        target.viewCustomerCircle = Utils.findRequiredView(source, R.id.view_customer_circle, "field 'viewCustomerCircle'");
        target.btnReadrajectory = Utils.findRequiredViewAsType(source, R.id.btn_read_trajectory, "field 'btnReadrajectory'", BxsCommonButton.class);
        target.llCustomerDetailsItemReadDeail = Utils.findRequiredViewAsType(source, R.id.ll_customer_details_item_read_deail, "field 'llCustomerDetailsItemReadDeail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CustomerVisitorDetailsItem target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cdiCustomerItem = null;
        target.tvCustomerDetailsItemTime = null;
        target.tvCustomerDetailstemontent = null;
        target.tvCustomerDetailsItemReason = null;
        target.tvCustomerDetailsItemApplicant = null;
        target.tvCustomerDetailsItemRecognizee = null;
        target.viewCustomerCircle = null;
        target.btnReadrajectory = null;
        target.llCustomerDetailsItemReadDeail = null;
    }
}
