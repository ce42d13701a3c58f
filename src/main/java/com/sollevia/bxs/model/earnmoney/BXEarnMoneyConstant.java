/*
 * Three distinct integer codes, 1 to 3, that tell rank entry types apart.
 */
package com.sollevia.bxs.model.earnmoney;

public interface BXEarnMoneyConstant {
    int RANK_TYPE_PERSONAL = 3;//个人信息
    int RANK_TYPE_MEMBER = 2;//会员办信息
    int RANK_TYPE_MOBILE_HERO = 1;//移动先锋信息
}
