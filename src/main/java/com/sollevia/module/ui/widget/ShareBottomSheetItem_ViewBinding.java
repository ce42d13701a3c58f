/*
 * Generated ButterKnife binding: it finds the item's image and text views by id inside the source
 * view, assigns them to the target's fields, and nulls both fields on unbind.
 */
package com.sollevia.module.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.module.R;


public class ShareBottomSheetItem_ViewBinding implements Unbinder {
  private ShareBottomSheetItem target;

  public ShareBottomSheetItem_ViewBinding(ShareBottomSheetItem target) {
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
    // Unbinding a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBottomSheet = null;
    target.tvBottomSheet = null;
  }
}
