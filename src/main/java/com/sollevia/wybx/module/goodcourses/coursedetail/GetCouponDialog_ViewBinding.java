/*
 * Connects the four view fields of GetCouponDialog to views in its layout and clears them again.
 * ButterKnife.bind on the dialog reaches the one-argument constructor, which looks views up in the
 * window's decor view. unbind drops the links and may run only once.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class GetCouponDialog_ViewBinding implements Unbinder {
  private GetCouponDialog target;

  public GetCouponDialog_ViewBinding(GetCouponDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetCouponDialog_ViewBinding(GetCouponDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the dialog's layout
    // must contain all four.
    target.rvGetCoupon = Utils.findRequiredViewAsType(source, R.id.rv_get_coupon, "field 'rvGetCoupon'", RecyclerView.class);
    target.llGetCouponContainer = Utils.findRequiredViewAsType(source, R.id.ll_get_coupon_container, "field 'llGetCouponContainer'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.viewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
  }

  @Override
  public void unbind() {
    GetCouponDialog target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGetCoupon = null;
    target.llGetCouponContainer = null;
    target.rlTitle = null;
    target.viewSpace = null;
  }
}
