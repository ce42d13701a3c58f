/*
 * Dagger component that injects PhotoWallMainFragment. initialize builds a provider producing
 * PhotoWallMainPresenter instances and a members injector that hands that provider to the
 * fragment. The Builder must receive a non-null ActivityComponent before build, or build throws.
 */
package com.sollevia.sign.photo.main.injection;

import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.sign.photo.main.fragment.PhotoWallMainFragment;
import com.sollevia.sign.photo.main.fragment.PhotoWallMainFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoWallMainComponent implements PhotoWallMainInjector {
    private Provider<PhotoWallMainPresenter> presenterProvider;

    private MembersInjector<PhotoWallMainFragment> photoWallMainFragmentMembersInjector;

    private PhotoWallMainComponent(Builder builder) {
        // Only checked when Java assertions are enabled. The Builder's own checks are what enforce
        // valid input.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The presenter's constructor has no dependencies and no injected members, so a no-op
        // injector is enough; each get from the provider yields a new presenter.
        this.presenterProvider =
                PhotoWallMainPresenter_Factory.create(MembersInjectors.<PhotoWallMainPresenter>noOp());

        this.photoWallMainFragmentMembersInjector =
                PhotoWallMainFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(PhotoWallMainFragment fragment) {
        photoWallMainFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private ActivityComponent activityComponent;

        private Builder() {
        }

        public Builder activityComponent(ActivityComponent activityComponent) {
            // A null argument is rejected here, at the setter, rather than later in build.
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        public PhotoWallMainInjector build() {
            // Calling build without first calling activityComponent fails with the class name in
            // the message.
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new PhotoWallMainComponent(this);
        }
    }
}
