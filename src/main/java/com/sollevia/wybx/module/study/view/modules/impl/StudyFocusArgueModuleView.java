/*
 * Renders a followed-feed card for a debate answer. The top is a header with the author's avatar,
 * name, title badge and member badge. Below it the answer shows as either voice or text with one
 * preview image, plus follow and answer counts and a prefixed topic. attachData does this in one
 * pass and resets the header when the user info is missing. Clicks go out as handler messages: 59
 * for the author, 65 for voice-only answers and 64 once the answer has a question.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.utils.AnswerUtils;

import jp.wasabeef.glide.transformations.b;

/**
 * 关注 - 辩论模块
 */

public class StudyFocusArgueModuleView extends BaseDataView<BXBigContentFocusNewsInfo35> implements View.OnClickListener {

    @BindView(R.id.rl_study_focus_header_click)
    RelativeLayout rlClick;
    @BindView(R.id.iv_study_focus_header_head)
    ImageView ivHead;
    @BindView(R.id.tv_study_focus_header_name)
    TextView tvName;
    @BindView(R.id.iv_study_focus_header_label)
    ImageView ivLabel;
    @BindView(R.id.iv_study_focus_header_vip_label)
    ImageView ivVip;
    @BindView(R.id.tv_study_focus_header_time)
    TextView tvTime;
    @BindView(R.id.rl_study_focus_argue_container)
    RelativeLayout rlContainer;
    @BindView(R.id.tv_study_focus_argue_num)
    TextView tvNum;
    @BindView(R.id.tv_study_focus_argue_topic)
    TextView tvTopic;
    @BindView(R.id.tv_study_focus_argue_speak)
    TextView tvSpeak;
    @BindView(R.id.iv_study_focus_argue_image)
    ImageView ivImage;
    @BindView(R.id.iv_study_focus_argue_image_border)
    View ivImageBorder;
    @BindView(R.id.tv_study_focus_argue_image_num)
    TextView tvImageNum;
    @BindView(R.id.audio_view)
    QAAudioView audioView;

    public StudyFocusArgueModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentFocusNewsInfo35 data) {
        super.attachData(data);
        if (data != null) {
            // With no user info the header views and the header click listener are cleared.
            if (data.getUserInfo() != null) {
                // The header tap sends message 59 with the user info. Each badge below is shown
                // only when its URL is non-empty and hidden otherwise, so a reused card drops
                // badges it no longer has.
                rlClick.setOnClickListener(v -> sendHandlerMessage(getHandler().obtainMessage(59, data.getUserInfo())));
                WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new b(getContext()));
                tvName.setText(data.getUserInfo().getName());
                if (!TextUtils.isEmpty(data.getUserInfo().getCommunityUserTitleImgUrl())) {
                    ivLabel.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getCommunityUserTitleImgUrl(), ivLabel, WYImageOptions.NONE);
                } else {
                    ivLabel.setVisibility(GONE);
                }
                if (!TextUtils.isEmpty(data.getUserInfo().getMemberIconUrl())) {
                    ivVip.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getMemberIconUrl(), ivVip, WYImageOptions.NONE);
                } else {
                    ivVip.setVisibility(GONE);
                }
            } else {
                rlClick.setOnClickListener(null);
                ivHead.setImageDrawable(null);
                tvName.setText("");
                ivLabel.setVisibility(GONE);
                ivVip.setVisibility(GONE);
            }
            final BXAskAnswer askAnswer = data.getAskAnswer();
            // With no answer, every answer view and the card click stay as a previous bind left
            // them.
            if (askAnswer != null) {
                // Voice-only answers hide the text and image views and show the audio view. The
                // whole card's click sends message 65 with the answer, though the question check
                // further down may replace it.
                if (AnswerUtils.answerIsOnlyVoice(askAnswer)){
                    tvSpeak.setVisibility(GONE);
                    ivImage.setVisibility(GONE);
                    ivImageBorder.setVisibility(GONE);
                    tvImageNum.setVisibility(GONE);
                    audioView.setVisibility(VISIBLE);
                    setOnClickListener(v -> sendHandlerMessage(getHandler().obtainMessage(65, askAnswer)));
                    // Audio is attached only when both the duration and the url are present;
                    // otherwise the audio view is hidden.
                    if (askAnswer.getVoiceTimeMillis() != null && !TextUtils.isEmpty(askAnswer.getVoiceUrl())) {
                        audioView.attachData(askAnswer.getVoiceTimeMillis(),askAnswer.getVoiceUrl());
                    } else {
                        audioView.setVisibility(GONE);
                    }
                }else {
                    // Text answers clear the card click first; it is set again only if the answer
                    // has a question.
                    setOnClickListener(null);
                    tvSpeak.setVisibility(VISIBLE);
                    ivImage.setVisibility(VISIBLE);
                    ivImageBorder.setVisibility(VISIBLE);
                    tvImageNum.setVisibility(VISIBLE);
                    audioView.setVisibility(GONE);
                    // With images, the text allows 3 lines and the first URL is shown. One image
                    // hides the count, while four images show "4 张". Without images, the text gets
                    // 2 lines.
                    if (askAnswer.getImageUrlList() != null && askAnswer.getImageUrlList().size() != 0) {
                        tvSpeak.setMaxLines(3);
                        ivImage.setVisibility(VISIBLE);
                        ivImageBorder.setVisibility(VISIBLE);
                        String url = askAnswer.getImageUrlList().get(0);
                        WYImageLoader.getInstance().display(getContext(), url, ivImage, WYImageOptions.SMALL_IMAGE);
                        if (1 == askAnswer.getImageUrlList().size()) {
                            tvImageNum.setVisibility(GONE);
                        } else {
                            tvImageNum.setVisibility(VISIBLE);
                            tvImageNum.setText(askAnswer.getImageUrlList().size() + " 张");
                        }
                    } else {
                        ivImage.setVisibility(GONE);
                        tvImageNum.setVisibility(GONE);
                        ivImageBorder.setVisibility(GONE);
                        tvSpeak.setMaxLines(2);
                    }
                }
                // Time is set whenever there is an answer. The count, topic and speech are
                // cleared when the question is null.
                tvTime.setText(data.getAskAnswer().getPublishTimeStr());
                final BXAskQuestion question = data.getAskAnswer().getQuestion();
                if (question != null) {
                    // The string resource is formatted with the follow count first and the answer
                    // count second.
                    tvNum.setText(String.format(getResources().getString(R.string.study_focus_module_focus_speak_num), question.getFollowTimesStr(), question.getAnswerTimesStr()));
                    String topicTip = "辩论PK:  ";
                    String topicTitle = data.getAskAnswer().getTitle();
                    // An empty title still shows the prefix alone, so the span below always has
                    // text to cover.
                    if (TextUtils.isEmpty(topicTitle)) {
                        topicTitle = topicTip;
                    } else {
                        topicTitle = topicTip + topicTitle;
                    }

                    SpannableStringBuilder builder = new SpannableStringBuilder(topicTitle);
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                    // The span colors the first six of the prefix's seven characters, the label
                    // and colon plus one space, with #333333. EXCLUSIVE_INCLUSIVE lets text
                    // inserted at its end take the color too.
                    builder.setSpan(redSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvTopic.setText(builder);

                    String tip = "发言:  ";
                    String content = data.getAskAnswer().getContent();
                    // Same rule as the title: the speech prefix shows even when the content is
                    // empty.
                    if (TextUtils.isEmpty(content)) {
                        content = tip;
                    } else {
                        content = tip + content;
                    }
                    tvSpeak.setText(content);

                    // This replaces any listener set above, so with a question every answer type
                    // sends message 64 with the answer instead of 65.
                    setOnClickListener(v -> sendHandlerMessage(getHandler().obtainMessage(64, data.getAskAnswer())));
                } else {
                    // Without a question, the card click stays as the answer branch left it:
                    // message 65 for voice-only answers, none for text.
                    tvNum.setText("");
                    tvTopic.setText("");
                    tvSpeak.setText("");
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Click handling is wired per bind in attachData, not here.
        ButterKnife.bind(this);
    }
}
