/*
 * Immutable pair of dimensions; VideoCompressor checks width against its 1280 limit and height
 * against 720.
 */
package com.sollevia.camerakit.compress.format;

/**
 * 视频尺寸，width 为长边
 */
public class VideoSize {

    private final int width;
    private final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
