/*
 * Shared static values; path is taken from WyFileUtils when the class initializes, and defaultMode
 * is a mutable, non-final setting.
 */
package com.sollevia.wybx.manage;

import com.sollevia.wybx.utils.wyutils.WyFileUtils;

public class Constant {
    public final static String path = WyFileUtils.getPorticalPath();
    public final static Integer codeTwentyTwo = 22;
    public final static Integer codeTwentyOne = 21;
    public static int defaultMode = 2;
}
