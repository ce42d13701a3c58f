/*
 * Looks up the activity's three FrameLayouts by id, stores them in its fields and nulls them again
 * on unbind. Each lookup is required, so a layout that lacks any of the ids fails at bind time
 * instead of leaving a field null.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {

    private CourseDetailActivity target;

    public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
        // The one-argument form searches the whole window, starting from its decor view.
        this (target, target.getWindow ().getDecorView ());
    }

    public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
        this.target = target;

        target.fragmentContainer = Utils.findRequiredViewAsType (source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
        target.flTitleContainer = Utils.findRequiredViewAsType (source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
        target.flTitleStatusContainer = Utils.findRequiredViewAsType (source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CourseDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException ("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind meets the check above and
        // throws.
        this.target = null;

        target.fragmentContainer = null;
        target.flTitleContainer = null;
        target.flTitleStatusContainer = null;
    }
}
