/*
 * Binds the list and the pull-to-refresh container of PersonalInsuranceOrderFragment from its
 * content view, and sets both back to null in unbind.
 */
package com.sollevia.wybx.module.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class PersonalInsuranceOrderFragment_ViewBinding implements Unbinder {
  private PersonalInsuranceOrderFragment target;

  public PersonalInsuranceOrderFragment_ViewBinding(PersonalInsuranceOrderFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // fragment layout must contain both views.
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceOrderFragment target = this.target;
    // Unbinding twice throws rather than clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRecyclerView = null;
    target.ptrFramelayout = null;
  }
}
