package com.sollevia.wybx.fragment.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PlanBookListItem$$ViewInjector<T extends PlanBookListItem> implements Injector<T> {
  /**
   * Binds all seven badge and text fields. Each findRequiredView throws if the layout lacks that
   * view, so a missing view fails here, not later in bindData.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131625247, "field 'icon'");
    target.icon = finder.castView(view, 2131625247, "field 'icon'");
    view = finder.findRequiredView(source, 2131625248, "field 'title'");
    target.title = finder.castView(view, 2131625248, "field 'title'");
    view = finder.findRequiredView(source, 2131625251, "field 'description'");
    target.description = finder.castView(view, 2131625251, "field 'description'");
    view = finder.findRequiredView(source, 2131624920, "field 'new_icon'");
    target.new_icon = finder.castView(view, 2131624920, "field 'new_icon'");
    view = finder.findRequiredView(source, 2131624921, "field 'hot_icon'");
    target.hot_icon = finder.castView(view, 2131624921, "field 'hot_icon'");
    view = finder.findRequiredView(source, 2131625250, "field 'on_sale_icon'");
    target.on_sale_icon = finder.castView(view, 2131625250, "field 'on_sale_icon'");
    view = finder.findRequiredView(source, 2131625249, "field 'free_product_icon'");
    target.free_product_icon = finder.castView(view, 2131625249, "field 'free_product_icon'");
  }

  /**
   * Nulls every field set in inject, so a reset item holds no views and must be injected again
   * before bindData.
   */
  @Override public void reset(T target) {
    target.icon = null;
    target.title = null;
    target.description = null;
    target.new_icon = null;
    target.hot_icon = null;
    target.on_sale_icon = null;
    target.free_product_icon = null;
  }
}
