/*
 * Binds the child views of a CommentCommonView to its fields and clears them again. The
 * constructor looks up each view by id under a root view and stores it on the target. unbind()
 * drops both the target and every field reference, and it can run only once per binding object.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommentCommonView_ViewBinding implements Unbinder {
  private CommentCommonView target;

  /**
   * Uses the target itself as the root, so every id must be found inside the CommentCommonView's
   * own view tree.
   */
  public CommentCommonView_ViewBinding(CommentCommonView target) {
    this(target, target);
  }

  /**
   * Each lookup fails with an exception naming the field if the id is absent or the view has a
   * different type. A partly bound target is then left behind.
   */
  public CommentCommonView_ViewBinding(CommentCommonView target, View source) {
    this.target = target;

    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.imvComment = Utils.findRequiredViewAsType(source, R.id.imv_comment, "field 'imvComment'", ImageView.class);
    target.imvCollect = Utils.findRequiredViewAsType(source, R.id.imv_collect, "field 'imvCollect'", ImageView.class);
    target.imvShare = Utils.findRequiredViewAsType(source, R.id.imv_share, "field 'imvShare'", ImageView.class);
    target.llCommentContent = Utils.findRequiredViewAsType(source, R.id.ll_comment_content, "field 'llCommentContent'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // lineTop is kept as a plain View, so only its presence is checked, not its type.
    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
  }

  @Override
  public void unbind() {
    CommentCommonView target = this.target;
    // A second call to unbind() fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.imvComment = null;
    target.imvCollect = null;
    target.imvShare = null;
    target.llCommentContent = null;
    target.tvComment = null;
    target.llContent = null;
    target.lineTop = null;
  }
}
