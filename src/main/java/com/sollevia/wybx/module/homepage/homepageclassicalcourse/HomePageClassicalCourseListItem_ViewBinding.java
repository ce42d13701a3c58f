/*
 * Attaches the row's avatar, name, logo and content views to the item's fields and releases them
 * in unbind. The item is itself a View, so the one-argument constructor searches its own children.
 * Each lookup throws when the id is absent or holds the wrong view type. unbind throws when called
 * again after the fields are cleared.
 */
package com.sollevia.wybx.module.homepage.homepageclassicalcourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class HomePageClassicalCourseListItem_ViewBinding implements Unbinder {
    private HomePageClassicalCourseListItem target;

    public HomePageClassicalCourseListItem_ViewBinding(HomePageClassicalCourseListItem target) {
        // Uses the item as both the target and the view to search.
        this(target, target);
    }

    public HomePageClassicalCourseListItem_ViewBinding(HomePageClassicalCourseListItem target, View source) {
        this.target = target;

        target.imgHomepageFansItemHead = Utils.findRequiredViewAsType(source, R.id.img_homepage_fans_item_head, "field 'imgHomepageFansItemHead'", ImageView.class);
        target.tvHomepageFansItemName = Utils.findRequiredViewAsType(source, R.id.tv_homepage_fans_item_name, "field 'tvHomepageFansItemName'", TextView.class);
        target.imgHomepageFansItemLogo = Utils.findRequiredViewAsType(source, R.id.img_homepage_fans_item_logo, "field 'imgHomepageFansItemLogo'", ImageView.class);
        target.tvHomepageFansItemContent = Utils.findRequiredViewAsType(source, R.id.tv_homepage_fans_item_content, "field 'tvHomepageFansItemContent'", TextView.class);
    }

    @Override
    public void unbind() {
        HomePageClassicalCourseListItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes a second unbind fail at the check above.
        this.target = null;

        target.imgHomepageFansItemHead = null;
        target.tvHomepageFansItemName = null;
        target.imgHomepageFansItemLogo = null;
        target.tvHomepageFansItemContent = null;
    }
}
