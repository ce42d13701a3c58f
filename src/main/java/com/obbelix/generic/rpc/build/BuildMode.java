/*
 * Process-wide build mode held in one static int: 0 is release (the default), 1 is debug, 2 is
 * test. The setters overwrite it and the is-methods compare against it.
 */
package com.obbelix.generic.rpc.build;

/**
 * 编译模式
 *
 */
public class BuildMode {
    private static int mode = 0;

    public static boolean isDebugMode() {
        return mode == 1;
    }

    public static boolean isReleaseMode() {
        return mode == 0;
    }

    public static boolean isTestMode() {
        return mode == 2;
    }

    public static void setDebugMode() {
        mode = 1;
    }

    public static void setReleaseMode() {
        mode = 0;
    }

    public static void setTestMode() {
        mode = 2;
    }
}
