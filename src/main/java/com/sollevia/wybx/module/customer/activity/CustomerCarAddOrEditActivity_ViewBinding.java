/*
 * Binds the six view fields of CustomerCarAddOrEditActivity to views found by id under a root view
 * and clears them again in unbind. The single-argument form searches the window's decor view, so
 * the activity's content must be set first.
 */
package com.sollevia.wybx.module.customer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CustomerCarAddOrEditActivity_ViewBinding implements Unbinder {
    private CustomerCarAddOrEditActivity target;

    public CustomerCarAddOrEditActivity_ViewBinding(CustomerCarAddOrEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerCarAddOrEditActivity_ViewBinding(CustomerCarAddOrEditActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws IllegalStateException naming the quoted
        // field.
        target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
        target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.tvCustomerCarRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_customer_car_register_date, "field 'tvCustomerCarRegisterDate'", TextView.class);
        target.rlCustomerCarRegisterDate = Utils.findRequiredViewAsType(source, R.id.rl_customer_car_register_date, "field 'rlCustomerCarRegisterDate'", RelativeLayout.class);
        target.tvCarShowDelete = Utils.findRequiredViewAsType(source, R.id.tv_car_show_delete, "field 'tvCarShowDelete'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomerCarAddOrEditActivity target = this.target;
        // A second unbind throws instead of passing silently, since the target reference was
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases each view so the activity keeps no references to its view tree.
        target.backFinish = null;
        target.tvTitleHead = null;
        target.tvTitleRight = null;
        target.tvCustomerCarRegisterDate = null;
        target.rlCustomerCarRegisterDate = null;
        target.tvCarShowDelete = null;
    }
}
