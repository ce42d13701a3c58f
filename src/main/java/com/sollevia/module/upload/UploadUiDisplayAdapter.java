/*
 * Gives every callback that FileUploader invokes an empty body, so a subclass passed to
 * setUploadFileUiDisplayListener can override only the ones it needs.
 */
package com.sollevia.module.upload;

/**
 * 上传文件回调缺省实现类
 */
public class UploadUiDisplayAdapter implements UploadCallback {
    @Override
    public void uploadFail(UploadItem item) {
    }

    @Override
    public void uploadSuccess(UploadItem item) {
    }

    @Override
    public void progress(UploadItem item) {
    }

    @Override
    public void jumpToVerify() {
    }

    @Override
    public void getHostInfoSuccess(UploadItem item) {

    }

}
