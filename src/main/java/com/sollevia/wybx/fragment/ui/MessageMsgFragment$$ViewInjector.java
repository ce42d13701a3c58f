package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MessageMsgFragment$$ViewInjector<T extends MessageMsgFragment> implements Injector<T> {
  /**
   * Each field is required: injection fails if the inflated layout lacks the view or it is not of
   * the field's type.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    target.lvMsg = finder.castView((View) finder.findRequiredView(source, 2131625010, "field 'lvMsg'"), 2131625010, "field 'lvMsg'");
    target.errorLayout = finder.castView((View) finder.findRequiredView(source, 2131624117, "field 'errorLayout'"), 2131624117, "field 'errorLayout'");
    target.loadmore = finder.castView((View) finder.findRequiredView(source, 2131624135, "field 'loadmore'"), 2131624135, "field 'loadmore'");
  }

  /**
   * Nulls the views, so the fragment must not use them after onDestroyView.
   */
  @Override public void reset(T target) {
    target.lvMsg = null;
    target.errorLayout = null;
    target.loadmore = null;
  }
}
