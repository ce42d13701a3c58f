/*
 * Links an ExpertFocusItem to its eight child views. The constructor finds each by id and stores
 * it in the item's field; unbind nulls them all.
 */
package com.sollevia.bigcontent.study.views.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class ExpertFocusItem_ViewBinding implements Unbinder {
  private ExpertFocusItem target;

  public ExpertFocusItem_ViewBinding(ExpertFocusItem target) {
    // The item itself is the tree searched for the ids.
    this(target, target);
  }

  public ExpertFocusItem_ViewBinding(ExpertFocusItem target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_expert_focus_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_expert_focus_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_expert_focus_tag, "field 'tvTag'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_expert_focus_info, "field 'tvInfo'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_expert_focus_label, "field 'ivLabel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_expert_focus_vip_label, "field 'ivVip'", ImageView.class);
    target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_expert_focus, "field 'ivFocus'", ImageView.class);
    // The view with this id must itself be an ExpertFocusItem, or the typed lookup fails.
    target.expertFocusItem = Utils.findRequiredViewAsType(source, R.id.item_expert_focus, "field 'expertFocusItem'", ExpertFocusItem.class);
  }

  @Override
  public void unbind() {
    ExpertFocusItem target = this.target;
    // The target is cleared on the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvInfo = null;
    target.ivLabel = null;
    target.ivVip = null;
    target.ivFocus = null;
    target.expertFocusItem = null;
  }
}
