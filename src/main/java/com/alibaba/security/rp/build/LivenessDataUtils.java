/*
 * Maps liveness action codes to readable names, and turns an encrypted file into a decrypted copy
 * in the verify directory. decryptToFilePath reads the file with readFileBytes, builds the key
 * with CipherUtils.parseKey, decrypts, and writes the result through ImageUtils.saveBytesToFile. A
 * failure at any step gives null.
 */
package com.alibaba.security.rp.build;

import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * liveness data utils
 *
 */
public class LivenessDataUtils {

    public final static int ACTION_NONE = 10;
    public final static int ACTION_KEEP_STILL = 11;
    public final static int ACTION_OPEN_MOUTH = 2;
    public final static int ACTION_SHAKE_HEAD = 3;
    public final static int ACTION_RAISE_HEAD_DOWN = 6;

    /**
     * Codes not listed, such as 0 or 1, return null.
     */
    public static String actionName(int action) {
        String descr = null;

        switch (action) {
            case ACTION_OPEN_MOUTH:
                descr = "OpenMouth";
                break;
            case ACTION_SHAKE_HEAD:
                descr = "ShakeHead";
                break;
            case ACTION_RAISE_HEAD_DOWN:
                descr = "RaiseHeadDown";
                break;
            case ACTION_NONE:
                descr = "None";
                break;
            case ACTION_KEEP_STILL:
                descr = "KeepStill";
                break;
            default:
                break;
        }

        return descr;
    }

    /**
     * decrypt file
     *
     * @param keyMd5
     * @param path
     */
    public static String decryptToFilePath(String keyMd5, String path, Context context) {
        String imagePath = null;

        try {
            byte[] encrpyedData = readFileBytes(path);
            if (encrpyedData == null) {
                return null;
            }

            byte[] rawKey = CipherUtils.parseKey(keyMd5);
            byte[] result = CipherUtils.decrypt(encrpyedData, rawKey);

            // The decrypted bytes are saved under a random name. The result is their path, or null
            // if the write failed.
            imagePath = ImageUtils.saveBytesToFile(result, context);
        } catch (Exception e) {

        }

        // Null when the file could not be read or any step threw, including a close failure raised
        // by readFileBytes.
        return imagePath;
    }

    public static byte[] readFileBytes(String path) throws IOException {
        byte[] buff = null;
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(path);
            // available() sizes the array to the remaining length of a local file, which is then
            // filled with one read call.
            buff = new byte[fis.available()];
            fis.read(buff);
        } catch (Exception e) {
            // Open or read errors are only logged. buff stays null if opening failed, and stays
            // allocated if the read failed.
            Log.e("LivenessDataUtils", e.getLocalizedMessage());
        } finally {
            if (fis != null) {
                fis.close();
            }
        }

        return buff;
    }
}
