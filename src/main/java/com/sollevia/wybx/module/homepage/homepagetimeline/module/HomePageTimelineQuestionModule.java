/*
 * Fills one profile-timeline row for a question post from a HomePageTimeLineItem. attachData reads
 * the item's origin news info and sets the author header: avatar, name, and the optional title and
 * member badges. It then sets the question text with an optional clickable @mention, the publish
 * time and a follow/answer count line. Fields are bound by ButterKnife in onFinishInflate, so data
 * can only be attached after inflation finishes.
 */
package com.sollevia.wybx.module.homepage.homepagetimeline.module;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.wybx.module.customerservice.utils.NoLineClickSpan;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.wybx.module.homepage.homepagetimeline.HomePageTimeLineItem;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 个人主页时间线提问模块
 */
public class HomePageTimelineQuestionModule extends BaseDataView<HomePageTimeLineItem> {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_head_info)
    TextView tvHeadInfo;
    @BindView(R.id.tv_timeline_question_content)
    ClickSpanTextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;

    public HomePageTimelineQuestionModule(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here rather than in the constructor because the child views only exist
        // once inflation finishes; attachData called before this point would find null fields.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(HomePageTimeLineItem data) {
        super.attachData(data);

        // A null item changes nothing, so the views keep whatever they showed before.
        if (data != null) {
            BXBigContentFocusNewsInfo35 newsInfo = data.getOriginData();

            BXCommunityUserInfo userInfo = newsInfo.getUserInfo();
            // Without user info, the header views are cleared.
            if (userInfo != null) {
                WYImageLoader.getInstance().display(getContext(), userInfo.getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new CropCircleTransformation());
                tvHeadName.setText(userInfo.getName());
                // Each badge view is explicitly shown or hidden on every bind, so a view bound
                // again never keeps a badge from earlier data.
                if (!TextUtils.isEmpty(userInfo.getCommunityUserTitleImgUrl())) {
                    ivLevel.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), userInfo.getCommunityUserTitleImgUrl(), ivLevel);
                } else ivLevel.setVisibility(GONE);
                if (!TextUtils.isEmpty(userInfo.getMemberIconUrl())) {
                    ivVip.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), userInfo.getMemberIconUrl(), ivVip);
                } else ivVip.setVisibility(GONE);
            } else {
                WYImageLoader.getInstance().display(getContext(), null, ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new CropCircleTransformation());
                tvHeadName.setText(null);
                ivLevel.setVisibility(GONE);
                ivVip.setVisibility(GONE);
            }
            BXAskQuestion askQuestion = newsInfo.getAskQuestion();
            if (askQuestion != null) {
                String name = askQuestion.getInviteAnswerUserName();
                String content = askQuestion.getTitle();

                // With an invitee name the text becomes "@name title"; a null title then leaves
                // just "@name ".
                if (!StringUtils.isEmpty(name)) {
                    content = "@" + name + " " + (content == null ? "" : content);
                }
                if (!StringUtils.isEmpty(content)) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(content);
                    if (!StringUtils.isEmpty(name)) {
                        // The span length name.length() + 2 covers the "@" and the trailing space.
                        // For name "Li" the text starts "@Li ", and indices 0 to 4 are coloured
                        // and made clickable.
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#508cee")), 0, name.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        NoLineClickSpan clickSpan = new NoLineClickSpan(content.substring(0, name.length() + 2));
                        // A tap opens the invited user's profile through HomePageActivity's intent
                        // builder.
                        clickSpan.setOnClickListener(v -> getContext().startActivity(HomePageActivity.makeHomeIntent(getContext(), askQuestion.getInviteAnswerUserUuid())));
                        builder.setSpan(clickSpan, 0, name.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tvContent.setMovementMethod(ClickSpanTextView.ClickSpanLinkMovementMethod.getInstance());
                    }
                    tvContent.setText(builder);
                } else {
                    tvContent.setText("");
                }

                tvTime.setText(askQuestion.getPublishTimeStr());

                // Follow and answer counts arrive as strings; empty or null values become "0" so
                // the comparisons below need no null checks.
                String fix = askQuestion.getFollowTimesStr();
                if (StringUtils.isEmpty(fix)) {
                    fix = "0";
                }
                String fiz = askQuestion.getAnswerTimesStr();
                if (StringUtils.isEmpty(fiz)) {
                    fiz = "0";
                }
                tvCount.setVisibility(VISIBLE);
                // The branches compare the text to "0". For example, follows "3" with answers "0"
                // give "3关注", both zero hides the line, and both non-zero use the two-value format
                // string.
                if (!fix.equals("0") && !fiz.equals("0")) {
                    tvCount.setText(String.format(getContext().getString(R.string.homepage_timeline_question_num), fix, fiz));
                } else if (fix.equals("0") && fiz.equals("0")) {
                    tvCount.setVisibility(GONE);
                } else if (fix.equals("0")) {
                    tvCount.setText(fiz + "回答");
                } else if (fiz.equals("0")) {
                    tvCount.setText(fix + "关注");
                }
            } else {
                // Without a question, the body, time and count are blanked so nothing from earlier
                // data remains.
                tvContent.setText("");
                tvTime.setText("");
                tvCount.setVisibility(GONE);
            }
            // The header label is the same for every question row, whatever the data.
            tvHeadInfo.setText(R.string.homepage_timeline_question);
        }
    }
}
