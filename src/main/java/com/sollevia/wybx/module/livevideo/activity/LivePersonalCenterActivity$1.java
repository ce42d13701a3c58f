/*
 * Decides when ptrDisplay may start a pull-to-refresh and what the refresh does: it logs a pull
 * statistic and posts the reload task 500 ms later on ptrDisplay.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;

import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.commonlib.ui.ptr.PtrHandler;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;

class LivePersonalCenterActivity$1 implements PtrHandler{

    final LivePersonalCenterActivity activity;

    LivePersonalCenterActivity$1(LivePersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // It checks svCenter rather than the content view passed in, so a pull starts only when
        // the scroll view can't scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.svCenter, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        HomePageStatsUtils.clickPullRefresh(activity);
        activity.ptrDisplay.postDelayed(new LivePersonalCenterActivity$1$1(this), 500);
    }
}
