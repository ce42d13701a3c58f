/*
 * Binds StudyFocusCardItem's eight view fields by id from a source view, checking each view's
 * class. unbind nulls all eight fields and its own target, so a second call throws.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyFocusCardItem_ViewBinding implements Unbinder {
  private StudyFocusCardItem target;

  /**
   * Uses the card itself as the root for the lookups.
   */
  public StudyFocusCardItem_ViewBinding(StudyFocusCardItem target) {
    this(target, target);
  }

  public StudyFocusCardItem_ViewBinding(StudyFocusCardItem target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_info, "field 'tvInfo'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_num, "field 'tvNum'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_label, "field 'ivLabel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_vip_label, "field 'ivVip'", ImageView.class);
    target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_study_focus, "field 'ivFocus'", ImageView.class);
    // The view at item_study_focus must be a StudyFocusCardItem, or this lookup fails.
    target.studyFocusItem = Utils.findRequiredViewAsType(source, R.id.item_study_focus, "field 'studyFocusItem'", StudyFocusCardItem.class);
  }

  @Override
  public void unbind() {
    StudyFocusCardItem target = this.target;
    // The target is cleared on the first call, so this guard rejects repeated unbinds.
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
