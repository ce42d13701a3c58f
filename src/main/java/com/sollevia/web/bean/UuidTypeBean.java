/*
 * Pairs a uuid string with an integer type code. Neither is validated, and unset values read as
 * null and 0.
 */
package com.sollevia.web.bean;

public class UuidTypeBean {
    private String uuid;
    private int type;

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
