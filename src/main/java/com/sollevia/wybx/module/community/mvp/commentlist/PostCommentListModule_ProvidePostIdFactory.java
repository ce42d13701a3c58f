/*
 * Adapts PostCommentListModule.providePostId() to a Factory<Long>: each get() boxes the module's
 * long, so the null check cannot fail, and create() wraps the given module in a new factory.
 */
package com.sollevia.wybx.module.community.mvp.commentlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostCommentListModule_ProvidePostIdFactory implements Factory<Long> {
  private final PostCommentListModule module;

  public PostCommentListModule_ProvidePostIdFactory(PostCommentListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Long get() {  
    return Preconditions.checkNotNull(
      module.providePostId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Long> create(PostCommentListModule module) {  
    return new PostCommentListModule_ProvidePostIdFactory(module);
  }
}
