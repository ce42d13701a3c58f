/*
 * Small helpers over org.json that turn a map into a JSONObject or JSON string, turn a string into
 * a JSONObject, and test for an empty string. Null or malformed input gives a fallback value
 * (null, "" or an empty JSONObject) instead of an exception.
 */
package com.alibaba.security.rp.build;

import android.util.Log;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 参数工具类
 *
 */
public class JsonUtils {
    public static final String TAG = "RPSDK.ParamsUtils";

    /**
     * param是否为空
     *
     * @param param 字符串
     * @return 是否为空 true - 空， false - 非空
     */
    public static boolean isEmpty(String param) {
        return (param == null || param.isEmpty());
    }

    /**
     * 将map转换为json对象
     *
     * @param params    参数
     * @return json对象
     */
    public static JSONObject toJsonObject(Map params) {
        if (params == null) return null;
        JSONObject jsonObject = new JSONObject();
        Set<Map.Entry> set = params.entrySet();
        for (Map.Entry entry : set) {
            // Keys must be Strings. Any other key type throws ClassCastException, which the
            // JSONException catch does not handle. An entry that put rejects, such as a NaN
            // number, is logged and skipped.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                Log.e(TAG, "[toJsonString]" + e.getMessage());
                e.printStackTrace();
            }
        }

        return jsonObject;
    }

    /**
     * 将map转换为json字符串
     *
     * @param params    参数
     * @return json字符串
     */
    public static String toJsonString(Map params) {
        JSONObject jsonObject = toJsonObject(params);
        // A null map gives "", while an empty map gives "{}".
        if (jsonObject == null) return "";
        return jsonObject.toString();
    }

    /**
     * 将字符串转换成JSONObject
     */
    public static JSONObject parseJson(String str) {
        try {
            // Malformed text returns an empty object, which callers cannot tell apart from "{}".
            return new JSONObject(str);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
