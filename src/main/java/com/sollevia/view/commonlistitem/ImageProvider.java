/*
 * Callback that fills an ImageView supplied by the caller.
 */
package com.sollevia.view.commonlistitem;

import android.widget.ImageView;

public interface ImageProvider {
    void provide(ImageView imageView);
}
