/*
 * Binds the five title-bar and list views of CustomerDetailsInfoActivity from a layout source to
 * its annotated fields, and clears them again. inject must run before anything reads those fields.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;

public class CustomerDetailsInfoActivity$$ViewInjector<T extends CustomerDetailsInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field is found by id in source and then cast to the field's type. The quoted field name
   * is passed along so that a missing view or a wrong type can be reported by name;
   * findRequiredView fails instead of returning null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.img_head_right_more, "field 'imgHeadRightMore'");
    target.imgHeadRightMore = finder.castView(view, com.sollevia.wybx.R.id.img_head_right_more, "field 'imgHeadRightMore'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_customer_details_btm, "field 'lvCustomerDetailsBtm'");
    target.lvCustomerDetailsBtm = finder.castView(view, com.sollevia.wybx.R.id.lv_customer_details_btm, "field 'lvCustomerDetailsBtm'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
  }

  /**
   * Nulls the same five fields that inject sets, in the same order, so the activity drops its
   * references to those views.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.imgHeadRightMore = null;
    target.lvCustomerDetailsBtm = null;
    target.tvTitleRight = null;
  }
}
