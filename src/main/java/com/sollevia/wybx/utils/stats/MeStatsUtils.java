/*
 * Reports taps on the user's own pages as D-prefixed analytics events. Each method makes a new
 * UMengStatsBuilderImpl from the Context, sets its one code and sends immediately with no extra
 * data, so nothing is shared between calls and they can run in any order.
 */
package com.sollevia.wybx.utils.stats;

import android.content.Context;

public class MeStatsUtils {

    /**
     * Codes run without gaps from D001 to D021, each sent by exactly one method in declared order.
     */
    public static final String EVENT_NUM_ME_TAB = "D001";
    public static final String EVENT_NUM_SETTING = "D002";
    public static final String EVENT_NUM_LOGOUT = "D003";
    public static final String EVENT_NUM_PERSONAL_CARD = "D004";
    public static final String EVENT_NUM_MY_INGOT = "D005";
    public static final String EVENT_NUM_GIVE_INSURANCE_LIST = "D006";
    public static final String EVENT_NUM_MY_ORDER_LIST = "D007";
    public static final String EVENT_NUM_SHARE_APP = "D008";
    public static final String EVENT_NUM_MAKE_MONEY = "D009";
    public static final String EVENT_NUM_VERFIY = "D010";
    public static final String EVENT_NUM_SHARE = "D011";
    public static final String EVENT_NUM_SHARE_WECHAT = "D012";
    public static final String EVENT_NUM_NOTICE = "D013";
    public static final String EVENT_NUM_CAR_INSURANCE_ORDER = "D014";
    public static final String EVENT_NUM_GOLD_INGOT_RECHARGE = "D015";
    public static final String EVENT_NUM_MALL = "D016";
    public static final String EVENT_NUM_WITHDRAW_INCOME = "D017";
    public static final String EVENT_NUM_MONTH_INCOME = "D018";
    public static final String EVENT_NUM_SETTLEMENT_INCOME = "D019";
    public static final String EVENT_NUM_CUMULATIVE_INCOME = "D020";
    public static final String EVENT_NUM_MY_RED_PACKAGE = "D021";

    /**
     * Sends D001 with a fresh builder each time the method runs.
     */
    public static void clickMeTab(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_ME_TAB).send();
    }

    public static void clickSetting(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_SETTING).send();
    }

    /**
     * Only sends D003; no logout work happens in this method.
     */
    public static void clickLogout(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_LOGOUT).send();
    }

    public static void clickPersonalCard(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_PERSONAL_CARD).send();
    }

    public static void clickMyIngot(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MY_INGOT).send();
    }

    public static void clickGiveInsuranceList(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_GIVE_INSURANCE_LIST).send();
    }

    public static void clickMyOrderList(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MY_ORDER_LIST).send();
    }

    public static void clickShareApp(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_SHARE_APP).send();
    }

    /**
     * Sends D009, not A005: HomePageStatsUtils.clickMakeMoney shares this method name but reports
     * a different code.
     */
    public static void clickMakeMoney(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MAKE_MONEY).send();
    }

    /**
     * Name and constant are spelled Verfiy as they stand; the code sent is D010.
     */
    public static void clickVerfiy(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_VERFIY).send();
    }

    /**
     * D011 and D012 are separate codes, so a call to clickShareWeChat is not also counted as D011.
     */
    public static void clickShare(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_SHARE).send();
    }

    public static void clickShareWeChat(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_SHARE_WECHAT).send();
    }

    /**
     * Sends D013; the same constant name holds A006 and C012 in the other classes.
     */
    public static void clickNotice(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_NOTICE).send();
    }

    public static void clickCarInsuranceOrder(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_CAR_INSURANCE_ORDER).send();
    }

    /**
     * Sends D015 only; no recharge happens here, and it is a different code from the F007 of
     * LiveStatsUtils.
     */
    public static void clickGoldIngotRecharge(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_GOLD_INGOT_RECHARGE).send();
    }

    public static void clickMall(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MALL).send();
    }

    /**
     * D017 to D020 are four income entries, each with its own method; none of them reads or
     * changes any amount.
     */
    public static void clickWithdrawIncome(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_WITHDRAW_INCOME).send();
    }

    public static void clickMonthIncome(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MONTH_INCOME).send();
    }

    public static void clickSettlementIncome(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_SETTLEMENT_INCOME).send();
    }

    public static void clickCumulativeIncome(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_CUMULATIVE_INCOME).send();
    }

    /**
     * Sends D021, the last code declared here.
     */
    public static void clickMyRedPackage(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MY_RED_PACKAGE).send();
    }
}
