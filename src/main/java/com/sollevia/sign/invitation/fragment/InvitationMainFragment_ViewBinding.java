/*
 * Binds and releases InvitationMainFragment's five view fields. The constructor finds each view by
 * id in the source view and assigns it to the fragment, and the findRequired calls fail if a view
 * is missing or has the wrong type. unbind sets every field back to null and may run only once per
 * binding.
 */
package com.sollevia.sign.invitation.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.banner.Banner;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.sign.R;

public class InvitationMainFragment_ViewBinding implements Unbinder {
    private InvitationMainFragment target;

    public InvitationMainFragment_ViewBinding(InvitationMainFragment target, View source) {
        this.target = target;

        target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.cl_banner_container, "field 'bannerContainer'", ConstraintLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorControl'", WYIndicator.class);
        // The divider is bound as a plain View, so no type check is made for it.
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        InvitationMainFragment target = this.target;
        // Clearing target before the fields are nulled makes a second unbind throw instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerContainer = null;
        target.banner = null;
        target.indicatorControl = null;
        target.viewDivider = null;
        target.viewPager = null;
    }
}
