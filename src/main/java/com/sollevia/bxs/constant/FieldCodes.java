package com.sollevia.bxs.constant;

/**
 * Consecutive codes 1 to 17 with no gaps. Each name states its value, so a new code needs a new
 * name rather than renumbering.
 */
public interface FieldCodes {
    public static final Integer CODE_1 = 1;
    public static final Integer CODE_2 = 2;
    public static final Integer CODE_3 = 3;
    public static final Integer CODE_4 = 4;
    public static final Integer CODE_5 = 5;
    public static final Integer CODE_6 = 6;
    public static final Integer CODE_7 = 7;
    public static final Integer CODE_8 = 8;
    public static final Integer CODE_9 = 9;
    public static final Integer CODE_10 = 10;
    public static final Integer CODE_11 = 11;
    public static final Integer CODE_12 = 12;
    public static final Integer CODE_13 = 13;
    public static final Integer CODE_14 = 14;
    public static final Integer CODE_15 = 15;
    public static final Integer CODE_16 = 16;
    public static final Integer CODE_17 = 17;

}
