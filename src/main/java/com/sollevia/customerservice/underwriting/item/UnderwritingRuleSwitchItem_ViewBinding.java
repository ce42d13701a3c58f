/*
 * Binds UnderwritingRuleSwitchItem's two tab labels, two indicators and divider by looking each
 * one up by id under a source view, and nulls all five on unbind. The first lookup that fails
 * throws, leaving the later fields unset.
 */
package com.sollevia.customerservice.underwriting.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class UnderwritingRuleSwitchItem_ViewBinding implements Unbinder {
  private UnderwritingRuleSwitchItem target;

  public UnderwritingRuleSwitchItem_ViewBinding(UnderwritingRuleSwitchItem target) {
    // The switch item itself is the search root, so its layout must already be inflated into it.
    this(target, target);
  }

  public UnderwritingRuleSwitchItem_ViewBinding(UnderwritingRuleSwitchItem target, View source) {
    this.target = target;

    target.tvUnderwritingRule = Utils.findRequiredViewAsType(source, R.id.tv_underwriting_rule, "field 'tvUnderwritingRule'", TextView.class);
    target.ivRuleIndicator = Utils.findRequiredViewAsType(source, R.id.iv_rule_indicator, "field 'ivRuleIndicator'", ImageView.class);
    target.tvUnderwritingProduct = Utils.findRequiredViewAsType(source, R.id.tv_underwriting_product, "field 'tvUnderwritingProduct'", TextView.class);
    target.ivProductIndicator = Utils.findRequiredViewAsType(source, R.id.iv_product_indicator, "field 'ivProductIndicator'", ImageView.class);
    // The divider is looked up as a plain View, so any view type with this id is accepted.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    UnderwritingRuleSwitchItem target = this.target;
    // target is cleared right after this check, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnderwritingRule = null;
    target.ivRuleIndicator = null;
    target.tvUnderwritingProduct = null;
    target.ivProductIndicator = null;
    target.viewDivider = null;
  }
}
