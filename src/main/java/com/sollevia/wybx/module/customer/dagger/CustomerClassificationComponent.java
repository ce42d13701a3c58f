/*
 * Declares the single injection point through which a CustomerClassificationActivity receives its
 * dependencies.
 */
package com.sollevia.wybx.module.customer.dagger;

import com.sollevia.wybx.module.customer.activity.CustomerClassificationActivity;

public interface CustomerClassificationComponent {
    void inject(CustomerClassificationActivity customerClassificationActivity);
}
