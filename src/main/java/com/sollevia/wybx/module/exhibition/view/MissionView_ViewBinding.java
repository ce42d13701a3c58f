/*
 * Fills the nine view fields of MissionView by id from a source view and sets all nine to null on
 * unbind. Any missing id or wrong view type throws while the constructor runs, so a layout change
 * that drops a view fails here at bind time.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.CountDownView;
import com.sollevia.wybx.R;

public class MissionView_ViewBinding implements Unbinder {
  private MissionView target;

  public MissionView_ViewBinding(MissionView target) {
    // The view serves as its own root, as ButterKnife.bind(this) in MissionView expects.
    this(target, target);
  }

  public MissionView_ViewBinding(MissionView target, View source) {
    this.target = target;

    target.tvCurrentValue = Utils.findRequiredViewAsType(source, R.id.tv_current_value, "field 'tvCurrentValue'", TextView.class);
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", ProgressBar.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.tvMissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_mission_title, "field 'tvMissionTitle'", TextView.class);
    target.tvMissionDesc = Utils.findRequiredViewAsType(source, R.id.tv_mission_desc, "field 'tvMissionDesc'", TextView.class);
    // The field is cdvMission but the id is cdv_mission_time_limit, so renaming either side means
    // changing this line too.
    target.cdvMission = Utils.findRequiredViewAsType(source, R.id.cdv_mission_time_limit, "field 'cdvMission'", CountDownView.class);
    target.tvMissionDuration = Utils.findRequiredViewAsType(source, R.id.tv_mission_duration, "field 'tvMissionDuration'", TextView.class);
    target.tvMissionParticipant = Utils.findRequiredViewAsType(source, R.id.tv_mission_participant, "field 'tvMissionParticipant'", TextView.class);
  }

  @Override
  public void unbind() {
    MissionView target = this.target;
    // A second unbind fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, MissionView's view fields are null, so a later bindBanner would throw.
    target.tvCurrentValue = null;
    target.viewProgress = null;
    target.tvGo = null;
    target.tvComplete = null;
    target.tvMissionTitle = null;
    target.tvMissionDesc = null;
    target.cdvMission = null;
    target.tvMissionDuration = null;
    target.tvMissionParticipant = null;
  }
}
