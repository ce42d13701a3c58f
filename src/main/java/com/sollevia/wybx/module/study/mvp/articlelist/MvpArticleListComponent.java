/*
 * Adds activity injection and direct presenter access for the article list to everything the
 * parent component offers.
 */
package com.sollevia.wybx.module.study.mvp.articlelist;

import com.sollevia.wybx.dagger.components.ActivityComponent;

public interface MvpArticleListComponent extends ActivityComponent{

    void inject(MvpArticleListActivity activity);

    MvpArticleListPresenter presenter();

}
