/*
 * Fills the three banner image fields of an ExcellentCourseBottomBannerItem from a source view by
 * id, and nulls them on unbind. With the one-argument constructor the item itself is the source. A
 * missing or mistyped view makes findRequiredViewAsType throw, with the field name in the message.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ExcellentCourseBottomBannerItem_ViewBinding implements Unbinder {
    private ExcellentCourseBottomBannerItem target;

    public ExcellentCourseBottomBannerItem_ViewBinding(ExcellentCourseBottomBannerItem target) {
        this(target, target);
    }

    public ExcellentCourseBottomBannerItem_ViewBinding(ExcellentCourseBottomBannerItem target, View source) {
        this.target = target;

        target.imvBanner1 = Utils.findRequiredViewAsType(source, R.id.imv_banner1, "field 'imvBanner1'", ImageView.class);
        target.imvBanner2 = Utils.findRequiredViewAsType(source, R.id.imv_banner2, "field 'imvBanner2'", ImageView.class);
        target.imvBanner3 = Utils.findRequiredViewAsType(source, R.id.imv_banner3, "field 'imvBanner3'", ImageView.class);
    }

    @Override
    public void unbind() {
        ExcellentCourseBottomBannerItem target = this.target;
        // Guards against a second unbind, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvBanner1 = null;
        target.imvBanner2 = null;
        target.imvBanner3 = null;
    }
}
