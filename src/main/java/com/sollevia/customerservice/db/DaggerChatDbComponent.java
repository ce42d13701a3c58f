/*
 * Dagger component for the chat database graph. The builder supplies a ChatDbModule, creating a
 * default one when none is given. initialize builds memoized dao and delegate providers from that
 * module, and inject hands the delegate to a CSMsgRepository. The dao provider must be created
 * first because the delegate factory takes it as input.
 */
package com.sollevia.customerservice.db;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatDbComponent implements ChatDbComponent {
  private Provider<ChatMsgDao<ChatMsgModel>> chatDaoProvider;

  private Provider<ChatMsgDelegate> delegateProvider;

  private MembersInjector<CSMsgRepository> cSMsgRepositoryMembersInjector;

  private DaggerChatDbComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ChatDbComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider caches the first instance, so one component instance yields a single
    // dao.
    this.chatDaoProvider = DoubleCheck.provider(ChatDbDaoFactory.create(builder.chatDbModule));

    // The delegate is built from the cached dao provider and is itself cached, so every repository
    // injected by this component shares it.
    this.delegateProvider =
        DoubleCheck.provider(
            ChatDbAdapterFactory.create(builder.chatDbModule, chatDaoProvider));

    this.cSMsgRepositoryMembersInjector = CSMsgRepositoryMembersInjector.create(delegateProvider);
  }

  @Override
  public void inject(CSMsgRepository cSMsgRepository) {
    cSMsgRepositoryMembersInjector.injectMembers(cSMsgRepository);
  }

  public static final class Builder {
    private ChatDbModule chatDbModule;

    private Builder() {}

    public ChatDbComponent build() {
      // A module set through chatDbModule(...) wins; otherwise a default one is created here.
      if (chatDbModule == null) {
        this.chatDbModule = new ChatDbModule();
      }
      return new DaggerChatDbComponent(this);
    }

    public Builder chatDbModule(ChatDbModule chatDbModule) {
      // Rejects null at once rather than failing later in initialize.
      this.chatDbModule = Preconditions.checkNotNull(chatDbModule);
      return this;
    }
  }
}
