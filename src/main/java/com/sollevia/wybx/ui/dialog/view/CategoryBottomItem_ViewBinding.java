/*
 * Binds and releases the category row's label. The constructors look up R.id.tv_category in the
 * source view and assign it to the target's field, and unbind clears both that field and the
 * stored target.
 */
package com.sollevia.wybx.ui.dialog.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CategoryBottomItem_ViewBinding implements Unbinder {
  private CategoryBottomItem target;

  public CategoryBottomItem_ViewBinding(CategoryBottomItem target) {
    this(target, target);
  }

  public CategoryBottomItem_ViewBinding(CategoryBottomItem target, View source) {
    this.target = target;

    // ButterKnife throws here if the layout has no view with this id, so item_bottom_category must
    // contain tv_category as a TextView.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryBottomItem target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
  }
}
