/*
 * Connects the fragment's rvTeacherSound and emptyLayout fields to the views with ids
 * rv_teacher_sound and empty_layout under a given root. It fails with a message naming the field
 * if a view is missing or has the wrong type. unbind clears both fields and the target, and a
 * second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.goodcourses.teachersound;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.R;

public class TeacherSoundFragment_ViewBinding implements Unbinder{
  private TeacherSoundFragment target;

  public TeacherSoundFragment_ViewBinding(TeacherSoundFragment target, View source) {
    this.target = target;

    target.rvTeacherSound = Utils.findRequiredViewAsType(source, R.id.rv_teacher_sound, "field 'rvTeacherSound'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    TeacherSoundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTeacherSound = null;
    target.emptyLayout = null;
  }
}
