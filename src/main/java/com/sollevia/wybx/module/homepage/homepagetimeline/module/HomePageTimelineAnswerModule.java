/*
 * Shows one homepage timeline entry for an answer: an author header, the answer body as either
 * text with a first image or voice, the question line with an optional tappable mention, the
 * publish time and agree/comment counts. ButterKnife fills the view fields in onFinishInflate, and
 * attachData then reads the item's origin data and sets text and visibility on the bound views.
 * Each branch sets visibility for every view it touches, so a reused view does not keep the
 * previous item's layout. The debate module below follows the same flow with different prefixes
 * and no mention.
 */
package com.sollevia.wybx.module.homepage.homepagetimeline.module;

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

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.ask.BXAskAnswer;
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
import com.sollevia.bigcontent.study.utils.AnswerTypeUtils;
import com.sollevia.module.ui.audio.AudioView;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class HomePageTimelineAnswerModule extends BaseDataView<HomePageTimeLineItem> {
    /**
     * The binding class writes these fields directly from the same package, so they must stay
     * non-private and keep these names.
     */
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
    @BindView(R.id.tv_homepage_timeline_answer_content)
    TextView tvContent;
    @BindView(R.id.iv_homepage_timeline_answer_image)
    ImageView ivImage;
    @BindView(R.id.iv_homepage_timeline_answer_image_border)
    View ivImageBorder;
    @BindView(R.id.tv_homepage_timeline_answer_image_num)
    TextView tvImageNum;
    @BindView(R.id.audio_view)
    AudioView audioView;
    @BindView(R.id.tv_homepage_timeline_answer_question)
    ClickSpanTextView tvQuestion;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * The (Context, AttributeSet) constructor is the one Android calls when this view is inflated
     * from XML.
     */
    public HomePageTimelineAnswerModule(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(HomePageTimeLineItem homePageTimeLineItem) {
        // The base class receives the item even when it is null; all work below is skipped for a
        // null item, leaving the earlier content on screen.
        super.attachData(homePageTimeLineItem);
        if (homePageTimeLineItem != null) {
            // originData is used without a null check, so every non-null item passed in must carry
            // it.
            BXBigContentFocusNewsInfo35 originData = homePageTimeLineItem.getOriginData();

            // When userInfo is null the header views are cleared.
            BXCommunityUserInfo userInfo = originData.getUserInfo();
            if (userInfo != null) {
                WYImageLoader.getInstance().display(getContext(), userInfo.getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new CropCircleTransformation());
                tvHeadName.setText(userInfo.getName());
                if (!TextUtils.isEmpty(userInfo.getCommunityUserTitleImgUrl())) {
                    ivLevel.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), userInfo.getCommunityUserTitleImgUrl(), ivLevel);
                } else {
                    ivLevel.setVisibility(GONE);
                }

                if (!TextUtils.isEmpty(userInfo.getMemberIconUrl())) {
                    ivVip.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), userInfo.getMemberIconUrl(), ivVip);
                } else {
                    ivVip.setVisibility(GONE);
                }
            } else {
                WYImageLoader.getInstance().display(getContext(), null, ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new CropCircleTransformation());
                tvHeadName.setText(null);
                ivLevel.setVisibility(GONE);
                ivVip.setVisibility(GONE);
            }

            // When the item has no answer, only the header and tvHeadInfo change; body, question,
            // time and counts keep whatever they showed before.
            BXAskAnswer originAnswerData = originData.getAskAnswer();
            if (originAnswerData != null) {
                // Voice-only answers hide all text and image views; AnswerTypeUtils decides which
                // answers count as voice-only.
                if (AnswerTypeUtils.answerIsOnlyVoice(originAnswerData)) {
                    tvContent.setVisibility(GONE);
                    ivImage.setVisibility(GONE);
                    ivImageBorder.setVisibility(GONE);
                    tvImageNum.setVisibility(GONE);
                    audioView.setVisibility(VISIBLE);
                    // Without both a duration and a URL, the audio view is hidden.
                    if (originAnswerData.getVoiceTimeMillis() != null && !TextUtils.isEmpty(originAnswerData.getVoiceUrl())) {
                        audioView.attachData(originAnswerData.getVoiceTimeMillis(), originAnswerData.getVoiceUrl());
                    } else {
                        audioView.setVisibility(GONE);
                    }
                } else {
                    // All four views are made visible first, and the image check below hides those
                    // that do not apply, so the result depends only on this answer.
                    tvContent.setVisibility(VISIBLE);
                    ivImage.setVisibility(VISIBLE);
                    ivImageBorder.setVisibility(VISIBLE);
                    tvImageNum.setVisibility(VISIBLE);
                    audioView.setVisibility(GONE);

                    String content = originAnswerData.getContent();
                    if (TextUtils.isEmpty(content)) {
                        // The prefix is kept even for empty content, so the line is never blank.
                        content = "答:  ";
                    } else {
                        content = "答:  " + content;
                    }
                    tvContent.setText(content);

                    // With images the text gets three lines beside the first thumbnail, and the
                    // count label appears only for two or more; for example, 4 URLs show the first
                    // image and the text "4 张".
                    if (originAnswerData.getImageUrlList() != null && originAnswerData.getImageUrlList().size() != 0) {
                        tvContent.setMaxLines(3);
                        ivImage.setVisibility(VISIBLE);
                        ivImageBorder.setVisibility(VISIBLE);
                        WYImageLoader.getInstance().display(getContext(), originAnswerData.getImageUrlList().get(0), ivImage, WYImageOptions.SMALL_IMAGE);
                        if (1 == originAnswerData.getImageUrlList().size()) {
                            tvImageNum.setVisibility(GONE);
                        } else {
                            tvImageNum.setVisibility(VISIBLE);
                            tvImageNum.setText(originAnswerData.getImageUrlList().size() + " " + "张");
                        }
                    } else {
                        ivImage.setVisibility(GONE);
                        tvImageNum.setVisibility(GONE);
                        ivImageBorder.setVisibility(GONE);
                        // Without images the text is limited to two lines.
                        tvContent.setMaxLines(2);
                    }
                }

                String title = originAnswerData.getTitle();
                BXAskQuestion question = originAnswerData.getQuestion();
                // Starts empty so that a missing question behaves like a question with no invited
                // user.
                String inviteAnswerUserName = "";
                if (question != null) {
                    inviteAnswerUserName = question.getInviteAnswerUserName();
                }
                // There are three shapes: an empty title gives just "问:  ", no invited name gives
                // "问:  title", and otherwise the result is "问:  @name title". The mention spans
                // below rely on "@" sitting at index 4.
                if (TextUtils.isEmpty(title)) {
                    title = "问:  ";
                } else if (StringUtils.isEmpty(inviteAnswerUserName)) {
                    title = "问:  " + title;
                } else {
                    title = "问:  @" + inviteAnswerUserName + " " + title;
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
                // For argument answers the grey span reaches up to index 6, capped by the length
                // because the bare prefix "问:  " has only 4 characters. The other path greys
                // indices 0 to 3: the prefix character, the colon and one space.
                if (originAnswerData.getIsArgument()) {
                    //辩论
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, Math.min(6, spannableStringBuilder.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    //问答
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                // Repeats the two conditions that chose the "@name" shape, so the indices match
                // that string. With the name "Li", the blue span covers [4, 7), which is "@Li",
                // and the click span covers [3, 7), which also takes the space before "@".
                if (!TextUtils.isEmpty(originAnswerData.getTitle()) && !StringUtils.isEmpty(inviteAnswerUserName)) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#508cee")), 4, 5 + inviteAnswerUserName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    NoLineClickSpan clickSpan = new NoLineClickSpan(title.substring(4, 5 + inviteAnswerUserName.length()));
                    // question is read at tap time; it is non-null here because a non-empty
                    // invited name can only come from it. A tap opens the invited user's homepage
                    // by uuid.
                    clickSpan.setOnClickListener(view -> getContext().startActivity(HomePageActivity.makeHomeIntent(getContext(), question.getInviteAnswerUserUuid())));
                    spannableStringBuilder.setSpan(clickSpan, 3, 5 + inviteAnswerUserName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The click span only receives taps with this movement method, and the method
                    // is set only on this path.
                    tvQuestion.setMovementMethod(ClickSpanTextView.ClickSpanLinkMovementMethod.getInstance());
                }
                tvQuestion.setText(spannableStringBuilder);

                tvTime.setText(originAnswerData.getPublishTimeStr());

                // Null or empty counts become "0", so the equals checks below never run on null.
                String agreeTimesString = originAnswerData.getAgreeTimesStr();
                if (StringUtils.isEmpty(agreeTimesString)) {
                    agreeTimesString = "0";
                }

                String commentTimesString = originAnswerData.getCommentTimesStr();
                if (StringUtils.isEmpty(commentTimesString)) {
                    commentTimesString = "0";
                }

                tvCount.setVisibility(VISIBLE);
                // There are four cases: both non-zero use the formatted string resource, both zero
                // hide the label, and otherwise only the non-zero count shows; for example, agree
                // "0" and comment "12" gives "12评论".
                if (!agreeTimesString.equals("0") && !commentTimesString.equals("0")) {
                    tvCount.setText(String.format(getContext().getString(R.string.homepage_timeline_answer_num), agreeTimesString, commentTimesString));
                } else if (agreeTimesString.equals("0") && commentTimesString.equals("0")) {
                    tvCount.setVisibility(GONE);
                } else if (agreeTimesString.equals("0")) {
                    tvCount.setText(commentTimesString + "评论");
                } else if (commentTimesString.equals("0")) {
                    tvCount.setText(agreeTimesString + "赞");
                }
            }

            // The caption is set for every non-null item, even one without an answer.
            tvHeadInfo.setText(R.string.homepage_timeline_answer);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs once inflation has created the children; before this point the view fields
        // are still null, so attachData must come later.
        ButterKnife.bind(this);
    }
}
