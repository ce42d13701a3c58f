/*
 * Binds the back-arrow layout, indicator and view pager of SecondaryPlanActivity into its fields,
 * and unbind() clears them. The one-argument constructor searches from the window's decor view, so
 * the activity's content view must already be set.
 */
package com.sollevia.wybx.module.exhibition.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class SecondaryPlanActivity_ViewBinding implements Unbinder {

    private SecondaryPlanActivity target;

    public SecondaryPlanActivity_ViewBinding(SecondaryPlanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SecondaryPlanActivity_ViewBinding(SecondaryPlanActivity target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view has another type, so the layout must
        // contain all three views.
        target.layoutBackArrow = Utils.findRequiredViewAsType(source, R.id.layout_back_arrow, "field 'layoutBackArrow'", RelativeLayout.class);
        target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorControl'", WYIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SecondaryPlanActivity target = this.target;
        // A second unbind() fails at once because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutBackArrow = null;
        target.indicatorControl = null;
        target.viewPager = null;
    }
}
