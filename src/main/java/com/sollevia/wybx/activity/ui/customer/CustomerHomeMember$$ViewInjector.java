/*
 * Binds the six view fields of CustomerHomeMember to the views with the matching ids, and clears
 * them again on reset. For each field, findRequiredView looks the id up in the source and fails
 * with an error naming that field if the view is absent. castView then converts the view to the
 * field's declared type. Because every lookup is required, the layout must contain each of these
 * ids.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;

public class CustomerHomeMember$$ViewInjector<T extends com.sollevia.wybx.activity.ui.customer.CustomerHomeMember> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The shared local view holds each lookup only until it is cast and stored in the target.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.main_title_back, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.main_title_back, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_post_top_title, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tv_post_top_title, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_post_top_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, com.sollevia.wybx.R.id.tv_post_top_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_custom_home_member, "field 'lvHomeMember'");
    target.lvHomeMember = finder.castView(view, com.sollevia.wybx.R.id.lv_custom_home_member, "field 'lvHomeMember'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_customer_no_home_member, "field 'llCustomNoHomeMember'");
    target.llCustomNoHomeMember = finder.castView(view, com.sollevia.wybx.R.id.ll_customer_no_home_member, "field 'llCustomNoHomeMember'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Nulls every bound field so the target no longer holds references to its views.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.tvTitleRight = null;
    target.lvHomeMember = null;
    target.llCustomNoHomeMember = null;
    target.errorLayout = null;
  }
}
