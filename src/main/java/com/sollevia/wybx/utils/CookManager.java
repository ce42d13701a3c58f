/*
 * Pulls the token value out of a cookie header string, or gives null when the cookie is null or
 * has no token pair.
 */
package com.sollevia.wybx.utils;

public class CookManager {

    /**
     * 获取 cooike token转换一下
     */
    public static String getCookieTocken(String cookie) {
        String tocken = null;
        if (cookie != null) {
            String[] sArray = cookie.split(";");
            if (sArray != null && sArray.length > 0) {
                for (int i = 0; i < sArray.length; i++) {
                    String[] dd = sArray[i].split("=");
                    // Only a pair that splits into exactly two parts counts, and its name is
                    // matched case-insensitively after trimming. For example, "a=1; Token = xyz"
                    // yields "xyz", while "token=a=b" splits into three parts and is skipped.
                    if (dd != null && dd.length == 2 && dd[0].trim().equalsIgnoreCase("token")) {
                        tocken = dd[1].trim();
                        break;
                    }
                }
            }

        }
        return tocken;
    }
}
