package com.sollevia.module.utils;

/**
 * MD5 digests as lower-case hex, of a string or of a file's bytes.
 */
public class EncryptUtils {

    public static String getMD5(String str) {
        if (str == null) return null;
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(str).toLowerCase();
    }

    /**
     * @return the file's MD5, or an empty string when it can't be read
     */
    public static String getMD5File(String filePath) {
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5File2String(filePath).toLowerCase();
    }

    public static String encryptMD5ToString(String data) {
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(data);
    }
}
