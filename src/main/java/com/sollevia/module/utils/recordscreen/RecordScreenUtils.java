package com.sollevia.module.utils.recordscreen;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

/**
 * Screen-capture helpers for the recorder.
 */
public class RecordScreenUtils {

    /**
     * The system prompt that asks the user to allow screen capture, or null below Android 6.0
     * (the recorder needs 6.0 and up).
     */
    public static Intent getScreenCaptureIntent(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context == null) {
            return null;
        }
        MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        return manager == null ? null : manager.createScreenCaptureIntent();
    }
}
