/*
 * Looks up each of the eight view fields of a TeacherSoundItem by id under a source view and
 * assigns them. unbind sets the same eight fields back to null.
 */
package com.sollevia.course.teachersound;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


public class TeacherSoundItem_ViewBinding implements Unbinder {
  private TeacherSoundItem target;

  /**
   * Uses the item itself as the source, so the lookups search the item's own inflated children.
   */
  public TeacherSoundItem_ViewBinding(TeacherSoundItem target) {
    this(target, target);
  }

  public TeacherSoundItem_ViewBinding(TeacherSoundItem target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another class; the quoted text names
    // the field in that error.
    target.imvHead = Utils.findRequiredViewAsType(source, R.id.imv_head, "field 'imvHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvListenNumber = Utils.findRequiredViewAsType(source, R.id.tv_listen_number, "field 'tvListenNumber'", TextView.class);
    // lineBottom is a plain View, so it is looked up without a type check.
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.rvAudioContainer = Utils.findRequiredViewAsType(source, R.id.rv_audio_container, "field 'rvAudioContainer'", RecyclerView.class);
    target.tvTeacherSoundMore = Utils.findRequiredViewAsType(source, R.id.tv_teacher_sound_more, "field 'tvTeacherSoundMore'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherSoundItem target = this.target;
    // Calling unbind twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHead = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvName = null;
    target.tvListenNumber = null;
    target.lineBottom = null;
    target.rvAudioContainer = null;
    target.tvTeacherSoundMore = null;
  }
}
