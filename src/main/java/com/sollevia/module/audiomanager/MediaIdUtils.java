/*
 * Builds and parses prefixed media ids. An album id is "album-" plus the signed-in user's uuid
 * plus the number; a video id is "video-" plus the number. Parsing returns 0 for empty, unprefixed
 * or unparsable input.
 */
package com.sollevia.module.audiomanager;

import android.text.TextUtils;

import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.utils.BxSalesUserManager;

import java.util.Locale;

public class MediaIdUtils {


    /**
     * 生成专辑id
     * @param albumId 专辑id
     * @return 专辑id
     */
    public static String getAlbumId(Long albumId) {
        // E.g. uuid "u9" and album 42 give "album-u942"; with no user the result is "album-42".
        return String.format(Locale.getDefault(), "%s%d", appendUserUuid("album-"), albumId);
    }

    /**
     * 获取真实专辑id
     * @param albumId 带前缀的专辑id
     * @return 真实专辑id
     */
    public static Long getOriginalAlbumId(String albumId) {
        if(TextUtils.isEmpty(albumId)) {
            return 0L;
        }
        if(!albumId.startsWith("album-")) {
            return 0L;
        }

        try {
            // The prefix length includes the current user's uuid, so e.g. "album-u942" with uuid
            // "u9" gives 42. A remainder that is not a number, or is too short to cut, throws and
            // falls through to 0.
            return Long.parseLong(albumId.substring(appendUserUuid("album-").length(), albumId.length()));
        } catch (Exception ignored) {}

        return 0L;
    }

    /**
     * 获取真实视频id
     * @param videoId 带前缀的视频id
     * @return 真实视频id
     */
    public static Long getOriginalVideoId(String videoId) {
        if(TextUtils.isEmpty(videoId)) {
            return 0L;
        }

        if(!videoId.startsWith("video-")) {
            return 0L;
        }

        try {
            // 6 is the length of "video-"; e.g. "video-17" gives 17.
            return Long.parseLong(videoId.substring(6, videoId.length()));
        } catch (Exception ignored) {}

        return 0L;
    }

    /**
     * 生成视频id
     * @param videoId 视频id
     * @return 视频id
     */
    public static String getVideoId(Long videoId) {
        return String.format(Locale.getDefault(), "%s%d", "video-", videoId);
    }

    /**
     * 拼接用户的uuid
     * @param prefix 带拼接的前缀
     * @return 拼接后的媒体id
     */
    private static String appendUserUuid(String prefix) {
        // With no signed-in user, the prefix is returned unchanged.
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        return bxSalesUser != null ? prefix + bxSalesUser.getUuid() : prefix;
    }
}
