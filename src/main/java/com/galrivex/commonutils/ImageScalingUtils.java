/*
 * Shrinks an image file into JPEG bytes. compress(path) reads the pixel size and EXIF orientation,
 * picks a target width, height and kilobyte budget from the aspect ratio and long side, then
 * decodes a subsampled bitmap, rotates it upright and lowers JPEG quality until the budget is met;
 * small files are returned as raw file bytes. compress(imagePath, width, height, targetSize) runs
 * the same decode and quality loop without rotation or size rules. getImageSizeWithRotate reports
 * the dimensions as the image is displayed after its EXIF rotation.
 */
package com.galrivex.commonutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 压缩图片的方法
 */
public class ImageScalingUtils {


    /**
     * 旋转图片
     *
     * @param angle
     * @param bitmap
     * @return Bitmap
     */
    private static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        //旋转图片 动作      
        Matrix matrix = new Matrix();
        // createBitmap with this matrix computes the rotated bounds, so a 90 or 270 degree turn
        // swaps width and height; the final true turns on filtering while transforming.
        matrix.postRotate(angle);
        // 创建新的图片      
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }

    /**
     * 读取图片文件 调整尺寸
     *
     * @param imagePath
     * @param targetWidth
     * @param targetHeight
     * @return
     */
    private static Bitmap decodeSampledBitmap(String imagePath, int targetWidth, int targetHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        int raw_height = options.outHeight;
        int raw_width = options.outWidth;
        int inSampleSize = 1;

        if (raw_height > targetHeight || raw_width > targetWidth) {
            int ratio_height = raw_height / 2;
            int ratio_width = raw_width / 2;
            // Doubles the sample size while both halved dimensions, divided by it, still exceed
            // the target. Example: 4000x3000 with target 1000x750 gives halves 2000x1500; at 1
            // both exceed, so it becomes 2; at 2, 750 is not above 750, so it stops at 2.
            while (ratio_height / inSampleSize > targetHeight && ratio_width / inSampleSize > targetWidth) {
                inSampleSize *= 2;
            }
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        // The options still hold the raw size from the bounds pass, so these are raw-over-target
        // ratios rounded up; when either exceeds 1 the larger one replaces the value above. In the
        // 4000x3000 to 1000x750 case both are 4, so 4 is used instead of 2.
        int heightRatio = (int) Math.ceil(options.outHeight / (float) targetHeight);
        int widthRatio = (int) Math.ceil(options.outWidth / (float) targetWidth);
        if (heightRatio > 1 || widthRatio > 1) {
            if (heightRatio > widthRatio) {
                options.inSampleSize = heightRatio;
            } else {
                options.inSampleSize = widthRatio;
            }
        }
        options.inJustDecodeBounds = false;
        // Second pass decodes the pixels; BitmapFactory returns null when the file cannot be
        // decoded.
        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * 读取文件的全部字节
     */
    private static byte[] readFileBytes(File file) {

        InputStream is = null;
        ByteArrayOutputStream bos = null;
        // Copies the file in 4 KB chunks. On a read error the bytes gathered so far are returned,
        // and if the file cannot be opened the result is empty, because bos is created before the
        // stream.
        try {
            int len;
            byte[] data = new byte[4096];
            bos = new ByteArrayOutputStream();
            is = new FileInputStream(file);
            while ((len = is.read(data)) != -1) {
                bos.write(data, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Closing a ByteArrayOutputStream has no effect, so its bytes are still readable here.
        return bos.toByteArray();
    }

    private static byte[] compressRotated(String imagePath, int targetWidth, int targetHeight, int rotation, long targetSize) {
        // Sampling before rotating keeps the rotation on the smaller bitmap, and rotating before
        // encoding puts the orientation into the pixels themselves.
        return getImageData(rotateBitmap(rotation, decodeSampledBitmap(imagePath, targetWidth, targetHeight)), targetSize);
    }

    /**
     * 读图片的宽高属性
     *
     * @param imagePath
     * @return
     */
    private static int[] readImageSize(String imagePath) {
        int[] result = new int[2];
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: result[0] is width and result[1] height, in stored orientation.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(imagePath, options);
        result[0] = options.outWidth;
        result[1] = options.outHeight;
        return result;
    }

    /**
     * 读取图片属性：旋转的角度
     *
     * @param path
     * @return degree旋转的角度
     */
    private static int readExifRotation(String path) {
        int rotateAngle = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations map to an angle; normal, mirrored and transposed
            // orientations, a missing tag and an unreadable file all give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotateAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateAngle = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotateAngle;
    }

    /**
     * @param path 文件路径
     * @return 图片数据
     */
    public static byte[] compress(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // A missing path yields null rather than bytes.
            return null;
        }
        double targetSize;
        // The angle is applied after scaling; the size rules below use the stored, unrotated
        // dimensions.
        int rotateAngle = readExifRotation(path);
        int targetHeight, targetWidth;
        int rawWidth = readImageSize(path)[0];
        int rawHeight = readImageSize(path)[1];

        // Odd dimensions are rounded up to even, e.g. 1999 becomes 2000, before targets are
        // chosen.
        int defaultWidth = rawWidth % 2 == 1 ? rawWidth + 1 : rawWidth;
        int defaultHeight = rawHeight % 2 == 1 ? rawHeight + 1 : rawHeight;

        int longSide = defaultWidth > defaultHeight ? defaultWidth : defaultHeight;
        int shortSide = defaultWidth > defaultHeight ? defaultHeight : defaultWidth;

        // Short side over long side: 1 for a square, falling toward 0 for a long strip; 0.5625 is
        // 9/16.
        double scale = ((double) shortSide / (double) longSide);

        int scaleFactor;
        // Shapes wider than 9:16. Split by long side: under 1664 kept at full size, up to 4990
        // halved, up to 10240 quartered, beyond that divided by longSide/1280. The budget grows
        // with the output area and has a floor of 60 or 100 KB.
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                // Files under 150 whole kilobytes skip decoding and come back byte for byte, EXIF
                // orientation included.
                if (file.length() / (1024) < 150) {
                    return readFileBytes(file);
                }
                // This branch keeps the image's own width and height. The branches below scale the
                // stored width and height, so the sampler compares like with like.
                targetHeight = defaultHeight;
                targetWidth = defaultWidth;
                // Budget is area relative to 1664 squared times 150; e.g. 1600x1200 gives
                // 1,920,000/2,768,896*150, about 104 KB.
                targetSize = (longSide * shortSide) / Math.pow(1664, 2) * 150;
                targetSize = targetSize < 60 ? 60 : targetSize;
            } else if (longSide >= 1664 && longSide < 4990) {
                targetWidth = defaultWidth / 2;
                targetHeight = defaultHeight / 2;
                // Example: 3000x2000 halves to 1500x1000, and 1,500,000/6,225,025*300 is about 72
                // KB.
                targetSize = (targetWidth * targetHeight) / Math.pow(2495, 2) * 300;
                targetSize = targetSize < 60 ? 60 : targetSize;
            } else if (longSide >= 4990 && longSide < 10240) {
                targetWidth = defaultWidth / 4;
                targetHeight = defaultHeight / 4;
                targetSize = (targetWidth * targetHeight) / Math.pow(2560, 2) * 300;
                targetSize = targetSize < 100 ? 100 : targetSize;
            } else {
                // Example: 12800x9600 gives factor 10, output 1280x960 and budget
                // 1,228,800/6,553,600*300, about 56, raised to the 100 KB floor.
                scaleFactor = longSide / 1280 == 0 ? 1 : longSide / 1280;
                targetWidth = defaultWidth / scaleFactor;
                targetHeight = defaultHeight / scaleFactor;
                targetSize = (targetWidth * targetHeight) / Math.pow(2560, 2) * 300;
                targetSize = targetSize < 100 ? 100 : targetSize;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            if (longSide < 1280 && (file.length() / 1024) < 200) {
                return readFileBytes(file);
            }
            scaleFactor = longSide / 1280 == 0 ? 1 : longSide / 1280;
            targetWidth = defaultWidth / scaleFactor;
            targetHeight = defaultHeight / scaleFactor;
            targetSize = ((targetWidth * targetHeight) / (1440.0 * 2560.0)) * 400;
            targetSize = targetSize < 100 ? 100 : targetSize;
        } else {
            // Strips narrower than 1:2. 1280/scale is the long side a 1280-pixel short side would
            // have, so the factor is in effect the short side over 1280, rounded up. Example:
            // 4000x1000 has scale 0.25, factor ceil(4000/5120) = 1, and budget
            // 4,000,000/6,553,600*500, about 305 KB.
            scaleFactor = (int) Math.ceil(longSide / (1280.0 / scale));
            targetWidth = defaultWidth / scaleFactor;
            targetHeight = defaultHeight / scaleFactor;
            targetSize = ((targetWidth * targetHeight) / (1280.0 / scale * 1280)) * 500;
            targetSize = targetSize < 100 ? 100 : targetSize;
        }
        // The budget is truncated to whole kilobytes before encoding.
        return compressRotated(path, targetWidth, targetHeight, rotateAngle, (long) targetSize);
    }

    /**
     * 读取文件图片 根据预期大小 调整
     *
     * @param imagePath
     * @param width
     * @param height
     * @param targetSize
     * @return byte
     */
    public static byte[] compress(String imagePath, int width, int height, long targetSize) {
        // No EXIF rotation and no small-file shortcut here; the caller gives the size and budget
        // directly.
        return getImageData(decodeSampledBitmap(imagePath, width, height), targetSize);
    }

    /**
     * Encodes as JPEG from quality 100, stepping down by 6 until the output in whole kilobytes is
     * at or under targetSize. Quality runs 100, 94, ... 10, 4 and stops at 4 even if still too
     * large, so the budget is a goal, not a limit. Each retry resets the stream and encodes the
     * whole bitmap again.
     */
    public static byte[] getImageData(Bitmap bitmap, long targetSize) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap cannot be null");
        }
        int ratio = 100;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, ratio, baos);
        // Integer division lets up to 1023 bytes over the budget pass.
        while (((baos.toByteArray()).length / 1024) > targetSize) {
            if (ratio > 6) {
                baos.reset();
                ratio = ratio - 6;
                bitmap.compress(Bitmap.CompressFormat.JPEG, ratio, baos);
            } else {
                break;
            }
        }
        return baos.toByteArray();
    }

    /**
     * 获取图片的宽高
     *
     * @param path
     * @return int[0] 宽 int[1] 高
     */
    public static int[] getImageSizeWithRotate(String path) {
        int[] size = ImageScalingUtils.readImageSize(path);
        int rotateAngle = ImageScalingUtils.readExifRotation(path);
        // For 90 or 270 degrees the stored pair is swapped, so a 4000x3000 photo tagged 90 reports
        // 3000x4000.
        if (rotateAngle == 90 || rotateAngle == 270) {
            int temp = size[0];
            size[0] = size[1];
            size[1] = temp;
        }
        return size;
    }
}
