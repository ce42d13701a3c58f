/*
 * Opens a UBrowser viewer over pictures loaded through GlideImageAdapter. Each overload builds a
 * new browser, sets the start position and the adapter over the path list, turns on
 * tap-to-dismiss, then shows it; only the titled overload also sets a title.
 */
package com.sollevia.module.utils.imagebrowser;

import android.content.Context;

import com.sollevia.view.ubrowser.UBrowser;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片放大预览公共方法
 */
public class ImageBrowserUtils {
    /**
     * Wraps the single URL in a one-item list, so index 0, the position set here, is the only
     * valid start.
     */
    public static void viewLargeImage(Context mContext, String pictureUrl) {
        List<String> data = new ArrayList<>();
        data.add(pictureUrl);
        UBrowser uBrowser = new UBrowser(mContext);
        uBrowser.setImagePosition(0);
        uBrowser.setImageAdapter(new GlideImageAdapter(mContext, data));
        uBrowser.setTapDismiss(true);
        uBrowser.show();
    }

    public static void viewLargeImage(Context mContext, List<String> data, int position) {
        UBrowser uBrowser = new UBrowser(mContext);
        // position is passed to UBrowser as given, with no range check here against the size of
        // data.
        uBrowser.setImagePosition(position);
        uBrowser.setImageAdapter(new GlideImageAdapter(mContext, data));
        uBrowser.setTapDismiss(true);
        uBrowser.show();
    }

    /**
     * Shows the pictures from the first one under a title. UBrowser has no caption line, so the
     * captions (one per picture) are not shown.
     */
    public static void viewLargeImage(Context mContext, String title, List<String> data, List<String> captions) {
        UBrowser uBrowser = new UBrowser(mContext);
        // The title is the only setting that differs from the other overloads; captions is never
        // read in this method.
        uBrowser.setTitle(title);
        uBrowser.setImagePosition(0);
        uBrowser.setImageAdapter(new GlideImageAdapter(mContext, data));
        uBrowser.setTapDismiss(true);
        uBrowser.show();
    }
}
