/*
 * Attaches MeFragment to its inflated layout and detaches it again. The constructor looks up each
 * view by resource id under source and stores it in the matching fragment field. unbind later
 * clears those same fields so the fragment stops holding views. The two lists must stay in step: a
 * field added to one and not the other is either never set or never released. The constructor must
 * run against a view tree that holds every listed id.
 */
package com.sollevia.wybx.module.me.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.livevideo.view.ScrollChangeScrollView;

/**
 * Implements butterknife's Unbinder, so the owner keeps this object after binding and calls unbind
 * once when the fragment's views are torn down.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. A null value marks the bindings as already cleared.
   */
  private MeFragment target;

  /**
   * source is the root of the fragment's inflated layout. Every lookup below searches only under
   * it, so views outside that tree cannot be bound.
   */
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class, and
    // the quoted text names the field in that error. Binding therefore fails at once rather than
    // leaving a field null. Each later line follows the same pattern, with the declared class
    // matching the field's type in MeFragment.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.svMe = Utils.findRequiredViewAsType(source, R.id.sv_me, "field 'svMe'", ScrollChangeScrollView.class);
    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imvLevel = Utils.findRequiredViewAsType(source, R.id.imv_level, "field 'imvLevel'", ImageView.class);
    target.imvVeifyStatus = Utils.findRequiredViewAsType(source, R.id.imv_veify_status, "field 'imvVeifyStatus'", ImageView.class);
    target.imvQrCode = Utils.findRequiredViewAsType(source, R.id.imv_qrcode, "field 'imvQrCode'", ImageView.class);
    target.cvTotalIncome = Utils.findRequiredViewAsType(source, R.id.cv_total_income, "field 'cvTotalIncome'", TextView.class);
    target.llTotalIncome = Utils.findRequiredViewAsType(source, R.id.ll_total_income, "field 'llTotalIncome'", LinearLayout.class);
    target.cvMonthIncome = Utils.findRequiredViewAsType(source, R.id.cv_month_income, "field 'cvMonthIncome'", TextView.class);
    target.llMonthIncome = Utils.findRequiredViewAsType(source, R.id.ll_month_income, "field 'llMonthIncome'", LinearLayout.class);
    target.ivEarnMoney = Utils.findRequiredViewAsType(source, R.id.iv_earn_money, "field 'ivEarnMoney'", ImageView.class);
    target.cvLeftMoney = Utils.findRequiredViewAsType(source, R.id.cv_left_money, "field 'cvLeftMoney'", TextView.class);
    target.llLeftMoney = Utils.findRequiredViewAsType(source, R.id.ll_left_money, "field 'llLeftMoney'", LinearLayout.class);
    target.tvRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'tvRedPackage'", TextView.class);
    target.rlRedPackage = Utils.findRequiredViewAsType(source, R.id.rl_red_package, "field 'rlRedPackage'", RelativeLayout.class);
    target.cvMyAsset = Utils.findRequiredViewAsType(source, R.id.cv_my_asset, "field 'cvMyAsset'", TextView.class);
    target.llMyAsset = Utils.findRequiredViewAsType(source, R.id.ll_my_asset, "field 'llMyAsset'", LinearLayout.class);
    target.tvMyWallet = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet, "field 'tvMyWallet'", TextView.class);
    target.tvCarOrder = Utils.findRequiredViewAsType(source, R.id.tv_car_order, "field 'tvCarOrder'", TextView.class);
    target.redDotCarOrder = Utils.findRequiredViewAsType(source, R.id.red_dot_car_order, "field 'redDotCarOrder'", TextView.class);
    target.tvOtherOrder = Utils.findRequiredViewAsType(source, R.id.tv_other_order, "field 'tvOtherOrder'", TextView.class);
    target.ptrMe = Utils.findRequiredViewAsType(source, R.id.ptr_me, "field 'ptrMe'", PtrFrameLayout.class);
    target.tvHeaderTips = Utils.findRequiredViewAsType(source, R.id.tv_header_tips, "field 'tvHeaderTips'", TextView.class);
    target.redDotPerosonOrder = Utils.findRequiredViewAsType(source, R.id.red_dot_peroson_order, "field 'redDotPerosonOrder'", TextView.class);
    target.imvCouponReddot = Utils.findRequiredViewAsType(source, R.id.imv_coupon_reddot, "field 'imvCouponReddot'", ImageView.class);
    target.rlCarOrder = Utils.findRequiredViewAsType(source, R.id.rl_car_order, "field 'rlCarOrder'", RelativeLayout.class);
    target.rlPersonalOrder = Utils.findRequiredViewAsType(source, R.id.rl_personal_order, "field 'rlPersonalOrder'", RelativeLayout.class);
    target.llCommonTool = Utils.findRequiredViewAsType(source, R.id.ll_common_tool, "field 'llCommonTool'", LinearLayout.class);
    target.rlMyWallet = Utils.findRequiredViewAsType(source, R.id.rl_my_wallet, "field 'rlMyWallet'", RelativeLayout.class);
    target.imvHeaderBg = Utils.findRequiredViewAsType(source, R.id.imv_header_bg, "field 'imvHeaderBg'", ImageView.class);
    target.cvTotalIncomePrivacy = Utils.findRequiredViewAsType(source, R.id.cv_total_income_privacy, "field 'cvTotalIncomePrivacy'", TextView.class);
    target.cvMonthIncomePrivacy = Utils.findRequiredViewAsType(source, R.id.cv_month_income_privacy, "field 'cvMonthIncomePrivacy'", TextView.class);
    target.cvLeftMoneyPrivacy = Utils.findRequiredViewAsType(source, R.id.cv_left_money_privacy, "field 'cvLeftMoneyPrivacy'", TextView.class);
    target.tvRedPackagePrivacy = Utils.findRequiredViewAsType(source, R.id.tv_red_package_privacy, "field 'tvRedPackagePrivacy'", TextView.class);
    target.cvMyAssetPrivacy = Utils.findRequiredViewAsType(source, R.id.cv_my_asset_privacy, "field 'cvMyAssetPrivacy'", TextView.class);
    // The last two fields use underscore names unlike the rest. The quoted description repeats the
    // field name exactly as it stands, so it should change together with the field.
    target.rl_gift_order = Utils.findRequiredViewAsType(source, R.id.rl_gift_order, "field 'rl_gift_order'", RelativeLayout.class);
    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
  }

  /**
   * Releases every view reference taken in the constructor. It may be called only once per
   * binding.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing. This exposes double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a later assignment failed, this binder would
    // not act on the fragment again.
    this.target = null;

    // Each field set in the constructor is set back to null in the same order. The fragment then
    // no longer holds the destroyed view tree, and code that touches a view after unbind meets
    // null.
    target.recyclerView = null;
    target.svMe = null;
    target.imvHeader = null;
    target.tvName = null;
    target.imvLevel = null;
    target.imvVeifyStatus = null;
    target.imvQrCode = null;
    target.cvTotalIncome = null;
    target.llTotalIncome = null;
    target.cvMonthIncome = null;
    target.llMonthIncome = null;
    target.ivEarnMoney = null;
    target.cvLeftMoney = null;
    target.llLeftMoney = null;
    target.tvRedPackage = null;
    target.rlRedPackage = null;
    target.cvMyAsset = null;
    target.llMyAsset = null;
    target.tvMyWallet = null;
    target.tvCarOrder = null;
    target.redDotCarOrder = null;
    target.tvOtherOrder = null;
    target.ptrMe = null;
    target.tvHeaderTips = null;
    target.redDotPerosonOrder = null;
    target.imvCouponReddot = null;
    target.rlCarOrder = null;
    target.rlPersonalOrder = null;
    target.llCommonTool = null;
    target.rlMyWallet = null;
    target.imvHeaderBg = null;
    target.cvTotalIncomePrivacy = null;
    target.cvMonthIncomePrivacy = null;
    target.cvLeftMoneyPrivacy = null;
    target.tvRedPackagePrivacy = null;
    target.cvMyAssetPrivacy = null;
    target.rl_gift_order = null;
    target.rv_order_list = null;
  }
}
