/*
 * ButterKnife binding that assigns SignMainNewFragment's load-more list from
 * R.id.rv_sign_main_rank, and nulls it on unbind.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.sign.R;

public class SignMainNewFragment_ViewBinding implements Unbinder {
  private SignMainNewFragment target;

  public SignMainNewFragment_ViewBinding(SignMainNewFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a LoadMoreRecyclerView.
    target.loadMoreRv = Utils.findRequiredViewAsType(source, R.id.rv_sign_main_rank, "field 'loadMoreRv'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    SignMainNewFragment target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRv = null;
  }
}
