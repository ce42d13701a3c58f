/*
 * Records community clicks through ServerStatsBuilderImpl under four page names: the community
 * main screen, the personal center fragment, the message screen and the detail page named
 * TZ_DETAIL. Each method creates a builder, sets a block type as the event number and sends,
 * adding IStatsKey id and index for list items. Some event strings appear on more than one page,
 * such as sc, so the page name passed to the builder is what keeps those events apart.
 */
package com.sollevia.wybx.utils.stats.server;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;
import com.sollevia.wybx.utils.stats.constants.IStatsKey;

public class SqStatsUtils {
    private static final String PAGE_NAME = "CommunityMainActivity";

    private static final String PAGE_NAME_PERSONAL = "MvpCommunityPersonalCenterFragment";

    private static final String PAGE_NAME_MESSAGE = "CommunityMessageActivity";

    /**
     * Used by every clickSqTz method except clickSqTzList, which reports under PAGE_NAME.
     */
    private static final String PAGE_NAME_H5_DETAIL = "TZ_DETAIL";

    private static final String BLOCK_TYPE_QZ = "qz";
    /**
     * tz is sent only under PAGE_NAME_PERSONAL, by clickSqGrzxTz.
     */
    private static final String BLOCK_TYPE_TZ = "tz";
    private static final String BLOCK_TYPE_SEARCH_TZ = "search_tz";

    private static final String BLOCK_TYPE_QD = "qd";

    private static final String BLOCK_TYPE_TJHT = "tjht";

    private static final String BLOCK_TYPE_GRZX = "grzx";
    /**
     * tz_list reports under PAGE_NAME, while xtxx_list, hftz_list and hfpl_list report under
     * PAGE_NAME_MESSAGE.
     */
    private static final String BLOCK_TYPE_TZ_LIST = "tz_list";
    private static final String BLOCK_TYPE_XTXX_LIST = "xtxx_list";
    private static final String BLOCK_TYPE_HFTZ_LIST = "hftz_list";
    private static final String BLOCK_TYPE_HFPL_LIST = "hfpl_list";

    private static final String BLOCK_TYPE_TZ_ZF = "zf";
    /**
     * Same string as BLOCK_TYPE_SC. The two events differ only by page: TZ_DETAIL here, and the
     * personal center for BLOCK_TYPE_SC.
     */
    private static final String BLOCK_TYPE_TZ_SC = "sc";
    private static final String BLOCK_TYPE_TZ_JB = "jb";
    private static final String BLOCK_TYPE_TZ_QXSC = "qxsc";
    /**
     * update and delete use the same event strings as CydzStatsUtils, but are sent under a
     * different page name.
     */
    private static final String BLOCK_TYPE_TZ_UPDATE = "update";
    private static final String BLOCK_TYPE_TZ_DELETE = "delete";

    private static final String BLOCK_TYPE_SC = "sc";
    private static final String BLOCK_TYPE_PL = "pl";
    private static final String BLOCK_TYPE_XX = "xx";

    /**
     * id and index are forwarded unchanged, so the caller decides how positions are counted.
     */
    public static void clickSqQz(String id,int index){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_QZ)
                .add(IStatsKey.KEY_BLOCK_ID,id)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }

    public static void clickSqSearchTz(){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_SEARCH_TZ)
                .send();
    }



    public static void clickSqQd(){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_QD)
                .send();
    }

    /**
     * Reported under PAGE_NAME, while clickSqGrzxTz, Pl, Sc and Xx report under
     * PAGE_NAME_PERSONAL.
     */
    public static void clickSqGrzx(){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_GRZX)
                .send();
    }

    public static void clickSqGrzxTz(){
        new ServerStatsBuilderImpl(PAGE_NAME_PERSONAL)
                .eventNum(BLOCK_TYPE_TZ)
                .send();
    }

    public static void clickSqGrzxPl(){
        new ServerStatsBuilderImpl(PAGE_NAME_PERSONAL)
                .eventNum(BLOCK_TYPE_PL)
                .send();
    }

    public static void clickSqGrzxSc(){
        new ServerStatsBuilderImpl(PAGE_NAME_PERSONAL)
                .eventNum(BLOCK_TYPE_SC)
                .send();
    }

    public static void clickSqGrzxXx(){
        new ServerStatsBuilderImpl(PAGE_NAME_PERSONAL)
                .eventNum(BLOCK_TYPE_XX)
                .send();
    }

    public static void clickSqXtxxList(String id,int index){
        new ServerStatsBuilderImpl(PAGE_NAME_MESSAGE)
                .eventNum(BLOCK_TYPE_XTXX_LIST)
                .add(IStatsKey.KEY_BLOCK_ID,id)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }

    public static void clickSqHfplList(String id,int index){
        new ServerStatsBuilderImpl(PAGE_NAME_MESSAGE)
                .eventNum(BLOCK_TYPE_HFPL_LIST)
                .add(IStatsKey.KEY_BLOCK_ID,id)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }

    public static void clickSqHftzList(String id,int index){
        new ServerStatsBuilderImpl(PAGE_NAME_MESSAGE)
                .eventNum(BLOCK_TYPE_HFTZ_LIST)
                .add(IStatsKey.KEY_BLOCK_ID,id)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }

    /**
     * Adds category_id as a third field under a literal key, after the standard id and index.
     */
    public static void clickSqTzList (String id,int index,String categoryId){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_TZ_LIST)
                .add(IStatsKey.KEY_BLOCK_ID,id)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .add("category_id",categoryId)
                .send();
    }

    public static void clickSqTjht(String id,int index){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_TJHT)
                .add(IStatsKey.KEY_BLOCK_ID,id)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }

    /**
     * The three Zf methods send the same zf event and differ only in the fixed id they attach, so
     * the id field is the only way to tell them apart.
     */
    public static void clickSqTzZfWxhy(){
        new ServerStatsBuilderImpl(PAGE_NAME_H5_DETAIL)
                .eventNum(BLOCK_TYPE_TZ_ZF)
                .add(IStatsKey.KEY_BLOCK_ID,"wyhy")
                .send();
    }

    public static void clickSqTzZfPyq(){
        new ServerStatsBuilderImpl(PAGE_NAME_H5_DETAIL)
                .eventNum(BLOCK_TYPE_TZ_ZF)
                .add(IStatsKey.KEY_BLOCK_ID,"pyq")
                .send();
    }

    public static void clickSqTzZfQq(){
        new ServerStatsBuilderImpl(PAGE_NAME_H5_DETAIL)
                .eventNum(BLOCK_TYPE_TZ_ZF)
                .add(IStatsKey.KEY_BLOCK_ID,"qq")
                .send();
    }

    public static void clickSqTzSc(){
        new ServerStatsBuilderImpl(PAGE_NAME_H5_DETAIL)
                .eventNum(BLOCK_TYPE_TZ_SC)
                .send();
    }

    public static void clickSqTzJb(){
        new ServerStatsBuilderImpl(PAGE_NAME_H5_DETAIL)
                .eventNum(BLOCK_TYPE_TZ_JB)
                .send();
    }

    public static void clickSqTzQxsc(){
        new ServerStatsBuilderImpl(PAGE_NAME_H5_DETAIL)
                .eventNum(BLOCK_TYPE_TZ_QXSC)
                .send();
    }

    /**
     * update and delete here carry no id field, only the page name and the event number.
     */
    public static void clickSqTzUpdate(){
        new ServerStatsBuilderImpl(PAGE_NAME_H5_DETAIL)
                .eventNum(BLOCK_TYPE_TZ_UPDATE)
                .send();
    }

    public static void clickSqTzDelete(){
        new ServerStatsBuilderImpl(PAGE_NAME_H5_DETAIL)
                .eventNum(BLOCK_TYPE_TZ_DELETE)
                .send();
    }
}
