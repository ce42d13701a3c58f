/*
 * Binds the five views of the system message screen to the activity's fields by resource id, and
 * clears those fields again on reset.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class SystemMessageActivity$$ViewInjector<T extends SystemMessageActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up as required, so ButterKnife fails with the quoted field description if
   * the layout lacks that id. castView then casts the view to the declared type of the target
   * field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'back'");
    target.back = finder.castView(view, R.id.back_finish, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_mid, "field 'tvMid'");
    target.tvMid = finder.castView(view, R.id.tv_mid, "field 'tvMid'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.lv_message, "field 'lvMessage'");
    target.lvMessage = finder.castView(view, R.id.lv_message, "field 'lvMessage'");
    view = finder.findRequiredView(source, R.id.load_more_list_view_container, "field 'loadmore'");
    target.loadmore = finder.castView(view, R.id.load_more_list_view_container, "field 'loadmore'");
  }

  /**
   * Nulls every bound field so the activity stops holding its views; SystemMessageActivity reaches
   * this through ButterKnife.reset in onDestroy.
   */
  @Override public void reset(T target) {
    target.back = null;
    target.tvMid = null;
    target.errorLayout = null;
    target.lvMessage = null;
    target.loadmore = null;
  }
}
