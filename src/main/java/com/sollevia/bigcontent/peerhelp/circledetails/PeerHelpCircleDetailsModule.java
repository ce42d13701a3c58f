/*
 * Supplies the circle detail screen's presenter and news manager, holding the circle id and news
 * type given at construction. Each providePresenter call builds a new presenter. The news manager
 * is the shared CommunityNewsManager.INSTANCE, whose database adapter is set again on every
 * provision.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import com.sollevia.bigcontent.peerhelp.utils.CommunityNewsManager;
import com.sollevia.module.db.manager.CommunityNewsManager2;

import dagger.Module;
import dagger.Provides;

@Module
public class PeerHelpCircleDetailsModule {
    private long circleId;
    private int type;

    public PeerHelpCircleDetailsModule(long circleId, int type) {
        this.circleId = circleId;
        this.type = type;
    }

    @Provides
    CircleDetailsContract.Presenter providePresenter() {
        return new CircleDetailsPresenter(circleId, type);
    }

    @Provides
    CommunityNewsManager provideCommunityNewsManager(CommunityNewsManager2 dbAdapter) {
        CommunityNewsManager manager = CommunityNewsManager.INSTANCE;
        manager.setDbAdapter(dbAdapter);
        return manager;
    }
}
