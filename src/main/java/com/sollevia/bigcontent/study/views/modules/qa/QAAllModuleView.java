/*
 * Shows one answer to a question, as either a voice clip or text with pictures. attachData first
 * picks which views are visible: nothing when there is no answer, only the audio view for a
 * voice-only answer, and text, image, border and image count otherwise. It then binds the chosen
 * kind, and each bind step may hide views again when its data is missing. Header and content
 * layout ids are supplied through the two getters, and the child views are looked up in
 * onFinishInflate after the superclass's step.
 */
package com.sollevia.bigcontent.study.views.modules.qa;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.bigcontent.study.utils.AnswerTypeUtils;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.module.ui.audio.AudioView;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.bigcontent.R;

public class QAAllModuleView extends QABaseModuleView {

    private TextView contentView;
    private ImageView imageView;
    private View imageBorderView;
    private TextView imageNumView;
    private AudioView audioView;

    public QAAllModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void bindVoice(BXAskAnswer answer) {
        // Without both a duration and a url, nothing is bound and audioView is hidden.
        if (answer.getVoiceTimeMillis() == null || TextUtils.isEmpty(answer.getVoiceUrl())) {
            audioView.setVisibility(GONE);
            return;
        }
        // Visibility is already set by attachData, so this only passes the duration and url on.
        audioView.attachData(answer.getVoiceTimeMillis(), answer.getVoiceUrl());
    }

    private void bindText(BXAskAnswer answer) {
        String content = answer.getContent();
        String newContent;
        if (!TextUtils.isEmpty(content)) {
            // The prefix is four characters, an ideographic letter, a colon and two spaces; empty
            // content leaves just the prefix.
            newContent = "答:  " + content;
        } else {
            newContent = "答:  ";
        }
        SpannableStringBuilder builder= new SpannableStringBuilder(newContent);
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // Colours the first three characters, the letter, colon and first space, in #333333;
        // EXCLUSIVE_INCLUSIVE means text inserted at the span's end would take the colour too.
        builder.setSpan(yellowSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        contentView.setText(builder);

        // No images hides the image, its border and the count, undoing the VISIBLE set in
        // attachData.
        if (answer.getImageUrlList() == null || answer.getImageUrlList().size() == 0) {
            imageView.setVisibility(GONE);
            imageBorderView.setVisibility(GONE);
            imageNumView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
            imageBorderView.setVisibility(VISIBLE);

            String imageUrl = answer.getImageUrlList().get(0);
            WYImageLoader.getInstance().display(getContext(), imageUrl, imageView, WYImageOptions.OPTION_SKU);

            // A count is shown only for more than one image, e.g. three urls give "3 张"; only the
            // first image is loaded.
            if (1 == answer.getImageUrlList().size())   imageNumView.setVisibility(GONE);
            else {
                imageNumView.setVisibility(VISIBLE);
                String imageCount = answer.getImageUrlList().size() + " 张";
                imageNumView.setText(imageCount);
            }
        }
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        super.attachData(data);

        BXAskAnswer answer = data.getAskAnswer();
        // A missing answer hides every part and stops here, after the superclass has still
        // received the data.
        if (answer == null) {
            contentView.setVisibility(GONE);
            imageView.setVisibility(GONE);
            imageBorderView.setVisibility(GONE);
            imageNumView.setVisibility(GONE);
            audioView.setVisibility(GONE);
            return;
        }

        // 判断是否是只有音频回答
        if (AnswerTypeUtils.answerIsOnlyVoice(answer)) {
            contentView.setVisibility(GONE);
            imageView.setVisibility(GONE);
            imageBorderView.setVisibility(GONE);
            imageNumView.setVisibility(GONE);
            audioView.setVisibility(VISIBLE);
        } else {
            contentView.setVisibility(VISIBLE);
            imageView.setVisibility(VISIBLE);
            imageBorderView.setVisibility(VISIBLE);
            imageNumView.setVisibility(VISIBLE);
            audioView.setVisibility(GONE);
        }

        // 判断是否是只有音频回答
        if (AnswerTypeUtils.answerIsOnlyVoice(answer)) bindVoice(answer);
        else bindText(answer);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups run after super.onFinishInflate, and attachData relies on all five being
        // set.
        contentView = (TextView) findViewById(R.id.content);

        imageView = (ImageView) findViewById(R.id.image);
        imageBorderView = findViewById(R.id.image_border);
        imageNumView = (TextView) findViewById(R.id.image_num);

        audioView = (AudioView) findViewById(R.id.audio_view);
    }

    @Override
    protected int getHeaderViewLayout() {
        return R.layout.module_study_qa_header;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.module_study_qa_body_all;
    }
}
