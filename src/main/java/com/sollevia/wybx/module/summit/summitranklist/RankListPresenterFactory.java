/*
 * Supplies RankListPresenter instances through Dagger's Factory interface, asking
 * SummitRankListModule.providePresenter for the result on each get call.
 */
package com.sollevia.wybx.module.summit.summitranklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankListPresenterFactory implements Factory<RankListPresenter> {
  private final SummitRankListModule module;

  public RankListPresenterFactory(SummitRankListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RankListPresenter get() {
    // A null from providePresenter fails here with a NullPointerException carrying this message
    // instead of reaching the injection site.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RankListPresenter> create(SummitRankListModule module) {
    return new RankListPresenterFactory(module);
  }
}
