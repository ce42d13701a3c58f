/*
 * Gives the injector StudyArticleManager2 objects: get() pulls a LiteOrm from databaseProvider and
 * passes it to ActivityModule.provideStudyArticleDbAdapter, which wraps it in a new
 * StudyArticleDaoImpl and a new manager. No result is kept, so each call produces a separate
 * manager.
 */
package com.sollevia.module.di.module;

import com.sollevia.database.LiteOrm;
import com.sollevia.module.db.manager.StudyArticleManager2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyArticleDbAdapterFactory implements Factory<StudyArticleManager2> {
  private final ActivityModule module;
  private final Provider<LiteOrm> databaseProvider;

  public StudyArticleDbAdapterFactory(ActivityModule module, Provider<LiteOrm> databaseProvider) {
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StudyArticleManager2 get() {
    // The database is requested only when get() runs, not when the factory is built.
    return Preconditions.checkNotNull(
        module.provideStudyArticleDbAdapter(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyArticleManager2> create(ActivityModule module, Provider<LiteOrm> databaseProvider) {
    return new StudyArticleDbAdapterFactory(module, databaseProvider);
  }
}
