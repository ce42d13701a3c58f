/*
 * Boxed Integer and Long constants named after their values; the DEFAULT_ entries point to ZERO
 * and ONE.
 */
package com.sollevia.module.constants;

public class ConstantValues {
    public final static Integer TWENTY_TWO = 0x16;
    public final static Integer TWENTY_ONE = 0x15;
    public final static Integer ZERO = 0x0;
    public final static Integer ONE = 0x1;
    public final static Integer DEFAULT_ZERO = ConstantValues.ZERO;
    public final static Integer DEFAULT_ONE = ConstantValues.ONE;
    public final static Long NEGATIVE_NINETY_NINE = -99l;
}
