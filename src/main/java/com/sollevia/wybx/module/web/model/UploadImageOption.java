/*
 * Holds the settings for an image upload as a Serializable bean. It carries counts, size and crop
 * numbers, flags, a folder name and an origin path, each read and written through a plain getter
 * and setter with no checks.
 */
package com.sollevia.wybx.module.web.model;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java serialization derives one from the class shape, so
 * adding, removing or retyping a field makes earlier serialized copies unreadable.
 */
public class UploadImageOption implements Serializable {
    private int type;
    private int maxKB;
    private boolean supportMulti;
    private int limit;
    private int ossType;
    private boolean secret;
    private String folderName;

    private int cropWidth;
    private int cropHeight;

    public int getCropHeight() {
        return cropHeight;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getImageOriginPath() {
        return imageOriginPath;
    }

    public int getLimit() {
        return limit;
    }

    public int getMaxKB() {
        return maxKB;
    }

    public int getOssType() {
        return ossType;
    }

    public int getType() {
        return type;
    }

    public boolean isSecret() {
        return secret;
    }

    public boolean isSupportMulti() {
        return supportMulti;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setImageOriginPath(String imageOriginPath) {
        this.imageOriginPath = imageOriginPath;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMaxKB(int maxKB) {
        this.maxKB = maxKB;
    }

    public void setOssType(int ossType) {
        this.ossType = ossType;
    }

    public void setSecret(boolean secret) {
        this.secret = secret;
    }

    public void setSupportMulti(boolean supportMulti) {
        this.supportMulti = supportMulti;
    }

    public void setType(int type) {
        this.type = type;
    }
    /**
     * Declared after the accessors but serialized like the other fields; it stays null until
     * setImageOriginPath is called, just as the ints stay 0 and the booleans false.
     */
    private String imageOriginPath;
}
