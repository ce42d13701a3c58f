/*
 * Connects the fragment's smartRefreshLayout field to the view with id srl_crm_act_manage, failing
 * when that view is missing or of another type. unbind clears that field and drops the fragment
 * reference.
 */
package com.sollevia.crm.fragment.customeractmanage;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class CustomerActManageFragment_ViewBinding implements Unbinder {

    private CustomerActManageFragment target;

    @UiThread
    public CustomerActManageFragment_ViewBinding(CustomerActManageFragment target, View source) {
        this.target = target;
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_crm_act_manage, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CustomerActManageFragment target = this.target;
        // A cleared target means unbind already ran, so a second call throws IllegalStateException
        // instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.smartRefreshLayout = null;
    }
}
