package com.sollevia.wybx.utils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Display options of the gen-1 list images (universal image loader), cached in memory and on disk.
 */
public class ImageLoadUtils {

    public static DisplayImageOptions getDefaltSmallImageOptions() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    /**
     * imgRes shows while loading, for an empty url and when loading fails.
     */
    public static DisplayImageOptions getDefaltImageOptionsByImg(int imgRes) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(imgRes)
                .showImageForEmptyUri(imgRes)
                .showImageOnFail(imgRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }
}
