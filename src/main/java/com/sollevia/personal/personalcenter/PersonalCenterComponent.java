/*
 * Component contract that hands out the presenter and fills a fragment's fields.
 */
package com.sollevia.personal.personalcenter;

import com.sollevia.module.activity.ActivityComponent;

public interface PersonalCenterComponent extends ActivityComponent {
    PersonalCenterPresenter presenter();
    void inject(PersonalCenterFragment fragment);
}
