package com.sollevia.bxs.constant;

/**
 * 广告位编码（同 TypeCodes）
 */
public interface ICodeList extends TypeCodes {

}
