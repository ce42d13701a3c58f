/*
 * Personal insurance order category, identical to Constants.PERSONAL_INSURANCE_TYPE by source.
 */
package com.sollevia.bxs.constant;

/**
 * 个险订单分类
 */
public interface OrderConstant {

    public final Integer PERSONAL_INSURANCE_CATEGORY = SourceCodes.PERSONAL_INSURANCE_CATEGORY;

}
