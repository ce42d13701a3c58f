/*
 * Assigns the four @BindView fields of PostCommentListFragment from views looked up under the
 * given root, and sets them back to null on unbind. The lookups are required, so a missing id or a
 * view of the wrong type fails in the constructor.
 */
package com.sollevia.wybx.module.community.mvp.commentlist;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.community.view.CommunityCommentView;

public class PostCommentListFragment_ViewBinding implements Unbinder {
  private PostCommentListFragment target;

  public PostCommentListFragment_ViewBinding(PostCommentListFragment target, View source) {
    this.target = target;

    target.ptrCommentContent = Utils.findRequiredViewAsType(source, R.id.ptr_comment_content, "field 'ptrCommentContent'", PtrFrameLayout.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.lvComments = Utils.findRequiredViewAsType(source, R.id.lv_comments, "field 'lvComments'", ListView.class);
    target.communityComment = Utils.findRequiredViewAsType(source, R.id.community_comment, "field 'communityComment'", CommunityCommentView.class);
  }

  @Override
  public void unbind() {
    PostCommentListFragment target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call reaches the check above.
    this.target = null;

    target.ptrCommentContent = null;
    target.loadMoreContainer = null;
    target.lvComments = null;
    target.communityComment = null;
  }
}
