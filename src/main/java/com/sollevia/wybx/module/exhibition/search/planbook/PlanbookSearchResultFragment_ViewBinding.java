/*
 * Puts the fragment's rv_search_result view into its rvSearchResult field and clears the field on
 * unbind. The target is nulled on the first unbind, so a second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.exhibition.search.planbook;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PlanbookSearchResultFragment_ViewBinding implements Unbinder {
  private PlanbookSearchResultFragment target;

  public PlanbookSearchResultFragment_ViewBinding(PlanbookSearchResultFragment target, View source) {
    this.target = target;

    // A required lookup fails if the view is absent or is not a RecyclerView.
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlanbookSearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchResult = null;
  }
}
