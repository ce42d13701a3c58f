/*
 * Builds the StudyArticleManager for the QA tab by taking a database adapter from its provider and
 * passing it to MvpQATabModule.provideStudyArticleManager. DoubleCheck in the component limits
 * this to one run per component.
 */
package com.sollevia.bigcontent.study.fragment.qatab;

import com.sollevia.bigcontent.study.utils.StudyArticleManager;
import com.sollevia.module.db.manager.StudyArticleManager2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyArticleManager_Factory implements Factory<StudyArticleManager> {
  private final MvpQATabModule module;

  private final Provider<StudyArticleManager2> dbAdapterProvider;

  public StudyArticleManager_Factory(
      MvpQATabModule module, Provider<StudyArticleManager2> dbAdapterProvider) {
    assert module != null;
    this.module = module;
    assert dbAdapterProvider != null;
    this.dbAdapterProvider = dbAdapterProvider;
  }

  public static Factory<StudyArticleManager> create(
      MvpQATabModule module, Provider<StudyArticleManager2> dbAdapterProvider) {
    return new StudyArticleManager_Factory(module, dbAdapterProvider);
  }

  @Override
  public StudyArticleManager get() {
    // Each get() fetches the adapter anew. A null result from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideStudyArticleManager(dbAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
