/*
 * Implements AllSuperVisorComponent. initialize builds a presenter provider from
 * AllSuperVisorPresenter_Factory with a no-op members injector, then a fragment members injector
 * over that provider, and inject hands the fragment to that injector. The provider is the factory
 * itself, so each inject creates a new presenter. create and Builder.build both return a new
 * component that takes no configuration.
 */
package com.sollevia.live.common.activity.allsupervisor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerAllSuperVisorComponent implements AllSuperVisorComponent {
  private Provider<AllSuperVisorPresenter> presenterProvider;

  private MembersInjector<AllSuperVisorFragment> allSuperVisorFragmentMembersInjector;

  private DaggerAllSuperVisorComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AllSuperVisorComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    this.presenterProvider = AllSuperVisorPresenter_Factory.create(MembersInjectors.<AllSuperVisorPresenter>noOp());

    this.allSuperVisorFragmentMembersInjector = AllSuperVisorFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(AllSuperVisorFragment allSuperVisorFragment) {
    allSuperVisorFragmentMembersInjector.injectMembers(allSuperVisorFragment);
  }

  public static final class Builder {
    private Builder() {}

    public AllSuperVisorComponent build() {
      return new DaggerAllSuperVisorComponent(this);
    }
  }
}
