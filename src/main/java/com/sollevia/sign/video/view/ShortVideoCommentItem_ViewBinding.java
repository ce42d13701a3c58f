/*
 * Looks up each annotated child view of ShortVideoCommentItem by id, stores it in the matching
 * field, and clears those fields again on unbind. The one-argument constructor searches the item
 * itself.
 */
package com.sollevia.sign.video.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class ShortVideoCommentItem_ViewBinding implements Unbinder {
  private ShortVideoCommentItem target;

  public ShortVideoCommentItem_ViewBinding(ShortVideoCommentItem target) {
    this(target, target);
  }

  public ShortVideoCommentItem_ViewBinding(ShortVideoCommentItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so a layout lacking any of these seven ids cannot be bound.
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.imv_level, "field 'level'", ImageView.class);
    // showTool is looked up as a plain View, so any view type is accepted for it.
    target.showTool = Utils.findRequiredView(source, R.id.show_tool, "field 'showTool'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'reply'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    ShortVideoCommentItem target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portrait = null;
    target.name = null;
    target.level = null;
    target.showTool = null;
    target.content = null;
    target.reply = null;
    target.time = null;
  }
}
