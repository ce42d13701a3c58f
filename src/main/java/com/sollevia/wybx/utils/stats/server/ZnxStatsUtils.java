/*
 * Records clicks in the message center. clickZnxIcon maps a tab position to a short id before
 * sending, and the three list methods send an id and index under one of three fragment page names.
 */
package com.sollevia.wybx.utils.stats.server;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;

public class ZnxStatsUtils {
    private static final String PAGE_NAME = "MessageCenterActivity";
    private static final String PAGE_NAME_AC = "MessageActivityFragment";
    private static final String PAGE_NAME_IN = "MessageMessageFragment";
    private static final String PAGE_NAME_RE = "MessageFeedbackFragment";

    private static final String BLOCK_TYPE_ICON = "icon";
    /**
     * All three list block types are the same string, so list clicks are told apart only by their
     * page name.
     */
    private static final String BLOCK_TYPE_AC_LIST = "list";
    private static final String BLOCK_TYPE_IN_LIST = "list";
    private static final String BLOCK_TYPE_RE_LIST = "list";

    public static void clickZnxIcon(int index) {
        String type = "";
        // Positions 0, 1 and 2 map to hd, xx and hz; any other index leaves type empty, and it is
        // still sent as id.
        if (index == 0){
            type = "hd";
        }else if(index == 1){
            type = "xx";
        }else if (index == 2) {
            type = "hz";
        }
        // The index sent is one-based: a tap on position 0 is recorded as index 1.
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_ICON).add("id",type).add("index",index + 1).send();
    }

    public static void clickZnxAcList(String id,int index) {
        new ServerStatsBuilderImpl(PAGE_NAME_AC).eventNum(BLOCK_TYPE_AC_LIST).add("id",id).add("index",index).send();
    }

    public static void clickZnxInList(String id,int index) {
        new ServerStatsBuilderImpl(PAGE_NAME_IN).eventNum(BLOCK_TYPE_IN_LIST).add("id",id).add("index",index).send();
    }

    public static void clickZnxReList(String id,int index) {
        new ServerStatsBuilderImpl(PAGE_NAME_RE).eventNum(BLOCK_TYPE_RE_LIST).add("id",id).add("index",index).send();
    }
}
