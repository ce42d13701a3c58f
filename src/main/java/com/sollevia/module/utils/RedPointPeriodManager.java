/*
 * Decides whether a red dot shows on the money-making tab. requestGetRedPointPeriod fetches a list
 * of time windows and keeps it in memory. isShowRedPoint returns true when some window holds the
 * current time but not the last tab-click time stored in global preferences. A click recorded with
 * recordClickMakeMoneyTabTime therefore hides the dot until the next window starts. Until a fetch
 * succeeds, the dot never shows.
 */
package com.sollevia.module.utils;

import com.sollevia.bxs.model.user.BXRedPointPeriod;
import com.sollevia.bxs.service.appconfig.AppConfigApi;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.util.List;

public class RedPointPeriodManager {
    private List<BXRedPointPeriod> mBxRedPointPeriodList;


    private static RedPointPeriodManager sInstance;

    public static RedPointPeriodManager getInstance(){
        if (sInstance == null) {
            sInstance = new RedPointPeriodManager();
        }
        return sInstance;
    }

    /**
     * 请求时间段数据
     */
    public void requestGetRedPointPeriod(){
        new AppConfigApi().getRedPointPeriod().subscribe(new ErrorHandlingSubscriber<List<BXRedPointPeriod>>() {
            @Override
            public void onSucceed(List<BXRedPointPeriod> bxRedPointPeriodList) {
                // Replaces the whole list; a failed request keeps the previous one.
                mBxRedPointPeriodList = bxRedPointPeriodList;
            }
        });
    }

    /**
     * 记录最后一次点击赚钱按钮的时间
     */
    public void recordClickMakeMoneyTabTime() {
        GlobalPreferencesManager.getInstance().getLastClickMakeMoneyTab().set(System.currentTimeMillis());
    }

    /**
     * 获取上次点击赚钱的时间
     */
    public Long getLastClickMakeMoneyTabTime() {
        return GlobalPreferencesManager.getInstance().getLastClickMakeMoneyTab().get();
    }

    /**
     * 判断当前是否有活动，并且上次点击时间没有落入此区间，是否显示红点
     */
    public boolean isShowRedPoint() {
        if (mBxRedPointPeriodList == null || mBxRedPointPeriodList.isEmpty()) return false;
        for (BXRedPointPeriod redPointPeriod : mBxRedPointPeriodList) {
            // Example: for a 10:00 to 12:00 window at 11:00, a last click at 9:00 shows the dot,
            // and a last click at 10:30 hides it.
            if (currentTimeInPeriod(redPointPeriod) && !lastClickTimeInPeriod(redPointPeriod)) {
                return true;
            }
        }
        return false;
    }

    private boolean currentTimeInPeriod(BXRedPointPeriod bxRedPointPeriod) {
        if (bxRedPointPeriod != null) {
            long currentTime = System.currentTimeMillis();
            // Both bounds are inclusive.
            return currentTime <= bxRedPointPeriod.getEndTime() && currentTime >= bxRedPointPeriod.getStartTime();
        }
        return false;
    }

    private boolean lastClickTimeInPeriod(BXRedPointPeriod bxRedPointPeriod) {
        if (bxRedPointPeriod != null) {
            long lastClickMakeMoneyTabTime = getLastClickMakeMoneyTabTime();
            // A stored time of 0 or less is treated as never clicked.
            return lastClickMakeMoneyTabTime>0 && lastClickMakeMoneyTabTime <= bxRedPointPeriod.getEndTime() && lastClickMakeMoneyTabTime >= bxRedPointPeriod.getStartTime();
        }
        return false;
    }
}
