/*
 * Assigns CompleteCompanyFragment's grid field from the source layout and clears it again on
 * unbind. The lookup throws when the view is missing or of another type.
 */
package com.sollevia.login.complete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.login.R;

public class CompleteCompanyFragment_ViewBinding implements Unbinder {
  private CompleteCompanyFragment fragment;

  public CompleteCompanyFragment_ViewBinding(CompleteCompanyFragment fragment, View source) {
    this.fragment = fragment;

    fragment.gvChooseCompany = Utils.findRequiredViewAsType(source, R.id.gv_choose_company, "field 'gvChooseCompany'", GridViewForScrollView.class);
  }

  @Override
  public void unbind() {
    CompleteCompanyFragment fragment = this.fragment;
    // A second unbind fails here because the first one set fragment to null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.gvChooseCompany = null;
  }
}
