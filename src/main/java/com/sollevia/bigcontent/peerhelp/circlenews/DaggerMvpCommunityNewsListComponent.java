/*
 * Dagger component that injects a CommunityNewsPresenter into MvpCommunityNewsListActivity. The
 * Builder uses a new MvpCommunityNewsListModule when none is given and refuses to build without an
 * ActivityComponent. The constructor wraps the module's factory in DoubleCheck, so repeated inject
 * calls on one component hand out the same presenter instance.
 */
package com.sollevia.bigcontent.peerhelp.circlenews;

import com.sollevia.module.activity.ActivityComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerMvpCommunityNewsListComponent implements MvpCommunityNewsListComponent {
  private Provider<CommunityNewsPresenter> presenterProvider;

  private DaggerMvpCommunityNewsListComponent(Builder builder) {
    // One presenter per component: DoubleCheck caches the first one the module provides.
    this.presenterProvider = DoubleCheck.provider(CommunityNewsPresenterFactory.create(builder.mvpCommunityNewsListModule));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MvpCommunityNewsListActivity activity) {
    // A null activity fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(activity, "Cannot inject members into a null reference");
    // Writes the field directly, so presenter must stay visible to this package.
    activity.presenter = presenterProvider.get();
  }

  public static final class Builder {
    private MvpCommunityNewsListModule mvpCommunityNewsListModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    public MvpCommunityNewsListComponent build() {
      // The module is optional, while a missing ActivityComponent makes build throw
      // IllegalStateException.
      if (mvpCommunityNewsListModule == null) {
        this.mvpCommunityNewsListModule = new MvpCommunityNewsListModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMvpCommunityNewsListComponent(this);
    }

    public Builder mvpCommunityNewsListModule(MvpCommunityNewsListModule mvpCommunityNewsListModule) {
      // Rejects null at the setter, so build never sees a null module that was passed explicitly.
      this.mvpCommunityNewsListModule = Preconditions.checkNotNull(mvpCommunityNewsListModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
