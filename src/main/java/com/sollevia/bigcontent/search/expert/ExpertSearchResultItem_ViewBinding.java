/*
 * Fills each view field of an ExpertSearchResultItem by resource id and nulls all of them on
 * unbind. A missing or mistyped view fails at bind time with an error naming the field. Unbind
 * clears target first, so unbinding twice throws IllegalStateException.
 */
package com.sollevia.bigcontent.search.expert;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class ExpertSearchResultItem_ViewBinding implements Unbinder {
  private ExpertSearchResultItem target;

  /**
   * Uses the item itself as the search root, matching ButterKnife.bind(this) in onFinishInflate.
   */
  public ExpertSearchResultItem_ViewBinding(ExpertSearchResultItem target) {
    this(target, target);
  }

  public ExpertSearchResultItem_ViewBinding(ExpertSearchResultItem target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_search_expert_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_search_expert_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_study_search_expert_info, "field 'tvInfo'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_search_expert_num, "field 'tvNum'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_search_expert_label, "field 'ivLabel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_study_search_expert_vip_label, "field 'ivVip'", ImageView.class);
    target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_study_search_expert_focus, "field 'ivFocus'", ImageView.class);
    // Looked up inside the item's own view tree; the view found must itself be an
    // ExpertSearchResultItem.
    target.studyFocusItem = Utils.findRequiredViewAsType(source, R.id.item_study_search_expert, "field 'studyFocusItem'", ExpertSearchResultItem.class);
  }

  @Override
  public void unbind() {
    ExpertSearchResultItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvNum = null;
    target.ivLabel = null;
    target.ivVip = null;
    target.ivFocus = null;
    target.studyFocusItem = null;
  }
}
