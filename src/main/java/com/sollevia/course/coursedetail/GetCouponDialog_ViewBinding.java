/*
 * Binds GetCouponDialog's four annotated views into its fields, and nulls them again in unbind.
 * Lookups are required, so a missing id or a view of the wrong type fails during construction with
 * the field name in the message. viewSpace is fetched as a plain View with no type check. The
 * one-argument form searches the dialog's decor view. A second call to unbind throws
 * IllegalStateException.
 */
package com.sollevia.course.coursedetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class GetCouponDialog_ViewBinding implements Unbinder {
    private GetCouponDialog target;

    public GetCouponDialog_ViewBinding(GetCouponDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public GetCouponDialog_ViewBinding(GetCouponDialog target, View source) {
        this.target = target;

        target.rvGetCoupon = Utils.findRequiredViewAsType(source, R.id.rv_get_coupon, "field 'rvGetCoupon'", RecyclerView.class);
        target.llGetCouponContainer = Utils.findRequiredViewAsType(source, R.id.ll_get_coupon_container, "field 'llGetCouponContainer'", LinearLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // Fetched as a plain View because the field's declared type is View, so no class check is
        // needed.
        target.viewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
    }

    @Override
    public void unbind() {
        GetCouponDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields are nulled makes any repeated call fail at the check
        // above.
        this.target = null;

        target.rvGetCoupon = null;
        target.llGetCouponContainer = null;
        target.rlTitle = null;
        target.viewSpace = null;
    }
}
