/*
 * Binds the seven views of LiveEmptyView by id and clears them on unbind. The back area is looked
 * up as a RelativeLayout to match its field, so iv_to_back in the layout must be that class or a
 * subclass. A second unbind throws IllegalStateException, because the target is cleared before the
 * fields.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LiveEmptyView_ViewBinding implements Unbinder {
  private LiveEmptyView target;

  /**
   * Searches the ids inside the view itself, which is both target and source.
   */
  public LiveEmptyView_ViewBinding(LiveEmptyView target) {
    this(target, target);
  }

  public LiveEmptyView_ViewBinding(LiveEmptyView target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivLoadEnd = Utils.findRequiredViewAsType(source, R.id.iv_load_end, "field 'ivLoadEnd'", ImageView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.ivLoadingSmall = Utils.findRequiredViewAsType(source, R.id.iv_loading_small, "field 'ivLoadingSmall'", ImageView.class);
    target.ivLoadingBig = Utils.findRequiredViewAsType(source, R.id.iv_loading_big, "field 'ivLoadingBig'", ImageView.class);
    target.tvLoadingContent = Utils.findRequiredViewAsType(source, R.id.tv_loading_content, "field 'tvLoadingContent'", TextView.class);
    target.ivToBack = Utils.findRequiredViewAsType(source, R.id.iv_to_back, "field 'ivToBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LiveEmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivLoadEnd = null;
    target.rlLoading = null;
    target.ivLoadingSmall = null;
    target.ivLoadingBig = null;
    target.tvLoadingContent = null;
    target.ivToBack = null;
  }
}
