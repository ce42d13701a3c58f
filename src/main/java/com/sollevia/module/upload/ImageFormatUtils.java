/*
 * Maps a file extension, case-insensitively, to the Bitmap compression format and to the dotted
 * file type that FileUploader uses to re-encode an image and end its object key.
 */
package com.sollevia.module.upload;

import android.graphics.Bitmap;
import android.text.TextUtils;

/**
 * 图片格式转换工具类
 * CompressFormat.JPEG ->  .jpg/.jpeg
 * CompressFormat.PNG ->  .png
 * CompressFormat.WEBP ->  .webp
 */
public class ImageFormatUtils {
    /**
     * 获取图片压缩格式
     *
     * @param fileExtension 文件后缀名
     * @return 图片压缩格式
     */
    public static Bitmap.CompressFormat getImageCompressFormatByFileExtension(String fileExtension) {
        // A null or empty extension, like any unknown one, gives JPEG; "jpg" and "jpeg" both map
        // to it.
        if (TextUtils.isEmpty(fileExtension)) return Bitmap.CompressFormat.JPEG;
        if (TextUtils.equals(fileExtension.toLowerCase(), "jpg") || TextUtils.equals(fileExtension.toLowerCase(), "jpeg")) {
            return Bitmap.CompressFormat.JPEG;
        } else if (TextUtils.equals(fileExtension.toLowerCase(), "png")) {
            return Bitmap.CompressFormat.PNG;
        } else if (TextUtils.equals(fileExtension.toLowerCase(), "webp")) {
            return Bitmap.CompressFormat.WEBP;
        } else {
            //不支持的格式都转为JPEG
            return Bitmap.CompressFormat.JPEG;
        }
    }

    /**
     * 获取文件格式
     *
     * @param fileExtension 文件后缀名
     * @return 图片文件格式
     */
    public static String getImageFileTypeByFileExtension(String fileExtension) {
        // The suffix keeps a leading dot and the "jpg" or "jpeg" spelling given, while null, empty
        // and unsupported extensions such as "gif" fall back to ".jpeg", matching the JPEG format
        // chosen above.
        if (TextUtils.isEmpty(fileExtension)) return ".jpeg";
        if (TextUtils.equals(fileExtension.toLowerCase(), "jpg")) {
            return ".jpg";
        } else if (TextUtils.equals(fileExtension.toLowerCase(), "jpeg")) {
            return ".jpeg";
        } else if (TextUtils.equals(fileExtension.toLowerCase(), "png")) {
            return ".png";
        } else if (TextUtils.equals(fileExtension.toLowerCase(), "webp")) {
            return ".webp";
        } else {
            //不支持的格式都转为JPEG
            return ".jpeg";
        }
    }
}
