/*
 * Dagger module that hands out the group message list presenter by asking the
 * GroupMsgListPresenterProvider given to its constructor to produce one.
 */
package com.sollevia.wybx.module.message.basegroupmsglist;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupMsgListModule {

    private final GroupMsgListPresenterProvider component;

    public GroupMsgListModule(GroupMsgListPresenterProvider component) {
        this.component = component;
    }

    @Provides
    GroupMsgListContract.GroupMsgListPresenter providePresenter() {
        return component.produce();
    }
}
