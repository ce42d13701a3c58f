/*
 * Connects each view field of a StudyFocusGoodCourseModuleView to the child view found by resource
 * id under a source view, and later releases those references. The constructor looks up eight
 * views with findRequiredViewAsType, which throws if a view is missing or has the wrong class.
 * unbind nulls the same eight fields and can succeed only once for each binding object.
 */
package com.sollevia.bigcontent.study.views.modules.focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyFocusGoodCourseModuleView_ViewBinding implements Unbinder {
    private StudyFocusGoodCourseModuleView target;

    /**
     * Searches the target itself as the root, so the target must already contain its inflated
     * children when this runs.
     */
    public StudyFocusGoodCourseModuleView_ViewBinding(StudyFocusGoodCourseModuleView target) {
        this(target, target);
    }

    public StudyFocusGoodCourseModuleView_ViewBinding(StudyFocusGoodCourseModuleView target, View source) {
        this.target = target;

        // The quoted field description appears only in the error raised when the id is absent or
        // the found view's class does not match.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_name, "field 'tvName'", TextView.class);
        target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_label, "field 'ivLabel'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_vip_label, "field 'ivVip'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_time, "field 'tvTime'", TextView.class);
        target.rlClick = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_header_click, "field 'rlClick'", RelativeLayout.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_good_course_cover, "field 'ivCover'", ImageView.class);
        target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_good_course_tag, "field 'ivVipTag'", ImageView.class);
    }

    @Override
    public void unbind() {
        StudyFocusGoodCourseModuleView target = this.target;
        // A second unbind lands here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.ivLabel = null;
        target.ivVip = null;
        target.tvTime = null;
        target.rlClick = null;
        target.ivCover = null;
        target.ivVipTag = null;
    }
}
