/*
 * Factory that builds an ArticleListPresenter from a section id provider and then runs member
 * injection on it. Each get() call reads the provider once, constructs a new presenter with that
 * id, and passes it through MembersInjectors.injectMembers, so callers receive a fresh, injected
 * instance every time.
 */
package com.sollevia.bigcontent.study.activity.articlelist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArticleListPresenterMembersInjector implements Factory<ArticleListPresenter> {
  private final MembersInjector<ArticleListPresenter> membersInjector;
  private final Provider<Integer> sectionIdProvider;

  public ArticleListPresenterMembersInjector(MembersInjector<ArticleListPresenter> membersInjector,
                                             Provider<Integer> sectionIdProvider) {
    // These asserts only run when assertions are enabled; otherwise null arguments are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sectionIdProvider != null;
    this.sectionIdProvider = sectionIdProvider;
  }

  public static Factory<ArticleListPresenter> create(
          MembersInjector<ArticleListPresenter> membersInjector,
          Provider<Integer> sectionIdProvider) {
    return new ArticleListPresenterMembersInjector(membersInjector, sectionIdProvider);
  }

  @Override
  public ArticleListPresenter get() {
    return MembersInjectors.injectMembers(
            membersInjector, new ArticleListPresenter(sectionIdProvider.get()));
  }
}
