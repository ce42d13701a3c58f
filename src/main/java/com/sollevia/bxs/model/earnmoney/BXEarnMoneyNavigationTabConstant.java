package com.sollevia.bxs.model.earnmoney;

/**
 * 赚钱导航tab常量类
 */

public interface BXEarnMoneyNavigationTabConstant {

    /**
     * 热推
     */
    int TAB_TYPE_HOT_RECOMMEND = 1;
    /**
     * 长险
     */
    int TAB_TYPE_LONG_TERM = 2;
    /**
     * 团险
     */
    int TAB_TYPE_GROUP_INSURANCE = 3;
    /**
     * 车险
     */
    int TAB_TYPE_CAR_INSURANCE = 4;
    /**
     * 新品
     */
    int TAB_TYPE_NEW_PRODUCT = 5;
    /**
     * 经纪人tab
     */
    int TAB_TYPE_WEIYI_BROKER = 99;
    /**
     * 全部产品
     */
    int TAB_TYPE_ALL_PRODUCT = 0;
    /**
     * 经纪人tab（V516）
     */
    int TAB_TYPE_WEIYI_BROKER_V516 = 98;


    /**
     * 优选
     */
    int SUB_CLASSIFICATION_ID_YOUXUAN = -1;
    /**
     * 经纪人分类
     */
    int SUB_CLASSIFICATION_ID_WEIYI_BROKER = 40;
}
