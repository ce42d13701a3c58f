/*
 * Builds the presenter that MessageListModule provides on each request.
 */
package com.sollevia.wybx.module.message.basemsglist;

public interface PresenterProducer {
    BaseMessageListContract.MessageApiFactory produce();
}
