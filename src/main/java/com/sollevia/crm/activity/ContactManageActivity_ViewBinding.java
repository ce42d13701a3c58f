/*
 * Fills the two @BindView fields of ContactManageActivity with views found by id, failing if
 * either is missing, and sets them back to null in unbind.
 */
package com.sollevia.crm.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.indicator.WYIndicator;

public class ContactManageActivity_ViewBinding implements Unbinder {
    private ContactManageActivity target;

    public ContactManageActivity_ViewBinding(ContactManageActivity target) {
        // The activity form searches the window's decor view, so both views must already be in the
        // content view when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ContactManageActivity_ViewBinding(ContactManageActivity target, View source) {
        this.target = target;

        target.indicatorContactManage = Utils.findRequiredViewAsType(source, R.id.indicator_contact_manage, "field 'indicatorContactManage'", WYIndicator.class);
        target.vpContactManage = Utils.findRequiredViewAsType(source, R.id.vp_contact_manage, "field 'vpContactManage'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ContactManageActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicatorContactManage = null;
        target.vpContactManage = null;
    }
}
