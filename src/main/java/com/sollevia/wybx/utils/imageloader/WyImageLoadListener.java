/*
 * Callback contract for an image load, receiving the drawable or a failure.
 */
package com.sollevia.wybx.utils.imageloader;

import android.graphics.drawable.Drawable;

public interface WyImageLoadListener {
    void onSucceed(Drawable resource);

    void onFail();
}
