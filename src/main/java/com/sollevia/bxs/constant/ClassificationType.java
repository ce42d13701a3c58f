/*
 * Manageable classification type code, taken from SourceCodes. Compare with equals.
 */
package com.sollevia.bxs.constant;

/**
 * 分类类型：2 可管理
 */
public interface ClassificationType {

    public final Integer MANAGEABLE = SourceCodes.CODE_2;

}
