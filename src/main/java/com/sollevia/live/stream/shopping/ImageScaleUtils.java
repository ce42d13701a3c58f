/*
 * Chooses a display box for chat images: the longer side is set to a 200 dp cap and the shorter
 * side follows the aspect ratio. When the shorter side would fall below a 70 dp floor, a fixed
 * floor-sized box with CENTER_CROP is returned instead of FIT_XY. The Bitmap and file-path
 * overloads feed their measured sizes into the width/height method.
 */
package com.sollevia.live.stream.shopping;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.live.stream.item.ImageSpec;
import com.sollevia.util.ImageScalingUtils;

public class ImageScaleUtils {

    /**
     * Pixel sizes are computed once at class load from dp, so they reflect the screen density at
     * that moment.
     */
    private static int maxWidth, maxHeight, minWidth, minHeight;

    static {
        maxWidth = SizeUtils.dp2px(200.0F);
        maxHeight = SizeUtils.dp2px(200.0F);
        minWidth = SizeUtils.dp2px(70.0F);
        minHeight = SizeUtils.dp2px(70.0F);
    }

    public static ImageSpec getImageScaleInfo(int width, int height) {
        // Zero or negative sizes fall back to the full square box.
        if (width <= 0 || height <= 0) {
            return new ImageSpec(maxWidth, maxHeight, true, ImageView.ScaleType.FIT_XY);
        }

        if (width > height) {
            // E.g. at 2 px per dp (cap 400, floor 140), 800x600 gives 600/(800/400)=300, so
            // 400x300 FIT_XY; 400x100 gives 100, below 140, so 400x140 CENTER_CROP.
            int scaleHeight = (int) (height / ((float) width / maxWidth));
            if (scaleHeight < minHeight) {
                return new ImageSpec(maxWidth, minHeight, false, ImageView.ScaleType.CENTER_CROP);
            } else {
                return new ImageSpec(maxWidth, scaleHeight, true, ImageView.ScaleType.FIT_XY);
            }
        } else if (width < height) {
            int scaleWidth = (int) (width / ((float) height / maxHeight));
            if (scaleWidth < minWidth) {
                return new ImageSpec(minWidth, maxHeight, false, ImageView.ScaleType.CENTER_CROP);
            } else {
                return new ImageSpec(scaleWidth, maxHeight, true, ImageView.ScaleType.FIT_XY);
            }
        } else {
            return new ImageSpec(maxWidth, maxHeight, true, ImageView.ScaleType.FIT_XY);
        }
    }

    public static ImageSpec getImageScaleInfo(Bitmap bitmap) {
        return getImageScaleInfo(bitmap.getWidth(), bitmap.getHeight());
    }

    public static ImageSpec getImageScaleInfo(String imagePath) {
        // The size comes from ImageScalingUtils with rotation taken into account; index 0 is used
        // as width and index 1 as height.
        int[] sizes = ImageScalingUtils.getImageSizeWithRotate(imagePath);
        return getImageScaleInfo(sizes[0], sizes[1]);
    }

}
