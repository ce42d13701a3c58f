/*
 * Binds each view field of WithDrawCashActivity to its layout view, and later clears those fields.
 * inject looks up every id in the source with findRequiredView, which fails with the quoted field
 * description when the id is absent. castView then converts the view to the field's declared type
 * before it is assigned on the target. reset sets the same sixteen fields back to null, so the
 * activity holds no view references afterwards. For that to hold, both methods must list the same
 * fields.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * The bound T extends WithDrawCashActivity lets this injector also fill subclasses of the
 * activity. It can assign the fields directly because they are package-private members declared in
 * the same package.
 */
public class WithDrawCashActivity$$ViewInjector<T extends WithDrawCashActivity> implements Injector<T> {
  /**
   * source is where views are looked up and finder decides how. One local view is reused for every
   * lookup. Each field is assigned right after its own lookup, so a missing id stops injection
   * with the earlier fields already set.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvCenter, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, com.sollevia.wybx.R.id.tvCenter, "field 'tvCenter'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvTitleRight, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, com.sollevia.wybx.R.id.tvTitleRight, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvPriceNum, "field 'tvPriceNum'");
    target.tvPriceNum = finder.castView(view, com.sollevia.wybx.R.id.tvPriceNum, "field 'tvPriceNum'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.imvBankIcon, "field 'imvBankIcon'");
    target.imvBankIcon = finder.castView(view, com.sollevia.wybx.R.id.imvBankIcon, "field 'imvBankIcon'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvBankName, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, com.sollevia.wybx.R.id.tvBankName, "field 'tvBankName'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvCardType, "field 'tvCardType'");
    target.tvCardType = finder.castView(view, com.sollevia.wybx.R.id.tvCardType, "field 'tvCardType'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvChangeBank, "field 'tvChangeBank'");
    target.tvChangeBank = finder.castView(view, com.sollevia.wybx.R.id.tvChangeBank, "field 'tvChangeBank'");
    // castView's return type is inferred from the field, so etWithdrawCash receives an EditText. A
    // view of another class under this id fails here, with the field description in the message.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.etWithdrawCash, "field 'etWithdrawCash'");
    target.etWithdrawCash = finder.castView(view, com.sollevia.wybx.R.id.etWithdrawCash, "field 'etWithdrawCash'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvOk, "field 'tvOk'");
    target.tvOk = finder.castView(view, com.sollevia.wybx.R.id.tvOk, "field 'tvOk'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvWithdrawRule, "field 'tvWithdrawRule'");
    target.tvWithdrawRule = finder.castView(view, com.sollevia.wybx.R.id.tvWithdrawRule, "field 'tvWithdrawRule'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvFee, "field 'tvFee'");
    target.tvFee = finder.castView(view, com.sollevia.wybx.R.id.tvFee, "field 'tvFee'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvRealPrice, "field 'tvRealPrice'");
    target.tvRealPrice = finder.castView(view, com.sollevia.wybx.R.id.tvRealPrice, "field 'tvRealPrice'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvFeeDesc, "field 'tvFeeDesc'");
    target.tvFeeDesc = finder.castView(view, com.sollevia.wybx.R.id.tvFeeDesc, "field 'tvFeeDesc'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvSeeMore, "field 'tvSeeMore'");
    target.tvSeeMore = finder.castView(view, com.sollevia.wybx.R.id.tvSeeMore, "field 'tvSeeMore'");
    // llFocus is bound last. The activity uses it to pull focus away from the amount field after a
    // confirm tap.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.llFocus, "field 'llFocus'");
    target.llFocus = finder.castView(view, com.sollevia.wybx.R.id.llFocus, "field 'llFocus'");
  }

  /**
   * The counterpart of inject. It only touches the target's fields, not the views themselves.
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
