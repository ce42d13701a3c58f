/*
 * Binds the views of CustomerWishActivity's layout to its fields and clears them again, as the
 * ButterKnife Injector for that activity. inject looks up each id in the source through the Finder
 * with required lookups, so a missing view stops binding. It then casts the view to the field's
 * type. reset nulls the same thirteen fields that inject sets.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CustomerWishActivity$$ViewInjector<T extends CustomerWishActivity> implements Injector<T> {
  /**
   * Each lookup and cast gets a description naming the field, so a failed find or a wrong view
   * type can report which field it was binding. Every step writes one field only, so the steps do
   * not depend on each other's order.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.custom_bomttom_left, "field 'customBomttomLeft'");
    target.customBomttomLeft = finder.castView(view, com.sollevia.wybx.R.id.custom_bomttom_left, "field 'customBomttomLeft'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.custom_bomttom_right, "field 'customBomttomRight'");
    target.customBomttomRight = finder.castView(view, com.sollevia.wybx.R.id.custom_bomttom_right, "field 'customBomttomRight'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_customer_manager_festival_head, "field 'llCustomerManagerFestivalHead'");
    target.llCustomerManagerFestivalHead = finder.castView(view, com.sollevia.wybx.R.id.ll_customer_manager_festival_head, "field 'llCustomerManagerFestivalHead'");
    // viewManagerWishLine is declared as a plain View, so the found view is stored directly
    // without castView.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.view_manager_wish_line, "field 'viewManagerWishLine'");
    target.viewManagerWishLine = view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_festival_title, "field 'tvFestivalTitle'");
    target.tvFestivalTitle = finder.castView(view, com.sollevia.wybx.R.id.tv_festival_title, "field 'tvFestivalTitle'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_festival_day, "field 'tvFestivalDay'");
    target.tvFestivalDay = finder.castView(view, com.sollevia.wybx.R.id.tv_festival_day, "field 'tvFestivalDay'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_customer_wish_name, "field 'tvCustomerWishName'");
    target.tvCustomerWishName = finder.castView(view, com.sollevia.wybx.R.id.tv_customer_wish_name, "field 'tvCustomerWishName'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.edt_customer_wish_content, "field 'edtCustomerWishContent'");
    target.edtCustomerWishContent = finder.castView(view, com.sollevia.wybx.R.id.edt_customer_wish_content, "field 'edtCustomerWishContent'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_customer_wish_change, "field 'tvCustomerWishChange'");
    target.tvCustomerWishChange = finder.castView(view, com.sollevia.wybx.R.id.tv_customer_wish_change, "field 'tvCustomerWishChange'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_customer_wish_select, "field 'tvCustomerWishSelect'");
    target.tvCustomerWishSelect = finder.castView(view, com.sollevia.wybx.R.id.tv_customer_wish_select, "field 'tvCustomerWishSelect'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.img_customer_get_crm, "field 'imgCustomerGetCrm'");
    target.imgCustomerGetCrm = finder.castView(view, com.sollevia.wybx.R.id.img_customer_get_crm, "field 'imgCustomerGetCrm'");
  }

  /**
   * Clears every field that inject assigns, so the activity keeps no view references after reset.
   * A field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.customBomttomLeft = null;
    target.customBomttomRight = null;
    target.llCustomerManagerFestivalHead = null;
    target.viewManagerWishLine = null;
    target.tvFestivalTitle = null;
    target.tvFestivalDay = null;
    target.tvCustomerWishName = null;
    target.edtCustomerWishContent = null;
    target.tvCustomerWishChange = null;
    target.tvCustomerWishSelect = null;
    target.imgCustomerGetCrm = null;
  }
}
