/*
 * Connects CourseDetailFragment's view fields to the views of its inflated layout and later
 * releases them. The constructor keeps the fragment and assigns each field by looking up an id
 * under the source view. unbind drops the kept fragment first and then nulls every field the
 * constructor set, so a second unbind throws instead of silently doing nothing. The binding must
 * be built after the layout exists, and unbind is the only step here that lets go of the fragment.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.dragtoplayout.DragTopLayoutEx;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

/**
 * Binds the views of CourseDetailFragment's layout into its @BindView fields and clears them in unbind;
 * each required lookup throws when the layout lacks the id or the view has another type.
 */
public class CourseDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private CourseDetailFragment target;

  /**
   * The ids are searched under source; each quoted field name is only used to word the exception
   * when a lookup fails.
   */
  public CourseDetailFragment_ViewBinding(CourseDetailFragment target, View source) {
    this.target = target;

    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyLayout.class);
    target.ptrAlreadyPay = Utils.findRequiredViewAsType(source, R.id.ptr_already_pay, "field 'ptrAlreadyPay'", PtrFrameLayout.class);
    target.lvEvaluate = Utils.findRequiredViewAsType(source, R.id.lv_evaluate, "field 'lvEvaluate'", ListView.class);
    target.dtlAlreadyPayDetail = Utils.findRequiredViewAsType(source, R.id.dtl_already_pay_detail, "field 'dtlAlreadyPayDetail'", DragTopLayoutEx.class);
    target.ivBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_banner_img, "field 'ivBannerImg'", ImageView.class);
    target.rlBottomPay = Utils.findRequiredViewAsType(source, R.id.rl_bottom_pay, "field 'rlBottomPay'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.clUnPayScore = Utils.findRequiredViewAsType(source, R.id.cl_un_pay_score, "field 'clUnPayScore'", ConstraintLayout.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    target.btnFreeListen = Utils.findRequiredViewAsType(source, R.id.btn_free_listen, "field 'btnFreeListen'", Button.class);
    target.tvTagSpecial = Utils.findRequiredViewAsType(source, R.id.tv_tag_special, "field 'tvTagSpecial'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    // The field name and the id differ here: headRatingBar takes the view with id ratingBar.
    target.headRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'headRatingBar'", RatingBar.class);
    target.tvScoreHead = Utils.findRequiredViewAsType(source, R.id.tv_score_head, "field 'tvScoreHead'", TextView.class);
    // tvTitleExpand is bound to the plain tv_title id, so the layout's tv_title must be this
    // expandable title's TextView.
    target.tvTitleExpand = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleExpand'", TextView.class);
    // This is the only lookup without a type argument, so any view type under this id is accepted.
    target.bottomHeadLine = Utils.findRequiredView(source, R.id.line_bottom_head, "field 'bottomHeadLine'");
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.btnScholarship = Utils.findRequiredViewAsType(source, R.id.btn_course_scholarship, "field 'btnScholarship'", BxsCommonButton.class);
    target.tvShareReward = Utils.findRequiredViewAsType(source, R.id.tv_share_reward, "field 'tvShareReward'", TextView.class);
    target.tvScholarship = Utils.findRequiredViewAsType(source, R.id.tv_scholarship, "field 'tvScholarship'", TextView.class);
    // The list container is bound last; the order of lookups has no effect, since each lookup is
    // independent.
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local first, so the fields below can still be nulled after this
    // binding's own reference is cleared.
    CourseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which makes any later unbind hit the check above.
    this.target = null;

    // After these assignments the fragment holds none of the bound views, so they can be reclaimed
    // while the fragment lives on.
    target.llBottom = null;
    target.emptyView = null;
    target.ptrAlreadyPay = null;
    target.lvEvaluate = null;
    target.dtlAlreadyPayDetail = null;
    target.ivBannerImg = null;
    target.rlBottomPay = null;
    target.rlBottom = null;
    target.clUnPayScore = null;
    target.btnBuy = null;
    target.btnFreeListen = null;
    target.tvTagSpecial = null;
    target.tvPersonNum = null;
    target.tvBuyPrice = null;
    target.headRatingBar = null;
    target.tvScoreHead = null;
    target.tvTitleExpand = null;
    target.bottomHeadLine = null;
    target.tvServer = null;
    target.btnScholarship = null;
    target.tvShareReward = null;
    target.tvScholarship = null;
    target.loadMoreListViewContainer = null;
  }
}
