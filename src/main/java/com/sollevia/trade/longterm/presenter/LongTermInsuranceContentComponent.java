/*
 * Declares the injection graph for the content fragment. It inherits ActivityComponent's members,
 * injects the fragment's fields and exposes its presenter.
 */
package com.sollevia.trade.longterm.presenter;

import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.trade.longterm.fragment.LongTermInsuranceContentFragment;

public interface LongTermInsuranceContentComponent extends ActivityComponent {
    void inject(LongTermInsuranceContentFragment longTermInsuranceFragment);

    LongTermInsuranceContentPresenter presenter();
}
