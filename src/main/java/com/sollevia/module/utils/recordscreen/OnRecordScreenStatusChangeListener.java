package com.sollevia.module.utils.recordscreen;

/**
 * Told when a screen recording has been written to its file.
 */
public interface OnRecordScreenStatusChangeListener {
    void onRecordScreenCompleted(String path);
}
