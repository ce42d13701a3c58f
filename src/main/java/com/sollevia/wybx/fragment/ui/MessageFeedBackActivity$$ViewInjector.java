/*
 * Binds the six views MessageFeedBackActivity uses (the list, its error and load-more containers,
 * and the title bar parts) and releases them again. inject resolves each id against source with
 * findRequiredView, which fails with the quoted field name when the view is missing. castView then
 * converts the view to the field's declared type before assignment.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MessageFeedBackActivity$$ViewInjector<T extends com.sollevia.wybx.fragment.ui.MessageFeedBackActivity> implements Injector<T> {
  /**
   * Lookups run in this order, and each must succeed before its field is set, so a layout that
   * lacks one of these ids stops injection at that view.
   */
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_feedback, "field 'lvFeedback'");
    target.lvFeedback = finder.castView(view, com.sollevia.wybx.R.id.lv_feedback, "field 'lvFeedback'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.load_more_container_gridview, "field 'loadmore'");
    target.loadmore = finder.castView(view, com.sollevia.wybx.R.id.load_more_container_gridview, "field 'loadmore'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_center_custom_titlebar, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, com.sollevia.wybx.R.id.tv_center_custom_titlebar, "field 'tvCenter'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
  }

  /**
   * Clears exactly the fields that inject sets, so the activity no longer references its views
   * after reset.
   */
  @Override public void reset(T target) {
    target.lvFeedback = null;
    target.errorLayout = null;
    target.loadmore = null;
    target.backFinish = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
  }
}
