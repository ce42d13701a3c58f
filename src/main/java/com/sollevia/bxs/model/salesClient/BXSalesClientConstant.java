/*
 * Constants for insurance policy types: free 1, personal 2, car 5. Card types 1, 2 and 5 reuse
 * those policy values.
 */
package com.sollevia.bxs.model.salesClient;

/**
 * 保险信息常量定义
 */
public interface BXSalesClientConstant {

    /**
     * 免费版
     */
    Integer POLICY_TYPE_FREE = 1;

    /**
     * 个人版
     */
    Integer POLICY_TYPE_PERSONAL = 2;

    /**
     * 车险
     */
    Integer POLICY_TYPE_CAR = 5;


    Integer CARD_TYPE_1 = POLICY_TYPE_FREE;

    Integer CARD_TYPE_2 = POLICY_TYPE_PERSONAL;

    Integer CARD_TYPE_3 = 3;

    Integer CARD_TYPE_4 = 4;

    Integer CARD_TYPE_5 = POLICY_TYPE_CAR;
}
