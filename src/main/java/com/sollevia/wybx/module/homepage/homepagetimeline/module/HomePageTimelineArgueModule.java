/*
 * Shows one homepage timeline entry for a debate post: an author header, the post body as either
 * text with a first image or voice, a title line with a grey prefix, the publish time and
 * agree/comment counts. ButterKnife fills the view fields in onFinishInflate, and attachData reads
 * the item's origin data and sets text and visibility on the bound views. The flow matches the
 * answer module step for step, except for three points. The body and title use debate prefixes,
 * the title has no mention or click span, and the header caption is set outside the null-item
 * check.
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
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagetimeline.HomePageTimeLineItem;
import com.sollevia.bigcontent.study.utils.AnswerTypeUtils;
import com.sollevia.module.ui.audio.AudioView;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class HomePageTimelineArgueModule extends BaseDataView<HomePageTimeLineItem> {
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
    public HomePageTimelineArgueModule(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(HomePageTimeLineItem homePageTimeLineItem) {
        // The base class receives the item even when it is null; in that case only the caption at
        // the end is updated.
        super.attachData(homePageTimeLineItem);
        if (homePageTimeLineItem != null) {
            // originData is used without a null check, so every non-null item passed in must carry
            // it.
            BXBigContentFocusNewsInfo35 originData = homePageTimeLineItem.getOriginData();

            // If userInfo is null, the header views are cleared.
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

            // Without an answer, the header and caption change, but body, title, time and counts
            // keep their earlier content.
            BXAskAnswer originAnswerData = originData.getAskAnswer();
            if (originAnswerData != null) {
                // Voice-only posts hide all text and image views; AnswerTypeUtils decides which
                // answers count as voice-only.
                if (AnswerTypeUtils.answerIsOnlyVoice(originAnswerData)) {
                    tvContent.setVisibility(GONE);
                    ivImage.setVisibility(GONE);
                    ivImageBorder.setVisibility(GONE);
                    tvImageNum.setVisibility(GONE);
                    audioView.setVisibility(VISIBLE);
                    // Duration and URL are both needed before the audio view receives new data.
                    // Otherwise it is hidden.
                    if (originAnswerData.getVoiceTimeMillis() != null && !TextUtils.isEmpty(originAnswerData.getVoiceUrl())) {
                        audioView.attachData(originAnswerData.getVoiceTimeMillis(), originAnswerData.getVoiceUrl());
                    } else {
                        audioView.setVisibility(GONE);
                    }
                } else {
                    // All four views are shown first, and the image check below hides those that
                    // do not apply, so a reused view is reset for this post.
                    tvContent.setVisibility(VISIBLE);
                    ivImage.setVisibility(VISIBLE);
                    ivImageBorder.setVisibility(VISIBLE);
                    tvImageNum.setVisibility(VISIBLE);
                    audioView.setVisibility(GONE);

                    String content = originAnswerData.getContent();
                    if (TextUtils.isEmpty(content)) {
                        // The prefix is kept even for empty content, so the body line is never
                        // blank.
                        content = "发言:  ";
                    } else {
                        content = "发言:  " + content;
                    }
                    tvContent.setText(content);

                    // With images the text gets three lines, and without images it gets two. One
                    // URL shows the thumbnail with no count label, while 3 URLs show the first
                    // thumbnail and "3 张".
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
                        tvContent.setMaxLines(2);
                    }
                }

                String title = originAnswerData.getTitle();

                // The title always starts with the 7-character prefix "辩论PK:  ", so the fixed end
                // index 6 used below stays in bounds even for an empty title.
                if (TextUtils.isEmpty(title)) {
                    title = "辩论PK:  ";
                } else {
                    title = "辩论PK:  " + title;
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
                // Both branches grey indices [0, 6), "辩论PK:" plus one space.
                if (originAnswerData.getIsArgument()) {
                    //辩论
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                } else {
                    //问答
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                // No mention span or movement method is added here, so the question data is never
                // read in this module.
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
                // The same four cases as the answer module apply; for example, agree "3" and
                // comment "0" gives "3赞", and both "0" hides the label.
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
        }

        // This runs outside the item null check, so even a null item sets the caption to the vote
        // string resource.
        tvHeadInfo.setText(R.string.homepage_timeline_vote);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs once inflation has created the children; attachData depends on the fields
        // filled here.
        ButterKnife.bind(this);
    }
}
