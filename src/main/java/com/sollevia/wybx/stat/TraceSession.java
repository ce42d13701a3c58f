/*
 * Holds the statistics trace state: a trace id, a counter and the previous page's info, shared
 * through one lazily created instance.
 */
package com.sollevia.wybx.stat;

import com.sollevia.wybx.stat.model.PageInfo;
import com.sollevia.module.utils.EncryptUtils;

public class TraceSession {

    private static TraceSession instance = null;

    private String traceId;
    private int index;
    private PageInfo parentInfo;


    public static TraceSession getInstance() {
        if (instance == null)
            instance = new TraceSession();
        return instance;
    }

    public void cacheLastPageInfo(PageInfo pageInfo) {
        parentInfo = pageInfo;
    }

    public int getIndex() {
        return index;
    }

    public PageInfo getParentInfo() {
        return parentInfo;
    }

    public String getTraceId() {
        return traceId;
    }

    public void incrementIndex() {
        index++;
    }

    public void initTraceId() {
        // The id is the MD5 of the current millisecond time, so two calls in the same millisecond
        // get the same id; the counter and parent page are reset.
        traceId = EncryptUtils.getMD5(String.valueOf(System.currentTimeMillis()));
        index = 0;
        parentInfo = null;
    }
}
