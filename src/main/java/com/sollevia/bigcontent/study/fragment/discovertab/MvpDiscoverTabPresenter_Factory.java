/*
 * Creates a new DiscoverTabPresenter on every get() and passes it through the given members
 * injector before returning it. The component supplies a no-op injector, so presenters come back
 * exactly as constructed.
 */
package com.sollevia.bigcontent.study.fragment.discovertab;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MvpDiscoverTabPresenter_Factory implements Factory<DiscoverTabPresenter> {
  private final MembersInjector<DiscoverTabPresenter> membersInjector;

  public MvpDiscoverTabPresenter_Factory(
      MembersInjector<DiscoverTabPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DiscoverTabPresenter> create(
      MembersInjector<DiscoverTabPresenter> membersInjector) {
    return new MvpDiscoverTabPresenter_Factory(membersInjector);
  }

  @Override
  public DiscoverTabPresenter get() {
    // No caching happens here; repeated get() calls yield distinct presenters.
    return MembersInjectors.injectMembers(membersInjector, new DiscoverTabPresenter());
  }
}
