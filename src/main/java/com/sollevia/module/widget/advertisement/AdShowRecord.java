/*
 * Show history persisted per control key, read by AdControlRule.needPopup and written by
 * BxsPictureFrameActivity: last counted ad id, show count, last show time in epoch milliseconds,
 * and whether the ad was clicked through.
 */
package com.sollevia.module.widget.advertisement;

public class AdShowRecord {
    private String adId;
    private int showTimes;
    private long lastShowTime;
    private boolean hasView;

    public String getAdId() {
        return adId;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public int getShowTimes() {
        return showTimes;
    }

    public boolean isHasView() {
        return hasView;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setHasView(boolean hasView) {
        this.hasView = hasView;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }
}
