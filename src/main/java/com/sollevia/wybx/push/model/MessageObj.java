/*
 * Serializable data holder for a push jump payload; the receivers fill turnType and jumpUrl and
 * turn it into JSON with fastjson before handing it to PushLauncher or Main.
 */
package com.sollevia.wybx.push.model;

import java.io.Serializable;

public class MessageObj implements Serializable {
    /**
     * Route code; the shown receivers set 14 when a private-chat notification is tapped and 17
     * when a ScreenInteractionReceiver click arrives. Left unset it stays 0.
     */
    private int turnType;
    /**
     * Taken from the "flag_url" intent extra of the tapped notification; null when that extra is
     * absent.
     */
    private String jumpUrl;
    private int nid;
    private int cid;
    private int cType;
    private int lType;
    private long mid;
    private long roomId;
    private long needPoints;
    private String month;
    private String clientUuid;
    private String insureUrl;

    /**
     * Getter and setter names use a capital C and L for cType and lType, so anything that derives
     * property names from accessors works from these spellings, not the field names.
     */
    public int getCType () {
        return cType;
    }

    public int getCid () {
        return cid;
    }

    public String getClientUuid () {
        return clientUuid;
    }

    public String getInsureUrl () {
        return insureUrl;
    }

    public String getJumpUrl () {
        return jumpUrl;
    }

    public int getLType () {
        return lType;
    }

    public long getMid () {
        return mid;
    }

    public String getMonth () {
        return month;
    }

    public long getNeedPoints () {
        return needPoints;
    }

    public int getNid () {
        return nid;
    }

    public long getRoomId () {
        return roomId;
    }

    public int getTurnType () {
        return turnType;
    }

    public void setCType (int cType) {
        this.cType = cType;
    }

    public void setCid (int cid) {
        this.cid = cid;
    }

    public void setClientUuid (String clientUuid) {
        this.clientUuid = clientUuid;
    }

    public void setInsureUrl (String insureUrl) {
        this.insureUrl = insureUrl;
    }

    public void setJumpUrl (String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLType (int lType) {
        this.lType = lType;
    }

    public void setMid (long mid) {
        this.mid = mid;
    }

    public void setMonth (String month) {
        this.month = month;
    }

    public void setNeedPoints (long needPoints) {
        this.needPoints = needPoints;
    }

    public void setNid (int nid) {
        this.nid = nid;
    }

    public void setRoomId (long roomId) {
        this.roomId = roomId;
    }

    public void setTurnType (int turnType) {
        this.turnType = turnType;
    }

}
