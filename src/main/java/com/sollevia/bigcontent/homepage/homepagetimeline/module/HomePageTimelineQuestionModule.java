/*
 * Fills one question-and-answer entry of the home page timeline from a HomePageTimelineItem.
 * onFinishInflate binds the child views; attachData then writes the author header the same way the
 * live row does. It also builds the question text with an optional tappable @name prefix and fills
 * the publish time and a follow/answer count line. Tapping the prefix calls openAnswererHome,
 * which starts HomePageActivity for the invited answerer. When the item has no question, the text
 * and time are cleared and the count is hidden, so a reused row does not keep old content.
 */
package com.sollevia.bigcontent.homepage.homepagetimeline.module;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.homepage.homepagemain.HomePageActivity;
import com.sollevia.bigcontent.homepage.homepagetimeline.HomePageTimelineItem;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.module.utils.NoLineClickSpan;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.view.widgets.ClickSpanTextView;

/**
 * 首页时间轴-问答
 */

public class HomePageTimelineQuestionModule extends RelativeLayoutModuleView<HomePageTimelineItem> {


    @BindView(R2.id.iv_head_icon) ImageView ivHead;
    @BindView(R2.id.tv_head_name) TextView tvHeadName;
    @BindView(R2.id.iv_head_lv)ImageView ivLevel;
    @BindView(R2.id.iv_head_vip) ImageView ivVip;
    @BindView(R2.id.tv_head_info) TextView tvHeadInfo;

    @BindView(R2.id.tv_timeline_question_content) ClickSpanTextView tvContent;
    @BindView(R2.id.tv_timeline_date) TextView tvTime;
    @BindView(R2.id.tv_timeline_count) TextView tvCount;

    public HomePageTimelineQuestionModule(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the intent from the question passed in, so a tap opens the answerer the span was
     * built for.
     */
    private void openAnswererHome(BXAskQuestion question, View view) {
        getContext().startActivity(HomePageActivity.makeHomeIntent(getContext(), question.getInviteAnswerUserUuid()));
    }

    @Override
    public void attachData(HomePageTimelineItem data) {
        super.attachData(data);
        // A null item leaves the views unchanged; a non-null item must carry non-null origin data.
        if (data == null) return;

        BXBigContentFocusNewsInfo35 originData = data.getOriginData();
        //用户头像信息
        BXCommunityUserInfo userInfo = originData.getUserInfo();
        if (userInfo != null) {
            WYImageLoader.getInstance().display(getContext(), userInfo.getLogoImg()
                    , ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvHeadName.setText(userInfo.getName());

            if (!TextUtils.isEmpty(userInfo.getCommunityUserTitleImgUrl())) {
                ivLevel.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), userInfo.getCommunityUserTitleImgUrl(), ivLevel);
            } else {
                ivLevel.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userInfo.getMemberIconUrl())) {
                ivVip.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), userInfo.getMemberIconUrl(), ivVip);
            } else {
                ivVip.setVisibility(View.GONE);
            }
        } else {
            WYImageLoader.getInstance().display(getContext(), null, ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvHeadName.setText(null);
            ivLevel.setVisibility(View.GONE);
            ivVip.setVisibility(View.GONE);
        }

        BXAskQuestion askQuestion = originData.getAskQuestion();
        if (askQuestion != null) {
            String inviteAnswerUserName = askQuestion.getInviteAnswerUserName();
            String questionTitle = askQuestion.getTitle();
            // With an invited answerer the title gets a prefix: name "Ann" and title "Why?" give
            // "@Ann Why?", while a null title gives "@Ann ".
            if (!StringUtils.isEmpty(inviteAnswerUserName)) questionTitle = "@" + inviteAnswerUserName + " " + (questionTitle == null ? "" : questionTitle);
            if (!StringUtils.isEmpty(questionTitle)) {
                SpannableStringBuilder builder = new SpannableStringBuilder(questionTitle);
                if (!StringUtils.isEmpty(inviteAnswerUserName)) {
                    // The range end is the name length plus two, covering the at sign, the name
                    // and the following space; for "@Ann Why?" that is 0 to 5, which is "@Ann ".
                    // The color span and the click span share this range.
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#508cee")), 0, inviteAnswerUserName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    NoLineClickSpan clickSpan = new NoLineClickSpan(questionTitle.substring(0, inviteAnswerUserName.length() + 2));
                    // The lambda holds askQuestion, so the tap uses the question that was bound
                    // when the span was made.
                    clickSpan.setOnClickListener(view -> openAnswererHome(askQuestion, view));
                    builder.setSpan(clickSpan, 0, inviteAnswerUserName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // A TextView passes taps to click spans only when a link movement method is
                    // set, and here it is set only when a prefix exists.
                    tvContent.setMovementMethod(ClickSpanTextView.ClickSpanLinkMovementMethod.getInstance());
                }
                tvContent.setText(builder);
            } else {
                // Empty content is written explicitly so a reused row drops the previous question.
                tvContent.setText("");
            }

            tvTime.setText(askQuestion.getPublishTimeStr());

            String flowTimes = askQuestion.getFollowTimesStr();
            // Missing counts are treated as "0", so the checks below can compare strings directly.
            if (StringUtils.isEmpty(flowTimes)) flowTimes = "0";

            String answerTimes = askQuestion.getAnswerTimesStr();
            if (StringUtils.isEmpty(answerTimes)) answerTimes = "0";

            // The line is shown first and hidden again only when both counts are zero, so every
            // call leaves it in a definite state.
            tvCount.setVisibility(View.VISIBLE);
            // Cases: both "0" hides the line; follows "0" with answers "4" shows "4回答"; follows
            // "3" with answers "0" shows "3关注"; both non-zero fill the format string with follows
            // first, then answers. The comparison is on the exact text, not on a parsed number.
            if (flowTimes.equals("0") || answerTimes.equals("0")) {
                if (flowTimes.equals("0") && answerTimes.equals("0")) {
                    tvCount.setVisibility(View.GONE);
                } else if (flowTimes.equals("0")) {
                    tvCount.setText(answerTimes + "回答");
                } else if (answerTimes.equals("0")) {
                    tvCount.setText(flowTimes + "关注");
                }
            } else {
                tvCount.setText(String.format(getContext().getString(R.string.homepage_timeline_question_num), flowTimes, answerTimes));
            }
        } else {
            // Without a question, the content and time are cleared and the count is hidden.
            tvContent.setText("");
            tvTime.setText("");
            tvCount.setVisibility(View.GONE);
        }

        tvHeadInfo.setText(R.string.homepage_timeline_question);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must run here, after the children exist, before any attachData call.
        ButterKnife.bind(this);
    }
}
