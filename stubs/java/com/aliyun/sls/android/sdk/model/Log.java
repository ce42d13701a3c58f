// Stand-in for the Aliyun log service Android SDK (not served): posts a log group as JSON to the
// project's log store on the given endpoint and reports the HTTP outcome.
package com.aliyun.sls.android.sdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
    final Map<String, Object> content = new LinkedHashMap<>();

    public Log() {
        content.put("__time__", System.currentTimeMillis() / 1000);
    }

    public void PutContent(String key, String value) { content.put(key, value); }
}
