/*
 * Records clicks on two pages through ServerStatsBuilderImpl, and both methods send IStatsKey id
 * and index fields.
 */
package com.sollevia.wybx.utils.stats.server;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;
import com.sollevia.wybx.utils.stats.constants.IStatsKey;

/**
 * 红包统计
 */

public class HbStatsUtils {

    /**
     * Status-tab clicks report under PAGE_NAME and list-item clicks report under PAGE_NAME_LIST.
     */
    private static final String PAGE_NAME = "RedPackManagerActivity";
    private static final String PAGE_NAME_LIST = "RedPackFragment";
    //type
    private static final String BLOCK_TYPE_LIST = "hb_list";
    private static final String BLOCK_TYPE_ZT = "zt";

    /**
     * Nothing is mapped here: the caller supplies the id and the position, and both are forwarded
     * as given.
     */
    public static void clickHbList(String typeName, int index){
        new ServerStatsBuilderImpl(PAGE_NAME_LIST)
                .eventNum(BLOCK_TYPE_LIST)
                .add(IStatsKey.KEY_BLOCK_ID,typeName)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }

    /**
     * Derives the block id from the tab index. For example, index 2 sends id "ysy" with index 2.
     * Any index outside 1 to 3 is still sent, with an empty id and the raw index.
     */
    public static void clickHbZt(int index){
        String typeName = "";
        if(index == 1){
            typeName = "wsy";//未使用
        }else if(index == 2){
            typeName = "ysy";//已使用
        }else if(index == 3){
            typeName = "ygq";//已过期
        }
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_ZT)
                .add(IStatsKey.KEY_BLOCK_ID,typeName)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }
}
