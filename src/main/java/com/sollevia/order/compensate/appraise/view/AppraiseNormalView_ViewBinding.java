/*
 * Assigns the fourteen child view fields of an AppraiseNormalView by id and type lookups under a
 * source view, and nulls them all on unbind. ButterKnife.bind in
 * AppraiseNormalView.onFinishInflate reaches this lookup only after the row layout has been
 * inflated, which is what lets every id be found.
 */
package com.sollevia.order.compensate.appraise.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.order.R;

public class AppraiseNormalView_ViewBinding implements Unbinder {
  private AppraiseNormalView target;

  public AppraiseNormalView_ViewBinding(AppraiseNormalView target) {
    // Uses the view itself as the search root.
    this(target, target);
  }

  public AppraiseNormalView_ViewBinding(AppraiseNormalView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the expected class, naming the
    // field in the message, so the layout has to provide all fourteen ids with matching widget
    // types.
    target.mUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'mUserLogo'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mUserName'", TextView.class);
    target.mRateBar = Utils.findRequiredViewAsType(source, R.id.rb_value, "field 'mRateBar'", RatingBar.class);
    target.mRateValue = Utils.findRequiredViewAsType(source, R.id.tv_rate_value, "field 'mRateValue'", TextView.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    target.mProductContainer = Utils.findRequiredViewAsType(source, R.id.rl_product_container, "field 'mProductContainer'", RelativeLayout.class);
    target.mProductLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mProductLogo'", ImageView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mProductName'", TextView.class);
    target.mProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mProductPrice'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescription'", TextView.class);
    target.mDescriptionItems = Utils.findRequiredViewAsType(source, R.id.ll_items, "field 'mDescriptionItems'", LinearListView.class);
    target.mCommentContainer = Utils.findRequiredViewAsType(source, R.id.ll_comment_container, "field 'mCommentContainer'", LinearLayout.class);
    target.mCommentItems = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mCommentItems'", LinearListView.class);
  }

  @Override
  public void unbind() {
    AppraiseNormalView target = this.target;
    // The target reference is cleared first, so a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view's fields are null, so bindEvaluateInfo must not run on an unbound view.
    target.mUserLogo = null;
    target.mUserName = null;
    target.mRateBar = null;
    target.mRateValue = null;
    target.mTagFlowLayout = null;
    target.mContent = null;
    target.mProductContainer = null;
    target.mProductLogo = null;
    target.mProductName = null;
    target.mProductPrice = null;
    target.mDescription = null;
    target.mDescriptionItems = null;
    target.mCommentContainer = null;
    target.mCommentItems = null;
  }
}
