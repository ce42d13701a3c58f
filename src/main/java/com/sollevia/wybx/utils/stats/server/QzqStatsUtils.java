/*
 * Records clicks in the make-money section through ServerStatsBuilderImpl under three page names:
 * the section container, its car-insurance fragment and its personal-insurance fragment. Block
 * type constants act as event numbers. Most methods attach the IStatsKey id, and positioned items
 * also attach the index. The events banner and list are sent under both fragment pages, so the
 * page name is what separates a car list click from a personal list click.
 */
package com.sollevia.wybx.utils.stats.server;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;
import com.sollevia.wybx.utils.stats.constants.IStatsKey;

public class QzqStatsUtils {
    /**
     * PAGE_NAME is used by the icon method and by clickQzqGxTgf. The banner, list and other items
     * report under their own fragment page name.
     */
    private static final String PAGE_NAME = "MakeMoneyFragment";
    private static final String PAGE_NAME_CX = "CarInsuranceFragment";
    private static final String PAGE_NAME_GX = "PersonalInsuranceFragment";

    //type
    private static final String BLOCK_TYPE_BANNER = "banner";
    private static final String BLOCK_TYPE_ICON = "icon";
    private static final String BLOCK_TYPE_LIST = "list";
    //tg仅车险
    private static final String BLOCK_TYPE_TGW = "tgw";
    //tg 仅个险
    private static final String BLOCK_TYPE_TGF = "tgf";
    //个险筛选
    private static final String BLOCK_TYPE_SX = "sx";
    //个险热门活动
    private static final String BLOCK_TYPE_ACTIVITY = "activity";


    /**************
     * 赚钱圈入口
     *******************/

    public static void clickQzqIcon(int index){
        // Maps the one-based icon index to a block id: 1 gives gx, 2 gives cx and 3 gives tx. For
        // example, index 2 sends id "cx" with index 2. Any other value sends an empty id with the
        // raw index.
        String qzqBlockName = "";
        if(index == 1){
            qzqBlockName = "gx";
        }else if(index == 2){
            qzqBlockName = "cx";
        }else if(index == 3){
            qzqBlockName = "tx";
        }
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_ICON)
                .add(IStatsKey.KEY_BLOCK_ID,qzqBlockName)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }


    /**************
     * 赚钱圈个险入口
     *******************/

    public static void clickQzqGxBanner(String bannerId,int index){
        // The banner id and position are forwarded unchanged under PAGE_NAME_GX. clickQzqCxBanner
        // sends the same event under PAGE_NAME_CX.
        new ServerStatsBuilderImpl(PAGE_NAME_GX)
                .eventNum(BLOCK_TYPE_BANNER)
                .add(IStatsKey.KEY_BLOCK_ID,bannerId)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }

    /**
     * The sx event carries only the id, with no index.
     */
    public static void clickQzqGxSx(String typeName){
        new ServerStatsBuilderImpl(PAGE_NAME_GX)
                .eventNum(BLOCK_TYPE_SX)
                .add(IStatsKey.KEY_BLOCK_ID,typeName)
                .send();
    }

    public static void clickQzqGxActivity(String typeName,int index){
        new ServerStatsBuilderImpl(PAGE_NAME_GX)
                .eventNum(BLOCK_TYPE_ACTIVITY)
                .add(IStatsKey.KEY_BLOCK_ID,typeName)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }

    public static void clickQzqGxList(String typeName,int index){
        new ServerStatsBuilderImpl(PAGE_NAME_GX)
                .eventNum(BLOCK_TYPE_LIST)
                .add(IStatsKey.KEY_BLOCK_ID,typeName)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }

    /**
     * Unlike the other Gx methods, this one reports under PAGE_NAME and sends no fields.
     */
    public static void clickQzqGxTgf(){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_TGF)
                .send();
    }

    /**************
     * 赚钱圈车险入口
     *******************/

    public static void clickQzqCxBanner(String bannerId,int index){
        new ServerStatsBuilderImpl(PAGE_NAME_CX)
                .eventNum(BLOCK_TYPE_BANNER)
                .add(IStatsKey.KEY_BLOCK_ID,bannerId)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }

    public static void clickQzqCxList(String typeName,int index){
        new ServerStatsBuilderImpl(PAGE_NAME_CX)
                .eventNum(BLOCK_TYPE_LIST)
                .add(IStatsKey.KEY_BLOCK_ID,typeName)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }

    /**
     * tgw carries an id but no index, unlike the list event on the same page.
     */
    public static void clickQzqCxTgw(String typeName){
        new ServerStatsBuilderImpl(PAGE_NAME_CX)
                .eventNum(BLOCK_TYPE_TGW)
                .add(IStatsKey.KEY_BLOCK_ID,typeName)
                .send();
    }
}
