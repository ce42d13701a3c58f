/*
 * Wires the dependencies of SignMainFragment. The builder requires an ActivityComponent before
 * build succeeds. initialize then creates a presenter factory that makes a new SignMainPresenter
 * per request, plus a members injector that sets it into the fragment. Calling inject runs that
 * injector on the given fragment.
 */
package com.sollevia.sign.signmain.di;

import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.sign.signmain.fragment.SignMainFragment;
import com.sollevia.sign.signmain.fragment.SignMainFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignMainComponent implements SignMainComponent {
  private MembersInjector<SignMainFragment> fragmentInjector;

  private Provider<SignMainPresenter> presenterProvider;

  private DaggerSignMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The noOp injector means the factory only calls the presenter's constructor and sets no
    // fields on it.
    this.presenterProvider = SignMainPresenter_Factory.create(MembersInjectors.<SignMainPresenter>noOp());
    this.fragmentInjector = SignMainFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SignMainFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {}

    public SignMainComponent build() {
      // build fails fast unless activityComponent(...) was called first.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignMainComponent(this);
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument is rejected here, before build is ever reached.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
