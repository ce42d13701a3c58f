/*
 * Wires a GroupMsgListModule into BaseGroupMsgListFragment. build() demands the module, and
 * initialize wraps it in GroupMsgListPresenterFactory. That provider goes into
 * BaseGroupMsgListFragmentMembersInjector, which stores it on each fragment passed to inject().
 */
package com.sollevia.wybx.module.message.basegroupmsglist;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

/**
 * 群消息module注入类 Component
 */

public final class BaseGroupMsgListComponentImpl implements BaseGroupMsgListComponent {

  /**
   * The fragment receives this provider itself rather than a built presenter.
   */
  private Provider<GroupMsgListContract.GroupMsgListPresenter> provideGroupMsgListPresenterProvider;

  private MembersInjector<BaseGroupMsgListFragment> baseGroupMsgListFragmentMembersInjector;

  private BaseGroupMsgListComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideGroupMsgListPresenterProvider =
      GroupMsgListPresenterFactory.create(builder.groupMsgModule);

    this.baseGroupMsgListFragmentMembersInjector =
      BaseGroupMsgListFragmentMembersInjector.create(provideGroupMsgListPresenterProvider);
  }

  @Override
  public void inject(BaseGroupMsgListFragment groupMsgsListFragment) {
    // Sets the fragment's presenterProvider; a null fragment throws NullPointerException.
    baseGroupMsgListFragmentMembersInjector.injectMembers(groupMsgsListFragment);
  }

  public static final class Builder {
    private GroupMsgListModule groupMsgModule;

    private Builder() {}

    public BaseGroupMsgListComponent build() {
      // Throws IllegalStateException if groupMsgModule() was never called.
      if (groupMsgModule == null) {
        throw new IllegalStateException(
          GroupMsgListModule.class.getCanonicalName() + " must be set");
      }
      return new BaseGroupMsgListComponentImpl(this);
    }

    public Builder groupMsgModule (GroupMsgListModule groupMsgModule) {
      // Rejects a null module at once, before build().
      this.groupMsgModule = Preconditions.checkNotNull(groupMsgModule);
      return this;
    }
  }
}
