/*
 * Binds the seven view fields of CustomerSearchContact to views found by resource id in a given
 * source, and clears them again. inject looks up each view as required and casts it to its field's
 * type, while reset sets the same seven fields back to null, so the target's views should not be
 * used after reset.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Auto Create by Generators
 * 自动生产，不用修改
 */
public class CustomerSearchContact$$ViewInjector<T extends CustomerSearchContact> implements ButterKnife.Injector<T>{
  /**
   * Each pair of calls finds the id in source and casts the view to the declared field type. The
   * quoted field name is only text for the error raised when a required view is missing or has the
   * wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_titleHead, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tv_titleHead, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_search_contact, "field 'lvSearchContact'");
    target.lvSearchContact = finder.castView(view, com.sollevia.wybx.R.id.lv_search_contact, "field 'lvSearchContact'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.et_input_contact, "field 'etInputContact'");
    target.etInputContact = finder.castView(view, com.sollevia.wybx.R.id.et_input_contact, "field 'etInputContact'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.imgDelete, "field 'imgDelete'");
    target.imgDelete = finder.castView(view, com.sollevia.wybx.R.id.imgDelete, "field 'imgDelete'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_delete, "field 'rlDelete'");
    target.rlDelete = finder.castView(view, com.sollevia.wybx.R.id.rl_delete, "field 'rlDelete'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_customer_search_no_contact, "field 'rlCustomerSearchNoContact'");
    target.rlCustomerSearchNoContact = finder.castView(view, com.sollevia.wybx.R.id.rl_customer_search_no_contact, "field 'rlCustomerSearchNoContact'");
  }

  /**
   * Drops every reference that inject set, field for field, so the target no longer holds its
   * views.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.lvSearchContact = null;
    target.etInputContact = null;
    target.imgDelete = null;
    target.rlDelete = null;
    target.rlCustomerSearchNoContact = null;
  }
}
