/*
 * Finds the play-status image and the title text of a TeacherSoundAudioItem by id and assigns them
 * to its fields, then sets both fields back to null on unbind. When no source view is given, the
 * item itself is searched.
 */
package com.sollevia.course.goodcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


public class TeacherSoundAudioItem_ViewBinding implements Unbinder {
  private TeacherSoundAudioItem target;

  public TeacherSoundAudioItem_ViewBinding(TeacherSoundAudioItem target) {
    this(target, target);
  }

  public TeacherSoundAudioItem_ViewBinding(TeacherSoundAudioItem target, View source) {
    this.target = target;

    target.imvPlayStatus = Utils.findRequiredViewAsType(source, R.id.imv_play_status, "field 'imvPlayStatus'", ImageView.class);
    target.tvTeacherSoundAudio = Utils.findRequiredViewAsType(source, R.id.tv_teacher_sound_audio, "field 'tvTeacherSoundAudio'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherSoundAudioItem target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvPlayStatus = null;
    target.tvTeacherSoundAudio = null;
  }
}
