/*
 * Dagger members injector that assigns a presenter, taken from the given provider, to the
 * presenter field of MvpArticleListActivity.
 */
package com.sollevia.bigcontent.study.activity.articlelist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpArticleListActivityMembersInjector
    implements MembersInjector<MvpArticleListActivity> {
  private final Provider<ArticleListPresenter> presenterProvider;

  public MvpArticleListActivityMembersInjector(Provider<ArticleListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MvpArticleListActivity> create(
      Provider<ArticleListPresenter> presenterProvider) {
    return new MvpArticleListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MvpArticleListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection, so the activity receives whatever object the provider
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check on the activity.
   */
  public static void injectPresenter(
      MvpArticleListActivity instance, Provider<ArticleListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
