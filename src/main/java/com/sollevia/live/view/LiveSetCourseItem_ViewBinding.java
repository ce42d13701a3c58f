/*
 * Assigns the course name and course time views of a LiveSetCourseItem from its layout, and clears
 * them on unbind. The name view must be a CalLineHeightTextView and the time view a TextView; a
 * missing id or a mismatched type throws when the binding is created, and a second unbind throws
 * because the target is already null.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LiveSetCourseItem_ViewBinding implements Unbinder {
    private LiveSetCourseItem target;

    public LiveSetCourseItem_ViewBinding(LiveSetCourseItem target) {
        this(target, target);
    }

    public LiveSetCourseItem_ViewBinding(LiveSetCourseItem target, View source) {
        this.target = target;

        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_item_live_set_course_name, "field 'tvCourseName'", CalLineHeightTextView.class);
        // Both fields are required, so a layout missing either id cannot be bound.
        target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_item_live_set_course_time, "field 'tvCourseTime'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveSetCourseItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCourseName = null;
        target.tvCourseTime = null;
    }
}
