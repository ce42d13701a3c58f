/*
 * Connects the @BindView fields of HomePageInviteResponseItem to views in a given hierarchy and
 * releases them again. The constructor looks up each id and casts the view to its field type, and
 * unbind sets the same fields back to null. unbind may only be called once per binding.
 */
package com.sollevia.bigcontent.homepage.homepageinviteresponse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.audio.AudioView;
import com.sollevia.view.nineimage.NineImageLayout;
import com.sollevia.view.widgets.ClickSpanTextView;

public class HomePageInviteResponseItem_ViewBinding implements Unbinder {
  private HomePageInviteResponseItem target;

  public HomePageInviteResponseItem_ViewBinding(HomePageInviteResponseItem target) {
    // Uses the item as its own source, so every id is searched for inside the item's inflated
    // children.
    this(target, target);
  }

  public HomePageInviteResponseItem_ViewBinding(HomePageInviteResponseItem target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has a different type, ButterKnife
    // throws, and none of the later fields get assigned.
    target.homepageInviteResponse = Utils.findRequiredViewAsType(source, R.id.homepage_invite_response, "field 'homepageInviteResponse'", HomePageInviteResponseItem.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.ivHeadLv = Utils.findRequiredViewAsType(source, R.id.iv_head_lv, "field 'ivHeadLv'", ImageView.class);
    target.ivHeadVip = Utils.findRequiredViewAsType(source, R.id.iv_head_vip, "field 'ivHeadVip'", ImageView.class);
    target.tvInviteResponseContent = Utils.findRequiredViewAsType(source, R.id.tv_invite_response_content, "field 'tvInviteResponseContent'", TextView.class);
    target.nilHomepageInviteResponse = Utils.findRequiredViewAsType(source, R.id.nil_homepage_invite_response, "field 'nilHomepageInviteResponse'", NineImageLayout.class);
    target.tvTimelineTime = Utils.findRequiredViewAsType(source, R.id.tv_timeline_time, "field 'tvTimelineTime'", TextView.class);
    target.tvHomepageAttentionAnswerNum = Utils.findRequiredViewAsType(source, R.id.tv_homepage_attention_answer_num, "field 'tvHomepageAttentionAnswerNum'", TextView.class);
    target.inviteResponseAudioView = Utils.findRequiredViewAsType(source, R.id.invite_response_audio_view, "field 'inviteResponseAudioView'", AudioView.class);
    target.tvInviteResponseQuestion = Utils.findRequiredViewAsType(source, R.id.tv_invite_response_question, "field 'tvInviteResponseQuestion'", ClickSpanTextView.class);
  }

  @Override
  public void unbind() {
    HomePageInviteResponseItem target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binder no longer holds on to
    // the item.
    this.target = null;

    // After this, any bindAnswer call on the item throws NullPointerException until it is bound
    // again.
    target.homepageInviteResponse = null;
    target.ivHeadIcon = null;
    target.tvHeadName = null;
    target.ivHeadLv = null;
    target.ivHeadVip = null;
    target.tvInviteResponseContent = null;
    target.nilHomepageInviteResponse = null;
    target.tvTimelineTime = null;
    target.tvHomepageAttentionAnswerNum = null;
    target.inviteResponseAudioView = null;
    target.tvInviteResponseQuestion = null;
  }
}
