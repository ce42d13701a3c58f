/*
 * Extends ActivityComponent with injection into PostCommentListActivity and direct access to its
 * presenter.
 */
package com.sollevia.wybx.module.community.mvp.commentlist;

import com.sollevia.wybx.dagger.components.ActivityComponent;

public interface PostCommentListComponent extends ActivityComponent {
    void inject(PostCommentListActivity activity);

    PostCommentListPresenter presenter();
}
