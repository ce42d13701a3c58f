/*
 * Wires the activity's view fields: the constructor finds each required view in the root view, by
 * default the window's decor view, checks its type and assigns it. unbind sets every field and the
 * target back to null.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class GiftUnreceivedActivity_ViewBinding implements Unbinder {
  private GiftUnreceivedActivity target;

  public GiftUnreceivedActivity_ViewBinding(GiftUnreceivedActivity target) {
    // Uses the decor view as the search root, so views anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public GiftUnreceivedActivity_ViewBinding(GiftUnreceivedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has the wrong type; the quoted field
    // name goes into that error message.
    target.tvTitleSimple = Utils.findRequiredViewAsType(source, R.id.tv_title_simple, "field 'tvTitleSimple'", TextView.class);
    target.layoutHelp = Utils.findRequiredViewAsType(source, R.id.layout_help, "field 'layoutHelp'", LinearLayout.class);
    target.lvCoupon = Utils.findRequiredViewAsType(source, R.id.lv_coupon, "field 'lvCoupon'", ListView.class);
    target.layoutBackArrow = Utils.findRequiredViewAsType(source, R.id.layout_back_arrow, "field 'layoutBackArrow'", RelativeLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.btnGoShop = Utils.findRequiredViewAsType(source, R.id.btn_pc_go_shop, "field 'btnGoShop'", BxsCommonButton.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, 2131298901, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
    target.layoutCouponCount = Utils.findRequiredViewAsType(source, R.id.layout_coupon_count, "field 'layoutCouponCount'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GiftUnreceivedActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleSimple = null;
    target.layoutHelp = null;
    target.lvCoupon = null;
    target.layoutBackArrow = null;
    target.errorLayout = null;
    target.btnGoShop = null;
    target.loadMoreListViewContainer = null;
    target.ptrDisplay = null;
    target.layoutCouponCount = null;

    // Drops the reference to the activity, so this binder holds nothing after unbinding.
    this.target = null;
  }
}
