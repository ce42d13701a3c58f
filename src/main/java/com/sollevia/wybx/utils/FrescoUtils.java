package com.sollevia.wybx.utils;

import android.widget.ImageView;

import com.sollevia.wybx.utils.imageloader.WYImageLoader;

/**
 * Image loading for views whose height follows the picture.
 */
public class FrescoUtils {

    /**
     * Shows the picture at url in the view at the view's width, the height following the
     * picture's aspect ratio.
     */
    public static void setAutoImage(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        imageView.setAdjustViewBounds(true);
        WYImageLoader.getInstance().display(imageView.getContext(), url, imageView);
    }
}
