/*
 * Produces a StudyArticleManager by fetching a database adapter from its provider and passing it
 * to MvpDiscoverTabModule.provideStudyArticleManager. The component wraps this factory in
 * DoubleCheck, so get() normally runs once per component.
 */
package com.sollevia.bigcontent.study.fragment.discovertab;

import com.sollevia.bigcontent.study.utils.StudyArticleManager;
import com.sollevia.module.db.manager.StudyArticleManager2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyArticleManager_Factory implements Factory<StudyArticleManager> {
  private final MvpDiscoverTabModule module;

  private final Provider<StudyArticleManager2> dbAdapterProvider;

  public StudyArticleManager_Factory(
      MvpDiscoverTabModule module, Provider<StudyArticleManager2> dbAdapterProvider) {
    assert module != null;
    this.module = module;
    assert dbAdapterProvider != null;
    this.dbAdapterProvider = dbAdapterProvider;
  }

  public static Factory<StudyArticleManager> create(
      MvpDiscoverTabModule module, Provider<StudyArticleManager2> dbAdapterProvider) {
    return new StudyArticleManager_Factory(module, dbAdapterProvider);
  }

  @Override
  public StudyArticleManager get() {
    // The adapter provider is queried on each get(). A null result from the module is turned into
    // a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideStudyArticleManager(dbAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
