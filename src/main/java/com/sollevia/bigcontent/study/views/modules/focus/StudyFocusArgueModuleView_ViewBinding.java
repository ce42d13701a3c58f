/*
 * Connects each view field of StudyFocusArgueModuleView to its child view by id and clears those
 * fields again in unbind. The one-argument constructor searches the target view itself, and the
 * two-argument one searches a given source view. Lookups use required finds, so a layout that
 * lacks any of these ids, or holds a view of another type, fails during construction instead of
 * leaving a null field.
 */
package com.sollevia.bigcontent.study.views.modules.focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.audio.AudioView;
import com.sollevia.bigcontent.R;

public class StudyFocusArgueModuleView_ViewBinding implements Unbinder {
  private StudyFocusArgueModuleView target;

  public StudyFocusArgueModuleView_ViewBinding(StudyFocusArgueModuleView target) {
    this(target, target);
  }

  /**
   * The quoted field names appear only in the error message when a lookup fails.
   */
  public StudyFocusArgueModuleView_ViewBinding(StudyFocusArgueModuleView target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_name, "field 'tvName'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_label, "field 'ivLabel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_vip_label, "field 'ivVip'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_time, "field 'tvTime'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_argue_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvSpeak = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_argue_speak, "field 'tvSpeak'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_argue_topic, "field 'tvTopic'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_argue_num, "field 'tvNum'", TextView.class);
    target.audioView = Utils.findRequiredViewAsType(source, R.id.audio_view, "field 'audioView'", AudioView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_argue_image, "field 'ivImage'", ImageView.class);
    // ivImageBorder is declared as a plain View, so it is found without a type check.
    target.ivImageBorder = Utils.findRequiredView(source, R.id.iv_study_focus_argue_image_border, "field 'ivImageBorder'");
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_argue_image_num, "field 'tvImageNum'", TextView.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_header_click, "field 'rlClick'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudyFocusArgueModuleView target = this.target;
    // A second unbind throws; the target reference is dropped before the fields are nulled, so a
    // repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's view fields are null, so attachData on the target would fail until
    // it is bound again.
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
