/*
 * Lets a screen decide which list presenter the module hands out.
 */
package com.sollevia.wybx.module.message.baseextendmsglist;

public interface PresenterProducer {
    BaseExtendMsgListContract.Presenter produce();
}
