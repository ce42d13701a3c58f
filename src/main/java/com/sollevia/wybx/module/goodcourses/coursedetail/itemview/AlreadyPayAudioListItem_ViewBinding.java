/*
 * Looks up each of the audio row's views by id and stores them in its fields, and nulls them all
 * again on unbind.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail.itemview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class AlreadyPayAudioListItem_ViewBinding implements Unbinder {
  private AlreadyPayAudioListItem target;

  public AlreadyPayAudioListItem_ViewBinding(AlreadyPayAudioListItem target) {
    // The item view itself is the root searched for every id.
    this(target, target);
  }

  public AlreadyPayAudioListItem_ViewBinding(AlreadyPayAudioListItem target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type, so the
    // layout and the fields must match.
    target.ifPlayBtn = Utils.findRequiredViewAsType(source, R.id.if_play_btn, "field \'ifPlayBtn\'", IconFont.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field \'tvCourseTitle\'", TextView.class);
    target.tvCourseDate = Utils.findRequiredViewAsType(source, R.id.tv_course_date, "field \'tvCourseDate\'", TextView.class);
    target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_duration, "field \'tvCourseDuration\'", TextView.class);
    target.tvCourseAlreadyListen = Utils.findRequiredViewAsType(source, R.id.tv_course_already_listen, "field \'tvCourseAlreadyListen\'", TextView.class);
    target.llCourseDescription = Utils.findRequiredViewAsType(source, R.id.ll_course_description, "field \'llCourseDescription\'", LinearLayout.class);
    target.lastListenTag = Utils.findRequiredViewAsType(source, R.id.tag_last_listen, "field \'lastListenTag\'", WyTag.class);
    target.freeListenTag = Utils.findRequiredViewAsType(source, R.id.tag_free_listen, "field \'freeListenTag\'", WyTag.class);
    // The divider is a plain View, so it is looked up without a type cast.
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field \'lineBottom\'");
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field \'tvCourseName\'", TextView.class);
  }

  @Override
  public void unbind() {
    AlreadyPayAudioListItem target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so the check above catches a repeated
    // call.
    this.target = null;

    target.ifPlayBtn = null;
    target.tvCourseTitle = null;
    target.tvCourseDate = null;
    target.tvCourseDuration = null;
    target.tvCourseAlreadyListen = null;
    target.llCourseDescription = null;
    target.lastListenTag = null;
    target.freeListenTag = null;
    target.lineBottom = null;
    target.tvCourseName = null;
  }
}
