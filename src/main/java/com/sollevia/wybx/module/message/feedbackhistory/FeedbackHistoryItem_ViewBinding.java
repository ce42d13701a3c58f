/*
 * Connects a FeedbackHistoryItem's view fields to the child views with matching resource ids, and
 * clears those fields again on unbind. Each lookup is required: ButterKnife's Utils throws if an
 * id is missing from the source view, and the typed lookups also throw if the view found is of a
 * different class. The binding holds the item until unbind, which may run only once, since a
 * second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.message.feedbackhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.wybx.R;

public class FeedbackHistoryItem_ViewBinding implements Unbinder {
  private FeedbackHistoryItem target;

  public FeedbackHistoryItem_ViewBinding(FeedbackHistoryItem target) {
    // With one argument, the item is both the object whose fields are set and the root searched
    // for ids, so this form suits an item that is its own inflated view.
    this(target, target);
  }

  public FeedbackHistoryItem_ViewBinding(FeedbackHistoryItem target, View source) {
    this.target = target;

    // Every field must be a view under source; a layout lacking any of these ids fails here rather
    // than later with a null field.
    target.ivBxsLogo = Utils.findRequiredViewAsType(source, R.id.iv_bxs_logo, "field 'ivBxsLogo'", ImageView.class);
    target.tvBxsName = Utils.findRequiredViewAsType(source, R.id.tv_bxs_name, "field 'tvBxsName'", TextView.class);
    target.tvBxsReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_bxs_reply_time, "field 'tvBxsReplyTime'", TextView.class);
    target.tvBxsReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_bxs_reply_content, "field 'tvBxsReplyContent'", TextView.class);
    target.llvBxsReplyImages = Utils.findRequiredViewAsType(source, R.id.llv_bxs_reply_images, "field 'llvBxsReplyImages'", LinearListView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserFeedbackTime = Utils.findRequiredViewAsType(source, R.id.tv_user_feedback_time, "field 'tvUserFeedbackTime'", TextView.class);
    target.tvUserFeedbackContent = Utils.findRequiredViewAsType(source, R.id.tv_user_feedback_content, "field 'tvUserFeedbackContent'", TextView.class);
    target.llvUserFeedbackImages = Utils.findRequiredViewAsType(source, R.id.llv_user_feedback_images, "field 'llvUserFeedbackImages'", LinearListView.class);
    // Untyped lookup, because the divider field is held as a plain View and needs no cast.
    target.viewBottomDivider = Utils.findRequiredView(source, R.id.view_bottom_divider, "field 'viewBottomDivider'");
  }

  @Override
  public void unbind() {
    FeedbackHistoryItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeated unbind reaches the null check
    // above and throws instead of silently nulling again.
    this.target = null;

    target.ivBxsLogo = null;
    target.tvBxsName = null;
    target.tvBxsReplyTime = null;
    target.tvBxsReplyContent = null;
    target.llvBxsReplyImages = null;
    target.tvUserName = null;
    target.tvUserFeedbackTime = null;
    target.tvUserFeedbackContent = null;
    target.llvUserFeedbackImages = null;
    target.viewBottomDivider = null;
  }
}
