/*
 * Fills the activity's view fields with views found by id, and clears them again. The one-argument
 * constructor uses the window's decor view as the search root and passes it to the two-argument
 * constructor. That constructor looks up each view with findRequiredViewAsType, so a missing id or
 * a view of the wrong type fails construction. unbind works once: it drops the stored target first
 * and then nulls every bound field, so a second call throws.
 */
package com.sollevia.poc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.BxsCameraView;

public class DoubleRecordMainActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by unbind; a null value marks the bindings as already cleared.
   */
  private DoubleRecordMainActivity target;

  public DoubleRecordMainActivity_ViewBinding(DoubleRecordMainActivity target) {
    // The activity's layout must already be set on the window, or the required lookups in the
    // other constructor fail.
    this(target, target.getWindow().getDecorView());
  }

  public DoubleRecordMainActivity_ViewBinding(DoubleRecordMainActivity target, View source) {
    this.target = target;

    // Each lookup passes a text naming the field, which Butter Knife puts in the exception message
    // when the id is absent or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTalkingSkillTitle = Utils.findRequiredViewAsType(source, R.id.tv_talking_skill_title, "field 'tvTalkingSkillTitle'", TextView.class);
    target.tvTalkingSkillContent = Utils.findRequiredViewAsType(source, R.id.tv_talking_skill_content, "field 'tvTalkingSkillContent'", TextView.class);
    target.tvShootKeyPoints = Utils.findRequiredViewAsType(source, R.id.tv_shoot_key_points, "field 'tvShootKeyPoints'", TextView.class);
    target.llPlayOrPauseAudio = Utils.findRequiredViewAsType(source, R.id.ll_play_or_pause_audio, "field 'llPlayOrPauseAudio'", LinearLayout.class);
    target.ivPlayOrPauseIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_or_pause_icon, "field 'ivPlayOrPauseIcon'", ImageView.class);
    target.tvPlayOrPauseDesc = Utils.findRequiredViewAsType(source, R.id.tv_play_or_pause_desc, "field 'tvPlayOrPauseDesc'", TextView.class);
    target.llPlaySpeed = Utils.findRequiredViewAsType(source, R.id.ll_play_speed, "field 'llPlaySpeed'", LinearLayout.class);
    target.tvPlaySpeed = Utils.findRequiredViewAsType(source, R.id.tv_play_speed, "field 'tvPlaySpeed'", TextView.class);
    target.llPlaySpeedControlMenu = Utils.findRequiredViewAsType(source, R.id.ll_play_speed_control_menu, "field 'llPlaySpeedControlMenu'", LinearLayout.class);
    target.tvValuePlaySpeedNormal = Utils.findRequiredViewAsType(source, R.id.tv_value_play_speed_normal, "field 'tvValuePlaySpeedNormal'", TextView.class);
    target.tvValuePlaySpeedFast = Utils.findRequiredViewAsType(source, R.id.tv_value_play_speed_fast, "field 'tvValuePlaySpeedFast'", TextView.class);
    target.tvValuePlaySpeedFaster = Utils.findRequiredViewAsType(source, R.id.tv_value_play_speed_faster, "field 'tvValuePlaySpeedFaster'", TextView.class);
    target.llRecordVideo = Utils.findRequiredViewAsType(source, R.id.ll_record_video, "field 'llRecordVideo'", LinearLayout.class);
    target.ivIconRecordStatus = Utils.findRequiredViewAsType(source, R.id.iv_icon_record_status, "field 'ivIconRecordStatus'", ImageView.class);
    target.tvRecordStatusAndTime = Utils.findRequiredViewAsType(source, R.id.tv_record_status_and_time, "field 'tvRecordStatusAndTime'", TextView.class);
    target.llRecordNext = Utils.findRequiredViewAsType(source, R.id.ll_record_next, "field 'llRecordNext'", LinearLayout.class);
    target.ivFlipCamera = Utils.findRequiredViewAsType(source, R.id.iv_flip_camera, "field 'ivFlipCamera'", ImageView.class);
    // Bound as the BxsCameraView subtype, so the layout must declare that class under this id.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", BxsCameraView.class);
    target.tvPointOut = Utils.findRequiredViewAsType(source, R.id.tv_point_out, "field 'tvPointOut'", TextView.class);
  }

  @Override
  public void unbind() {
    DoubleRecordMainActivity target = this.target;
    // The target is cleared before the fields are nulled, so a repeated call throws here instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; the activity must not use
    // these fields after unbinding.
    target.ivBack = null;
    target.tvTalkingSkillTitle = null;
    target.tvTalkingSkillContent = null;
    target.tvShootKeyPoints = null;
    target.llPlayOrPauseAudio = null;
    target.ivPlayOrPauseIcon = null;
    target.tvPlayOrPauseDesc = null;
    target.llPlaySpeed = null;
    target.tvPlaySpeed = null;
    target.llPlaySpeedControlMenu = null;
    target.tvValuePlaySpeedNormal = null;
    target.tvValuePlaySpeedFast = null;
    target.tvValuePlaySpeedFaster = null;
    target.llRecordVideo = null;
    target.ivIconRecordStatus = null;
    target.tvRecordStatusAndTime = null;
    target.llRecordNext = null;
    target.ivFlipCamera = null;
    target.cameraView = null;
    target.tvPointOut = null;
  }
}
