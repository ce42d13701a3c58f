/*
 * Fills the four view fields of a CustomerDetailsAdapter.ViewHolderPlan by finding each view by
 * resource id in a source and casting it to the field's type. reset clears them again. The
 * holder's fields are usable only after inject has run, and they are null after reset.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import com.sollevia.wybx.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CustomerDetailsAdapter$ViewHolderPlan$$ViewInjector<T extends CustomerDetailsAdapter.ViewHolderPlan> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the source. The
    // quoted field name is there to name the field in that failure. One local view variable is
    // reused for every lookup.
    view = finder.findRequiredView(source, R.id.ll_customer_plan_record, "field 'llCustomerPlanRecord'");
    target.llCustomerPlanRecord = finder.castView(view, R.id.ll_customer_plan_record, "field 'llCustomerPlanRecord'");
    view = finder.findRequiredView(source, R.id.tv_customer_plan_record, "field 'tvCustomerPlanRecord'");
    target.tvCustomerPlanRecord = finder.castView(view, R.id.tv_customer_plan_record, "field 'tvCustomerPlanRecord'");
    view = finder.findRequiredView(source, R.id.tv_customer_plan_isread, "field 'tvCustomerPlanIsread'");
    target.tvCustomerPlanIsread = finder.castView(view, R.id.tv_customer_plan_isread, "field 'tvCustomerPlanIsread'");
    view = finder.findRequiredView(source, R.id.ll_customer_details_make_planbook_head_item, "field 'llCustomerDetailsMakePlanbookHeadItem'");
    target.llCustomerDetailsMakePlanbookHeadItem = finder.castView(view, R.id.ll_customer_details_make_planbook_head_item, "field 'llCustomerDetailsMakePlanbookHeadItem'");
  }

  /**
   * Nulls exactly the four fields that inject set, so the holder drops its references to the row's
   * views.
   */
  @Override public void reset(T target) {
    target.llCustomerPlanRecord = null;
    target.tvCustomerPlanRecord = null;
    target.tvCustomerPlanIsread = null;
    target.llCustomerDetailsMakePlanbookHeadItem = null;
  }
}
