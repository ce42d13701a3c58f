/*
 * Connects the four text views of BaseLiveCourseCouponMessage to its fields by id, and can later
 * release them. It keeps the target so that unbind can clear the same object that was filled.
 */
package com.sollevia.shopping.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class BaseLiveCourseCouponMessage_ViewBinding implements Unbinder{

    private BaseLiveCourseCouponMessage target;

    /**
     * Uses the target view itself as the place to search for the child views.
     */
    public BaseLiveCourseCouponMessage_ViewBinding(BaseLiveCourseCouponMessage target){
        this(target, target);
    }

    public BaseLiveCourseCouponMessage_ViewBinding(BaseLiveCourseCouponMessage target, View source){
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout must hold all four ids.
        target.tvCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_value, "field 'tvCouponValue'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvValidateTime = Utils.findRequiredViewAsType(source, R.id.tv_validate_time, "field 'tvValidateTime'", TextView.class);
    }

    @Override
    public void unbind(){
        BaseLiveCourseCouponMessage target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the target first makes a second unbind fail with the exception above instead of
        // running twice.
        this.target = null;

        target.tvCouponValue = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.tvValidateTime = null;

    }
}
