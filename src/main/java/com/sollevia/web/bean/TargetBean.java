/*
 * Names a target by numeric id and type string. It is a plain mutable holder in which an unset id
 * reads as 0 and an unset type as null.
 */
package com.sollevia.web.bean;

public class TargetBean {
    private long targetId;
    private String targetType;

    public long getTargetId() {
        return targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }
}
