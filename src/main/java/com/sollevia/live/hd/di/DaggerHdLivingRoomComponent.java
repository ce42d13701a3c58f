/*
 * Wires HdLivingRoomFragment to its presenter. The builder defaults the module when none is given
 * and refuses to build without an ActivityComponent. initialize wraps the module's presenter
 * factory in a double-checked provider and hands it to the fragment's members injector, which
 * inject then applies to a fragment.
 */
package com.sollevia.live.hd.di;

import com.sollevia.live.hd.fragment.HdLivingRoomFragment;
import com.sollevia.live.hd.fragment.HdLivingRoomFragment_MembersInjector;
import com.sollevia.module.activity.ActivityComponent;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerHdLivingRoomComponent implements HdLivingRoomComponent {
  private MembersInjector<HdLivingRoomFragment> fragmentMembersInjector;

  private Provider<HdLivingRoomContract.Presenter> presenterProvider;

  private DaggerHdLivingRoomComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck caches the first presenter created, so every injection through this component
    // receives that same instance.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(HdLivingModule_ProvidePresenterFactory.create(builder.hdLivingModule));
    this.fragmentMembersInjector = HdLivingRoomFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(HdLivingRoomFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HdLivingModule hdLivingModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when activityComponent was never set; a missing module is
     * replaced by a new HdLivingModule.
     */
    public HdLivingRoomComponent build() {
      if (hdLivingModule == null) {
        this.hdLivingModule = new HdLivingModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHdLivingRoomComponent(this);
    }

    public Builder hdLivingModule(HdLivingModule hdLivingModule) {
      // A null argument fails here through checkNotNull rather than later, at build time.
      this.hdLivingModule = Preconditions.checkNotNull(hdLivingModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
