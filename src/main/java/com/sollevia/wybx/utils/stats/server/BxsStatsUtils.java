/*
 * Records clicks through ServerStatsBuilderImpl with the page name and event number given by the
 * caller, not taken from page-specific constants.
 */
package com.sollevia.wybx.utils.stats.server;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;
import com.sollevia.wybx.utils.stats.constants.IStatsKey;

public class BxsStatsUtils {

    /**
     * Nothing here checks the two strings against the page and block constants used by the other
     * helpers.
     */
    public static void  recordClickEvent(String pageName, String eventNum){
        new ServerStatsBuilderImpl(pageName)
                .eventNum(eventNum)
                .send();
    }

    /**
     * Each overload extends the one before: this form adds the block id, and the four-argument
     * form also adds the index, both under the IStatsKey keys.
     */
    public static void  recordClickEvent(String pageName, String eventNum ,String blockId){
        new ServerStatsBuilderImpl(pageName)
                .eventNum(eventNum)
                .add(IStatsKey.KEY_BLOCK_ID,blockId)
                .send();
    }

    public static void  recordClickEvent(String pageName, String eventNum ,String blockId,int blockIndex){
        new ServerStatsBuilderImpl(pageName)
                .eventNum(eventNum)
                .add(IStatsKey.KEY_BLOCK_ID,blockId)
                .add(IStatsKey.KEY_BLOCK_INDEX,blockIndex)
                .send();
    }
}
