/*
 * Binds the views of the poster preview screen into fields of a PreviewPosterActivity and clears
 * them again. A constructor looks up nine views by resource id under a root view, checks each
 * one's type and stores it on the activity. unbind sets the same nine fields back to null and
 * drops the link to the activity, so it can run only once per binding object.
 */
package com.sollevia.wybx.module.trade.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PreviewPosterActivity_ViewBinding implements Unbinder {
  private PreviewPosterActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * or the required lookups fail.
   */
  public PreviewPosterActivity_ViewBinding(PreviewPosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewPosterActivity_ViewBinding(PreviewPosterActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // under source or the view has another type.
    target.llPreviewPoster = Utils.findRequiredViewAsType(source, R.id.rl_preview_poster_layout, "field 'llPreviewPoster'", RelativeLayout.class);
    target.tvShareFriend = Utils.findRequiredViewAsType(source, R.id.tv_poster_share_friend, "field 'tvShareFriend'", TextView.class);
    target.tvShareMoments = Utils.findRequiredViewAsType(source, R.id.tv_poster_share_moments, "field 'tvShareMoments'", TextView.class);
    target.tvShareQQ = Utils.findRequiredViewAsType(source, R.id.tv_poster_share_qq, "field 'tvShareQQ'", TextView.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_preview_poster, "field 'ivPoster'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_preview_poster_close, "field 'ivClose'", ImageView.class);
    target.llErrorLayout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'llErrorLayout'", LinearLayout.class);
    target.pb_load = Utils.findRequiredViewAsType(source, R.id.pb_preview_poster_load, "field 'pb_load'", ProgressBar.class);
    target.rlPoster = Utils.findRequiredViewAsType(source, R.id.rl_preview_poster, "field 'rlPoster'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PreviewPosterActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPreviewPoster = null;
    target.tvShareFriend = null;
    target.tvShareMoments = null;
    target.tvShareQQ = null;
    target.ivPoster = null;
    target.ivClose = null;
    target.llErrorLayout = null;
    target.pb_load = null;
    target.rlPoster = null;
  }
}
