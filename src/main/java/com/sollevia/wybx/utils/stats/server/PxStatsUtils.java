/*
 * Records clicks across the live-course screens through ServerStatsBuilderImpl. Five page names
 * split the events by screen, and the block type constants serve as event numbers, grouped by the
 * screen their methods report under. Most methods build one builder, attach IStatsKey id and index
 * fields when the click has a position, and send. The three icon methods instead report under the
 * container page, with a fixed id and index that tell the tabs apart.
 */
package com.sollevia.wybx.utils.stats.server;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;
import com.sollevia.wybx.utils.stats.constants.IStatsKey;

public class PxStatsUtils {
    /**
     * Only the three icon methods use PAGE_NAME. Every other method reports under a fragment or
     * activity page name.
     */
    private static final String PAGE_NAME = "LiveCourseMainActivity";
    private static final String PAGE_NAME_ZB = "LiveFragment";
    private static final String PAGE_NAME_HK = "CourseFragment";
    private static final String PAGE_NAME_WO = "LiveHomePageFragment";
    /**
     * Used only by the deprecated clickPxWoZskcList.
     */
    private static final String PAGE_NAME_ZSKC = "LiveGiveCourseActivity";

    //直播入口
    private static final String BLOCK_TYPE_BANNER = "banner";
    /**
     * Sent by clickPxZbList with an id but no index, unlike the banner event on the same page.
     */
    private static final String BLOCK_TYPE_LIST = "list";
    private static final String BLOCK_TYPE_MORE = "more";

    //会课入口
    private static final String BLOCK_TYPE_ALL_DS = "all_ds";
    private static final String BLOCK_TYPE_DS_LIST = "ds_list";
    private static final String BLOCK_TYPE_XBK_LIST = "xbk_list";
    private static final String BLOCK_TYPE_XBK_MORE = "xbk_more";


    /**
     * Shared by all three icon methods, which differ only in the id and index fields they send.
     */
    private static final String BLOCK_TYPE_ICON = "icon";

    //我入口
    //已购
    private static final String BLOCK_TYPE_GMKC_LIST = "gmkc_list";
    private static final String BLOCK_TYPE_GMKC_MO = "gmkc_mo";
    //赠送
    private static final String BLOCK_TYPE_ZSKC_LIST = "zskc_list";
    private static final String BLOCK_TYPE_ZSKC_MO = "zskc_mo";
    //头像
    private static final String BLOCK_TYPE_TX = "tx";
    private static final String BLOCK_TYPE_WDGZ_LIST = "wdgz_list";
    private static final String BLOCK_TYPE_WDGZ_MO = "wdgz_mo";
    //我的会员
    private static final String BLOCK_TYPE_WDHY = "wdhy";
    //我要直播
    private static final String BLOCK_TYPE_WYZB = "wyzb";


    /**
     * subId and index go under the IStatsKey id and index keys. Every method below that takes both
     * parameters pairs them the same way.
     */
    public static void clickPxZbBanner(String subId,int index){
        new ServerStatsBuilderImpl(PAGE_NAME_ZB)
                .eventNum(BLOCK_TYPE_BANNER)
                .add(IStatsKey.KEY_BLOCK_ID, subId)
                .add(IStatsKey.KEY_BLOCK_INDEX, index)
                .send();
    }

    public static void clickPxZbList(String subId){
        new ServerStatsBuilderImpl(PAGE_NAME_ZB)
                .eventNum(BLOCK_TYPE_LIST)
                .add(IStatsKey.KEY_BLOCK_ID, subId)
                .send();
    }

    public static void clickPxZbMore(){
        new ServerStatsBuilderImpl(PAGE_NAME_ZB)
                .eventNum(BLOCK_TYPE_MORE)
                .send();
    }

    /**
     * Sends the fixed id "zb" with index 1. clickPxHkIcon and clickPxWoIcon take indexes 2 and 3,
     * so each icon has its own index.
     */
    public static void clickPxZbIcon(){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_ICON)
                .add(IStatsKey.KEY_BLOCK_ID,"zb")
                .add(IStatsKey.KEY_BLOCK_INDEX,1)
                .send();
    }

    public static void clickPxHkAllDs(){
        new ServerStatsBuilderImpl(PAGE_NAME_HK)
                .eventNum(BLOCK_TYPE_ALL_DS)
                .send();
    }

    public static void clickPxHkDsList(String subId,int index){
        new ServerStatsBuilderImpl(PAGE_NAME_HK)
                .eventNum(BLOCK_TYPE_DS_LIST)
                .add(IStatsKey.KEY_BLOCK_ID, subId)
                .add(IStatsKey.KEY_BLOCK_INDEX, index)
                .send();
    }

    /**
     * The only method in this class that sends a third field: the section id, under the literal
     * key "section_id".
     */
    public static void clickPxHkXbkList(String subId,int index,String sectionId){
        new ServerStatsBuilderImpl(PAGE_NAME_HK)
                .eventNum(BLOCK_TYPE_XBK_LIST)
                .add(IStatsKey.KEY_BLOCK_ID, subId)
                .add(IStatsKey.KEY_BLOCK_INDEX, index)
                .add("section_id", sectionId)
                .send();
    }

    public static void clickPxHkXbkMore(String subId){
        new ServerStatsBuilderImpl(PAGE_NAME_HK)
                .eventNum(BLOCK_TYPE_XBK_MORE)
                .add(IStatsKey.KEY_BLOCK_ID, subId)
                .send();
    }

    public static void clickPxHkIcon(){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_ICON)
                .add(IStatsKey.KEY_BLOCK_ID,"hk")
                .add(IStatsKey.KEY_BLOCK_INDEX,2)
                .send();
    }


    public static void clickPxWoGmkcList(String subId,int index){
        new ServerStatsBuilderImpl(PAGE_NAME_WO)
                .eventNum(BLOCK_TYPE_GMKC_LIST)
                .add(IStatsKey.KEY_BLOCK_ID,subId)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }

    /**
     * The Wo methods that take no arguments report only the page name and the event number.
     */
    public static void clickPxWoGmkcMore(){
        new ServerStatsBuilderImpl(PAGE_NAME_WO)
                .eventNum(BLOCK_TYPE_GMKC_MO)
                .send();
    }
    /**
     * Marked deprecated, so callers get a compiler warning. It reports under PAGE_NAME_ZSKC, while
     * clickPxWoZskcMore reports under PAGE_NAME_WO.
     */
    @Deprecated
    public static void clickPxWoZskcList(String subId,int index){
        new ServerStatsBuilderImpl(PAGE_NAME_ZSKC)
                .eventNum(BLOCK_TYPE_ZSKC_LIST)
                .add(IStatsKey.KEY_BLOCK_ID,subId)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }

    public static void clickPxWoZskcMore(){
        new ServerStatsBuilderImpl(PAGE_NAME_WO)
                .eventNum(BLOCK_TYPE_ZSKC_MO)
                .send();
    }

    public static void clickPxWoTx(){
        new ServerStatsBuilderImpl(PAGE_NAME_WO)
                .eventNum(BLOCK_TYPE_TX)
                .send();
    }

    public static void clickPxWoWdgzList(String subId,int index){
        new ServerStatsBuilderImpl(PAGE_NAME_WO)
                .eventNum(BLOCK_TYPE_WDGZ_LIST)
                .add(IStatsKey.KEY_BLOCK_ID,subId)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }

    public static void clickPxWoWdgzMore(){
        new ServerStatsBuilderImpl(PAGE_NAME_WO)
                .eventNum(BLOCK_TYPE_WDGZ_MO)
                .send();
    }

    public static void clickPxWoWdhy(){
        new ServerStatsBuilderImpl(PAGE_NAME_WO)
                .eventNum(BLOCK_TYPE_WDHY)
                .send();
    }

    public static void clickPxWoWyzb(){
        new ServerStatsBuilderImpl(PAGE_NAME_WO)
                .eventNum(BLOCK_TYPE_WYZB)
                .send();
    }

    /**
     * Id "wo" with index 3 identifies the third icon under the container page.
     */
    public static void clickPxWoIcon(){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_ICON)
                .add(IStatsKey.KEY_BLOCK_ID,"wo")
                .add(IStatsKey.KEY_BLOCK_INDEX,3)
                .send();
    }

}
