package com.sollevia.order.compensate.claim.model;

/**
 * One tab of the claim lists: the claim status its list asks for, the tab title and the key its
 * clicks are recorded under.
 */
public class ClaimTabItem {

    private int status;
    private int nameRes;
    private String statString;

    public ClaimTabItem(int status, int nameRes, String statString) {
        this.status = status;
        this.nameRes = nameRes;
        this.statString = statString;
    }

    public int getStatus() {
        return status;
    }

    public int getNameRes() {
        return nameRes;
    }

    public String getStatString() {
        return statString;
    }
}
