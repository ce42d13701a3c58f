/*
 * Supplies AllSuperVisorPresenter instances: each get builds a new presenter with its no-argument
 * constructor and then runs the given members injector on it. DaggerAllSuperVisorComponent passes
 * a no-op injector, so get returns the presenter as constructed.
 */
package com.sollevia.live.common.activity.allsupervisor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AllSuperVisorPresenter_Factory implements Factory<AllSuperVisorPresenter> {
  private final MembersInjector<AllSuperVisorPresenter> membersInjector;

  public AllSuperVisorPresenter_Factory(MembersInjector<AllSuperVisorPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AllSuperVisorPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AllSuperVisorPresenter());
  }

  public static Factory<AllSuperVisorPresenter> create(
      MembersInjector<AllSuperVisorPresenter> membersInjector) {
    return new AllSuperVisorPresenter_Factory(membersInjector);
  }
}
