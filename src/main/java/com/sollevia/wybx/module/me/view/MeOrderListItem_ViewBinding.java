/*
 * Binds the views of a MeOrderListItem by resource id and later releases them. The constructor
 * looks up each id once inside the source view and writes the result into the matching field of
 * the target. unbind drops the target and nulls those same fields, and it can succeed only once
 * per binding.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MeOrderListItem_ViewBinding implements Unbinder {
    private MeOrderListItem target;

    /**
     * With no separate source, the target view itself is searched for its child views.
     */
    public MeOrderListItem_ViewBinding(MeOrderListItem target) {
        this(target, target);
    }

    public MeOrderListItem_ViewBinding(MeOrderListItem target, View source) {
        this.target = target;

        target.imvOrderIcon = Utils.findRequiredViewAsType(source, R.id.imv_order_icon, "field 'imvOrderIcon'", ImageView.class);
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.redDotOrder = Utils.findRequiredViewAsType(source, R.id.red_dot_order, "field 'redDotOrder'", TextView.class);
        // bottomLine is fetched untyped as a plain View, so bottom_line may be any view type.
        target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    }

    @Override
    public void unbind() {
        MeOrderListItem target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvOrderIcon = null;
        target.tvOrderName = null;
        target.tvDescription = null;
        target.redDotOrder = null;
        target.bottomLine = null;
    }
}
