/*
 * Connects HomePageMineFragment's view fields to the views of its layout and later disconnects
 * them. The constructor looks up each id under the given root view and assigns the result to the
 * matching fragment field; unbind sets the same fields back to null. The two methods must be kept
 * in step: every field set in the constructor has to be cleared in unbind. Calls must pair up.
 * Construct once per view, unbind once, and a second unbind throws.
 */
package com.sollevia.wybx.module.homepage.homepagemain;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.wybx.module.livevideo.view.ScrollChangeScrollView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class HomePageMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker unbind checks to detect a repeated
   * call.
   */
  private HomePageMineFragment target;

  /**
   * source must be the root that contains every id below. Each required lookup throws
   * IllegalStateException naming the quoted field when its id is absent, or when the view found is
   * not of the requested class. A layout change that drops or retypes any of these views therefore
   * fails here, not later.
   */
  public HomePageMineFragment_ViewBinding(HomePageMineFragment target, View source) {
    this.target = target;

    // The cast to ScrollChangeScrollView means the layout's view with this id must be that class
    // or a subclass.
    target.scHomepageMain = Utils.findRequiredViewAsType(source, R.id.sc_homepage_main, "field 'scHomepageMain'", ScrollChangeScrollView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.ivLevelLogo = Utils.findRequiredViewAsType(source, R.id.iv_level_logo, "field 'ivLevelLogo'", ImageView.class);
    target.tvBriefIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_brief_introduce, "field 'tvBriefIntroduce'", TextView.class);
    target.rlMaster = Utils.findRequiredViewAsType(source, R.id.rl_master, "field 'rlMaster'", RelativeLayout.class);
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvAcceptNum = Utils.findRequiredViewAsType(source, R.id.tv_accept_num, "field 'tvAcceptNum'", TextView.class);
    target.tvReputationNum = Utils.findRequiredViewAsType(source, R.id.tv_reputation_num, "field 'tvReputationNum'", TextView.class);
    target.ivBigAdvance = Utils.findRequiredViewAsType(source, R.id.iv_big_advance, "field 'ivBigAdvance'", ImageView.class);
    target.rlBigAdvance = Utils.findRequiredViewAsType(source, R.id.rl_big_advance, "field 'rlBigAdvance'", RelativeLayout.class);
    // Plain findRequiredView checks only that the id exists; the field is typed as View, so any
    // widget class is accepted. This also applies to the other untyped lookups below.
    target.viewLineSpecialColumn = Utils.findRequiredView(source, R.id.view_line_special_column, "field 'viewLineSpecialColumn'");
    target.viewLineAttentionQuestion = Utils.findRequiredView(source, R.id.view_line_attention_question, "field 'viewLineAttentionQuestion'");
    target.tvIntroduceName = Utils.findRequiredViewAsType(source, R.id.tv_introduce_name, "field 'tvIntroduceName'", TextView.class);
    target.btnToBecomeIntelligent = Utils.findRequiredViewAsType(source, R.id.btn_to_become_intelligent, "field 'btnToBecomeIntelligent'", BxsCommonButton.class);
    target.ivIntelligentLogo = Utils.findRequiredViewAsType(source, R.id.iv_intelligent_logo, "field 'ivIntelligentLogo'", ImageView.class);
    target.viewUserAllDynamic = Utils.findRequiredView(source, R.id.view_user_all_dynamic, "field 'viewUserAllDynamic'");
    target.ifLeftTitleOut = Utils.findRequiredViewAsType(source, R.id.if_left_title_out, "field 'ifLeftTitleOut'", IconFont.class);
    target.rlMemberLevel = Utils.findRequiredViewAsType(source, R.id.rl_member_level, "field 'rlMemberLevel'", RelativeLayout.class);
    target.ivMemberLevelLogo = Utils.findRequiredViewAsType(source, R.id.iv_member_level_logo, "field 'ivMemberLevelLogo'", ImageView.class);
    target.tvMemberLevelDescription = Utils.findRequiredViewAsType(source, R.id.tv_member_level_description, "field 'tvMemberLevelDescription'", TextView.class);
    // The two ids differ only in their suffix; swapping them in the layout would silently swap the
    // fields.
    target.rlEmptyRight1 = Utils.findRequiredViewAsType(source, R.id.rl_empty_right_1, "field 'rlEmptyRight1'", RelativeLayout.class);
    target.rlEmptyRight2 = Utils.findRequiredViewAsType(source, R.id.rl_empty_right_2, "field 'rlEmptyRight2'", RelativeLayout.class);
    target.rlAccept = Utils.findRequiredViewAsType(source, R.id.rl_accept, "field 'rlAccept'", RelativeLayout.class);
    target.rlHomePageGuide = Utils.findRequiredViewAsType(source, R.id.rl_homepage_guide, "field 'rlHomePageGuide'", RelativeLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // From here through sl_my_topic every row is a BxsSingleLineListItem. Replacing one row in the
    // layout with another widget class requires changing the class here as well.
    target.slUserLookMineShare = Utils.findRequiredViewAsType(source, R.id.sl_user_look_mine_share, "field 'slUserLookMineShare'", BxsSingleLineListItem.class);
    target.slUserAllDynamic = Utils.findRequiredViewAsType(source, R.id.sl_user_all_dynamic, "field 'slUserAllDynamic'", BxsSingleLineListItem.class);
    target.slMyOwnAlbum = Utils.findRequiredViewAsType(source, R.id.sl_my_own_album, "field 'slMyOwnAlbum'", BxsSingleLineListItem.class);
    target.slMySpecialColumn = Utils.findRequiredViewAsType(source, R.id.sl_my_special_column, "field 'slMySpecialColumn'", BxsSingleLineListItem.class);
    target.slMyLive = Utils.findRequiredViewAsType(source, R.id.sl_my_live, "field 'slMyLive'", BxsSingleLineListItem.class);
    target.slMyClassicalCourse = Utils.findRequiredViewAsType(source, R.id.sl_my_classical_course, "field 'slMyClassicalCourse'", BxsSingleLineListItem.class);
    target.slMyInviteResponse = Utils.findRequiredViewAsType(source, R.id.sl_my_invite_response, "field 'slMyInviteResponse'", BxsSingleLineListItem.class);
    target.slMyAttentionQuestion = Utils.findRequiredViewAsType(source, R.id.sl_my_attention_question, "field 'slMyAttentionQuestion'", BxsSingleLineListItem.class);
    target.slMyBuyCourse = Utils.findRequiredViewAsType(source, R.id.sl_my_buy_course, "field 'slMyBuyCourse'", BxsSingleLineListItem.class);
    target.slMyQuestion = Utils.findRequiredViewAsType(source, R.id.sl_my_question, "field 'slMyQuestion'", BxsSingleLineListItem.class);
    target.slMyAnswer = Utils.findRequiredViewAsType(source, R.id.sl_my_answer, "field 'slMyAnswer'", BxsSingleLineListItem.class);
    target.slMyCollection = Utils.findRequiredViewAsType(source, R.id.sl_my_collection, "field 'slMyCollection'", BxsSingleLineListItem.class);
    target.slMyTopic = Utils.findRequiredViewAsType(source, R.id.sl_my_topic, "field 'slMyTopic'", BxsSingleLineListItem.class);
    // These three containers are bound after the list rows. Order does not matter, because each
    // lookup is independent of the others.
    target.rlAttention = Utils.findRequiredViewAsType(source, R.id.rl_attention, "field 'rlAttention'", RelativeLayout.class);
    target.rlFans = Utils.findRequiredViewAsType(source, R.id.rl_fans, "field 'rlFans'", RelativeLayout.class);
    target.rlReputation = Utils.findRequiredViewAsType(source, R.id.rl_reputation, "field 'rlReputation'", RelativeLayout.class);
    // The last binding; slHomepageMyMeeting must also appear in unbind's list.
    target.slHomepageMyMeeting = Utils.findRequiredViewAsType(source, R.id.sl_homepage_my_meeting, "field 'slHomepageMyMeeting'", BxsSingleLineListItem.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local first, so it can be cleared at once while the local still
    // reaches the fragment.
    HomePageMineFragment target = this.target;
    // Calling unbind twice is a usage error and is reported instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before the field resets marks the binder as spent, so a later call hits the check
    // above.
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the fragment keeps no references
    // to views after unbinding. A field bound above but left out here would keep its view alive.
    target.scHomepageMain = null;
    target.ivHeadPortrait = null;
    target.ivLevelLogo = null;
    target.tvBriefIntroduce = null;
    target.rlMaster = null;
    target.tvAttentionNum = null;
    target.tvFansNum = null;
    target.tvAcceptNum = null;
    target.tvReputationNum = null;
    target.ivBigAdvance = null;
    target.rlBigAdvance = null;
    target.viewLineSpecialColumn = null;
    target.viewLineAttentionQuestion = null;
    target.tvIntroduceName = null;
    target.btnToBecomeIntelligent = null;
    target.ivIntelligentLogo = null;
    target.viewUserAllDynamic = null;
    target.ifLeftTitleOut = null;
    target.rlMemberLevel = null;
    target.ivMemberLevelLogo = null;
    target.tvMemberLevelDescription = null;
    target.rlEmptyRight1 = null;
    target.rlEmptyRight2 = null;
    target.rlAccept = null;
    target.rlHomePageGuide = null;
    target.rlTitleBar = null;
    target.tvCenter = null;
    target.slUserLookMineShare = null;
    target.slUserAllDynamic = null;
    target.slMyOwnAlbum = null;
    target.slMySpecialColumn = null;
    target.slMyLive = null;
    target.slMyClassicalCourse = null;
    target.slMyInviteResponse = null;
    target.slMyAttentionQuestion = null;
    target.slMyBuyCourse = null;
    target.slMyQuestion = null;
    target.slMyAnswer = null;
    target.slMyCollection = null;
    target.slMyTopic = null;
    target.rlAttention = null;
    target.rlFans = null;
    target.rlReputation = null;
    // Closes the list; its length must match the constructor's bindings.
    target.slHomepageMyMeeting = null;
  }
}
