/*
 * Package-private contract for the fluent image request: the five setters return the builder for
 * chaining, and display or download then starts the load with what was set.
 */
package com.sollevia.wybx.utils.imageloader;

import android.content.Context;
import android.widget.ImageView;

abstract class ImageLoaderBuilder {
    public abstract ImageLoaderBuilder context(Context context);
    public abstract ImageLoaderBuilder imageUrl(String url);
    public abstract ImageLoaderBuilder options(WYImageOptions options);
    public abstract ImageLoaderBuilder transform(Object transform);
    public abstract ImageLoaderBuilder listen(WyImageLoadListener listener);
    public abstract void display(ImageView imageView);

    public abstract void download(Object target);
}
