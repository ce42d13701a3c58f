package com.sollevia.module.utils.upgrade.download;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

/**
 * File extension of a download from the Content-Type of its response.
 */
public class DownloadFileTypeUtils {

    /**
     * "application/pdf; charset=binary" -> "pdf"; empty when the type is unknown.
     */
    public static String getFileExtensionByContentType(String contentType) {
        if (TextUtils.isEmpty(contentType)) return "";
        String mimeType = contentType.split(";")[0].trim().toLowerCase();
        if ("application/vnd.android.package-archive".equals(mimeType)) return "apk";
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        return extension == null ? "" : extension;
    }
}
