/*
 * Enum of share kinds, each carrying its string code.
 */
package com.sollevia.module.share.support;

public enum ShareType {

    SIGN_IN("sign_in"), //签到
    AUTH("auth"), //认证
    PLANBOOK("planbook"), //方案
    LEARN("learn"), //课程
    INSURE("insure"),
    LIVE("live"),
    POSTER("poster");

    private String type;

    private ShareType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Enum constants are single shared instances, so this changes the code for every user of that
     * constant.
     */
    public void setType(String type) {
        this.type = type;
    }
}
