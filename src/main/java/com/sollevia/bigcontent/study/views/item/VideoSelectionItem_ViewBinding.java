/*
 * Looks up VideoSelectionItem's image, time tag, title, content and play-icon views by id and
 * stores them in the item's fields. unbind drops them all along with the stored target. The
 * one-argument constructor searches the item itself.
 */
package com.sollevia.bigcontent.study.views.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class VideoSelectionItem_ViewBinding implements Unbinder {
  private VideoSelectionItem target;

  public VideoSelectionItem_ViewBinding(VideoSelectionItem target) {
    this(target, target);
  }

  public VideoSelectionItem_ViewBinding(VideoSelectionItem target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view's class differs, so all five views must
    // exist in the layout with these types.
    target.imvVideoSelection = Utils.findRequiredViewAsType(source, R.id.imv_video_selection, "field 'imvVideoSelection'", ImageView.class);
    target.tvTimeTag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tvTimeTag'", TextView.class);
    target.tvVideoSelectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_selection_title, "field 'tvVideoSelectionTitle'", TextView.class);
    target.tvVideoSelectionContent = Utils.findRequiredViewAsType(source, R.id.tv_video_selection_content, "field 'tvVideoSelectionContent'", TextView.class);
    target.tvVideoSelectionPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'tvVideoSelectionPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoSelectionItem target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvVideoSelection = null;
    target.tvTimeTag = null;
    target.tvVideoSelectionTitle = null;
    target.tvVideoSelectionContent = null;
    target.tvVideoSelectionPlay = null;
  }
}
