/*
 * Builds the object graph for the activity feedback message screen. initialize connects a
 * presenter factory, with no member injection, to a fragment injector. inject forwards each
 * fragment to that injector. builder().build() and create() both perform this setup once per
 * component.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedbackac;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMessageFeedbackAcComponent implements MessageFeedbackAcComponent {
  /**
   * Since the factory creates a new presenter on each get(), every injected fragment gets its own
   * presenter instance.
   */
  private Provider<MessageFeedbackAcPresenter> presenterProvider;

  private MembersInjector<MessageFeedbackAcFragment> fragmentMembersInjector;

  private DaggerMessageFeedbackAcComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MessageFeedbackAcComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.presenterProvider =
        MessageFeedbackAcPresenter_Factory.create(MembersInjectors.<MessageFeedbackAcPresenter>noOp());

    // Has to run after presenterProvider is assigned, because the fragment injector holds on to
    // that provider from creation.
    this.fragmentMembersInjector =
        MessageFeedbackAcFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MessageFeedbackAcFragment feedbackFragment) {
    fragmentMembersInjector.injectMembers(feedbackFragment);
  }

  public static final class Builder {
    private Builder() {}

    public MessageFeedbackAcComponent build() {
      return new DaggerMessageFeedbackAcComponent(this);
    }
  }
}
