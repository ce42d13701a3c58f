/*
 * Aggregates the state of one claim submission form: policy, product and claim identifiers, the
 * claim procedure, accident details, selected options, beneficiaries and document slots.
 * SubmitInfoViewModel publishes one instance through LiveData, so every observer works on the same
 * object. Document slots are held twice, in imageDataList and imageDataMap, and each setter stores
 * its value independently, so replacing one leaves the other unchanged.
 */
package com.sollevia.order.compensate.submitinfo.model;

import com.sollevia.bxs.model.claim.BXClaimProcedure;

import java.util.HashMap;
import java.util.List;

public class SubmitInfo {

    // 理赔流程
    private BXClaimProcedure bxClaimProcedure;
    // 保单号
    private String policyUid;
    // 选项列表
    private List<SelectOption> optionBeanList;

    // 是否身故
    private boolean died;
    //客户邮箱
    private String holderEmail;
    //出险事故发生时间
    private Long occurrenceTime;
    //出险原因
    private String reason;
    /**
     * Each Beneficiary carries its own upload models and image pairs, so this list holds live
     * upload state as well as form text.
     */
    private List<Beneficiary> beneficiaryList;

    /**
     * Same DocumentItem type as the values of imageDataMap, whose Long keys share the type of
     * DocumentItem.getId; no code here ties a key to an item's id.
     */
    private List<com.sollevia.order.compensate.submitinfo.model.DocumentItem> imageDataList;
    /***
     * 上传资料列表
     */
    private HashMap<Long, DocumentItem> imageDataMap;
    /**
     * Primitive, so it reads 0 until setInsuranceType is called.
     */
    private int insuranceType;

    public List<Beneficiary> getBeneficiaryList() {
        return beneficiaryList;
    }

    public com.sollevia.bxs.model.claim.BXClaimProcedure getBxClaimProcedure() {
        return bxClaimProcedure;
    }

    public String getHolderEmail() {
        return holderEmail;
    }

    public List<com.sollevia.order.compensate.submitinfo.model.DocumentItem> getImageDataList() {
        return imageDataList;
    }

    public HashMap<Long, DocumentItem> getImageDataMap() {
        return imageDataMap;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    /**
     * Boxed, so it is null when no accident time was set, and unboxing it directly would throw.
     */
    public Long getOccurrenceTime() {
        return occurrenceTime;
    }

    public List<SelectOption> getOptionBeanList() {
        return optionBeanList;
    }

    public String getPolicyUid() {
        return policyUid;
    }

    public String getReason() {
        return reason;
    }

    public boolean isDied() {
        return died;
    }

    public void setBeneficiaryList(List<Beneficiary> beneficiaryList) {
        this.beneficiaryList = beneficiaryList;
    }

    public void setBxClaimProcedure(com.sollevia.bxs.model.claim.BXClaimProcedure bxClaimProcedure) {
        this.bxClaimProcedure = bxClaimProcedure;
    }

    public void setDied(boolean died) {
        this.died = died;
    }

    public void setHolderEmail(String holderEmail) {
        this.holderEmail = holderEmail;
    }

    public void setImageDataList(List<com.sollevia.order.compensate.submitinfo.model.DocumentItem> imageDataList) {
        this.imageDataList = imageDataList;
    }

    public void setImageDataMap(HashMap<Long, DocumentItem> imageDataMap) {
        this.imageDataMap = imageDataMap;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    public void setOccurrenceTime(Long occurrenceTime) {
        this.occurrenceTime = occurrenceTime;
    }

    public void setOptionBeanList(List<SelectOption> optionBeanList) {
        this.optionBeanList = optionBeanList;
    }

    public void setPolicyUid(String policyUid) {
        this.policyUid = policyUid;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
    /**
     * 申请编号
     */
    private String claimOrder;

    /**
     * productId is a primitive long that reads 0 until set, whereas claimOrder is null until set.
     */
    private long productId;

    public String getClaimOrder() {
        return claimOrder;
    }

    public long getProductId() {
        return productId;
    }

    public void setClaimOrder(String claimOrder) {
        this.claimOrder = claimOrder;
    }
    public void setProductId(long productId) {
        this.productId = productId;
    }

}
