/*
 * Integer type codes, two of them under names: BANNER_FRIEND_CIRCLE_MANAGE is 123 and
 * BRAND_DISPLAY is 127.
 */
package com.sollevia.bxs.constant;

public interface TypeCodes {
    public static final Integer CODE_8 = 8;
    public static final Integer CODE_9 = 9;
    public static final Integer CODE_16 = 16;
    public static final Integer CODE_17 = 17;
    public static final Integer CODE_18 = 18;
    public static final Integer CODE_40 = 40;
    public static final Integer CODE_41 = 41;
    public static final Integer CODE_42 = 42;
    public static final Integer CODE_43 = 43;
    public static final Integer CODE_44 = 44;
    public static final Integer CODE_45 = 45;
    public static final Integer CODE_69 = 69;
    public static final Integer CODE_108 = 108;
    public static final Integer CODE_118 = 118;
    public static final Integer CODE_121 = 121;
    public static final Integer CODE_122 = 122;
    public static final Integer CODE_123 = 123;
    public static final Integer CODE_124 = 124;
    public static final Integer CODE_127 = 127;
    /**
     * Compare these with equals. 128 and 132 lie above the range that Integer.valueOf caches, so
     * two boxed copies need not be the same object and == can be false.
     */
    public static final Integer CODE_128 = 128;
    public static final Integer CODE_132 = 132;
    public static final Integer BANNER_FRIEND_CIRCLE_MANAGE = CODE_123;
    public static final Integer BRAND_DISPLAY = CODE_127;

}
