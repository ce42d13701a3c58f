/*
 * Card-product client tag type code, taken from SourceCodes. Compare values with equals.
 */
package com.sollevia.bxs.constant;

/**
 * 客户标签类型：1 卡单产品
 */
public interface BXSalesUserClientTagTypeCodeEnum {

    public final Integer CARD_PRODUCT = SourceCodes.CODE_1;

}
