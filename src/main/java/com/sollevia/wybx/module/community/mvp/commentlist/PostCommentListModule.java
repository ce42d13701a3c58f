/*
 * Supplies the post id fixed at construction to the dependency graph as a primitive long.
 */
package com.sollevia.wybx.module.community.mvp.commentlist;

import dagger.Module;
import dagger.Provides;

@Module
public class PostCommentListModule {
    private long postId;

    public PostCommentListModule(long postId) {
        this.postId = postId;
    }

    @Provides
    public long providePostId() {
        return postId;
    }
}
