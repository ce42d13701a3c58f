/*
 * Copies OrderRecordActivity's two views, looked up by id under a root view, into its fields, and
 * nulls them again in unbind. The one-argument constructor uses the window's decor view as that
 * root. unbind works once; a second call finds target null and throws IllegalStateException.
 */
package com.sollevia.invoice.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.invoice.R;

public class OrderRecordActivity_ViewBinding implements Unbinder {
    private OrderRecordActivity target;

    public OrderRecordActivity_ViewBinding(OrderRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderRecordActivity_ViewBinding(OrderRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_order_record_control, "field 'indicatorControl'", WYIndicator.class);
        target.vpOrderRecord = Utils.findRequiredViewAsType(source, R.id.vp_order_record, "field 'vpOrderRecord'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Clears target before the fields, so any repeated call hits the check above.
        OrderRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicatorControl = null;
        target.vpOrderRecord = null;
    }
}
