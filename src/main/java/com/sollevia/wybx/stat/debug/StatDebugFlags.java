/*
 * Mutable debug switch for statistics, read by StatDispatcher at class load.
 */
package com.sollevia.wybx.stat.debug;

public class StatDebugFlags {

    public static boolean enabled = true;  //调试开关
}
