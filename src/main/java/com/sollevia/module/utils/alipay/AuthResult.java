/*
 * Parses the Map returned by the Alipay auth call. It copies resultStatus, result and memo, then
 * splits result on '&' and extracts alipay_open_id, auth_code and result_code, optionally
 * stripping surrounding double quotes. AliPayManager uses the status, the result code and the auth
 * code to choose its callback.
 */
package com.sollevia.module.utils.alipay;

import android.text.TextUtils;

import com.sollevia.util.log.LogUtils;

import java.util.Map;

/**
 * 支付宝授权结果
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;

    private String resultCode;
    private String alipayOpenId;
    private String authCode;

    /**
     * A null map leaves every field null. Keys other than the three named ones are ignored.
     */
    AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }

        // Each '&'-separated part is matched by prefix. Example: the part auth_code="abc" yields
        // "abc" after getValue and quote removal.
        String[] resultValues = result.split("&");
        for (String value : resultValues) {
            if (value.startsWith("alipay_open_id")) {
                alipayOpenId = removeBrackets(getValue("alipay_open_id=", value), removeBrackets);
            } else if (value.startsWith("auth_code")) {
                authCode = removeBrackets(getValue("auth_code=", value), removeBrackets);
            } else if (value.startsWith("result_code")) {
                resultCode = removeBrackets(getValue("result_code=", value), removeBrackets);
            }
        }
        LogUtils.d("AuthResult", "alipayOpenId: " + alipayOpenId + " resultCode: " + resultCode);
    }

    /**
     * Assumes value begins with header and returns everything after it. For example, header
     * "result_code=" and value "result_code=x" give "x".
     */
    private String getValue(String header, String value) {
        return value.substring(header.length(), value.length());
    }

    /**
     * Removes at most one leading and one trailing double quote. Null or empty input, or a false
     * flag, returns the string unchanged. Example: "\"x\"" becomes "x".
     */
    private String removeBrackets(String result, boolean removeBrackets) {
        if (!removeBrackets)
            return result;
        if (!TextUtils.isEmpty(result)) {
            if (result.startsWith("\""))
                result = result.replaceFirst("\"", "");
            if (result.endsWith("\""))
                result = result.substring(0, result.length() - 1);
        }
        return result;
    }


    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    String getAuthCode() {
        return authCode;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // Includes only the three raw map fields, not the values parsed from result.
        return "resultStatus={" + resultStatus + "};memo={"
                + memo + "};result={" + result + "}";
    }
}
