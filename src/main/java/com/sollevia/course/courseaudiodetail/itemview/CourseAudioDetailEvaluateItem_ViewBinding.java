/*
 * Finds the RecyclerView with id rl_evaluate in the source view and stores it in the
 * CourseAudioDetailEvaluateItem's rlEvaluate field. unbind nulls it and throws
 * IllegalStateException if it runs a second time.
 */
package com.sollevia.course.courseaudiodetail.itemview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;


import butterknife.internal.Utils;
import com.sollevia.course.R;

public class CourseAudioDetailEvaluateItem_ViewBinding implements Unbinder {
  private CourseAudioDetailEvaluateItem target;

  public CourseAudioDetailEvaluateItem_ViewBinding(CourseAudioDetailEvaluateItem target) {
    // The item is also the view searched, so rl_evaluate must be in its own layout.
    this(target, target);
  }

  public CourseAudioDetailEvaluateItem_ViewBinding(CourseAudioDetailEvaluateItem target,
      View source) {
    this.target = target;

    target.rlEvaluate = Utils.findRequiredViewAsType(source, R.id.rl_evaluate, "field 'rlEvaluate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseAudioDetailEvaluateItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEvaluate = null;
  }
}
