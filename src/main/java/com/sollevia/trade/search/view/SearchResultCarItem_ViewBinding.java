/*
 * Looks up the car result item's logo image and its title and description texts in a source view,
 * assigns them to the item's fields, and nulls them on unbind. Each lookup is required and
 * type-checked, so a missing id or a view of another type fails when the binding is built.
 */
package com.sollevia.trade.search.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class SearchResultCarItem_ViewBinding implements Unbinder {
  private SearchResultCarItem target;

  public SearchResultCarItem_ViewBinding(SearchResultCarItem target) {
    // The item inflates its own layout, so it is passed as both the target and the view to search.
    this(target, target);
  }

  public SearchResultCarItem_ViewBinding(SearchResultCarItem target, View source) {
    this.target = target;

    target.ivCarLogo = Utils.findRequiredViewAsType(source, R.id.iv_car_logo, "field 'ivCarLogo'", ImageView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvCarDescription = Utils.findRequiredViewAsType(source, R.id.tv_car_description, "field 'tvCarDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultCarItem target = this.target;
    // Unbinding twice throws; the target reference is cleared first, then each view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarLogo = null;
    target.tvCarTitle = null;
    target.tvCarDescription = null;
  }
}
