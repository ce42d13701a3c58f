/*
 * Reports taps on the personal-insurance and car-insurance trade entries as UMeng events H001 and
 * H002. Each call builds a fresh UMengStatsBuilderImpl with no extra fields, so both reach the
 * map-less onEvent call.
 */
package com.sollevia.wybx.utils.stats;

import android.content.Context;

public class TradeStatusUtils {
    public static final String EVENT_NUM_TRADE_PERSONAL_INSURANCE = "H001";
    public static final String EVENT_NUM_TRADE_CAR_INSURANCE = "H002";

    public static void clickTradePersonalInsurance(Context context){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_TRADE_PERSONAL_INSURANCE)
                .send();
    }

    public static void clickTradeCarInsurance(Context context){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_TRADE_CAR_INSURANCE)
                .send();
    }
}
