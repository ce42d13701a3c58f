/*
 * Dagger factory that builds a new PostCommentListPresenter on each get(). It reads the Activity
 * and the post id from their providers, passes them to the constructor, then runs the members
 * injector on the new instance and returns it.
 */
package com.sollevia.wybx.module.community.mvp.commentlist;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostCommentListPresenter_Factory implements Factory<PostCommentListPresenter> {
  private final MembersInjector<PostCommentListPresenter>
      postCommentListPresenterMembersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<Long> postIdProvider;

  public PostCommentListPresenter_Factory(
      MembersInjector<PostCommentListPresenter> postCommentListPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<Long> postIdProvider) {
    // Each dependency must be non-null, but these asserts only fire when Java assertions are
    // enabled.
    assert postCommentListPresenterMembersInjector != null;
    this.postCommentListPresenterMembersInjector = postCommentListPresenterMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert postIdProvider != null;
    this.postIdProvider = postIdProvider;
  }

  @Override
  public PostCommentListPresenter get() {
    return MembersInjectors.injectMembers(
        postCommentListPresenterMembersInjector,
        new PostCommentListPresenter(activityProvider.get(), postIdProvider.get()));
  }

  /**
   * Static entry point that wraps the three dependencies in a new factory without calling any of
   * them yet.
   */
  public static Factory<PostCommentListPresenter> create(
      MembersInjector<PostCommentListPresenter> postCommentListPresenterMembersInjector,
      Provider<Activity> activityProvider,
      Provider<Long> postIdProvider) {
    return new PostCommentListPresenter_Factory(
        postCommentListPresenterMembersInjector, activityProvider, postIdProvider);
  }
}
