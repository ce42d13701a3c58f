package com.sollevia.module.utils.stats.server;

import android.text.TextUtils;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;
import com.sollevia.wybx.utils.stats.StatsBuilder;

/**
 * Share statistics: one click event per share channel (WeChat friend, timeline, QQ, DingTalk, PDF,
 * mini program), with the business channel of the shared item when the page gives one.
 */
public class ShareStatsUtils {

    public static void clickShareWxhy(String page, String bizChannel) {
        clickShare(page, "share_wxhy", bizChannel);
    }

    public static void clickSharePyq(String page, String bizChannel) {
        clickShare(page, "share_pyq", bizChannel);
    }

    public static void clickShareQQ(String page, String bizChannel) {
        clickShare(page, "share_qq", bizChannel);
    }

    public static void clickShareDD(String page, String bizChannel) {
        clickShare(page, "share_dd", bizChannel);
    }

    public static void clickSharePdf(String page, String bizChannel) {
        clickShare(page, "share_pdf", bizChannel);
    }

    public static void clickShareXcx(String page, String bizChannel) {
        clickShare(page, "share_xcx", bizChannel);
    }

    private static void clickShare(String page, String event, String bizChannel) {
        StatsBuilder builder = new ServerStatsBuilderImpl(page).eventNum(event);
        if (!TextUtils.isEmpty(bizChannel)) builder.add("biz_channel", bizChannel);
        builder.send();
    }
}
