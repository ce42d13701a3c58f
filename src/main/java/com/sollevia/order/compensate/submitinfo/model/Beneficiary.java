/*
 * Holds one claim beneficiary as entered on the submit form: bank account and card holder details,
 * identity and mobile data, the submit-check and relation-hide flags, an age type, and the upload
 * state of each document picture. Pictures are kept in two ways: as UploadManager models for two
 * document kinds, each with a parallel list of image addresses, and as CertificateImagePair
 * objects for two-sided items such as identity cards and the bank card. The class only stores
 * values, and no method here checks them or keeps a model and its list in step.
 */
package com.sollevia.order.compensate.submitinfo.model;

import java.util.List;

public class Beneficiary {
    /**
     * 校验提交标志
     */
    private boolean check;

    /**
     * Identifier of this beneficiary, exposed through getBeneficiaryID and setBeneficiaryID rather
     * than through accessors that match the field name.
     */
    private long beneficiaryId;
    /**
     * 受益人银行
     */
    private long bankId;

    /**
     * 银行卡持卡人姓名
     */
    private String bankCardOwnerName;
    /**
     * 手机号码
     */
    private String beneficiaryMobile;

    /**
     * 身份证号码
     */
    private String identityCardNumber;

    /**
     * 银行账号
     */
    private String bankCardNumber;

    /**
     * 开户地区
     */
    private String bankArea;

    /**
     * 开户银行
     */
    private String bankName;

    /**
     * 开户支行
     */
    private String branchBank;

    /**
     * 被保险人年龄状态
     */
    private int chooseAgeType;
    /**
     * 受益人关系是否隐藏
     */
    private boolean relationHide;

    /**
     * 受益人图片上传
     */
    private com.sollevia.module.ui.imguploader.UploadManager permanentResidenceBookletModel;

    /**
     * Upload state for the second document kind, kept apart from permanentResidenceBookletModel;
     * its plain address list is birthCertificateImageList.
     */
    private com.sollevia.module.ui.imguploader.UploadManager birthCertificateModel;


    /**
     * 受益人图片地址保留
     */
    private List<String> permanentResidenceBookletImageList;

    /**
     * Sits beside birthCertificateModel in the same way permanentResidenceBookletImageList sits
     * beside its model; both are set independently of their models.
     */
    private List<String> birthCertificateImageList;



    /**
     * 身份证 正反面
     */
    private com.sollevia.order.compensate.submitinfo.model.CertificateImagePair uploadIdentityCardImageBean;

    /**
     * 投保人身份证 正反面
     */
    private com.sollevia.order.compensate.submitinfo.model.CertificateImagePair uploadApplicantIdentityCardImageBean;

    /**
     * Getters hand back the stored references directly, so a caller that changes a returned list,
     * upload model or image pair changes this beneficiary as well.
     */
    public String getBankArea() {
        return bankArea;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankCardOwnerName() {
        return bankCardOwnerName;
    }

    public long getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public long getBeneficiaryID() {
        return beneficiaryId;
    }

    public String getBeneficiaryMobile() {
        return beneficiaryMobile;
    }

    public List<String> getBirthCertificateImageList() {
        return birthCertificateImageList;
    }

    public com.sollevia.module.ui.imguploader.UploadManager getBirthCertificateModel() {
        return birthCertificateModel;
    }

    public String getBranchBank() {
        return branchBank;
    }

    public int getChooseAgeType() {
        return chooseAgeType;
    }

    public String getIdentityCardNumber() {
        return identityCardNumber;
    }

    public List<String> getPermanentResidenceBookletImageList() {
        return permanentResidenceBookletImageList;
    }

    public com.sollevia.module.ui.imguploader.UploadManager getPermanentResidenceBookletModel() {
        return permanentResidenceBookletModel;
    }

    public com.sollevia.order.compensate.submitinfo.model.CertificateImagePair getUploadApplicantIdentityCardImageBean() {
        return uploadApplicantIdentityCardImageBean;
    }

    /**
     * Backed by uploadBankImageBean, which is declared after these getters; like every reference
     * field here it is null until its setter is called.
     */
    public com.sollevia.order.compensate.submitinfo.model.CertificateImagePair getUploadBankImageBean() {
        return uploadBankImageBean;
    }

    public com.sollevia.order.compensate.submitinfo.model.CertificateImagePair getUploadIdentityCardImageBean() {
        return uploadIdentityCardImageBean;
    }
    /**
     * 开户银行图片
     */
    private com.sollevia.order.compensate.submitinfo.model.CertificateImagePair uploadBankImageBean;
    /**
     * Primitive fields start at false or 0, so check, relationHide, bankId and chooseAgeType read
     * those defaults until set.
     */
    public boolean isCheck() {
        return check;
    }
    public boolean isRelationHide() {
        return relationHide;
    }
    /**
     * Setters store the given value as is, with no validation or copying, so null or empty strings
     * are accepted and lists stay shared with the caller.
     */
    public void setBankArea(String bankArea) {
        this.bankArea = bankArea;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankCardOwnerName(String bankCardOwnerName) {
        this.bankCardOwnerName = bankCardOwnerName;
    }

    public void setBankId(long bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBeneficiaryID(long beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public void setBeneficiaryMobile(String beneficiaryMobile) {
        this.beneficiaryMobile = beneficiaryMobile;
    }

    public void setBirthCertificateImageList(List<String> birthCertificateImageList) {
        this.birthCertificateImageList = birthCertificateImageList;
    }

    public void setBirthCertificateModel(com.sollevia.module.ui.imguploader.UploadManager birthCertificateModel) {
        this.birthCertificateModel = birthCertificateModel;
    }

    public void setBranchBank(String branchBank) {
        this.branchBank = branchBank;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setChooseAgeType(int chooseAgeType) {
        this.chooseAgeType = chooseAgeType;
    }

    public void setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
    }

    public void setPermanentResidenceBookletImageList(List<String> permanentResidenceBookletImageList) {
        this.permanentResidenceBookletImageList = permanentResidenceBookletImageList;
    }

    public void setPermanentResidenceBookletModel(com.sollevia.module.ui.imguploader.UploadManager permanentResidenceBookletModel) {
        this.permanentResidenceBookletModel = permanentResidenceBookletModel;
    }

    public void setRelationHide(boolean relationHide) {
        this.relationHide = relationHide;
    }

    public void setUploadApplicantIdentityCardImageBean(com.sollevia.order.compensate.submitinfo.model.CertificateImagePair uploadApplicantIdentityCardImageBean) {
        this.uploadApplicantIdentityCardImageBean = uploadApplicantIdentityCardImageBean;
    }

    public void setUploadBankImageBean(com.sollevia.order.compensate.submitinfo.model.CertificateImagePair uploadBankImageBean) {
        this.uploadBankImageBean = uploadBankImageBean;
    }


    /**
     * Uses the simple name CertificateImagePair, the same type the fully qualified accessors above
     * use, since both classes share this package.
     */
    public void setUploadIdentityCardImageBean(CertificateImagePair uploadIdentityCardImageBean) {
        this.uploadIdentityCardImageBean = uploadIdentityCardImageBean;
    }
}
