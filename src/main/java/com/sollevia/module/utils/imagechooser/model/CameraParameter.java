/*
 * A mutable set of camera options: title, tips, aspect ratio and an image limit.
 */
package com.sollevia.module.utils.imagechooser.model;

/**
 * 工具相机参数：标题、提示、取景框宽高比、最多可选图片数
 */
public class CameraParameter {

    private String title;
    private String tips;
    private float cameraAspectRatio;
    private int maxImageSelectable;

    /**
     * Leaves the ratio at 0 and the limit at 0, and leaves title and tips null.
     */
    public CameraParameter() {
    }

    /**
     * The image limit is not set here and stays 0 until setMaxImageSelectable is called.
     */
    public CameraParameter(String title, String tips, float cameraAspectRatio) {
        this.title = title;
        this.tips = tips;
        this.cameraAspectRatio = cameraAspectRatio;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public float getCameraAspectRatio() {
        return cameraAspectRatio;
    }

    public void setCameraAspectRatio(float cameraAspectRatio) {
        this.cameraAspectRatio = cameraAspectRatio;
    }

    public int getMaxImageSelectable() {
        return maxImageSelectable;
    }

    public void setMaxImageSelectable(int maxImageSelectable) {
        this.maxImageSelectable = maxImageSelectable;
    }
}
