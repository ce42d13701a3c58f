/*
 * Connects a PersonalCenterFragment to the views of an inflated layout, using the ButterKnife
 * runtime helpers: the constructor looks up each view by resource id and stores it in the
 * fragment's matching field, and unbind() sets those same fields back to null. The two methods are
 * meant to be paired, with one construction followed by at most one unbind; a second unbind
 * throws. The fragment itself owns the views; this object only keeps a reference to the fragment
 * between binding and unbinding.
 */
package com.sollevia.personal.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.personal.R2;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.widgets.IconFont;

/**
 * Implements Unbinder so the owner can hold this object as that interface and release every view
 * reference through a single unbind() call.
 */
public class PersonalCenterFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value is how unbind() knows the
     * bindings were already released.
     */
    private PersonalCenterFragment target;

    /**
     * Binds immediately, so source must already contain every id listed below; there is no partial
     * or lazy binding, and any failed lookup aborts construction part way, leaving earlier fields
     * assigned.
     */
    public PersonalCenterFragment_ViewBinding(PersonalCenterFragment target, View source) {
        this.target = target;

        // Each lookup searches source by id and casts the result to the given class; if the view
        // is absent or of another type, ButterKnife throws an IllegalStateException whose message
        // includes the quoted field description, which makes the failing field easy to identify.
        target.nsvPersonalCenter = Utils.findRequiredViewAsType(source, R2.id.sv_personal_center, "field 'nsvPersonalCenter'", NestedScrollView.class);
        target.imvMineHeader = Utils.findRequiredViewAsType(source, R2.id.imv_mine_header, "field 'imvMineHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R2.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMedalAmount = Utils.findRequiredViewAsType(source, R2.id.tv_medal_amount, "field 'tvMedalAmount'", TextView.class);
        target.imvMedal = Utils.findRequiredViewAsType(source, R2.id.imv_medal, "field 'imvMedal'", ImageView.class);
        target.tlName = Utils.findRequiredViewAsType(source, R2.id.tl_name, "field 'tlName'", TableLayout.class);
        target.tvWorkNumber = Utils.findRequiredViewAsType(source, R2.id.tv_work_number, "field 'tvWorkNumber'", TextView.class);
        target.tvMemberName = Utils.findRequiredViewAsType(source, R2.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        target.tvMemberDescription = Utils.findRequiredViewAsType(source, R2.id.tv_member_description, "field 'tvMemberDescription'", TextView.class);
        target.tvMemberDescriptionPrivacy = Utils.findRequiredViewAsType(source, R2.id.tv_member_description_privacy, "field 'tvMemberDescriptionPrivacy'", TextView.class);
        target.ifMemberArrowRight = Utils.findRequiredViewAsType(source, R2.id.if_member_arrow_right, "field 'ifMemberArrowRight'", IconFont.class);
        target.ifMemberArrow = Utils.findRequiredViewAsType(source, R2.id.if_member_arrow, "field 'ifMemberArrow'", IconFont.class);
        target.llMemberContainer = Utils.findRequiredViewAsType(source, R2.id.ll_member_container, "field 'llMemberContainer'", LinearLayout.class);
        target.clMineHeaderContainer = Utils.findRequiredViewAsType(source, R2.id.cl_mine_header_container, "field 'clMineHeaderContainer'", ConstraintLayout.class);
        target.tvMineAssetTitle = Utils.findRequiredViewAsType(source, R2.id.tv_mine_asset_title, "field 'tvMineAssetTitle'", TextView.class);
        target.ifPrivacySwitch = Utils.findRequiredViewAsType(source, R2.id.if_privacy_switch, "field 'ifPrivacySwitch'", IconFont.class);
        target.tvCanWithDrawTitle = Utils.findRequiredViewAsType(source, R2.id.tv_can_with_draw_title, "field 'tvCanWithDrawTitle'", TextView.class);
        target.tvCanWithDrawAmount = Utils.findRequiredViewAsType(source, R2.id.tv_can_with_draw_amount, "field 'tvCanWithDrawAmount'", TextView.class);
        target.tvSettlementTitle = Utils.findRequiredViewAsType(source, R2.id.tv_settlement_title, "field 'tvSettlementTitle'", TextView.class);
        target.tvSettlementAmount = Utils.findRequiredViewAsType(source, R2.id.tv_settlement_amount, "field 'tvSettlementAmount'", TextView.class);
        target.llSettlementContainer = Utils.findRequiredViewAsType(source, R2.id.ll_settlement_container, "field 'llSettlementContainer'", LinearLayout.class);
        target.tvTotalIncomeTitle = Utils.findRequiredViewAsType(source, R2.id.tv_total_income_title, "field 'tvTotalIncomeTitle'", TextView.class);
        target.tvTotalIncomeAmount = Utils.findRequiredViewAsType(source, R2.id.tv_total_income_amount, "field 'tvTotalIncomeAmount'", TextView.class);
        target.llTotalIncomeContainer = Utils.findRequiredViewAsType(source, R2.id.ll_total_income_container, "field 'llTotalIncomeContainer'", LinearLayout.class);
        // Bound without a type argument, so the field only needs to be a plain View and no cast is
        // checked.
        target.line = Utils.findRequiredView(source, R2.id.line, "field 'line'");
        target.llRedPack = Utils.findRequiredViewAsType(source, R2.id.ll_red_pack, "field 'llRedPack'", LinearLayout.class);
        target.llGemStoneContainer = Utils.findRequiredViewAsType(source, R2.id.ll_gem_stone_container, "field 'llGemStoneContainer'", LinearLayout.class);
        target.clAssetContainer = Utils.findRequiredViewAsType(source, R2.id.cl_asset_container, "field 'clAssetContainer'", ConstraintLayout.class);
        target.tvFycAmount = Utils.findRequiredViewAsType(source, R2.id.tv_fyc_amount, "field 'tvFycAmount'", TextView.class);
        target.tvFycAmountPrivacy = Utils.findRequiredViewAsType(source, R2.id.tv_fyc_amount_privacy, "field 'tvFycAmountPrivacy'", TextView.class);
        target.tvFyc = Utils.findRequiredViewAsType(source, R2.id.tv_fyc, "field 'tvFyc'", TextView.class);
        target.tvFycTitle = Utils.findRequiredViewAsType(source, R2.id.tv_fyc_title, "field 'tvFycTitle'", TextView.class);
        target.tvFycDesc = Utils.findRequiredViewAsType(source, R2.id.tv_fyc_desc, "field 'tvFycDesc'", TextView.class);
        target.rlFyc = Utils.findRequiredViewAsType(source, R2.id.rl_fyc, "field 'rlFyc'", RelativeLayout.class);
        // Custom widget types such as Banner and IconFont go through the same checked cast, so the
        // layout must declare exactly these classes or a subclass.
        target.bannerOrder = Utils.findRequiredViewAsType(source, R2.id.banner_order, "field 'bannerOrder'", Banner.class);
        target.rvOrderServer = Utils.findRequiredViewAsType(source, R2.id.rv_order_server, "field 'rvOrderServer'", RecyclerView.class);
        target.clOrderContainer = Utils.findRequiredViewAsType(source, R2.id.cl_order_container, "field 'clOrderContainer'", ConstraintLayout.class);
        target.rvCustomModule = Utils.findRequiredViewAsType(source, R2.id.rv_custom_module, "field 'rvCustomModule'", RecyclerView.class);
        target.rvAd = Utils.findRequiredViewAsType(source, R2.id.rv_ad, "field 'rvAd'", RecyclerView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R2.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.tvSalesVerify = Utils.findRequiredViewAsType(source, R2.id.tv_sales_verify, "field 'tvSalesVerify'", TextView.class);
        target.imvMineHeaderBg = Utils.findRequiredViewAsType(source, R2.id.imv_mine_header_bg, "field 'imvMineHeaderBg'", ImageView.class);
        target.tvCanWithDrawAmountPrivacy = Utils.findRequiredViewAsType(source, R2.id.tv_can_with_draw_amount_privacy, "field 'tvCanWithDrawAmountPrivacy'", TextView.class);
        target.tvSettlementAmountPrivacy = Utils.findRequiredViewAsType(source, R2.id.tv_settlement_amount_privacy, "field 'tvSettlementAmountPrivacy'", TextView.class);
        target.tvTotalIncomeAmountPrivacy = Utils.findRequiredViewAsType(source, R2.id.tv_total_income_amount_privacy, "field 'tvTotalIncomeAmountPrivacy'", TextView.class);
        // Several amounts come in pairs, one plain view and one with a Privacy suffix; both of
        // each pair are required, so the layout must contain both even if only one is shown at a
        // time.
        target.tvRewardCertificatesAmount = Utils.findRequiredViewAsType(source, R2.id.tv_reward_certificates_amount, "field 'tvRewardCertificatesAmount'", TextView.class);
        target.tvRewardCertificatesAmountPrivacy = Utils.findRequiredViewAsType(source, R2.id.tv_reward_certificates_amount_privacy, "field 'tvRewardCertificatesAmountPrivacy'", TextView.class);
        target.tvGemStoneAmount = Utils.findRequiredViewAsType(source, R2.id.tv_gem_stone_amount, "field 'tvGemStoneAmount'", TextView.class);
        target.tvGemStoneAmountPrivacy = Utils.findRequiredViewAsType(source, R2.id.tv_gem_stone_amount_privacy, "field 'tvGemStoneAmountPrivacy'", TextView.class);
        // Like the line field above, this header view is bound as a plain View with no type check.
        target.personalCenterHeaderLayout = Utils.findRequiredView(source, R2.id.layout_personal_center_header, "field 'personalCenterHeaderLayout'");
        target.rlMedalContainer = Utils.findRequiredViewAsType(source, R2.id.rl_medal_container, "field 'rlMedalContainer'", RelativeLayout.class);
        target.rlRootGuide = Utils.findRequiredViewAsType(source, R2.id.rl_root_guide, "field 'rlRootGuide'", RelativeLayout.class);
        target.tvOrderServer = Utils.findRequiredViewAsType(source, R2.id.tv_order_server, "field 'tvOrderServer'", TextView.class);
    }

    /**
     * Should be called once, after the fragment no longer needs its views, so that the fragment
     * stops holding references to the view hierarchy.
     */
    @Override
    public void unbind() {
        // Copied to a local first so the field can be cleared before the fragment's fields are
        // reset.
        PersonalCenterFragment target = this.target;
        // A second call sees the null left by the first and fails here instead of silently doing
        // nothing, which exposes a double unbind in the caller.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so even if this object is kept it no longer reaches the
        // fragment.
        this.target = null;

        // Resets every field the constructor assigned, in the same order; a field added to the
        // constructor but not here would keep its view alive after unbinding, so the two lists
        // need to stay in step.
        target.nsvPersonalCenter = null;
        target.imvMineHeader = null;
        target.tvName = null;
        target.tvMedalAmount = null;
        target.imvMedal = null;
        target.tlName = null;
        target.tvWorkNumber = null;
        target.tvMemberName = null;
        target.tvMemberDescription = null;
        target.tvMemberDescriptionPrivacy = null;
        target.ifMemberArrowRight = null;
        target.ifMemberArrow = null;
        target.llMemberContainer = null;
        target.clMineHeaderContainer = null;
        target.tvMineAssetTitle = null;
        target.ifPrivacySwitch = null;
        target.tvCanWithDrawTitle = null;
        target.tvCanWithDrawAmount = null;
        target.tvSettlementTitle = null;
        target.tvSettlementAmount = null;
        target.llSettlementContainer = null;
        target.tvTotalIncomeTitle = null;
        target.tvTotalIncomeAmount = null;
        target.llTotalIncomeContainer = null;
        // Plain View fields are cleared the same way as the typed ones.
        target.line = null;
        target.llRedPack = null;
        target.llGemStoneContainer = null;
        target.clAssetContainer = null;
        target.tvFycAmount = null;
        target.tvFycAmountPrivacy = null;
        target.tvFyc = null;
        target.tvFycTitle = null;
        target.tvFycDesc = null;
        target.rlFyc = null;
        target.bannerOrder = null;
        target.rvOrderServer = null;
        target.clOrderContainer = null;
        target.rvCustomModule = null;
        target.rvAd = null;
        target.llContainer = null;
        target.tvSalesVerify = null;
        target.imvMineHeaderBg = null;
        target.tvCanWithDrawAmountPrivacy = null;
        target.tvSettlementAmountPrivacy = null;
        target.tvTotalIncomeAmountPrivacy = null;
        target.tvRewardCertificatesAmount = null;
        target.tvRewardCertificatesAmountPrivacy = null;
        target.tvGemStoneAmount = null;
        target.tvGemStoneAmountPrivacy = null;
        target.personalCenterHeaderLayout = null;
        target.rlMedalContainer = null;
        target.rlRootGuide = null;
        // After this last reset the fragment holds no view from this binding, and any access to
        // these fields returns null until a new binding object is constructed.
        target.tvOrderServer = null;
    }
}
