/*
 * Supplies the circle screen's presenter, built for the category id given at construction, and the
 * news manager. The manager is the single INSTANCE, so each call hands that same object the
 * adapter passed in.
 */
package com.sollevia.bigcontent.peerhelp.circle;

import com.sollevia.bigcontent.peerhelp.utils.CommunityNewsManager;
import com.sollevia.module.db.manager.CommunityNewsManager2;

import dagger.Module;
import dagger.Provides;

@Module
class PeerHelpCircleModule {

    private long categoryId;

    PeerHelpCircleModule(long categoryId) {
        this.categoryId = categoryId;
    }

    @Provides
    PeerHelpCircleContract.Presenter providePresenter() {
        return new PeerHelpCirclePresenter(categoryId);
    }

    @Provides
    CommunityNewsManager provideCommunityNewsManager(CommunityNewsManager2 manager2) {
        CommunityNewsManager newsManager = CommunityNewsManager.INSTANCE;
        newsManager.setDbAdapter(manager2);
        return newsManager;
    }
}
