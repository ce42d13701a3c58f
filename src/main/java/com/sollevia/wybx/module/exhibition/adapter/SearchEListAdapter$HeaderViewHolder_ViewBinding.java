/*
 * Puts the header's company TextView and top spacer into a HeaderViewHolder by finding each id
 * under the given view, and fails at construction if either is missing. unbind nulls both fields
 * and drops the target; a second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.exhibition.adapter;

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
    target.topSpace = Utils.findRequiredView(source, R.id.top_space, "field 'topSpace'");
  }

  @Override
  public void unbind() {
    SearchEListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeaderCompany = null;
    target.topSpace = null;
  }
}
