/*
 * Looks up the dialog's four required views in the inflated layout and stores them in its fields.
 * unbind clears them so the dialog no longer holds the view tree. unbind drops its target first,
 * so a second call throws IllegalStateException.
 */
package com.sollevia.live.mvp.hdliving;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.view.widgets.NoMenuEditText;
import com.sollevia.live.R;

public class HdCommentDialog_ViewBinding implements Unbinder {
  private HdCommentDialog target;

  public HdCommentDialog_ViewBinding(HdCommentDialog target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is not of the expected
    // type.
    target.keyBoardLayout = Utils.findRequiredViewAsType(source, R.id.key_board_layout, "field 'keyBoardLayout'", KeyBoardLayout.class);
    target.ivLiveCommentTrumpet = Utils.findRequiredViewAsType(source, R.id.iv_live_comment_trumpet, "field 'ivLiveCommentTrumpet'", ImageView.class);
    target.tvLiveCommentSend = Utils.findRequiredViewAsType(source, R.id.tv_live_comment_send, "field 'tvLiveCommentSend'", TextView.class);
    target.etLiveCommentEdit = Utils.findRequiredViewAsType(source, R.id.et_live_comment_edit, "field 'etLiveCommentEdit'", NoMenuEditText.class);
  }

  @Override
  public void unbind() {
    HdCommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyBoardLayout = null;
    target.ivLiveCommentTrumpet = null;
    target.tvLiveCommentSend = null;
    target.etLiveCommentEdit = null;
  }
}
