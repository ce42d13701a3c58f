/*
 * Wires the five views of a NewYouthCourseItem to their layout ids when it is built, and clears
 * them again in unbind. The one-argument constructor searches inside the item itself, while the
 * two-argument one searches a given source view. Each lookup throws an exception naming the field
 * if the id is missing or the view found has another type.
 */
package com.sollevia.course.goodcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.course.R;

public class NewYouthCourseItem_ViewBinding implements Unbinder {
  private NewYouthCourseItem target;

  public NewYouthCourseItem_ViewBinding(NewYouthCourseItem target) {
    this(target, target);
  }

  public NewYouthCourseItem_ViewBinding(NewYouthCourseItem target, View source) {
    this.target = target;

    target.imvMasterCourse = Utils.findRequiredViewAsType(source, R.id.imv_master_course, "field 'imvMasterCourse'", ImageView.class);
    target.tvMasterCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_master_course_title, "field 'tvMasterCourseTitle'", TextView.class);
    target.tvMasterCourseDescription = Utils.findRequiredViewAsType(source, R.id.tv_master_course_description, "field 'tvMasterCourseDescription'", TextView.class);
    target.tvCourseMediaType = Utils.findRequiredViewAsType(source, R.id.tv_course_media_type, "field 'tvCourseMediaType'", TextView.class);
    target.ifMediaIcon = Utils.findRequiredViewAsType(source, R.id.if_media_icon, "field 'ifMediaIcon'", IconFont.class);
  }

  @Override
  public void unbind() {
    NewYouthCourseItem target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvMasterCourse = null;
    target.tvMasterCourseTitle = null;
    target.tvMasterCourseDescription = null;
    target.tvCourseMediaType = null;
    target.ifMediaIcon = null;
  }
}
