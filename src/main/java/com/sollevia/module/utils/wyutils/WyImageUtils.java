/*
 * Reads image dimensions encoded in a URL as "_<w>w_<h>h" and sizes an ImageView to a fixed long
 * side while keeping that aspect ratio. getWidthAndHeightFromUrl returns a Rect with left and top
 * at 0, the width in right and the height in bottom. setImageWidthAndHeight takes such a Rect and
 * sets the view's layout params, its scale type and its current bounds.
 */
package com.sollevia.module.utils.wyutils;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class WyImageUtils {

    /**
     * The first pattern finds the whole size token, and the second pulls its two numbers out in
     * order.
     */
    private static Pattern PATTERN_WIDTH_HEIGHT = Pattern.compile("_\\d+w_\\d+h");
    private static Pattern PATTERN_PLUS = Pattern.compile("\\d+");

    public static Rect getWidthAndHeightFromUrl(String url) {

        Rect rect = new Rect();
        // An empty Rect (all zero) is the result for an empty URL or any failed parse.
        if (TextUtils.isEmpty(url)) {
            return rect;
        }
        String findUrl ;
        try {
            try {
                Matcher matMatcher = PATTERN_WIDTH_HEIGHT.matcher(url);
                // Only the first token is used. For example, ".../pic_640w_480h.jpg" yields
                // "_640w_480h", which gives right 640 and bottom 480.
                findUrl = matMatcher.find() ? matMatcher.group() : null;
                if (findUrl == null) {
                    return rect;
                }
            } catch (PatternSyntaxException pe) {
                pe.printStackTrace();
                return rect;
            } catch (IllegalStateException ie) {
                ie.printStackTrace();
                return rect;
            }
            Matcher matcher = PATTERN_PLUS.matcher(findUrl);

            if (matcher.find()) {
                String w = matcher.group();
                // A number too large for an int throws NumberFormatException. The Rect is then
                // returned with only the values assigned so far.
                rect.right = Integer.valueOf(w);
            }

            if (matcher.find()) {
                String h = matcher.group();
                rect.bottom = Integer.valueOf(h);
            }
        } catch (PatternSyntaxException pe) {
            pe.printStackTrace();
            return rect;
        } catch (IllegalStateException ie) {
            ie.printStackTrace();
            return rect;
        } catch (NumberFormatException ne) {
            ne.printStackTrace();
            return rect;
        } catch (Throwable e) {
            return rect;
        }

        return rect;
    }

    /**
     * @param width    固定宽度
     * @param minWidth 宽高的最小值
     */
    public static void setImageWidthAndHeight(int width, int minWidth, Rect rect, ImageView imageView) {
        if (rect == null || imageView == null) {
            return;
        }
        int w;
        int h;
        // A square, including the all-zero Rect from a failed parse, gets width on both sides.
        if (rect.width() == rect.height()) {
            imageView.getLayoutParams().width = width;
            imageView.getLayoutParams().height = width;
            w = width;
            h = width;
        } else {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            if (rect.width() > rect.height()) {
                layoutParams.width = width;
                // Landscape keeps the width fixed and scales the height, never below minWidth. For
                // example, width 300 and a 640x480 Rect give h = 225; with minWidth 250, h becomes
                // 250.
                h = width * rect.height() / rect.width();
                h = h < minWidth ? minWidth : h;
                imageView.getLayoutParams().height = h;
                w = width;
            } else {
                layoutParams.height = width;
                // Portrait mirrors the landscape case, with the height fixed at width and the
                // scaled width clamped to minWidth.
                w = width * rect.width() / rect.height();
                w = w < minWidth ? minWidth : w;
                imageView.getLayoutParams().width = w;
                h = width;
            }
        }

        // FIT_XY is used only when neither side equals minWidth and w is nonzero. A clamped side,
        // or a side that happens to equal minWidth, gives CENTER_CROP, which crops instead of
        // stretching.
        boolean isFitXy = minWidth != w && minWidth != h && !(w == 0);
        imageView.setScaleType(isFitXy ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);

        // Sets the current bounds right away, ahead of the next layout pass.
        imageView.setRight(imageView.getLeft() + w);
        imageView.setBottom(imageView.getTop() + h);
    }


}
