/*
 * Fills a CircleFragment's eventBus and presenterProvider fields from the two providers it is
 * built with. injectMembers resolves the EventBus at once but hands over the presenter Provider
 * itself, so the fragment decides when a presenter is obtained; the static helpers set either
 * field alone.
 */
package com.sollevia.bigcontent.peerhelp.allcircles;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CircleFragment_MembersInjector implements MembersInjector<CircleFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CircleContract.Presenter> presenterProvider;

  public CircleFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<CircleContract.Presenter> presenterProvider) {
    // These asserts only run when the JVM enables assertions; otherwise null providers are stored
    // as given.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CircleFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<CircleContract.Presenter> presenterProvider) {
    return new CircleFragment_MembersInjector(eventBusProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CircleFragment instance) {
    // A null fragment fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.presenterProvider = presenterProvider;
  }

  public static void injectMEventBus(CircleFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectProvider(
      CircleFragment instance, Provider<CircleContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
