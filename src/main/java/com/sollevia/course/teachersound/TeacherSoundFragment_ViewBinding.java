/*
 * Connects a TeacherSoundFragment's view fields to views under a given root. The constructor looks
 * up the list and the empty-state layout by id and assigns them, and unbind clears both fields
 * again.
 */
package com.sollevia.course.teachersound;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.course.R;

public class TeacherSoundFragment_ViewBinding implements Unbinder {
  private TeacherSoundFragment target;

  public TeacherSoundFragment_ViewBinding(TeacherSoundFragment target, View source) {
    this.target = target;

    target.rvTeacherSound = Utils.findRequiredViewAsType(source, R.id.rv_teacher_sound, "field 'rvTeacherSound'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    TeacherSoundFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTeacherSound = null;
    target.emptyLayout = null;
  }
}
