/*
 * Renders one answer card in a question-and-answer feed. A voice-only answer shows an audio
 * player; any other answer shows a prefixed text excerpt with an optional first image and image
 * count. The question line is built as a styled span string, and when a non-debate answer's
 * question names an invited user, the name becomes a blue, clickable @name that opens that user's
 * home page. Tapping the card sends event 62 with the answer. In the voice-only layout, tapping
 * the question area sends message 63 with the item position and the answer to the event handler.
 */
package com.sollevia.bigcontent.study.views.modules.item;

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
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.ui.audio.AudioView;
import com.sollevia.wybx.module.customerservice.utils.NoLineClickSpan;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.bigcontent.R;

public class StudyNewQaListItem extends ListItem implements View.OnClickListener {

    @BindView(R2.id.rl_study_focus_container)
    RelativeLayout rlContainer;
    @BindView(R2.id.rl_study_focus_question)
    RelativeLayout rlQuestion;
    @BindView(R2.id.tv_study_focus_qa_question)
    ClickSpanTextView tvQuestion;
    @BindView(R2.id.audio_view)
    AudioView audioView;
    @BindView(R2.id.tv_study_focus_qa_content)
    TextView tvContent;
    @BindView(R2.id.iv_study_focus_qa_image)
    ImageView ivImage;
    @BindView(R2.id.iv_study_focus_qa_image_border)
    View ivImageBorder;
    @BindView(R2.id.tv_study_focus_qa_image_num)
    TextView tvImageNum;
    @BindView(R2.id.tv_study_focus_qa_num)
    TextView tvNum;

    public StudyNewQaListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindAnswer((BXAskAnswer) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindAnswer(final BXAskAnswer answer) {
        if (answer == null) return;

        // Each branch sets the visibility of every content view, so a recycled item from the other
        // layout does not keep stale views.
        if (AnswerTypeUtils.answerIsOnlyVoice(answer)) {
            tvContent.setVisibility(GONE);
            ivImage.setVisibility(GONE);
            ivImageBorder.setVisibility(GONE);
            tvImageNum.setVisibility(GONE);
            audioView.setVisibility(VISIBLE);

            // Only the voice-only layout makes the question area tappable, to reply.
            rlQuestion.setOnClickListener(view -> onReplyClick(answer, view));

            // Audio is attached only when both the duration and the URL are present; otherwise
            // the player is hidden.
            if (answer.getVoiceTimeMillis() != null && !TextUtils.isEmpty(answer.getVoiceUrl())) {
                audioView.attachData(answer.getVoiceTimeMillis(), answer.getVoiceUrl());
            } else {
                audioView.setVisibility(GONE);
            }
        } else {
            tvContent.setVisibility(VISIBLE);
            ivImage.setVisibility(VISIBLE);
            ivImageBorder.setVisibility(VISIBLE);
            tvImageNum.setVisibility(VISIBLE);
            audioView.setVisibility(GONE);
            // Turns off the question-area tap that an earlier voice-only bind may have enabled
            // through its listener.
            rlQuestion.setClickable(false);
            ////content设置
            String content = answer.getContent();
            String text;
            // Debate answers get the "发言" prefix and others get "答"; an empty content still shows
            // the bare prefix.
            if (answer.getIsArgument()) {
                if (!TextUtils.isEmpty(content)) {
                    text = "发言:  " + content;
                } else {
                    text = "发言:  ";
                }
            } else {
                if (!TextUtils.isEmpty(content)) {
                    text = "答:  " + content;
                } else {
                    text = "答:  ";
                }
            }
            tvContent.setText(text);
            if (answer.getImageUrlList() != null && answer.getImageUrlList().size() != 0) {
                ////图片设置
                tvContent.setMaxLines(3);
                ivImage.setVisibility(VISIBLE);
                ivImageBorder.setVisibility(VISIBLE);
                String imageUrl = answer.getImageUrlList().get(0);
                WYImageLoader.getInstance().display(getContext(), imageUrl, ivImage, WYImageOptions.OPTION_SKU);
                ////图片数量
                if (1 == answer.getImageUrlList().size()) {  //只有一张图片
                    tvImageNum.setVisibility(GONE);
                } else {
                    tvImageNum.setVisibility(VISIBLE);
                    tvImageNum.setText(answer.getImageUrlList().size() + " 张");
                }
            } else {
                ivImage.setVisibility(GONE);
                ivImageBorder.setVisibility(GONE);
                tvImageNum.setVisibility(GONE);
                tvContent.setMaxLines(2);
            }
        }
        ////点击答案
        rlContainer.setOnClickListener(view -> onAnswerClick(answer, view));
        ////question设置
        String question = answer.getTitle();
        BXAskQuestion bxAskQuestion = answer.getQuestion();
        // With no question object, userName is the empty string.
        String userName = bxAskQuestion != null ?
                bxAskQuestion.getInviteAnswerUserName() : "";
        String text;
        if (answer.getIsArgument()) {
            if (!TextUtils.isEmpty(question)) {
                text = "辩论PK:  " + question;
            } else {
                text = "辩论PK:  ";
            }
        } else {
            if (!TextUtils.isEmpty(question)) {
                if (!StringUtils.isEmpty(userName)) {
                    text = "问:  @" + userName + " " + question;
                } else {
                    text = "问:  " + question;
                }
            } else {
                text = "问:  ";
            }
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (answer.getIsArgument()) {
            // The gray span covers the label and first space: "辩论PK: " spans indices 0 to 6 and
            // "问: " spans 0 to 3.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        ////用户昵称可点击
        if (!answer.getIsArgument() && !TextUtils.isEmpty(question) && !StringUtils.isEmpty(userName)) {
            // Offsets trace as follows: in "问:  @ab q" the "@" is at index 4 and the name ends
            // before 5 + 2 = 7, so "@ab" turns blue.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#508cee")), 4, 5 + userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            NoLineClickSpan nameSpan = new NoLineClickSpan(text.substring(4, 5 + userName.length()));
            nameSpan.setOnClickListener(view -> onQuestionClick(bxAskQuestion, view));
            // The click span starts one index earlier, at 3, so the space before "@" is tappable
            // too.
            builder.setSpan(nameSpan, 3, 5 + userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The link movement method is set only when a clickable span exists; without it, the
            // span would not receive taps.
            tvQuestion.setMovementMethod(ClickSpanTextView.ClickSpanLinkMovementMethod.getInstance());
        }
        tvQuestion.setText(builder);

        // The counts line uses the speak-count string for debates and the answer-count string
        // otherwise, each filled with the follow and answer totals. It is blanked when there is no
        // question object.
        if (bxAskQuestion != null) {
            if (answer.getIsArgument()) {
                tvNum.setText(String.format(getResources().getString(R.string.study_focus_module_focus_speak_num), bxAskQuestion.getFollowTimesStr(), bxAskQuestion.getAnswerTimesStr()));
            } else {
                tvNum.setText(String.format(getResources().getString(R.string.study_focus_module_focus_answer_num), bxAskQuestion.getFollowTimesStr(), bxAskQuestion.getAnswerTimesStr()));
            }
        } else {
            tvNum.setText("");
        }
    }

    @Override
    public void onClick(View view) {
    }

    private void onAnswerClick(BXAskAnswer answer, View view) {
        // The answer itself is sent as the event payload, under code 62.
        EventBuilder message = obtainEvent(62, answer);
        message.sendToTarget();
    }

    private void onQuestionClick(BXAskQuestion bxAskQuestion, View view) {
        // This is reached only through the @name span, which is built only after the question
        // object supplied a non-empty invited user name.
        BigContentRoutes.HomePageRoutes.postcard(bxAskQuestion.getInviteAnswerUserUuid()).navigation(getContext());
    }

    private void onReplyClick(BXAskAnswer answer, View view) {
        if (getEventHandler() != null) {
            // The message carries code 63, the item position as arg1 and the answer as obj. It is
            // obtained from getHandler() but delivered through getEventHandler(), and nothing is
            // sent when no event handler is set.
            Message message = getHandler().obtainMessage(63, getPosition(), 0, answer);
            getEventHandler().sendMessage(message);
        }
    }
}
