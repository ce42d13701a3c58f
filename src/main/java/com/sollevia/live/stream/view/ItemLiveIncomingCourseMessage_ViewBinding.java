/*
 * Binds the header image, name text and course card of an ItemLiveIncomingCourseMessage to its
 * fields by id, and clears them on unbind. Any missing or mistyped view makes construction throw.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ItemLiveIncomingCourseMessage_ViewBinding implements Unbinder {
  private ItemLiveIncomingCourseMessage target;

  /**
   * Searches inside the item view itself, which must already contain the row layout.
   */
  public ItemLiveIncomingCourseMessage_ViewBinding(ItemLiveIncomingCourseMessage target) {
    this(target, target);
  }

  public ItemLiveIncomingCourseMessage_ViewBinding(ItemLiveIncomingCourseMessage target,
      View source) {
    this.target = target;

    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.baseLiveCourseMessage = Utils.findRequiredViewAsType(source, R.id.baseLiveCourseMessage, "field 'baseLiveCourseMessage'", BaseLiveCourseMessage.class);
  }

  @Override
  public void unbind() {
    ItemLiveIncomingCourseMessage target = this.target;
    // The first unbind clears the stored target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeader = null;
    target.tvName = null;
    target.baseLiveCourseMessage = null;
  }
}
