/*
 * Connects CourseVideoDetailVideoListItem's view fields to the views in its inflated layout, and
 * later clears them. The constructor looks up each view by id under a source view and assigns it
 * to the matching field; unbind sets them all back to null. The binder holds its target until
 * unbind, and a second unbind throws IllegalStateException.
 */
package com.sollevia.course.coursevideodetail.itemview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.course.R;

public class CourseVideoDetailVideoListItem_ViewBinding implements Unbinder {
  private CourseVideoDetailVideoListItem target;

  /**
   * Uses the item itself as the root to search, since the item is the container of its own layout.
   */
  public CourseVideoDetailVideoListItem_ViewBinding(CourseVideoDetailVideoListItem target) {
    this(target, target);
  }

  public CourseVideoDetailVideoListItem_ViewBinding(CourseVideoDetailVideoListItem target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // under source or the view has another type. A layout lacking any of these ids therefore fails
    // here, at bind time.
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_duration, "field 'tvCourseDuration'", TextView.class);
    target.tvCourseAlreadyListen = Utils.findRequiredViewAsType(source, R.id.tv_course_already_listen, "field 'tvCourseAlreadyListen'", TextView.class);
    target.llCourseDescription = Utils.findRequiredViewAsType(source, R.id.ll_course_description, "field 'llCourseDescription'", LinearLayout.class);
    target.ifPlayStatus = Utils.findRequiredViewAsType(source, R.id.if_play_status, "field 'ifPlayStatus'", IconFont.class);
    target.ifDoc = Utils.findRequiredViewAsType(source, R.id.if_doc, "field 'ifDoc'", IconFont.class);
    target.freeListenTag = Utils.findRequiredViewAsType(source, R.id.tag_free_listen, "field 'freeListenTag'", WyTag.class);
    // lineBottom is kept as a plain View, so no type check applies to it.
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.ifLock = Utils.findRequiredViewAsType(source, R.id.if_lock, "field 'ifLock'", IconFont.class);
    target.lastPlayTag = Utils.findRequiredViewAsType(source, R.id.tag_last_play, "field 'lastPlayTag'", WyTag.class);
  }

  @Override
  public void unbind() {
    CourseVideoDetailVideoListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of clearing
    // the fields twice.
    this.target = null;

    // Nulling the fields drops this item's references to its views.
    target.tvCourseTitle = null;
    target.tvCourseDuration = null;
    target.tvCourseAlreadyListen = null;
    target.llCourseDescription = null;
    target.ifPlayStatus = null;
    target.ifDoc = null;
    target.freeListenTag = null;
    target.lineBottom = null;
    target.tvCourseName = null;
    target.ifLock = null;
    target.lastPlayTag = null;
  }
}
