/*
 * Pairs a server ad with the number of times it has been shown locally. AdvertisingManager stores
 * lists of these in a preference and compares alreadyViewTimes against the ad's showTimes to
 * decide eligibility.
 */
package com.sollevia.module.utils.advertising;

import com.sollevia.bxs.model.common.BXAdvertising;

/**
 * 广告支持类
 */
public class AdvertisingWrap {

    private BXAdvertising advertising;
    private int alreadyViewTimes;

    public BXAdvertising getAdvertising() {
        return advertising;
    }

    public int getAlreadyViewTimes() {
        return alreadyViewTimes;
    }

    public void setAdvertising(BXAdvertising advertising) {
        this.advertising = advertising;
    }

    public void setAlreadyViewTimes(int alreadyViewTimes) {
        this.alreadyViewTimes = alreadyViewTimes;
    }
}
