/*
 * Builds the object graph for the feedback message screen. initialize links a presenter factory,
 * with no member injection, to a fragment injector. inject delegates each fragment to that
 * injector. builder().build() and create() run the same setup once per component.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedback;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMessageFeedbackComponent implements MessageFeedbackComponent {
  /**
   * The factory constructs a new presenter on every get(), so each injected fragment gets a
   * separate one.
   */
  private Provider<MessageFeedbackPresenter> presenterProvider;

  private MembersInjector<MessageFeedbackFragment> fragmentMembersInjector;

  private DaggerMessageFeedbackComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MessageFeedbackComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.presenterProvider =
        MessageFeedbackPresenter_Factory.create(MembersInjectors.<MessageFeedbackPresenter>noOp());

    // Must follow the presenterProvider assignment, since the fragment injector keeps that
    // provider from creation on.
    this.fragmentMembersInjector =
        MessageFeedbackFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MessageFeedbackFragment feedbackFragment) {
    fragmentMembersInjector.injectMembers(feedbackFragment);
  }

  public static final class Builder {
    private Builder() {}

    public MessageFeedbackComponent build() {
      return new DaggerMessageFeedbackComponent(this);
    }
  }
}
