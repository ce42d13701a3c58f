/*
 * Fills the widget fields of a StudyFocusArgueModuleView with views looked up by resource id under
 * a root view, and later clears them again. The constructor does every lookup at once, so a layout
 * that lacks any of these ids fails when binding happens rather than on first use. unbind nulls
 * the same fields and can succeed only once per binding object.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyFocusArgueModuleView_ViewBinding implements Unbinder {
  /**
   * The bound view, set to null by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private StudyFocusArgueModuleView target;

  public StudyFocusArgueModuleView_ViewBinding(StudyFocusArgueModuleView target) {
    // Uses the target itself as the root to search, for a target that is its own inflated layout.
    this(target, target);
  }

  public StudyFocusArgueModuleView_ViewBinding(StudyFocusArgueModuleView target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent under the root or the view is not of
    // the given class; the quoted field name only feeds that error message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_name, "field 'tvName'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_label, "field 'ivLabel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_vip_label, "field 'ivVip'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_time, "field 'tvTime'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_argue_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvSpeak = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_argue_speak, "field 'tvSpeak'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_argue_topic, "field 'tvTopic'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_argue_num, "field 'tvNum'", TextView.class);
    target.audioView = Utils.findRequiredViewAsType(source, R.id.audio_view, "field 'audioView'", QAAudioView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_argue_image, "field 'ivImage'", ImageView.class);
    // Looked up without a class argument, so any View type is accepted for this field and no cast
    // is checked.
    target.ivImageBorder = Utils.findRequiredView(source, R.id.iv_study_focus_argue_image_border, "field 'ivImageBorder'");
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_argue_image_num, "field 'tvImageNum'", TextView.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_header_click, "field 'rlClick'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudyFocusArgueModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call finds null and throws instead of running again.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivLabel = null;
    target.ivVip = null;
    target.tvTime = null;
    target.rlContainer = null;
    target.tvSpeak = null;
    target.tvTopic = null;
    target.tvNum = null;
    target.audioView = null;
    target.ivImage = null;
    target.ivImageBorder = null;
    target.tvImageNum = null;
    target.rlClick = null;
  }
}
