/*
 * Looks up the twenty-one required views of LiveAudienceOverActivity by id, assigns them to the
 * activity's fields, and nulls the same fields on unbind. The one-argument constructor searches
 * the whole window through its decor view, so the activity's content layout must already be set.
 * The two-argument form searches under whatever root it is given. The binder holds the activity
 * only until unbind, and it clears that reference before the fields, so a second unbind throws
 * IllegalStateException instead of running again.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.common.view.WatchView;
import com.sollevia.wybx.R;

/**
 * View binder for LiveAudienceOverActivity (ButterKnife form): every bound view is required.
 */
public class LiveAudienceOverActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null afterwards marks the binding as cleared.
     */
    private LiveAudienceOverActivity target;

    public LiveAudienceOverActivity_ViewBinding(LiveAudienceOverActivity target) {
        // Used when the activity itself is the binding root.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order and each throws on the first id that is missing under source or whose
     * view has another type, so the fields before it stay assigned and the ones after it stay
     * untouched.
     */
    public LiveAudienceOverActivity_ViewBinding(LiveAudienceOverActivity target, View source) {
        this.target = target;

        target.rlBack = Utils.findRequiredViewAsType(source, R.id.layout_back_arrow, "field 'rlBack'", RelativeLayout.class);
        target.rlOverLayout = Utils.findRequiredViewAsType(source, R.id.rl_live_audience_over_layout, "field 'rlOverLayout'", RelativeLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_live_audience_over_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over_name, "field 'tvName'", TextView.class);
        target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over_summary, "field 'tvSummary'", TextView.class);
        target.tvLiveOver = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over, "field 'tvLiveOver'", TextView.class);
        target.ivHostLv = Utils.findRequiredViewAsType(source, R.id.iv_live_audience_over_lv, "field 'ivHostLv'", ImageView.class);
        target.tvWatchNUm = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over_num, "field 'tvWatchNUm'", TextView.class);
        // The view at this id must be the custom WatchView; any other view class here fails the
        // type check at bind time.
        target.llAddWatch = Utils.findRequiredViewAsType(source, R.id.ll_live_audience_over_add_watch, "field 'llAddWatch'", WatchView.class);
        target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_live_audience_over_star, "field 'rbStar'", RatingBar.class);
        target.tvEvaluateSummary = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over_evaluate_summary, "field 'tvEvaluateSummary'", TextView.class);
        target.rlEvaluateLayout = Utils.findRequiredViewAsType(source, R.id.rl_live_audience_over_evaluate, "field 'rlEvaluateLayout'", RelativeLayout.class);
        target.etEvaluate = Utils.findRequiredViewAsType(source, R.id.et_live_audience_over_evaluate, "field 'etEvaluate'", EditText.class);
        target.tvEditHint = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over_hint, "field 'tvEditHint'", TextView.class);
        target.tvEditNum = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over_editNum, "field 'tvEditNum'", TextView.class);
        target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_live_audience_over_evaluate, "field 'btnEvaluate'", Button.class);
        target.rlRedPacket = Utils.findRequiredViewAsType(source, R.id.rl_live_audience_over_red_packet, "field 'rlRedPacket'", RelativeLayout.class);
        target.tvRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_over_red_packet, "field 'tvRedPacket'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_live_audience_over_back, "field 'btnBack'", Button.class);
        target.rlEvaluateTag = Utils.findRequiredViewAsType(source, R.id.rl_live_audience_over_evaluate_tag, "field 'rlEvaluateTag'", RelativeLayout.class);
        target.rlRedPacketChange = Utils.findRequiredViewAsType(source, R.id.rl_live_audience_over_red_packet_change, "field 'rlRedPacketChange'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field before anything else means any later unbind
        // finds null and throws.
        LiveAudienceOverActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to these views; the activity must not
        // use them after unbind.
        target.rlBack = null;
        target.rlOverLayout = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvSummary = null;
        target.tvLiveOver = null;
        target.ivHostLv = null;
        target.tvWatchNUm = null;
        target.llAddWatch = null;
        target.rbStar = null;
        target.tvEvaluateSummary = null;
        target.rlEvaluateLayout = null;
        target.etEvaluate = null;
        target.tvEditHint = null;
        target.tvEditNum = null;
        target.btnEvaluate = null;
        target.rlRedPacket = null;
        target.tvRedPacket = null;
        target.btnBack = null;
        target.rlEvaluateTag = null;
        target.rlRedPacketChange = null;
    }
}
