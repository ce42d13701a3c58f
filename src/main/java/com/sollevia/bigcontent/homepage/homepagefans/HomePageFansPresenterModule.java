/*
 * Supplies a new FansListPresenter on every providePresenter call; any reuse comes from the
 * component's caching.
 */
package com.sollevia.bigcontent.homepage.homepagefans;

import dagger.Module;
import dagger.Provides;

@Module
public class HomePageFansPresenterModule {

    @Provides
    FansListPresenter providePresenter(){
        return new FansListPresenter();
    }

}
