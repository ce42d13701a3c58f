/*
 * Assigns PhotoTopicItem's title and cover views by id when the item binds itself, and nulls them
 * again on unbind; the single-argument constructor searches the item's own view tree.
 */
package com.sollevia.sign.photo.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class PhotoTopicItem_ViewBinding implements Unbinder {
  private PhotoTopicItem target;

  public PhotoTopicItem_ViewBinding(PhotoTopicItem target) {
    this(target, target);
  }

  public PhotoTopicItem_ViewBinding(PhotoTopicItem target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_photo_topic_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_photo_topic_image, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoTopicItem target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImg = null;
  }
}
