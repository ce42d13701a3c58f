/*
 * Implements ButterKnife's Unbinder for ExcellentFreeCourseItem. The constructor looks up each
 * view field of the item by id in a source view and assigns it, and unbind releases those views.
 * The one-argument constructor uses the item itself as the source, so it searches the item's own
 * hierarchy. The target reference doubles as the bound flag, so a binding can be unbound only
 * once.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.widgets.IconFont;

public class ExcellentFreeCourseItem_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it, which is what makes a second unbind fail.
     */
    private ExcellentFreeCourseItem target;

    public ExcellentFreeCourseItem_ViewBinding(ExcellentFreeCourseItem target) {
        this(target, target);
    }

    public ExcellentFreeCourseItem_ViewBinding(ExcellentFreeCourseItem target, View source) {
        this.target = target;

        // Each lookup is required. The quoted field description goes into the error ButterKnife
        // raises when the id is absent or the view has an unexpected type.
        target.imvMasterCourse = Utils.findRequiredViewAsType(source, R.id.imv_master_course, "field 'imvMasterCourse'", ImageView.class);
        // The field is a plain View, so this lookup needs no type cast.
        target.viewMediaTypeBg = Utils.findRequiredView(source, R.id.view_media_type_bg, "field 'viewMediaTypeBg'");
        target.ifMediaIcon = Utils.findRequiredViewAsType(source, R.id.if_media_icon, "field 'ifMediaIcon'", IconFont.class);
        target.tvCourseMediaType = Utils.findRequiredViewAsType(source, R.id.tv_course_media_type, "field 'tvCourseMediaType'", TextView.class);
        target.tvMasterCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_master_course_title, "field 'tvMasterCourseTitle'", TextView.class);
        target.tvMasterCourseDescription = Utils.findRequiredViewAsType(source, R.id.tv_master_course_description, "field 'tvMasterCourseDescription'", TextView.class);
        target.imvReceiveTag = Utils.findRequiredViewAsType(source, R.id.imv_receive_tag, "field 'imvReceiveTag'", ImageView.class);
    }

    @Override
    public void unbind() {
        ExcellentFreeCourseItem target = this.target;
        // Guards against a double unbind. Because target is cleared before the fields are nulled,
        // any repeated call reaches this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the item's references to its child views.
        target.imvMasterCourse = null;
        target.viewMediaTypeBg = null;
        target.ifMediaIcon = null;
        target.tvCourseMediaType = null;
        target.tvMasterCourseTitle = null;
        target.tvMasterCourseDescription = null;
        target.imvReceiveTag = null;
    }
}
