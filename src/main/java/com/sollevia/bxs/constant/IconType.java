package com.sollevia.bxs.constant;

/**
 * 图标类型（同 BannerConstant）
 */
public interface IconType extends BannerConstant {

}
