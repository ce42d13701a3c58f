/*
 * Lets the favorites fragment be injected and exposes its presenter, building on the activity
 * component.
 */
package com.sollevia.wybx.module.me.mvp.coursefavorite;

import com.sollevia.module.activity.ActivityComponent;

public interface CourseFavoriteComponent extends ActivityComponent {

    void inject(CourseFavoriteFragment fragment);

    CourseFavoritePresenter presenter();
}
