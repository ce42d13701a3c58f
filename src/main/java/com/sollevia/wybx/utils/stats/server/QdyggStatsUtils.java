/*
 * Records the two actions tg and ymdj on the page named AdversingActivity as bare events through
 * ServerStatsBuilderImpl, with no id or index fields.
 */
package com.sollevia.wybx.utils.stats.server;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;

public class QdyggStatsUtils {
    private static final String PAGE_NAME = "AdversingActivity";

    private static final String BLOCK_TYPE_TG = "tg";
    private static final String BLOCK_TYPE_YMDJ = "ymdj";

    public static void clickTg(){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_TG)
                .send();
    }

    public static void clickYmdj(){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_YMDJ)
                .send();
    }
}
