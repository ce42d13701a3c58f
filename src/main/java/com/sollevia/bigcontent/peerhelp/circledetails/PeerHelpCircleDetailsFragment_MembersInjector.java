/*
 * Fills a PeerHelpCircleDetailsFragment's injected fields from three providers. injectMembers
 * resolves the EventBus and the news manager right away but stores the presenter Provider itself,
 * so the fragment obtains its presenter later. With PeerHelpCircleDetailsModule, each get() on
 * that provider builds a fresh CircleDetailsPresenter. The static inject methods set one field
 * each, for callers that inject one field at a time.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import com.sollevia.bigcontent.peerhelp.utils.CommunityNewsManager;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PeerHelpCircleDetailsFragment_MembersInjector implements MembersInjector<PeerHelpCircleDetailsFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommunityNewsManager> communityNewsManagerProvider;

  private final Provider<CircleDetailsContract.Presenter> presenterProvider;

  public PeerHelpCircleDetailsFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<CommunityNewsManager> communityNewsManagerProvider, Provider<CircleDetailsContract.Presenter> presenterProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is kept and
    // fails at its first get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert communityNewsManagerProvider != null;
    this.communityNewsManagerProvider = communityNewsManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PeerHelpCircleDetailsFragment> create(Provider<EventBus> eventBusProvider, Provider<CommunityNewsManager> communityNewsManagerProvider, Provider<CircleDetailsContract.Presenter> presenterProvider) {
    return new PeerHelpCircleDetailsFragment_MembersInjector(eventBusProvider, communityNewsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PeerHelpCircleDetailsFragment instance) {
    // Rejects a null fragment up front rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.newsManager = communityNewsManagerProvider.get();
    // The provider is stored, not a presenter, so no presenter exists until the fragment asks for
    // one.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectMEventBus(PeerHelpCircleDetailsFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectCommunityNewsManager(PeerHelpCircleDetailsFragment instance, Provider<CommunityNewsManager> communityNewsManagerProvider) {
    instance.newsManager = communityNewsManagerProvider.get();
  }

  public static void injectProvider(PeerHelpCircleDetailsFragment instance, Provider<CircleDetailsContract.Presenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
