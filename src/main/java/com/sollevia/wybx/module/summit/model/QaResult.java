/*
 * Personal result parsed from the con field of an mType 11 message: the divided prize and the
 * number of right answers, each null when the key is absent.
 */
package com.sollevia.wybx.module.summit.model;

public class QaResult {

    private Float dividePrize;

    public Float getDividePrize() {
        return dividePrize;
    }

    public Long getRightNumber() {
        return rightNumber;
    }

    public void setDividePrize(Float dividePrize) {
        this.dividePrize = dividePrize;
    }

    public void setRightNumber(Long rightNumber) {
        this.rightNumber = rightNumber;
    }

    private Long rightNumber;
}
