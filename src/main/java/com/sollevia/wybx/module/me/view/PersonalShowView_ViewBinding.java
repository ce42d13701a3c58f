/*
 * Binds PersonalShowView's pager and container fields to viewpager and ll_container and nulls them
 * on unbind, which may run only once.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PersonalShowView_ViewBinding implements Unbinder {
    private PersonalShowView target;

    public PersonalShowView_ViewBinding(PersonalShowView target) {
        this(target, target);
    }

    /**
     * init calls ButterKnife.bind(this) right after inflating, which reaches this constructor with
     * the view as source.
     */
    public PersonalShowView_ViewBinding(PersonalShowView target, View source) {
        this.target = target;

        // The pager must be a ScrollViewPager, the type the view's field declares, or the typed
        // lookup fails.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ScrollViewPager.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PersonalShowView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.llContainer = null;
    }
}
