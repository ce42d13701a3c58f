/*
 * Reports live-broadcast screen taps as F-prefixed analytics events, each through a new
 * UMengStatsBuilderImpl built from the caller's Context. All methods send their code alone except
 * clickBannerIndex, which adds the banner position under the index key first.
 */
package com.sollevia.wybx.utils.stats;

import android.content.Context;

public class LiveStatsUtils {

    /**
     * Same key string as HomePageStatsUtils uses for its banner index, but declared separately, so
     * changing one does not change the other.
     */
    private static final String KEY_INDEX = "index";

    /**
     * Codes run without gaps from F001 to F018, one per click method and in the same order.
     */
    public static final String EVENT_NUM_START_LIVE = "F001";
    public static final String EVENT_NUM_MY_MEETING = "F002";
    public static final String EVENT_NUM_BARRAGE = "F003";
    public static final String EVENT_NUM_CHAT = "F004";
    public static final String EVENT_NUM_GIFT = "F005";
    public static final String EVENT_NUM_LIKES = "F006";
    public static final String EVENT_NUM_RECHARGE = "F007";
    public static final String EVENT_NUM_HORN = "F008";
    public static final String EVENT_NUM_BANNER_INDEX = "F009";
    public static final String EVENT_NUM_LIVE_FOLLOW = "F010";
    public static final String EVENT_NUM_DIALOG_FOLLOW = "F011";
    public static final String EVENT_NUM_END_FOLLOW = "F012";
    public static final String EVENT_NUM_ONE_KEY_FOLLOW_BACK = "F013";
    public static final String EVENT_NUM_COURSE_TAB = "F014";
    public static final String EVENT_NUM_GIVE_COURSE = "F015";
    public static final String EVENT_NUM_LIVE_ANNOUNCE = "F016";
    /**
     * The last two constants use the prefix EVENT_MUM_; callers must refer to them by that exact
     * name.
     */
    public static final String EVENT_MUM_RED_PACKET_LIVING = "F017";
    public static final String EVENT_MUM_RED_PACKET_LIVE_OVER = "F018";

    public static void clickStartLive(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_START_LIVE).send();
    }

    public static void clickMyMeeting(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_MY_MEETING).send();
    }

    public static void clickBarrage(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_BARRAGE).send();
    }

    public static void clickChat(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_CHAT).send();
    }

    /**
     * Sends F005, distinct from F015 sent by clickGiveCourse.
     */
    public static void clickGift(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_GIFT).send();
    }

    public static void clickLikes(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_LIKES).send();
    }

    /**
     * Only the F007 event is sent here; no payment work happens in this method.
     */
    public static void clickRecharge(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_RECHARGE).send();
    }

    public static void clickHorn(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_HORN).send();
    }

    /**
     * Boxes the int index through add; position 0 goes out as 0, and negative or out-of-range
     * values are not checked here.
     */
    public static void clickBannerIndex(Context context, int index) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_BANNER_INDEX).add(KEY_INDEX, index).send();
    }

    /**
     * F010, F011 and F012 are separate follow codes; each method sends only its own, never the
     * others.
     */
    public static void clickLiveFollow(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_LIVE_FOLLOW).send();
    }

    public static void clickDialogFollow(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_DIALOG_FOLLOW).send();
    }

    public static void clickEndFollow(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_END_FOLLOW).send();
    }

    public static void clickOneKeyFollowBack(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_ONE_KEY_FOLLOW_BACK).send();
    }

    public static void clickCourseTab(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_COURSE_TAB).send();
    }

    public static void clickGiveCourse(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_GIVE_COURSE).send();
    }

    public static void clickLiveAnnounce(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_NUM_LIVE_ANNOUNCE).send();
    }

    /**
     * Sends F017; F018 has its own method below, and neither adds extra data.
     */
    public static void clickRedPacketLiving(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_MUM_RED_PACKET_LIVING).send();
    }

    public static void clickRedPacketLiveOver(Context context) {
        new UMengStatsBuilderImpl(context).eventNum(EVENT_MUM_RED_PACKET_LIVE_OVER).send();
    }
}
