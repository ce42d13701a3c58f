/*
 * Finds the back button container, title text and member list in a root view, assigns them to the
 * activity's BindView fields, and clears all three in unbind.
 */
package com.sollevia.wybx.module.customer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CustomerMergeActivity_ViewBinding implements Unbinder {
    private CustomerMergeActivity target;

    public CustomerMergeActivity_ViewBinding(CustomerMergeActivity target) {
        // The root is the window's decor view, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerMergeActivity_ViewBinding(CustomerMergeActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not of the given class; the quoted text names
        // the field in that error.
        target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
        target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
        target.lvCustomerMergeMember = Utils.findRequiredViewAsType(source, R.id.lv_customer_merge_member, "field 'lvCustomerMergeMember'", ListView.class);
    }

    @Override
    public void unbind() {
        CustomerMergeActivity target = this.target;
        // unbind is single-use: the target reference is cleared first, so a second call throws
        // instead of nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backFinish = null;
        target.tvTitleHead = null;
        target.lvCustomerMergeMember = null;
    }
}
