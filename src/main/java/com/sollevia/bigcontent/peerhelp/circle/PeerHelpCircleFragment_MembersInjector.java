/*
 * Fills the circle fragment's injected fields from three providers. injectMembers resolves the
 * event bus and the news manager at once. It stores the presenter provider itself, so the fragment
 * decides when to get a presenter. Each static inject helper sets one of those fields the same
 * way, without the null check on the instance.
 */
package com.sollevia.bigcontent.peerhelp.circle;

import com.sollevia.bigcontent.peerhelp.utils.CommunityNewsManager;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PeerHelpCircleFragment_MembersInjector implements MembersInjector<PeerHelpCircleFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommunityNewsManager> communityNewsManagerProvider;

  private final Provider<PeerHelpCircleContract.Presenter> presenterProvider;

  public PeerHelpCircleFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<CommunityNewsManager> communityNewsManagerProvider,
      Provider<PeerHelpCircleContract.Presenter> presenterProvider) {
    // These asserts only run when assertions are enabled. With them off, a null provider is
    // accepted here and fails later at its first get.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert communityNewsManagerProvider != null;
    this.communityNewsManagerProvider = communityNewsManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PeerHelpCircleFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<CommunityNewsManager> communityNewsManagerProvider,
      Provider<PeerHelpCircleContract.Presenter> presenterProvider) {
    return new PeerHelpCircleFragment_MembersInjector(
        eventBusProvider, communityNewsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PeerHelpCircleFragment instance) {
    // Rejects a null fragment explicitly, so the failure names the cause instead of surfacing at
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.newsManager = communityNewsManagerProvider.get();
    // The provider is stored, not called. With the memoizing provider from the component, every
    // get the fragment makes returns the same presenter.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectCommunityNewsManager(PeerHelpCircleFragment instance,
      Provider<CommunityNewsManager> communityNewsManagerProvider) {
    instance.newsManager = communityNewsManagerProvider.get();
  }

  public static void injectMEventBus(PeerHelpCircleFragment instance,
      Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectProvider(PeerHelpCircleFragment instance,
      Provider<PeerHelpCircleContract.Presenter> providerProvider) {
    instance.presenterProvider = providerProvider;
  }
}
