/*
 * Copies references to the personal center layout's views into fields of a PersonalCenterFragment,
 * and later clears them. The constructor walks the given root view once and resolves each of 46
 * ids into the matching fragment field. It must therefore run after that layout is inflated and
 * before the fragment reads any of those fields. unbind reverses this by nulling the same fields.
 * The stored target also acts as a one-shot flag: after the first unbind, a second call throws.
 */
package com.sollevia.wybx.module.me.mvp.personalcenter;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every bound view through one call
 * without knowing the individual fields.
 */
public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; null means unbind has already run, which is
   * exactly what the guard in unbind checks.
   */
  private PersonalCenterFragment target;

  /**
   * source is the root of the inflated layout, and each lookup searches only below it, so an id
   * outside that tree fails even if the view exists elsewhere on screen.
   */
  public PersonalCenterFragment_ViewBinding(PersonalCenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException carrying the quoted field description if
    // the id is absent or the view is not of the given class. One mismatched id therefore aborts
    // the whole binding, and the fields assigned before it stay set.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJoinWy = Utils.findRequiredViewAsType(source, R.id.tv_join_wy, "field 'tvJoinWy'", TextView.class);
    // The id, not the field name, decides which view is bound; here the view found under
    // iv_mine_bg fills llMineBg and must be an ImageView in the layout.
    target.llMineBg = Utils.findRequiredViewAsType(source, R.id.iv_mine_bg, "field 'llMineBg'", ImageView.class);
    target.imvJoinWy = Utils.findRequiredViewAsType(source, R.id.imv_join_wy, "field 'imvJoinWy'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.tvWorkNumber = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tvWorkNumber'", TextView.class);
    target.clJoinWy = Utils.findRequiredViewAsType(source, R.id.cl_join_wy, "field 'clJoinWy'", ConstraintLayout.class);
    target.tvMonthAsset = Utils.findRequiredViewAsType(source, R.id.tv_month_assess, "field 'tvMonthAsset'", TextView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.rvPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_privilege, "field 'rvPrivilege'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.tvMemberLevel = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tvMemberLevel'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.tvCanWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_can_with_draw, "field 'tvCanWithDraw'", TextView.class);
    target.llSettlement = Utils.findRequiredViewAsType(source, R.id.ll_settlement, "field 'llSettlement'", LinearLayout.class);
    target.imvMineHeader = Utils.findRequiredViewAsType(source, R.id.imv_mine_header, "field 'imvMineHeader'", ImageView.class);
    target.imvMineBanner = Utils.findRequiredViewAsType(source, R.id.imv_mine_banner, "field 'imvMineBanner'", ImageView.class);
    target.tvMemberProfit = Utils.findRequiredViewAsType(source, R.id.tv_member_profit, "field 'tvMemberProfit'", TextView.class);
    target.clRecommend = Utils.findRequiredViewAsType(source, R.id.cl_recommend, "field 'clRecommend'", ConstraintLayout.class);
    // IconFont is a project widget; this lookup succeeds only if the layout declares this id with
    // that class or a subclass of it.
    target.ivPrivacySwitch = Utils.findRequiredViewAsType(source, R.id.iv_privacy_switch, "field 'ivPrivacySwitch'", IconFont.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", CoordinatorLayout.class);
    target.llTotalIncome = Utils.findRequiredViewAsType(source, R.id.ll_total_income, "field 'llTotalIncome'", LinearLayout.class);
    target.rvCommonTools = Utils.findRequiredViewAsType(source, R.id.rv_common_tools, "field 'rvCommonTools'", RecyclerView.class);
    target.tvSettlementNum = Utils.findRequiredViewAsType(source, R.id.tv_settlement_num, "field 'tvSettlementNum'", TextView.class);
    target.llCanWithDraw = Utils.findRequiredViewAsType(source, R.id.ll_can_with_draw, "field 'llCanWithDraw'", LinearLayout.class);
    target.llMemberProfit = Utils.findRequiredViewAsType(source, R.id.ll_member_profit, "field 'llMemberProfit'", LinearLayout.class);
    target.tvPrivilegeTitle = Utils.findRequiredViewAsType(source, R.id.tv_privileges_title, "field 'tvPrivilegeTitle'", TextView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvSalesCertify = Utils.findRequiredViewAsType(source, R.id.tv_sales_certify, "field 'tvSalesCertify'", TextView.class);
    target.ifMemberArrowRight = Utils.findRequiredViewAsType(source, R.id.if_member_arrow_right, "field 'ifMemberArrowRight'", IconFont.class);
    target.tvSettlementPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_settlement_privacy, "field 'tvSettlementPrivacy'", TextView.class);
    target.tvMonthAssessIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_assess_income, "field 'tvMonthAssessIncome'", TextView.class);
    target.rlHeaderContainer = Utils.findRequiredViewAsType(source, R.id.rl_header_container, "field 'rlHeaderContainer'", RelativeLayout.class);
    target.tvRewardCertificates = Utils.findRequiredViewAsType(source, R.id.tv_reward_certificates, "field 'tvRewardCertificates'", TextView.class);
    target.mineHeadCardLayout = Utils.findRequiredViewAsType(source, R.id.layout_mine_head_card, "field 'mineHeadCardLayout'", LinearLayout.class);
    target.tvTotalIncomePrivacy = Utils.findRequiredViewAsType(source, R.id.tv_total_income_privacy, "field 'tvTotalIncomePrivacy'", TextView.class);
    target.clMemberContainer = Utils.findRequiredViewAsType(source, R.id.cl_member_container, "field 'clMemberContainer'", ConstraintLayout.class);
    target.llRewardCertificates = Utils.findRequiredViewAsType(source, R.id.ll_reward_certificates, "field 'llRewardCertificates'", LinearLayout.class);
    target.clMonthAssessIncome = Utils.findRequiredViewAsType(source, R.id.cl_month_assess_income, "field 'clMonthAssessIncome'", ConstraintLayout.class);
    target.tvTvCanWithDrawPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_tv_can_with_draw_privacy, "field 'tvTvCanWithDrawPrivacy'", TextView.class);
    target.clPrivilegeContainer = Utils.findRequiredViewAsType(source, R.id.cl_privileges_container, "field 'clPrivilegeContainer'", ConstraintLayout.class);
    target.tvMemberLevelDescription = Utils.findRequiredViewAsType(source, R.id.tv_member_level_description, "field 'tvMemberLevelDescription'", TextView.class);
    target.tvMonthAssessIncomePrivacy = Utils.findRequiredViewAsType(source, R.id.tv_month_assess_income_privacy, "field 'tvMonthAssessIncomePrivacy'", TextView.class);
    target.tvRewardCertificatesPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_reward_certificates_privacy, "field 'tvRewardCertificatesPrivacy'", TextView.class);
    target.tvMemberLevelDescriptionPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_member_level_description_privacy, "field 'tvMemberLevelDescriptionPrivacy'", TextView.class);
    // Last lookup; only once it returns is every field of the fragment bound.
    target.rlRootGuide = Utils.findRequiredViewAsType(source, R.id.rl_root_guide, "field 'rlRootGuide'", RelativeLayout.class);
  }

  /**
   * May be called at most once per binding. It drops the fragment's references to the views found
   * in the constructor, so the discarded layout can be collected if nothing else holds it.
   */
  @Override
  public void unbind() {
    // Reading target into a local first lets the field be cleared before the view fields are,
    // while the local still reaches the fragment.
    PersonalCenterFragment target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled below. A field added there without a matching
    // line here would keep its view alive after unbind.
    target.tvName = null;
    target.tvJoinWy = null;
    target.llMineBg = null;
    target.imvJoinWy = null;
    target.appBarLayout = null;
    target.tvWorkNumber = null;
    target.clJoinWy = null;
    target.tvMonthAsset = null;
    target.rvRecommend = null;
    target.rvPrivilege = null;
    target.scrollView = null;
    target.tvMemberLevel = null;
    target.tvTotalIncome = null;
    target.tvCanWithDraw = null;
    target.llSettlement = null;
    target.imvMineHeader = null;
    target.imvMineBanner = null;
    target.tvMemberProfit = null;
    target.clRecommend = null;
    target.ivPrivacySwitch = null;
    target.clContainer = null;
    target.llTotalIncome = null;
    target.rvCommonTools = null;
    target.tvSettlementNum = null;
    target.llCanWithDraw = null;
    target.llMemberProfit = null;
    target.tvPrivilegeTitle = null;
    target.tvRecommendTitle = null;
    target.tvSalesCertify = null;
    target.ifMemberArrowRight = null;
    target.tvSettlementPrivacy = null;
    target.tvMonthAssessIncome = null;
    target.rlHeaderContainer = null;
    target.tvRewardCertificates = null;
    target.mineHeadCardLayout = null;
    target.tvTotalIncomePrivacy = null;
    target.clMemberContainer = null;
    target.llRewardCertificates = null;
    target.clMonthAssessIncome = null;
    target.tvTvCanWithDrawPrivacy = null;
    target.clPrivilegeContainer = null;
    target.tvMemberLevelDescription = null;
    target.tvMonthAssessIncomePrivacy = null;
    target.tvRewardCertificatesPrivacy = null;
    target.tvMemberLevelDescriptionPrivacy = null;
    target.rlRootGuide = null;
  }
}
