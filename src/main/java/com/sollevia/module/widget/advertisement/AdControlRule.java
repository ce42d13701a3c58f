/*
 * Holds one ad's display policy and decides in needPopup whether it may show, using the
 * AdShowRecord persisted under cacheControlKey through GlobalPreferencesManager and written by
 * BxsPictureFrameActivity. Type 0 always shows, type 1 shows until a record with a positive last
 * show time exists, and type 2 applies ad id, count, viewed and interval checks in that order; any
 * other type also shows.
 */
package com.sollevia.module.widget.advertisement;

import android.text.TextUtils;

import com.f2prateek.rx.preferences.Preference;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

public class AdControlRule {
    public final static int TYPE_SHOW_ONCE_FOREVER = 1;
    public final static int TYPE_SHOW_LIMIT_TIMES = 2;
    public final static int TYPE_SHOW_ALWAYS = 0;

    // 当前的广告Id
    private String currentAdId;

    // 广告的控制Key
    private String cacheControlKey;
    // 展示规则类型
    private int typeShowRule;
    // 最多展示次数
    private int maxShowTimes;
    // 最小展示时间间隔，单位毫秒级
    private long timeIntervalInMillis;
    // 查看后不再显示
    private boolean viewedNotShow;

    /**
     * Defaults: key "control-key", type 0, maxShowTimes -1 and interval 0, which both disable
     * their limits since only positive values are checked, and viewedNotShow false.
     */
    public AdControlRule() {
        this("control-key");
    }

    public AdControlRule(String cacheControlKey) {
        this(cacheControlKey, 0);
    }

    public AdControlRule(String cacheControlKey, int ruleType) {
        this(cacheControlKey, ruleType, -1);
    }

    public AdControlRule(String cacheControlKey, int ruleType, int maxShowTimes) {
        this(cacheControlKey, ruleType, maxShowTimes, 0);
    }

    public AdControlRule(String cacheControlKey, int ruleType, int maxShowTimes, long timeIntervalInMillis) {
        this(cacheControlKey, ruleType, maxShowTimes, timeIntervalInMillis, false);
    }

    public AdControlRule(String cacheControlKey, int ruleType, int maxShowTimes, long timeIntervalInMillis, boolean viewedNotShow) {
        this.cacheControlKey = cacheControlKey;
        this.typeShowRule = ruleType;
        this.maxShowTimes = maxShowTimes;
        this.timeIntervalInMillis = timeIntervalInMillis;
        this.viewedNotShow = viewedNotShow;
    }

    public String getCacheControlKey() {
        return cacheControlKey;
    }

    public String getCurrentAdId() {
        return currentAdId;
    }

    public int getMaxShowTimes() {
        return maxShowTimes;
    }

    public long getTimeIntervalInMillis() {
        return timeIntervalInMillis;
    }

    public int getTypeShowRule() {
        return typeShowRule;
    }

    public boolean isViewedNotShow() {
        return viewedNotShow;
    }

    public boolean needPopup() {
        if (typeShowRule == TYPE_SHOW_ALWAYS) {
            return true;
        } else if (typeShowRule == TYPE_SHOW_ONCE_FOREVER) {
            GlobalPreferencesManager globalPreferencesManager = GlobalPreferencesManager.getInstance();
            // The record is read fresh on every call, so it reflects the latest write.
            Preference<AdShowRecord> pref = globalPreferencesManager.getObject(cacheControlKey, AdShowRecord.class);
            AdShowRecord result = pref.get();
            // A stored record whose last show time is 0 still counts as never shown.
            return result == null || result.getLastShowTime() <= 0;
        } else if (typeShowRule == TYPE_SHOW_LIMIT_TIMES) {
            GlobalPreferencesManager globalPreferencesManager = GlobalPreferencesManager.getInstance();
            Preference<AdShowRecord> pref = globalPreferencesManager.getObject(cacheControlKey, AdShowRecord.class);
            AdShowRecord result = pref.get();
            if (result == null) {
                return true;
            }
            String adId = result.getAdId();
            long lastShowTime = result.getLastShowTime();
            int times = result.getShowTimes();
            boolean hasView = result.isHasView();

            // A non-empty stored ad id that differs from currentAdId means a new ad, so all limits
            // are skipped; currentAdId is null unless set, so then any stored id differs.
            if (!TextUtils.isEmpty(adId) && !TextUtils.equals(adId, currentAdId)) {
                return true;
            }

            if (lastShowTime <= 0) {
                return true;
            }

            // Example: maxShowTimes 3 with showTimes 3 blocks, while maxShowTimes -1 or 0 never
            // limits by count.
            if (maxShowTimes > 0 && times >= maxShowTimes) {
                return false;
            }

            // Blocks only if the rule asks for it and a content click has set hasView.
            if (viewedNotShow && hasView) {
                return false;
            }

            // Example: an interval of 86400000 with the last show 3600000 ms ago blocks, since
            // 3600000 < 86400000.
            if (timeIntervalInMillis > 0 && (System.currentTimeMillis() - lastShowTime) < timeIntervalInMillis) {
                return false;
            }
        }
        // Reached by type 2 when no check blocks, and by any unrecognized type.
        return true;
    }

    public void setCacheControlKey(String cacheControlKey) {
        this.cacheControlKey = cacheControlKey;
    }

    public void setCurrentAdId(String currentAdId) {
        this.currentAdId = currentAdId;
    }

    public void setMaxShowTimes(int maxShowTimes) {
        this.maxShowTimes = maxShowTimes;
    }

    public void setTimeIntervalInMillis(long timeIntervalInMillis) {
        this.timeIntervalInMillis = timeIntervalInMillis;
    }

    public void setTypeShowRule(int typeShowRule) {
        this.typeShowRule = typeShowRule;
    }

    public void setViewedNotShow(boolean viewedNotShow) {
        this.viewedNotShow = viewedNotShow;
    }
}
