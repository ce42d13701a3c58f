/*
 * Loads an image file as a downscaled, upright Bitmap together with a kilobyte budget, and encodes
 * bitmaps to bytes under such a budget. getImageBean first reads the header size and EXIF angle.
 * It then picks target sides and a size estimate from the short-to-long side ratio and the long
 * side, halves the targets when a caller limit is tighter, decodes with a sample size and rotates
 * last. getImageData takes a bitmap and a budget and lowers JPEG quality step by step until the
 * bytes fit. No state is kept between calls; each method works only from its arguments and the
 * file.
 */
package com.sollevia.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.sollevia.util.log.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * 图片缩放公用类
 *
 */

public class ImageScalingUtils {

    /**
     * Passes -1, so no caller limit applies: the small-size tables are used and the budget comes
     * from the estimate alone.
     */
    public static ImageBean getImageBean(String path) {
        return getImageBean(path, -1);
    }

    public static ImageBean getImageBean(String path, long maxKb) {
        File file = new File(path);
        // Only existence is checked here; if decoding later fails, the bean carries a null bitmap.
        if (!file.exists()) return null;
        int degree = getImageSpinAngle(path);
        // Sizes come from the header as stored, before any EXIF rotation; rotation is applied only
        // to the decoded bitmap at the end.
        int[] imageSize = getImageSize(path);
        int imgWidth = imageSize[0];
        int imgHeight = imageSize[1];
        //保证宽度是2的倍数
        imgWidth = imgWidth % 2 == 1 ? imgWidth + 1 : imgWidth;
        //保证高度是2的倍数
        imgHeight = imgHeight % 2 == 1 ? imgHeight + 1 : imgHeight;

        //按原始宽高判断是否需要交换边界
        boolean switchSizeBounds = imageSize[0] > imageSize[1];
        int smallSide = Math.min(imgWidth, imgHeight);
        int bigSide = Math.max(imgWidth, imgHeight);

        double size = 0;
        double compressSize = 0;
        double scaledZoomKb = 0;
        int scaledWidth = 0;
        int scaledHeight = 0;
        // scale is short side over long side; e.g. 1080x1920 gives exactly 0.5625, which falls in
        // the second band, not the first.
        double scale = ((smallSide * 1.0) / (bigSide * 1.0));
        // Budgets of 2048 KB and up switch every band to the larger tables; any smaller or
        // non-positive maxKb uses the small ones.
        boolean isLargeSize = isLargeSize(maxKb);
        //缩放比例 1 --> 9:16
        if (scale <= 1 && scale > 0.5625) {
            // Below 1664 px on the long side the image keeps its size, and the estimate scales 150
            // KB by area against 1664x1664, floored at 60; e.g. 1200x1600 gives 1920000 / 2768896
            // * 150 ≈ 104 KB.
            if (bigSide < 1664) {
                compressSize = 1.0 * bigSide * smallSide / Math.pow(1664, 2) * 150;
                compressSize = compressSize < 60 ? 60 : compressSize;
                scaledWidth = smallSide;
                scaledHeight = bigSide;
            } else if (bigSide < 3072) {
                //got当前倍数
                double divisor = isLargeSize ? 1 : 2;
                //got 当前像素比
                int total = isLargeSize ? 3072 : 1536;
                //got 当前kb比
                int stdKb = isLargeSize ? 600 : 300;
                double veryLowKb = isLargeSize ? 120 : 60;
                scaledWidth = (int)(smallSide / divisor);
                scaledHeight = (int)(bigSide / divisor);
                compressSize = 1.0 * scaledWidth * scaledHeight / Math.pow(total, 2) * stdKb;
                compressSize = compressSize < veryLowKb ? veryLowKb : compressSize;
            } else if (bigSide < 4990) {
                // Example for a small budget: 3000x4000 divides by 3 to 1000x1333, and 1333000 /
                // 1663² * 300 ≈ 145 KB, above the 80 KB floor.
                double divisor = isLargeSize ? 1 : 3;
                int total = isLargeSize ? 4990 : 1663;
                int stdKb = isLargeSize ? 900 : 300;
                double veryLowKb = isLargeSize ? 240 : 80;
                scaledWidth = (int)(smallSide / divisor);
                scaledHeight = (int)(bigSide / divisor);
                compressSize = 1.0 * scaledWidth * scaledHeight / Math.pow(total, 2) * stdKb;
                compressSize = compressSize < veryLowKb ? veryLowKb : compressSize;
            } else if (bigSide < 10240) {
                double divisor = isLargeSize ? 2 : 4;
                int total = isLargeSize ? 5120 : 2560;
                int stdKb = isLargeSize ? 600 : 300;
                double veryLowKb = isLargeSize ? 200 : 100;
                scaledWidth = (int)(smallSide / divisor);
                scaledHeight = (int)(bigSide / divisor);
                compressSize = 1.0 * scaledWidth * scaledHeight / Math.pow(total, 2) * stdKb;
                compressSize = compressSize < veryLowKb ? veryLowKb : compressSize;
            } else {
                // From 10240 px on, the divisor is the integer long side over 1280 (or 2560), so
                // it is at least 8 (or 4) and the long side lands near 1280 (or 2560).
                int divisor = isLargeSize ? bigSide / 2560 : bigSide / 1280;
                int total = isLargeSize ? 5120 : 2560;
                int stdKb = isLargeSize ? 600 : 300;
                double veryLowKb = isLargeSize ? 200 : 100;
                scaledWidth = smallSide / divisor;
                scaledHeight = bigSide / divisor;
                compressSize = 1.0 * scaledWidth * scaledHeight / Math.pow(total, 2) * stdKb;
                compressSize = compressSize < veryLowKb ? veryLowKb : compressSize;
            }
        }
        //缩放比例 (1/2, 9/16] --> 1 --> 9:18
        else if (scale <= 0.5625 && scale > 0.5) {
            // The divisor is zero for long sides under 1280 (or 2560), hence the raise to 1 below;
            // e.g. 1080x1920 with no limit gives divisor 1 and 1080*1920 / (1440*2560) * 400 = 225
            // KB.
            int divisor = isLargeSize ? bigSide / 2560 : bigSide / 1280;
            divisor = divisor == 0 ? 1 : divisor;
            int total = isLargeSize ? 2880 : 1440;
            int stdKb = isLargeSize ? 5120 : 2560;
            double veryLowKb = isLargeSize ? 800 : 400;
            double veryVeryLowKb = isLargeSize ? 200 : 100;
            scaledWidth = smallSide / divisor;
            scaledHeight = bigSide / divisor;
            compressSize = 1.0 * scaledWidth * scaledHeight / (total * stdKb) * veryLowKb;
            compressSize = compressSize < veryVeryLowKb ? veryVeryLowKb : compressSize;

        }
        //缩放比例 (0.5 - 0]
        else {
            //假设长边是2560的长度
            double bigSize = isLargeSize ? 2560 : 1280;
            //求出divisor
            double divisor = bigSize / scale;
            //求出缩放倍数
            int ratio = (int) Math.ceil(bigSide / divisor);
            //标准宽高
            int stdWidth = (int) bigSize;
            // For long strips the long side is compared with bigSize / scale, the length it would
            // have with a short side of bigSize, and ratio is the ceiling of that; e.g. 1000x5000
            // with no limit: scale 0.2, reference 6400, ratio 1, estimate 5000000 / (1280*6400) *
            // 500 ≈ 305 KB, floored at 100.
            int stdHeight = (int) (bigSize / scale);
            //存一个超长图片的较低入库值
            size = isLargeSize ? 1000 : 500;
            scaledZoomKb = isLargeSize ? 200 : 100;
            //获取到缩放后的宽高
            scaledWidth = smallSide / ratio;
            scaledHeight = bigSide / ratio;
            compressSize = 1.0 * scaledWidth * scaledHeight / (stdWidth * stdHeight) * size;
            compressSize = compressSize < scaledZoomKb ? scaledZoomKb : compressSize;
        }

        // A positive caller limit is returned unchanged as the budget; otherwise the estimate is
        // truncated to whole kilobytes.
        long maxKbValue = maxKb > 0 ? maxKb : (long)compressSize;

        boolean compressAgain = true && maxKb > 0;
        //二次压缩
        if (compressAgain) {
            // Half the estimate is compared with the limit, and both target sides halve with it
            // until it fits; e.g. estimate 225 and maxKb 50: 112, then 56, then 28, so each side
            // ends at a quarter.
            int amount = (int)(compressSize / 2);
            if (amount > maxKb) {
                while (amount > maxKb) {
                    scaledWidth /= 2;
                    scaledHeight /= 2;
                    amount /= 2;
                }
            }

        }

        //获取像素并转换
        Bitmap result = decodeSampledBitmap(path, scaledWidth, scaledHeight, switchSizeBounds);

        // Rotation comes last, so the target and sample sizes above all refer to the stored,
        // unrotated orientation.
        Bitmap bitmap = result != null ? rotateBitmap(degree, result) : null;

        return new ImageBean(bitmap, maxKbValue);

    }

    private static boolean isLargeSize(long maxKb) {
        return maxKb >= 2 * 1024;
    }

    /**
     * Decodes only the header, so no pixel memory is allocated; the sizes are as stored in the
     * file, ignoring EXIF orientation.
     */
    private static int[] getImageSize(String imagePath) {
        int[] res = new int[2];
        // 获取图片的原始大小
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(imagePath, options);
        res[0] = options.outWidth;
        res[1] = options.outHeight;
        return res;
    }

    /**
     * Swaps width and height for 90 and 270 degree orientations, giving the size the image has
     * once shown upright.
     */
    public static int[] getImageSizeWithRotate(String imagePath) {
        int[] size = getImageSize(imagePath) ;
        // 判断照片图片的角度
        int degree = getImageSpinAngle(imagePath);
        if (degree == 90 || degree == 270) {
            //需要调换长宽
            int temp = size[0];
            size[0] = size[1];
            size[1] = temp;
        }
        return size;
    }

    //返回旋转的角度
    public static int getImageSpinAngle(String path) {
        // Only the three pure rotation tags map to angles; normal, mirrored or transposed
        // orientations and unreadable files all give 0.
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 读取图片中相机方向信息
            int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        LogUtils.d(ImageScalingUtils.class.getSimpleName(), "------------> degree: " + degree);
        return degree;
    }

    /**
     * Rotates about the origin into a new filtered bitmap; createBitmap sizes the result to the
     * rotated bounds, so 90 and 270 swap width and height.
     */
    private static Bitmap rotateBitmap(int degree,Bitmap bitmap){
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,true);
        return bitmap;
    }


    private static Bitmap decodeSampledBitmap(final String pathName, int width, int height, boolean switchSizeBounds) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        // outHeight ends up holding the source's short side and outWidth its long side, matching
        // getImageBean, which passes the short target as width and the long one as height.
        int outHeight = switchSizeBounds ? options.outHeight : options.outWidth;
        int outWidth = switchSizeBounds ? options.outWidth : options.outHeight;

        LogUtils.d(ImageScalingUtils.class.getSimpleName(), "################## switchBounds: " + switchSizeBounds);
        int inSampleSize = 1;
        if (outWidth > height || outHeight > width) {
            final int halfWidth = outWidth / 2;
            final int halfHeight = outHeight / 2;
            while ((halfWidth / inSampleSize) > height && (halfHeight / inSampleSize) > width) {
                //保证压缩后的图片宽高，均大于或等于我们想要的图片宽高。
                inSampleSize *=2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        // Calculate ratios of height and width to requested height and width
        final int heightRatio = (int)Math.ceil((float) outWidth / (float) height);
        final int widthRatio = (int)Math.ceil((float) outHeight / (float) width);

        if (heightRatio > 1 || widthRatio > 1) {
            options.inSampleSize = Math.max(heightRatio, widthRatio);
        }

        LogUtils.d(ImageScalingUtils.class.getSimpleName(), "widthRatio: " + widthRatio + " heightRatio: " + heightRatio + " inSampleSize: " + options.inSampleSize + " width: " + width + " height: " + height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

    /**
     * 获取图片的byte数据
     * 根据期望的图片大小（压缩后的）获取最终要construct的字节数组，construct原理为：
     * 通过不断构造的方式构建大小尽量接近期望的最大尺寸的byte字节数组
     */
    public static byte[] getImageData(Bitmap bitmap, long maxKb) {
        return getImageData(bitmap, maxKb, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Starts at quality 100 and drops 6 per pass while the output, in whole KB by integer
     * division, exceeds maxKb; the lowest quality tried is 4, after which the last output is
     * returned even if still too large.
     */
    public static byte[] getImageData(Bitmap bitmap, long maxKb, Bitmap.CompressFormat format){
        if (null == bitmap) throw new NullPointerException("bitmap cannot be null");
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        /*format指定压缩的格式，默认是 JPEG 格式，value 可以为 JPEG , PNG , WEBP 格式*/
        bitmap.compress(format, options, baos);
        long length = baos.toByteArray().length;
        while (length / 1024 > maxKb && options > 6) {
            // The stream is cleared before each pass so only the latest encoding is measured and
            // returned.
            baos.reset();
            options -= 6;
            bitmap.compress(format, options, baos);
            length = baos.toByteArray().length;
        }
        LogUtils.d(ImageScalingUtils.class.getSimpleName(), "-------------> bitmap compress options: " + options);
        return baos.toByteArray();
    }

    /**
     * Pairs the decoded, rotated bitmap, which may be null, with the KB budget chosen for it;
     * width and height report 0 when there is no bitmap.
     */
    public static class ImageBean {

        private Bitmap bitmap;
        private long realMaxKb;

        public ImageBean(Bitmap bitmap, long realMaxKb) {
            this.bitmap = bitmap;
            this.realMaxKb = realMaxKb;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        /**
         * 获取实际图片的高度
         */
        public int getHeight() {
            return bitmap != null ? bitmap.getHeight() : 0;
        }

        /**
         * 获取实际图片的最大大小
         */
        public long getRealMaxKb() {
            return realMaxKb;
        }

        /**
         * 获取图片的实际宽度
         */
        public int getWidth() {
            return bitmap != null ? bitmap.getWidth() : 0;
        }
    }
}
