/*
 * Counts how many seconds of live video the current user has watched today and keeps the total in
 * a per-user store reached through LiveViewTimeDaoImpl. Each saveLivePlayTime call counts one
 * second in memory. The seconds are added to the stored total in batches, or at once through
 * saveLivePlayTimeNow. Before each write, a day marker in global preferences is checked, and all
 * stored totals are cleared once that day has passed. Opened treasure boxes from the server can
 * raise the stored total.
 */
package com.sollevia.live.platform.chest;

import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInteractionTreasureBox;
import com.sollevia.module.db.dao.LiveViewTimeDaoImpl;
import com.sollevia.module.db.model.LiveViewTimeModel;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.DateUtils;
import com.sollevia.util.log.LogUtils;

import java.util.List;

public class LiveChestUtils {
    private static LiveChestUtils instance;
    /**
     * Seconds counted since the last write; each flush resets it to zero.
     */
    private long pendingPlaySeconds = 0;

    public static LiveChestUtils getInstance() {
        if (instance == null) {
            instance = new LiveChestUtils();
        }
        return instance;
    }

    /**
     * Runs the day check first, so that on a new day the pending seconds start an empty store
     * instead of adding to yesterday's total. Example: stored 120 plus 30 pending writes 150.
     */
    private void flushPlayTime() {
        checkNewDay();
        long localLivePlayTime = LiveViewTimeDaoImpl.getInstance().getViewTime(getCurrentUserUuid());
        long liveTime = localLivePlayTime + pendingPlaySeconds;
        LiveViewTimeDaoImpl.getInstance().insert(new LiveViewTimeModel(getCurrentUserUuid(), liveTime));
        pendingPlaySeconds = 0;
    }

    private void checkNewDay() {
        Long liveCurrentDayTime = GlobalPreferencesManager.getInstance().getLiveCurrentDayTime().get();
        long todayTime = System.currentTimeMillis();
        // A missing or zero marker only records the current time; nothing is deleted.
        if (liveCurrentDayTime == null || liveCurrentDayTime == 0) {
            LogUtils.e("LiveChestUtils", "new day " + todayTime);
            GlobalPreferencesManager.getInstance().getLiveCurrentDayTime().set(todayTime);
        } else {
            if (!DateUtils.isToday(liveCurrentDayTime)) {
                LogUtils.e("LiveChestUtils", "over day today is" + todayTime + "saveDay=" + liveCurrentDayTime);
                LiveViewTimeDaoImpl.getInstance().deleteAll();
                GlobalPreferencesManager.getInstance().getLiveCurrentDayTime().set(todayTime);
            }
        }
    }

    private String getCurrentUserUuid() {
        BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        String uuid = "";
        if (salesUser != null) {
            uuid = salesUser.getUuid();
        }
        return uuid;
    }

    /**
     * 处理本地观看时长数据
     *
     * @param interactionTreasureBoxes 宝箱列表
     */
    public void checkLocalTimeIsValid(List<BXVideoLiveInteractionTreasureBox> interactionTreasureBoxes) {
        long livePlayTime = getInstance().getLivePlayTime();
        if (interactionTreasureBoxes != null && interactionTreasureBoxes.size() > 0) {
            for (int i = 0; i < interactionTreasureBoxes.size(); i++) {
                BXVideoLiveInteractionTreasureBox treasureBox = interactionTreasureBoxes.get(i);
                Long countDown = 0L;
                if (treasureBox.getCountDown() != null) {
                    countDown = treasureBox.getCountDown();
                }
                // Every opened box whose countdown is at least the local total writes that
                // countdown. The check uses the total read before the loop. Example: with a local
                // total of 100, an opened box at 300 stores 300, and an opened box at 50 writes
                // nothing.
                if (treasureBox.getOpened() && (livePlayTime <= countDown)) {
                    //修正本地的时间，以服务端返回时间为准
                    LiveViewTimeDaoImpl.getInstance().insert(new LiveViewTimeModel(getCurrentUserUuid(), countDown));
                }
            }
        }
    }

    public long getLivePlayTime() {
        return LiveViewTimeDaoImpl.getInstance().getViewTime(getCurrentUserUuid());
    }

    public void saveLivePlayTime() {
        // Calls 1 to 30 raise the count to 30; the 31st call writes those 30 seconds instead of
        // adding one.
        if (pendingPlaySeconds >= 30) {
            flushPlayTime();
        } else {
            pendingPlaySeconds += 1;
        }
    }

    public void saveLivePlayTimeNow() {
        flushPlayTime();
    }
}
