/*
 * Assigns the dialog's three bound views from the inflated layout and clears them again on unbind.
 */
package com.sollevia.wybx.module.summit.match;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.wybx.R;

public class SummitCommentDialog_ViewBinding implements Unbinder {
  private SummitCommentDialog target;

  public SummitCommentDialog_ViewBinding(SummitCommentDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids, or holding a view of another
    // type, fails during binding rather than later.
    target.keyBoardLayout = Utils.findRequiredViewAsType(source, R.id.key_board_layout, "field 'keyBoardLayout'", KeyBoardLayout.class);
    target.tvSummitCommentSend = Utils.findRequiredViewAsType(source, R.id.tv_summit_comment_send, "field 'tvSummitCommentSend'", TextView.class);
    target.etSummitCommentEdit = Utils.findRequiredViewAsType(source, R.id.et_summit_comment_edit, "field 'etSummitCommentEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    SummitCommentDialog target = this.target;
    // Unbinding twice throws, since the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyBoardLayout = null;
    target.tvSummitCommentSend = null;
    target.etSummitCommentEdit = null;
  }
}
