/*
 * Pretty-prints a JSON object or array with four-space indentation and logs it line by line at
 * debug level under a header, between the two Util.printLine calls. Text that starts with neither
 * a brace nor a bracket, or fails to parse, is logged as given.
 */
package com.sollevia.wybx.utils.klog;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.sollevia.util.log.LogUtils;

public class JsonLog {
    public static void printJson(String tag, String msg, String headString) {

        String message;

        try {
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                message = jsonObject.toString(4);//返回格式化的json字符串，其中的数字4是缩进字符数
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                message = jsonArray.toString(4);
            } else {
                message = msg;
            }
        } catch (JSONException e) {
            message = msg;
        }

        Util.printLine(tag, true);
        message = headString + LogUtils.LINE_SEPARATOR + message;
        // Splitting on LogUtils.LINE_SEPARATOR gives the header and each line of the indented JSON
        // its own log call, each prefixed with "║ ".
        String[] lines = message.split(LogUtils.LINE_SEPARATOR);
        for (String line : lines) {
            Log.d(tag, "║ " + line);
        }
        Util.printLine(tag, false);
    }
}
