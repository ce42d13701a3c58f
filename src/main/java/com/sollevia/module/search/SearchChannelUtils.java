/*
 * Maps a target type to a channel string: 1, 4 and 5 each get their own value, and every other
 * type falls back to "qt".
 */
package com.sollevia.module.search;

public class SearchChannelUtils {
    public static String getDataFromChannel(int targetType) {
        String from = "qt";
        switch (targetType) {
            case 1:
                from = "search_xx";
                break;
            case 4:
                from = "search_sy";
                break;
            case 5:
                from = "search_qzq";
                break;
        }
        return from;
    }
}
