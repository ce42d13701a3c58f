/*
 * ButterKnife binding for the comment dialog's two views, found in the inflated fragment view and
 * released once on unbind.
 */
package com.sollevia.shopping.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.live.R;

public class ShoppingLiveCommentDialogFragment_ViewBinding implements Unbinder {
  private ShoppingLiveCommentDialogFragment target;

  public ShoppingLiveCommentDialogFragment_ViewBinding(ShoppingLiveCommentDialogFragment target,
      View source) {
    this.target = target;

    // Both views are required; a missing id or a view of the wrong class throws with the field
    // name in the message.
    target.keyBoardLayout = Utils.findRequiredViewAsType(source, R.id.key_board_layout, "field 'keyBoardLayout'", KeyBoardLayout.class);
    target.bxsInputBoxView = Utils.findRequiredViewAsType(source, R.id.view_bxs_input_box, "field 'bxsInputBoxView'", BxsInputBoxView.class);
  }

  @Override
  public void unbind() {
    ShoppingLiveCommentDialogFragment target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyBoardLayout = null;
    target.bxsInputBoxView = null;
  }
}
