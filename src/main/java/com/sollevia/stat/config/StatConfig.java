package com.sollevia.stat.config;

/**
 * Switches of the stat SDK.
 */
public class StatConfig {
    /**
     * Debug output of every recorded event to the log.
     */
    public static boolean enabled = false;
}
