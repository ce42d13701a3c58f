/*
 * Binds ChatImageView's image, progress bar, uploading overlay and image container by id, and
 * clears them on unbind.
 */
package com.sollevia.wybx.module.customerservice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ChatImageView_ViewBinding implements Unbinder {
  private ChatImageView target;

  public ChatImageView_ViewBinding(ChatImageView target) {
    // The custom view is its own lookup root, so the ids must be among the children it inflated.
    this(target, target);
  }

  public ChatImageView_ViewBinding(ChatImageView target, View source) {
    this.target = target;

    // A missing id or a view of another type throws an exception naming the field.
    target.imvChatImage = Utils.findRequiredViewAsType(source, R.id.imv_chat_image, "field 'imvChatImage'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rlUploading = Utils.findRequiredViewAsType(source, R.id.rl_uploading, "field 'rlUploading'", RelativeLayout.class);
    target.rlImageContainer = Utils.findRequiredViewAsType(source, R.id.rl_image_container, "field 'rlImageContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any second unbind throw instead of nulling the fields again.
    this.target = null;

    target.imvChatImage = null;
    target.progress = null;
    target.rlUploading = null;
    target.rlImageContainer = null;
  }
}
