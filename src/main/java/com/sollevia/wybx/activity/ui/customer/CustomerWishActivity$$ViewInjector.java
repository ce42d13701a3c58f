package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CustomerWishActivity$$ViewInjector<T extends CustomerWishActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624059, "field 'backFinish'");
    target.backFinish = finder.castView(view, 2131624059, "field 'backFinish'");
    view = finder.findRequiredView(source, 2131624060, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, 2131624060, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, 2131624647, "field 'customBomttomLeft'");
    target.customBomttomLeft = finder.castView(view, 2131624647, "field 'customBomttomLeft'");
    view = finder.findRequiredView(source, 2131624648, "field 'customBomttomRight'");
    target.customBomttomRight = finder.castView(view, 2131624648, "field 'customBomttomRight'");
    view = finder.findRequiredView(source, 2131624775, "field 'llCustomerManagerFestivalHead'");
    target.llCustomerManagerFestivalHead = finder.castView(view, 2131624775, "field 'llCustomerManagerFestivalHead'");
    // viewManagerWishLine is declared as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, 2131624835, "field 'viewManagerWishLine'");
    target.viewManagerWishLine = view;
    view = finder.findRequiredView(source, 2131624776, "field 'tvFestivalTitle'");
    target.tvFestivalTitle = finder.castView(view, 2131624776, "field 'tvFestivalTitle'");
    view = finder.findRequiredView(source, 2131624778, "field 'tvFestivalDay'");
    target.tvFestivalDay = finder.castView(view, 2131624778, "field 'tvFestivalDay'");
    view = finder.findRequiredView(source, 2131624836, "field 'tvCustomerWishName'");
    target.tvCustomerWishName = finder.castView(view, 2131624836, "field 'tvCustomerWishName'");
    view = finder.findRequiredView(source, 2131624838, "field 'edtCustomerWishContent'");
    target.edtCustomerWishContent = finder.castView(view, 2131624838, "field 'edtCustomerWishContent'");
    view = finder.findRequiredView(source, 2131624839, "field 'tvCustomerWishChange'");
    target.tvCustomerWishChange = finder.castView(view, 2131624839, "field 'tvCustomerWishChange'");
    view = finder.findRequiredView(source, 2131624840, "field 'tvCustomerWishSelect'");
    target.tvCustomerWishSelect = finder.castView(view, 2131624840, "field 'tvCustomerWishSelect'");
    view = finder.findRequiredView(source, 2131624837, "field 'imgCustomerGetCrm'");
    target.imgCustomerGetCrm = finder.castView(view, 2131624837, "field 'imgCustomerGetCrm'");
  }

  /**
   * Nulls every bound field so the views are no longer held. Any click or result handled
   * afterwards sees null views, which the activity's null checks on edtCustomerWishContent cover.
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
