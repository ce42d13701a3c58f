/*
 * Implements the StatsBuilder chain on top of the UMeng MobclickAgent API: eventNum and add record
 * the event id and string fields on the instance, and send reports them. Callers chain eventNum,
 * any number of add calls, then send. The fields are not cleared after send, so a second send on
 * the same instance repeats the event.
 */
package com.sollevia.wybx.utils.stats;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UMengStatsBuilderImpl extends StatsBuilder {

    private Context mContext;
    private String mEventNum;
    /**
     * Created lazily on the first add, so a builder that never receives fields keeps this null.
     */
    private Map<String,String> mExtraDataMap;

    public UMengStatsBuilderImpl(Context context) {
        this.mContext = context;
    }

    /**
     * Overwrites any earlier event number. send passes whatever is held, which is null if this was
     * never called.
     */
    @Override
    public StatsBuilder eventNum(String eventNum) {
        mEventNum = eventNum;
        return this;
    }

    @Override
    public StatsBuilder add(String k, Object v) {
        if(mExtraDataMap == null){
            mExtraDataMap = new HashMap<>();
        }

        // Values are turned into strings, so an int 3 becomes "3" and null becomes "null". A
        // repeated key keeps only the last value.
        mExtraDataMap.put(k,String.valueOf(v));
        return this;
    }

    @Override
    public void send() {
        // Both a null map and an empty map fall back to the map-less overload.
        if(mExtraDataMap != null && mExtraDataMap.size() >0 ) {
            MobclickAgent.onEvent(mContext,mEventNum,mExtraDataMap);
        }else {
            MobclickAgent.onEvent(mContext,mEventNum);
        }
    }
}
