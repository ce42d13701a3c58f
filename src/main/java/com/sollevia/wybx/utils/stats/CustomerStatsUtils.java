/*
 * Reports taps on the customer screens as analytics events. Every public method builds a new
 * UMengStatsBuilderImpl from the caller's Context, sets one of the C-prefixed codes declared here
 * and sends at once, with no extra key-value data, so no builder state is kept between calls and
 * the methods can be called in any order.
 */
package com.sollevia.wybx.utils.stats;

import android.content.Context;

public class CustomerStatsUtils {

    /**
     * Codes run in sequence from C001 to C023 and each value appears once; a new code should take
     * the next free number, since two methods sending the same code could not be told apart by it.
     */
    public static final String EVENT_NUM_CUSTOMER = "C001";
    public static final String EVENT_NUM_ADD_BUTTON = "C002";
    public static final String EVENT_NUM_MENU_BUTTON = "C003";
    public static final String EVENT_NUM_MENU_IMPORT = "C004";
    public static final String EVENT_NUM_MENU_DELETE = "C005";
    public static final String EVENT_NUM_PLAN_BOOK_CUSTOMER = "C006";
    public static final String EVENT_NUM_GIVE_INSURANCE_CUSTOMER = "C007";
    public static final String EVENT_NUM_MANUALLY_ADD_CUSTOMER = "C008";
    public static final String EVENT_NUM_INSURE_CUSTOMER = "C009";
    public static final String EVENT_NUM_ACTIVITY_CUSTOMER = "C010";
    public static final String EVENT_NUM_ALL_CUSTOMER = "C011";
    public static final String EVENT_NUM_NOTICE = "C012";
    public static final String EVENT_NUM_CUSTOMER_MANAGER = "C013";
    public static final String EVENT_NUM_CUSTOMER_MANAGER_WECHAT = "C014";
    public static final String EVENT_NUM_CUSTOMER_MANAGER_SMS = "C015";
    public static final String EVENT_NUM_CUSTOMER_INFO_PLAN = "C016";
    public static final String EVENT_NUM_CUSTOMER_INFO_INSURE = "C017";
    public static final String EVENT_NUM_CUSTOMER_ACTIVITY = "C018";
    public static final String EVENT_NUM_CUSTOMER_PLAN = "C019";
    public static final String EVENT_NUM_CUSTOMER_SALES = "C020";
    public static final String EVENT_NUM_CUSTOMER_GIFT = "C021";
    /**
     * The _NEW codes, C022 and C023, come after C021 in numbering but are sent by methods placed
     * beside the older plan and insure clicks.
     */
    public static final String EVENT_NUM_CUSTOMER_INFO_PLAN_NEW = "C022";
    public static final String EVENT_NUM_CUSTOMER_INFO_INSURE_NEW = "C023";

    /**
     * Sends C001; like every method here it creates and discards its own builder, so nothing needs
     * to be reset afterwards.
     */
    public static void clickCustomerTab(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_CUSTOMER).send();
    }

    public static void clickAddButton(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_ADD_BUTTON).send();
    }

    public static void clickMenuButton(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MENU_BUTTON).send();
    }

    public static void clickMenuImport(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MENU_IMPORT).send();
    }

    /**
     * Only records the tap as C005; nothing here deletes anything.
     */
    public static void clickMenuDelete(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MENU_DELETE).send();
    }

    /**
     * Sends C006; the methods from here to clickAllCustomer use C006 to C011 in declared order.
     */
    public static void clickPlanBookCustomer(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_PLAN_BOOK_CUSTOMER).send();
    }

    public static void clickGiveInsuranceCustomer(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_GIVE_INSURANCE_CUSTOMER).send();
    }

    public static void clickManuallyAddCustomer(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MANUALLY_ADD_CUSTOMER).send();
    }

    public static void clickInsureCustomer(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_INSURE_CUSTOMER).send();
    }

    public static void clickActivityCustomer(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_ACTIVITY_CUSTOMER).send();
    }

    public static void clickAllCustomer(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_ALL_CUSTOMER).send();
    }

    public static void clickNotice(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_NOTICE).send();
    }

    /**
     * C013, C014 and C015 are separate codes; each method sends just its own, so a call to the
     * WeChat or SMS method does not also count C013.
     */
    public static void clickCustomerManager(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_CUSTOMER_MANAGER).send();
    }

    public static void clickCustomerManagerWechat(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_CUSTOMER_MANAGER_WECHAT).send();
    }

    public static void clickCustomerManagerSms(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_CUSTOMER_MANAGER_SMS).send();
    }

    /**
     * Sends C016; the newer C022 is a separate code sent by the next method, so the two are
     * counted apart.
     */
    public static void clickCustomerInfoPlan(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_CUSTOMER_INFO_PLAN).send();
    }

    public static void clickCustomerInfoPlanNew(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_CUSTOMER_INFO_PLAN_NEW).send();
    }

    /**
     * Sends C017, kept apart from C023 sent by clickCustomerInfoInsureNew.
     */
    public static void clickCustomerInfoInsure(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_CUSTOMER_INFO_INSURE).send();
    }

    public static void clickCustomerInfoInsureNew(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_CUSTOMER_INFO_INSURE_NEW).send();
    }

    public static void clickCustomerActivity(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_CUSTOMER_ACTIVITY).send();
    }

    public static void clickCustomerPlan(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_CUSTOMER_PLAN).send();
    }

    public static void clickCustomerSales(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_CUSTOMER_SALES).send();
    }

    /**
     * Sends C021, the highest code before the two _NEW additions.
     */
    public static void clickCustomerGift(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_CUSTOMER_GIFT).send();
    }
}
