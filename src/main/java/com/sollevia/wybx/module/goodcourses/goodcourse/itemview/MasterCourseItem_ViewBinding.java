/*
 * Fills MasterCourseItem's eight bound view fields from views found by id under a source view, and
 * clears them again on unbind. The one-argument constructor uses the item itself as the source.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

public class MasterCourseItem_ViewBinding implements Unbinder {
  private MasterCourseItem target;

  public MasterCourseItem_ViewBinding(MasterCourseItem target) {
    this(target, target);
  }

  public MasterCourseItem_ViewBinding(MasterCourseItem target, View source) {
    this.target = target;

    // Each lookup throws at once, with the field name in its message, if the id is absent. A
    // layout lacking any one of these views therefore fails at bind time rather than on first use.
    target.imvMasterCourse = Utils.findRequiredViewAsType(source, R.id.imv_master_course, "field 'imvMasterCourse'", ImageView.class);
    target.tvMasterCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_master_course_title, "field 'tvMasterCourseTitle'", TextView.class);
    target.tvMasterCourseDescription = Utils.findRequiredViewAsType(source, R.id.tv_master_course_description, "field 'tvMasterCourseDescription'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    // The tag view must be a WyTag; a view of another class under this id makes the lookup throw.
    target.tagMasterCourse = Utils.findRequiredViewAsType(source, R.id.tag_master_course, "field 'tagMasterCourse'", WyTag.class);
    target.tvOriginalCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_original_course_price, "field 'tvOriginalCoursePrice'", TextView.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.tvNewCourseTag = Utils.findRequiredViewAsType(source, R.id.tv_new_course_tag, "field 'tvNewCourseTag'", TextView.class);
  }

  @Override
  public void unbind() {
    MasterCourseItem target = this.target;
    // Throws on a second call. Target is nulled before the fields, so a repeated unbind is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the item's view fields are null and must not be used until it is bound again.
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
