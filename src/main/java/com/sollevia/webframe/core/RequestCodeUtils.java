/*
 * Packs a presenter number and a per-presenter request code into one int, and splits such an int
 * back into the two parts.
 */
package com.sollevia.webframe.core;

/**
 * 请求码 = presenter编号 * 100 + 原请求码（原请求码小于100）
 */
public class RequestCodeUtils {

    private static final int BASE = 100;

    /**
     * actualCode must stay between 0 and 99. For example, presenter 3 with code 7 gives 307, which
     * parses back to 3 and 7, but code 150 would give 450 and parse as presenter 4, code 50.
     */
    public static int makeRequestCode(int presenterCode, int actualCode) {
        return presenterCode * BASE + actualCode;
    }

    public static int parsePresenter(int requestCode) {
        return requestCode / BASE;
    }

    public static int parseActualCode(int requestCode) {
        return requestCode % BASE;
    }
}
