/*
 * Copies twenty views from a root view into the matching fields of LiveAudienceOverActivity,
 * looking each one up by resource id and casting it to the field's type. The constructor fills all
 * fields at once, so the layout must already contain every id. unbind reverses this by nulling the
 * same twenty fields. A binding object is good for one bind and one unbind.
 */
package com.sollevia.live.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.live.common.view.WatchView;

public class LiveAudienceOverActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private LiveAudienceOverActivity target;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity layout.
   * This only works once the content view has been set.
   */
  public LiveAudienceOverActivity_ViewBinding(LiveAudienceOverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if its id is absent or the view is not of the given
   * class. The quoted field name appears in that error message.
   */
  public LiveAudienceOverActivity_ViewBinding(LiveAudienceOverActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.layout_back_arrow, "field 'rlBack'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_live_audience_over_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over_name, "field 'tvName'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over_summary, "field 'tvSummary'", TextView.class);
    // The layout must declare this id as a WatchView or a subclass of it, or the typed lookup
    // fails.
    target.llAddWatch = Utils.findRequiredViewAsType(source, R.id.ll_live_audience_over_add_watch, "field 'llAddWatch'", WatchView.class);
    target.tvWatchNUm = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over_num, "field 'tvWatchNUm'", TextView.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_live_audience_over_star, "field 'rbStar'", RatingBar.class);
    target.tvEvaluateSummary = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over_evaluate_summary, "field 'tvEvaluateSummary'", TextView.class);
    target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_live_audience_over_evaluate, "field 'btnEvaluate'", Button.class);
    target.ivHostLv = Utils.findRequiredViewAsType(source, R.id.iv_live_audience_over_lv, "field 'ivHostLv'", ImageView.class);
    target.rlEvaluateTag = Utils.findRequiredViewAsType(source, R.id.rl_live_audience_over_evaluate_tag, "field 'rlEvaluateTag'", RelativeLayout.class);
    target.tvLiveOver = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over, "field 'tvLiveOver'", TextView.class);
    target.etEvaluate = Utils.findRequiredViewAsType(source, R.id.et_live_audience_over_evaluate, "field 'etEvaluate'", EditText.class);
    target.rlEvaluateLayout = Utils.findRequiredViewAsType(source, R.id.rl_live_audience_over_evaluate, "field 'rlEvaluateLayout'", RelativeLayout.class);
    target.tvEditNum = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over_editNum, "field 'tvEditNum'", TextView.class);
    target.tvEditHint = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over_hint, "field 'tvEditHint'", TextView.class);
    target.rlOverLayout = Utils.findRequiredViewAsType(source, R.id.rl_live_audience_over_layout, "field 'rlOverLayout'", RelativeLayout.class);
    target.rlRedPacket = Utils.findRequiredViewAsType(source, R.id.rl_live_audience_over_red_packet, "field 'rlRedPacket'", RelativeLayout.class);
    target.rlRedPacketChange = Utils.findRequiredViewAsType(source, R.id.rl_live_audience_over_red_packet_change, "field 'rlRedPacketChange'", RelativeLayout.class);
    target.tvRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over_red_packet, "field 'tvRedPacket'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveAudienceOverActivity target = this.target;
    // Guard against a repeated unbind, which would otherwise silently null fields on an already
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding holds no activity even though the
    // activity keeps its own fields until the lines below.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views after unbind.
    target.rlBack = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSummary = null;
    target.llAddWatch = null;
    target.tvWatchNUm = null;
    target.rbStar = null;
    target.tvEvaluateSummary = null;
    target.btnEvaluate = null;
    target.ivHostLv = null;
    target.rlEvaluateTag = null;
    target.tvLiveOver = null;
    target.etEvaluate = null;
    target.rlEvaluateLayout = null;
    target.tvEditNum = null;
    target.tvEditHint = null;
    target.rlOverLayout = null;
    target.rlRedPacket = null;
    target.rlRedPacketChange = null;
    target.tvRedPacket = null;
  }
}
