/*
 * Reports a page's events through PageStatistics: eventNum and add only store values, and send
 * chooses the overload by whether extras exist.
 */
package com.sollevia.wybx.utils.stats;

import com.sollevia.stat.core.PageStatistics;

import java.util.HashMap;
import java.util.Map;

public class ServerStatsBuilderImpl extends StatsBuilder {

    private Map<String, String> mExtraDataMap;

    private String mPage;
    private String mEventNum;

    public ServerStatsBuilderImpl(String page){
        mPage = page;
    }

    @Override
    public StatsBuilder eventNum(String eventNum) {
        mEventNum = eventNum;
        return this;
    }

    @Override
    public StatsBuilder add(String key, Object value) {
        if (mExtraDataMap == null) mExtraDataMap = new HashMap<>();
        // String.valueOf turns null into the text null; a repeated key overwrites the earlier
        // value.
        mExtraDataMap.put(key, String.valueOf(value));
        return this;
    }

    @Override
    public void send() {
        // send does not clear the map, so sending twice repeats the same extras.
        if (mExtraDataMap != null && mExtraDataMap.size() > 0) {
            PageStatistics.onEvent(mPage,mEventNum, mExtraDataMap);
        } else {
            PageStatistics.onEvent(mPage,mEventNum);
        }
    }
}
