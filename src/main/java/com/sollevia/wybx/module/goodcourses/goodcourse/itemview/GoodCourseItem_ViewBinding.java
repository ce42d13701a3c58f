/*
 * Looks up GoodCourseItem's five bound views by id under a source view, and nulls them on unbind.
 * The single-argument constructor treats the item as its own source.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class GoodCourseItem_ViewBinding implements Unbinder {
  private GoodCourseItem target;

  public GoodCourseItem_ViewBinding(GoodCourseItem target) {
    this(target, target);
  }

  public GoodCourseItem_ViewBinding(GoodCourseItem target, View source) {
    this.target = target;

    // Throws, naming the field, if an id is missing from the inflated layout or belongs to a view
    // of another class, so all five ids must be present.
    target.imvCourse = Utils.findRequiredViewAsType(source, R.id.imv_course, "field 'imvCourse'", ImageView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodCourseItem target = this.target;
    // Calling unbind twice throws, because the target reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvCourse = null;
    target.tvCourseTitle = null;
    target.tvReadNum = null;
    target.tvPlayTime = null;
    target.tvTag = null;
  }
}
