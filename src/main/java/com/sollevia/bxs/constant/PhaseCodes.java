/*
 * Integer phase codes; LIVING and LIVE both resolve to 1, and FINISHED to 2.
 */
package com.sollevia.bxs.constant;

public interface PhaseCodes {
    public static final Integer CODE_0 = 0;
    public static final Integer CODE_1 = 1;
    public static final Integer CODE_2 = 2;
    public static final Integer LIVING = CODE_1;
    public static final Integer LIVE = CODE_1;
    public static final Integer FINISHED = CODE_2;

}
