/*
 * Binds MakeMoneyFragment's vpTabContent to the ViewPager with id vp_tab_content, failing when it
 * is missing or of another type; unbind nulls that field, and a second unbind throws
 * IllegalStateException.
 */
package com.sollevia.wybx.module.trade.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MakeMoneyFragment_ViewBinding implements Unbinder {
    private MakeMoneyFragment target;

    public MakeMoneyFragment_ViewBinding(MakeMoneyFragment target, View source) {
        this.target = target;

        target.vpTabContent = Utils.findRequiredViewAsType(source, R.id.vp_tab_content, "field 'vpTabContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MakeMoneyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpTabContent = null;
    }
}
