/*
 * Holds four display switches for a poster: watermark, personal info, days in practice and QR
 * code. All four default to true. The model is Serializable and defines equality by comparing the
 * four flags.
 */
package com.sollevia.module.model;

import java.io.Serializable;

/**
 * 海报设置参数
 */
public class PosterSettingModel implements Serializable {
    //是否展示水印
    private Boolean waterMarkFlag = true;
    //是否展示个人信息
    private Boolean infoFlag = true;
    //是否展示从业天数
    private Boolean daysFlag = true;
    //是否展示二维码
    private Boolean codeFlag = true;

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        // The exact class check sends subclass instances to Object.equals, which compares by
        // identity only.
        if (obj.getClass() == PosterSettingModel.class) {
            PosterSettingModel posterSetting = (PosterSettingModel) obj;
            // Equal only when all four flags match. For example, two defaults differ once one
            // calls setCodeFlag(false).
            return posterSetting.waterMarkFlag.equals(this.waterMarkFlag) && posterSetting.infoFlag.equals(this.infoFlag) && posterSetting.codeFlag.equals(this.codeFlag) && posterSetting.daysFlag.equals(this.daysFlag);
        }
        return super.equals(obj);
    }

    public Boolean isCodeFlag() {
        return codeFlag;
    }

    public Boolean isDaysFlag() {
        return daysFlag;
    }

    public Boolean isInfoFlag() {
        return infoFlag;
    }

    public Boolean isWaterMarkFlag() {
        return waterMarkFlag;
    }

    /**
     * Takes a primitive boolean, unlike the other setters, so autoboxing means the code flag can
     * never be set to null through it.
     */
    public void setCodeFlag(boolean codeFlag) {
        this.codeFlag = codeFlag;
    }

    public void setDaysFlag(Boolean daysFlag) {
        this.daysFlag = daysFlag;
    }

    public void setInfoFlag(Boolean infoFlag) {
        this.infoFlag = infoFlag;
    }

    public void setWaterMarkFlag(Boolean waterMarkFlag) {
        this.waterMarkFlag = waterMarkFlag;
    }
}
