package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife;

public class DisplayGiftFragment$$ViewInjector<T extends DisplayGiftFragment>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624668, "field 'lvDisplayGift'");
    target.lvDisplayGift = finder.castView(view, 2131624668, "field 'lvDisplayGift'");
    view = finder.findRequiredView(source, 2131624112, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, 2131624112, "field 'errorLayout'");
    view = finder.findRequiredView(source, 2131624120, "field 'ptrDisplay'");
    target.ptrDisplay = finder.castView(view, 2131624120, "field 'ptrDisplay'");
  }

  /**
   * Called through ButterKnife.reset in onDestroyView.
   */
  @Override public void reset(T target) {
    target.lvDisplayGift = null;
    target.errorLayout = null;
    target.ptrDisplay = null;
  }
}
