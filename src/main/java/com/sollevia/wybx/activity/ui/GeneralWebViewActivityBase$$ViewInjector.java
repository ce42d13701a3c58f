/*
 * Binds the shared web page screen's twelve views, namely title bar parts, share and favourite
 * items, the right-hand text and icon, the content container, the error layout and the progress
 * bar. Because T may be any GeneralWebViewActivityBase, these lookups serve each subclass instance
 * passed in as target. reset nulls the same twelve fields.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import com.sollevia.wybx.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class GeneralWebViewActivityBase$$ViewInjector<T extends com.sollevia.wybx.activity.ui.GeneralWebViewActivityBase> implements Injector<T> {
  /**
   * All twelve ids are required in the layout of every screen bound through this injector. The
   * first missing id throws, and the later fields stay unassigned.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_back_arrow, "field 'layoutBackArrow'");
    target.layoutBackArrow = finder.castView(view, R.id.layout_back_arrow, "field 'layoutBackArrow'");
    view = finder.findRequiredView(source, R.id.tv_title_simple, "field 'tvTitleSimple'");
    target.tvTitleSimple = finder.castView(view, R.id.tv_title_simple, "field 'tvTitleSimple'");
    view = finder.findRequiredView(source, R.id.layout_share_item, "field 'layoutShareItem'");
    target.layoutShareItem = finder.castView(view, R.id.layout_share_item, "field 'layoutShareItem'");
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'ivCollection'");
    target.ivCollection = finder.castView(view, R.id.iv_collection, "field 'ivCollection'");
    view = finder.findRequiredView(source, R.id.layout_favourite_item, "field 'layoutFavouriteItem'");
    target.layoutFavouriteItem = finder.castView(view, R.id.layout_favourite_item, "field 'layoutFavouriteItem'");
    // layout_share_and_collection is looked up separately from the share and favourite items it
    // contains. Each id is found directly in source, not within a parent view.
    view = finder.findRequiredView(source, R.id.layout_share_and_collection, "field 'layoutShareAndCollection'");
    target.layoutShareAndCollection = finder.castView(view, R.id.layout_share_and_collection, "field 'layoutShareAndCollection'");
    view = finder.findRequiredView(source, R.id.layout_text_right, "field 'layoutTextRight'");
    target.layoutTextRight = finder.castView(view, R.id.layout_text_right, "field 'layoutTextRight'");
    view = finder.findRequiredView(source, R.id.tv_text_right, "field 'tvTextRight'");
    target.tvTextRight = finder.castView(view, R.id.tv_text_right, "field 'tvTextRight'");
    view = finder.findRequiredView(source, R.id.iv_icon_right, "field 'ivIconRight'");
    target.ivIconRight = finder.castView(view, R.id.iv_icon_right, "field 'ivIconRight'");
    view = finder.findRequiredView(source, R.id.layout_detail_container, "field 'layoutDetailContainer'");
    target.layoutDetailContainer = finder.castView(view, R.id.layout_detail_container, "field 'layoutDetailContainer'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    // The id uses the prefix pg_ while the field uses pb, so search for both spellings when
    // renaming.
    view = finder.findRequiredView(source, R.id.pg_webview_progress, "field 'pbWebviewProgress'");
    target.pbWebviewProgress = finder.castView(view, R.id.pg_webview_progress, "field 'pbWebviewProgress'");
  }

  /**
   * Releases the twelve view references. Keep this list identical to the fields assigned in
   * inject.
   */
  @Override public void reset(T target) {
    target.layoutBackArrow = null;
    target.tvTitleSimple = null;
    target.layoutShareItem = null;
    target.ivCollection = null;
    target.layoutFavouriteItem = null;
    target.layoutShareAndCollection = null;
    target.layoutTextRight = null;
    target.tvTextRight = null;
    target.ivIconRight = null;
    target.layoutDetailContainer = null;
    target.errorLayout = null;
    target.pbWebviewProgress = null;
  }
}
