/*
 * Extends the generic upload record with an image's width, height and byte size. All three are
 * ints that stay zero until their setters run.
 */
package com.sollevia.module.file.upload;

public class ImageUploadFileInfo extends UploadFileInfo {
    private int height;
    private int imageSize;
    private int width;

    public ImageUploadFileInfo() {
    }

    public int getHeight() {
        return height;
    }

    public int getImageSize() {
        return imageSize;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
