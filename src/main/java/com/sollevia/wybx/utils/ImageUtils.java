/*
 * Resolves gallery and file URIs to file paths and loads bitmaps from paths: whole, subsampled
 * into a fixed-size thumbnail, or stretched to a given size. Null input gives null rather than an
 * exception.
 */
package com.sollevia.wybx.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 图片路径与位图处理
 */
public class ImageUtils {

    /**
     * 相册返回的 content:// 地址对应的文件路径；查不到时按 file:// 地址处理
     */
    public static String getAbsoluteImagePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            // Asks the content provider for the DATA column; an exception, an empty cursor, a
            // missing column or a null value all fall through to the file-URI fallback below.
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This also runs after the early return above, so the cursor is closed once its string
            // has been read.
            if (cursor != null) {
                cursor.close();
            }
        }
        return getAbsolutePathFromNoStandardUri(uri);
    }

    /**
     * file:// 地址对应的文件路径，其它地址返回 null
     */
    public static String getAbsolutePathFromNoStandardUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        return null;
    }

    public static Bitmap getBitmapByPath(String filePath) {
        if (filePath == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeFile(filePath);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按目标大小缩小读入后取缩略图
     */
    public static Bitmap loadImgThumbnail(String filePath, int w, int h) {
        if (filePath == null) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // Bounds-only decode: fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(filePath, opts);
        int sample = 1;
        // Doubles the sample size while one more halving still meets the target on both sides: a
        // 4000x3000 file with a 500x500 target stops at 4 and decodes at 1000x750.
        while (opts.outWidth / (sample * 2) >= w && opts.outHeight / (sample * 2) >= h) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, opts);
        if (bitmap == null) {
            return null;
        }
        // Scales and centre-crops the decoded image to exactly w by h.
        return ThumbnailUtils.extractThumbnail(bitmap, w, h);
    }

    /**
     * 缩放到指定宽高
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Each axis scales on its own, so the aspect ratio is not kept: 200x100 to 100x100 scales
        // the width by 0.5 and the height by 1.
        matrix.postScale((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
