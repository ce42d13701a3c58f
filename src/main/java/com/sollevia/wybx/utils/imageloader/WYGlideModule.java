/*
 * Configures the app-wide Glide instance. Every request decodes to ARGB_8888 unless it asks for
 * another format, and the disk cache lives in a "glide" folder of the app's internal cache
 * directory, capped at 250 MB.
 */
package com.sollevia.wybx.utils.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class WYGlideModule extends AppGlideModule {
    //Disk maximum cache is 250MB
    private static final int DISK_SIZE_IN_MB = 250;
    /**
     * 250 * 1024 * 1024 = 262,144,000 bytes, well inside int range.
     */
    private static final int DISK_SIZE_IN_BYTES = DISK_SIZE_IN_MB * 1024 * 1024;

    private static final String DISK_CACHE_DIR = "glide";


    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        // PREFER_ARGB_8888 uses 4 bytes per pixel, so a 1000x1000 bitmap takes about 4 MB of
        // memory.
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .setDiskCache(new InternalCacheDiskCacheFactory(context, DISK_CACHE_DIR,
                        DISK_SIZE_IN_BYTES));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // The OkHttp integration is not in the build, so Glide keeps its own HttpUrlConnection loader.
        super.registerComponents(context, glide, registry);
    }
}
