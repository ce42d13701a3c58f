/*
 * ButterKnife binding that finds the dialog's keyboard layout and input box in the inflated view
 * and assigns them to its fields. unbind clears both fields once; a second call throws
 * IllegalStateException.
 */
package com.sollevia.sign.gossip.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.sign.R;

public class GossipCommentDialog_ViewBinding implements Unbinder {
  private GossipCommentDialog dialog;

  public GossipCommentDialog_ViewBinding(GossipCommentDialog dialog, View source) {
    this.dialog = dialog;

    // findRequiredViewAsType fails when the id is missing or has a different view type, with the
    // field name in its message.
    dialog.kblComment = Utils.findRequiredViewAsType(source, R.id.kbl_comment, "field 'kblComment'", KeyBoardLayout.class);
    dialog.inputComment = Utils.findRequiredViewAsType(source, R.id.input_comment, "field 'inputComment'", BxsInputBoxView.class);
  }

  @Override
  public void unbind() {
    GossipCommentDialog target = dialog;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    dialog = null;

    target.kblComment = null;
    target.inputComment = null;
  }
}
