/*
 * Maps a page type to a short page code: 0 gives SQLP, 1 gives WDLP, and any other value gives an
 * empty string.
 */
package com.sollevia.order.compensate.claim;

public class ClaimPageNameUtils {

    public static String getPageNameByType(int type) {
        String pageName = "";
        switch (type) {
            case 0:
                pageName += "SQLP";
                break;
            case 1:
                pageName += "WDLP";
                break;
        }
        return pageName;
    }
}
