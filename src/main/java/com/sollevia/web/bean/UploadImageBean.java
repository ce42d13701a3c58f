/*
 * Holds the options for picking and uploading images. They cover how many may be chosen and
 * whether multiple selection is allowed, a size cap in KB, an ossType and folder, and the crop box
 * size. They also set the camera guide title, tips and aspect ratio and a tag for the image
 * source. It implements Serializable, and every field is a primitive or a String, so the whole
 * object serializes with no extra work.
 */
package com.sollevia.web.bean;

import java.io.Serializable;

/**
 * 上传参数
 */
public class UploadImageBean implements Serializable{
    /**
     * Integer type code whose values are not defined in this class; it is 0 when unset.
     */
    private int type;

    /**
     * 可选择的最大个数
     */
    private int limit;
    /**
     * 图片支持的最大千字节(KB)
     */
    private int maxKB;
    /**
     * oss类型
     */
    private int ossType;
    /**
     * 是否支持多选
     */
    private boolean supportMulti;

    /**
     * Flag stored as given and returned by isSecret; it has no effect inside this class.
     */
    private boolean secret;

    /**
     * 剪裁框的尺寸 cropWidth,剪裁框的尺寸 cropHeight
     */
    private int cropWidth;
    /**
     * Paired with cropWidth above; both default to 0 when not set.
     */
    private int cropHeight;

    /**
     * Folder name for the upload. Note that ossType here is an int, unlike the string ossType in
     * OssUploadBean.
     */
    private String folderName;

    /**
     * 拍摄时指引框上标题
     */
    private String cameraTitle;
    /**
     * 提示
     */
    private String cameraTips;

    /**
     * Float ratio for the camera view; it defaults to 0.0 when not set.
     */
    private float cameraAspectRatio;

    /**
     * 标记图片来源
     */
    private String imageOriginPath;

    public float getCameraAspectRatio() {
        return cameraAspectRatio;
    }

    public void setCameraAspectRatio(float cameraAspectRatio) {
        this.cameraAspectRatio = cameraAspectRatio;
    }

    public String getCameraTips() {
        return cameraTips;
    }

    public void setCameraTips(String cameraTips) {
        this.cameraTips = cameraTips;
    }

    public String getCameraTitle() {
        return cameraTitle;
    }

    public void setCameraTitle(String cameraTitle) {
        this.cameraTitle = cameraTitle;
    }

    public int getCropHeight() {
        return cropHeight;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getImageOriginPath() {
        return imageOriginPath;
    }

    public void setImageOriginPath(String imageOriginPath) {
        this.imageOriginPath = imageOriginPath;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * No bound is enforced. limit and supportMulti are stored independently, so a limit above 1
     * with supportMulti false is not rejected here.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getMaxKB() {
        return maxKB;
    }

    /**
     * Kilobytes, per the field comment; no unit conversion happens here.
     */
    public void setMaxKB(int maxKB) {
        this.maxKB = maxKB;
    }

    public int getOssType() {
        return ossType;
    }

    public void setOssType(int ossType) {
        this.ossType = ossType;
    }

    public boolean isSecret() {
        return secret;
    }

    public void setSecret(boolean secret) {
        this.secret = secret;
    }

    public boolean isSupportMulti() {
        return supportMulti;
    }

    public void setSupportMulti(boolean supportMulti) {
        this.supportMulti = supportMulti;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
