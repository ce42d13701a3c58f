/*
 * ButterKnife binding that assigns SignMomentFragment's list from R.id.rv_sign_main_moment, and
 * nulls it on unbind.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.sign.R;

public class SignMomentFragment_ViewBinding implements Unbinder {
  private SignMomentFragment target;

  public SignMomentFragment_ViewBinding(SignMomentFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a LoadMoreRecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_sign_main_moment, "field 'rvList'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    SignMomentFragment target = this.target;
    // A second unbind throws; the target reference is dropped before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
