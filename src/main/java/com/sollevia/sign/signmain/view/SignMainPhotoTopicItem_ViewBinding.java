/*
 * Looks up the topic ImageView by id under a source view, assigns it to SignMainPhotoTopicItem's
 * ivTopic, and sets it back to null on unbind.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignMainPhotoTopicItem_ViewBinding implements Unbinder {
  private SignMainPhotoTopicItem target;

  public SignMainPhotoTopicItem_ViewBinding(SignMainPhotoTopicItem target) {
    this(target, target);
  }

  public SignMainPhotoTopicItem_ViewBinding(SignMainPhotoTopicItem target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the layout lacks this id or the view found is not an
    // ImageView.
    target.ivTopic = Utils.findRequiredViewAsType(source, R.id.iv_sign_photo_topic_item, "field 'ivTopic'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignMainPhotoTopicItem target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopic = null;
  }
}
