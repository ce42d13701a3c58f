/*
 * Static presence checks on an interactive message's reply and quoted content. Each check returns
 * true only when its string is neither null nor empty, so null and "" count as absent, while a
 * string of spaces counts as present.
 */
package com.sollevia.wybx.module.message.mvp.interactivemessage.util;

import android.text.TextUtils;

/**
 * 互动消息内容判断：回复内容与标题内容中有无语音、文字、图片（地址非空即有）
 */
public class InteractiveMessageContentChecker {

    public static boolean responderContentHasVoice(String responderVoiceUrl) {
        return !TextUtils.isEmpty(responderVoiceUrl);
    }

    public static boolean responderContentHasText(String responderContent) {
        return !TextUtils.isEmpty(responderContent);
    }

    public static boolean responderContentHasThumbnailsImage(String responderThumbnailsImgUrl) {
        return !TextUtils.isEmpty(responderThumbnailsImgUrl);
    }

    public static boolean innerContentHasVoice(String innerVoiceUrl) {
        return !TextUtils.isEmpty(innerVoiceUrl);
    }

    public static boolean innerContentHasThumbnailsImage(String thumbnailsImgUrl) {
        return !TextUtils.isEmpty(thumbnailsImgUrl);
    }
}
