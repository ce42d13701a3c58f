/*
 * Binds the six child views of the recommended-user row by id into its fields and clears them on
 * unbind. It must be created only once the row's layout is inflated, because each lookup requires
 * its view to exist.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyFocusNewRecommendItem_ViewBinding implements Unbinder {
  private StudyFocusNewRecommendItem target;

  public StudyFocusNewRecommendItem_ViewBinding(StudyFocusNewRecommendItem target) {
    // The row itself serves as the root for all lookups.
    this(target, target);
  }

  public StudyFocusNewRecommendItem_ViewBinding(StudyFocusNewRecommendItem target, View source) {
    this.target = target;

    // Each call throws if the id is absent from the layout or the found view is not of the stated
    // class; the quoted text names the field in that error.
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
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the item's references to its child views; calling methods on them
    // after this throws NullPointerException.
    target.ivHead = null;
    target.tvName = null;
    target.tvInfo = null;
    target.ivLabel = null;
    target.ivVip = null;
    target.ivFocus = null;
  }
}
