/*
 * Points the lesson row's four view fields at children of a source view and clears them on unbind.
 * The one-argument constructor uses the row itself as the source.
 */
package com.sollevia.course.easycourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


/**
 * 易学版首页中列表
 */
public class EasyCourseListItem_ViewBinding implements Unbinder {
    private EasyCourseListItem target;

    public EasyCourseListItem_ViewBinding(EasyCourseListItem target) {
        this(target, target);
    }

    public EasyCourseListItem_ViewBinding(EasyCourseListItem target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        target.imvCourseIcon = Utils.findRequiredViewAsType(source, R.id.imv_course_icon, "field 'imvCourseIcon'", ImageView.class);
        target.tvMediaType = Utils.findRequiredViewAsType(source, R.id.tv_media_type, "field 'tvMediaType'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStudyCount = Utils.findRequiredViewAsType(source, R.id.tv_study_count, "field 'tvStudyCount'", TextView.class);
    }

    @Override
    public void unbind() {
        EasyCourseListItem target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvCourseIcon = null;
        target.tvMediaType = null;
        target.tvTitle = null;
        target.tvStudyCount = null;
    }
}
