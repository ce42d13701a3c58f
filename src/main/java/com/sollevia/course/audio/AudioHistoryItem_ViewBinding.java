/*
 * Fills AudioHistoryItem's view fields by id and clears them again, as a binder used once:
 * constructing it binds, and unbind releases the views.
 */
package com.sollevia.course.audio;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.widgets.IconFont;

public class AudioHistoryItem_ViewBinding implements Unbinder {
  private AudioHistoryItem target;

  public AudioHistoryItem_ViewBinding(AudioHistoryItem target) {
    // The row is itself a View, so it serves both as the target and as the tree searched for child
    // views.
    this(target, target);
  }

  public AudioHistoryItem_ViewBinding(AudioHistoryItem target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a layout missing any of these ids cannot be bound.
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_duration, "field 'tvCourseDuration'", TextView.class);
    target.tvCourseAlreadyListen = Utils.findRequiredViewAsType(source, R.id.tv_course_already_listen, "field 'tvCourseAlreadyListen'", TextView.class);
    target.llCourseDescription = Utils.findRequiredViewAsType(source, R.id.ll_course_description, "field 'llCourseDescription'", LinearLayout.class);
    // lineBottom is declared as a plain View, so no type check is needed.
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.ifPlayBtn = Utils.findRequiredViewAsType(source, R.id.if_play_btn, "field 'ifPlayBtn'", IconFont.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AudioHistoryItem target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the row's references to its child views.
    target.tvCourseTitle = null;
    target.tvCourseName = null;
    target.tvCourseDuration = null;
    target.tvCourseAlreadyListen = null;
    target.llCourseDescription = null;
    target.lineBottom = null;
    target.ifPlayBtn = null;
    target.cbSelect = null;
  }
}
