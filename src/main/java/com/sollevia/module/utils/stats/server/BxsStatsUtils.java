package com.sollevia.module.utils.stats.server;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;
import com.sollevia.wybx.utils.stats.StatsBuilder;

import java.util.Collections;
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

    /**
     * The items of a section seen on the page, sent as one event with the list as JSON.
     */
    public static void recordExposureEvent(String tag, String event, List<Map<String, String>> list) {
        new ServerStatsBuilderImpl(tag).eventNum(event).add("list", JSON.toJSONString(list)).send();
    }

    /**
     * The exposure event with extra parameters of the page (e.g. the tab the list sits in).
     */
    public static void recordExposureEventWithExtraData(String tag, String event, List<Map<String, String>> list, Map<String, String> extra) {
        StatsBuilder builder = new ServerStatsBuilderImpl(tag).eventNum(event).add("list", JSON.toJSONString(list));
        if (extra != null) {
            for (Map.Entry<String, String> entry : extra.entrySet())
                builder.add(entry.getKey(), entry.getValue());
        }
        builder.send();
    }

    /**
     * One item seen on the page: the exposure event with a list holding just its id.
     */
    public static void recordOneElementExposureEvent(String tag, String event, String id) {
        recordExposureEvent(tag, event, Collections.singletonList(Collections.singletonMap("id", id)));
    }
}
