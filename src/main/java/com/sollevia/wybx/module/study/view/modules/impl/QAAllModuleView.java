/*
 * Renders one Q&A answer below the shared question header, using the layouts returned by the two
 * layout hooks. Voice-only answers show only the audio player. Other answers show the text with a
 * "答:" prefix, the first image, and a count badge when there are several images. If there is no
 * answer, all five answer views are hidden. onFinishInflate runs the parent's setup first and then
 * looks up these views, which attachData needs.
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
import android.widget.TextView;

import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.utils.AnswerUtils;

public class QAAllModuleView extends QAItemModuleView {
    private TextView contentView;
    private ImageView imageView;
    private QAAudioView audioView;
    private View imageBorder;
    private TextView imageNumView;

    public QAAllModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        contentView = (TextView) findViewById(R.id.content);
        imageView = (ImageView) findViewById(R.id.image);
        imageBorder = findViewById(R.id.image_border);
        imageNumView = (TextView) findViewById(R.id.image_num);
        audioView = (QAAudioView) findViewById(R.id.audio_view);
    }

    /**
     * The data must not be null, because its answer is read right after the parent's attachData.
     */
    @Override public void attachData(BXBigContentRecommendInfo data) {
        super.attachData(data);

        BXAskAnswer answer = data.getAskAnswer();
        if (answer == null) {
            contentView.setVisibility(GONE);
            imageView.setVisibility(GONE);
            imageBorder.setVisibility(GONE);
            imageNumView.setVisibility(GONE);
            audioView.setVisibility(GONE);
        } else {
            // This sets the default visibility for each kind of answer. playVoice or
            // showTextAndImages can then hide views that have nothing to show.
            if (AnswerUtils.answerIsOnlyVoice(answer)) {
                contentView.setVisibility(GONE);
                imageView.setVisibility(GONE);
                imageBorder.setVisibility(GONE);
                imageNumView.setVisibility(GONE);
                audioView.setVisibility(VISIBLE);
            } else {
                contentView.setVisibility(VISIBLE);
                imageView.setVisibility(VISIBLE);
                imageBorder.setVisibility(VISIBLE);
                imageNumView.setVisibility(VISIBLE);
                audioView.setVisibility(GONE);
            }
            // The same voice-only check is repeated to pick which view gets the answer's content.
            if (AnswerUtils.answerIsOnlyVoice(answer)) {
                playVoice(answer);
            } else {
                showTextAndImages(answer);
            }
        }
    }

    private void playVoice(BXAskAnswer answer) {
        // The duration is checked for null before it is unboxed to int. Both a duration and a
        // non-empty URL are needed, otherwise the audio view is hidden.
        if (answer.getVoiceTimeMillis() != null && !TextUtils.isEmpty(answer.getVoiceUrl())) {
            audioView.attachData(answer.getVoiceTimeMillis(), answer.getVoiceUrl());
        } else {
            audioView.setVisibility(GONE);
        }
    }

    private void showTextAndImages(BXAskAnswer answer) {
        StringBuilder leadingSpan = new StringBuilder();
        String content = answer.getContent();
        if (TextUtils.isEmpty(content)) {
            // When the content is empty, only the prefix is shown, so the label never reads as
            // blank.
            leadingSpan.append("答:  ").append("");
        } else {
            leadingSpan.append("答:  ").append(content);
        }
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(leadingSpan);
        // Characters 0 to 3 cover "答", the colon and the first space; only these get the dark
        // color. EXCLUSIVE_INCLUSIVE makes text inserted at the span's end take the same color.
        spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        contentView.setText(spanBuilder);
        // If the image list is null or empty, all three image views are hidden in the else branch.
        if (answer.getImageUrlList() != null && answer.getImageUrlList().size() != 0) {
            imageView.setVisibility(VISIBLE);
            imageBorder.setVisibility(VISIBLE);
            // Only the first URL is loaded, however many images the answer has.
            String imageUrl = answer.getImageUrlList().get(0);
            WYImageLoader.getInstance().display(getContext(), imageUrl, imageView, WYImageOptions.SMALL_IMAGE);
            // One image shows no badge; three images show the badge "3 张".
            if (1 == answer.getImageUrlList().size()) {
                imageNumView.setVisibility(GONE);
            } else {
                imageNumView.setVisibility(VISIBLE);
                StringBuilder numStrBuilder = new StringBuilder();
                int imageSize = answer.getImageUrlList().size();
                numStrBuilder.append(imageSize).append(" 张");
                imageNumView.setText(numStrBuilder.toString());
            }
        } else {
            imageView.setVisibility(GONE);
            imageBorder.setVisibility(GONE);
            imageNumView.setVisibility(GONE);
        }
    }

    @Override protected int getContentViewLayout() {
        return R.layout.module_study_qa_body_all;
    }

    @Override protected int getHeaderViewLayout() {
        return R.layout.module_study_qa_header;
    }

}
