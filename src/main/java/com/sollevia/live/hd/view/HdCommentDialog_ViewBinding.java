/*
 * Fills HdCommentDialog's four view fields from its inflated root by id and clears them on unbind.
 * The constructor looks up each view as required and typed. unbind nulls target first, so a second
 * unbind throws.
 */
package com.sollevia.live.hd.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R2;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.view.widgets.NoMenuEditText;

public class HdCommentDialog_ViewBinding implements Unbinder {
  private HdCommentDialog target;

  public HdCommentDialog_ViewBinding(HdCommentDialog target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or the view has another type, so
    // a layout without one of these views cannot bind.
    target.keyBoardLayout = Utils.findRequiredViewAsType(source, R2.id.key_board_layout, "field 'keyBoardLayout'", KeyBoardLayout.class);
    target.ivLiveCommentTrumpet = Utils.findRequiredViewAsType(source, R2.id.iv_live_comment_trumpet, "field 'ivLiveCommentTrumpet'", ImageView.class);
    target.tvLiveCommentSend = Utils.findRequiredViewAsType(source, R2.id.tv_live_comment_send, "field 'tvLiveCommentSend'", TextView.class);
    target.etLiveCommentEdit = Utils.findRequiredViewAsType(source, R2.id.et_live_comment_edit, "field 'etLiveCommentEdit'", NoMenuEditText.class);
  }

  @Override
  public void unbind() {
    HdCommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are cleared, so the binding no longer holds the dialog
    // even if a later step fails.
    this.target = null;

    target.keyBoardLayout = null;
    target.ivLiveCommentTrumpet = null;
    target.tvLiveCommentSend = null;
    target.etLiveCommentEdit = null;
  }
}
