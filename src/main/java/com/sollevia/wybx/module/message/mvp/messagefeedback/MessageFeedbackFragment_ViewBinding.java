/*
 * ButterKnife binder for MessageFeedbackFragment. It looks up the error layout, list view and
 * load-more container by id under the fragment's view and stores them in its fields. unbind clears
 * those fields once and throws on any later call.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedback;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class MessageFeedbackFragment_ViewBinding implements Unbinder {
  private MessageFeedbackFragment target;

  /**
   * Unlike the row binder, this one has no single-argument constructor, because a fragment is not
   * a View; the caller passes the root view to search under.
   */
  public MessageFeedbackFragment_ViewBinding(MessageFeedbackFragment target, View source) {
    this.target = target;

    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.lvFeedback = Utils.findRequiredViewAsType(source, R.id.lv_feedback, "field 'lvFeedback'", ListView.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
  }

  @Override
  public void unbind() {
    MessageFeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.lvFeedback = null;
    target.loadMoreContainer = null;
  }
}
