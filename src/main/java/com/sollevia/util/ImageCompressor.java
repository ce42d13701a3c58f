/*
 * Shrinks an image file to a JPEG with a long side of at most 1280 px and a target size of about
 * 300 KB. compress first reads only the bounds, then decodes with a power-of-two sample size. It
 * then applies one matrix that scales down and turns the picture upright by its EXIF orientation,
 * and finally lowers JPEG quality until the bytes fit. readDegree supplies the rotation to both
 * compress and getImageSizeWithRotate.
 */
package com.sollevia.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 图片压缩：按长边缩小、按EXIF方向转正后压成JPEG
 */
public class ImageCompressor {

    /** 压缩后长边最大像素 */
    private static final int MAX_SIDE = 1280;
    /** 压缩后最大字节数 */
    private static final int MAX_BYTES = 300 * 1024;

    /**
     * @return 压缩后的JPEG数据；读不到图片时返回null
     */
    public static byte[] compress(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Doubles the sample while one more halving would still keep the long side at or above
        // MAX_SIDE. For a 5000 px side, 5000/2=2500 makes sample 2, and 5000/4=1250 stops the
        // loop, so 2500 px are decoded.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        // The sampled long side is under 2560, so this final scale lands exactly on 1280: 2500 px
        // times 0.512 gives 1280.
        if (longSide > MAX_SIDE) {
            float scale = MAX_SIDE / (float) longSide;
            matrix.postScale(scale, scale);
        }
        int degree = readDegree(path);
        if (degree != 0) {
            // postRotate after postScale turns the already scaled image, so at 90 or 270 the new
            // bitmap has its width and height swapped.
            matrix.postRotate(degree);
        }
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap may return the source itself, so the original is recycled only when a
            // separate bitmap was made.
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }
        // MAX_BYTES / 1024 turns 307200 bytes back into the 300 KB that getImageData expects.
        byte[] data = getImageData(bitmap, MAX_BYTES / 1024);
        bitmap.recycle();
        return data;
    }

    /**
     * @return {宽, 高}，按EXIF方向转正后的尺寸；读不到时为{0, 0}
     */
    public static int[] getImageSizeWithRotate(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = Math.max(options.outWidth, 0);
        int height = Math.max(options.outHeight, 0);
        int degree = readDegree(path);
        // A 90 or 270 degree orientation swaps the stored sides: a 4000×3000 photo tagged
        // ROTATE_90 reports {3000, 4000}.
        if (degree == 90 || degree == 270) {
            return new int[]{height, width};
        }
        return new int[]{width, height};
    }

    /**
     * 把位图压成不超过maxKB的JPEG（质量逐步降低，最低10）
     */
    public static byte[] getImageData(Bitmap bitmap, int maxKB) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps 100, 90 and so on down to 10; if even quality 10 is over maxKB, that
        // larger result is returned, so the limit is a target rather than a guarantee.
        while (out.size() > maxKB * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    private static int readDegree(String path) {
        try {
            // Flipped and transposed orientations fall to 0, as does a file whose EXIF cannot be
            // read.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
