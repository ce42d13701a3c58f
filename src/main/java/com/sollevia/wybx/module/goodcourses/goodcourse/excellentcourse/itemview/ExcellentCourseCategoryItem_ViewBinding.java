/*
 * Looks up the category RecyclerView by id in a source view, which is the item itself by default,
 * and stores it in rlCourseCategory; unbind clears it. A missing or wrongly typed view makes
 * findRequiredViewAsType throw.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ExcellentCourseCategoryItem_ViewBinding implements Unbinder {
    private ExcellentCourseCategoryItem target;

    public ExcellentCourseCategoryItem_ViewBinding(ExcellentCourseCategoryItem target) {
        this(target, target);
    }

    public ExcellentCourseCategoryItem_ViewBinding(ExcellentCourseCategoryItem target, View source) {
        this.target = target;

        target.rlCourseCategory = Utils.findRequiredViewAsType(source, R.id.rl_course_category, "field 'rlCourseCategory'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExcellentCourseCategoryItem target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlCourseCategory = null;
    }
}
