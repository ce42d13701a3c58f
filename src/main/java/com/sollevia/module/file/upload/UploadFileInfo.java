/*
 * Gathers what one file upload needs into a single mutable record: a file path or raw bytes, a
 * type string, the upload host details and the OSS client that sends the file. Nothing here
 * performs the upload. Callers fill the fields through setters and pass the record on. The
 * no-argument constructor leaves every field null, and the path constructor sets only the path.
 */
package com.sollevia.module.file.upload;

import com.alibaba.sdk.android.oss.OSSClient;
import com.sollevia.bxs.model.uploadFile.BXFileUploadHostInfo;

/**
 * 上传文件信息
 */
public class UploadFileInfo {

    /**
     * 文件数据
     */
    private byte[] fileData;
    /**
     * 文件路径
     */
    private String filePath;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 上传文件所需要的信息
     */
    private BXFileUploadHostInfo hostInfo;

    /**
     * 上传文件所需要的客户端
     */
    private OSSClient ossClient;


    /*-----------------------------------------------初始化--------------------------------------------------------*/

    public UploadFileInfo(){}

    public UploadFileInfo(String filePath) {
        this.filePath = filePath;
    }

    public byte[] getFileData() {
        return fileData;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public BXFileUploadHostInfo getHostInfo() {
        return hostInfo;
    }

    public OSSClient getOssClient() {
        return ossClient;
    }

    /**
     * The array is kept by reference, so later changes the caller makes to it show through
     * getFileData.
     */
    public void setFileData(byte[] fileData) {
        this.fileData = fileData;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setHostInfo(BXFileUploadHostInfo hostInfo) {
        this.hostInfo = hostInfo;
    }

    public void setOssClient(OSSClient ossClient) {
        this.ossClient = ossClient;
    }
}
