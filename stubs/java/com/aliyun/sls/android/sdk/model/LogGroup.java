// Stand-in for the Aliyun log service Android SDK (not served): posts a log group as JSON to the
// project's log store on the given endpoint and reports the HTTP outcome.
package com.aliyun.sls.android.sdk.model;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class LogGroup {
    private final String topic;
    private final String source;
    private final List<Log> logs = new ArrayList<>();

    public LogGroup(String topic, String source) {
        this.topic = topic;
        this.source = source;
    }

    public void PutLog(Log log) { logs.add(log); }

    public String toJson() {
        JSONObject json = new JSONObject(true);
        json.put("__topic__", topic);
        json.put("__source__", source);
        List<Object> list = new ArrayList<>();
        for (Log log : logs) list.add(log.content);
        json.put("__logs__", list);
        return json.toJSONString();
    }
}
