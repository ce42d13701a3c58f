/*
 * Binds VideoSelectionItem's five views (cover image, time tag, title, price text and play icon)
 * and nulls them on unbind. The single-argument constructor treats the item as its own source
 * view. findRequiredViewAsType throws if an id is absent or the view has the wrong type, so the
 * inflated layout must contain all five.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class VideoSelectionItem_ViewBinding implements Unbinder {
  private VideoSelectionItem target;

  public VideoSelectionItem_ViewBinding(VideoSelectionItem target) {
    this(target, target);
  }

  public VideoSelectionItem_ViewBinding(VideoSelectionItem target, View source) {
    this.target = target;

    target.imvVideoSelection = Utils.findRequiredViewAsType(source, R.id.imv_video_selection, "field 'imvVideoSelection'", ImageView.class);
    target.tvTimeTag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tvTimeTag'", TextView.class);
    target.tvVideoSelectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_selection_title, "field 'tvVideoSelectionTitle'", TextView.class);
    target.tvVideoSelectionContent = Utils.findRequiredViewAsType(source, R.id.tv_video_selection_content, "field 'tvVideoSelectionContent'", TextView.class);
    // The field named tvVideoSelectionPlay is bound as an ImageView, looked up by iv_video_play.
    target.tvVideoSelectionPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'tvVideoSelectionPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoSelectionItem target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvVideoSelection = null;
    target.tvTimeTag = null;
    target.tvVideoSelectionTitle = null;
    target.tvVideoSelectionContent = null;
    target.tvVideoSelectionPlay = null;
  }
}
