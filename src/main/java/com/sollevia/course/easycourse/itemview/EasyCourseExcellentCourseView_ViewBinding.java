/*
 * Looks up the five child views of the course card by id inside a source view, checking each
 * against its expected class, and assigns them to the card's fields. unbind clears all five fields
 * and can run only once per instance.
 */
package com.sollevia.course.easycourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.course.R;

public class EasyCourseExcellentCourseView_ViewBinding implements Unbinder {
  private EasyCourseExcellentCourseView target;

  public EasyCourseExcellentCourseView_ViewBinding(EasyCourseExcellentCourseView target) {
    // The card itself is the source view, so every id must be found inside its own view hierarchy.
    this(target, target);
  }

  public EasyCourseExcellentCourseView_ViewBinding(EasyCourseExcellentCourseView target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so the card's
    // layout must contain all five views.
    target.imvExcellentCourse = Utils.findRequiredViewAsType(source, R.id.imv_excellent_course, "field 'imvExcellentCourse'", ImageView.class);
    target.tvExcellentCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_excellent_course_title, "field 'tvExcellentCourseTitle'", TextView.class);
    target.tvExcellentCourseDescription = Utils.findRequiredViewAsType(source, R.id.tv_excellent_course_description, "field 'tvExcellentCourseDescription'", TextView.class);
    target.excellentCourseTag = Utils.findRequiredViewAsType(source, R.id.tag_excellent_course, "field 'excellentCourseTag'", WyTag.class);
    target.tvExcellentTag = Utils.findRequiredViewAsType(source, R.id.tv_excellent_tag, "field 'tvExcellentTag'", TextView.class);
  }

  @Override
  public void unbind() {
    EasyCourseExcellentCourseView target = this.target;
    // A repeated unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the child views be released even while the card object is
    // still referenced.
    target.imvExcellentCourse = null;
    target.tvExcellentCourseTitle = null;
    target.tvExcellentCourseDescription = null;
    target.excellentCourseTag = null;
    target.tvExcellentTag = null;
  }
}
