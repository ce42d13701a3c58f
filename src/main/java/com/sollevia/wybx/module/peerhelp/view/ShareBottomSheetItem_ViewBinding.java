/*
 * Connects the item's two fields to child views found by id, and clears them again on unbind. The
 * view tree searched may differ from the item itself, and unbinding is allowed only once.
 */
package com.sollevia.wybx.module.peerhelp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ShareBottomSheetItem_ViewBinding implements Unbinder {
  private ShareBottomSheetItem target;

  public ShareBottomSheetItem_ViewBinding(ShareBottomSheetItem target) {
    // With one argument, the item itself is the view tree searched for both ids.
    this(target, target);
  }

  public ShareBottomSheetItem_ViewBinding(ShareBottomSheetItem target, View source) {
    this.target = target;

    target.imvBottomSheet = Utils.findRequiredViewAsType(source, R.id.imv_bottom_sheet, "field 'imvBottomSheet'", ImageView.class);
    target.tvBottomSheet = Utils.findRequiredViewAsType(source, R.id.tv_bottom_sheet, "field 'tvBottomSheet'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareBottomSheetItem target = this.target;
    // A second unbind call throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBottomSheet = null;
    target.tvBottomSheet = null;
  }
}
