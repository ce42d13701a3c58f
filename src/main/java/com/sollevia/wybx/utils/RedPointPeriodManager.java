/*
 * Decides whether to show a red point, using time periods fetched from the server and the last
 * time the make-money tab was clicked. requestGetRedPointPeriod stores the periods in a shared
 * singleton, and isShowRedPoint returns false until that request succeeds. A period shows the
 * point while the current time lies inside it and no click has been recorded inside it.
 * recordClickMakeMoneyTabTime stores the click time in GlobalPreferencesManager.
 */
package com.sollevia.wybx.utils;

import android.content.Context;

import com.sollevia.bxs.service.appconfig.AppConfigApi;
import com.sollevia.bxs.model.user.BXRedPointPeriod;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.util.List;

public class RedPointPeriodManager {

    private List<BXRedPointPeriod> mBxRedPointPeriodList;
    private static RedPointPeriodManager sInstance;

    /**
     * Created lazily on the first call.
     */
    public static RedPointPeriodManager getInstance() {
        if (sInstance == null) {
            sInstance = new RedPointPeriodManager();
        }
        return sInstance;
    }

    public void requestGetRedPointPeriod(Context context) {
        new AppConfigApi()
                .getRedPointPeriod()
                .subscribe(new ErrorHandlingSubscriber<List<BXRedPointPeriod>>(context) {
                    @Override
                    public void onSucceed(List<BXRedPointPeriod> bxRedPointPeriods) {
                        // Replaces the whole list; an error leaves the previous list in place.
                        mBxRedPointPeriodList = bxRedPointPeriods;
                    }
                });
    }

    public boolean isShowRedPoint() {
        if (mBxRedPointPeriodList == null || mBxRedPointPeriodList.isEmpty()) {
            return false;
        }
        for (BXRedPointPeriod period : mBxRedPointPeriodList) {
            // For example, take a period from 1000 to 2000 with the current time at 1500. The
            // point shows if the last click was at 900, and it hides once a click at 1500 is
            // recorded.
            if (currentTimeInPeriod(period) && !lastClickTimeInPeriod(period)) {
                return true;
            }
        }
        return false;
    }

    private boolean currentTimeInPeriod(BXRedPointPeriod period) {
        boolean ret = false;
        if (period != null) {
            long currentTime = System.currentTimeMillis();
            // Both bounds are inclusive and are compared with epoch milliseconds.
            ret = currentTime <= period.getEndTime() && currentTime >= period.getStartTime();
        }
        return ret;
    }

    private boolean lastClickTimeInPeriod(BXRedPointPeriod period) {
        boolean ret = false;
        if (period != null) {
            long clickTime = getLastClickMakeMoneyTabTime();
            // A stored time of zero or less counts as no click.
            ret = clickTime > 0 && clickTime <= period.getEndTime() && clickTime >= period.getStartTime();
        }
        return ret;
    }

    public void recordClickMakeMoneyTabTime() {
        GlobalPreferencesManager.getInstance().getLastClickMakeMoneyTab().set(System.currentTimeMillis());
    }

    private long getLastClickMakeMoneyTabTime() {
        return GlobalPreferencesManager.getInstance().getLastClickMakeMoneyTab().get();
    }
}
