/*
 * Connects each view field of VideoCourseListItem to its view in the inflated layout, and clears
 * them again on unbind. The constructor resolves every id with a required lookup, so a missing
 * view or a wrong view type fails at bind time rather than later as a null field.
 */
package com.sollevia.course.coursevideodetail.tabfragment.itemview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.course.R;

public class VideoCourseListItem_ViewBinding implements Unbinder {
  private VideoCourseListItem target;

  /**
   * Uses the item itself as the view root, which is the form that ButterKnife.bind(this) in
   * onFinishInflate relies on.
   */
  public VideoCourseListItem_ViewBinding(VideoCourseListItem target) {
    this(target, target);
  }

  public VideoCourseListItem_ViewBinding(VideoCourseListItem target, View source) {
    this.target = target;

    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCourseDate = Utils.findRequiredViewAsType(source, R.id.tv_course_date, "field 'tvCourseDate'", TextView.class);
    target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_duration, "field 'tvCourseDuration'", TextView.class);
    target.tvCourseAlreadyListen = Utils.findRequiredViewAsType(source, R.id.tv_course_already_listen, "field 'tvCourseAlreadyListen'", TextView.class);
    target.llCourseDescription = Utils.findRequiredViewAsType(source, R.id.ll_course_description, "field 'llCourseDescription'", LinearLayout.class);
    target.ifPlayBtn = Utils.findRequiredViewAsType(source, R.id.if_play_btn, "field 'ifPlayBtn'", IconFont.class);
    target.freeListenTag = Utils.findRequiredViewAsType(source, R.id.tag_free_listen, "field 'freeListenTag'", WyTag.class);
    // The divider is looked up without a type check because its field is a plain View.
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.ifLock = Utils.findRequiredViewAsType(source, R.id.if_lock, "field 'ifLock'", IconFont.class);
  }

  @Override
  public void unbind() {
    VideoCourseListItem target = this.target;
    // A second unbind throws instead of doing nothing. The target reference is dropped before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseTitle = null;
    target.tvCourseDate = null;
    target.tvCourseDuration = null;
    target.tvCourseAlreadyListen = null;
    target.llCourseDescription = null;
    target.ifPlayBtn = null;
    target.freeListenTag = null;
    target.lineBottom = null;
    target.tvCourseName = null;
    target.ifLock = null;
  }
}
