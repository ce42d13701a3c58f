/*
 * Works out the on-screen box for a chat image from its pixel size. The longer side is set to
 * 200dp. The shorter side is scaled in proportion and raised to at least 70dp. The result carries
 * width, height, whether the proportion was kept, and the ImageView scale type. The Bitmap and
 * file-path overloads only read a width and height and pass them to the int version.
 */
package com.sollevia.customerservice.chat;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.customerservice.model.ImageScaleInfo;
import com.sollevia.util.ImageScalingUtils;

/**
 * 图片自适应工Util
 */

public class ImageScaleUtils {

    /**
     * These limits are converted to pixels once, at class load, with the screen density current at
     * that time.
     */
    private static int maxImageWidth = SizeUtils.dp2px(200);
    private static int maxImageHeight = SizeUtils.dp2px(200);
    private static int minImageWidth = SizeUtils.dp2px(70);
    private static int minImageHeight = SizeUtils.dp2px(70);

    /**
     * 统一处理计算聊天界面图片的大小
     *
     * @param bWidth  原图宽 （单位是像素   px）
     * @param bHeight 原图高 （单位是像素   px）
     * @return ImageScaleInfo 返回宽，高，是否保持原始比例，缩放样式
     */
    public static ImageScaleInfo getImageScaleInfo(int bWidth, int bHeight) {
        boolean isMatchOriginSize;
        ImageScaleInfo info;
        int height;
        ImageView.ScaleType scaleType;
        // A zero or negative dimension skips to the last branch, which returns a 200dp square with
        // FIT_XY.
        if (bWidth > 0 && bHeight > 0) {
            // Landscape branch. The variable named height here holds the fixed 200dp width. Images
            // smaller than 200dp are scaled up too. At density 1, 100x50 gives a scale of 0.5 and
            // a height of 100.
            if (bWidth > bHeight) {
                isMatchOriginSize = true;
                height = maxImageWidth;
                float scale = (float) bWidth / (float) height;
                // At density 1, 800x400 gives scale 4 and height 100, so FIT_XY at 200x100.
                // 800x100 gives height 25, which is below 70.
                int mheight = (int) (bHeight / scale);
                //尽量保持图片的原始比例
                if (mheight < minImageHeight) {
                    mheight = minImageHeight;
                    isMatchOriginSize = false;
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                } else {
                    scaleType = ImageView.ScaleType.FIT_XY;
                }
                info = new ImageScaleInfo(height, mheight, isMatchOriginSize, scaleType);
            } else if (bWidth < bHeight) {
                isMatchOriginSize = true;
                height = maxImageHeight;
                float scale = (float) bHeight / (float) height;
                int mwidth = (int) (bWidth / scale);
                //尽量保持图片的原始比例
                if (mwidth < minImageWidth) {
                    mwidth = minImageWidth;
                    isMatchOriginSize = false;
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                } else {
                    scaleType = ImageView.ScaleType.FIT_XY;
                }
                info = new ImageScaleInfo(mwidth, height, isMatchOriginSize, scaleType);
            } else { //bWidth == bHeight
                isMatchOriginSize = true;
                height = maxImageHeight;
                int width = maxImageWidth;
                scaleType = ImageView.ScaleType.FIT_XY;
                info = new ImageScaleInfo(width, height, isMatchOriginSize, scaleType);
            }
        } else {
            isMatchOriginSize = true;
            height = maxImageWidth;
            int width = maxImageHeight;
            scaleType = ImageView.ScaleType.FIT_XY;
            // Both values are 200dp, so passing them as (height, width) still gives a 200dp
            // square.
            info = new ImageScaleInfo(height, width, isMatchOriginSize, scaleType);
        }
        return info;
    }

    /**
     * 统一处理计算聊天界面图片的大小
     *
     * @param bitmap 原图 Bitmap二进制
     * @return ImageScaleInfo 返回宽，高，是否保持原始比例，缩放样式
     */
    public static ImageScaleInfo getImageScaleInfo(Bitmap bitmap) {
        // The bitmap must be non-null. Only its pixel width and height are read.
        return getImageScaleInfo(bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * 统一处理计算聊天界面图片的大小
     *
     * @param filePath 图片文件路径
     * @return ImageScaleInfo
     */
    public static ImageScaleInfo getImageScaleInfo(String filePath) {
        // The helper's array is read as width at index 0 and height at index 1. The helper's name
        // indicates the sizes account for rotation.
        int[] bounds = ImageScalingUtils.getImageSizeWithRotate(filePath);
        return getImageScaleInfo(bounds[0], bounds[1]);
    }
}
