/*
 * Looks up the keyboard layout and input box of a MomentVideoCommentDialog in its root view and
 * sets them on the dialog's fields, then clears both fields on unbind.
 */
package com.sollevia.moment.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.moment.R;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;

public class MomentVideoCommentDialog_ViewBinding implements Unbinder {
  private MomentVideoCommentDialog target;

  public MomentVideoCommentDialog_ViewBinding(MomentVideoCommentDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view is
    // another type.
    target.keyBoardLayout = Utils.findRequiredViewAsType(source, R.id.key_board_layout, "field 'keyBoardLayout'", KeyBoardLayout.class);
    target.bxsInputBoxView = Utils.findRequiredViewAsType(source, R.id.view_bxs_input_box, "field 'bxsInputBoxView'", BxsInputBoxView.class);
  }

  @Override
  public void unbind() {
    MomentVideoCommentDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyBoardLayout = null;
    target.bxsInputBoxView = null;
  }
}
