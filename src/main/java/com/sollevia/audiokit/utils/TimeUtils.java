/*
 * Formats a duration in milliseconds as a clock string.
 */
package com.sollevia.audiokit.utils;

import java.util.Locale;

/**
 * 音频时长格式化
 */
public class TimeUtils {

    private TimeUtils() {
    }

    /**
     * @param durationMs 时长（毫秒）
     * @return 不足一小时为 mm:ss，否则为 HH:mm:ss
     */
    public static String getDurationTime(long durationMs) {
        // Negative input counts as 0, and leftover milliseconds are dropped. 3725999 ms gives 3725
        // s, that is 1 h 2 min 5 s, shown as 01:02:05; 59999 ms gives 00:59.
        long totalSeconds = Math.max(durationMs, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            // Formatting with the default locale can render the digits in that locale's own
            // script.
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
