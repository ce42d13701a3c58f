/*
 * Binds LiveSetCourseItem's two view fields by id, each with a type check that throws if the id is
 * absent or the class differs, and sets them back to null on unbind. tvCourseName is cast to
 * CalLineHeightTextView, so the layout must use that class. Clearing the target first makes a
 * second unbind throw IllegalStateException.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.live.CalLineHeightTextView;

public class LiveSetCourseItem_ViewBinding implements Unbinder {
  private LiveSetCourseItem target;

  public LiveSetCourseItem_ViewBinding(LiveSetCourseItem target) {
    this(target, target);
  }

  public LiveSetCourseItem_ViewBinding(LiveSetCourseItem target, View source) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_item_live_set_course_name, "field 'tvCourseName'", CalLineHeightTextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_item_live_set_course_time, "field 'tvCourseTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveSetCourseItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvCourseTime = null;
  }
}
