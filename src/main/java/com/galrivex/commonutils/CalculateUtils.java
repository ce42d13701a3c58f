/*
 * Adds or subtracts two doubles by first turning each value's decimal string into a BigDecimal, so
 * 0.1 plus 0.2 returns 0.3; a null argument throws.
 */
package com.galrivex.commonutils;

import java.math.BigDecimal;

/**
 * 将精度丢失的计算转换为无精度丢失BigDecimal.
 */
public class CalculateUtils {

    public static double add(Double v1,Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.add(b2).doubleValue();
    }
    public static double sub(Double v1,Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.subtract(b2).doubleValue();
    }

}
