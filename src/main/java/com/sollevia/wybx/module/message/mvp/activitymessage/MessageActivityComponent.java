/*
 * Contract for giving a message fragment its presenter.
 */
package com.sollevia.wybx.module.message.mvp.activitymessage;

public interface MessageActivityComponent {
    void inject(MessageActivityFragment messageActivityFragment);
}
