/*
 * Adds the message drawer presenter and an injection entry point for MessageCenterActivity to
 * everything ActivityComponent exposes.
 */
package com.sollevia.wybx.module.message.messagecenter;

import com.sollevia.module.activity.ActivityComponent;

public interface MessageCenterComponent extends ActivityComponent {

    MessageDrawerPresenter presenter();

    void inject(MessageCenterActivity activity);

}
