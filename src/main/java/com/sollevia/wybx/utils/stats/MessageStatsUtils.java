/*
 * Reports four message-area taps as E001 to E004, each through a new UMengStatsBuilderImpl built
 * from the Context and sent with no extra data.
 */
package com.sollevia.wybx.utils.stats;

import android.content.Context;

public class MessageStatsUtils {
    public static final String EVENT_NUM_PROMOTION = "E001";
    public static final String EVENT_NUM_MESSAGE = "E002";
    public static final String EVENT_NUM_RECEIPT = "E003";
    public static final String EVENT_NUM_RECEIPT_ACTIVITY = "E004";

    public static void clickPromotion(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_PROMOTION).send();
    }

    /**
     * Sends E002, while CommunityStatsUtils.clickMessage uses G003 for a method of the same name.
     */
    public static void clickMessage(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MESSAGE).send();
    }

    public static void clickReceipt(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_RECEIPT).send();
    }

    public static void clickReceiptActivity(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_RECEIPT_ACTIVITY).send();
    }
}
