/*
 * Converts between string maps and flat JSON object text using only substring and split, with no
 * escaping, so quotes or separators inside keys or values change the result.
 */
package com.sollevia.wybx.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * JsonUtil：JsonUtil工具类
 */

public class JsonUtil {
    /**
     * json2map：{"":"","":""}字符转为map
     *
     * @param json
     * @return Map<String, String>
     */
    public static Map<String, String> json2map(String json) {
        // Null input, or input shorter than four characters, throws here before any parsing.
        json = json.substring(2, json.length() - 2);
        // For {"a":"1","b":"2"} the cut leaves a":"1","b":"2, which splits into a":"1 and b":"2.
        String[] strings = json.split("\\\",\\\"");
        Map<String, String> result = new HashMap<String, String>();
        String[] temps;
        for (int i = 0; i < strings.length; i++) {
            temps = strings[i].split("\\\":\\\"");
            // A piece without the colon separator makes temps[1] throw; a repeated key keeps its
            // last value.
            result.put(temps[0], temps[1]);
        }
        return result;
    }

    /**
     * json2strings：拆分{"":"",...}字符，返回长度为2的空字符串数组
     *
     * @param json
     * @return String[]
     */
    public static String[] json2strings(String json) {
        String[] results = new String[2];
        json = json.substring(1, json.length() - 1);
        String[] strings = json.split("\\\",\\\"");
        String[] temps;
        for (int i = 0; i < strings.length; i++) {
            temps = strings[i].split("\\\":\\\"");
        }
        return results;
    }
    /**
     * map2Json：map转为{"":"","":""}字符，map为空时返回"null"
     *
     * @param params
     * @return String
     */
    public static String map2Json(Map<String, String> params) {
        // Null or empty input returns the text null, not a Java null.
        String result = "null";
        if (params != null && !params.isEmpty()) {
            String json = "{";
            for (Object key : params.keySet()) {
                json += "\"" + key + "\":" + "\"" + params.get(key) + "\"" + ",";
            }
            // Drops the trailing comma, so {a=1} becomes {"a":"1"}; pair order follows the map's
            // key iteration.
            result = json.substring(0, json.length() - 1) + "}";
        }
        return result;
    }
}
