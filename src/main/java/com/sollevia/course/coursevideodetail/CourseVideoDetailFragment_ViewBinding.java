/*
 * Binds the course video detail fragment's view fields to views in its inflated layout and later
 * releases them, using ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id under the given root and stores it, cast to the field's type, straight into the
 * fragment's field. unbind sets those same fields back to null and drops the fragment reference.
 * The calls must be paired: construct once the layout exists, then call unbind exactly once when
 * the views go away, because a second call throws.
 */
package com.sollevia.course.coursevideodetail;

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
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.course.R;
import com.sollevia.module.ui.anchortab.AnchorTabView;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.videokit.BxsVideoPlayer;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

/**
 * Each instance serves exactly one fragment and one view tree. A new binding is needed whenever
 * the fragment's view is recreated, since the fields point at views of the tree passed in.
 */
public class CourseVideoDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here as its marker that the
     * bindings were already cleared.
     */
    private CourseVideoDetailFragment target;

    /**
     * source is the root to search, normally the fragment's inflated view. Every lookup is
     * required, so a layout that lacks any one of these ids makes construction fail with an
     * IllegalStateException. In that case the fields assigned before the failing line stay set.
     */
    public CourseVideoDetailFragment_ViewBinding(CourseVideoDetailFragment target, View source) {
        this.target = target;

        // The three arguments are the id to search for, a description that ButterKnife puts into
        // the exception message when the view is missing or of the wrong type, and the class the
        // found view is cast to.
        target.clColumnDetailContainer = Utils.findRequiredViewAsType(source, R.id.cl_column_detail_container, "field 'clColumnDetailContainer'", ConstraintLayout.class);
        target.tvPackagePurchaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_package_purchase_title, "field 'tvPackagePurchaseTitle'", TextView.class);
        target.clPackagePurchase = Utils.findRequiredViewAsType(source, R.id.cl_package_purchase, "field 'clPackagePurchase'", ConstraintLayout.class);
        target.tvAuthorDescription = Utils.findRequiredViewAsType(source, R.id.tv_author_description, "field 'tvAuthorDescription'", TextView.class);
        target.imvMemberVipLevel = Utils.findRequiredViewAsType(source, R.id.imv_member_vip_level, "field 'imvMemberVipLevel'", ImageView.class);
        // Despite the cl prefix, this field is bound and cast as a CoordinatorLayout. A layout
        // that uses a ConstraintLayout for this id fails the cast here.
        target.clTabSection = Utils.findRequiredViewAsType(source, R.id.cl_tab_section, "field 'clTabSection'", CoordinatorLayout.class);
        target.clUnPayScore = Utils.findRequiredViewAsType(source, R.id.cl_un_pay_score, "field 'clUnPayScore'", ConstraintLayout.class);
        target.clCourseInfo = Utils.findRequiredViewAsType(source, R.id.cl_course_info, "field 'clCourseInfo'", ConstraintLayout.class);
        target.llAddToWeChat = Utils.findRequiredViewAsType(source, R.id.ll_add_to_wechat, "field 'llAddToWeChat'", LinearLayout.class);
        target.tvGetCouponTips = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon_tips, "field 'tvGetCouponTips'", TextView.class);
        target.btnAttention = Utils.findRequiredViewAsType(source, R.id.btn_attention, "field 'btnAttention'", BxsCommonButton.class);
        target.rlExpertCard = Utils.findRequiredViewAsType(source, R.id.rl_expert_card, "field 'rlExpertCard'", RelativeLayout.class);
        target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.imvMemberLevel = Utils.findRequiredViewAsType(source, R.id.imv_member_level, "field 'imvMemberLevel'", ImageView.class);
        target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
        // The view must be a TableLayout or one of its subclasses, or the cast fails.
        target.tlContainer = Utils.findRequiredViewAsType(source, R.id.tl_container, "field 'tlContainer'", TableLayout.class);
        // Uses the untyped lookup, so any View type is accepted and the field is a plain View with
        // no cast.
        target.lineHorizontal = Utils.findRequiredView(source, R.id.line_horizontal, "field 'lineHorizontal'");
        target.tvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'tvGetCoupon'", TextView.class);
        target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        target.imvHead = Utils.findRequiredViewAsType(source, R.id.imv_head, "field 'imvHead'", ImageView.class);
        // The share icon and, further down, the share arrow and QR code icons are all bound as the
        // IconFont widget type.
        target.ifShare = Utils.findRequiredViewAsType(source, R.id.if_share, "field 'ifShare'", IconFont.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
        target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", BxsCommonButton.class);
        target.btnVip = Utils.findRequiredViewAsType(source, R.id.btn_vip, "field 'btnVip'", BxsCommonButton.class);
        // The field name differs from the generic id tv_title. findViewById returns the first
        // matching view found while walking the tree, so if the layout holds more than one
        // tv_title, this field gets whichever comes first.
        target.tvTitleExpand = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleExpand'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
        // The id here is the camel-case ratingBar rather than the snake_case style used by the
        // other ids. It must match the layout exactly.
        target.headRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'headRatingBar'", RatingBar.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvScoreHead = Utils.findRequiredViewAsType(source, R.id.tv_score_head, "field 'tvScoreHead'", TextView.class);
        target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
        target.ifShareArrow = Utils.findRequiredViewAsType(source, R.id.if_share_arrow, "field 'ifShareArrow'", IconFont.class);
        target.lineBottomHead = Utils.findRequiredView(source, R.id.line_bottom_head, "field 'lineBottomHead'");
        target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tvShareContent'", TextView.class);
        // The player widget is bound from the id video_player into bxsVideoPlayer. Its type must
        // be BxsVideoPlayer.
        target.bxsVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'bxsVideoPlayer'", BxsVideoPlayer.class);
        target.btnFreeListen = Utils.findRequiredViewAsType(source, R.id.btn_free_listen, "field 'btnFreeListen'", BxsCommonButton.class);
        target.flVideoCourseDoc = Utils.findRequiredViewAsType(source, R.id.fl_video_course_doc, "field 'flVideoCourseDoc'", FrameLayout.class);
        // The document overlay's close icon, body and title on the next lines use the generic ids
        // if_close, tv_content and tv_content_title. The same first-match rule as tv_title applies
        // if these ids repeat in the tree.
        target.ifDocClose = Utils.findRequiredViewAsType(source, R.id.if_close, "field 'ifDocClose'", IconFont.class);
        target.tvDocContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvDocContent'", TextView.class);
        target.tvDocContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvDocContentTitle'", TextView.class);
        target.tvPurchaseCourseNumber = Utils.findRequiredViewAsType(source, R.id.tv_purchase_course_number, "field 'tvPurchaseCourseNumber'", TextView.class);
        target.tvPackageCourseMore = Utils.findRequiredViewAsType(source, R.id.tv_package_course_more, "field 'tvPackageCourseMore'", TextView.class);
        target.tvPackagePurchaseDes = Utils.findRequiredViewAsType(source, R.id.tv_package_purchase_des, "field 'tvPackagePurchaseDes'", TextView.class);
        target.tvShareReward = Utils.findRequiredViewAsType(source, R.id.tv_share_reward, "field 'tvShareReward'", TextView.class);
        target.llToPurchase = Utils.findRequiredViewAsType(source, R.id.ll_to_purchase, "field 'llToPurchase'", LinearLayout.class);
        target.clToMoreCourse = Utils.findRequiredViewAsType(source, R.id.cl_to_more_course, "field 'clToMoreCourse'", ConstraintLayout.class);
        target.clPurchaseVideo = Utils.findRequiredViewAsType(source, R.id.cl_purchase_video, "field 'clPurchaseVideo'", ConstraintLayout.class);
        target.llCenterReplay = Utils.findRequiredViewAsType(source, R.id.ll_center_replay, "field 'llCenterReplay'", LinearLayout.class);
        target.llReplay = Utils.findRequiredViewAsType(source, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
        target.btnPurchase = Utils.findRequiredViewAsType(source, R.id.btn_purchase, "field 'btnPurchase'", BxsCommonButton.class);
        target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
        target.tvPrepareStatus = Utils.findRequiredViewAsType(source, R.id.tv_prepare_status, "field 'tvPrepareStatus'", TextView.class);
        target.imvVideoCover = Utils.findRequiredViewAsType(source, R.id.imv_video_cover, "field 'imvVideoCover'", ImageView.class);
        target.clPlayVideo = Utils.findRequiredViewAsType(source, R.id.cl_play_video, "field 'clPlayVideo'", ConstraintLayout.class);
        // The pull-to-refresh container is bound from srl_video_course and must be a
        // BxsSmartRefreshLayout.
        target.bxsSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_video_course, "field 'bxsSmartRefreshLayout'", BxsSmartRefreshLayout.class);
        // The tab strip must be an AnchorTabView for the cast to succeed.
        target.videoCourseTabView = Utils.findRequiredViewAsType(source, R.id.view_video_course_tab, "field 'videoCourseTabView'", AnchorTabView.class);
        // The scroll container for the document text is a NestedScrollView.
        target.slvDoc = Utils.findRequiredViewAsType(source, R.id.slv_doc, "field 'slvDoc'", NestedScrollView.class);
        // The footer's root must be a ConstraintLayout, matching the declared field type.
        target.courseDetailFooterLayout = Utils.findRequiredViewAsType(source, R.id.layout_course_detail_footer, "field 'courseDetailFooterLayout'", ConstraintLayout.class);
        target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_evaluate, "field 'btnEvaluate'", BxsCommonButton.class);
        // There are two pairs of QR code views: this icon and label, and a separate top pair with
        // its own ids on the next two lines. Each pair is bound independently.
        target.ifQrCode = Utils.findRequiredViewAsType(source, R.id.if_qr_code, "field 'ifQrCode'", IconFont.class);
        target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
        target.ifQrCodeTop = Utils.findRequiredViewAsType(source, R.id.if_qr_code_top, "field 'ifQrCodeTop'", IconFont.class);
        target.tvQrCodeTop = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_top, "field 'tvQrCodeTop'", TextView.class);
    }

    /**
     * Releases every view reference the constructor set so the fragment stops holding views after
     * its view tree is gone. It must be called at most once per binding.
     */
    @Override
    public void unbind() {
        // Copies the field into a local so the clearing below can go on after this.target is
        // nulled.
        CourseVideoDetailFragment target = this.target;
        // A second call, or a call after clearing, ends here with an IllegalStateException rather
        // than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so even if a later line fails, a repeat call is still
        // rejected.
        this.target = null;

        // Nulls the same fields the constructor assigned, one for one in the same order. Any field
        // added to the constructor must also be added here, or the fragment keeps that view alive.
        target.clColumnDetailContainer = null;
        target.tvPackagePurchaseTitle = null;
        target.clPackagePurchase = null;
        target.tvAuthorDescription = null;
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
        target.tvAuthorName = null;
        target.tlContainer = null;
        target.lineHorizontal = null;
        target.tvGetCoupon = null;
        target.llCoupon = null;
        target.imvHead = null;
        target.ifShare = null;
        target.appBar = null;
        target.tvServer = null;
        target.btnBuy = null;
        target.btnVip = null;
        target.tvTitleExpand = null;
        target.emptyView = null;
        target.headRatingBar = null;
        target.rlBottom = null;
        target.llBottom = null;
        target.tvScoreHead = null;
        target.tvPersonNum = null;
        target.ifShareArrow = null;
        target.lineBottomHead = null;
        target.tvShareContent = null;
        target.bxsVideoPlayer = null;
        target.btnFreeListen = null;
        target.flVideoCourseDoc = null;
        target.ifDocClose = null;
        target.tvDocContent = null;
        target.tvDocContentTitle = null;
        target.tvPurchaseCourseNumber = null;
        target.tvPackageCourseMore = null;
        target.tvPackagePurchaseDes = null;
        target.tvShareReward = null;
        target.llToPurchase = null;
        target.clToMoreCourse = null;
        target.clPurchaseVideo = null;
        target.llCenterReplay = null;
        target.llReplay = null;
        target.btnPurchase = null;
        target.tvPurchase = null;
        target.tvPrepareStatus = null;
        target.imvVideoCover = null;
        target.clPlayVideo = null;
        target.bxsSmartRefreshLayout = null;
        target.videoCourseTabView = null;
        target.slvDoc = null;
        target.courseDetailFooterLayout = null;
        target.btnEvaluate = null;
        target.ifQrCode = null;
        target.tvQrCode = null;
        target.ifQrCodeTop = null;
        target.tvQrCodeTop = null;
    }
}
