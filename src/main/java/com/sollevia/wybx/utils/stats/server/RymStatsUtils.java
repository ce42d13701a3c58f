/*
 * Records a click under the fixed page RYM with event "click" and the uri under the literal key
 * "data". It matches PushStatsUtils except for the page name.
 */
package com.sollevia.wybx.utils.stats.server;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;

public class RymStatsUtils {
    private static final String PAGE_NAME = "RYM";

    public static void clickRymClick(String uri){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum("click")
                .add("data",uri)
                .send();
    }
}
