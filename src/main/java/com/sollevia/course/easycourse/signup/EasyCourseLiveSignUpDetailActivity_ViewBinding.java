/*
 * Connects the live sign-up detail activity's view fields to views in its layout and clears them
 * again, following Butter Knife's Unbinder contract. The one-argument constructor searches the
 * activity window's decor view, and the two-argument constructor searches any given root. Each
 * field is filled by looking up its id and casting the view, which fails at once if a view is
 * missing or of another type. unbind() nulls every field and clears the target, so it may be
 * called only once.
 */
package com.sollevia.course.easycourse.signup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.course.R;

public class EasyCourseLiveSignUpDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity between construction and unbind(); a null value marks the bindings
     * as cleared, which is what makes a second unbind() throw.
     */
    private EasyCourseLiveSignUpDetailActivity target;

    public EasyCourseLiveSignUpDetailActivity_ViewBinding(EasyCourseLiveSignUpDetailActivity target) {
        // Uses the whole window hierarchy as the search root, so the activity's content view must
        // already be set when this runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id below must be present under source; there is no optional binding here, so one
     * missing or mistyped view aborts the whole binding.
     */
    public EasyCourseLiveSignUpDetailActivity_ViewBinding(EasyCourseLiveSignUpDetailActivity target, View source) {
        this.target = target;

        // The quoted field name only feeds the error message raised when the view is absent or is
        // not the requested class.
        target.imvCourseIcon = Utils.findRequiredViewAsType(source, R.id.imv_course_icon, "field 'imvCourseIcon'", ImageView.class);
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.tvCourseStartTime = Utils.findRequiredViewAsType(source, R.id.tv_course_start_time, "field 'tvCourseStartTime'", TextView.class);
        // tvLiveTag is bound to the tag_live_tag id and cast to WyTag, not to a TextView as its
        // prefix might suggest.
        target.tvLiveTag = Utils.findRequiredViewAsType(source, R.id.tag_live_tag, "field 'tvLiveTag'", WyTag.class);
        target.tlTitleContainer = Utils.findRequiredViewAsType(source, R.id.tl_title_container, "field 'tlTitleContainer'", TableLayout.class);
        target.tvStartCoursePeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_start_course_people_num, "field 'tvStartCoursePeopleNum'", TextView.class);
        target.tvJoinStatus = Utils.findRequiredViewAsType(source, R.id.tv_join_status, "field 'tvJoinStatus'", TextView.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
        target.imvHeadIcon = Utils.findRequiredViewAsType(source, R.id.imv_head_icon, "field 'imvHeadIcon'", ImageView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvTeacherDescription = Utils.findRequiredViewAsType(source, R.id.tv_teacher_description, "field 'tvTeacherDescription'", TextView.class);
        target.tvLiveIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_live_introduce, "field 'tvLiveIntroduce'", TextView.class);
        target.llLiveIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_live_introduce, "field 'llLiveIntroduce'", LinearLayout.class);
        // The bottom action button is cast to BxsCommonButton, so the layout must declare that
        // exact view class (or a subclass) at this id.
        target.btnLiveEntryStatus = Utils.findRequiredViewAsType(source, R.id.btn_live_entry_status, "field 'btnLiveEntryStatus'", BxsCommonButton.class);
        target.llBottomButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_button_container, "field 'llBottomButtonContainer'", LinearLayout.class);
        target.llIntroduceEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_introduce_empty_layout, "field 'llIntroduceEmptyLayout'", LinearLayout.class);
        target.clTeacher = Utils.findRequiredViewAsType(source, R.id.cl_teacher, "field 'clTeacher'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        EasyCourseLiveSignUpDetailActivity target = this.target;
        // Fails fast instead of silently doing nothing, so a double unbind shows up as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so even if a later step failed the binding
        // would still count as released.
        this.target = null;

        // After this point the activity's view fields are null, so any activity code that runs
        // after unbind must not touch them.
        target.imvCourseIcon = null;
        target.tvCourseTitle = null;
        target.tvCourseStartTime = null;
        target.tvLiveTag = null;
        target.tlTitleContainer = null;
        target.tvStartCoursePeopleNum = null;
        target.tvJoinStatus = null;
        target.rlHeader = null;
        target.imvHeadIcon = null;
        target.tvTeacherName = null;
        target.tvTeacherDescription = null;
        target.tvLiveIntroduce = null;
        target.llLiveIntroduce = null;
        target.btnLiveEntryStatus = null;
        target.llBottomButtonContainer = null;
        target.llIntroduceEmptyLayout = null;
        target.clTeacher = null;
    }
}
