/*
 * Sets the fragment's error overlay, list and pull-to-refresh frame from views found by id under
 * the source, each required and type-checked. The list field lvTools is filled from the lv_faith
 * id. unbind nulls all three fields and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class DisplayToolFragment_ViewBinding implements Unbinder {
  private DisplayToolFragment target;

  public DisplayToolFragment_ViewBinding(DisplayToolFragment target, View source) {
    this.target = target;

    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.lvTools = Utils.findRequiredViewAsType(source, R.id.lv_faith, "field 'lvTools'", ListView.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    DisplayToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.lvTools = null;
    target.ptrDisplay = null;
  }
}
