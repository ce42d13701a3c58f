/*
 * Single callback fired after an image entry or the image list changes.
 */
package com.sollevia.module.ui.imguploader;

public interface UploadNotifier {
    void uploadNotification();
}
