/*
 * Connects the four text views of BaseLiveProductCouponMessage to its fields by id, and can later
 * release them. It keeps the target so that unbind clears the same object that was filled.
 */
package com.sollevia.shopping.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class BaseLiveProductCouponMessage_ViewBinding implements Unbinder{

    private BaseLiveProductCouponMessage target;

    /**
     * Searches for the child views inside the target itself.
     */
    public BaseLiveProductCouponMessage_ViewBinding(BaseLiveProductCouponMessage target) {
        this(target, target);
    }

    public BaseLiveProductCouponMessage_ViewBinding(BaseLiveProductCouponMessage target, View source){
        this.target = target;
        // Each lookup throws when the id is missing or the view is not a TextView, so the layout
        // must hold all four.
        target.tvCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_value, "field 'tvCouponValue'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvValidateTime = Utils.findRequiredViewAsType(source, R.id.tv_validate_time, "field 'tvValidateTime'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseLiveProductCouponMessage target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the target first means a second unbind hits the exception above.
        this.target = null;
        target.tvCouponValue = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.tvValidateTime = null;
    }


}
