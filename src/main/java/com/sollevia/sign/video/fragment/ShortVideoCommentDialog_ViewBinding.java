/*
 * Connects the comment dialog's three view fields to views in its inflated layout by id, and nulls
 * them again on unbind.
 */
package com.sollevia.sign.video.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.sign.R;

public class ShortVideoCommentDialog_ViewBinding implements Unbinder {
  private ShortVideoCommentDialog target;

  @UiThread
  public ShortVideoCommentDialog_ViewBinding(ShortVideoCommentDialog target, View source) {
    this.target = target;

    target.keyBoardLayout = Utils.findRequiredViewAsType(source, R.id.key_board_layout, "field 'keyBoardLayout'", KeyBoardLayout.class);
    target.tvLiveCommentSend = Utils.findRequiredViewAsType(source, R.id.comment_send, "field 'tvLiveCommentSend'", TextView.class);
    target.etLiveCommentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'etLiveCommentEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    ShortVideoCommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyBoardLayout = null;
    target.tvLiveCommentSend = null;
    target.etLiveCommentEdit = null;
  }
}
