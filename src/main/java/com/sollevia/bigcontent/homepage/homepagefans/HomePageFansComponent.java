/*
 * Component contract for the fans list screen: it injects HomePageFansListActivity and exposes its
 * FansListPresenter alongside every accessor inherited from ActivityComponent.
 */
package com.sollevia.bigcontent.homepage.homepagefans;

import com.sollevia.module.activity.ActivityComponent;

public interface HomePageFansComponent extends ActivityComponent {
    //注入
    void inject(HomePageFansListActivity activity);
    FansListPresenter presenter();
}
