/*
 * Records icon taps on the page named MainActivity through ServerStatsBuilderImpl, turning a
 * one-based index into a block name before sending.
 */
package com.sollevia.wybx.utils.stats.server;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;
import com.sollevia.wybx.utils.stats.constants.IStatsKey;

public class MainStatsUtils {
    private static final String PAGE_NAME = "MainActivity";

    //name
    private static final String BLOCK_NAME_ZY = "zy";
    private static final String BLOCK_NAME_QZQ = "qzq";
    private static final String BLOCK_NAME_XX = "xx";
    private static final String BLOCK_NAME_WO = "wo";

    //type
    private static final String BLOCK_TYPE_BKICON = "bkicon";

    /**
     * Indexes 1 to 4 pick zy, qzq, xx or wo in that order, so index 3 sends id "xx" with index 3.
     * Any other value sends an empty id but keeps the raw index.
     */
    public static void clickMainBkIcon(int index){
        String mainBlockName = "";
        if(index == 1){
            mainBlockName = BLOCK_NAME_ZY;
        }else if(index == 2){
            mainBlockName = BLOCK_NAME_QZQ;
        }else if(index == 3){
            mainBlockName = BLOCK_NAME_XX;
        }else if(index == 4){
            mainBlockName = BLOCK_NAME_WO;
        }
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_BKICON)
                .add(IStatsKey.KEY_BLOCK_ID,mainBlockName)
                .add(IStatsKey.KEY_BLOCK_INDEX,index)
                .send();
    }
}
