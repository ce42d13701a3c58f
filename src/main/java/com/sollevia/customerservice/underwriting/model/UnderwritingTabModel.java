/*
 * Holds a tab selection index, which can change through setChoseIndex, and a conditional insurance
 * count fixed at construction.
 */
package com.sollevia.customerservice.underwriting.model;

public class UnderwritingTabModel {
    private int choseIndex;
    private int conditionalInsuranceCount;

    public UnderwritingTabModel(int choseIndex, int conditionalInsuranceCount) {
        this.choseIndex = choseIndex;
        this.conditionalInsuranceCount = conditionalInsuranceCount;
    }

    public int getChoseIndex() {
        return choseIndex;
    }

    public int getConditionalInsuranceCount() {
        return conditionalInsuranceCount;
    }

    public void setChoseIndex(int choseIndex) {
        this.choseIndex = choseIndex;
    }
}
