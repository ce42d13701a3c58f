/*
 * Binds the views of the course detail fragment's layout to its fields and releases them. The
 * constructor looks up each id under the given root view and casts it to the field's type, and
 * unbind nulls each of those fields. The two lists must be kept in step, since a field added to
 * the fragment needs both a lookup and a reset here. Lookups are scoped to the root passed in, so
 * ids reused in other layouts, such as if_close and tv_title in the playback control layout, do
 * not clash.
 */
package com.sollevia.wybx.module.goodcourses.coursevideodetail;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.videokit.BxsVideoPlayer;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class CourseVideoDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its nullness is how unbind tells whether the bindings
   * are still active.
   */
  private CourseVideoDetailFragment target;

  /**
   * source must be the fragment's own inflated root. Unlike the activity binding, there is no
   * constructor that finds the root itself, so the caller passes it after inflation. Each required
   * lookup fails if the id is absent or the view has another type, and the quoted field name goes
   * into the message, so a layout change that drops any of these ids breaks binding at this point.
   */
  public CourseVideoDetailFragment_ViewBinding(CourseVideoDetailFragment target, View source) {
    this.target = target;

    target.clColumnDetailContainer = Utils.findRequiredViewAsType(
        source, R.id.cl_column_detail_container, "field 'clColumnDetailContainer'", ConstraintLayout.class);
    target.dragCourseContainer = Utils.findRequiredViewAsType(
        source, R.id.drag_course_container, "field 'dragCourseContainer'", HorizontalDragContainer.class);
    target.tvPackagePurchaseTitle = Utils.findRequiredViewAsType(
        source, R.id.tv_package_purchase_title, "field 'tvPackagePurchaseTitle'", TextView.class);
    target.btnPackagePurchase = Utils.findRequiredViewAsType(
        source, R.id.btn_package_purchase, "field 'btnPackagePurchase'", BxsCommonButton.class);
    target.clPackagePurchase = Utils.findRequiredViewAsType(
        source, R.id.cl_package_purchase, "field 'clPackagePurchase'", ConstraintLayout.class);
    target.indicatorTabControl = Utils.findRequiredViewAsType(
        source, R.id.indicator_tab_control, "field 'indicatorTabControl'", WYIndicator.class);
    target.tvDiscountCountDown = Utils.findRequiredViewAsType(
        source, R.id.tv_discount_count_down, "field 'tvDiscountCountDown'", TextView.class);
    target.tvAuthorDescription = Utils.findRequiredViewAsType(
        source, R.id.tv_author_description, "field 'tvAuthorDescription'", TextView.class);
    // An untyped lookup with no cast: the field takes any view type, so this divider's class in
    // the layout is not checked.
    target.viewIndicatorTabLine = Utils.findRequiredView(
        source, R.id.view_indicator_tab_line, "field 'viewIndicatorTabLine'");
    target.imvMemberVipLevel = Utils.findRequiredViewAsType(
        source, R.id.imv_member_vip_level, "field 'imvMemberVipLevel'", ImageView.class);
    target.clTabSection = Utils.findRequiredViewAsType(
        source, R.id.cl_tab_section, "field 'clTabSection'", CoordinatorLayout.class);
    target.clUnPayScore = Utils.findRequiredViewAsType(
        source, R.id.cl_un_pay_score, "field 'clUnPayScore'", ConstraintLayout.class);
    target.clCourseInfo = Utils.findRequiredViewAsType(
        source, R.id.cl_course_info, "field 'clCourseInfo'", ConstraintLayout.class);
    target.llAddToWeChat = Utils.findRequiredViewAsType(
        source, R.id.ll_add_to_wechat, "field 'llAddToWeChat'", LinearLayout.class);
    target.tvGetCouponTips = Utils.findRequiredViewAsType(
        source, R.id.tv_get_coupon_tips, "field 'tvGetCouponTips'", TextView.class);
    target.btnAttention = Utils.findRequiredViewAsType(
        source, R.id.btn_attention, "field 'btnAttention'", BxsCommonButton.class);
    target.rlExpertCard = Utils.findRequiredViewAsType(
        source, R.id.rl_expert_card, "field 'rlExpertCard'", RelativeLayout.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(
        source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(
        source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.imvMemberLevel = Utils.findRequiredViewAsType(
        source, R.id.imv_member_level, "field 'imvMemberLevel'", ImageView.class);
    target.vpTabContent = Utils.findRequiredViewAsType(
        source, R.id.vp_tab_content, "field 'vpTabContent'", ViewPager.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(
        source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tlContainer = Utils.findRequiredViewAsType(
        source, R.id.tl_container, "field 'tlContainer'", TableLayout.class);
    // Same untyped lookup as viewIndicatorTabLine; only the id has to exist.
    target.lineHorizontal = Utils.findRequiredView(
        source, R.id.line_horizontal, "field 'lineHorizontal'");
    target.tvGetCoupon = Utils.findRequiredViewAsType(
        source, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
    target.rvCourses = Utils.findRequiredViewAsType(
        source, R.id.rv_courses, "field 'rvCourses'", RecyclerView.class);
    target.llCoupon = Utils.findRequiredViewAsType(
        source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.imvHead = Utils.findRequiredViewAsType(
        source, R.id.imv_head, "field 'imvHead'", ImageView.class);
    target.ifShare = Utils.findRequiredViewAsType(
        source, R.id.if_share, "field 'ifShare'", IconFont.class);
    target.ifCoupon = Utils.findRequiredViewAsType(
        source, R.id.if_coupon, "field 'ifCoupon'", IconFont.class);
    target.appBar = Utils.findRequiredViewAsType(
        source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvServer = Utils.findRequiredViewAsType(
        source, R.id.tv_server, "field 'tvServer'", TextView.class);
    // Field and id names differ here, since the if_close id fills ifDocClose. Renaming the id in
    // the layout needs this line changed, while the quoted field name is used only in the failure
    // message.
    target.ifDocClose = Utils.findRequiredViewAsType(
        source, R.id.if_close, "field 'ifDocClose'", IconFont.class);
    target.btnBuy = Utils.findRequiredViewAsType(
        source, R.id.btn_buy, "field 'btnBuy'", BxsCommonButton.class);
    // The tv_title id fills tvTitleExpand; the quoted text names the field, not the id.
    target.tvTitleExpand = Utils.findRequiredViewAsType(
        source, R.id.tv_title, "field 'tvTitleExpand'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(
        source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(
        source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    // tv_content feeds tvDocContent, and tv_content_title further down feeds tvDocContentTitle.
    target.tvDocContent = Utils.findRequiredViewAsType(
        source, R.id.tv_content, "field 'tvDocContent'", TextView.class);
    // The camel-cased ratingBar id fills headRatingBar.
    target.headRatingBar = Utils.findRequiredViewAsType(
        source, R.id.ratingBar, "field 'headRatingBar'", RatingBar.class);
    target.rlBottom = Utils.findRequiredViewAsType(
        source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvScoreHead = Utils.findRequiredViewAsType(
        source, R.id.tv_score_head, "field 'tvScoreHead'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(
        source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.tvTagSpecial = Utils.findRequiredViewAsType(
        source, R.id.tv_tag_special, "field 'tvTagSpecial'", TextView.class);
    target.ifShareArrow = Utils.findRequiredViewAsType(
        source, R.id.if_share_arrow, "field 'ifShareArrow'", IconFont.class);
    target.lineBottomHead = Utils.findRequiredView(
        source, R.id.line_bottom_head, "field 'lineBottomHead'");
    target.tvShareContent = Utils.findRequiredViewAsType(
        source, R.id.tv_share_content, "field 'tvShareContent'", TextView.class);
    // The video_player id is cast to BxsVideoPlayer, so the layout must declare that class or a
    // subclass of it.
    target.bxsVideoPlayer = Utils.findRequiredViewAsType(
        source, R.id.video_player, "field 'bxsVideoPlayer'", BxsVideoPlayer.class);
    target.tvDocContentTitle = Utils.findRequiredViewAsType(
        source, R.id.tv_content_title, "field 'tvDocContentTitle'", TextView.class);
    target.btnFreeListen = Utils.findRequiredViewAsType(
        source, R.id.btn_free_listen, "field 'btnFreeListen'", BxsCommonButton.class);
    target.btnToEvaluate = Utils.findRequiredViewAsType(
        source, R.id.btn_to_evaluate, "field 'btnToEvaluate'", BxsCommonButton.class);
    // Resource ids are case-sensitive, so the mixed-case fl_video_Course_doc must match the layout
    // exactly.
    target.flVideoCourseDoc = Utils.findRequiredViewAsType(
        source, R.id.fl_video_Course_doc, "field 'flVideoCourseDoc'", FrameLayout.class);
    target.tvShareReward = Utils.findRequiredViewAsType(
        source, R.id.tv_share_reward, "field 'tvShareReward'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the resets below still
    // reach the fragment while any later unbind call throws.
    CourseVideoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references lets the old view tree be collected while the fragment object
    // itself stays alive; each field set in the constructor is reset here.
    target.clColumnDetailContainer = null;
    target.dragCourseContainer = null;
    target.tvPackagePurchaseTitle = null;
    target.btnPackagePurchase = null;
    target.clPackagePurchase = null;
    target.indicatorTabControl = null;
    target.tvDiscountCountDown = null;
    target.tvAuthorDescription = null;
    target.viewIndicatorTabLine = null;
    target.imvMemberVipLevel = null;
    target.clTabSection = null;
    target.clUnPayScore = null;
    target.clCourseInfo = null;
    target.llAddToWeChat = null;
    target.tvGetCouponTips = null;
    target.btnAttention = null;
    target.rlExpertCard = null;
    target.tvPurchasePrice = null;
    target.tvDiscountPrice = null;
    target.imvMemberLevel = null;
    target.vpTabContent = null;
    target.tvAuthorName = null;
    target.tlContainer = null;
    target.lineHorizontal = null;
    target.tvGetCoupon = null;
    target.rvCourses = null;
    target.llCoupon = null;
    target.imvHead = null;
    target.ifShare = null;
    target.ifCoupon = null;
    target.appBar = null;
    target.tvServer = null;
    target.ifDocClose = null;
    target.btnBuy = null;
    target.tvTitleExpand = null;
    target.tvBuyPrice = null;
    target.emptyView = null;
    target.tvDocContent = null;
    target.headRatingBar = null;
    target.rlBottom = null;
    target.tvScoreHead = null;
    target.tvPersonNum = null;
    target.tvTagSpecial = null;
    target.ifShareArrow = null;
    target.lineBottomHead = null;
    target.tvShareContent = null;
    target.bxsVideoPlayer = null;
    target.tvDocContentTitle = null;
    target.btnFreeListen = null;
    target.btnToEvaluate = null;
    target.flVideoCourseDoc = null;
    target.tvShareReward = null;
  }
}
