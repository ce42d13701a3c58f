/*
 * Records the single button click on the page named AdActivity as a bare event through
 * ServerStatsBuilderImpl, with no id or index.
 */
package com.sollevia.wybx.utils.stats.server;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;

public class TkStatsUtils {
    private static final String PAGE_NAME = "AdActivity";

    private static final String BLOCK_TYPE_BUTTON = "button";

    public static void clickButton(){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum(BLOCK_TYPE_BUTTON)
                .send();
    }
}
