/*
 * Fills and clears the two bound view fields of TeacherVoiceItem, looking each one up by id in a
 * source view; the one-argument constructor uses the item itself as that source.
 */
package com.sollevia.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class TeacherVoiceItem_ViewBinding implements Unbinder {
  private TeacherVoiceItem target;

  public TeacherVoiceItem_ViewBinding(TeacherVoiceItem target) {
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
    // A second unbind throws because the target reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHead = null;
    target.tvTeacherVoiceTitle = null;
  }
}
