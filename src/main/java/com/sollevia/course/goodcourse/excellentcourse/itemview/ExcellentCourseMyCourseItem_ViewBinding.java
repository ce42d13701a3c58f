/*
 * Fills the five view fields of ExcellentCourseMyCourseItem and clears them again. The
 * one-argument constructor searches the item itself. The two-argument form searches a given root
 * view and fails if any required id is missing or has the wrong type. unbind nulls every field and
 * may run only once.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class ExcellentCourseMyCourseItem_ViewBinding implements Unbinder {
    private ExcellentCourseMyCourseItem target;

    public ExcellentCourseMyCourseItem_ViewBinding(ExcellentCourseMyCourseItem target) {
        // The item serves as its own search root.
        this(target, target);
    }

    public ExcellentCourseMyCourseItem_ViewBinding(ExcellentCourseMyCourseItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the view is absent or not of the given class, and the
        // quoted field name appears in the error message.
        target.btnSeeDetail = Utils.findRequiredViewAsType(source, R.id.btn_see_detail, "field 'btnSeeDetail'", BxsCommonButton.class);
        target.imvCourseIcon = Utils.findRequiredViewAsType(source, R.id.imv_course_icon, "field 'imvCourseIcon'", ImageView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
        target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ExcellentCourseMyCourseItem target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSeeDetail = null;
        target.imvCourseIcon = null;
        target.tvDescription = null;
        target.tvCourse = null;
        target.rlCard = null;
    }
}
