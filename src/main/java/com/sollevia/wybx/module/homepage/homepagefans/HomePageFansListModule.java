package com.sollevia.wybx.module.homepage.homepagefans;

import com.sollevia.bigcontent.homepage.homepagefans.FansListPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the fans list presenter injected into HomePageFansListActivity.
 */
@Module
public class HomePageFansListModule {

    @Provides
    FansListPresenter providePresenter() {
        return new FansListPresenter();
    }
}
