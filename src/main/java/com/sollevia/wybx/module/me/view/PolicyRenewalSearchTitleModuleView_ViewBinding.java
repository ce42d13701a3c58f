/*
 * Binds PolicyRenewalSearchTitleModuleView's categoryName field to the category_name TextView at
 * construction and nulls it on unbind. A second unbind throws IllegalStateException because target
 * is already null.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PolicyRenewalSearchTitleModuleView_ViewBinding implements Unbinder {
    private PolicyRenewalSearchTitleModuleView target;

    /**
     * Used when the view itself is the source, as with ButterKnife.bind(this) in onFinishInflate.
     */
    public PolicyRenewalSearchTitleModuleView_ViewBinding(PolicyRenewalSearchTitleModuleView target) {
        this(target, target);
    }

    public PolicyRenewalSearchTitleModuleView_ViewBinding(PolicyRenewalSearchTitleModuleView target, View source) {
        this.target = target;

        target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    }

    @Override
    public void unbind() {
        PolicyRenewalSearchTitleModuleView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryName = null;
    }
}
