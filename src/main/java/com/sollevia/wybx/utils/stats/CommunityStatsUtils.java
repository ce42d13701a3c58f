/*
 * Reports three community clicks by event number, each through a new UMengStatsBuilderImpl built
 * from the given context, with no extra data.
 */
package com.sollevia.wybx.utils.stats;

import android.content.Context;

public class CommunityStatsUtils {

    /**
     * G-prefixed codes, G001 to G003, the value each click method sends.
     */
    public static final String EVENT_NUM_SIGN = "G001";
    public static final String EVENT_NUM_PLAN = "G002";
    public static final String EVENT_NUM_MESSAGE = "G003";

    public static void clickSign(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_SIGN).send();
    }

    public static void clickPlan(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_PLAN).send();
    }

    public static void clickMessage(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MESSAGE).send();
    }
}
