/*
 * Binds the four views of EasyCourseExcellentCourseView (cover image, title, description and
 * corner tag) by id and clears them on unbind. The one-argument constructor searches the item view
 * itself. findRequiredViewAsType fails if a required id is absent or has another type, so the
 * layout must contain all four.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

public class EasyCourseExcellentCourseView_ViewBinding implements Unbinder {
  private EasyCourseExcellentCourseView target;

  public EasyCourseExcellentCourseView_ViewBinding(EasyCourseExcellentCourseView target) {
    this(target, target);
  }

  public EasyCourseExcellentCourseView_ViewBinding(EasyCourseExcellentCourseView target,
      View source) {
    this.target = target;

    target.imvExcellentCourse = Utils.findRequiredViewAsType(source, R.id.imv_excellent_course, "field 'imvExcellentCourse'", ImageView.class);
    target.tvExcellentCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_excellent_course_title, "field 'tvExcellentCourseTitle'", TextView.class);
    target.tvExcellentCourseDescription = Utils.findRequiredViewAsType(source, R.id.tv_excellent_course_description, "field 'tvExcellentCourseDescription'", TextView.class);
    target.excellentCourseTag = Utils.findRequiredViewAsType(source, R.id.tag_excellent_course, "field 'excellentCourseTag'", WyTag.class);
  }

  @Override
  public void unbind() {
    EasyCourseExcellentCourseView target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvExcellentCourse = null;
    target.tvExcellentCourseTitle = null;
    target.tvExcellentCourseDescription = null;
    target.excellentCourseTag = null;
  }
}
