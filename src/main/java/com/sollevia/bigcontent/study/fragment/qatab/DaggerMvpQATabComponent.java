/*
 * Wires an MvpQATabFragment with its presenter and article manager, and also exposes the presenter
 * directly. Its Builder requires an ActivityComponent and creates an MvpQATabModule when none is
 * set. initialize builds both providers from that module and caches each with DoubleCheck. As a
 * result, inject() and presenter() share one MvpQATabPresenter per component instance.
 */
package com.sollevia.bigcontent.study.fragment.qatab;

import com.sollevia.bigcontent.study.utils.StudyArticleManager;
import com.sollevia.module.db.manager.StudyArticleManager2;
import com.sollevia.module.activity.ActivityComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMvpQATabComponent implements MvpQATabComponent {
  private Provider<MvpQATabPresenter> presenterProvider;

  private Provider<StudyArticleManager> studyArticleManagerProvider;

  private MembersInjector<MvpQATabFragment> membersInjector;

  private DaggerMvpQATabComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Unlike the discover tab, the presenter comes from the module and is cached. The fragment
    // filled by inject() and any caller of presenter() therefore get the same object.
    this.presenterProvider =
        DoubleCheck.provider(MvpQATabPresenter_Factory.create(builder.mvpModule));
    // The adapter lookup and the setDbAdapter call on the shared manager run only on the first
    // get(); after that the cached manager is reused.
    this.studyArticleManagerProvider =
        DoubleCheck.provider(
            StudyArticleManager_Factory.create(
                builder.mvpModule,
                new Factory<StudyArticleManager2>() {
                  private final ActivityComponent activityComponent = builder.activityComponent;

                  @Override
                  public StudyArticleManager2 get() {
                    // A null adapter from the ActivityComponent fails here with
                    // NullPointerException.
                    return Preconditions.checkNotNull(
                        activityComponent.studyArticleDbAdapter(),
                        "Cannot return null from a non-@Nullable component method");
                  }
                }));
    this.membersInjector =
        MvpQATabFragment_MembersInjector.create(presenterProvider, studyArticleManagerProvider);
  }

  @Override
  public void inject(MvpQATabFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  @Override
  public MvpQATabPresenter presenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private MvpQATabModule mvpModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    public MvpQATabComponent build() {
      // The module defaults to a new instance. The ActivityComponent has no default, so build()
      // throws IllegalStateException without it.
      if (mvpModule == null) {
        this.mvpModule = new MvpQATabModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMvpQATabComponent(this);
    }

    public Builder mvpQATabModule(MvpQATabModule mvpModule) {
      this.mvpModule = Preconditions.checkNotNull(mvpModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
