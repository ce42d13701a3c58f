/*
 * Wires an MvpDiscoverTabFragment with its presenter and article manager through Dagger providers.
 * The Builder collects an ActivityComponent, which is required, and an MvpDiscoverTabModule, which
 * is created if absent. build() passes both to initialize, which chains the factories: the
 * database adapter comes from the ActivityComponent, the module turns it into a
 * StudyArticleManager cached once per component, and a fresh DiscoverTabPresenter is built on each
 * request. inject() then hands both objects to the fragment through the members injector.
 */
package com.sollevia.bigcontent.study.fragment.discovertab;

import com.sollevia.bigcontent.study.utils.StudyArticleManager;
import com.sollevia.module.db.manager.StudyArticleManager2;
import com.sollevia.module.activity.ActivityComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMvpDiscoverTabComponent implements MvpDiscoverTabComponent {
  private Provider<DiscoverTabPresenter> presenterProvider;

  private Provider<StudyArticleManager> studyArticleManagerProvider;

  private MembersInjector<MvpDiscoverTabFragment> membersInjector;

  private DaggerMvpDiscoverTabComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This provider is not wrapped in DoubleCheck, so each get() builds a new
    // DiscoverTabPresenter. The no-op injector means the presenter gets no fields injected after
    // construction.
    this.presenterProvider =
        MvpDiscoverTabPresenter_Factory.create(
            MembersInjectors.<DiscoverTabPresenter>noOp());
    // DoubleCheck caches the first StudyArticleManager, so the module's provide method and the
    // adapter lookup run at most once per component instance.
    this.studyArticleManagerProvider =
        DoubleCheck.provider(
            StudyArticleManager_Factory.create(
                builder.mvpModule,
                new Factory<StudyArticleManager2>() {
                  // Captured at construction time. build() has already rejected a null
                  // ActivityComponent, so this field is never null here.
                  private final ActivityComponent activityComponent = builder.activityComponent;

                  @Override
                  public StudyArticleManager2 get() {
                    // Fails fast with NullPointerException if the ActivityComponent returns no
                    // adapter, instead of passing null into the module.
                    return Preconditions.checkNotNull(
                        activityComponent.studyArticleDbAdapter(),
                        "Cannot return null from a non-@Nullable component method");
                  }
                }));
    this.membersInjector =
        MvpDiscoverTabFragment_MembersInjector.create(
            presenterProvider, studyArticleManagerProvider);
  }

  @Override
  public void inject(MvpDiscoverTabFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MvpDiscoverTabModule mvpModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    public MvpDiscoverTabComponent build() {
      // A missing module is created with its no-argument constructor. A missing ActivityComponent
      // is an error, because nothing here can build one.
      if (mvpModule == null) {
        this.mvpModule = new MvpDiscoverTabModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMvpDiscoverTabComponent(this);
    }

    public Builder mvpDiscoverTabModule(MvpDiscoverTabModule mvpModule) {
      this.mvpModule = Preconditions.checkNotNull(mvpModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
