/*
 * Reports home page interactions as A-prefixed analytics events. Each method builds a new
 * UMengStatsBuilderImpl from the given Context, sets its code and sends at once; two of them first
 * attach one extra value, the banner position under index or the category string under a fixed
 * key, while the rest send the code alone.
 */
package com.sollevia.wybx.utils.stats;

import android.content.Context;

public class HomePageStatsUtils {

    private static final String KEY_INDEX = "index";
    /**
     * Key sent with A023; it is used exactly as written, so changing it changes the attribute name
     * the category is recorded under.
     */
    private static final String KEY_MAKE_MONEY_CATEGORY = "险种种类";

    /**
     * Codes go from A001 to A013 and then jump to A017, so A014 to A016 are not sent by this
     * class.
     */
    public static final String EVENT_NUM_HOME_PAGE_TAB = "A001";
    public static final String EVENT_NUM_PLAN_BOOK = "A002";
    public static final String EVENT_NUM_GIVE_INSURANCE = "A003";
    public static final String EVENT_NUM_IDEA = "A004";
    public static final String EVENT_NUM_MAKE_MONEY = "A005";
    public static final String EVENT_NUM_NOTICE = "A006";
    public static final String EVENT_NUM_CHANGE_COMPANY = "A007";
    public static final String EVENT_NUM_SMALL_BANNER = "A008";
    public static final String EVENT_NUM_PLAN = "A009";
    public static final String EVENT_NUM_PLANBOOK_CONCEPT = "A010";
    public static final String EVENT_NUM_PLANBOOK_PLANBOOK = "A011";
    public static final String EVENT_NUM_PULL_REFRESH = "A012";
    public static final String EVENT_NUM_MAKE_MONEY_CONTENT = "A013";
    public static final String EVENT_NUM_HOME_PAGE_DIALOG = "A017";
    public static final String EVENT_NUM_BANNER_INDEX = "A018";
    public static final String EVENT_NUM_LIVE = "A019";
    public static final String EVENT_NUM_MAKE_MONEY_BANNER = "A020";
    public static final String EVENT_NUM_MAKE_MONEY_CHOOSE_COMPANY = "A021";
    public static final String EVENT_NUM_MAKE_MONEY_FEE = "A022";
    public static final String EVENT_NUM_MAKE_MONEY_CATEGORY = "A023";
    public static final String EVENT_NUM_PLANBOOK_TOOL = "A024";
    public static final String EVENT_NUM_COMMUNITY = "A025";

    public static void clickHomePageTab(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_HOME_PAGE_TAB).send();
    }

    /**
     * Sends A010; the two sub-entries A010 and A011 are separate from A002 sent by clickPlanBook.
     */
    public static void clickPlanBookConcept(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_PLANBOOK_CONCEPT).send();
    }

    public static void clickPlanBookPlanbook(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_PLANBOOK_PLANBOOK).send();
    }

    public static void clickPlanBook(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_PLAN_BOOK).send();
    }

    public static void clickGiveInsurance(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_GIVE_INSURANCE).send();
    }

    /**
     * Method name and constant differ: clickProject sends EVENT_NUM_IDEA, code A004.
     */
    public static void clickProject(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_IDEA).send();
    }

    public static void clickMakeMoney(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MAKE_MONEY).send();
    }

    /**
     * Sends A006; CustomerStatsUtils and MeStatsUtils use the same constant name for C012 and
     * D013, so the class name decides which code goes out.
     */
    public static void clickNotice(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_NOTICE).send();
    }

    public static void clickChangeCompany(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_CHANGE_COMPANY).send();
    }

    public static void clickSmallBanner(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_SMALL_BANNER).send();
    }

    public static void clickPlan(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_PLAN).send();
    }

    public static void clickPullRefresh(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_PULL_REFRESH).send();
    }

    public static void clickHomePageDialog(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_HOME_PAGE_DIALOG).send();
    }

    /**
     * The int index goes through add as an Object, so it is boxed to an Integer; a first banner at
     * position 0 is sent as 0, and no range check is made here.
     */
    public static void clickHomePageBannerIndex(Context context, int index) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_BANNER_INDEX).add(KEY_INDEX, index).send();
    }

    public static void clickLive(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_LIVE).send();
    }

    public static void clickMakeMoneyBanner(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MAKE_MONEY_BANNER).send();
    }

    public static void clickMakeMoneyChooseCompany(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MAKE_MONEY_CHOOSE_COMPANY).send();
    }

    public static void clickMakeMoneyFee(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MAKE_MONEY_FEE).send();
    }

    /**
     * The category string is passed to add unchanged; a null category is handed on too, since
     * nothing here checks it.
     */
    public static void clickMakeMoneyCategory(Context context, String category) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MAKE_MONEY_CATEGORY).add(KEY_MAKE_MONEY_CATEGORY, category).send();
    }

    public static void clickPlanBookTool(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_PLANBOOK_TOOL).send();
    }

    /**
     * Sends A025, the last code declared here.
     */
    public static void clickCommunity(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_COMMUNITY).send();
    }
}
