/*
 * Binds SelectCourseCouponActivity's list and empty-layout fields to their views by id, failing
 * when either is missing or has the wrong type. unbind() clears both fields and throws if it is
 * called a second time.
 */
package com.sollevia.course.coursedetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.module.ui.empty.EmptyLayout;

public class SelectCourseCouponActivity_ViewBinding implements Unbinder {
  private SelectCourseCouponActivity target;

  public SelectCourseCouponActivity_ViewBinding(SelectCourseCouponActivity target) {
    // Looks up the views in the activity's decor view, so the layout must already be set when this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCourseCouponActivity_ViewBinding(SelectCourseCouponActivity target, View source) {
    this.target = target;

    target.rvSelectCoupon = Utils.findRequiredViewAsType(source, R.id.rv_select_coupon, "field 'rvSelectCoupon'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    SelectCourseCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectCoupon = null;
    target.emptyLayout = null;
  }
}
