/*
 * Builds AllSuperVisorPresenter instances for the component. Each get() constructs a new presenter
 * and runs the held members injector on it, so nothing is cached or shared between calls.
 */
package com.sollevia.wybx.module.livevideo.mvp.allsupervisor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AllSuperVisorPresenter_Factory implements Factory<AllSuperVisorPresenter> {
  private final MembersInjector<AllSuperVisorPresenter> allSuperVisorPresenterMembersInjector;

  public AllSuperVisorPresenter_Factory(
      MembersInjector<AllSuperVisorPresenter> allSuperVisorPresenterMembersInjector) {
    assert allSuperVisorPresenterMembersInjector != null;
    this.allSuperVisorPresenterMembersInjector = allSuperVisorPresenterMembersInjector;
  }

  @Override
  public AllSuperVisorPresenter get() {
    // injectMembers returns the same instance it was given. With the no-op injector the component
    // supplies, the presenter comes back exactly as its empty constructor left it.
    return MembersInjectors.injectMembers(
        allSuperVisorPresenterMembersInjector, new AllSuperVisorPresenter());
  }

  public static Factory<AllSuperVisorPresenter> create(
      MembersInjector<AllSuperVisorPresenter> allSuperVisorPresenterMembersInjector) {
    return new AllSuperVisorPresenter_Factory(allSuperVisorPresenterMembersInjector);
  }
}
