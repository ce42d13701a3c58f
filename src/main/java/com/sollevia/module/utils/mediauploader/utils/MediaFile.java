/*
 * Classifies a path as image or video by the MIME type Android maps its extension to; a null path,
 * a path with no dot or an unknown extension counts as neither.
 */
package com.sollevia.module.utils.mediauploader.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * 按文件扩展名判断媒体类型
 */
public class MediaFile {

    private static String getMimeType(String path) {
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        // The extension is lowercased, so "PHOTO.JPG" looks up "jpg"; for "a.b/c" the text after
        // the last dot is "b/c", which maps to no type.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    public static boolean isImageFileType(String path) {
        String mimeType = getMimeType(path);
        return mimeType != null && mimeType.startsWith("image/");
    }

    public static boolean isVideoFileType(String path) {
        String mimeType = getMimeType(path);
        return mimeType != null && mimeType.startsWith("video/");
    }
}
