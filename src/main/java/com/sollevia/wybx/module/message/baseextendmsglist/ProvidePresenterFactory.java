/*
 * Adapts BaseExtendMsgListModule to a Factory so the presenter can be requested through a
 * Provider.
 */
package com.sollevia.wybx.module.message.baseextendmsglist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePresenterFactory implements Factory<BaseExtendMsgListContract.Presenter> {
  private final BaseExtendMsgListModule extendMsgModule;

  public ProvidePresenterFactory(BaseExtendMsgListModule extendMsgModule) {
    assert extendMsgModule != null;
    this.extendMsgModule = extendMsgModule;
  }

  public static Factory<BaseExtendMsgListContract.Presenter> create(BaseExtendMsgListModule extendMsgModule) {
    return new ProvidePresenterFactory(extendMsgModule);
  }

  @Override
  public BaseExtendMsgListContract.Presenter get() {
    // Calls the module on every get(), so whether instances are shared depends on the producer. A
    // null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        extendMsgModule.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
