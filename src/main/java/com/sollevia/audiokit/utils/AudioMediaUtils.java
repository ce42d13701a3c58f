/*
 * Builds player ids by putting a text prefix before a business id, and reads the business id back
 * as the run of digits at the end.
 */
package com.sollevia.audiokit.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 播放器里音频和专辑的id：业务id加前缀，避免不同来源的id重复
 */
public class AudioMediaUtils {

    private static final String MEDIA_PREFIX = "media-";
    private static final String ALBUM_PREFIX = "album-";
    /**
     * Matches only digits at the very end: "media-42" gives 42, while "media-42a" has no match and
     * gives null.
     */
    private static final Pattern TRAILING_NUMBER = Pattern.compile("(\\d+)$");

    /**
     * For id 42 this gives "media-42"; a null id gives "media-null" through string concatenation.
     */
    public static String getMediaId(Object id) {
        return getMediaIdWithPrefix(MEDIA_PREFIX, id);
    }

    public static String getAlbumId(Object id) {
        return ALBUM_PREFIX + id;
    }

    public static String getMediaIdWithPrefix(String prefix, Object id) {
        return prefix + id;
    }

    /**
     * @return 播放器音频id里的业务id；不是数字结尾时返回null
     */
    public static Long getOriginalMediaId(String mediaId) {
        return trailingNumber(mediaId);
    }

    public static Long getOriginalAlbumId(String albumId) {
        return trailingNumber(albumId);
    }

    private static Long trailingNumber(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = TRAILING_NUMBER.matcher(text);
        // A digit run too long for a long makes Long.valueOf throw NumberFormatException.
        return matcher.find() ? Long.valueOf(matcher.group(1)) : null;
    }
}
