package com.sollevia.bxs.constant;

/**
 * 广告
 *
 */
public interface BannerConstant {

    public final Integer CODE_18 = 18;

    public final Integer CODE_9 = 9;

    public final Integer CODE_17 = 17;

    public final Integer CODE_16 = 16;

    public final Integer CODE_8 = 8;

}
