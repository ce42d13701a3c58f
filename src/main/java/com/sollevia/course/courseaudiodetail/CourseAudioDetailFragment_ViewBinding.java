/*
 * Binds the views of an inflated layout to CourseAudioDetailFragment's fields and later clears
 * them. The constructor looks up each id under source and writes the result straight into the
 * fragment's field, so those fields must be reachable from this package. unbind nulls the same
 * fields and drops the fragment reference. A binding is one-shot: after unbind the fragment's view
 * fields are null, and a second unbind throws.
 */
package com.sollevia.course.courseaudiodetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.course.R;
import com.sollevia.module.ui.anchortab.AnchorTabView;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

public class CourseAudioDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment strongly from construction until unbind; null afterwards, which is how
   * unbind detects a repeated call.
   */
  private CourseAudioDetailFragment target;

  /**
   * source must be the root whose subtree holds every id below; each lookup is required, so a
   * layout lacking any one id makes construction fail with an exception whose message contains the
   * quoted field description.
   */
  public CourseAudioDetailFragment_ViewBinding(CourseAudioDetailFragment target, View source) {
    // Stored before any lookup; if a later lookup throws, the fragment fields assigned before that
    // point stay set while the rest keep their old values.
    this.target = target;

    // Each call checks both presence and type, so a view found under the id that is not an
    // instance of the given class also fails here, naming the field, instead of failing later with
    // a ClassCastException.
    target.imvCover = Utils.findRequiredViewAsType(source, R.id.imv_cover, "field 'imvCover'", ImageView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvScoreHead = Utils.findRequiredViewAsType(source, R.id.tv_score_head, "field 'tvScoreHead'", TextView.class);
    target.clScore = Utils.findRequiredViewAsType(source, R.id.cl_score, "field 'clScore'", ConstraintLayout.class);
    target.tvStudyStatus = Utils.findRequiredViewAsType(source, R.id.tv_study_status, "field 'tvStudyStatus'", TextView.class);
    target.clAudioHeader = Utils.findRequiredViewAsType(source, R.id.cl_audio_header, "field 'clAudioHeader'", ConstraintLayout.class);
    target.tvGetCouponTips = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon_tips, "field 'tvGetCouponTips'", TextView.class);
    target.tvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    // The lookups run in order and the first failure aborts the constructor, so when several ids
    // are missing only the earliest one in this list is reported.
    target.tvPurchaseCourseNumber = Utils.findRequiredViewAsType(source, R.id.tv_purchase_course_number, "field 'tvPurchaseCourseNumber'", TextView.class);
    target.rlPackagePurchase = Utils.findRequiredViewAsType(source, R.id.rl_package_purchase, "field 'rlPackagePurchase'", RelativeLayout.class);
    target.tvPackagePurchaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_package_purchase_title, "field 'tvPackagePurchaseTitle'", TextView.class);
    target.tvPackagePurchaseDes = Utils.findRequiredViewAsType(source, R.id.tv_package_purchase_des, "field 'tvPackagePurchaseDes'", TextView.class);
    target.tvPackageCourseMore = Utils.findRequiredViewAsType(source, R.id.tv_package_course_more, "field 'tvPackageCourseMore'", TextView.class);
    target.clToMoreCourse = Utils.findRequiredViewAsType(source, R.id.cl_to_more_course, "field 'clToMoreCourse'", ConstraintLayout.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.rlToPurchase = Utils.findRequiredViewAsType(source, R.id.rl_to_purchase, "field 'rlToPurchase'", RelativeLayout.class);
    target.llToPurchase = Utils.findRequiredViewAsType(source, R.id.ll_to_purchase, "field 'llToPurchase'", LinearLayout.class);
    target.clPackagePurchase = Utils.findRequiredViewAsType(source, R.id.cl_package_purchase, "field 'clPackagePurchase'", ConstraintLayout.class);
    target.imvHead = Utils.findRequiredViewAsType(source, R.id.imv_head, "field 'imvHead'", ImageView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.imvMemberLevel = Utils.findRequiredViewAsType(source, R.id.imv_member_level, "field 'imvMemberLevel'", ImageView.class);
    target.imvMemberVipLevel = Utils.findRequiredViewAsType(source, R.id.imv_member_vip_level, "field 'imvMemberVipLevel'", ImageView.class);
    target.tlContainer = Utils.findRequiredViewAsType(source, R.id.tl_container, "field 'tlContainer'", TableLayout.class);
    target.tvAuthorDescription = Utils.findRequiredViewAsType(source, R.id.tv_author_description, "field 'tvAuthorDescription'", TextView.class);
    target.btnAttention = Utils.findRequiredViewAsType(source, R.id.btn_attention, "field 'btnAttention'", BxsCommonButton.class);
    target.rlExpertCard = Utils.findRequiredViewAsType(source, R.id.rl_expert_card, "field 'rlExpertCard'", RelativeLayout.class);
    target.llHeaderContainer = Utils.findRequiredViewAsType(source, R.id.ll_header_container, "field 'llHeaderContainer'", LinearLayout.class);
    // Only presence is checked here; the field is typed as a plain View, so any view class in the
    // layout passes.
    target.viewIndicatorTabLine = Utils.findRequiredView(source, R.id.view_indicator_tab_line, "field 'viewIndicatorTabLine'");
    // The layout id and the field name differ here; the id is what must match the XML.
    target.audioCourseTab = Utils.findRequiredViewAsType(source, R.id.view_audio_course_tab, "field 'audioCourseTab'", AnchorTabView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // Bound as a plain RecyclerView, so any RecyclerView subclass in the layout passes the type
    // check, whereas rvCourseEvaluate below must be a LoadMoreRecyclerView.
    target.srlAudioCourse = Utils.findRequiredViewAsType(source, R.id.srl_audio_course, "field 'srlAudioCourse'", RecyclerView.class);
    target.clTabSection = Utils.findRequiredViewAsType(source, R.id.cl_tab_section, "field 'clTabSection'", CoordinatorLayout.class);
    target.lineBottomHead = Utils.findRequiredView(source, R.id.line_bottom_head, "field 'lineBottomHead'");
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", BxsCommonButton.class);
    target.btnVip = Utils.findRequiredViewAsType(source, R.id.btn_vip, "field 'btnVip'", BxsCommonButton.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvShareReward = Utils.findRequiredViewAsType(source, R.id.tv_share_reward, "field 'tvShareReward'", TextView.class);
    // The evaluation panel views are required even when the panel is hidden, because the lookup
    // happens once at bind time and finds views regardless of their visibility.
    target.flAudioAllEvaluate = Utils.findRequiredViewAsType(source, R.id.fl_audio_all_evaluate, "field 'flAudioAllEvaluate'", FrameLayout.class);
    target.flFloat = Utils.findRequiredViewAsType(source, R.id.fl_float, "field 'flFloat'", FrameLayout.class);
    target.tvEvaluateListTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_list_title, "field 'tvEvaluateListTitle'", TextView.class);
    target.ifEvaluateClose = Utils.findRequiredViewAsType(source, R.id.if_evaluate_close, "field 'ifEvaluateClose'", IconFont.class);
    target.rvCourseEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_course_evaluate, "field 'rvCourseEvaluate'", LoadMoreRecyclerView.class);
    target.allEvaluateEmptyLayout = Utils.findRequiredViewAsType(source, R.id.all_evaluate_empty_layout, "field 'allEvaluateEmptyLayout'", EmptyLayout.class);
    target.imvHeaderBg = Utils.findRequiredViewAsType(source, R.id.imv_header_bg, "field 'imvHeaderBg'", ImageView.class);
    target.flHeader = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'flHeader'", FrameLayout.class);
    // Last lookup; the constructor returns only if it succeeds, so a fully constructed binding
    // means every field above is non-null.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
  }

  /**
   * Call at most once per binding; afterwards the fragment must not read these view fields until a
   * new binding assigns them again.
   */
  @Override
  public void unbind() {
    CourseAudioDetailFragment target = this.target;
    // A second call finds target already null and throws here, leaving the fragment's fields as
    // they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer references the fragment once unbind has
    // started.
    this.target = null;

    // Nulls the fields in the same order they were bound; a field added to the constructor but not
    // here would keep its view, and the hierarchy behind it, reachable from the fragment after
    // unbind.
    target.imvCover = null;
    target.tvCourseTitle = null;
    target.ratingBar = null;
    target.tvScoreHead = null;
    target.clScore = null;
    target.tvStudyStatus = null;
    target.clAudioHeader = null;
    target.tvGetCouponTips = null;
    target.tvGetCoupon = null;
    target.llCoupon = null;
    target.tvPurchaseCourseNumber = null;
    target.rlPackagePurchase = null;
    target.tvPackagePurchaseTitle = null;
    target.tvPackagePurchaseDes = null;
    target.tvPackageCourseMore = null;
    target.clToMoreCourse = null;
    target.tvDiscountPrice = null;
    target.tvPurchasePrice = null;
    target.rlToPurchase = null;
    target.llToPurchase = null;
    target.clPackagePurchase = null;
    target.imvHead = null;
    target.tvAuthorName = null;
    target.imvMemberLevel = null;
    target.imvMemberVipLevel = null;
    target.tlContainer = null;
    target.tvAuthorDescription = null;
    target.btnAttention = null;
    target.rlExpertCard = null;
    target.llHeaderContainer = null;
    target.viewIndicatorTabLine = null;
    target.audioCourseTab = null;
    target.appBar = null;
    target.srlAudioCourse = null;
    target.clTabSection = null;
    target.lineBottomHead = null;
    target.tvServer = null;
    target.tvBuyPrice = null;
    target.btnBuy = null;
    target.btnVip = null;
    target.rlBottom = null;
    target.tvShareReward = null;
    target.flAudioAllEvaluate = null;
    target.flFloat = null;
    target.tvEvaluateListTitle = null;
    target.ifEvaluateClose = null;
    target.rvCourseEvaluate = null;
    target.allEvaluateEmptyLayout = null;
    target.imvHeaderBg = null;
    target.flHeader = null;
    // After this line every field the constructor set is null again.
    target.emptyView = null;
  }
}
