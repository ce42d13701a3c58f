/*
 * Fills and clears QaCommentListItem's view fields for ButterKnife. The constructors look up each
 * view by id under a source view and store it in the matching package-visible field, and unbind
 * sets those fields back to null.
 */
package com.sollevia.wybx.module.qa.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class QaCommentListItem_ViewBinding implements Unbinder {
  private QaCommentListItem target;

  /**
   * The one-argument form searches the target's own view hierarchy.
   */
  public QaCommentListItem_ViewBinding(QaCommentListItem target) {
    this(target, target);
  }

  public QaCommentListItem_ViewBinding(QaCommentListItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another type, naming the
    // quoted field in the message. The inflated layout must therefore hold all eleven ids with
    // these types.
    target.imvHead = Utils.findRequiredViewAsType(source, R.id.imv_head, "field 'imvHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.imvDot = Utils.findRequiredViewAsType(source, R.id.imv_dot, "field 'imvDot'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imvLevel = Utils.findRequiredViewAsType(source, R.id.imv_level, "field 'imvLevel'", ImageView.class);
    target.imvLike = Utils.findRequiredViewAsType(source, R.id.imv_like, "field 'imvLike'", ImageView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
  }

  @Override
  public void unbind() {
    QaCommentListItem target = this.target;
    // Clearing target before the fields makes a second unbind fail with this exception instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHead = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvFeedback = null;
    target.imvDot = null;
    target.tvLike = null;
    target.rlContainer = null;
    target.tvDate = null;
    target.imvLevel = null;
    target.imvLike = null;
    target.tvReply = null;
  }
}
