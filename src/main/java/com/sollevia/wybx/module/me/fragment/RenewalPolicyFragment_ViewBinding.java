/*
 * Binds the renewal fragment's indicator and view pager from the root view, and clears them on
 * unbind.
 */
package com.sollevia.wybx.module.me.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class RenewalPolicyFragment_ViewBinding implements Unbinder {
    private RenewalPolicyFragment target;

    public RenewalPolicyFragment_ViewBinding(RenewalPolicyFragment target, View source) {
        this.target = target;

        // A missing id or wrong view type raises an exception naming the field.
        target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorControl'", WYIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RenewalPolicyFragment target = this.target;
        // Unbinding twice throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicatorControl = null;
        target.viewPager = null;
    }
}
