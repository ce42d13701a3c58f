package com.sollevia.wybx.model;

import java.io.Serializable;

/**
 * A serializable holder for message fields: ids, jump and insure URLs, points needed, room id,
 * type codes, a client UUID and a month string. Since it declares no serialVersionUID, the JVM
 * computes one from the class's shape, and adding or removing fields makes earlier serialized
 * forms unreadable.
 */
public class MessageObj implements Serializable{
    private long mid;
    /**
     * Declares two String fields in one statement; both start as null.
     */
    private String jumpUrl,insureUrl;
    private long needPoints;
    private long roomId;
    private int cid;
    private int cType;

    private String clientUuid;
    /**
     * Three int fields in one statement, each 0 until set.
     */
    private int lType,turnType,nid;
    private String month;

    /**
     * The accessor capitalizes the second letter, so JavaBeans rules name the property "CType",
     * not "cType".
     */
    public int getCType() {
        return cType;
    }

    public int getCid() {
        return cid;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    public String getInsureUrl() {
        return insureUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getLType() {
        return lType;
    }

    public long getMid() {
        return mid;
    }

    public String getMonth() {
        return month;
    }

    public long getNeedPoints() {
        return needPoints;
    }

    public int getNid() {
        return nid;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getTurnType() {
        return turnType;
    }

    /**
     * No "this." is needed because the parameter CType differs in case from the field cType.
     */
    public void setCType(int CType) {
        cType = CType;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }

    public void setInsureUrl(String insureUrl) {
        this.insureUrl = insureUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * Same pattern as setCType: the capitalized parameter LType is assigned to the field lType.
     */
    public void setLType(int LType) {
        lType = LType;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setNeedPoints(long needPoints) {
        this.needPoints = needPoints;
    }

    public void setNid(int nid) {
        this.nid = nid;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setTurnType(int turnType) {
        this.turnType = turnType;
    }
}
