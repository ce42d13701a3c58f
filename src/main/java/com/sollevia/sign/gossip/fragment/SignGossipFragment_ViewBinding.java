/*
 * Binds the fragment's list and empty layout by id when constructed, and nulls them on unbind.
 * target is cleared first, so a second unbind throws.
 */
package com.sollevia.sign.gossip.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.sign.R;

public class SignGossipFragment_ViewBinding implements Unbinder {
  private SignGossipFragment target;

  public SignGossipFragment_ViewBinding(SignGossipFragment target, View source) {
    this.target = target;

    // The quoted field description is used in the error Butter Knife raises when the id is missing
    // or the view has another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_sign_main_gossip, "field 'rvList'", LoadMoreRecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    SignGossipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.emptyLayout = null;
  }
}
