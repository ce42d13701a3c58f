/*
 * Callbacks from the upload adapter; each has an empty default, so implementers override only what
 * they need.
 */
package com.sollevia.module.ui.imguploader;

public interface UploadListener {

    /**
     * 添加图片，
     * @param countLeft 还可以继续添加多少，可以为0
     */
    default void onAddImage(int countLeft) {}

    default void onMoreImage() {}

    default void onItemClick(UploadImage image, int index) {}

    default void onDropImage(int index) {}
}
