/*
 * Binds the eleven views of a CourseAudioDetailAudioItem by id and clears them again. The
 * constructor finds each view in the source and stores it directly into the item's package-private
 * fields. A missing id or a view of the wrong type fails there, before bindData can reach a null
 * field. unbind nulls every field and may run only once; a second call throws
 * IllegalStateException.
 */
package com.sollevia.course.courseaudiodetail.itemview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;

import butterknife.internal.Utils;
import com.sollevia.course.R;

public class CourseAudioDetailAudioItem_ViewBinding implements Unbinder {
  private CourseAudioDetailAudioItem target;

  public CourseAudioDetailAudioItem_ViewBinding(CourseAudioDetailAudioItem target) {
    // The item serves as its own source, so all eleven ids must lie within its inflated layout.
    this(target, target);
  }

  public CourseAudioDetailAudioItem_ViewBinding(CourseAudioDetailAudioItem target, View source) {
    this.target = target;

    target.ifPlayBtn = Utils.findRequiredViewAsType(source, R.id.if_play_btn, "field 'ifPlayBtn'", IconFont.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_duration, "field 'tvCourseDuration'", TextView.class);
    target.tvCourseAlreadyListen = Utils.findRequiredViewAsType(source, R.id.tv_course_already_listen, "field 'tvCourseAlreadyListen'", TextView.class);
    // llCourseDescription is bound and later cleared like the rest, even though bindData never
    // reads it.
    target.llCourseDescription = Utils.findRequiredViewAsType(source, R.id.ll_course_description, "field 'llCourseDescription'", LinearLayout.class);
    target.lastListenTag = Utils.findRequiredViewAsType(source, R.id.tag_last_listen, "field 'lastListenTag'", WyTag.class);
    target.freeListenTag = Utils.findRequiredViewAsType(source, R.id.tag_free_listen, "field 'freeListenTag'", WyTag.class);
    // lineBottom is fetched as a plain View, so any view type carrying this id is accepted.
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.ifLock = Utils.findRequiredViewAsType(source, R.id.if_lock, "field 'ifLock'", IconFont.class);
    target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseAudioDetailAudioItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, and that cleared reference is what makes a second
    // unbind throw rather than run again.
    this.target = null;

    target.ifPlayBtn = null;
    target.tvCourseTitle = null;
    target.tvCourseDuration = null;
    target.tvCourseAlreadyListen = null;
    target.llCourseDescription = null;
    target.lastListenTag = null;
    target.freeListenTag = null;
    target.lineBottom = null;
    target.tvCourseName = null;
    target.ifLock = null;
    target.tvCommentNumber = null;
  }
}
