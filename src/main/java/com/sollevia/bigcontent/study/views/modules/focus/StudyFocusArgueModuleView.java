/*
 * Binds a debate-answer feed item into a card: a header with the author's avatar, name, title
 * badge and member badge, and an answer body. The body is either a voice player or text with an
 * optional first image and image count, plus the question's counts and topic line. attachData must
 * run after onFinishInflate has bound the views. It resets visibility and click listeners on each
 * call, so a card that is bound again shows only the current item. Clicks become Messages with
 * code 59 for the user header, 64 for the question card or 65 for a voice answer, carrying the
 * matching object in obj and passed to notifyHandler.
 */
package com.sollevia.bigcontent.study.views.modules.focus;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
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

import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.utils.AnswerTypeUtils;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.module.ui.audio.AudioView;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.bigcontent.R;

/**
 * Extends RelativeLayoutModuleView, whose getHandler and notifyHandler deliver the click messages
 * built here.
 */
public class StudyFocusArgueModuleView extends RelativeLayoutModuleView<BXBigContentFocusNewsInfo35> implements View.OnClickListener {

    @BindView(R2.id.iv_study_focus_header_head)
    ImageView ivHead;
    @BindView(R2.id.tv_study_focus_header_name)
    TextView  tvName;
    @BindView(R2.id.iv_study_focus_header_label)
    ImageView ivLabel;
    @BindView(R2.id.iv_study_focus_header_vip_label)
    ImageView ivVip;

    @BindView(R2.id.tv_study_focus_header_time)
    TextView tvTime;

    @BindView(R2.id.rl_study_focus_argue_container)
    RelativeLayout rlContainer;
    @BindView(R2.id.tv_study_focus_argue_speak)
    TextView       tvSpeak;
    @BindView(R2.id.tv_study_focus_argue_topic)
    TextView tvTopic;
    @BindView(R2.id.tv_study_focus_argue_num)
    TextView tvNum;
    @BindView(R2.id.audio_view)
    AudioView     audioView;
    @BindView(R2.id.iv_study_focus_argue_image)
    ImageView     ivImage;
    @BindView(R2.id.iv_study_focus_argue_image_border)
    View          ivImageBorder;
    @BindView(R2.id.tv_study_focus_argue_image_num)
    TextView      tvImageNum;

    @BindView(R2.id.rl_study_focus_header_click)
    RelativeLayout rlClick;

    public StudyFocusArgueModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields from the child views; every field stays null until this runs,
        // so attachData must not be called before inflation finishes.
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(final BXBigContentFocusNewsInfo35 data) {
        super.attachData(data);
        // super.attachData still receives null; only the local binding is skipped. When user info
        // is absent, the header views and the header click listener are cleared.
        if (data == null) return;
        if (data.getUserInfo() != null) {
            rlClick.setOnClickListener(view -> onUserClick(data, view));
            WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvName.setText(data.getUserInfo().getName());

            // Each badge is shown only for a non-empty URL and hidden otherwise, so a badge from
            // an earlier item does not stay on screen.
            if (!TextUtils.isEmpty(data.getUserInfo().getCommunityUserTitleImgUrl())) {
                ivLabel.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getCommunityUserTitleImgUrl(), ivLabel, WYImageOptions.NONE);
            } else {
                ivLabel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getUserInfo().getMemberIconUrl())) {
                ivVip.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), data.getUserInfo().getMemberIconUrl(), ivVip, WYImageOptions.NONE);
            } else {
                ivVip.setVisibility(View.GONE);
            }

        } else {
            rlClick.setOnClickListener(null);
            ivHead.setImageDrawable(null);
            tvName.setText("");
            ivLabel.setVisibility(View.GONE);
            ivVip.setVisibility(View.GONE);
        }
        final BXAskAnswer askAnswer = data.getAskAnswer();
        if (askAnswer != null) {
            // For a voice-only answer the text, image, border and count views are hidden and the
            // player is shown; AnswerTypeUtils decides whether an answer counts as voice-only.
            if (AnswerTypeUtils.answerIsOnlyVoice(askAnswer)) {
                tvSpeak.setVisibility(View.GONE);
                ivImage.setVisibility(View.GONE);
                ivImageBorder.setVisibility(View.GONE);
                tvImageNum.setVisibility(View.GONE);
                audioView.setVisibility(View.VISIBLE);
                // This whole-card listener sends code 65 with the answer. It is replaced by the
                // question listener further down whenever the answer has a question, so it fires
                // only for voice answers without one.
                setOnClickListener(view -> onAnswerClick(askAnswer, view));
                // Audio data is attached only when both duration and URL are present; otherwise
                // the player is hidden.
                if (askAnswer.getVoiceTimeMillis() != null && !TextUtils.isEmpty(askAnswer.getVoiceUrl())) {
                    audioView.attachData(askAnswer.getVoiceTimeMillis(), askAnswer.getVoiceUrl());
                } else {
                    audioView.setVisibility(View.GONE);
                }
            } else {
                // Clears any voice listener from an earlier bind; the question branch below may
                // install a new one.
                setOnClickListener(null);
                tvSpeak.setVisibility(View.VISIBLE);
                ivImage.setVisibility(View.VISIBLE);
                ivImageBorder.setVisibility(View.VISIBLE);
                tvImageNum.setVisibility(View.VISIBLE);
                audioView.setVisibility(View.GONE);

                // With images the speech text gets three lines beside the first image; without
                // images it gets two lines and no image views. For example, a list of 3 URLs shows
                // the first URL in ivImage and the label "3 张", while a single URL hides the
                // count.
                if (askAnswer.getImageUrlList() != null && askAnswer.getImageUrlList().size() != 0) {
                    tvSpeak.setMaxLines(3);
                    ivImage.setVisibility(View.VISIBLE);
                    ivImageBorder.setVisibility(View.VISIBLE);

                    String imageUrl = askAnswer.getImageUrlList().get(0);
                    WYImageLoader.getInstance().display(getContext(), imageUrl, ivImage, WYImageOptions.OPTION_SKU);
                    if (1 == askAnswer.getImageUrlList().size()) {
                        tvImageNum.setVisibility(View.GONE);
                    } else {
                        tvImageNum.setVisibility(View.VISIBLE);
                        String number = askAnswer.getImageUrlList().size() + " 张";
                        tvImageNum.setText(number);
                    }

                } else {
                    ivImage.setVisibility(View.GONE);
                    tvImageNum.setVisibility(View.GONE);
                    ivImageBorder.setVisibility(View.GONE);
                    tvSpeak.setMaxLines(2);

                }
            }
            // Time and question parts are set for both voice and text answers; when getAskAnswer
            // is null, none of the body, time or count views are touched.
            tvTime.setText(data.getAskAnswer().getPublishTimeStr());
            BXAskQuestion question = data.getAskAnswer().getQuestion();
            // Counts, topic, speech text and the whole-card click are set only when a question
            // exists; otherwise the texts are cleared.
            if (question != null) {
                //设置数字
                tvNum.setText(String.format(getResources().getString(R.string.study_focus_module_focus_speak_num), question.getFollowTimesStr(), question.getAnswerTimesStr()));
                //title
                String topicText;
                String title = data.getAskAnswer().getTitle();
                if (!TextUtils.isEmpty(title)) {
                    topicText = "辩论PK:  " + title;
                } else {
                    topicText = "辩论PK:  ";
                }
                SpannableStringBuilder spannableString = new SpannableStringBuilder(topicText);
                // The span covers indexes 0 to 5 of the prefix "辩论PK:  ", the label, colon and
                // first space, and colors them #333333; the title after it keeps the view's own
                // color. The prefix is 7 characters long, so the range stays valid even when the
                // title is empty.
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                spannableString.setSpan(blueSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvTopic.setText(spannableString);

                //发言
                String content = data.getAskAnswer().getContent();
                String speak;
                if (!TextUtils.isEmpty(content)) {
                    // The prefix is always set, even for empty content, so the line never keeps
                    // text from an earlier item.
                    speak = "发言:  " + content;
                } else {
                    speak = "发言:  ";
                }
                tvSpeak.setText(speak);

                // 点击事件
                setOnClickListener(view -> onAskClick(data, view));
            } else {
                tvNum.setText("");
                tvTopic.setText("");
                tvSpeak.setText("");
            }
        }
    }

    private void onAnswerClick(BXAskAnswer askAnswer, View view) {
        // Code 65 carries the answer captured when the listener was set.
        Message message = getHandler().obtainMessage(65);
        message.obj = askAnswer;
        notifyHandler(message);
    }

    private void onAskClick(final BXBigContentFocusNewsInfo35 data, View view) {
        Message message = getHandler().obtainMessage(64);
        message.obj = data.getAskAnswer();
        notifyHandler(message);
    }

    /**
     * 点击用户信息区域
     */
    private void onUserClick(final BXBigContentFocusNewsInfo35 data, View view) {
        // Code 59 carries the header's user info; the other focus cards in this package send the
        // same code.
        Message message = getHandler().obtainMessage(59);
        message.obj = data.getUserInfo();
        notifyHandler(message);
    }

    /**
     * Does nothing; clicks are handled by the listeners set in attachData.
     */
    @Override
    public void onClick(View v) {

    }

}
