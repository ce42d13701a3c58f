/*
 * Mutable record of one upload as seen by an UploadCallback. FileUploader creates it through
 * UploadUtils once host info is known, or on failure, and passes the same instance to every later
 * callback for that file.
 */
package com.sollevia.module.upload;

import com.sollevia.module.file.upload.UploadFileInfo;

/**
 * 文件上传的简要信息
 */
public class UploadItem {
    private String name;
    private String fileUrl;
    private String filePath;
    private String md5;
    private String time;
    private int state;
    private boolean saveFileUrlFlag;
    /**
     * Written by FileUploader's updateProgress from OSS callbacks, where a value of 100 is stored
     * as 99; completion arrives through uploadSuccess.
     */
    private int progress;
    /**
     * Carries what startUpload reads: the OSS client, the path or bytes, the file type and the
     * host info.
     */
    private UploadFileInfo ossFileModel;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public UploadFileInfo getOssFileModel() {
        return ossFileModel;
    }

    public void setOssFileModel(UploadFileInfo ossFileModel) {
        this.ossFileModel = ossFileModel;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSaveFileUrlFlag() {
        return saveFileUrlFlag;
    }

    public void setSaveFileUrlFlag(boolean saveFileUrlFlag) {
        this.saveFileUrlFlag = saveFileUrlFlag;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
