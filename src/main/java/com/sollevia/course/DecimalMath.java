/*
 * Rounds the sum, difference, product or quotient of two doubles to two decimal places with
 * HALF_DOWN rounding, working through BigDecimal values built from each double's exact binary
 * value.
 */
package com.sollevia.course;

import java.math.BigDecimal;

public class DecimalMath {

    public static double add(double v1,double v2){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        BigDecimal b = b1.add(b2);
        return b.setScale(2,BigDecimal.ROUND_HALF_DOWN).doubleValue();
    }

    public static double sub(double v1,double v2){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        BigDecimal b = b1.subtract(b2);
        return b.setScale(2,BigDecimal.ROUND_HALF_DOWN).doubleValue();
    }

    public static double mul(double v1, double v2){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        BigDecimal b = b1.multiply(b2);
        return b.setScale(2,BigDecimal.ROUND_HALF_DOWN).doubleValue();
    }

    public static double div(double v1, double v2){
        // A zero divisor returns 0 instead of the ArithmeticException that BigDecimal.divide would
        // throw.
        if(v2==0){
            return 0;
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The quotient already has scale 2, so the setScale below does not change it; div(10, 3)
        // gives 3.33.
        BigDecimal b = b1.divide(b2,2,BigDecimal.ROUND_HALF_DOWN);
        return b.setScale(2,BigDecimal.ROUND_HALF_DOWN).doubleValue();
    }

}
