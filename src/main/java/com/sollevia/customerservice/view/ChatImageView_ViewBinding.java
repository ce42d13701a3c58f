/*
 * Fills ChatImageView's image, progress bar, uploading overlay and image container by id from a
 * source view and clears all four on unbind. Each lookup checks the view's type, so a missing or
 * mistyped id fails when the binding is built.
 */
package com.sollevia.customerservice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class ChatImageView_ViewBinding implements Unbinder {
  private ChatImageView target;

  public ChatImageView_ViewBinding(ChatImageView target) {
    // One argument looks the views up inside the target itself.
    this(target, target);
  }

  public ChatImageView_ViewBinding(ChatImageView target, View source) {
    this.target = target;

    target.imvChatImage = Utils.findRequiredViewAsType(source, R.id.imv_chat_image, "field 'imvChatImage'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rlUploading = Utils.findRequiredViewAsType(source, R.id.rl_uploading, "field 'rlUploading'", RelativeLayout.class);
    target.rlImageContainer = Utils.findRequiredViewAsType(source, R.id.rl_image_container, "field 'rlImageContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatImageView target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvChatImage = null;
    target.progress = null;
    target.rlUploading = null;
    target.rlImageContainer = null;
  }
}
