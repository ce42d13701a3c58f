package com.sollevia.camerakit;

/**
 * Implemented by the camera activity. Pictures are reported on the main thread with a saved file
 * path.
 */
public interface CaptureListener {

    /**
     * 子类实现结束拍照之后的处理
     *
     * @param photoPath 拍摄照片保存地址
     */
    void capturePictureEnd(String photoPath);

    /**
     * 子类实现结束拍摄视频之后的处理
     *
     * @param videoPath 拍摄视频保存地址
     */
    void captureVideoEnd(String videoPath);
}
