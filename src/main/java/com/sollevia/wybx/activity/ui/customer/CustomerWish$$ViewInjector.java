package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CustomerWish$$ViewInjector<T extends com.sollevia.wybx.activity.ui.customer.CustomerWish> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624052, "field 'backFinish'");
    target.backFinish = finder.castView(view, 2131624052, "field 'backFinish'");
    view = finder.findRequiredView(source, 2131624053, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, 2131624053, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, 2131624425, "field 'customBomttomLeft'");
    target.customBomttomLeft = finder.castView(view, 2131624425, "field 'customBomttomLeft'");
    view = finder.findRequiredView(source, 2131624427, "field 'customBomttomRight'");
    target.customBomttomRight = finder.castView(view, 2131624427, "field 'customBomttomRight'");
    view = finder.findRequiredView(source, 2131624486, "field 'llCustomerManagerFestivalHead'");
    target.llCustomerManagerFestivalHead = finder.castView(view, 2131624486, "field 'llCustomerManagerFestivalHead'");
    view = finder.findRequiredView(source, 2131624527, "field 'viewManagerWishLine'");
    // This field is declared as View, so no cast is needed.
    target.viewManagerWishLine = view;
    view = finder.findRequiredView(source, 2131624487, "field 'tvFestivalTitle'");
    target.tvFestivalTitle = finder.castView(view, 2131624487, "field 'tvFestivalTitle'");
    view = finder.findRequiredView(source, 2131624489, "field 'tvFestivalDay'");
    target.tvFestivalDay = finder.castView(view, 2131624489, "field 'tvFestivalDay'");
    view = finder.findRequiredView(source, 2131624528, "field 'tvCustomerWishName'");
    target.tvCustomerWishName = finder.castView(view, 2131624528, "field 'tvCustomerWishName'");
    view = finder.findRequiredView(source, 2131624530, "field 'edtCustomerWishContent'");
    target.edtCustomerWishContent = finder.castView(view, 2131624530, "field 'edtCustomerWishContent'");
    view = finder.findRequiredView(source, 2131624531, "field 'tvCustomerWishChange'");
    target.tvCustomerWishChange = finder.castView(view, 2131624531, "field 'tvCustomerWishChange'");
    view = finder.findRequiredView(source, 2131624532, "field 'tvCustomerWishSelect'");
    target.tvCustomerWishSelect = finder.castView(view, 2131624532, "field 'tvCustomerWishSelect'");
    view = finder.findRequiredView(source, 2131624529, "field 'imgCustomerGetCrm'");
    target.imgCustomerGetCrm = finder.castView(view, 2131624529, "field 'imgCustomerGetCrm'");
  }

  /**
   * Sets every bound field back to null. Code that can run after this has to check a view field
   * before using it, as the handlers do for edtCustomerWishContent.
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
