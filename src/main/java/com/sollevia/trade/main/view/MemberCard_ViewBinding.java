package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;


/**
 * Fills the card's sixteen view fields from a root view and nulls them again on unbind.
 */
public class MemberCard_ViewBinding implements Unbinder {
  private MemberCard target;

  /**
   * The card itself is the root, so its layout child must already be added when this runs.
   */
  public MemberCard_ViewBinding(MemberCard target) {
    this(target, target);
  }

  public MemberCard_ViewBinding(MemberCard target, View source) {
    this.target = target;

    // Every lookup is required and typed: a missing id or a view of another class throws at bind
    // time, naming the field.
    target.iconGold = Utils.findRequiredViewAsType(source, R.id.icon_trade_gold, "field 'iconGold'", ImageView.class);
    target.iconSilver = Utils.findRequiredViewAsType(source, R.id.icon_trade_silver, "field 'iconSilver'", ImageView.class);
    target.iconCopper = Utils.findRequiredViewAsType(source, R.id.icon_trade_copper, "field 'iconCopper'", ImageView.class);
    target.nameGold = Utils.findRequiredViewAsType(source, R.id.name_trade_gold, "field 'nameGold'", TextView.class);
    target.nameSilver = Utils.findRequiredViewAsType(source, R.id.name_trade_silver, "field 'nameSilver'", TextView.class);
    target.nameCopper = Utils.findRequiredViewAsType(source, R.id.name_trade_copper, "field 'nameCopper'", TextView.class);
    // The premium fields bind to the value_trade_* ids.
    target.premiumGold = Utils.findRequiredViewAsType(source, R.id.value_trade_gold, "field 'premiumGold'", TextView.class);
    target.premiumSilver = Utils.findRequiredViewAsType(source, R.id.value_trade_silver, "field 'premiumSilver'", TextView.class);
    target.premiumCopper = Utils.findRequiredViewAsType(source, R.id.value_trade_copper, "field 'premiumCopper'", TextView.class);
    target.typeFirst = Utils.findRequiredViewAsType(source, R.id.type_first, "field 'typeFirst'", TextView.class);
    target.typeSecond = Utils.findRequiredViewAsType(source, R.id.type_second, "field 'typeSecond'", TextView.class);
    target.typeThird = Utils.findRequiredViewAsType(source, R.id.type_third, "field 'typeThird'", TextView.class);
    target.typeFirstValue = Utils.findRequiredViewAsType(source, R.id.type_first_value, "field 'typeFirstValue'", TextView.class);
    target.typeSecondValue = Utils.findRequiredViewAsType(source, R.id.type_second_value, "field 'typeSecondValue'", TextView.class);
    target.typeThirdValue = Utils.findRequiredViewAsType(source, R.id.type_third_value, "field 'typeThirdValue'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberCard target = this.target;
    // Unbind is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the card's view fields are null, so its bind methods must not run again.
    target.iconGold = null;
    target.iconSilver = null;
    target.iconCopper = null;
    target.nameGold = null;
    target.nameSilver = null;
    target.nameCopper = null;
    target.premiumGold = null;
    target.premiumSilver = null;
    target.premiumCopper = null;
    target.typeFirst = null;
    target.typeSecond = null;
    target.typeThird = null;
    target.typeFirstValue = null;
    target.typeSecondValue = null;
    target.typeThirdValue = null;
    target.tip = null;
  }
}
