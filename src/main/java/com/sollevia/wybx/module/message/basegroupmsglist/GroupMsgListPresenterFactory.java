/*
 * Dagger factory for the group message list presenter: each get() asks the module's
 * providePresenter, which in turn asks the module's provider to produce an instance.
 */
package com.sollevia.wybx.module.message.basegroupmsglist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupMsgListPresenterFactory implements Factory<GroupMsgListContract.GroupMsgListPresenter> {

    private final GroupMsgListModule module;

    public GroupMsgListPresenterFactory(GroupMsgListModule module) {
        //noinspection ConstantConditions
        assert module != null;
        this.module = module;
    }

    public static Factory<GroupMsgListContract.GroupMsgListPresenter> create(GroupMsgListModule module) {
        return new GroupMsgListPresenterFactory(module);
    }

    @Override
    public GroupMsgListContract.GroupMsgListPresenter get() {
        // If providePresenter returns null, this throws a NullPointerException carrying this
        // message. The null is never handed on to the injection site.
        return Preconditions.checkNotNull(module.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
