/*
 * Connects the eight view fields of a StudyFocusCardItem to views found by id, checking each type,
 * and releases them in unbind.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyFocusCardItem_ViewBinding implements Unbinder {
  private StudyFocusCardItem target;

  public StudyFocusCardItem_ViewBinding(StudyFocusCardItem target) {
    // Searches the item's own view hierarchy.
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
    // The item_study_focus view must be a StudyFocusCardItem, or this lookup throws
    // IllegalStateException.
    target.studyFocusItem = Utils.findRequiredViewAsType(source, R.id.item_study_focus, "field 'studyFocusItem'", StudyFocusCardItem.class);
  }

  @Override
  public void unbind() {
    StudyFocusCardItem target = this.target;
    // target is cleared before the fields, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the item's references to its child views.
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
