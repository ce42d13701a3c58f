/*
 * Fills the presenter and articleManager fields of an MvpDiscoverTabFragment from two providers
 * given at construction. injectMembers reads each provider once per call, presenter first. The
 * static helpers each set a single field from a provider the caller supplies.
 */
package com.sollevia.bigcontent.study.fragment.discovertab;

import com.sollevia.bigcontent.study.utils.StudyArticleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpDiscoverTabFragment_MembersInjector
    implements MembersInjector<MvpDiscoverTabFragment> {
  private final Provider<DiscoverTabPresenter> presenterProvider;

  private final Provider<StudyArticleManager> studyArticleManagerProvider;

  public MvpDiscoverTabFragment_MembersInjector(
      Provider<DiscoverTabPresenter> presenterProvider,
      Provider<StudyArticleManager> studyArticleManagerProvider) {
    // When assertions are disabled, a null provider is stored anyway and later fails with
    // NullPointerException once injectMembers calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert studyArticleManagerProvider != null;
    this.studyArticleManagerProvider = studyArticleManagerProvider;
  }

  public static MembersInjector<MvpDiscoverTabFragment> create(
      Provider<DiscoverTabPresenter> presenterProvider,
      Provider<StudyArticleManager> studyArticleManagerProvider) {
    return new MvpDiscoverTabFragment_MembersInjector(presenterProvider, studyArticleManagerProvider);
  }


  public static void injectPresenter(
      MvpDiscoverTabFragment instance, Provider<DiscoverTabPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectStudyArticleManager(
      MvpDiscoverTabFragment instance,
      Provider<StudyArticleManager> studyArticleManagerProvider) {
    instance.articleManager = studyArticleManagerProvider.get();
  }

  @Override
  public void injectMembers(MvpDiscoverTabFragment instance) {
    // Rejects null before either provider is queried, so no presenter or manager is created for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay visible to this package. Whether a
    // provider returns a new or a cached object depends on how the component built it.
    instance.presenter = presenterProvider.get();
    instance.articleManager = studyArticleManagerProvider.get();
  }
}
