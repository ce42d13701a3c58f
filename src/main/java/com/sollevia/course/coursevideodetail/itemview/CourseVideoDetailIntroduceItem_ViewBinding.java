/*
 * Connects the ten view fields of CourseVideoDetailIntroduceItem to the views with matching ids
 * under a source view, and nulls them all in unbind. Each lookup throws when its id is absent, and
 * every lookup except lineBottomHorizontal also throws when the view is not of the field's type.
 */
package com.sollevia.course.coursevideodetail.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.widgets.IconFont;

public class CourseVideoDetailIntroduceItem_ViewBinding implements Unbinder {
    private CourseVideoDetailIntroduceItem target;

    /**
     * Searches the item's own view tree.
     */
    public CourseVideoDetailIntroduceItem_ViewBinding(CourseVideoDetailIntroduceItem target) {
        this(target, target);
    }

    public CourseVideoDetailIntroduceItem_ViewBinding(CourseVideoDetailIntroduceItem target,
                                                      View source) {
        // The target is held only until unbind.
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        // Kept as a plain View, so no type check applies.
        target.lineBottomHorizontal = Utils.findRequiredView(source, R.id.line_bottom_horizontal, "field 'lineBottomHorizontal'");
        target.imvDisplay = Utils.findRequiredViewAsType(source, R.id.imv_display, "field 'imvDisplay'", ImageView.class);
        target.ifPrePpt = Utils.findRequiredViewAsType(source, R.id.if_pre_ppt, "field 'ifPrePpt'", IconFont.class);
        target.ifNextPpt = Utils.findRequiredViewAsType(source, R.id.if_next_ppt, "field 'ifNextPpt'", IconFont.class);
        target.vpPpt = Utils.findRequiredViewAsType(source, R.id.vp_ppt, "field 'vpPpt'", ViewPager.class);
        target.clPpt = Utils.findRequiredViewAsType(source, R.id.cl_ppt, "field 'clPpt'", ConstraintLayout.class);
        target.tvCourseLessonPptTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_lesson_ppt_title, "field 'tvCourseLessonPptTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseVideoDetailIntroduceItem target = this.target;
        // Unbinding twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is cleared, so the item no longer holds these views.
        target.tvTitle = null;
        target.tvContent = null;
        target.llContainer = null;
        target.lineBottomHorizontal = null;
        target.imvDisplay = null;
        target.ifPrePpt = null;
        target.ifNextPpt = null;
        target.vpPpt = null;
        target.clPpt = null;
        target.tvCourseLessonPptTitle = null;
    }
}
