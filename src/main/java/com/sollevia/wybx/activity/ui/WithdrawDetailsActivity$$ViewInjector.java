/*
 * Binds the withdraw-details screen's back button, title, history list, load-more container and
 * error layout to the activity's fields by id, casting each view to the field's declared type.
 * reset sets all five fields back to null.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class WithdrawDetailsActivity$$ViewInjector<T extends WithdrawDetailsActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_center, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, com.sollevia.wybx.R.id.tv_center, "field 'tvCenter'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_withdraw_details, "field 'lvWithdrawDetails'");
    target.lvWithdrawDetails = finder.castView(view, com.sollevia.wybx.R.id.lv_withdraw_details, "field 'lvWithdrawDetails'");
    // The field name in this message is 'loadmore', which matches the activity field and not the
    // id name.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.load_more, "field 'loadmore'");
    target.loadmore = finder.castView(view, com.sollevia.wybx.R.id.load_more, "field 'loadmore'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
  }

  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvCenter = null;
    target.lvWithdrawDetails = null;
    target.loadmore = null;
    target.errorLayout = null;
  }
}
