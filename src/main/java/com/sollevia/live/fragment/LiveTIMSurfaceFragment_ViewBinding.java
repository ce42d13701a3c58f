/*
 * Wires the fragment's live-room layout into its view fields and later clears them again. The
 * constructor looks up each view in the inflated source tree by resource id and assigns it to the
 * matching field on the target fragment; unbind reverses this by nulling those same fields. The
 * two are meant to run in that order, once each: binding fills the fields the fragment reads while
 * its view exists, and unbind drops those references when the view goes away.
 */
package com.sollevia.live.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.view.BigGiftNotificationView;
import com.sollevia.live.view.BigGiftView;
import com.sollevia.live.view.BigHornView;
import com.sollevia.wybx.module.livevideo.view.HeartLayout;
import com.sollevia.live.view.SmallGiftView;
import com.sollevia.module.ui.widget.ScreenshotView;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.NoMenuEditText;
import com.sollevia.live.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object as a plain handle and
 * release its views without knowing the concrete binding class.
 */
public class LiveTIMSurfaceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; it is non-null from construction until the first unbind, and
   * that state is what lets unbind detect a repeated call.
   */
  private LiveTIMSurfaceFragment target;

  /**
   * Each lookup uses findRequiredViewAsType, which searches source for the id and casts the result
   * to the given class; if the id is absent or the view has another type, it throws
   * IllegalStateException naming the quoted field, so a layout missing any of these ids fails here
   * rather than later on a null field.
   */
  public LiveTIMSurfaceFragment_ViewBinding(LiveTIMSurfaceFragment target, View source) {
    this.target = target;

    // Lookups run top to bottom, so the first missing or mistyped view stops construction and
    // every field after it stays unassigned.
    target.kblLiveSurface = Utils.findRequiredViewAsType(source, R.id.kbl_live_surface, "field 'kblLiveSurface'", KeyBoardLayout.class);
    target.llSurface = Utils.findRequiredViewAsType(source, R.id.ll_surface, "field 'llSurface'", LinearLayout.class);
    target.llLiveTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_live_title_bar, "field 'llLiveTitleBar'", LinearLayout.class);
    target.rlBackArrow = Utils.findRequiredViewAsType(source, R.id.rl_back_arrow, "field 'rlBackArrow'", RelativeLayout.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.tvLiveAudience = Utils.findRequiredViewAsType(source, R.id.tv_live_audience, "field 'tvLiveAudience'", TextView.class);
    target.llAnchorFameLv = Utils.findRequiredViewAsType(source, R.id.ll_anchor_fame_lv, "field 'llAnchorFameLv'", LinearLayout.class);
    target.tvAnchorFame = Utils.findRequiredViewAsType(source, R.id.tv_anchor_fame, "field 'tvAnchorFame'", TextView.class);
    target.ivAnchorHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_anchor_head_icon, "field 'ivAnchorHeadIcon'", ImageView.class);
    target.ivAnchorLv = Utils.findRequiredViewAsType(source, R.id.iv_anchor_lv, "field 'ivAnchorLv'", ImageView.class);
    target.ivSwitchCamera = Utils.findRequiredViewAsType(source, R.id.iv_switch_camera, "field 'ivSwitchCamera'", ImageView.class);
    target.btnExitLive = Utils.findRequiredViewAsType(source, R.id.btn_exit_live, "field 'btnExitLive'", BxsCommonButton.class);
    // llWatch is bound as a TextView, so the layout element with this id must be a TextView or a
    // subclass of it.
    target.llWatch = Utils.findRequiredViewAsType(source, R.id.ll_watch, "field 'llWatch'", TextView.class);
    target.liveScrollView = Utils.findRequiredViewAsType(source, R.id.live_scroll_view, "field 'liveScrollView'", ScrollView.class);
    target.rlLiveSurfaceContent = Utils.findRequiredViewAsType(source, R.id.rl_live_surface_content, "field 'rlLiveSurfaceContent'", LinearLayout.class);
    target.llGifContainer = Utils.findRequiredViewAsType(source, R.id.ll_gif_container, "field 'llGifContainer'", LinearLayout.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", BigGiftView.class);
    target.sgvLiveSmallGift1 = Utils.findRequiredViewAsType(source, R.id.sgv_live_small_gift_1, "field 'sgvLiveSmallGift1'", SmallGiftView.class);
    target.sgvLiveSmallGift2 = Utils.findRequiredViewAsType(source, R.id.sgv_live_small_gift_2, "field 'sgvLiveSmallGift2'", SmallGiftView.class);
    target.bhvLiveHorn = Utils.findRequiredViewAsType(source, R.id.bhv_live_horn, "field 'bhvLiveHorn'", BigHornView.class);
    target.bgnvLive = Utils.findRequiredViewAsType(source, R.id.bgnv_live, "field 'bgnvLive'", BigGiftNotificationView.class);
    // The field rvLiveHornMsg is filled from the id lv_live_horn_msg and typed RecyclerView;
    // renaming either side alone breaks the lookup or the cast.
    target.rvLiveHornMsg = Utils.findRequiredViewAsType(source, R.id.lv_live_horn_msg, "field 'rvLiveHornMsg'", RecyclerView.class);
    target.rlLiveFooterBar = Utils.findRequiredViewAsType(source, R.id.rl_live_footer_bar, "field 'rlLiveFooterBar'", LinearLayout.class);
    target.rlLiveCommentBar = Utils.findRequiredViewAsType(source, R.id.rl_live_comment_bar, "field 'rlLiveCommentBar'", RelativeLayout.class);
    target.ivLiveCommentTrumpet = Utils.findRequiredViewAsType(source, R.id.iv_live_comment_trumpet, "field 'ivLiveCommentTrumpet'", ImageView.class);
    target.etLiveCommentEdit = Utils.findRequiredViewAsType(source, R.id.et_live_comment_edit, "field 'etLiveCommentEdit'", NoMenuEditText.class);
    target.tvLiveCommentSend = Utils.findRequiredViewAsType(source, R.id.tv_live_comment_send, "field 'tvLiveCommentSend'", TextView.class);
    target.lvLiveChatDialog = Utils.findRequiredViewAsType(source, R.id.lv_live_chat_dialog, "field 'lvLiveChatDialog'", ListView.class);
    target.rlLiveControlPanel = Utils.findRequiredViewAsType(source, R.id.rl_live_control_panel, "field 'rlLiveControlPanel'", RelativeLayout.class);
    target.ivLiveSwitchDanmu = Utils.findRequiredViewAsType(source, R.id.iv_live_switch_danmu, "field 'ivLiveSwitchDanmu'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.ivLiveSendMsg = Utils.findRequiredViewAsType(source, R.id.iv_live_send_msg, "field 'ivLiveSendMsg'", ImageView.class);
    target.ivLiveSendGift = Utils.findRequiredViewAsType(source, R.id.iv_live_send_gift, "field 'ivLiveSendGift'", ImageView.class);
    target.ivLiveSendPraise = Utils.findRequiredViewAsType(source, R.id.iv_live_send_praise, "field 'ivLiveSendPraise'", ImageView.class);
    target.ivLiveSendRedPack = Utils.findRequiredViewAsType(source, R.id.iv_live_send_red_pack, "field 'ivLiveSendRedPack'", ImageView.class);
    target.tvRedPack = Utils.findRequiredViewAsType(source, R.id.tv_red_pack, "field 'tvRedPack'", TextView.class);
    target.mHeartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'mHeartLayout'", HeartLayout.class);
    // This lookup alone uses findRequiredView without a type, so any View is accepted here and no
    // cast can fail.
    target.viewGiftWindowHeight = Utils.findRequiredView(source, R.id.view_gift_window_height, "field 'viewGiftWindowHeight'");
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_live_chat_banner, "field 'ivBanner'", ImageView.class);
    target.screenshotViewOnSurface = Utils.findRequiredViewAsType(source, R.id.sv_screenshot_on_surface, "field 'screenshotViewOnSurface'", ScreenshotView.class);
  }

  /**
   * Releases every view reference the constructor set, so the fragment's fields no longer keep the
   * old view tree reachable after it is torn down.
   */
  @Override
  public void unbind() {
    LiveTIMSurfaceFragment target = this.target;
    // A second call finds target already null and throws, so unbind may be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later call take the exception path above, while
    // the local copy is still used to null the fields below.
    this.target = null;

    // Each field assigned in the constructor is nulled here; a field added to the constructor
    // needs a matching line in this list, or its view stays referenced after unbind.
    target.kblLiveSurface = null;
    target.llSurface = null;
    target.llLiveTitleBar = null;
    target.rlBackArrow = null;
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
    target.ivLiveSwitchDanmu = null;
    target.llContainer = null;
    target.ivLiveSendMsg = null;
    target.ivLiveSendGift = null;
    target.ivLiveSendPraise = null;
    target.ivLiveSendRedPack = null;
    target.tvRedPack = null;
    target.mHeartLayout = null;
    target.viewGiftWindowHeight = null;
    target.ivBanner = null;
    target.screenshotViewOnSurface = null;
  }
}
