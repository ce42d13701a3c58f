/*
 * Binds the playback fragment's view fields to views found in a source view hierarchy, and clears
 * them again. The constructor looks up each required view by id, casts it to the field's type and
 * stores it directly in the fragment's field. unbind reverses this by setting every one of those
 * fields to null. The binding keeps the fragment in target between the two calls, so each binding
 * can be unbound only once.
 */
package com.sollevia.live.common.activity.playback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R2;
import com.sollevia.live.common.view.LiveTipView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

public class LivePlaybackFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings have already
   * been released.
   */
  private LivePlaybackFragment target;

  /**
   * Every lookup searches source, so the caller must pass the fragment's inflated root view. The
   * quoted field name only appears in the exception ButterKnife throws when a required view is
   * missing or has the wrong type.
   */
  public LivePlaybackFragment_ViewBinding(LivePlaybackFragment target, View source) {
    this.target = target;

    // BxsPlaybackVideoPlayer has no import because it lives in this same package.
    target.bxsVideoPlayer = Utils.findRequiredViewAsType(source, R2.id.bxs_video_player, "field 'bxsVideoPlayer'", BxsPlaybackVideoPlayer.class);
    target.icSurfaceClose = Utils.findRequiredViewAsType(source, R2.id.ic_surface_close, "field 'icSurfaceClose'", IconFont.class);
    target.ivAnchorHeadIcon = Utils.findRequiredViewAsType(source, R2.id.iv_anchor_head_icon, "field 'ivAnchorHeadIcon'", ImageView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R2.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.tvLiveAudience = Utils.findRequiredViewAsType(source, R2.id.tv_live_audience, "field 'tvLiveAudience'", TextView.class);
    target.llLiveInfo = Utils.findRequiredViewAsType(source, R2.id.ll_live_info, "field 'llLiveInfo'", LinearLayout.class);
    target.btnFocus = Utils.findRequiredViewAsType(source, R2.id.btn_focus, "field 'btnFocus'", BxsCommonButton.class);
    target.clSurfaceLiveInfo = Utils.findRequiredViewAsType(source, R2.id.cl_surface_live_info, "field 'clSurfaceLiveInfo'", ConstraintLayout.class);
    target.icSurfaceShare = Utils.findRequiredViewAsType(source, R2.id.ic_surface_share, "field 'icSurfaceShare'", IconFont.class);
    target.ivSurfaceProduct = Utils.findRequiredViewAsType(source, R2.id.iv_surface_product, "field 'ivSurfaceProduct'", ImageView.class);
    target.ivSurfaceCoupon = Utils.findRequiredViewAsType(source, R2.id.iv_surface_coupon, "field 'ivSurfaceCoupon'", ImageView.class);
    target.viewSurfaceTip = Utils.findRequiredViewAsType(source, R2.id.view_surface_tip, "field 'viewSurfaceTip'", LiveTipView.class);
    target.llQuickSeek = Utils.findRequiredViewAsType(source, R2.id.ll_quick_seek, "field 'llQuickSeek'", LinearLayout.class);
    target.ivSurfaceBook = Utils.findRequiredViewAsType(source, R2.id.iv_surface_book, "field 'ivSurfaceBook'", ImageView.class);
    target.clLiveSurface = Utils.findRequiredViewAsType(source, R2.id.cl_live_surface, "field 'clLiveSurface'", ConstraintLayout.class);
    target.rlQuickSeek = Utils.findRequiredViewAsType(source, R2.id.rl_quick_seek, "field 'rlQuickSeek'", RecyclerView.class);
    target.ifQuickSeekArrow = Utils.findRequiredViewAsType(source, R2.id.if_quick_seek_arrow, "field 'ifQuickSeekArrow'", IconFont.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the member, so the fields can still be nulled
    // after the binding drops the fragment.
    LivePlaybackFragment target = this.target;
    // A second call finds target null and throws, so each binding must be paired with exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy. The
    // fragment must not use these views after this point.
    target.bxsVideoPlayer = null;
    target.icSurfaceClose = null;
    target.ivAnchorHeadIcon = null;
    target.tvLiveTime = null;
    target.tvLiveAudience = null;
    target.llLiveInfo = null;
    target.btnFocus = null;
    target.clSurfaceLiveInfo = null;
    target.icSurfaceShare = null;
    target.ivSurfaceProduct = null;
    target.ivSurfaceCoupon = null;
    target.viewSurfaceTip = null;
    target.llQuickSeek = null;
    target.ivSurfaceBook = null;
    target.clLiveSurface = null;
    target.rlQuickSeek = null;
    target.ifQuickSeekArrow = null;
  }
}
