/*
 * Binds and releases the activity's refresh layout field, the only view this binder looks up.
 */
package com.sollevia.course.branddisplay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class BrandDisplayActivity_ViewBinding implements Unbinder {
  private BrandDisplayActivity target;

  public BrandDisplayActivity_ViewBinding(BrandDisplayActivity target) {
    // Searching the window's decor view means the activity's content view must already be set, or
    // the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public BrandDisplayActivity_ViewBinding(BrandDisplayActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field when the id is missing or the view is not a
    // BxsSmartRefreshLayout.
    target.srlBrandDisplay = Utils.findRequiredViewAsType(source, R.id.srl_brand_display, "field 'srlBrandDisplay'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BrandDisplayActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlBrandDisplay = null;
  }
}
