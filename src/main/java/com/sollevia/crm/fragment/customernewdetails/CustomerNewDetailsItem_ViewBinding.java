/*
 * Finds the child views of a CustomerNewDetailsItem by resource id, assigns them to the item's
 * annotated fields, and sets them back to null on unbind. With the one-argument constructor the
 * item is both the target and the view searched, so every id must exist in the item's own inflated
 * layout. unbind may run only once per binding.
 */
package com.sollevia.crm.fragment.customernewdetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.crm.R;

public class CustomerNewDetailsItem_ViewBinding implements Unbinder {
    private CustomerNewDetailsItem target;

    /**
     * Uses the item itself as the search root, which fits a custom view whose children come from
     * its own inflated layout.
     */
    public CustomerNewDetailsItem_ViewBinding(CustomerNewDetailsItem target) {
        this(target, target);
    }

    public CustomerNewDetailsItem_ViewBinding(CustomerNewDetailsItem target, View source) {
        this.target = target;

        // Every lookup fails with an exception naming the field if the id is missing or the view
        // has the wrong type, so an incomplete layout fails at bind time and not during
        // showFootmark.
        target.cdiCustomerItem = Utils.findRequiredViewAsType(source, R.id.cdi_customer_item, "field 'cdiCustomerItem'", CustomerNewDetailsItem.class);
        target.tvCustomerDetailsItemTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_item_time, "field 'tvCustomerDetailsItemTime'", TextView.class);
        target.tvCustomerDetailstemontent = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_item_content, "field 'tvCustomerDetailstemontent'", TextView.class);
        target.tvCustomerDetailsItemReason = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_item_reason, "field 'tvCustomerDetailsItemReason'", TextView.class);
        target.tvCustomerDetailsItemApplicant = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_item_applicant, "field 'tvCustomerDetailsItemApplicant'", TextView.class);
        target.tvCustomerDetailsItemRecognizee = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_item_recognizee, "field 'tvCustomerDetailsItemRecognizee'", TextView.class);
		// Bound as a plain View, so any widget type is accepted; the item only changes its
		// visibility.
		target.viewCustomerCircle = Utils.findRequiredView(source, R.id.view_customer_circle, "field 'viewCustomerCircle'");
		target.btnReadrajectory = Utils.findRequiredViewAsType(source, R.id.btn_read_trajectory, "field 'btnReadrajectory'", BxsCommonButton.class);
		target.llCustomerDetailsItemReadDeail = Utils.findRequiredViewAsType(source, R.id.ll_customer_details_item_read_deail, "field 'llCustomerDetailsItemReadDeail'", LinearLayout.class);
    }

    /**
     * Nulls each field bound above, after the same one-time check used by the fragment binding.
     */
    @Override
    public void unbind() {
        CustomerNewDetailsItem target = this.target;
        // A second call throws because the target reference was already dropped on the first call.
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
