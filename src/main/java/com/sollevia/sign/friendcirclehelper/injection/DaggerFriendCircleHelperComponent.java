/*
 * Wires MvpFriendCircleHelperFragment to a FriendCircleAssistPresenter. The builder requires an
 * ActivityComponent, and the constructor builds a presenter provider and a fragment members
 * injector once. Each inject call then passes the fragment to that injector.
 */
package com.sollevia.sign.friendcirclehelper.injection;

import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.sign.friendcirclehelper.fragment.MvpFriendCircleHelperFragment;
import com.sollevia.sign.friendcirclehelper.fragment.MvpFriendCircleHelperFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFriendCircleHelperComponent implements FriendCircleHelperInjector {
  private Provider<FriendCircleAssistPresenter> presenterProvider;

  private MembersInjector<MvpFriendCircleHelperFragment> membersInjector;

  private DaggerFriendCircleHelperComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter needs nothing injected after construction, hence the no-op injector. The
    // provider has no scoping cache and builds a new presenter on each get.
    this.presenterProvider = FriendCircleAssistPresenterFactory.create(MembersInjectors.<FriendCircleAssistPresenter>noOp());

    // Must follow the provider setup, because the fragment injector captures presenterProvider as
    // it is at this point.
    this.membersInjector = MvpFriendCircleHelperFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MvpFriendCircleHelperFragment mvpFriendCircleHelperFragment) {
    membersInjector.injectMembers(mvpFriendCircleHelperFragment);
  }

  public static final class Builder {
    private ActivityComponent component;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public FriendCircleHelperInjector build() {
      // The setter already rejects a null component; a component that was never set fails here.
      if (component == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFriendCircleHelperComponent(this);
    }
  }
}
