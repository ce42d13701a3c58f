/*
 * Builds paths for cached video files under external storage, naming each file by the MD5 of its
 * URL plus the URL's extension.
 */
package com.sollevia.moment.video;

import android.os.Environment;
import android.text.TextUtils;

import com.sollevia.util.StringUtils;

class VideoCacheFiles {

    private static String getSignInDir(String pathName) {
        return Environment.getExternalStorageDirectory().getPath()
                + "/Download/SignIn/" + pathName;
    }

    static String getFilePath(String pathName,String url) {
        return getSignInDir(pathName) + "/" + buildFileName(url);
    }

    /**
     * 根据URL地址生成文件名
     */
    private static String buildFileName(String url) {
        // The query is cut before hashing, so 'a/clip.mp4?t=1' and 'a/clip.mp4?t=2' map to one
        // name ending '.mp4'.
        int indexOfLile = url.lastIndexOf('?');
        if (indexOfLile >= 0) {
            url = url.substring(0, indexOfLile);
        }

        String extension = getExtension(url);
        return StringUtils.strToMd5(url) + extension;
    }

    private static String getExtension(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        int indexOfExtensionStart = url.lastIndexOf('.');

        // A dot counts only after the last slash: 'a.b/clip' gives no extension.
        return indexOfExtensionStart > url.lastIndexOf('/') ? url.substring(indexOfExtensionStart) : "";
    }
}
