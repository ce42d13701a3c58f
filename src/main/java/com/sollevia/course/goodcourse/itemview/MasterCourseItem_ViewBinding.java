/*
 * Implements ButterKnife's Unbinder for MasterCourseItem. It assigns the item's eight view fields
 * from required id lookups in a source view, and sets them back to null in unbind. The
 * one-argument constructor searches within the item itself. The target field marks whether the
 * binding is still active.
 */
package com.sollevia.course.goodcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.tag.WyTag;

public class MasterCourseItem_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    private MasterCourseItem target;

    public MasterCourseItem_ViewBinding(MasterCourseItem target) {
        this(target, target);
    }

    public MasterCourseItem_ViewBinding(MasterCourseItem target, View source) {
        this.target = target;

        // Required lookups. The quoted description is used in the error ButterKnife raises if an
        // id is absent or the view is not of the requested class.
        target.imvMasterCourse = Utils.findRequiredViewAsType(source, R.id.imv_master_course, "field 'imvMasterCourse'", ImageView.class);
        target.tvMasterCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_master_course_title, "field 'tvMasterCourseTitle'", TextView.class);
        target.tvMasterCourseDescription = Utils.findRequiredViewAsType(source, R.id.tv_master_course_description, "field 'tvMasterCourseDescription'", TextView.class);
        target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
        // The tag view is looked up and cast as WyTag, so the layout must use that view class at
        // this id.
        target.tagMasterCourse = Utils.findRequiredViewAsType(source, R.id.tag_master_course, "field 'tagMasterCourse'", WyTag.class);
        target.tvOriginalCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_original_course_price, "field 'tvOriginalCoursePrice'", TextView.class);
        target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
        target.tvNewCourseTag = Utils.findRequiredViewAsType(source, R.id.tv_new_course_tag, "field 'tvNewCourseTag'", TextView.class);
    }

    @Override
    public void unbind() {
        MasterCourseItem target = this.target;
        // Only the first unbind succeeds; any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the item's references to its child views.
        target.imvMasterCourse = null;
        target.tvMasterCourseTitle = null;
        target.tvMasterCourseDescription = null;
        target.tvCoursePrice = null;
        target.tagMasterCourse = null;
        target.tvOriginalCoursePrice = null;
        target.tvCourseNum = null;
        target.tvNewCourseTag = null;
    }
}
