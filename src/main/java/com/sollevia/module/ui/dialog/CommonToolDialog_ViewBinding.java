/*
 * Attaches the tool dialog's title, grid and cancel views to its fields, looking them up in the
 * decor view unless a source view is given. unbind sets those fields back to null.
 */
package com.sollevia.module.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.R;

public class CommonToolDialog_ViewBinding implements Unbinder {
  private CommonToolDialog target;

  @UiThread
  public CommonToolDialog_ViewBinding(CommonToolDialog target) {
    // Requires the window to be present, so binding belongs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonToolDialog_ViewBinding(CommonToolDialog target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rvBottomSheet = Utils.findRequiredViewAsType(source, R.id.rv_bottom_sheet, "field 'rvBottomSheet'", RecyclerView.class);
    target.tvBottomSheetCancel = Utils.findRequiredViewAsType(source, R.id.tv_bottom_sheet_cancel, "field 'tvBottomSheetCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonToolDialog target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llTitle = null;
    target.rvBottomSheet = null;
    target.tvBottomSheetCancel = null;
  }
}
