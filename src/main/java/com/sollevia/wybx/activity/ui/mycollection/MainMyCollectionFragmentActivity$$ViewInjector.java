/*
 * Binds the activity's three title-bar views for ButterKnife. inject finds back_finish,
 * tv_title_head and tv_title_right under the given source and assigns them to the matching
 * package-private fields, and reset sets those fields back to null.
 */
package com.sollevia.wybx.activity.ui.mycollection;

import android.view.View;

import butterknife.ButterKnife;

public class MainMyCollectionFragmentActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.mycollection.MainMyCollectionFragmentActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
      View view;
      // findRequiredView fails when the id is absent from the source, and the quoted field
      // description goes into its error message.
      view = finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
      target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
      view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
      target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
      view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
      target.tvTitleRight = finder.castView(view, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
    }

    @Override public void reset(T target) {
      target.backFinish = null;
      target.tvTitleHead = null;
      target.tvTitleRight = null;
    }
  }
