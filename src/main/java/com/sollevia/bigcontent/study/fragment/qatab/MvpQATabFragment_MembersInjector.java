/*
 * Assigns the presenter and articleManager fields of an MvpQATabFragment from two providers.
 * injectMembers asks each provider once per call, presenter first. The static helpers each set one
 * field from a provider the caller passes in.
 */
package com.sollevia.bigcontent.study.fragment.qatab;

import com.sollevia.bigcontent.study.utils.StudyArticleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpQATabFragment_MembersInjector
    implements MembersInjector<MvpQATabFragment> {
  private final Provider<MvpQATabPresenter> presenterProvider;

  private final Provider<StudyArticleManager> studyArticleManagerProvider;

  public MvpQATabFragment_MembersInjector(
      Provider<MvpQATabPresenter> presenterProvider,
      Provider<StudyArticleManager> studyArticleManagerProvider) {
    // When assertions are disabled, a null provider is stored and only fails with
    // NullPointerException once injectMembers uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert studyArticleManagerProvider != null;
    this.studyArticleManagerProvider = studyArticleManagerProvider;
  }

  public static MembersInjector<MvpQATabFragment> create(
      Provider<MvpQATabPresenter> presenterProvider,
      Provider<StudyArticleManager> studyArticleManagerProvider) {
    return new MvpQATabFragment_MembersInjector(presenterProvider, studyArticleManagerProvider);
  }


  public static void injectPresenter(
      MvpQATabFragment instance, Provider<MvpQATabPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectStudyArticleManager(
      MvpQATabFragment instance,
      Provider<StudyArticleManager> studyArticleManagerProvider) {
    instance.articleManager = studyArticleManagerProvider.get();
  }

  @Override
  public void injectMembers(MvpQATabFragment instance) {
    // Null targets are rejected before either provider runs, so no presenter is created without a
    // fragment to receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the component's DoubleCheck providers, repeated injection hands every fragment the same
    // presenter and manager.
    instance.presenter = presenterProvider.get();
    instance.articleManager = studyArticleManagerProvider.get();
  }
}
