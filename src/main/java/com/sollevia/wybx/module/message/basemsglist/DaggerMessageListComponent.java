/*
 * Wires the message-list fragment to its presenter. The builder takes a MessageListModule, build
 * turns it into a presenter factory, and inject hands that factory to the fragment's members
 * injector. messageModule must be called before build, or build throws IllegalStateException
 * naming the module class.
 */
package com.sollevia.wybx.module.message.basemsglist;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DaggerMessageListComponent implements MessageListComponent {
    private MembersInjector<BaseMessageListFragment> membersInjector;
    private Provider<BaseMessageListContract.MessageApiFactory> presenterProvider;

    private DaggerMessageListComponent(MessageListComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MessageListComponentBuilder builder() {
        return new MessageListComponentBuilder();
    }

    private void initialize(final MessageListComponentBuilder builder) {
        // The presenter provider is created first because the members injector is built around it.
        this.presenterProvider = MessageListModule_ProvidePresenterFactory.create(builder.messageListModule);
        this.membersInjector = BaseMessageListFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(BaseMessageListFragment baseMessageListFragment) {
        membersInjector.injectMembers(baseMessageListFragment);
    }

    public static final class MessageListComponentBuilder {
        private MessageListModule messageListModule;

        private MessageListComponentBuilder() {
        }

        public MessageListComponent build() {
            if (messageListModule == null) {
                throw new IllegalStateException(MessageListModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageListComponent(this);
        }

        public MessageListComponentBuilder messageModule(MessageListModule messageListModule) {
            // A null module is rejected here, so build's check fires only when messageModule was
            // never called.
            this.messageListModule = checkNotNull(messageListModule);
            return this;
        }
    }
}
