/*
 * Binds the header company TextView and the top_space view of a
 * SearchEListAdapter.HeaderViewHolder from a source view, and nulls both on unbind.
 */
package com.sollevia.wybx.module.exhibition.search.planbook;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SearchEListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SearchEListAdapter.HeaderViewHolder target;

  public SearchEListAdapter$HeaderViewHolder_ViewBinding(SearchEListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvHeaderCompany = Utils.findRequiredViewAsType(source, R.id.tv_header_company, "field 'tvHeaderCompany'", TextView.class);
    // topSpace is looked up as a plain View, so no type check is done.
    target.topSpace = Utils.findRequiredView(source, R.id.top_space, "field 'topSpace'");
  }

  @Override
  public void unbind() {
    SearchEListAdapter.HeaderViewHolder target = this.target;
    // Nulling the target first makes any repeat unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderCompany = null;
    target.topSpace = null;
  }
}
