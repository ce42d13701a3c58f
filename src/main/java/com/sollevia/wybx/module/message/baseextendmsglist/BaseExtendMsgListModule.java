/*
 * Supplies the list presenter by delegating to the PresenterProducer given at construction, so
 * each screen decides which presenter it gets.
 */
package com.sollevia.wybx.module.message.baseextendmsglist;

import dagger.Module;
import dagger.Provides;

@Module
public class BaseExtendMsgListModule {
  private final PresenterProducer producer;

  public BaseExtendMsgListModule(PresenterProducer producer) {
    this.producer = producer;
  }

  @Provides
  BaseExtendMsgListContract.Presenter providePresenter() {
    return producer.produce();
  }
}
