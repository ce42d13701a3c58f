/*
 * Stores a presenter provider on a BaseGroupMsgListFragment. injectMembers uses the provider given
 * at creation, while injectProvider sets any provider on a given fragment.
 */
package com.sollevia.wybx.module.message.basegroupmsglist;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * 基础群消息fragment数据注入
 */
public final class BaseGroupMsgListFragmentMembersInjector implements MembersInjector<BaseGroupMsgListFragment> {
  private final Provider<GroupMsgListContract.GroupMsgListPresenter> presenterProvider;

  public BaseGroupMsgListFragmentMembersInjector(Provider<GroupMsgListContract.GroupMsgListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseGroupMsgListFragment> create(Provider<GroupMsgListContract.GroupMsgListPresenter> presenterProvider) {
    return new BaseGroupMsgListFragmentMembersInjector(presenterProvider);
  }

  /**
   * Skips the null check that injectMembers makes.
   */
  public static void injectProvider(BaseGroupMsgListFragment instance, Provider<GroupMsgListContract.GroupMsgListPresenter> provider) {
    instance.presenterProvider = provider;
  }

  @Override
  public void injectMembers(BaseGroupMsgListFragment instance) {
    // A null fragment is refused with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only presenterProvider is set; no presenter is created here.
    instance.presenterProvider = presenterProvider;
  }
}
