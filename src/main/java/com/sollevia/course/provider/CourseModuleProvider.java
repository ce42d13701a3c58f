/*
 * Supplies a course list item view to other modules through a routed provider: init stores the
 * Context, and getModuleItemView later inflates the excellent-course item layout with it, clears
 * its padding and paints it white. init must run first, since the inflater is built from the
 * stored Context.
 */
package com.sollevia.course.provider;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.sollevia.course.goodcourse.excellentcourse.itemview.ExcellentCourseItem;
import com.sollevia.module.arouter.provider.IModuleItemViewProvider;
import com.sollevia.course.R;

@Route(path = "/course/courseItemProvider")
public class CourseModuleProvider implements IModuleItemViewProvider {

    private Context context;

    @Override
    public View getModuleItemView() {
        // The layout is inflated with no parent, so its root must be an ExcellentCourseItem or
        // this cast throws ClassCastException.
        ExcellentCourseItem excellentCourseItem =  (ExcellentCourseItem) LayoutInflater.from(context).inflate(R.layout.item_excellent_course, null);
        excellentCourseItem.setPadding(0,0,0,0);
        excellentCourseItem.setBackgroundColor(Color.WHITE);
        return excellentCourseItem;
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
