/*
 * Binds the seven views of the collection page layout into the matching CollectActivity fields,
 * and clears them again. inject looks up each id with findRequiredView and casts it with castView
 * to the field's declared type. The quoted field name only labels the failure when a view is
 * missing or has the wrong type. reset sets every bound field back to null and is reached through
 * ButterKnife.reset in CollectActivity.onDestroy.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class CollectActivity$$ViewInjector<T extends CollectActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_collect, "field 'lvCollect'");
    target.lvCollect = finder.castView(view, com.sollevia.wybx.R.id.lv_collect, "field 'lvCollect'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_right, "field 'tv_right'");
    target.tv_right = finder.castView(view, com.sollevia.wybx.R.id.tv_right, "field 'tv_right'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_mid, "field 'tv_mid'");
    target.tv_mid = finder.castView(view, com.sollevia.wybx.R.id.tv_mid, "field 'tv_mid'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'back_finish'");
    target.back_finish = finder.castView(view, com.sollevia.wybx.R.id.back_finish, "field 'back_finish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.loadmore, "field 'loadmore'");
    target.loadmore = finder.castView(view, com.sollevia.wybx.R.id.loadmore, "field 'loadmore'");
    // The delete button id btn_delete_collection is bound to the field tv_delete, so the id and
    // the field name differ here.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.btn_delete_collection, "field 'tv_delete'");
    target.tv_delete = finder.castView(view, com.sollevia.wybx.R.id.btn_delete_collection, "field 'tv_delete'");
  }

  /**
   * Must null exactly the fields that inject sets.
   */
  @Override public void reset(T target) {
    target.errorLayout = null;
    target.lvCollect = null;
    target.tv_right = null;
    target.tv_mid = null;
    target.back_finish = null;
    target.loadmore = null;
    target.tv_delete = null;
  }
}
