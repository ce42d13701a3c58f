package com.sollevia.module.upload;

/**
 * 上传调用操作抽象接口
 */
public interface UploadCallback {
    /**
     * 上传失败
     *
     * @param item 上传的文件信息
     */
    void uploadFail(UploadItem item);

    /**
     * 上传成功
     *
     * @param item 上传的文件信息
     */
    void uploadSuccess(UploadItem item);

    /**
     * 上传过程的进度
     *
     * @param item 上传进度信息
     */
    void progress(UploadItem item);

    /**
     * 跳转到登录界面的回调
     */
    void jumpToVerify();

    /**
     * 获取OSS访问权限成功的回调
     *
     * @param item 上传的文件信息
     */
    void getHostInfoSuccess(UploadItem item);
}
