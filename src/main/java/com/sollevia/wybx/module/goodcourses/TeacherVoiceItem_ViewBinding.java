/*
 * Connects a TeacherVoiceItem's fields to views looked up by id, checking each view's type, and
 * clears those fields again on unbind.
 */
package com.sollevia.wybx.module.goodcourses;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class TeacherVoiceItem_ViewBinding implements Unbinder {
  private TeacherVoiceItem target;

  public TeacherVoiceItem_ViewBinding(TeacherVoiceItem target) {
    // The item is itself the view that holds its children, so it serves as both target and lookup
    // root.
    this(target, target);
  }

  public TeacherVoiceItem_ViewBinding(TeacherVoiceItem target, View source) {
    this.target = target;

    target.imvHead = Utils.findRequiredViewAsType(source, R.id.imv_head, "field 'imvHead'", ImageView.class);
    target.tvTeacherVoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_teacher_voice_title, "field 'tvTeacherVoiceTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherVoiceItem target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHead = null;
    target.tvTeacherVoiceTitle = null;
  }
}
