/*
 * Holds the two sides of one certificate upload: an upload model and the returned link for the
 * left and right picture, plus an example object for the claim. CertificateUploadComponentView
 * reads the two models to draw, tap-handle and validate its two slots.
 */
package com.sollevia.order.compensate.submitinfo.model;

import com.sollevia.bxs.model.claim.BXClaimExample;
import com.sollevia.module.ui.imguploader.UploadManager;

public class CertificateImagePair {
    /**
     * 左侧图片模型
     */
    private com.sollevia.module.ui.imguploader.UploadManager leftModel;
    /**
     * 右侧图片模型
     */
    private com.sollevia.module.ui.imguploader.UploadManager rightModel;
    /**
     * 返回的上传后左侧图片的链接
     */
    private String leftImage;
    /**
     * 返回的上传后右侧图片的链接
     */
    private String rightImage;

    /**
     * 示例
     */
    private com.sollevia.bxs.model.claim.BXClaimExample claimExample;

    public com.sollevia.bxs.model.claim.BXClaimExample getClaimExample() {
        return claimExample;
    }

    public String getLeftImage() {
        return leftImage;
    }

    /**
     * bindData in CertificateUploadComponentView calls size() on both models without null checks,
     * so leftModel and rightModel must be set before a pair is bound.
     */
    public UploadManager getLeftModel() {
        return leftModel;
    }

    public String getRightImage() {
        return rightImage;
    }

    public UploadManager getRightModel() {
        return rightModel;
    }

    public void setClaimExample(BXClaimExample claimExample) {
        this.claimExample = claimExample;
    }

    public void setLeftImage(String leftImage) {
        this.leftImage = leftImage;
    }

    public void setLeftModel(UploadManager leftModel) {
        this.leftModel = leftModel;
    }

    public void setRightImage(String rightImage) {
        this.rightImage = rightImage;
    }

    public void setRightModel(UploadManager rightModel) {
        this.rightModel = rightModel;
    }
}
