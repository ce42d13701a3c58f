/*
 * Finds each of SettlementActivity's bound views in a root view by resource id, casts it to the
 * field's type, and assigns it; unbind sets every one of those fields back to null. The label
 * passed with each lookup names the field in the error raised when that view is missing or has
 * another type. Once cleared, the binder refuses a second unbind.
 */
package com.sollevia.wybx.module.income.settlement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.widget.ScrollViewPager;

public class SettlementActivity_ViewBinding implements Unbinder {
  private SettlementActivity target;

  /**
   * Uses the window's decor view as the root for the lookups, so it can only run after the
   * activity's content has been set.
   */
  public SettlementActivity_ViewBinding(SettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementActivity_ViewBinding(SettlementActivity target, View source) {
    this.target = target;

    target.llTablayout = Utils.findRequiredViewAsType(source, R.id.ll_tablayout, "field 'llTablayout'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ScrollViewPager.class);
    target.wyIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_tab_control, "field 'wyIndicator'", WYIndicator.class);
    target.incomeEmptyLayout = Utils.findRequiredViewAsType(source, R.id.income_empty_layout, "field 'incomeEmptyLayout'", EmptyLayout.class);
    target.rlPager = Utils.findRequiredViewAsType(source, R.id.rl_pager, "field 'rlPager'", RelativeLayout.class);
    target.tvSettlementIncomeDetail = Utils.findRequiredViewAsType(source, R.id.tv_settlement_income_detail, "field 'tvSettlementIncomeDetail'", TextView.class);
    target.ifArrowRight = Utils.findRequiredViewAsType(source, R.id.if_arrow_right, "field 'ifArrowRight'", IconFont.class);
    target.tvIncomeSettlementDescription = Utils.findRequiredViewAsType(source, R.id.tv_income_settlement_description, "field 'tvIncomeSettlementDescription'", TextView.class);
    target.imvBanner = Utils.findRequiredViewAsType(source, R.id.imv_banner, "field 'imvBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettlementActivity target = this.target;
    // Clearing target first means later calls fail at this check rather than touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTablayout = null;
    target.viewpager = null;
    target.wyIndicator = null;
    target.incomeEmptyLayout = null;
    target.rlPager = null;
    target.tvSettlementIncomeDetail = null;
    target.ifArrowRight = null;
    target.tvIncomeSettlementDescription = null;
    target.imvBanner = null;
  }
}
