/*
 * Finds the six header views of StudyFocusQaModuleView by id, checks their types and stores them
 * in its fields; unbind sets them back to null. It covers only the header, because the view
 * reaches the answer block through its child list rather than through a bound field.
 */
package com.sollevia.bigcontent.study.views.modules.focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyFocusQaModuleView_ViewBinding implements Unbinder {
  private StudyFocusQaModuleView target;

  public StudyFocusQaModuleView_ViewBinding(StudyFocusQaModuleView target) {
    this(target, target);
  }

  public StudyFocusQaModuleView_ViewBinding(StudyFocusQaModuleView target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_name, "field 'tvName'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_label, "field 'ivLabel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_vip_label, "field 'ivVip'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_time, "field 'tvTime'", TextView.class);
    // The header click area is looked up as rl_head, so the layout must use that id and a
    // RelativeLayout there.
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlClick'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudyFocusQaModuleView target = this.target;
    // Calling unbind twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivLabel = null;
    target.ivVip = null;
    target.tvTime = null;
    target.rlClick = null;
  }
}
