/*
 * Points the live card's seven view fields at children of a source view and clears them on unbind.
 * Passing only the card uses the card itself as the source, and unbind throws if it is called a
 * second time.
 */
package com.sollevia.course.easycourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.course.R;

/**
 * 易学首页直播课
 */
public class EasyCourseLiveCourseItem_ViewBinding implements Unbinder {
    private EasyCourseLiveCourseItem target;

    public EasyCourseLiveCourseItem_ViewBinding(EasyCourseLiveCourseItem target) {
        this(target, target);
    }

    public EasyCourseLiveCourseItem_ViewBinding(EasyCourseLiveCourseItem target, View source) {
        this.target = target;

        target.imvCourseIcon = Utils.findRequiredViewAsType(source, R.id.imv_course_icon, "field 'imvCourseIcon'", ImageView.class);
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.tvLiveTag = Utils.findRequiredViewAsType(source, R.id.tv_live_tag, "field 'tvLiveTag'", TextView.class);
        target.tvCourseStartTime = Utils.findRequiredViewAsType(source, R.id.tv_course_start_time, "field 'tvCourseStartTime'", TextView.class);
        target.tvStartCoursePeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_start_course_people_num, "field 'tvStartCoursePeopleNum'", TextView.class);
        // The button is requested as a BxsCommonButton, so the btn_live_status view must be of
        // that class or the lookup throws. updateEntryButton also needs its background to be a
        // ButtonBackground.
        target.btnLiveEntryStatus = Utils.findRequiredViewAsType(source, R.id.btn_live_status, "field 'btnLiveEntryStatus'", BxsCommonButton.class);
        target.tvJoinStatus = Utils.findRequiredViewAsType(source, R.id.tv_join_status, "field 'tvJoinStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        EasyCourseLiveCourseItem target = this.target;
        // The target is copied to a local and the field is nulled before the view fields are
        // cleared, so this object keeps no reference to the card after unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvCourseIcon = null;
        target.tvCourseTitle = null;
        target.tvLiveTag = null;
        target.tvCourseStartTime = null;
        target.tvStartCoursePeopleNum = null;
        target.btnLiveEntryStatus = null;
        target.tvJoinStatus = null;
    }
}
