package com.sollevia.sign.poster.helper;

import android.net.Uri;
import android.os.Environment;

/**
 * Where downloaded poster materials and videos are kept: Download/<folder>/<the url's file name>.
 */
public class FilePathUtils {

    public static String getDownloadPath(String folder, String url) {
        String name = url == null ? null : Uri.parse(url).getLastPathSegment();
        return Environment.getExternalStorageDirectory().getPath() + "/Download/" + folder + "/" + name;
    }
}
