/*
 * Connects the course-finish dialog's views to CourseFinishDialogFragment fields and later clears
 * them. The constructor looks up eleven views in the source tree and writes each into its matching
 * target field. unbind nulls the same eleven fields. The binding keeps the fragment in target, and
 * unbind uses it to detect a repeat call, so construction must come before unbind and unbind works
 * once.
 */
package com.sollevia.course.coursedialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.widgets.IconFont;

public class CourseFinishDialogFragment_ViewBinding implements Unbinder {
    private CourseFinishDialogFragment target;

    public CourseFinishDialogFragment_ViewBinding(CourseFinishDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has a different type, and
        // the quoted text names the field in that error. A layout change therefore fails at bind
        // time instead of leaving a null field to crash later.
        target.rlFinishCourseAll = Utils.findRequiredViewAsType(source, R.id.rl_finish_course_all, "field 'rlFinishCourseAll'", RelativeLayout.class);
        target.ifFinishCourseClose = Utils.findRequiredViewAsType(source, R.id.if_finish_course_close, "field 'ifFinishCourseClose'", IconFont.class);
        target.rlFinishCourse = Utils.findRequiredViewAsType(source, R.id.rl_finish_course, "field 'rlFinishCourse'", RelativeLayout.class);
        target.tvFinishCourseMoment = Utils.findRequiredViewAsType(source, R.id.tv_finish_course_moment, "field 'tvFinishCourseMoment'", TextView.class);
        target.tvFinishCourseWechat = Utils.findRequiredViewAsType(source, R.id.tv_finish_course_wechat, "field 'tvFinishCourseWechat'", TextView.class);
        target.tvFinishCourseDownload = Utils.findRequiredViewAsType(source, R.id.tv_finish_course_download, "field 'tvFinishCourseDownload'", TextView.class);
        target.ivFinishCourseBackground = Utils.findRequiredViewAsType(source, R.id.iv_finish_course_background, "field 'ivFinishCourseBackground'", ImageView.class);
        target.ivFinishCourseHead = Utils.findRequiredViewAsType(source, R.id.iv_finish_course_head, "field 'ivFinishCourseHead'", ImageView.class);
        target.tvFinishCourseName = Utils.findRequiredViewAsType(source, R.id.tv_finish_course_name, "field 'tvFinishCourseName'", TextView.class);
        target.tvFinishCoursePapalName = Utils.findRequiredViewAsType(source, R.id.tv_finish_course_papal_name, "field 'tvFinishCoursePapalName'", TextView.class);
        target.tvFinishCourseDescription = Utils.findRequiredViewAsType(source, R.id.tv_finish_course_description, "field 'tvFinishCourseDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseFinishDialogFragment target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means the fields below are reset exactly once per binding.
        this.target = null;

        // Nulling every bound field drops the fragment's references into the view tree once the
        // view is gone.
        target.rlFinishCourseAll = null;
        target.ifFinishCourseClose = null;
        target.rlFinishCourse = null;
        target.tvFinishCourseMoment = null;
        target.tvFinishCourseWechat = null;
        target.tvFinishCourseDownload = null;
        target.ivFinishCourseBackground = null;
        target.ivFinishCourseHead = null;
        target.tvFinishCourseName = null;
        target.tvFinishCoursePapalName = null;
        target.tvFinishCourseDescription = null;
    }
}
