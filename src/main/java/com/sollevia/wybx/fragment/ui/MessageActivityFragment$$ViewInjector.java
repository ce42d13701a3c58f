/*
 * Binds the three views MessageActivityFragment needs from its layout and releases them again.
 * inject finds each id with findRequiredView, which fails with the quoted field name if the view
 * is absent, then casts it with castView and assigns the field. reset nulls the same three fields
 * so the fragment stops holding views from a destroyed layout.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MessageActivityFragment$$ViewInjector<T extends com.sollevia.wybx.fragment.ui.MessageActivityFragment> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.load_more_container_gridview, "field 'loadmore'");
    target.loadmore = finder.castView(view, com.sollevia.wybx.R.id.load_more_container_gridview, "field 'loadmore'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_activity, "field 'lvActivity'");
    target.lvActivity = finder.castView(view, com.sollevia.wybx.R.id.lv_activity, "field 'lvActivity'");
  }

  @Override public void reset(T target) {
    target.errorLayout = null;
    target.loadmore = null;
    target.lvActivity = null;
  }
}
