/*
 * Assembles the object graph that gives a presenter to BaseExtendMsgListFragment. The Builder must
 * receive a BaseExtendMsgListModule before build(). initialize then wraps that module in a
 * ProvidePresenterFactory and gives the factory to a members injector. inject() passes each
 * fragment to that injector.
 */
package com.sollevia.wybx.module.message.baseextendmsglist;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class BaseExtendMsgListComponentImpl implements BaseExtendMsgListComponent {
  /**
   * Asks the module for a presenter on every get(); no instance is kept here.
   */
  private Provider<BaseExtendMsgListContract.Presenter> providePresenterProvider;

  private MembersInjector<BaseExtendMsgListFragment> baseExtendMsgListFragmentMembersInjector;

  private BaseExtendMsgListComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        ProvidePresenterFactory.create(builder.extendMsgModule);

    this.baseExtendMsgListFragmentMembersInjector =
        BaseExtendMsgListFragmentMembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(BaseExtendMsgListFragment fragment) {
    baseExtendMsgListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private BaseExtendMsgListModule extendMsgModule;

    private Builder() {}

    public BaseExtendMsgListComponent build() {
      // Fails fast with IllegalStateException when extendMsgModule() was never called.
      if (extendMsgModule == null) {
        throw new IllegalStateException(BaseExtendMsgListModule.class.getCanonicalName() + " must be set");
      }
      return new BaseExtendMsgListComponentImpl(this);
    }

    public Builder extendMsgModule(BaseExtendMsgListModule extendMsgModule) {
      // A null module is rejected here, so build() sees either a set module or none.
      this.extendMsgModule = Preconditions.checkNotNull(extendMsgModule);
      return this;
    }
  }
}
