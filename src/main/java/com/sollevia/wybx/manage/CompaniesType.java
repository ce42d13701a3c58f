/*
 * Holds just two constants, PLANBOOK and GIFT, with no fields or behavior.
 */
package com.sollevia.wybx.manage;

/**
 * 描述： 公司类型的枚举类
 */
public enum CompaniesType {
    PLANBOOK,
    GIFT
}
