/*
 * Looks up the header item's spacer and text views in a source view, assigns them to the item's
 * fields, and clears them again on unbind. Each lookup is required, so a layout without either id
 * fails when the binding is built.
 */
package com.sollevia.trade.search.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class SearchEListHeaderItem_ViewBinding implements Unbinder {
  private SearchEListHeaderItem target;

  public SearchEListHeaderItem_ViewBinding(SearchEListHeaderItem target) {
    // The item is its own view tree, so it serves as both the target and the source.
    this(target, target);
  }

  public SearchEListHeaderItem_ViewBinding(SearchEListHeaderItem target, View source) {
    this.target = target;

    target.topSpace = Utils.findRequiredView(source, R.id.top_space, "field 'topSpace'");
    target.tvHeaderCompany = Utils.findRequiredViewAsType(source, R.id.tv_header_company, "field 'tvHeaderCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchEListHeaderItem target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topSpace = null;
    target.tvHeaderCompany = null;
  }
}
