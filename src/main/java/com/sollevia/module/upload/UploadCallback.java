package com.sollevia.module.upload;

/**
 * 上传调用操作抽象接口
 */
public interface UploadCallback {

    /**
     * 获取OSS访问权限成功的回调
     *
     * @param uploadItem 上传的文件信息
     */
    void getHostInfoSuccess(UploadItem uploadItem);

    /**
     * 上传过程的进度
     *
     * @param uploadItem 上传进度信息
     */
    void progress(UploadItem uploadItem);

    /**
     * 上传成功
     *
     * @param uploadItem 上传的文件信息
     */
    void uploadSuccess(UploadItem uploadItem);

    /**
     * 上传失败
     *
     * @param uploadItem 上传的文件信息
     */
    void uploadFail(UploadItem uploadItem);

    /**
     * 跳转到登录界面的回调
     */
    void jumpToVerify();
}
