/*
 * Looks up the six view fields of StudyFocusArticleModuleView by id and nulls them in unbind; a
 * missing or mistyped view fails during construction. Unlike the other focus cards, the header
 * click area is looked up by the id rl_head.
 */
package com.sollevia.bigcontent.study.views.modules.focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyFocusArticleModuleView_ViewBinding implements Unbinder {
  private StudyFocusArticleModuleView target;

  /**
   * Uses the target view itself as the search root.
   */
  public StudyFocusArticleModuleView_ViewBinding(StudyFocusArticleModuleView target) {
    this(target, target);
  }

  public StudyFocusArticleModuleView_ViewBinding(StudyFocusArticleModuleView target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_name, "field 'tvName'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_label, "field 'ivLabel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_vip_label, "field 'ivVip'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_time, "field 'tvTime'", TextView.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlClick'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudyFocusArticleModuleView target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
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
