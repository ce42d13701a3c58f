/*
 * Wires a PersonalCard to its views: the constructor looks up each of the thirteen ids under a
 * source view and stores the typed result in the matching card field, and unbind nulls them all
 * again. The card's ButterKnife.bind(this) call reaches this class by its name.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class PersonalCard_ViewBinding implements Unbinder {
  private PersonalCard target;

  /**
   * Uses the card itself as the search root, which matches the card's own bind call after its
   * layout has been added.
   */
  public PersonalCard_ViewBinding(PersonalCard target) {
    this(target, target);
  }

  public PersonalCard_ViewBinding(PersonalCard target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.iconGold = Utils.findRequiredViewAsType(source, R.id.icon_trade_gold, "field 'iconGold'", ImageView.class);
    target.iconSilver = Utils.findRequiredViewAsType(source, R.id.icon_trade_silver, "field 'iconSilver'", ImageView.class);
    target.iconCopper = Utils.findRequiredViewAsType(source, R.id.icon_trade_copper, "field 'iconCopper'", ImageView.class);
    target.nameGold = Utils.findRequiredViewAsType(source, R.id.name_trade_gold, "field 'nameGold'", TextView.class);
    target.nameSilver = Utils.findRequiredViewAsType(source, R.id.name_trade_silver, "field 'nameSilver'", TextView.class);
    target.nameCopper = Utils.findRequiredViewAsType(source, R.id.name_trade_copper, "field 'nameCopper'", TextView.class);
    target.premiumGold = Utils.findRequiredViewAsType(source, R.id.value_trade_gold, "field 'premiumGold'", TextView.class);
    target.premiumSilver = Utils.findRequiredViewAsType(source, R.id.value_trade_silver, "field 'premiumSilver'", TextView.class);
    target.premiumCopper = Utils.findRequiredViewAsType(source, R.id.value_trade_copper, "field 'premiumCopper'", TextView.class);
    target.myRankings = Utils.findRequiredViewAsType(source, R.id.my_rankings_value, "field 'myRankings'", TextView.class);
    target.totalPremium = Utils.findRequiredViewAsType(source, R.id.total_premium_value, "field 'totalPremium'", TextView.class);
    target.promotionFee = Utils.findRequiredViewAsType(source, R.id.promotion_fee_value, "field 'promotionFee'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
  }

  /**
   * Callable once: the first call drops the target reference before clearing fields, so a second
   * call finds null and throws.
   */
  @Override
  public void unbind() {
    PersonalCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconGold = null;
    target.iconSilver = null;
    target.iconCopper = null;
    target.nameGold = null;
    target.nameSilver = null;
    target.nameCopper = null;
    target.premiumGold = null;
    target.premiumSilver = null;
    target.premiumCopper = null;
    target.myRankings = null;
    target.totalPremium = null;
    target.promotionFee = null;
    target.tip = null;
  }
}
