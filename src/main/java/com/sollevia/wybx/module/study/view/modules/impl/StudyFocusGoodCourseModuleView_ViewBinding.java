/*
 * Looks up the seven widgets of a StudyFocusGoodCourseModuleView under a root view, including the
 * cover image, and nulls them again on unbind.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyFocusGoodCourseModuleView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is what makes a second call throw.
   */
  private StudyFocusGoodCourseModuleView target;

  public StudyFocusGoodCourseModuleView_ViewBinding(StudyFocusGoodCourseModuleView target) {
    // The view itself is used as the search root.
    this(target, target);
  }

  public StudyFocusGoodCourseModuleView_ViewBinding(StudyFocusGoodCourseModuleView target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws at once, with the quoted field name in the
    // message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_name, "field 'tvName'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_label, "field 'ivLabel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_vip_label, "field 'ivVip'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_time, "field 'tvTime'", TextView.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_header_click, "field 'rlClick'", RelativeLayout.class);
    // The cover must be an ImageView, since the course view loads a bitmap into it.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_good_course_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyFocusGoodCourseModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeat unbind throws rather than running
    // again.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivLabel = null;
    target.ivVip = null;
    target.tvTime = null;
    target.rlClick = null;
    target.ivCover = null;
  }
}
