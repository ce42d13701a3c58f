/*
 * Looks up the eight views of StudyExpertAdviceItem by id in a source view and stores them in the
 * item's package-visible fields. unbind reverses this by nulling each field and the held target.
 * Each lookup passes a description naming its field, which ButterKnife uses in the failure message
 * when the id is missing from the inflated layout.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class StudyExpertAdviceItem_ViewBinding implements Unbinder {
  private StudyExpertAdviceItem target;

  /**
   * Uses the item itself as the root for the lookups.
   */
  public StudyExpertAdviceItem_ViewBinding(StudyExpertAdviceItem target) {
    this(target, target);
  }

  public StudyExpertAdviceItem_ViewBinding(StudyExpertAdviceItem target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_expert_advice_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_expert_advice_name, "field 'tvName'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_study_expert_advice_tag, "field 'ivTag'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_study_expert_advice_desc, "field 'tvContent'", TextView.class);
    // The two spacer fields are plain Views, so the untyped lookup is enough here. The other
    // lookups also check the view's class.
    target.viewBlankHead = Utils.findRequiredView(source, R.id.view_blank_head, "field 'viewBlankHead'");
    target.btnAdvice = Utils.findRequiredViewAsType(source, R.id.btn_study_expert_advice, "field 'btnAdvice'", BxsCommonButton.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_study_expert_advice_item, "field 'rlItem'", RelativeLayout.class);
    target.viewBlankEnd = Utils.findRequiredView(source, R.id.view_blank_end, "field 'viewBlankEnd'");
  }

  @Override
  public void unbind() {
    StudyExpertAdviceItem target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivTag = null;
    target.tvContent = null;
    target.viewBlankHead = null;
    target.btnAdvice = null;
    target.rlItem = null;
    target.viewBlankEnd = null;
  }
}
