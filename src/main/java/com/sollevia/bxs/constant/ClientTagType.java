/*
 * Custom-category client tag type, taken from SourceCodes. Compare values with equals.
 */
package com.sollevia.bxs.constant;

/**
 * 客户标签类型：2 自定义分类
 */
public interface ClientTagType {

    public final Integer CUSTOM_CATEGORY = SourceCodes.CODE_2;

}
