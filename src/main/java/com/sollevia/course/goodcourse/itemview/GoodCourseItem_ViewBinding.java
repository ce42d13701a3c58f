/*
 * Implements ButterKnife's Unbinder for GoodCourseItem. It assigns the item's five view fields
 * from required id lookups in a source view, and clears them in unbind. The one-argument
 * constructor searches the item's own hierarchy.
 */
package com.sollevia.course.goodcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class GoodCourseItem_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, so a repeated unbind fails.
     */
    private GoodCourseItem target;

    public GoodCourseItem_ViewBinding(GoodCourseItem target) {
        this(target, target);
    }

    public GoodCourseItem_ViewBinding(GoodCourseItem target, View source) {
        this.target = target;

        // Each lookup is required and cast to the field type. The quoted description names the
        // field in the error raised when the id is absent.
        target.imvCourse = Utils.findRequiredViewAsType(source, R.id.imv_course, "field 'imvCourse'", ImageView.class);
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
        target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodCourseItem target = this.target;
        // Rejects a second unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the item's references to its child views.
        target.imvCourse = null;
        target.tvCourseTitle = null;
        target.tvReadNum = null;
        target.tvPlayTime = null;
        target.tvTag = null;
    }
}
