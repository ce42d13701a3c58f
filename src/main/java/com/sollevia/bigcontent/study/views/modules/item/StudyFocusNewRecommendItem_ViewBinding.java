/*
 * Binds the six view fields of a StudyFocusNewRecommendItem by id, checking each type, and clears
 * them on unbind.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyFocusNewRecommendItem_ViewBinding implements Unbinder {
  private StudyFocusNewRecommendItem target;

  public StudyFocusNewRecommendItem_ViewBinding(StudyFocusNewRecommendItem target) {
    // Uses the item as its own source hierarchy.
    this(target, target);
  }

  public StudyFocusNewRecommendItem_ViewBinding(StudyFocusNewRecommendItem target, View source) {
    this.target = target;

    // Each call throws IllegalStateException when the id is absent or the view has another type,
    // naming the field in the message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_item_study_focus_new_recommend_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_study_focus_new_recommend_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_study_focus_new_recommend_info, "field 'tvInfo'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_item_study_focus_new_recommend_label, "field 'ivLabel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_item_study_focus_new_recommend_vip_label, "field 'ivVip'", ImageView.class);
    target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_item_study_focus_new_recommend_focus, "field 'ivFocus'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyFocusNewRecommendItem target = this.target;
    // Because target is nulled first, only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the item's references to its child views.
    target.ivHead = null;
    target.tvName = null;
    target.tvInfo = null;
    target.ivLabel = null;
    target.ivVip = null;
    target.ivFocus = null;
  }
}
