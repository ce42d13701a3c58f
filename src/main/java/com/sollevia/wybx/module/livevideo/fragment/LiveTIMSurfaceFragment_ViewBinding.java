/*
 * Connects the views of the live broadcast surface to the fields of LiveTIMSurfaceFragment in one
 * pass over the inflated root: the title bar, gift and horn displays, comment bar, chat list,
 * control buttons and heart layout. unbind nulls them all again. Every lookup is required, so a
 * missing id or a mismatched type throws IllegalStateException from the constructor, and fields
 * after the failing line stay unset. Only the target is held, which allows one successful unbind.
 * The layout and this list of ids and types must be changed together.
 */
package com.sollevia.wybx.module.livevideo.fragment;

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

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.livevideo.view.HeartLayout;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;
import com.sollevia.view.widgets.NoMenuEditText;
import com.sollevia.wybx.ui.live.BigGiftNotificationView;
import com.sollevia.wybx.ui.live.BigGiftView;
import com.sollevia.wybx.ui.live.BigHornView;
import com.sollevia.wybx.ui.live.SmallGiftView;

public class LiveTIMSurfaceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private LiveTIMSurfaceFragment target;

  public LiveTIMSurfaceFragment_ViewBinding(LiveTIMSurfaceFragment target, View source) {
    this.target = target;

    // Custom views such as KeyBoardLayout are checked by cast, so the layout must declare this
    // class or a subclass at this id.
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
    // The field is typed TextView, so the view at ll_watch must be a TextView or a subclass, or
    // binding throws.
    target.llWatch = Utils.findRequiredViewAsType(source, R.id.ll_watch, "field 'llWatch'", TextView.class);
    target.liveScrollView = Utils.findRequiredViewAsType(source, R.id.live_scroll_view, "field 'liveScrollView'", ScrollView.class);
    target.rlLiveSurfaceContent = Utils.findRequiredViewAsType(source, R.id.rl_live_surface_content, "field 'rlLiveSurfaceContent'", LinearLayout.class);
    target.llGifContainer = Utils.findRequiredViewAsType(source, R.id.ll_gif_container, "field 'llGifContainer'", LinearLayout.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", BigGiftView.class);
    // The two small-gift views bind separate ids, so swapping the ids swaps which field refers to
    // which view.
    target.sgvLiveSmallGift1 = Utils.findRequiredViewAsType(source, R.id.sgv_live_small_gift_1, "field 'sgvLiveSmallGift1'", SmallGiftView.class);
    target.sgvLiveSmallGift2 = Utils.findRequiredViewAsType(source, R.id.sgv_live_small_gift_2, "field 'sgvLiveSmallGift2'", SmallGiftView.class);
    target.bhvLiveHorn = Utils.findRequiredViewAsType(source, R.id.bhv_live_horn, "field 'bhvLiveHorn'", BigHornView.class);
    target.bgnvLive = Utils.findRequiredViewAsType(source, R.id.bgnv_live, "field 'bgnvLive'", BigGiftNotificationView.class);
    // Only the class of the view at this id matters for the cast: it must be a RecyclerView,
    // whatever the id's prefix.
    target.rvLiveHornMsg = Utils.findRequiredViewAsType(source, R.id.lv_live_horn_msg, "field 'rvLiveHornMsg'", RecyclerView.class);
    target.rlLiveFooterBar = Utils.findRequiredViewAsType(source, R.id.rl_live_footer_bar, "field 'rlLiveFooterBar'", LinearLayout.class);
    target.rlLiveCommentBar = Utils.findRequiredViewAsType(source, R.id.rl_live_comment_bar, "field 'rlLiveCommentBar'", RelativeLayout.class);
    target.ivLiveCommentTrumpet = Utils.findRequiredViewAsType(source, R.id.iv_live_comment_trumpet, "field 'ivLiveCommentTrumpet'", ImageView.class);
    // The view at this id must be a NoMenuEditText or a subclass; a plain EditText in the layout
    // would fail the cast.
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
    // Untyped lookup: any View is accepted here, so only a missing id can make it fail.
    target.viewGiftWindowHeight = Utils.findRequiredView(source, R.id.view_gift_window_height, "field 'viewGiftWindowHeight'");
  }

  @Override
  public void unbind() {
    LiveTIMSurfaceFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here. A field added to one list but not the
    // other would either stay null or keep a reference into the destroyed view tree.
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
  }
}
