/*
 * Binds TeacherSoundAudioItem's play icon and title fields to views found by id under a source
 * view, and nulls both on unbind.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class TeacherSoundAudioItem_ViewBinding implements Unbinder {
  private TeacherSoundAudioItem target;

  public TeacherSoundAudioItem_ViewBinding(TeacherSoundAudioItem target) {
    this(target, target);
  }

  public TeacherSoundAudioItem_ViewBinding(TeacherSoundAudioItem target, View source) {
    this.target = target;

    // Throws, naming the field, if either id is missing or belongs to a view of the wrong class.
    target.imvPlayStatus = Utils.findRequiredViewAsType(source, R.id.imv_play_status, "field 'imvPlayStatus'", ImageView.class);
    target.tvTeacherSoundAudio = Utils.findRequiredViewAsType(source, R.id.tv_teacher_sound_audio, "field 'tvTeacherSoundAudio'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherSoundAudioItem target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvPlayStatus = null;
    target.tvTeacherSoundAudio = null;
  }
}
