/*
 * Binds the three views that DisplayGiftFragment needs from an inflated layout onto its fields,
 * and clears them again. Each lookup goes through findRequiredView, so a layout missing any of
 * these ids fails inside inject rather than leaving a null field.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife;

public class DisplayGiftFragment$$ViewInjector<T extends DisplayGiftFragment>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_display_gift, "field 'lvDisplayGift'");
    target.lvDisplayGift = finder.castView(view, com.sollevia.wybx.R.id.lv_display_gift, "field 'lvDisplayGift'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.el_error, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.el_error, "field 'errorLayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ptr_display, "field 'ptrDisplay'");
    target.ptrDisplay = finder.castView(view, com.sollevia.wybx.R.id.ptr_display, "field 'ptrDisplay'");
  }

  /**
   * Nulls the same three fields, so no views are held after onDestroyView calls ButterKnife.reset
   * on the fragment.
   */
  @Override public void reset(T target) {
    target.lvDisplayGift = null;
    target.errorLayout = null;
    target.ptrDisplay = null;
  }
}
