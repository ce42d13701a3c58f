/*
 * Finds seven views by id in the given source (the icon, title, description, and the new, hot,
 * on-sale and free-product badges) and casts each into the matching field of the list item. Each
 * lookup is a required one, so a layout missing any of these ids fails during injection. The
 * description strings only label the field in that failure. Because the fields are
 * package-private, this injector has to sit in the same package as the item.
 */
package com.sollevia.wybx.fragment.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PlanBookListItem$$ViewInjector<T extends PlanBookListItem> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.image_icon, "field 'icon'");
    target.icon = finder.castView(view, com.sollevia.wybx.R.id.image_icon, "field 'icon'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.image_title, "field 'title'");
    target.title = finder.castView(view, com.sollevia.wybx.R.id.image_title, "field 'title'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.image_description, "field 'description'");
    target.description = finder.castView(view, com.sollevia.wybx.R.id.image_description, "field 'description'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.new_product_icon, "field 'new_icon'");
    target.new_icon = finder.castView(view, com.sollevia.wybx.R.id.new_product_icon, "field 'new_icon'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.hot_product_icon, "field 'hot_icon'");
    target.hot_icon = finder.castView(view, com.sollevia.wybx.R.id.hot_product_icon, "field 'hot_icon'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.on_sale_product_icon, "field 'on_sale_icon'");
    target.on_sale_icon = finder.castView(view, com.sollevia.wybx.R.id.on_sale_product_icon, "field 'on_sale_icon'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.free_product_icon, "field 'free_product_icon'");
    target.free_product_icon = finder.castView(view, com.sollevia.wybx.R.id.free_product_icon, "field 'free_product_icon'");
  }

  /**
   * Sets every bound view field back to null so the item no longer refers to its views. This is
   * the same set of seven fields that inject fills.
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
