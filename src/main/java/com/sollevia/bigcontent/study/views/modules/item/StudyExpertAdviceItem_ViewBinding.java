/*
 * Connects the view fields of a StudyExpertAdviceItem to views found by id, checking each one's
 * type, and releases them again in unbind. The binding holds the target until unbind nulls every
 * field, after which the item no longer reaches those views.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyExpertAdviceItem_ViewBinding implements Unbinder {
  private StudyExpertAdviceItem target;

  public StudyExpertAdviceItem_ViewBinding(StudyExpertAdviceItem target) {
    // Uses the item itself as the view hierarchy to search.
    this(target, target);
  }

  public StudyExpertAdviceItem_ViewBinding(StudyExpertAdviceItem target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type, naming the quoted field in the message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_expert_advice_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_expert_advice_name, "field 'tvName'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_study_expert_advice_tag, "field 'ivTag'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_study_expert_advice_desc, "field 'tvContent'", TextView.class);
    target.viewBlankHead = Utils.findRequiredView(source, R.id.view_blank_head, "field 'viewBlankHead'");
    target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_study_expert_advice, "field 'tvAdvice'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_study_expert_advice_item, "field 'rlItem'", RelativeLayout.class);
    target.viewBlankEnd = Utils.findRequiredView(source, R.id.view_blank_end, "field 'viewBlankEnd'");
  }

  @Override
  public void unbind() {
    StudyExpertAdviceItem target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivTag = null;
    target.tvContent = null;
    target.viewBlankHead = null;
    target.tvAdvice = null;
    target.rlItem = null;
    target.viewBlankEnd = null;
  }
}
