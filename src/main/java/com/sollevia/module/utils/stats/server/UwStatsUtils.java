/*
 * Sends one server statistics event per call through ServerStatsBuilderImpl, for the given page
 * and event number, adding only the extras that are non-empty and sending it at once.
 */
package com.sollevia.module.utils.stats.server;

import android.text.TextUtils;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;
import com.sollevia.wybx.utils.stats.StatsBuilder;

/**
 * Underwriting check statistics: clicks on keywords, questions and products.
 */
public class UwStatsUtils {

    public static void clickEvent(String page, String event, String keyword) {
        StatsBuilder builder = new ServerStatsBuilderImpl(page).eventNum(event);
        if (!TextUtils.isEmpty(keyword)) builder.add("keyword", keyword);
        builder.send();
    }

    public static void clickProduct(String page, String event, String productId, String issueName) {
        StatsBuilder builder = new ServerStatsBuilderImpl(page).eventNum(event);
        // The issue name goes under the same "keyword" field that clickEvent uses, and either
        // extra may be absent.
        if (!TextUtils.isEmpty(productId)) builder.add("id", productId);
        if (!TextUtils.isEmpty(issueName)) builder.add("keyword", issueName);
        builder.send();
    }
}
