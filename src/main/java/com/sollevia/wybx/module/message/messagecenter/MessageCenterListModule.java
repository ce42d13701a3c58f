/*
 * Supplies the local presenter binding; each providePresenter() call constructs a new
 * MessageDrawerPresenter with no arguments.
 */
package com.sollevia.wybx.module.message.messagecenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageCenterListModule {
    @Provides
    MessageDrawerPresenter providePresenter() {
        return new MessageDrawerPresenter();
    }
}
