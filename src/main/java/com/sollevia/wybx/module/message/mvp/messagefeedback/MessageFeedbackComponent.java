/*
 * Contract for supplying a feedback fragment with its presenter.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedback;

public interface MessageFeedbackComponent {
    void inject(MessageFeedbackFragment feedbackFragment);
}
