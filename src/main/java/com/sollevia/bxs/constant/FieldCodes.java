/*
 * Integer codes 1 through 17, with five named entries that each reuse one numbered code.
 */
package com.sollevia.bxs.constant;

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
    /**
     * For example, HELP_ENTRANCE is 2 and PLANBOOK_ICON_CODE is 8. BRAND_DISPLAY here is 7, while
     * TypeCodes.BRAND_DISPLAY is 127, so qualify it with its interface when both are in scope.
     */
    public static final Integer HELP_ENTRANCE = CODE_2;
    public static final Integer TRADE_PLACE = CODE_4;
    public static final Integer COMEMON_TOOL = CODE_5;
    public static final Integer BRAND_DISPLAY = CODE_7;
    public static final Integer PLANBOOK_ICON_CODE = CODE_8;

}
