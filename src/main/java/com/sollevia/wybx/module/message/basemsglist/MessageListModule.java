/*
 * Supplies the message-list presenter by delegating to the PresenterProducer passed in, so the
 * caller decides which presenter is built.
 */
package com.sollevia.wybx.module.message.basemsglist;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageListModule {
    private final PresenterProducer producer;

    public MessageListModule(PresenterProducer producer) {
        this.producer = producer;
    }

    @Provides
    BaseMessageListContract.MessageApiFactory providePresenter(){
        return producer.produce();
    }
}
