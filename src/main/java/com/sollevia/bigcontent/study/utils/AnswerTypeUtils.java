/*
 * Classifies a question answer from its voice url, its image url list and its answer type string.
 * It also tests whether a second-level tab is a big divider. The answer methods dereference the
 * answer at once, so it must not be null.
 */
package com.sollevia.bigcontent.study.utils;

import android.text.TextUtils;

import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;

/**
 * 回答类型工具类
 */
public class AnswerTypeUtils {

    /**
     * 仅仅是文本的答案
     */
    public static boolean answerIsOnlyText(BXAskAnswer answer) {
        // Requires no voice url, no images (a null or empty list) and type "txt". A "txt" answer
        // with one or more images fails here and is left to the image checks.
        return (TextUtils.isEmpty(answer.getVoiceUrl())
                && (answer.getImageUrls() == null || answer.getImageUrls().size() == 0)) && TextUtils.equals
                (answer.getAnswerType(), "txt");
    }

    /**
     * 是否有多张图
     */
    public static boolean answerIsMultiImage(BXAskAnswer answer) {
        // Requires two or more images and type "txt". The voice url is not looked at, so a "txt"
        // answer that has a voice url and 2 images still matches.
        return answer.getImageUrls() != null && 1 < answer.getImageUrls().size() && TextUtils.equals(answer
                .getAnswerType(), "txt");
    }

    /**
     * 仅仅是语音
     */
    public static boolean answerIsOnlyVoice(BXAskAnswer answer) {
        // The image list is not looked at, so a "voice" answer with images and a non-empty voice
        // url still returns true.
        return !TextUtils.isEmpty(answer.getVoiceUrl()) && TextUtils.equals(answer.getAnswerType(), "voice");
    }

    public static boolean answerIsSingleImage(BXAskAnswer answer) {
        // Requires exactly one image, so this and the multi-image check never both return true for
        // the same answer.
        return answer.getImageUrls() != null && 1 == answer.getImageUrls().size() && TextUtils.equals(answer
                .getAnswerType(), "txt");
    }

    /**
     * 是否是大分割
     */
    public static boolean isBigDivider(BXBigContentSecondTab bxBigContentSecondTab) {
        // A null tab or a null type gives false. The type null check must come first because the
        // == 2 comparison unboxes the value.
        return bxBigContentSecondTab != null && bxBigContentSecondTab.getType() != null
                && bxBigContentSecondTab.getType() == 2;
    }
}
