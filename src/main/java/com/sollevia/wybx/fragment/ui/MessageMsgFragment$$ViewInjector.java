/*
 * Binds the list, error layout and load-more container of MessageMsgFragment to its fields from
 * the inflated view, and nulls the same three fields again on reset.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MessageMsgFragment$$ViewInjector<T extends MessageMsgFragment> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    // Each view is looked up by id and cast to its field's type; a missing id fails the lookup,
    // and the quoted field name goes into the message.
    target.lvMsg = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_msg, "field 'lvMsg'"), com.sollevia.wybx.R.id.lv_msg, "field 'lvMsg'");
    target.errorLayout = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'"), com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.loadmore = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.loadmore_container, "field 'loadmore'"), com.sollevia.wybx.R.id.loadmore_container, "field 'loadmore'");
  }

  @Override public void reset(T target) {
    // Called from the fragment's onDestroyView, so after this the fields are null until the next
    // inject.
    target.lvMsg = null;
    target.errorLayout = null;
    target.loadmore = null;
  }
}
