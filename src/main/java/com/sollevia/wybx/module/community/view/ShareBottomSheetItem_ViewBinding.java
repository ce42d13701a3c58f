/*
 * Binds the icon and label views of ShareBottomSheetItem by resource id, and clears them on
 * unbind.
 */
package com.sollevia.wybx.module.community.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ShareBottomSheetItem_ViewBinding implements Unbinder {
  private ShareBottomSheetItem target;

  /**
   * The item is its own search root, so both ids must lie inside its hierarchy.
   */
  public ShareBottomSheetItem_ViewBinding(ShareBottomSheetItem target) {
    this(target, target);
  }

  public ShareBottomSheetItem_ViewBinding(ShareBottomSheetItem target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an IllegalStateException naming the field.
    target.imv_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.imv_bottom_sheet, "field 'imv_bottom_sheet'", ImageView.class);
    target.tv_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.tv_bottom_sheet, "field 'tv_bottom_sheet'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareBottomSheetItem target = this.target;
    // Throws on any unbind after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imv_bottom_sheet = null;
    target.tv_bottom_sheet = null;
  }
}
