/*
 * Dagger factory for SignMainPresenter. Each get() builds a new presenter and runs the supplied
 * members injector on it, so no instance is shared between requests. create is the static entry
 * point that DaggerSignMainComponent uses.
 */
package com.sollevia.sign.signmain.di;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignMainPresenter_Factory implements Factory<SignMainPresenter> {
  private final MembersInjector<SignMainPresenter> membersInjector;

  public SignMainPresenter_Factory(MembersInjector<SignMainPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SignMainPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SignMainPresenter());
  }

  public static Factory<SignMainPresenter> create(MembersInjector<SignMainPresenter> membersInjector) {
    return new SignMainPresenter_Factory(membersInjector);
  }
}
