/*
 * Binds CourseCategoryItem's image field to the required ImageView with id imv_course_category and
 * clears it on unbind; the one-argument constructor searches the item itself.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class CourseCategoryItem_ViewBinding implements Unbinder {
    private CourseCategoryItem target;

    public CourseCategoryItem_ViewBinding(CourseCategoryItem target) {
        this(target, target);
    }

    public CourseCategoryItem_ViewBinding(CourseCategoryItem target, View source) {
        this.target = target;
        target.imvCourseCategory = Utils.findRequiredViewAsType(
                source, R.id.imv_course_category, "field 'imvCourseCategory'", ImageView.class);
    }

    @Override
    public void unbind() {
        CourseCategoryItem target = this.target;
        // Unbinding twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvCourseCategory = null;
    }
}
