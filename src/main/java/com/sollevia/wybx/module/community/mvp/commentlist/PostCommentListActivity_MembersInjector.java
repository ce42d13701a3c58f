/*
 * Sets the presenter field of a PostCommentListActivity from a presenter provider. injectMembers
 * rejects a null activity first, and injectPresenter makes the same assignment for an activity and
 * provider passed in directly.
 */
package com.sollevia.wybx.module.community.mvp.commentlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCommentListActivity_MembersInjector implements MembersInjector<PostCommentListActivity> {
  private final Provider<PostCommentListPresenter> presenterProvider;

  public PostCommentListActivity_MembersInjector(Provider<PostCommentListPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostCommentListActivity> create(Provider<PostCommentListPresenter> presenterProvider) {  
      return new PostCommentListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostCommentListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly, so presenter must not be private and must stay visible within
    // this package.
    instance.presenter = presenterProvider.get();
  
  }

  public static void injectPresenter(PostCommentListActivity instance, Provider<PostCommentListPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
