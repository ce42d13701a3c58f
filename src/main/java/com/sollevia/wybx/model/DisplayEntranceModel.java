/*
 * Mutable holder for one entry point: two integer picture IDs, a text label and a jumpTo string,
 * all set in the constructor and replaceable through setters.
 */
package com.sollevia.wybx.model;

//活动入口显示Model
public class DisplayEntranceModel {
    /**
     * picID and picIndicateID are plain ints with no range checks, so the getters return whatever
     * was last stored.
     */
    private int picID;
    private int picIndicateID;
    private String txt;
    private String jumpTo;

    public DisplayEntranceModel(int picID, int picIndicateID, String txt, String jumpTo) {
        this.picID = picID;
        this.picIndicateID = picIndicateID;
        this.txt = txt;
        this.jumpTo = jumpTo;
    }

    public String getJumpTo() {
        return jumpTo;
    }

    public int getPicID() {
        return picID;
    }

    public int getPicIndicateID() {
        return picIndicateID;
    }

    public String getTxt() {
        return txt;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public void setPicID(int picID) {
        this.picID = picID;
    }

    public void setPicIndicateID(int picIndicateID) {
        this.picIndicateID = picIndicateID;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
