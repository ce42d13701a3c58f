/*
 * Fills CommonCommentView's five view fields from a source view by resource id, and clears them
 * again on unbind. The one-argument constructor uses the view itself as the source.
 */
package com.sollevia.wybx.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommonCommentView_ViewBinding implements Unbinder {
  private CommonCommentView target;

  public CommonCommentView_ViewBinding(CommonCommentView target) {
    this(target, target);
  }

  public CommonCommentView_ViewBinding(CommonCommentView target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to have the given type; if either fails,
    // the error names the quoted field.
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.rlCommentContainer = Utils.findRequiredViewAsType(source, R.id.rl_comment_container, "field 'rlCommentContainer'", RelativeLayout.class);
    target.commentHint = Utils.findRequiredViewAsType(source, R.id.tv_comment_hint, "field 'commentHint'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonCommentView target = this.target;
    // Nulling target first makes a second unbind fail rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComment = null;
    target.edtComment = null;
    target.llComment = null;
    target.rlCommentContainer = null;
    target.commentHint = null;
  }
}
