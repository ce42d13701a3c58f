/*
 * Fills the @BindView fields of an ExcellentCourseBanner by looking up each view id in a source
 * view, and clears them again on unbind. The one-argument constructor searches the banner itself.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, naming the field in
 * its message.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.wybx.R;

public class ExcellentCourseBanner_ViewBinding implements Unbinder {
    private ExcellentCourseBanner target;

    public ExcellentCourseBanner_ViewBinding(ExcellentCourseBanner target) {
        this(target, target);
    }

    public ExcellentCourseBanner_ViewBinding(ExcellentCourseBanner target, View source) {
        this.target = target;

        target.imvBanner = Utils.findRequiredViewAsType(source, R.id.imv_banner, "field 'imvBanner'", ImageView.class);
        target.llBannerContainer = Utils.findRequiredViewAsType(source, R.id.ll_banner_container, "field 'llBannerContainer'", LinearLayout.class);
        target.iilIconList = Utils.findRequiredViewAsType(source, R.id.iil_icon_list, "field 'iilIconList'", BXIconInfoLayout.class);
    }

    @Override
    public void unbind() {
        ExcellentCourseBanner target = this.target;
        // A second unbind throws here, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvBanner = null;
        target.llBannerContainer = null;
        target.iilIconList = null;
    }
}
