/*
 * Binds the fragment's three view fields from an inflated layout and clears them again: inject
 * looks up each id through the finder, casts the view to the field's type and assigns it, and
 * reset sets the same fields back to null.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.sollevia.wybx.R;

public class MessageFeedBackFragment$$ViewInjector<T extends com.sollevia.wybx.fragment.ui.MessageFeedBackFragment> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // A required lookup: ButterKnife's finder fails rather than returning null when the id is
    // absent, and the quoted field name goes into its message.
    view = finder.findRequiredView(source, R.id.lv_message_feedback, "field 'lvFeedback'");
    target.lvFeedback = finder.castView(view, R.id.lv_message_feedback, "field 'lvFeedback'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.load_more_list_view_container, "field 'loadmore'");
    target.loadmore = finder.castView(view, R.id.load_more_list_view_container, "field 'loadmore'");

  }

  @Override public void reset(T target) {
    target.lvFeedback = null;
    target.errorLayout = null;
    target.loadmore = null;
  }
}
