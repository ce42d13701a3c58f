/*
 * Carries the data shown on a business card, including name, company, mobile number, QR code link,
 * a medal list and int position and style values. The medal list always exists. Its setter refills
 * that same list in place and never replaces it.
 */
package com.sollevia.module.model;

import com.sollevia.bxs.model.user.BXHonorMedalInfo;

import java.util.ArrayList;
import java.util.List;

public class BusinessCardInfo {
    private String name;
    private String companyName;
    /**
     * Created up front, so getMedalList never returns null on a fresh instance.
     */
    private List<BXHonorMedalInfo> medalList = new ArrayList<>();
    private int position;
    private Boolean wearFlag;
    private String qrCodeUrl;
    private String mobile;
    private int style;

    public String getCompanyName() {
        return this.companyName;
    }

    /**
     * Returns the live list, so callers that add to it or remove from it change this card's medals
     * directly.
     */
    public List<BXHonorMedalInfo> getMedalList() {
        return this.medalList;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public int getPosition() {
        return this.position;
    }

    public String getQrCodeUrl() {
        return this.qrCodeUrl;
    }

    public int getStyle() {
        return this.style;
    }

    public Boolean getWearFlag() {
        return this.wearFlag;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Copies the given entries into the existing list, so later changes to the caller's list do
     * not reach this card. ArrayList.addAll throws NullPointerException on a null argument.
     */
    public void setMedalList(List<BXHonorMedalInfo> list) {
        this.medalList.clear();
        this.medalList.addAll(list);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setWearFlag(Boolean wearFlag) {
        this.wearFlag = wearFlag;
    }
}
