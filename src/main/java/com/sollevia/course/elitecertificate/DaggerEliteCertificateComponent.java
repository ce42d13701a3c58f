/*
 * Builds the object graph that hands EliteCertificateFragment its presenter source. A caller gets
 * a Builder, must supply an ActivityComponent, may supply an EliteCertificateModule, and then
 * calls build(). build() passes the builder to the private constructor, which wires a presenter
 * factory over the module and an injector that holds that factory. inject() and presenter() both
 * draw on the same factory, and each get() on it yields a new presenter.
 */
package com.sollevia.course.elitecertificate;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import com.sollevia.module.activity.ActivityComponent;

public final class DaggerEliteCertificateComponent implements EliteCertificateComponent {
  /**
   * The module's factory, kept as a Provider; it caches nothing, so every get() returns a separate
   * EliteCertificatePresenter.
   */
  private Provider<EliteCertificatePresenter> presenterProvider;

  private MembersInjector<EliteCertificateFragment> eliteCertificateFragmentMembersInjector;

  private DaggerEliteCertificateComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The injector must be created after the factory, since it keeps a reference to
   * presenterProvider; swapping the two assignments would hand it null.
   */
  private void initialize(final Builder builder) {

    this.presenterProvider =
        EliteCertificateModule_ProvidePresenterFactory.create(builder.eliteCertificateModule);

    this.eliteCertificateFragmentMembersInjector =
        EliteCertificateFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(EliteCertificateFragment eliteCertificateFragment) {
    eliteCertificateFragmentMembersInjector.injectMembers(eliteCertificateFragment);
  }

  @Override
  public EliteCertificatePresenter presenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private EliteCertificateModule eliteCertificateModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * A missing module is filled with a default instance, but a missing ActivityComponent fails
     * the build with IllegalStateException.
     */
    public EliteCertificateComponent build() {
      if (eliteCertificateModule == null) {
        this.eliteCertificateModule = new EliteCertificateModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEliteCertificateComponent(this);
    }

    public Builder eliteCertificateModule(EliteCertificateModule eliteCertificateModule) {
      // Passing null fails here at once rather than later in build(), which is why build() only
      // null-checks fields that were never set.
      this.eliteCertificateModule = Preconditions.checkNotNull(eliteCertificateModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
