/*
 * Fills the eleven @BindView fields of an ExcellentCourseItem by looking up each id in a source
 * view, and nulls them all again on unbind. The one-argument constructor uses the item itself as
 * the source. Every lookup is required: findRequiredViewAsType throws when an id is absent or the
 * view has another type, and the field name string appears in that error. The lookup order differs
 * from the field order in the item, which does not matter because each assignment is independent.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ExcellentCourseItem_ViewBinding implements Unbinder {
    private ExcellentCourseItem target;

    public ExcellentCourseItem_ViewBinding(ExcellentCourseItem target) {
        this(target, target);
    }

    public ExcellentCourseItem_ViewBinding(ExcellentCourseItem target, View source) {
        this.target = target;

        target.imvColumnIcon = Utils.findRequiredViewAsType(source, R.id.imv_column_icon, "field 'imvColumnIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAlreadyStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_already_study_num, "field 'tvAlreadyStudyNum'", TextView.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvNewCourseTag = Utils.findRequiredViewAsType(source, R.id.tv_new_course_tag, "field 'tvNewCourseTag'", TextView.class);
        target.tvCourseFree = Utils.findRequiredViewAsType(source, R.id.tv_course_free, "field 'tvCourseFree'", TextView.class);
        target.tvClassNumber = Utils.findRequiredViewAsType(source, R.id.tv_class_number, "field 'tvClassNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        ExcellentCourseItem target = this.target;
        // The target reference is cleared before the fields, so a repeated unbind hits this check
        // and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the item's references to its child views. Any field added to
        // the item needs a matching line here and in the constructor.
        target.imvColumnIcon = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvName = null;
        target.tvAlreadyStudyNum = null;
        target.llContentContainer = null;
        target.tvRealPrice = null;
        target.tvTag = null;
        target.tvNewCourseTag = null;
        target.tvCourseFree = null;
        target.tvClassNumber = null;
    }
}
