/*
 * Binds the activity's coupon list and empty-state views by id, and clears them again on unbind.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.R;

public class SelectCourseCouponActivity_ViewBinding implements Unbinder {
  private SelectCourseCouponActivity target;

  public SelectCourseCouponActivity_ViewBinding(SelectCourseCouponActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCourseCouponActivity_ViewBinding(SelectCourseCouponActivity target, View source) {
    this.target = target;

    target.rvSelectCoupon = Utils.findRequiredViewAsType(source, R.id.rv_select_coupon, "field \'rvSelectCoupon\'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field \'emptyLayout\'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    SelectCourseCouponActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectCoupon = null;
    target.emptyLayout = null;
  }
}
