/*
 * Lazily creates one shared config holder and keeps the context from the first call; contexts
 * passed on later calls are ignored.
 */
package com.sollevia.wybx.manage;

import android.content.Context;

import com.sollevia.wybx.utils.FileUtils;

public class WbxConfig {
    /**
     * Computed once, when the class is loaded.
     */
    public static final String savePhotoPath = FileUtils.getSavePhotoPath();
    private Context context;
    private static WbxConfig instance;

    public static WbxConfig getAppConfig(Context context) {
        if (instance == null) {
            instance = new WbxConfig();
            instance.context = context;
        }
        return instance;
    }
}
