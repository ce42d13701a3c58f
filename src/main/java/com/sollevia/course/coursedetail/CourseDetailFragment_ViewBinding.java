/*
 * Connects a CourseDetailFragment to views in its inflated layout and later disconnects them. The
 * constructor looks up each view in source by resource id and stores it in the matching field of
 * the target. unbind sets those same fields back to null and drops the target reference. The calls
 * must come in that order, and unbind may run only once, because a second call finds target
 * already null and throws.
 */
package com.sollevia.course.coursedetail;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

/**
 * Implements Unbinder, so the owner can keep this one object and release every view field with a
 * single call.
 */
public class CourseDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind tells that the
   * bindings were already released.
   */
  private CourseDetailFragment target;

  /**
   * Each lookup throws, with the quoted field name in its message, when source has no view with
   * that id or the view is not of the requested class. A layout change that removes or retypes one
   * of these views therefore fails here instead of leaving a null field.
   */
  public CourseDetailFragment_ViewBinding(CourseDetailFragment target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    target.ivBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_banner_img, "field 'ivBannerImg'", ImageView.class);
    // Field and id names differ here: tvTitleExpand takes the view whose id is tv_title.
    target.tvTitleExpand = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleExpand'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.dtlAlreadyPayDetail = Utils.findRequiredViewAsType(source, R.id.dtl_already_pay_detail, "field 'dtlAlreadyPayDetail'", DragTopLayoutEx.class);
    target.ptrAlreadyPay = Utils.findRequiredViewAsType(source, R.id.ptr_already_pay, "field 'ptrAlreadyPay'", PtrFrameLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    // Looked up without a type, so any view class under this id is accepted and the field holds a
    // plain View.
    target.bottomHeadLine = Utils.findRequiredView(source, R.id.line_bottom_head, "field 'bottomHeadLine'");
    target.btnFreeListen = Utils.findRequiredViewAsType(source, R.id.btn_free_listen, "field 'btnFreeListen'", Button.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    target.lvEvaluate = Utils.findRequiredViewAsType(source, R.id.lv_evaluate, "field 'lvEvaluate'", ListView.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.clUnPayScore = Utils.findRequiredViewAsType(source, R.id.cl_un_pay_score, "field 'clUnPayScore'", ConstraintLayout.class);
    // headRatingBar takes the view whose id is ratingBar, a name that does not follow the field.
    target.headRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'headRatingBar'", RatingBar.class);
    target.tvScoreHead = Utils.findRequiredViewAsType(source, R.id.tv_score_head, "field 'tvScoreHead'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvTagSpecial = Utils.findRequiredViewAsType(source, R.id.tv_tag_special, "field 'tvTagSpecial'", TextView.class);
    target.tvShareReward = Utils.findRequiredViewAsType(source, R.id.tv_share_reward, "field 'tvShareReward'", TextView.class);
    // courseDetailFooterLayout takes the view whose id is layout_course_detail_footer.
    target.courseDetailFooterLayout = Utils.findRequiredViewAsType(source, R.id.layout_course_detail_footer, "field 'courseDetailFooterLayout'", ConstraintLayout.class);
    target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_evaluate, "field 'btnEvaluate'", BxsCommonButton.class);
    target.ifQrCode = Utils.findRequiredViewAsType(source, R.id.if_qr_code, "field 'ifQrCode'", IconFont.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    target.ifQrCodeTop = Utils.findRequiredViewAsType(source, R.id.if_qr_code_top, "field 'ifQrCodeTop'", IconFont.class);
    target.tvQrCodeTop = Utils.findRequiredViewAsType(source, R.id.tv_qr_code_top, "field 'tvQrCodeTop'", TextView.class);
    target.ifTitleRightArrow = Utils.findRequiredViewAsType(source, R.id.if_title_right_arrow, "field 'ifTitleRightArrow'", IconFont.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after this.target is reset.
    CourseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the fragment stops holding these
    // views after unbinding; a field added to one list must be added to the other.
    target.emptyView = null;
    target.ivBannerImg = null;
    target.tvTitleExpand = null;
    target.tvPersonNum = null;
    target.dtlAlreadyPayDetail = null;
    target.ptrAlreadyPay = null;
    target.llBottom = null;
    target.tvBuyPrice = null;
    target.bottomHeadLine = null;
    target.btnFreeListen = null;
    target.btnBuy = null;
    target.lvEvaluate = null;
    target.loadMoreListViewContainer = null;
    target.clUnPayScore = null;
    target.headRatingBar = null;
    target.tvScoreHead = null;
    target.rlBottom = null;
    target.tvServer = null;
    target.tvTagSpecial = null;
    target.tvShareReward = null;
    target.courseDetailFooterLayout = null;
    target.btnEvaluate = null;
    target.ifQrCode = null;
    target.tvQrCode = null;
    target.ifQrCodeTop = null;
    target.tvQrCodeTop = null;
    target.ifTitleRightArrow = null;
  }
}
