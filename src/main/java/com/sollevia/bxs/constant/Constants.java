/*
 * Personal insurance order category, the same value as OrderConstant.PERSONAL_INSURANCE_CATEGORY.
 */
package com.sollevia.bxs.constant;

/**
 * 个险订单分类
 */
public interface Constants {

    public final Integer PERSONAL_INSURANCE_TYPE = SourceCodes.PERSONAL_INSURANCE_CATEGORY;

}
