/*
 * Binds the views of a TrainingCampCourseDetailFragment layout to its fields and later releases
 * them. The constructor looks each view up by resource id under the given root and writes it
 * straight into the fragment's package-visible fields, and unbind later nulls those same fields.
 * The two must run in that order, with unbind called only once, since the stored fragment
 * reference is the only record that the binding is still active.
 */
package com.sollevia.course.trainingbattalion;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public class TrainingCampCourseDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null means the bindings were already cleared.
   */
  private TrainingCampCourseDetailFragment fragment;

  /**
   * Each lookup uses Butterknife's required-view helpers, which throw when the id is absent under
   * source or the view is not of the requested class, so a layout missing any of these twenty ids
   * fails here instead of leaving a null field. The quoted string names the field in that error
   * message.
   */
  public TrainingCampCourseDetailFragment_ViewBinding(TrainingCampCourseDetailFragment target,
      View source) {
    this.fragment = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    target.ivBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_banner_img, "field 'ivBannerImg'", ImageView.class);
    // The field tvTitleExpand is filled from the tv_title id, not from an id matching its own
    // name.
    target.tvTitleExpand = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleExpand'", TextView.class);
    target.tvHeadDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvHeadDescription'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.dtlAlreadyPayDetail = Utils.findRequiredViewAsType(source, R.id.dtl_already_pay_detail, "field 'dtlAlreadyPayDetail'", DragTopLayoutEx.class);
    target.ptrAlreadyPay = Utils.findRequiredViewAsType(source, R.id.ptr_already_pay, "field 'ptrAlreadyPay'", PtrFrameLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    // Uses the untyped lookup, so bottomHeadLine receives a plain View with no class check.
    target.bottomHeadLine = Utils.findRequiredView(source, R.id.line_bottom_head, "field 'bottomHeadLine'");
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    target.lvEvaluate = Utils.findRequiredViewAsType(source, R.id.lv_evaluate, "field 'lvEvaluate'", ListView.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlBottomPay = Utils.findRequiredViewAsType(source, R.id.rl_bottom_pay, "field 'rlBottomPay'", RelativeLayout.class);
    target.ifQrCode = Utils.findRequiredViewAsType(source, R.id.if_qr_code, "field 'ifQrCode'", IconFont.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_evaluate, "field 'btnEvaluate'", BxsCommonButton.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvTagSpecial = Utils.findRequiredViewAsType(source, R.id.tv_tag_special, "field 'tvTagSpecial'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainingCampCourseDetailFragment target = this.fragment;
    // A second unbind call finds the reference already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the fragment afterwards.
    this.fragment = null;

    // Nulling every field lets the view hierarchy be released while the fragment instance lives
    // on; any use of these fields after unbind sees null.
    target.emptyView = null;
    target.ivBannerImg = null;
    target.tvTitleExpand = null;
    target.tvHeadDescription = null;
    target.tvPersonNum = null;
    target.dtlAlreadyPayDetail = null;
    target.ptrAlreadyPay = null;
    target.llBottom = null;
    target.tvBuyPrice = null;
    target.bottomHeadLine = null;
    target.btnBuy = null;
    target.lvEvaluate = null;
    target.loadMoreListViewContainer = null;
    target.rlBottom = null;
    target.rlBottomPay = null;
    target.ifQrCode = null;
    target.tvQrCode = null;
    target.btnEvaluate = null;
    target.tvServer = null;
    target.tvTagSpecial = null;
  }
}
