/*
 * Reports study-section UI clicks as UMeng analytics events through UMengStatsBuilderImpl. Each
 * static method builds a new builder from the caller's Context, sets one of the B-series event
 * numbers declared here, optionally attaches channel or news fields, and calls send, so calls
 * share no state. Methods that never call add reach the plain MobclickAgent.onEvent overload. The
 * three methods that do call add reach the overload that carries a string map.
 */
package com.sollevia.wybx.utils.stats;

import android.content.Context;

public class StudyStatsUtils {
    /**
     * Within this class, each event number from B001 to B015 is used by exactly one method, so
     * changing a value changes which event that method reports.
     */
    public static final String EVENT_NUM_STUDY_TAB = "B001";
    public static final String EVENT_NUM_COLLECTION = "B002";
    public static final String EVENT_NUM_GOOD_START = "B003";
    public static final String EVENT_NUM_INSURANCE_INFORMATION = "B004";
    public static final String EVENT_NUM_VIDEO_CLASS = "B005";
    public static final String EVENT_NUM_MAKE_MONEY = "B006";
    public static final String EVENT_NUM_TAB1 = "B007";
    public static final String EVENT_NUM_TAB2 = "B008";
    public static final String EVENT_NUM_TAB3 = "B009";
    public static final String EVENT_NUM_TAB4 = "B010";
    public static final String EVENT_NUM_NOTICE = "B011";
    public static final String EVENT_NUM_NEW_STUDY_TAB = "B012";
    public static final String EVENT_NUM_NEW_STUDY_TAB_REFRESH = "B013";
    public static final String EVENT_NUM_NEW_STUDY_SEARCH = "B014";
    public static final String EVENT_NUM_RECOMMEND_STUDY_NEWS = "B015";

    /**
     * No fields are added, so send takes the branch that calls onEvent without a map.
     */
    public static void clickStudyTab(Context context){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_STUDY_TAB)
                .send();
    }

    public static void clickCollection(Context context){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_COLLECTION)
                .send();
    }

    public static void clickGoodStart(Context context){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_GOOD_START)
                .send();
    }

    public static void clickInsuranceInformation(Context context){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_INSURANCE_INFORMATION)
                .send();
    }

    public static void clickVideoClass(Context context){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_VIDEO_CLASS)
                .send();
    }

    public static void clickMakeMoney(Context context){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_MAKE_MONEY)
                .send();
    }

    /**
     * The four tab refresh methods differ only in their event number, B007 to B010 for tabs 1 to 4
     * in order.
     */
    public static void clickTab1Refresh(Context context){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_TAB1)
                .send();
    }

    public static void clickTab2Refresh(Context context){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_TAB2)
                .send();
    }

    public static void clickTab3Refresh(Context context){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_TAB3)
                .send();
    }

    public static void clickTab4Refresh(Context context){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_TAB4)
                .send();
    }

    public static void clickNotice(Context context){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_NOTICE)
                .send();
    }

    /**
     * tabId passes through String.valueOf in add, so tab 7 is recorded as the string "7". A null
     * tabName is recorded as the text "null" rather than left out. Because two fields are present,
     * send uses the map overload.
     */
    public static void clickNewStudyTab(Context context, int tabId, String tabName){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_NEW_STUDY_TAB)
                .add("频道ID", tabId)
                .add("频道名称", tabName)
                .send();
    }

    /**
     * Sends the same two fields as clickNewStudyTab but under B013, so refreshes are reported as a
     * separate event from tab selections while carrying the same tab id and name.
     */
    public static void clickNewStudyTabRefresh(Context context, int tabId, String tabName){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_NEW_STUDY_TAB_REFRESH)
                .add("频道ID", tabId)
                .add("频道名称", tabName)
                .send();
    }

    public static void clickNewStudySearch(Context context){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_NEW_STUDY_SEARCH)
                .send();
    }

    /**
     * newsId is stored as its decimal text, so 42 becomes "42". With that one field present, send
     * uses the map overload.
     */
    public static void clickRecommendStudyNews(Context context, int newsId){
        new UMengStatsBuilderImpl(context)
                .eventNum(EVENT_NUM_RECOMMEND_STUDY_NEWS)
                .add("新闻ID", newsId)
                .send();
    }
}
