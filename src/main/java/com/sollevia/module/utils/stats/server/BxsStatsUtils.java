package com.sollevia.module.utils.stats.server;

import android.text.TextUtils;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;
import com.sollevia.wybx.utils.stats.StatsBuilder;

import com.sollevia.wybx.stat.core.StatAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BxsStatsUtils {

    public static void  recordClickEvent(String tag, String event) {
        new ServerStatsBuilderImpl(tag).eventNum(event).send();
    }

    public static void recordClickEvent(String tag, String event, String jumpUrl) {
        StatsBuilder builder = new ServerStatsBuilderImpl(tag).eventNum(event);
        if (!TextUtils.isEmpty(jumpUrl)) builder.add("id", jumpUrl);
        builder.send();
    }

    public static void recordClickEvent(String tag, String event, String jumpUrl, int index) {
        StatsBuilder builder = new ServerStatsBuilderImpl(tag).eventNum(event);
        if (!TextUtils.isEmpty(jumpUrl)) builder.add("id", jumpUrl);
        if (index >= 0) builder.add("index", index);
        builder.send();
    }

    public static void recordClickEvent(String tag, String event, String id, int index, Map<String, String> params) {
        StatsBuilder builder = new ServerStatsBuilderImpl(tag).eventNum(event);
        if (!TextUtils.isEmpty(id)) builder.add("id", id);
        if (index >= 0) builder.add("index", index);
        for (Map.Entry<String, String> entry : params.entrySet())
            builder.add(entry.getKey(), entry.getValue());
        builder.send();
    }

    public static void recordOneElementExposureEvent(String tag, String event, String id) {
        Map<String, String> extras = new HashMap<>();
        if (!TextUtils.isEmpty(id)) extras.put("id", id);
        StatAgent.getInstance().onExposure(tag, event, extras);
    }

    public static void recordExposureEvent(String tag, String event, List<Map<String, String>> items) {
        recordExposureEventWithExtraData(tag, event, items, null);
    }

    /** One exposure per item, each with the item's properties and the extra data. */
    public static void recordExposureEventWithExtraData(String tag, String event, List<Map<String, String>> items, Map<String, String> extraData) {
        if (items == null) return;
        for (Map<String, String> item : items) {
            Map<String, String> extras = new HashMap<>(item);
            if (extraData != null) extras.putAll(extraData);
            StatAgent.getInstance().onExposure(tag, event, extras);
        }
    }
}
