/*
 * Connects each view field of a MineFragment to its view under a given root and later disconnects
 * them. The constructor looks up each id under source, checks the view's class and stores it in
 * the matching fragment field, so a missing id or wrong class fails here rather than at first use.
 * unbind drops the target and then sets each of those fields to null. unbind may run only once per
 * binding.
 */
package com.sollevia.wybx.module.me.fragment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.module.livevideo.view.ScrollChangeScrollView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null by unbind, so a second unbind can be
   * caught.
   */
  private MineFragment target;

  /**
   * source is the root searched for every id. Every lookup is required, so the layout must contain
   * each listed id.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message when this lookup fails.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ptrMe = Utils.findRequiredViewAsType(source, R.id.ptr_me, "field 'ptrMe'", PtrFrameLayout.class);
    // The field llMineBg is filled from the iv_mine_bg id and cast to ImageView, so the field's
    // declared type must accept an ImageView.
    target.llMineBg = Utils.findRequiredViewAsType(source, R.id.iv_mine_bg, "field 'llMineBg'", ImageView.class);
    target.tvMyAsset = Utils.findRequiredViewAsType(source, R.id.tv_my_asset, "field 'tvMyAsset'", TextView.class);
    target.flRedPoint = Utils.findRequiredViewAsType(source, R.id.fl_red_point, "field 'flRedPoint'", FrameLayout.class);
    target.tvRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'tvRedPackage'", TextView.class);
    target.tvMemberLevel = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tvMemberLevel'", TextView.class);
    target.clMyAsset = Utils.findRequiredViewAsType(source, R.id.cl_my_asset, "field 'clMyAsset'", ConstraintLayout.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.llSettlement = Utils.findRequiredViewAsType(source, R.id.ll_settlement, "field 'llSettlement'", LinearLayout.class);
    target.imvMineHeader = Utils.findRequiredViewAsType(source, R.id.imv_mine_header, "field 'imvMineHeader'", ImageView.class);
    target.tvCanWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_can_with_draw, "field 'tvCanWithDraw'", TextView.class);
    target.imvMemberLevel = Utils.findRequiredViewAsType(source, R.id.imv_member_level, "field 'imvMemberLevel'", ImageView.class);
    target.tvSettlementNum = Utils.findRequiredViewAsType(source, R.id.tv_settlement_num, "field 'tvSettlementNum'", TextView.class);
    target.llTotalIncome = Utils.findRequiredViewAsType(source, R.id.ll_total_income, "field 'llTotalIncome'", LinearLayout.class);
    target.rvCommonTools = Utils.findRequiredViewAsType(source, R.id.rv_common_tools, "field 'rvCommonTools'", RecyclerView.class);
    target.llCanWithDraw = Utils.findRequiredViewAsType(source, R.id.ll_can_with_draw, "field 'llCanWithDraw'", LinearLayout.class);
    target.clRedPackage = Utils.findRequiredViewAsType(source, R.id.cl_red_package, "field 'clRedPackage'", ConstraintLayout.class);
    // The view under the scrollview id must be a ScrollChangeScrollView, or the typed lookup
    // throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollChangeScrollView.class);
    // Unlike the other fields, offlineBroker is fetched with no class check, so it holds whatever
    // view the layout_mine_offline_broker id resolves to.
    target.offlineBroker = Utils.findRequiredView(source, R.id.layout_mine_offline_broker, "field 'offlineBroker'");
    target.rlMineContainer = Utils.findRequiredViewAsType(source, R.id.rl_mine_container, "field 'rlMineContainer'", RelativeLayout.class);
    // The arrow must be the IconFont widget class for this cast to succeed.
    target.ifMemberArrowRight = Utils.findRequiredViewAsType(source, R.id.if_member_arrow_right, "field 'ifMemberArrowRight'", IconFont.class);
    target.offlineBrokerAmount = Utils.findRequiredViewAsType(source, R.id.offline_broker_amount, "field 'offlineBrokerAmount'", TextView.class);
    target.tvSettlementPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_settlement_privacy, "field 'tvSettlementPrivacy'", TextView.class);
    target.llMemberContainer = Utils.findRequiredViewAsType(source, R.id.ll_member_container, "field 'llMemberContainer'", LinearLayout.class);
    target.flPiOrderRedPoint = Utils.findRequiredViewAsType(source, R.id.fl_pi_order_red_point, "field 'flPiOrderRedPoint'", FrameLayout.class);
    target.flCiOrderRedPoint = Utils.findRequiredViewAsType(source, R.id.fl_ci_order_red_point, "field 'flCiOrderRedPoint'", FrameLayout.class);
    target.flGiOrderRedPoint = Utils.findRequiredViewAsType(source, R.id.fl_gi_order_red_point, "field 'flGiOrderRedPoint'", FrameLayout.class);
    // The layout_mine_head_card id must resolve to a LinearLayout.
    target.mineHeadCardLayout = Utils.findRequiredViewAsType(source, R.id.layout_mine_head_card, "field 'mineHeadCardLayout'", LinearLayout.class);
    target.tvTotalIncomePrivacy = Utils.findRequiredViewAsType(source, R.id.tv_total_income_privacy, "field 'tvTotalIncomePrivacy'", TextView.class);
    target.imvCarInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.imv_car_insurance_order, "field 'imvCarInsuranceOrder'", ImageView.class);
    target.rlCarInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.rl_car_insurance_order, "field 'rlCarInsuranceOrder'", RelativeLayout.class);
    target.imvGroupInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.imv_group_insurance_order, "field 'imvGroupInsuranceOrder'", ImageView.class);
    // The doubled tvTv prefix appears in both the field name and the id as written, and the two
    // must stay in step for the lookup to compile and succeed.
    target.tvTvCanWithDrawPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_tv_can_with_draw_privacy, "field 'tvTvCanWithDrawPrivacy'", TextView.class);
    target.llOtherToolsContainer = Utils.findRequiredViewAsType(source, R.id.ll_other_tools_container, "field 'llOtherToolsContainer'", LinearLayout.class);
    target.rlGroupInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.rl_group_insurance_order, "field 'rlGroupInsuranceOrder'", RelativeLayout.class);
    target.tvMemberLevelDescription = Utils.findRequiredViewAsType(source, R.id.tv_member_level_description, "field 'tvMemberLevelDescription'", TextView.class);
    target.imvPersonalInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.imv_personal_insurance_order, "field 'imvPersonalInsuranceOrder'", ImageView.class);
    // Lookups run in order. If an earlier one throws, the fields before it are already set and
    // this one and the rest are left untouched.
    target.rlPersonalInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.rl_personal_insurance_order, "field 'rlPersonalInsuranceOrder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local variable so the binding's own reference can be cleared before the fields
    // are released.
    MineFragment target = this.target;
    // A repeated call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views while the fragment object may still be alive. Any
    // field added to the constructor needs a matching line here.
    target.tvName = null;
    target.ptrMe = null;
    target.llMineBg = null;
    target.tvMyAsset = null;
    target.flRedPoint = null;
    target.tvRedPackage = null;
    target.tvMemberLevel = null;
    target.clMyAsset = null;
    target.tvTotalIncome = null;
    target.llSettlement = null;
    target.imvMineHeader = null;
    target.tvCanWithDraw = null;
    target.imvMemberLevel = null;
    target.tvSettlementNum = null;
    target.llTotalIncome = null;
    target.rvCommonTools = null;
    target.llCanWithDraw = null;
    target.clRedPackage = null;
    target.scrollView = null;
    target.offlineBroker = null;
    target.rlMineContainer = null;
    target.ifMemberArrowRight = null;
    target.offlineBrokerAmount = null;
    target.tvSettlementPrivacy = null;
    target.llMemberContainer = null;
    target.flPiOrderRedPoint = null;
    target.flCiOrderRedPoint = null;
    target.flGiOrderRedPoint = null;
    target.mineHeadCardLayout = null;
    target.tvTotalIncomePrivacy = null;
    target.imvCarInsuranceOrder = null;
    target.rlCarInsuranceOrder = null;
    target.imvGroupInsuranceOrder = null;
    target.tvTvCanWithDrawPrivacy = null;
    target.llOtherToolsContainer = null;
    target.rlGroupInsuranceOrder = null;
    target.tvMemberLevelDescription = null;
    target.imvPersonalInsuranceOrder = null;
    target.rlPersonalInsuranceOrder = null;
  }
}
