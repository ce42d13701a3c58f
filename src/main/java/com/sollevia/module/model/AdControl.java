/*
 * Holds display state for one pop-up: its id, whether it was acknowledged, how many times "later"
 * was chosen and when that last happened. The class implements Serializable, and its fields are
 * only read and written through plain getters and setters.
 */
package com.sollevia.module.model;

import com.sollevia.bxs.model.user.BXPopUp;

import java.io.Serializable;

public class AdControl implements Serializable {
    private long id;
    private boolean isKnown;
    private int laterClickCount;
    private long lastLaterTime;

    /**
     * A blank record uses -1 for the id. lastLaterTime keeps the default 0.
     */
    public AdControl() {
        this.id = -1L;
        this.laterClickCount = 0;
        this.isKnown = false;
    }

    /**
     * A null pop-up and a pop-up whose id is null both end with id -1, so -1 stands for "no pop-up
     * id" in either case.
     */
    public AdControl(BXPopUp popUp) {
        if (popUp == null) {
            this.id = -1L;
        } else {
            long popUpId;
            if (popUp.getPopUpId() != null) {
                popUpId = popUp.getPopUpId().longValue();
            } else {
                popUpId = -1;
            }
            this.id = popUpId;
        }
        this.laterClickCount = 0;
        this.isKnown = false;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isKnown() {
        return this.isKnown;
    }

    public void setKnown(boolean known) {
        this.isKnown = known;
    }

    public int getLaterClickCount() {
        return this.laterClickCount;
    }

    public void setLaterClickCount(int laterClickCount) {
        this.laterClickCount = laterClickCount;
    }

    public long getLastLaterTime() {
        return this.lastLaterTime;
    }

    public void setLastLaterTime(long lastLaterTime) {
        this.lastLaterTime = lastLaterTime;
    }

    /**
     * Builds four newline-separated lines, each a field name, an underscore and the value, for
     * example "id_7", "isKnown_false", "laterClickCount_2" and "lastLaterTime_0".
     */
    public String toJsonString() {
        return new StringBuilder().append("id_").append(this.id).append("\nisKnown_").append(this.isKnown).append("\nlaterClickCount_").append(this.laterClickCount).append("\nlastLaterTime_").append(this.lastLaterTime).toString();
    }
}
