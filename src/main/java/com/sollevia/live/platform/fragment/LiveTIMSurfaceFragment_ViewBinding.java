/*
 * Binds each view field of LiveTIMSurfaceFragment to its view under the given root by resource id,
 * and clears them all again on unbind. The constructor looks up every id in turn and writes the
 * result straight into the fragment's fields, so fragment code can use them once binding has run.
 * That includes the sheet callback that reads kblLiveSurface. unbind() reverses this in one pass
 * and works once per binding; after it, every one of these fields is null.
 */
package com.sollevia.live.platform.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.live.common.view.BigGiftView;
import com.sollevia.live.common.view.SmallGiftView;
import com.sollevia.wybx.module.livevideo.view.HeartLayout;
import com.sollevia.live.platform.view.ActionNotificationView;
import com.sollevia.live.platform.view.BigHornView;
import com.sollevia.module.ui.widget.ScreenshotView;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.NoMenuEditText;

public class LiveTIMSurfaceFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding filled; unbind sets it to null so a second unbind can be
     * detected.
     */
    private LiveTIMSurfaceFragment target;

    /**
     * Each lookup is required: a missing id or a view of another type makes the lookup throw, with
     * the quoted field name in the message. Fields assigned before the failing line stay set.
     */
    public LiveTIMSurfaceFragment_ViewBinding(LiveTIMSurfaceFragment target, View source) {
        this.target = target;
        target.kblLiveSurface = Utils.findRequiredViewAsType(source, R.id.kbl_live_surface, "field 'kblLiveSurface'", KeyBoardLayout.class);
        target.llSurface = Utils.findRequiredViewAsType(source, R.id.ll_surface, "field 'llSurface'", LinearLayout.class);
        target.llLiveTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_live_title_bar, "field 'llLiveTitleBar'", LinearLayout.class);
        target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
        target.tvLiveAudience = Utils.findRequiredViewAsType(source, R.id.tv_live_audience, "field 'tvLiveAudience'", TextView.class);
        target.llAnchorFameLv = Utils.findRequiredViewAsType(source, R.id.ll_anchor_fame_lv, "field 'llAnchorFameLv'", LinearLayout.class);
        target.tvAnchorFame = Utils.findRequiredViewAsType(source, R.id.tv_anchor_fame, "field 'tvAnchorFame'", TextView.class);
        target.ivAnchorHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_anchor_head_icon, "field 'ivAnchorHeadIcon'", ImageView.class);
        target.ivAnchorLv = Utils.findRequiredViewAsType(source, R.id.iv_anchor_lv, "field 'ivAnchorLv'", ImageView.class);
        target.ivSwitchCamera = Utils.findRequiredViewAsType(source, R.id.iv_switch_camera, "field 'ivSwitchCamera'", ImageView.class);
        target.btnExitLive = Utils.findRequiredViewAsType(source, R.id.btn_exit_live, "field 'btnExitLive'", BxsCommonButton.class);
        // llWatch is bound as a TextView, not a layout, so the view with this id must be a
        // TextView or the lookup throws.
        target.llWatch = Utils.findRequiredViewAsType(source, R.id.ll_watch, "field 'llWatch'", TextView.class);
        target.liveScrollView = Utils.findRequiredViewAsType(source, R.id.live_scroll_view, "field 'liveScrollView'", ScrollView.class);
        // rlLiveSurfaceContent, and rlLiveFooterBar further down, are typed as LinearLayout, so
        // those views in the layout must be LinearLayouts.
        target.rlLiveSurfaceContent = Utils.findRequiredViewAsType(source, R.id.rl_live_surface_content, "field 'rlLiveSurfaceContent'", LinearLayout.class);
        target.llGifContainer = Utils.findRequiredViewAsType(source, R.id.ll_gif_container, "field 'llGifContainer'", LinearLayout.class);
        target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", BigGiftView.class);
        target.sgvLiveSmallGift1 = Utils.findRequiredViewAsType(source, R.id.sgv_live_small_gift_1, "field 'sgvLiveSmallGift1'", SmallGiftView.class);
        target.sgvLiveSmallGift2 = Utils.findRequiredViewAsType(source, R.id.sgv_live_small_gift_2, "field 'sgvLiveSmallGift2'", SmallGiftView.class);
        target.bhvLiveHorn = Utils.findRequiredViewAsType(source, R.id.bhv_live_horn, "field 'bhvLiveHorn'", BigHornView.class);
        target.bgnvLive = Utils.findRequiredViewAsType(source, R.id.bgnv_live, "field 'bgnvLive'", ActionNotificationView.class);
        // The field rvLiveHornMsg reads the id lv_live_horn_msg and expects a RecyclerView there.
        target.rvLiveHornMsg = Utils.findRequiredViewAsType(source, R.id.lv_live_horn_msg, "field 'rvLiveHornMsg'", RecyclerView.class);
        target.rlLiveFooterBar = Utils.findRequiredViewAsType(source, R.id.rl_live_footer_bar, "field 'rlLiveFooterBar'", LinearLayout.class);
        target.rlLiveCommentBar = Utils.findRequiredViewAsType(source, R.id.rl_live_comment_bar, "field 'rlLiveCommentBar'", RelativeLayout.class);
        target.ivLiveCommentTrumpet = Utils.findRequiredViewAsType(source, R.id.iv_live_comment_trumpet, "field 'ivLiveCommentTrumpet'", ImageView.class);
        target.etLiveCommentEdit = Utils.findRequiredViewAsType(source, R.id.et_live_comment_edit, "field 'etLiveCommentEdit'", NoMenuEditText.class);
        target.tvLiveCommentSend = Utils.findRequiredViewAsType(source, R.id.tv_live_comment_send, "field 'tvLiveCommentSend'", TextView.class);
        target.lvLiveChatDialog = Utils.findRequiredViewAsType(source, R.id.lv_live_chat_dialog, "field 'lvLiveChatDialog'", ListView.class);
        target.rlLiveControlPanel = Utils.findRequiredViewAsType(source, R.id.rl_live_control_panel, "field 'rlLiveControlPanel'", RelativeLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.mHeartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'mHeartLayout'", HeartLayout.class);
        // Plain view lookup with no type check, since the field is a View; only the view's
        // presence is enforced.
        target.viewGiftWindowHeight = Utils.findRequiredView(source, R.id.view_gift_window_height, "field 'viewGiftWindowHeight'");
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_live_chat_banner, "field 'ivBanner'", ImageView.class);
        // Last lookup; a new view field needs a lookup here and a matching null assignment in
        // unbind.
        target.screenshotViewOnSurface = Utils.findRequiredViewAsType(source, R.id.sv_screenshot_on_surface, "field 'screenshotViewOnSurface'", ScreenshotView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local so the fields can still be cleared after this.target is reset.
        LiveTIMSurfaceFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind at most once.
        // LiveTotalPrestigeFragment guards its own binding this way by nulling its unbinder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing every field lets the destroyed view hierarchy be released while the fragment
        // lives on. Any later read of these fields, kblLiveSurface included, sees null.
        target.kblLiveSurface = null;
        target.llSurface = null;
        target.llLiveTitleBar = null;
        target.tvLiveTime = null;
        target.tvLiveAudience = null;
        target.llAnchorFameLv = null;
        target.tvAnchorFame = null;
        target.ivAnchorHeadIcon = null;
        target.ivAnchorLv = null;
        target.ivSwitchCamera = null;
        target.btnExitLive = null;
        target.llWatch = null;
        target.liveScrollView = null;
        target.rlLiveSurfaceContent = null;
        target.llGifContainer = null;
        target.ivGif = null;
        target.sgvLiveSmallGift1 = null;
        target.sgvLiveSmallGift2 = null;
        target.bhvLiveHorn = null;
        target.bgnvLive = null;
        target.rvLiveHornMsg = null;
        target.rlLiveFooterBar = null;
        target.rlLiveCommentBar = null;
        target.ivLiveCommentTrumpet = null;
        target.etLiveCommentEdit = null;
        target.tvLiveCommentSend = null;
        target.lvLiveChatDialog = null;
        target.rlLiveControlPanel = null;
        target.llContainer = null;
        target.mHeartLayout = null;
        target.viewGiftWindowHeight = null;
        target.ivBanner = null;
        target.screenshotViewOnSurface = null;
    }
}
