/*
 * Reads an image's pixel size from a "_<w>w_<h>h" marker in its URL, and sizes an ImageView from
 * such a size. getWidthAndHeightFromUrl returns a Rect whose right and bottom hold the width and
 * height. setImageWidthAndHeight reads these back through width() and height(). It fits the view
 * into a fixed square box while keeping the aspect ratio, and raises the short side to a minimum.
 */
package com.sollevia.module.utils;

import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class ImageUtils {
    /**
     * Matches a size marker such as "_640w_480h" anywhere in the URL. PATTERN_PLUS then pulls the
     * two digit runs out of that match.
     */
    private static Pattern PATTERN_WIDTH_HEIGHT = Pattern.compile("_\\d+w_\\d+h");
    private static Pattern PATTERN_PLUS = Pattern.compile("\\d+");

    public static Rect getWidthAndHeightFromUrl(String url) {
        Rect resultRect = new Rect();
        if (!TextUtils.isEmpty(url)) {
            String heightWidthStr = null;
            try {
                Matcher heightWidthMatcher = PATTERN_WIDTH_HEIGHT.matcher(url);
                if (heightWidthMatcher.find()) {
                    heightWidthStr = heightWidthMatcher.group();
                }
            } catch (PatternSyntaxException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } finally {
                // With no marker, or an empty URL, the caller gets a zero-size Rect (all sides 0).
                if (heightWidthStr == null) return resultRect;
            }
            try {
                Matcher matcher = PATTERN_PLUS.matcher(heightWidthStr);
                if (matcher.find()) {
                    // The first digit run is the width and the second is the height. For
                    // "_640w_480h", right becomes 640 and bottom 480. Left and top stay 0, so
                    // width() is 640 and height() is 480. A number too large for an int is caught,
                    // which leaves that side at 0.
                    resultRect.right = Integer.valueOf(matcher.group());
                }
                if (matcher.find()) {
                    resultRect.bottom = Integer.valueOf(matcher.group());
                }
            } catch (PatternSyntaxException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Throwable ignored) {
                // any other failure keeps the size parsed so far
            }
        }


        return resultRect;
    }

    /**
     * 设置图片宽高
     *
     * @param fixWidth  固定宽高尺寸
     * @param minWidth  最小宽高尺寸
     * @param rect      原图宽高
     * @param fixWidthAndHeightImage
     */
    public static void setImageWidthAndHeight(int fixWidth, int minWidth, Rect rect, ImageView fixWidthAndHeightImage) {
        // A null rect or view leaves the view untouched.
        if (rect == null || fixWidthAndHeightImage == null) return;
        int height = rect.height();
        int width = rect.width();
        int r = 0;
        int b = 0;
        // Equal sides include the 0x0 Rect returned for a URL without a marker. That case becomes
        // a fixWidth square.
        if (width == height) {
            fixWidthAndHeightImage.getLayoutParams().width = fixWidth;
            fixWidthAndHeightImage.getLayoutParams().height = fixWidth;
            r = fixWidth;
            b = fixWidth;
        } else {
            if (width > height) {
                fixWidthAndHeightImage.getLayoutParams().width = fixWidth;
                // The long side takes fixWidth and the short side scales with it. For fixWidth 300
                // and a 640x480 image, height = 300*480/640 = 225. For a 1000x100 image, 30 is
                // raised to a minWidth of, say, 100.
                int newHeight = fixWidth * height / width;
                newHeight = newHeight < minWidth ? minWidth : newHeight;
                fixWidthAndHeightImage.getLayoutParams().height = newHeight;
                r = fixWidth;
                b = newHeight;
            } else {
                fixWidthAndHeightImage.getLayoutParams().height = fixWidth;
                int newWidth = fixWidth * width / height;
                newWidth = newWidth < minWidth ? minWidth : newWidth;
                fixWidthAndHeightImage.getLayoutParams().width = newWidth;
                r = newWidth;
                b = fixWidth;
            }
        }

        // When a side was raised to the minimum, the box no longer has the image's ratio.
        // CENTER_CROP then crops the image instead of stretching it, which FIT_XY does for the
        // exact-ratio case.
        if (minWidth == b || minWidth == r || r == 0) {
            fixWidthAndHeightImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            fixWidthAndHeightImage.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        // Moving right and bottom applies the new size to the view's current bounds at once. The
        // layout params only take effect on the next layout pass.
        fixWidthAndHeightImage.setRight(fixWidthAndHeightImage.getLeft() + r);
        fixWidthAndHeightImage.setBottom(fixWidthAndHeightImage.getTop() + b);
    }
}
