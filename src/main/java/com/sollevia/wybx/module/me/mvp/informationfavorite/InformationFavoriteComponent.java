/*
 * Exposes the parent ActivityComponent bindings plus a presenter accessor and field injection for
 * InformationFavoriteFragment.
 */
package com.sollevia.wybx.module.me.mvp.informationfavorite;

import com.sollevia.module.activity.ActivityComponent;

public interface InformationFavoriteComponent extends ActivityComponent {

    void inject(InformationFavoriteFragment fragment);

    InformationFavoritePresenter presenter();

}
