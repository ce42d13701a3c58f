package com.sollevia.module.arouter.provider;

import android.view.View;

/**
 * The coupon row of the app module ("/wybx/couponItemProvider"), for the course coupon lists.
 */
public interface ICouponModuleItemViewProvider extends IModuleItemViewProvider {

    /**
     * Shows or hides the row's select box; views of other types are left as they are.
     */
    void setIsEditMode(View view, boolean editMode);

    /**
     * Marks the row as a course coupon; views of other types are left as they are.
     */
    void setCourseCoupon(View view, boolean isCourseCoupon);
}
