/*
 * Parses the SDK's result text into status, result and memo by splitting it on semicolons and
 * taking the text inside each key's braces. getters return the parsed parts, and toString rebuilds
 * the same layout.
 */
package com.sollevia.module.utils.alipay;

import android.text.TextUtils;

/**
 * 支付宝支付结果
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * rawResult is the SDK's text "resultStatus={9000};memo={...};result={...}". Parts that are
     * missing stay null, which the handler reports as failure.
     */
    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // An empty or null input skips parsing, so all three fields stay null.
        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            // "resultStatus" must be tested before "result" because it also starts with "result";
            // swapping the order would put the status text into result.
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = gatValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = gatValue(resultParam, "result");
            } else if (resultParam.startsWith("memo")) {
                memo = gatValue(resultParam, "memo");
            }
        }
    }

    /**
     * The text between "key={" and the last "}".
     */
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        // Returns null for "key=" without braces, or when the last "}" comes before the value
        // begins. Example: "memo={abc}" has prefix length 6 and its last "}" at 9, which yields
        // "abc".
        if (!content.startsWith(prefix) || content.lastIndexOf("}") < prefix.length()) {
            return null;
        }
        return content.substring(prefix.length(), content.lastIndexOf("}"));
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
