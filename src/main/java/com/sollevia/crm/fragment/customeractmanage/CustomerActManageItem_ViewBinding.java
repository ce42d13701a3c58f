/*
 * Looks up the six views of a CustomerActManageItem by resource id and stores them in its fields,
 * then sets those fields back to null on unbind. A binding holds its target from construction
 * until unbind, and unbind may run only once.
 */
package com.sollevia.crm.fragment.customeractmanage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class CustomerActManageItem_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on null here to detect a second call.
     */
    private CustomerActManageItem target;

    public CustomerActManageItem_ViewBinding(CustomerActManageItem target) {
        // The item is its own view root, so its child views are searched within the item itself.
        this(target, target);
    }

    public CustomerActManageItem_ViewBinding(CustomerActManageItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the inflated layout or the view is not of
        // the given class; the quoted text names the field in that error.
        target.tvActManageName = Utils.findRequiredViewAsType(source, R.id.tv_act_manage_name, "field 'tvActManageName'", TextView.class);
        target.tvNewCreateCustomerNum = Utils.findRequiredViewAsType(source, R.id.tv_new_create_customer_num, "field 'tvNewCreateCustomerNum'", TextView.class);
        target.tvFinishVisitNum = Utils.findRequiredViewAsType(source, R.id.tv_finish_visit_num, "field 'tvFinishVisitNum'", TextView.class);
        target.tvMakePlanCustomerNum = Utils.findRequiredViewAsType(source, R.id.tv_make_plan_customer_num, "field 'tvMakePlanCustomerNum'", TextView.class);
        target.tvSendPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_send_plan_num, "field 'tvSendPlanNum'", TextView.class);
        target.rlActManageItem = Utils.findRequiredViewAsType(source, R.id.rl_act_manage_item, "field 'rlActManageItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CustomerActManageItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind fails at the null check above.
        this.target = null;

        target.tvActManageName = null;
        target.tvNewCreateCustomerNum = null;
        target.tvFinishVisitNum = null;
        target.tvMakePlanCustomerNum = null;
        target.tvSendPlanNum = null;
        target.rlActManageItem = null;
    }
}
