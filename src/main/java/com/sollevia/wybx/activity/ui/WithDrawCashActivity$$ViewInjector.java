package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class WithDrawCashActivity$$ViewInjector<T extends WithDrawCashActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks the id, so a missing view stops injection
    // rather than leaving a null field. Each id must match the one named in the field's
    // annotation.
    view = finder.findRequiredView(source, 2131624059, "field 'backFinish'");
    target.backFinish = finder.castView(view, 2131624059, "field 'backFinish'");
    view = finder.findRequiredView(source, 2131625834, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, 2131625834, "field 'tvCenter'");
    view = finder.findRequiredView(source, 2131624061, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, 2131624061, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, 2131624516, "field 'tvPriceNum'");
    target.tvPriceNum = finder.castView(view, 2131624516, "field 'tvPriceNum'");
    view = finder.findRequiredView(source, 2131624091, "field 'imvBankIcon'");
    target.imvBankIcon = finder.castView(view, 2131624091, "field 'imvBankIcon'");
    view = finder.findRequiredView(source, 2131624092, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, 2131624092, "field 'tvBankName'");
    view = finder.findRequiredView(source, 2131624093, "field 'tvCardType'");
    target.tvCardType = finder.castView(view, 2131624093, "field 'tvCardType'");
    view = finder.findRequiredView(source, 2131624094, "field 'tvChangeBank'");
    target.tvChangeBank = finder.castView(view, 2131624094, "field 'tvChangeBank'");
    view = finder.findRequiredView(source, 2131624518, "field 'etWithdrawCash'");
    target.etWithdrawCash = finder.castView(view, 2131624518, "field 'etWithdrawCash'");
    view = finder.findRequiredView(source, 2131624082, "field 'tvOk'");
    target.tvOk = finder.castView(view, 2131624082, "field 'tvOk'");
    view = finder.findRequiredView(source, 2131624523, "field 'tvWithdrawRule'");
    target.tvWithdrawRule = finder.castView(view, 2131624523, "field 'tvWithdrawRule'");
    view = finder.findRequiredView(source, 2131624519, "field 'tvFee'");
    target.tvFee = finder.castView(view, 2131624519, "field 'tvFee'");
    view = finder.findRequiredView(source, 2131624521, "field 'tvRealPrice'");
    target.tvRealPrice = finder.castView(view, 2131624521, "field 'tvRealPrice'");
    view = finder.findRequiredView(source, 2131624522, "field 'tvFeeDesc'");
    target.tvFeeDesc = finder.castView(view, 2131624522, "field 'tvFeeDesc'");
    view = finder.findRequiredView(source, 2131624524, "field 'tvSeeMore'");
    target.tvSeeMore = finder.castView(view, 2131624524, "field 'tvSeeMore'");
    view = finder.findRequiredView(source, 2131624517, "field 'llFocus'");
    target.llFocus = finder.castView(view, 2131624517, "field 'llFocus'");
  }

  /**
   * Clears every bound field so the activity keeps no view references after reset. Any field added
   * to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.tvPriceNum = null;
    target.imvBankIcon = null;
    target.tvBankName = null;
    target.tvCardType = null;
    target.tvChangeBank = null;
    target.etWithdrawCash = null;
    target.tvOk = null;
    target.tvWithdrawRule = null;
    target.tvFee = null;
    target.tvRealPrice = null;
    target.tvFeeDesc = null;
    target.tvSeeMore = null;
    target.llFocus = null;
  }
}
