/*
 * Looks up each annotated view of HomePageInviteResponseItem by id inside a source view, checks
 * its type and stores it in the matching field, then clears every field on unbind. The
 * one-argument constructor uses the item as its own source view. Each lookup is required, so a
 * missing id or a view of the wrong type makes the constructor throw rather than leave a field
 * null.
 */
package com.sollevia.wybx.module.homepage.homepageinviteresponse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.nineimage.NineImageLayout;
import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.modules.impl.QAAudioView;

public class HomePageInviteResponseItem_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the fields; once unbind sets it to null, the binding cannot be used
     * again.
     */
    private HomePageInviteResponseItem target;

    public HomePageInviteResponseItem_ViewBinding(HomePageInviteResponseItem target) {
        this(target, target);
    }

    public HomePageInviteResponseItem_ViewBinding(HomePageInviteResponseItem target, View source) {
        this.target = target;

        // The view with this id must itself be a HomePageInviteResponseItem, or the type check
        // throws.
        target.homepageInviteResponse = Utils.findRequiredViewAsType(source, R.id.homepage_invite_response, "field 'homepageInviteResponse'", HomePageInviteResponseItem.class);
        target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
        target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
        target.ivHeadLv = Utils.findRequiredViewAsType(source, R.id.iv_head_lv, "field 'ivHeadLv'", ImageView.class);
        target.ivHeadVip = Utils.findRequiredViewAsType(source, R.id.iv_head_vip, "field 'ivHeadVip'", ImageView.class);
        target.tvInviteResponseContent = Utils.findRequiredViewAsType(source, R.id.tv_invite_response_content, "field 'tvInviteResponseContent'", TextView.class);
        target.nilHomepageInviteResponse = Utils.findRequiredViewAsType(source, R.id.nil_homepage_invite_response, "field 'nilHomepageInviteResponse'", NineImageLayout.class);
        target.tvTimelineTime = Utils.findRequiredViewAsType(source, R.id.tv_timeline_time, "field 'tvTimelineTime'", TextView.class);
        target.tvHomepageAttentionAnswerNum = Utils.findRequiredViewAsType(source, R.id.tv_homepage_attention_answer_num, "field 'tvHomepageAttentionAnswerNum'", TextView.class);
        target.inviteResponseAudioView = Utils.findRequiredViewAsType(source, R.id.invite_response_audio_view, "field 'inviteResponseAudioView'", QAAudioView.class);
        target.tvInviteResponseQuestion = Utils.findRequiredViewAsType(source, R.id.tv_invite_response_question, "field 'tvInviteResponseQuestion'", ClickSpanTextView.class);
    }

    @Override
    public void unbind() {
        HomePageInviteResponseItem target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the item holds no child views, so rendering through it would fail on the null
        // fields.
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
