/*
 * Plain pair of a red tag string and a resource id with getters and setters; resId starts at 0 and
 * redTagStr at null until set.
 */
package com.sollevia.sign.signmain.model;

public class SignRedTagInfo {

    private String redTagStr;
    private int resId;

    public String getRedTagStr() {
        return redTagStr;
    }

    public int getResId() {
        return resId;
    }

    public void setRedTagStr(String redTagStr) {
        this.redTagStr = redTagStr;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
