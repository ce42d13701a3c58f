/*
 * Sets the fragment's two bound fields from views under the given root and clears them on unbind.
 */
package com.sollevia.trade.ant.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

public class AntInsuranceFragment_ViewBinding implements Unbinder {
  private AntInsuranceFragment target;

  public AntInsuranceFragment_ViewBinding(AntInsuranceFragment target, View source) {
    this.target = target;

    // Fails at once if either id is missing or is not of the given type.
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
    target.loadMoreRv = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AntInsuranceFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrDisplay = null;
    target.loadMoreRv = null;
  }
}
