/*
 * Holds one pop-up ad's display state: its id, whether the user marked it as known, and how often
 * and when it was deferred, and it is Serializable so it can be stored as a whole.
 */
package com.sollevia.wybx.model;

import com.sollevia.bxs.model.user.BXPopUp;

import java.io.Serializable;

/**
 * 广告的控制状态
 */
public class AdControl implements Serializable {

    private static final int AD_ID_DEFAULT = -1;
    private long id = AD_ID_DEFAULT; // 广告id
    private long lastLaterTime;
    private int laterClickCount = 0;
    private boolean isKnown = false; // 是否勾选已知悉。

    public AdControl() {

    }

    /**
     * A null pop-up or null pop-up id leaves id at -1; lastLaterTime is not reset and stays 0.
     */
    public AdControl(BXPopUp popUp) {
        if (popUp == null) {
            id = AD_ID_DEFAULT;
        } else {
            id = (popUp.getPopUpId() != null) ? popUp.getPopUpId() : AD_ID_DEFAULT;
        }
        laterClickCount = 0;
        isKnown = false;
    }

    public long getId() {
        return id;
    }

    public long getLastLaterTime() {
        return lastLaterTime;
    }

    public int getLaterClickCount() {
        return laterClickCount;
    }

    public boolean isKnown() {
        return isKnown;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKnown(boolean isKnown) {
        this.isKnown = isKnown;
    }

    public void setLastLaterTime(long lastLaterTime) {
        this.lastLaterTime = lastLaterTime;
    }

    public void setLaterClickCount(int laterClickCount) {
        this.laterClickCount = laterClickCount;
    }

    /**
     * Builds four newline-separated key_value lines such as id_12 and isKnown_false, not JSON.
     */
    public String toJsonString() {
        return "id" + "_" + id + "\n" + "isKnown" + "_" + isKnown + "\n" + "laterClickCount" + "_" + laterClickCount + "\n"
                + "lastLaterTime" + "_" + lastLaterTime;
    }
}
