/*
 * Looks up the row's four views by id and assigns them to its fields, failing if any of them is
 * missing or has the wrong type, and sets all four back to null on unbind.
 */
package com.sollevia.bigcontent.homepage.homepageclassicalcourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class HomePageClassicalCourseListItem_ViewBinding implements Unbinder {
    private HomePageClassicalCourseListItem target;

    /**
     * The one-argument form searches inside the row itself, because the row is its own root view.
     */
    public HomePageClassicalCourseListItem_ViewBinding(HomePageClassicalCourseListItem target) {
        this(target, target);
    }

    /**
     * Each lookup needs a view with a matching id and type under source, so the row layout must
     * contain all four ids.
     */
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
        // Clearing target first makes a second unbind throw, rather than nulling the fields again
        // without notice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHomepageFansItemHead = null;
        target.tvHomepageFansItemName = null;
        target.imgHomepageFansItemLogo = null;
        target.tvHomepageFansItemContent = null;
    }
}
