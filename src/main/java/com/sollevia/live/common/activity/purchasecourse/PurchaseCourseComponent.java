/*
 * Extends ActivityComponent with injection into MvpPurchaseCourseActivity and direct access to its
 * PurchaseCoursePresenter.
 */
package com.sollevia.live.common.activity.purchasecourse;

import com.sollevia.module.activity.ActivityComponent;

public interface PurchaseCourseComponent extends ActivityComponent {
    void inject(MvpPurchaseCourseActivity activity);

    PurchaseCoursePresenter presenter();
}
