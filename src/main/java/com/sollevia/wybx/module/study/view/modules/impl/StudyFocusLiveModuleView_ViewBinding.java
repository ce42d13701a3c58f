/*
 * Finds the nine widgets of a StudyFocusLiveModuleView under a root view, the six header views
 * plus the title, live-time text and preview image, and nulls them on unbind.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyFocusLiveModuleView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are gone.
   */
  private StudyFocusLiveModuleView target;

  public StudyFocusLiveModuleView_ViewBinding(StudyFocusLiveModuleView target) {
    // For a view that is its own layout root, the target doubles as the source.
    this(target, target);
  }

  public StudyFocusLiveModuleView_ViewBinding(StudyFocusLiveModuleView target, View source) {
    this.target = target;

    // A missing id or wrong class throws during construction, so a layout change surfaces at bind
    // time; the quoted name only labels the error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_name, "field 'tvName'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_label, "field 'ivLabel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_vip_label, "field 'ivVip'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_time, "field 'tvTime'", TextView.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_header_click, "field 'rlClick'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_sub_title, "field 'tvTitle'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_show_msg, "field 'tvLiveTime'", TextView.class);
    // ivPic needs only to be an ImageView here; the FrameLayout parent that the view's own cast
    // relies on is not checked at this point.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_preview_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyFocusLiveModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes a second unbind fail fast.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivLabel = null;
    target.ivVip = null;
    target.tvTime = null;
    target.rlClick = null;
    target.tvTitle = null;
    target.tvLiveTime = null;
    target.ivPic = null;
  }
}
