/*
 * Binds ShortVideoListItem's four views by id, throwing if any is missing or of another type, and
 * nulls them in unbind.
 */
package com.sollevia.sign.video.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class ShortVideoListItem_ViewBinding implements Unbinder {
  private ShortVideoListItem target;

  public ShortVideoListItem_ViewBinding(ShortVideoListItem target) {
    this(target, target);
  }

  public ShortVideoListItem_ViewBinding(ShortVideoListItem target, View source) {
    // With the one-argument constructor, the item itself is the view searched for these ids.
    this.target = target;

    target.picBig = Utils.findRequiredViewAsType(source, R.id.pic_big, "field 'picBig'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shareNum = Utils.findRequiredViewAsType(source, R.id.share_num, "field 'shareNum'", TextView.class);
    target.agreeNum = Utils.findRequiredViewAsType(source, R.id.agree_num, "field 'agreeNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ShortVideoListItem target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picBig = null;
    target.title = null;
    target.shareNum = null;
    target.agreeNum = null;
  }
}
