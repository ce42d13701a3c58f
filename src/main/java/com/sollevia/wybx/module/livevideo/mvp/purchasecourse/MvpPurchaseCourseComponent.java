/*
 * Adds presenter access and activity injection to the ActivityComponent contract.
 */
package com.sollevia.wybx.module.livevideo.mvp.purchasecourse;

import com.sollevia.wybx.dagger.components.ActivityComponent;

public interface MvpPurchaseCourseComponent extends ActivityComponent {

    MvpPurchaseCoursePresenter presenter();

    void inject(MvpPurchaseCourseActivity activity);
}
