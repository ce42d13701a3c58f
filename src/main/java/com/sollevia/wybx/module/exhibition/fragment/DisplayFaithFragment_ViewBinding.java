/*
 * Sets the fragment's error overlay, list and pull-to-refresh frame from views found by id under
 * the source, each required and checked against its type. unbind nulls the three fields and drops
 * the target. Calling unbind a second time throws IllegalStateException.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class DisplayFaithFragment_ViewBinding implements Unbinder {
  private DisplayFaithFragment target;

  public DisplayFaithFragment_ViewBinding(DisplayFaithFragment target, View source) {
    this.target = target;

    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.lvFaith = Utils.findRequiredViewAsType(source, R.id.lv_faith, "field 'lvFaith'", ListView.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    DisplayFaithFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.lvFaith = null;
    target.ptrDisplay = null;
  }
}
