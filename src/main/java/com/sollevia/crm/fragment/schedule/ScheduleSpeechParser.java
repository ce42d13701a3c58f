/*
 * Turns one speech-dictation JSON result into plain text in a single static pass that keeps no
 * state.
 */
package com.sollevia.crm.fragment.schedule;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 听写结果（json）转文字：依次取每个词（ws）的第一个候选（cw[0].w）拼接
 */
public class ScheduleSpeechParser {

    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = JSON.parseObject(json).getJSONArray("ws");
            for (int i = 0; words != null && i < words.size(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // A word with a missing or empty cw array adds nothing, and parsing goes on with
                // the next word.
                if (items != null && !items.isEmpty()) {
                    JSONObject firstCandidate = items.getJSONObject(0);
                    ret.append(firstCandidate.getString("w"));
                }
            }
        } catch (Exception e) {
            // The error is only printed; whatever text was joined before it is still returned, so
            // bad input gives a partial or empty string.
            e.printStackTrace();
        }
        return ret.toString();
    }
}
