/*
 * Static helpers for the image and file work of the verification flow: choosing cache directories,
 * downsampling and rotating bitmaps, compressing JPEGs toward a 50 KB cap, MD5 hex digests, cached
 * downloads, Base64, and reading files for decryption through CipherUtils. verifyDir and
 * gestureDir are shared static state. Each is set by its create method, and its getter returns
 * null until that method has run. saveBitmapToFile and saveBytesToFile write into the verify
 * directory under random numeric names. downloadFile names its files by the MD5 of the URL, so a
 * URL that was already fetched reuses the cached file.
 */
package com.alibaba.security.rp.build;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * image 工具类
 *
 */
public class ImageUtils {

    public static String TAG = "sa";
    /**
     * Last directory chosen by createVerifyDir; overwritten on each call, including the calls made
     * by the save methods.
     */
    public static String verifyDir = null;
    public static String gestureDir = null;

    /**
     * gesture gestureDir
     */
    public static String createGestureDir(Context context) {

        // Uses the external cache when storage is mounted and the app has an external cache
        // directory, and otherwise the internal files directory. The path is only computed here;
        // callers that write into it create it with mkdirs.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED) && context.getExternalCacheDir() != null) {
            gestureDir = context.getExternalCacheDir().getAbsolutePath() + File.separator + "gesture";
        } else {
            gestureDir = context.getFilesDir().getAbsolutePath() + File.separator + "gesture";
        }

        return gestureDir;
    }

    public static String getGestureDir() {
        return gestureDir;
    }

    /**
     * verify verifyDir
     */
    public static String createVerifyDir(Context context) {

        // Same choice as createGestureDir, with a "verify" subfolder.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED) && context.getExternalCacheDir() != null) {
            verifyDir = context.getExternalCacheDir().getAbsolutePath() + File.separator + "verify";
        } else {
            verifyDir = context.getFilesDir().getAbsolutePath() + File.separator + "verify";
        }

        return verifyDir;
    }

    public static String getVerifyDir() {
        return verifyDir;
    }

    /**
     * 计算缩放比
     *
     * @param options   BitmapFatory.Options
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // The sample size stays 1 unless a side exceeds the request. It then doubles while both
        // half-dimensions, divided by it, still exceed the request, so it is always a power of
        // two. Example: 4000x3000 with request 800x600 gives halves 2000x1500; 2000>800 and
        // 1500>600 gives 2; 1000>800 and 750>600 gives 4; 375 is not greater than 600, so the
        // result is 4, which decodes at 1000x750.
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = height / 2;
            int widthRatio = width / 2;

            while ((heightRatio / inSampleSize) > reqHeight
                    && (widthRatio / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * md5 file
     */
    public static String md5File(File file) {
        MessageDigest digest = null;
        byte buffer[] = new byte[8192];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "Exception while getting digest", e);
            return null;
        }

        InputStream is;
        try {
            is = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "Exception while getting FileInputStream", e);
            return null;
        }


        try {
            // Reads in 8 KB chunks and stops once read returns -1, or 0 for an empty chunk.
            while ((len = is.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }

            byte[] md5Bytes = digest.digest();
            // Signum 1 makes the digest unsigned. Its hex form drops leading zeros, so %32s with
            // spaces turned into zeros restores a fixed 32 characters: a digest starting with byte
            // 0x0a prints as "0a…", not "a…".
            BigInteger bigInt = new BigInteger(1, md5Bytes);
            return String.format("%32s", bigInt.toString(16)).replace(' ', '0');
        } catch (IOException e) {
            Log.e(TAG, "Unable to process file for MD5");
            return null;
        } finally {
            // A return inside finally wins over the one in try, so a failed close gives null even
            // after the digest was computed.
            try {
                is.close();
            } catch (IOException e) {
                Log.e(TAG, "Exception on closing MD5 input stream", e);
                return null;
            }
        }
    }

    /**
     * md5 string
     */
    public static String md5String(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset. A null input throws
            // NullPointerException, which is not caught.
            md.update(input.getBytes());
            byte[] digest = md.digest();

            StringBuffer sb = new StringBuffer("");
            int byteInt;
            for (int i = 0; i < digest.length; i++) {
                // Maps the signed byte to 0..255 and pads single digits, so every byte gives two
                // hex characters: -6 becomes 250, or "fa", and 5 becomes "05".
                byteInt = digest[i];
                if (byteInt < 0) {
                    byteInt = 256 + digest[i];
                }

                if (byteInt < 16) {
                    sb.append("0");
                }

                sb.append(Integer.toHexString(byteInt));
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.e("RPSDKLOG", e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * 通过BitmapFactory.Options设置采样率 生产按比例缩放的bitmap
     */
    public static Bitmap decodeSampledBitmap(String path,
                                             int reqWidth, int reqHeight) {

        if (path == null || !(new File(path)).exists()) {
            return null;
        }

        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass fills only outWidth and outHeight without allocating pixels, which
            // calculateInSampleSize needs. An undecodable file leaves them at -1, so the sample
            // size stays 1.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);

            options.inSampleSize = calculateInSampleSize(options, reqWidth,
                    reqHeight);
            Log.i(TAG, "opts.inSampleSize:" + options.inSampleSize + "");

            // 不再只查询图片大小
            options.inJustDecodeBounds = false;
            // RGB_565 uses two bytes per pixel, half of ARGB_8888, and drops alpha.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inInputShareable = true;

            // The second pass reopens the file and decodes at the chosen sample size. Any
            // exception in either pass returns null.
            FileInputStream inputStream = new FileInputStream(path);
            try {
                return BitmapFactory.decodeStream(inputStream, null, options);
            } finally {
                inputStream.close();
            }
        } catch (Exception e) {
            Log.e("RPSDKLOG", e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * 调整图片方向
     */
    public static Bitmap rotateBitmap(Bitmap bmp, int orientationDegree) {
        if (orientationDegree == 0) {
            return bmp;
        }

        if (orientationDegree == 0 || bmp == null) {
            return bmp;
        }

        Matrix matrix = new Matrix();
        // Rotates about the point (width, height).
        matrix.setRotate(orientationDegree, (float) bmp.getWidth(),
                (float) bmp.getHeight());
        try {
            Bitmap transBmp = Bitmap.createBitmap(bmp, 0, 0,
                    bmp.getWidth(), bmp.getHeight(), matrix, true);
            // createBitmap can hand back the source itself. Only a distinct new bitmap lets the
            // source be recycled, so callers must use the returned bitmap and not the one passed
            // in.
            if (bmp != transBmp) {
                bmp.recycle();
            }
            bmp = transBmp;
        } catch (OutOfMemoryError exception) {
        }

        // Returns the rotated copy, or the input unchanged for 0 degrees, a null input or an
        // OutOfMemoryError.
        return bmp;
    }

    /**
     * save bmp to file
     */
    public static String saveBitmapToFile(Bitmap bmp, Context context) {

        // Random in [1,10) times 10^7, truncated, gives an 8-digit name from 10000000 to 99999999.
        // Two saves can draw the same name, and the later one overwrites the file.
        int randomNumber = (int) ((Math.random() * 9 + 1) * 10000000);
        String fileName = String.valueOf(randomNumber);

        String dir = ImageUtils.createVerifyDir(context);

        // Define destination dir
        File verifyFileDir = new File(dir);
        if (!verifyFileDir.exists()) {
            verifyFileDir.mkdirs();
        }

        File file = new File(dir, fileName);
        FileOutputStream fos;

        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            Log.e("RPSDKLOG", e.getLocalizedMessage());
            return null;
        }

        // The path is returned whether or not compress succeeds, because its boolean result is not
        // checked and flush or close errors are only logged.
        String path = file.getPath();

        // Save bmp to file
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        try {
            fos.flush();
        } catch (IOException e) {
            Log.e("RPSDKLOG", e.getLocalizedMessage());
        }
        try {
            fos.close();
        } catch (IOException e) {
            Log.e("RPSDKLOG", e.getLocalizedMessage());
        }

        return path;
    }

    public static String saveBytesToFile(byte[] buffer, Context context) {
        int randomNumber = (int) ((Math.random() * 9 + 1) * 10000000);
        String fileName = String.valueOf(randomNumber);

        String dir = ImageUtils.createVerifyDir(context);

        // Define destination dir
        File verifyFileDir = new File(dir);
        if (!verifyFileDir.exists()) {
            verifyFileDir.mkdirs();
        }

        File file = new File(dir, fileName);
        FileOutputStream fos = null;

        String path = null;

        // path is set only after write, flush and close all succeed, so any IOException returns
        // null. A null buffer throws NullPointerException, which this catch does not handle.
        try {
            fos = new FileOutputStream(file);
            fos.write(buffer);
            fos.flush();
            fos.close();
            path = file.getPath();
        } catch (IOException e) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e("RPSDKLOG", e.getLocalizedMessage());
                }
            }
        }

        return path;
    }

    public static byte[] compressBitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;

        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        // Quality drops by 10 while the output is over 50 KB in whole kilobytes, so anything under
        // 52224 bytes passes. Example: 120 KB at 100, then 70 KB at 90, then 45 KB at 80 stops at
        // quality 80. Once quality reaches 0, that result is returned whatever its size.
        while (baos.toByteArray().length / 1024 > 50 && quality > 0) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        return baos.toByteArray();
    }

    public static byte[] compressBitmapWithQuality(Bitmap bitmap, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The given quality is used only for the first attempt, and its output is returned as is
        // if it is already within 50 KB.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        // retries step down from 100, not from the given quality
        int retryQuality = 100;
        while (baos.toByteArray().length / 1024 > 50 && retryQuality > 0) {
            baos.reset();
            retryQuality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, retryQuality, baos);
        }

        return baos.toByteArray();
    }

    public static String downloadFile(String strUrl, Context context) {
        // The name is the MD5 of the whole URL plus everything from its last dot, so a URL ending
        // in "/b.png" gives "<md5>.png". A URL with no dot makes substring throw
        // StringIndexOutOfBoundsException before the try.
        String fileName = ImageUtils.md5String(strUrl) + strUrl.substring(strUrl.lastIndexOf("."));
        String dir = ImageUtils.createGestureDir(context);

        // Define destination dir
        File gestureFileDir = new File(dir);
        if (!gestureFileDir.exists()) {
            gestureFileDir.mkdirs();
        }

        File file = new File(dir, fileName);
        // The text after the last dot can hold separators or "..", so the canonical path must lie
        // under the gesture directory, or else "" is returned.
        if (!isInsideDir(gestureFileDir, file)) {
            return "";
        }

        // An existing file counts as a finished earlier download and is returned without a
        // request.
        if (file.exists()) {
            Log.i(TAG, "file.path:" + file.getPath());
            return file.getPath();
        }

        String path = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(strUrl);
            HttpURLConnection httpUrlConnection = (HttpURLConnection) url
                    .openConnection();

            httpUrlConnection.setConnectTimeout(5000);// 设置超时时间为5000ms，即5s
            httpUrlConnection.setRequestMethod("GET");// 设置请求的方式为"GET"，同时也得大写

            httpUrlConnection.setDoInput(true);
            // Only HTTP 200 writes a file. Any other status returns "" with no file created; the
            // finally block still runs.
            if (httpUrlConnection.getResponseCode() == 200) {
                is = httpUrlConnection.getInputStream();
                fos = new FileOutputStream(file);

                byte[] bytes = new byte[1024];
                int length = 0;

                while ((length = is.read(bytes)) != -1) {
                    fos.write(bytes, 0, length);
                }

                path = file.getPath();
            } else {
                return "";
            }

        } catch (Exception e) {
            Log.e("RPSDKLOG", e.getLocalizedMessage());
            // Removes a partly written file so that a later call does not mistake it for a cached
            // download.
            file.delete();
            return "";
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e1) {
                    Log.e("RPSDKLOG", e1.getLocalizedMessage());
                }
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e("RPSDKLOG", e.getLocalizedMessage());
                }
            }
        }

        return path;
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            // The added separator stops a sibling such as "gesture2" from matching "gesture". A
            // canonicalisation IOException counts as outside.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public static void deleteFiles(File root) {
        if (root.exists()) {

            // For a directory, only its direct files are deleted; subdirectories and the directory
            // itself remain.
            if (root.isFile()) {
                root.delete();
            } else if (root.isDirectory()) {

                File files[] = root.listFiles();

                for (int i = 0; i < files.length; i++) {
                    if (files[i].isFile()) {
                        Log.i(TAG, "delete");
                        files[i].delete();
                    }
                }
            }

        }
    }

    /**
     * encode base64
     */
    public static String encodeBase64(byte[] data) {
        if (data == null) {
            return null;
        }

        // DEFAULT wraps lines at 76 characters and ends with a newline, so the result holds line
        // breaks.
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * decode base64
     */
    public static byte[] decodeBase64(String base64) {
        if (base64 == null) {
            return null;
        }

        // DEFAULT decoding skips whitespace and throws IllegalArgumentException on malformed
        // input.
        return Base64.decode(base64, Base64.DEFAULT);
    }

    public static byte[] readEncryptedFile(String path, String keyMd5) {
        if (path == null || path.isEmpty()) {
            return null;
        }

        byte[] buffer = null;
        File file = new File(path);

        // Reads the whole file into memory in 8000-byte chunks before anything is decrypted.
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[8000];
            int n;

            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }

            buffer = bos.toByteArray();
            bos.close();
            fis.close();
        } catch (IOException e) {
            Log.e("RPSDKLOG", e.getLocalizedMessage());
            return null;
        }

        // A decryption failure also comes back as null, the same as a missing or unreadable file.
        return decryptBytes(keyMd5, buffer);
    }

    public static byte[] decryptBytes(String keyMd5, byte[] dataSrc) {
        if (dataSrc == null) {
            return null;
        }
        // Any exception from key parsing or from decryption becomes null.
        try {
            byte[] rawKey = CipherUtils.parseKey(keyMd5);
            byte[] result = CipherUtils.decrypt(dataSrc, rawKey);

            return result;
        } catch (Exception e) {
            return null;
        }
    }

}
