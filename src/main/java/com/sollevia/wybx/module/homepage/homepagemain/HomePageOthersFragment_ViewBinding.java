/*
 * Connects HomePageOthersFragment's view fields to its layout and disconnects them again, using
 * the same construct-then-unbind pattern as the own-page binder. Besides the profile header and
 * counters, it binds an app bar, a tab indicator and a ViewPager for tabbed content. It also binds
 * two attention buttons and both a plain and an outer back icon. Every id must exist in the layout
 * with a compatible class, or construction throws.
 */
package com.sollevia.wybx.module.homepage.homepagemain;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class HomePageOthersFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, where null marks the bindings as cleared.
   */
  private HomePageOthersFragment target;

  /**
   * source must contain every id below. A missing id, or a view whose class does not match, throws
   * IllegalStateException with the quoted field name.
   */
  public HomePageOthersFragment_ViewBinding(HomePageOthersFragment target, View source) {
    this.target = target;

    // The id app_bar and the field appBarLayout have different names, so a search for one will not
    // find the other; the same holds for vp_homepage_tab_content and vpTabContent.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // WYIndicator and the ViewPager below are bound separately; nothing here links them.
    target.indicatorTabControl = Utils.findRequiredViewAsType(source, R.id.indicator_tab_control, "field 'indicatorTabControl'", WYIndicator.class);
    target.vpTabContent = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'vpTabContent'", ViewPager.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.ivLevelLogo = Utils.findRequiredViewAsType(source, R.id.iv_level_logo, "field 'ivLevelLogo'", ImageView.class);
    target.tvBriefIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_brief_introduce, "field 'tvBriefIntroduce'", TextView.class);
    target.rlMaster = Utils.findRequiredViewAsType(source, R.id.rl_master, "field 'rlMaster'", RelativeLayout.class);
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvAcceptNum = Utils.findRequiredViewAsType(source, R.id.tv_accept_num, "field 'tvAcceptNum'", TextView.class);
    target.tvReputationNum = Utils.findRequiredViewAsType(source, R.id.tv_reputation_num, "field 'tvReputationNum'", TextView.class);
    target.rlAttention = Utils.findRequiredViewAsType(source, R.id.rl_attention, "field 'rlAttention'", RelativeLayout.class);
    target.rlFans = Utils.findRequiredViewAsType(source, R.id.rl_fans, "field 'rlFans'", RelativeLayout.class);
    target.rlReputation = Utils.findRequiredViewAsType(source, R.id.rl_reputation, "field 'rlReputation'", RelativeLayout.class);
    target.tvIntroduceName = Utils.findRequiredViewAsType(source, R.id.tv_introduce_name, "field 'tvIntroduceName'", TextView.class);
    target.rlAskQaAndAttention = Utils.findRequiredViewAsType(source, R.id.rl_ask_qa_and_attention, "field 'rlAskQaAndAttention'", RelativeLayout.class);
    target.tvToAskQuestion = Utils.findRequiredViewAsType(source, R.id.tv_to_ask_question, "field 'tvToAskQuestion'", TextView.class);
    target.btnAttentionIntelligent = Utils.findRequiredViewAsType(source, R.id.btn_attention_intelligent, "field 'btnAttentionIntelligent'", BxsCommonButton.class);
    // Bound as a plain View from rl_title_bar, so only the id's presence is checked, not its
    // class.
    target.titleBar = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'titleBar'");
    // if_left_title and if_left_title_out are separate ids, and both are required in the layout.
    target.ifLeftTitle = Utils.findRequiredViewAsType(source, R.id.if_left_title, "field 'ifLeftTitle'", IconFont.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ifLeftTitleOut = Utils.findRequiredViewAsType(source, R.id.if_left_title_out, "field 'ifLeftTitleOut'", IconFont.class);
    // A second attention button alongside btnAttentionIntelligent; both ids must exist.
    target.btnAttentionIntelligentHead = Utils.findRequiredViewAsType(source, R.id.btn_attention_intelligent_head, "field 'btnAttentionIntelligentHead'", BxsCommonButton.class);
    // Untyped lookup, so any widget class is accepted for view_line.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlMemberLevel = Utils.findRequiredViewAsType(source, R.id.rl_member_level, "field 'rlMemberLevel'", RelativeLayout.class);
    target.ivMemberLevelLogo = Utils.findRequiredViewAsType(source, R.id.iv_member_level_logo, "field 'ivMemberLevelLogo'", ImageView.class);
    target.tvMemberLevelDescription = Utils.findRequiredViewAsType(source, R.id.tv_member_level_description, "field 'tvMemberLevelDescription'", TextView.class);
    target.rlEmptyRight1 = Utils.findRequiredViewAsType(source, R.id.rl_empty_right_1, "field 'rlEmptyRight1'", RelativeLayout.class);
    target.rlEmptyRight2 = Utils.findRequiredViewAsType(source, R.id.rl_empty_right_2, "field 'rlEmptyRight2'", RelativeLayout.class);
    target.rlAccept = Utils.findRequiredViewAsType(source, R.id.rl_accept, "field 'rlAccept'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomePageOthersFragment target = this.target;
    // A repeated unbind throws instead of nulling an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binder is marked spent.
    this.target = null;

    // Nulls every field the constructor set. A new binding added above must also be cleared here,
    // or the fragment keeps that view after unbinding.
    target.appBarLayout = null;
    target.indicatorTabControl = null;
    target.vpTabContent = null;
    target.ivHeadPortrait = null;
    target.ivLevelLogo = null;
    target.tvBriefIntroduce = null;
    target.rlMaster = null;
    target.tvAttentionNum = null;
    target.tvFansNum = null;
    target.tvAcceptNum = null;
    target.tvReputationNum = null;
    target.rlAttention = null;
    target.rlFans = null;
    target.rlReputation = null;
    target.tvIntroduceName = null;
    target.rlAskQaAndAttention = null;
    target.tvToAskQuestion = null;
    target.btnAttentionIntelligent = null;
    target.titleBar = null;
    target.ifLeftTitle = null;
    target.tvCenter = null;
    target.ifLeftTitleOut = null;
    target.btnAttentionIntelligentHead = null;
    target.viewLine = null;
    target.rlMemberLevel = null;
    target.ivMemberLevelLogo = null;
    target.tvMemberLevelDescription = null;
    target.rlEmptyRight1 = null;
    target.rlEmptyRight2 = null;
    target.rlAccept = null;
  }
}
