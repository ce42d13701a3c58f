/*
 * Binds and unbinds the avatar and course card fields of ItemLiveOutComingCourseMessage by view
 * id.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class ItemLiveOutComingCourseMessage_ViewBinding implements Unbinder {
  private ItemLiveOutComingCourseMessage target;

  public ItemLiveOutComingCourseMessage_ViewBinding(ItemLiveOutComingCourseMessage target) {
    // Searches the target view itself as the source.
    this(target, target);
  }

  public ItemLiveOutComingCourseMessage_ViewBinding(ItemLiveOutComingCourseMessage target,
      View source) {
    this.target = target;

    target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
    // Looks up the card under the baseLiveProductMessage id and throws if it is missing or is not
    // a BaseLiveCourseMessage.
    target.baseLiveCourseMessage = Utils.findRequiredViewAsType(source, R.id.baseLiveProductMessage, "field 'baseLiveCourseMessage'", BaseLiveCourseMessage.class);
  }

  @Override
  public void unbind() {
    ItemLiveOutComingCourseMessage target = this.target;
    // Clearing target on the first unbind makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvHeader = null;
    target.baseLiveCourseMessage = null;
  }
}
