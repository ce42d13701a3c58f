/*
 * Builds the object graph for the activity message screen. initialize wires a presenter factory,
 * with no member injection, into a fragment injector. inject then passes each fragment to that
 * injector. builder().build() and create() both run this setup once per component.
 */
package com.sollevia.wybx.module.message.mvp.activitymessage;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMessageActivityComponent implements MessageActivityComponent {
  /**
   * The factory makes a new presenter on each get(), so each injected fragment receives its own
   * presenter.
   */
  private Provider<MessageActivityPresenter> presenterProvider;

  private MembersInjector<MessageActivityFragment> fragmentMembersInjector;

  private DaggerMessageActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MessageActivityComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.presenterProvider =
        MessageActivityPresenter_Factory.create(MembersInjectors.<MessageActivityPresenter>noOp());

    // Must come after presenterProvider is set, because the fragment injector captures that
    // provider when it is created.
    this.fragmentMembersInjector =
        MessageActivityFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MessageActivityFragment messageActivityFragment) {
    fragmentMembersInjector.injectMembers(messageActivityFragment);
  }

  public static final class Builder {
    private Builder() {}

    public MessageActivityComponent build() {
      return new DaggerMessageActivityComponent(this);
    }
  }
}
