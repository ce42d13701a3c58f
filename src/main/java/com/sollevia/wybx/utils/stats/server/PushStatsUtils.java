/*
 * Records a click under the fixed page PUSH, sending event "click" with the uri under the literal
 * key "data". The uri is not checked, so the caller's string is forwarded as it is.
 */
package com.sollevia.wybx.utils.stats.server;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;

public class PushStatsUtils {
    private static final String PAGE_NAME = "PUSH";


    public static void clickPushClick(String uri){
        new ServerStatsBuilderImpl(PAGE_NAME)
                .eventNum("click")
                .add("data",uri)
                .send();
    }
}
