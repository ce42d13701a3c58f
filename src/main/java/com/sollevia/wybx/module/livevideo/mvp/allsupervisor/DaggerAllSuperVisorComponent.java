/*
 * Wires the AllSuperVisor screen: a presenter factory feeds a fragment injector, and inject() runs
 * that injector on the given fragment. The Builder takes no settings, so create() and
 * builder().build() give equal components.
 */
package com.sollevia.wybx.module.livevideo.mvp.allsupervisor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerAllSuperVisorComponent implements AllSuperVisorComponent {
  private MembersInjector<AllSuperVisorFragment> allSuperVisorFragmentMembersInjector;
  private Provider<AllSuperVisorPresenter> allSuperVisorPresenterProvider;

  private DaggerAllSuperVisorComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AllSuperVisorComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The presenter provider must be assigned before the fragment injector is created, because the
    // injector keeps the provider it is given. Each inject() call therefore gets a newly built
    // presenter.
    this.allSuperVisorPresenterProvider =
        AllSuperVisorPresenter_Factory.create(MembersInjectors.<AllSuperVisorPresenter>noOp());
    this.allSuperVisorFragmentMembersInjector =
        AllSuperVisorFragment_MembersInjector.create(allSuperVisorPresenterProvider);
  }

  @Override
  public void inject(AllSuperVisorFragment fragment) {
    allSuperVisorFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private Builder() {  }

    public AllSuperVisorComponent build() {
      return new DaggerAllSuperVisorComponent(this);
    }
  }
}
