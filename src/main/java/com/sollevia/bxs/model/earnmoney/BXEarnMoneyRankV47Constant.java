/*
 * Seven distinct int codes, 1 through 7, identifying kinds of ranking list; the interface holds
 * only these constants.
 */
package com.sollevia.bxs.model.earnmoney;

/**
 * V4.7 排行榜类型常量
 */

public interface BXEarnMoneyRankV47Constant {
    int RANK_TYPE_MEMBER = 1;           // 成员排行榜
    int RANK_TYPE_SIGN_WEI_YI = 2;
    int RANK_TYPE_PREMIUM = 3;
    int RANK_TYPE_SELF = 4;             // 我的排名
    int RANK_TYPE_LAST_PERIOD_MOBILE = 5; // 上期排行榜
    int RANK_TYPE_MOBILE_ACTIVITY = 6;  // “手机”活动榜单
    int RANK_TYPE_BANNER = 7;           // banner榜
}
