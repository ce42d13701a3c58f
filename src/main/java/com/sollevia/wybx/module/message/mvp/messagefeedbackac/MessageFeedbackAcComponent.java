/*
 * Contract for giving an activity feedback fragment its presenter.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedbackac;

public interface MessageFeedbackAcComponent {
    void inject(MessageFeedbackAcFragment feedbackFragment);
}
