/*
 * Records common-address screen actions through ServerStatsBuilderImpl, with the three block type
 * strings used as event numbers.
 */
package com.sollevia.wybx.utils.stats.server;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;

/**
 * Address-screen actions; all share one page name. The newer address screens also send the address id.
 */
public class CydzStatsUtils {
    private static final String PAGE_NAME = "CommonAddressActivity";

    //type
    private static final String BLOCK_TYPE_NEW = "new";
    private static final String BLOCK_TYPE_UPDATE = "update";
    private static final String BLOCK_TYPE_DELETE = "delete";


    /**
     * There is no id overload for new, so creation events carry only the event number.
     */
    public static void clickCydzNew(){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_NEW)
                .send();
    }

    public static void clickCydzUpdate(){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_UPDATE)
                .send();
    }

    /**
     * The literal key "id" equals IStatsKey.KEY_BLOCK_ID but does not reference it, so changing
     * that constant leaves these events unchanged.
     */
    public static void clickCydzUpdate(String id){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_UPDATE)
                .add("id", id)
                .send();
    }

    public static void clickCydzDelete(){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_DELETE)
                .send();
    }

    public static void clickCydzDelete(String id){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_DELETE)
                .add("id", id)
                .send();
    }
}
