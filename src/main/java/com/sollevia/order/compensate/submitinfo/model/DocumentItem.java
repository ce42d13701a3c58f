/*
 * Describes one document slot of a claim, pairing its settings (id, name, owning claim type, count
 * limit, required and sample flags) with its live upload state and a check flag. SubmitInfo holds
 * these items both in a list and in a map keyed by Long, so the same item may be reached either
 * way.
 */
package com.sollevia.order.compensate.submitinfo.model;

import com.sollevia.module.ui.imguploader.UploadManager;

import java.util.List;

public class DocumentItem {
    /**
     * The boxed Long and Integer fields start as null, unlike the boolean flags, which start
     * false; unboxing them without a null check throws NullPointerException.
     */
    private Long belongClaimType;

    private Long id;
    private String docName;
    /**
     * 是否必传
     */
    private boolean necessary;
    private Integer limitNum;
    /**
     * 是否显示示例
     */
    private boolean showSample;
    /**
     * 上传图片模型
     */
    private UploadManager model;
    /**
     * Links of uploaded images, stored separately from model; setting one does not change the
     * other.
     */
    private List<String> uploadList;

    private boolean check;

    public Long getBelongClaimType() {
        return belongClaimType;
    }

    public String getDocName() {
        return docName;
    }

    public Long getId() {
        return id;
    }

    public Integer getLimitNum() {
        return limitNum;
    }

    public UploadManager getModel() {
        return model;
    }

    public List<String> getUploadList() {
        return uploadList;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isNecessary() {
        return necessary;
    }

    public boolean isShowSample() {
        return showSample;
    }

    public void setBelongClaimType(Long belongClaimType) {
        this.belongClaimType = belongClaimType;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }

    public void setModel(UploadManager model) {
        this.model = model;
    }

    public void setNecessary(boolean necessary) {
        this.necessary = necessary;
    }

    public void setShowSample(boolean showSample) {
        this.showSample = showSample;
    }

    public void setUploadList(List<String> uploadList) {
        this.uploadList = uploadList;
    }
}
