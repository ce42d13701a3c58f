package com.sollevia.module.upload;

public interface UploadCallback {

    void getHostInfoSuccess(UploadItem uploadItem);

    void progress(UploadItem uploadItem);

    void uploadSuccess(UploadItem uploadItem);

    void uploadFail(UploadItem uploadItem);

    void jumpToVerify();
}
