package com.sollevia.bigcontent.homepage.homepagetimeline.module

import java.text.DecimalFormat

/**
 * convertToTenThousandStr
 *
 * values below [threshold] are shown as they are; otherwise the value is divided by [threshold],
 * formatted with [pattern] and paired with [thresholdUnit] (万 by default)
 *
 * @return pair(formattedCount, unit)
 */
fun convertToTenThousandStr(value: Int, threshold: Int = 10000, thresholdUnit: String = "万", pattern: String = "0.0"): Pair<String, String> {
    // Values below the threshold, including zero and negatives, are returned unchanged with an
    // empty unit.
    return if (value < threshold) {
        Pair(value.toString(), "")
    } else {
        // With the defaults, 15000 gives 1.5 and is shown as "1.5" with 万; exactly 10000 gives
        // "1.0".
        DecimalFormat(pattern)
                .format((value.toDouble()) / (threshold.toDouble()))
                .let {
                    return Pair(it, thresholdUnit)
                }
    }
}
