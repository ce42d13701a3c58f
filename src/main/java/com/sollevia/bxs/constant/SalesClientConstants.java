/*
 * Client source code for orders, taken from ChangeCodes. Compare with equals.
 */
package com.sollevia.bxs.constant;

/**
 * 客户来源：1 保单
 */
public interface SalesClientConstants {

    public final Integer PROVIDER_ORDER = ChangeCodes.CODE_1;

}
