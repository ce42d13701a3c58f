/*
 * Binds the views of an inflated live-room layout to fields of HdLivingRoomFragment and later
 * releases them. The constructor resolves each view id under the given root view with
 * ButterKnife's Utils.findRequiredViewAsType and stores the typed result on the fragment. unbind()
 * reverses this by nulling every field it set. The binding keeps the fragment in its own target
 * field until unbind(), and that field's null state is what stops a second unbind.
 */
package com.sollevia.live.mvp.hdliving;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.view.BigGiftView;
import com.sollevia.wybx.module.livevideo.view.HeartLayout;
import com.sollevia.live.view.LoudSpeakerView;
import com.sollevia.live.view.SmallGiftView;
import com.sollevia.live.view.WatchView;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.live.R;

/**
 * One instance serves one fragment and one inflated view tree, and it can be unbound only once;
 * for a new view tree, construct a new instance.
 */
public class HdLivingRoomFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect that the bindings
   * were already cleared.
   */
  private HdLivingRoomFragment target;

  /**
   * source must be the root of a layout that contains every id below, with each view of the stated
   * class. A missing id or a wrong type throws during construction rather than leaving a null
   * field. The quoted "field '…'" string only names the field in that error message.
   */
  public HdLivingRoomFragment_ViewBinding(HdLivingRoomFragment target, View source) {
    this.target = target;

    // Containers and top-bar views come first, but order does not matter because each lookup is
    // independent of the others.
    target.rlHdLive = Utils.findRequiredViewAsType(source, R.id.rl_hd_live, "field 'rlHdLive'", RelativeLayout.class);
    target.rlPlayerContainer = Utils.findRequiredViewAsType(source, R.id.rl_player_container, "field 'rlPlayerContainer'", RelativeLayout.class);
    target.flPlayerContainer = Utils.findRequiredViewAsType(source, R.id.fl_player_container, "field 'flPlayerContainer'", FrameLayout.class);
    target.rlTopInfoBar = Utils.findRequiredViewAsType(source, R.id.rl_top_info_bar, "field 'rlTopInfoBar'", RelativeLayout.class);
    target.flBackArrow = Utils.findRequiredViewAsType(source, R.id.fl_back_arrow, "field 'flBackArrow'", FrameLayout.class);
    target.tvRoomHostName = Utils.findRequiredViewAsType(source, R.id.tv_room_host_name, "field 'tvRoomHostName'", TextView.class);
    target.flMore = Utils.findRequiredViewAsType(source, R.id.fl_more, "field 'flMore'", FrameLayout.class);
    target.tvRoomDetail = Utils.findRequiredViewAsType(source, R.id.tv_room_detail, "field 'tvRoomDetail'", TextView.class);
    // The second top bar has its own ids with a _2 suffix, so both bars are bound and both must
    // exist in the layout.
    target.rlTopInfoBar2 = Utils.findRequiredViewAsType(source, R.id.rl_top_info_bar_2, "field 'rlTopInfoBar2'", RelativeLayout.class);
    target.flBackArrow2 = Utils.findRequiredViewAsType(source, R.id.fl_back_arrow_2, "field 'flBackArrow2'", FrameLayout.class);
    target.flMore2 = Utils.findRequiredViewAsType(source, R.id.fl_more_2, "field 'flMore2'", FrameLayout.class);
    target.flFullScreen = Utils.findRequiredViewAsType(source, R.id.fl_full_screen, "field 'flFullScreen'", FrameLayout.class);
    target.rlPortraitMsgContainer = Utils.findRequiredViewAsType(source, R.id.rl_portrait_msg_container, "field 'rlPortraitMsgContainer'", RelativeLayout.class);
    // Custom view classes are checked by type just like platform widgets, so the layout must
    // declare exactly these classes or a subclass of them.
    target.lsvBigHorn = Utils.findRequiredViewAsType(source, R.id.lsv_big_horn, "field 'lsvBigHorn'", LoudSpeakerView.class);
    target.ivHostHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_host_head_icon, "field 'ivHostHeadIcon'", ImageView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.tvHostFame = Utils.findRequiredViewAsType(source, R.id.tv_host_fame, "field 'tvHostFame'", TextView.class);
    target.tvRoomDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_room_detail_2, "field 'tvRoomDetail2'", TextView.class);
    target.wvWatch = Utils.findRequiredViewAsType(source, R.id.wv_watch, "field 'wvWatch'", WatchView.class);
    target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
    target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", ListView.class);
    target.heartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'heartLayout'", HeartLayout.class);
    target.llSmallGiftContainer = Utils.findRequiredViewAsType(source, R.id.ll_small_gift_container, "field 'llSmallGiftContainer'", LinearLayout.class);
    // The two small-gift slots are separate ids bound to separate fields, and both must be
    // present.
    target.sgvLiveSmallGift1 = Utils.findRequiredViewAsType(source, R.id.sgv_live_small_gift_1, "field 'sgvLiveSmallGift1'", SmallGiftView.class);
    target.sgvLiveSmallGift2 = Utils.findRequiredViewAsType(source, R.id.sgv_live_small_gift_2, "field 'sgvLiveSmallGift2'", SmallGiftView.class);
    target.bgv = Utils.findRequiredViewAsType(source, R.id.bgv, "field 'bgv'", BigGiftView.class);
    target.llHdControlPanel = Utils.findRequiredViewAsType(source, R.id.ll_hd_control_panel, "field 'llHdControlPanel'", LinearLayout.class);
    target.flSwitchDanmu = Utils.findRequiredViewAsType(source, R.id.fl_switch_danmu, "field 'flSwitchDanmu'", FrameLayout.class);
    target.icSwitchDanmu = Utils.findRequiredViewAsType(source, R.id.ic_switch_danmu, "field 'icSwitchDanmu'", IconFont.class);
    target.flSwitchPresent = Utils.findRequiredViewAsType(source, R.id.fl_switch_present, "field 'flSwitchPresent'", FrameLayout.class);
    target.icSwitchPresent = Utils.findRequiredViewAsType(source, R.id.ic_switch_present, "field 'icSwitchPresent'", IconFont.class);
    target.flComment = Utils.findRequiredViewAsType(source, R.id.fl_comment, "field 'flComment'", FrameLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.flPresentRedpack = Utils.findRequiredViewAsType(source, R.id.fl_present_redpack, "field 'flPresentRedpack'", FrameLayout.class);
    target.flPresentGift = Utils.findRequiredViewAsType(source, R.id.fl_present_gift, "field 'flPresentGift'", FrameLayout.class);
    target.flPresentZan = Utils.findRequiredViewAsType(source, R.id.fl_present_zan, "field 'flPresentZan'", FrameLayout.class);
    // The field points to the stub itself, not to the layout it inflates; once inflated, a
    // ViewStub removes itself from the hierarchy.
    target.viewStubGuide = Utils.findRequiredViewAsType(source, R.id.view_stub_guide, "field 'viewStubGuide'", ViewStub.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the instance field be cleared first while the fields below are still
    // nulled through the local.
    HdLivingRoomFragment target = this.target;
    // A second call fails fast here, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before the field resets makes any later unbind() hit the check above.
    this.target = null;

    // Each field set in the constructor is nulled here so the fragment no longer holds the view
    // tree; a binding added above needs a matching line here.
    target.rlHdLive = null;
    target.rlPlayerContainer = null;
    target.flPlayerContainer = null;
    target.rlTopInfoBar = null;
    target.flBackArrow = null;
    target.tvRoomHostName = null;
    target.flMore = null;
    target.tvRoomDetail = null;
    target.rlTopInfoBar2 = null;
    target.flBackArrow2 = null;
    target.flMore2 = null;
    target.flFullScreen = null;
    target.rlPortraitMsgContainer = null;
    target.lsvBigHorn = null;
    target.ivHostHeadIcon = null;
    target.tvHostName = null;
    target.tvHostFame = null;
    target.tvRoomDetail2 = null;
    target.wvWatch = null;
    target.wyTipsView = null;
    target.lvChat = null;
    target.heartLayout = null;
    target.llSmallGiftContainer = null;
    target.sgvLiveSmallGift1 = null;
    target.sgvLiveSmallGift2 = null;
    target.bgv = null;
    target.llHdControlPanel = null;
    target.flSwitchDanmu = null;
    target.icSwitchDanmu = null;
    target.flSwitchPresent = null;
    target.icSwitchPresent = null;
    target.flComment = null;
    target.llComment = null;
    target.flPresentRedpack = null;
    target.flPresentGift = null;
    target.flPresentZan = null;
    target.viewStubGuide = null;
  }
}
