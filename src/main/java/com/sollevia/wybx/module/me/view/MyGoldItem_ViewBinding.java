/*
 * Connects the five annotated view fields of MyGoldItem to their views by id, and clears them
 * again on unbind. The one-argument constructor searches the item itself, while the two-argument
 * form searches a given source view. After unbind the instance is spent, and a second unbind
 * throws.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MyGoldItem_ViewBinding implements Unbinder {
    private MyGoldItem target;

    public MyGoldItem_ViewBinding(MyGoldItem target) {
        // Uses the item as its own source, so the ids must be present in the item's own view tree.
        this(target, target);
    }

    public MyGoldItem_ViewBinding(MyGoldItem target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or has the wrong
        // view type. A bad layout is therefore caught at bind time rather than later in
        // bindCourse.
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
        target.imvIcon = Utils.findRequiredViewAsType(source, R.id.imv_icon, "field 'imvIcon'", ImageView.class);
        target.tvShowPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_price, "field 'tvShowPrice'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        MyGoldItem target = this.target;
        // A null target means unbind already ran, so a repeated call is reported instead of being
        // silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the target before the fields are nulled, so that state is already set even though
        // unbind finishes the field clearing.
        this.target = null;

        target.tvYear = null;
        target.tvMonthDay = null;
        target.imvIcon = null;
        target.tvShowPrice = null;
        target.tvDesc = null;
    }
}
