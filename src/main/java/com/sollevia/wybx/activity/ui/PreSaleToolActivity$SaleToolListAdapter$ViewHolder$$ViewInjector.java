/*
 * Binds and clears the single ivTool field of a tool list row holder, finding it by id in the row
 * view passed as source and casting it to the field's RoundedImageView type.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PreSaleToolActivity$SaleToolListAdapter$ViewHolder$$ViewInjector<T extends PreSaleToolActivity$SaleToolListAdapter$ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_tool, "field 'ivTool'");
    target.ivTool = finder.castView(view, com.sollevia.wybx.R.id.iv_tool, "field 'ivTool'");
  }

  @Override public void reset(T target) {
    target.ivTool = null;
  }
}
