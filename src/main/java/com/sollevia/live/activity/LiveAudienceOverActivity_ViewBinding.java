/*
 * Connects LiveAudienceOverActivity to its layout by finding each view by id and storing it in the
 * matching field of the activity, and clears those fields again on unbind. The one-argument
 * constructor searches the window's decor view, while the two-argument one takes any root view,
 * and unbind may run only once per instance.
 */
package com.sollevia.live.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.view.WatchView;
import com.sollevia.live.R;

public class LiveAudienceOverActivity_ViewBinding implements Unbinder {
  /**
   * Set during construction and cleared by unbind; null here means the bindings are already gone.
   */
  private LiveAudienceOverActivity target;

  public LiveAudienceOverActivity_ViewBinding(LiveAudienceOverActivity target) {
    // Searches the whole window, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LiveAudienceOverActivity_ViewBinding(LiveAudienceOverActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.layout_back_arrow, "field 'rlBack'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_live_audience_over_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over_name, "field 'tvName'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over_summary, "field 'tvSummary'", TextView.class);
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
    // Detaching the target before nulling the fields makes a second unbind throw here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later handler that touches them will
    // hit a NullPointerException.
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
