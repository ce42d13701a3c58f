/*
 * Records click and exposure events for the screen filed under the page name ExhibitionFragment.
 * Every method builds a new ServerStatsBuilderImpl with that page name, sets one block-type
 * constant as the event number, adds the parameters it takes and calls send. The click methods
 * pass ids and indexes through unchanged, while the two exposure methods serialize a list of maps
 * to a JSON string with fastjson. Only constants are held, so calls share no state and need no
 * order.
 */
package com.sollevia.wybx.utils.stats.server;

import com.alibaba.fastjson.JSON;
import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;

import java.util.List;
import java.util.Map;

/**
 *
 * 展业页面埋点
 */

public class ZyStatsUtils {

    /**
     * Every event in this class uses this page name, so block types alone separate its clicks.
     */
    private static final String PAGE_NAME = "ExhibitionFragment";
    private static final String BLOCK_TYPE_MAIL = "mail";    //邮件
    private static final String BLOCK_TYPE_COMPANY = "company"; // 保险公司
    private static final String BLOCK_TYPE_BANNER = "banner";    //网页轮播
    private static final String BLOCK_TYPE_HDQ = "hdq";     //活动区
    private static final String BLOCK_TYPE_ACTIVITY = "activity"; // 活动产品
    private static final String BLOCK_TYPE_XSKW = "xskw";    //销售课外
    private static final String BLOCK_TYPE_JHSSKU = "jhssku";
    private static final String BLOCK_TYPE_SEARCH_JHS = "search_jhs";
    private static final String BLOCK_TYPE_HB = "hb";
    private static final String BLOCK_TYPE_BXTT = "bxtt";//保险头条
    private static final String BLOCK_TYPE_YF = "yf";//研发
    private static final String BLOCK_TYPE_ICON = "icon";
    private static final String BLOCK_TYPE_ZYD = "zyd";//展业点
    private static final String BLOCK_TYPE_JHS = "jhs";//计划书
    private static final String BLOCK_TYPE_SEARCH = "search";
    private static final String BLOCK_TYPE_WNTJ = "wntj";//为你推荐
    private static final String BLOCK_TYPE_TASK_BANNER = "task_banner";
    private static final String BLOCK_TYPE_BANNER600 = "banner600";
    /**
     * Sent by both clickTopBanner and clickTopSingleBanner.
     */
    private static final String BLOCK_TYPE_TOP_BANNER = "top_banner";
    private static final String BLOCK_TYPE_CPTJ_TAB = "cptj_tab";//产品推荐专区
    private static final String BLOCK_TYPE_CPTJ_SKU = "cptj_sku";
    /**
     * Shared by sectionExposure and listExposure; the section parameter, plus list_id for lists,
     * tells their events apart.
     */
    private static final String EVENT_EXPOSURE = "exposure";


    public static void clickZyMail() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_MAIL).send();
    }

    public static void clickZyCompany() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_COMPANY).send();
    }

    /**
     * Banner clicks send the caller's id and index unchanged, and the other id-and-index clicks
     * below follow the same form.
     */
    public static void clickZyBanner(String id,int index) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_BANNER).add("id",id).add("index",index).send();
    }

    public static void clickZyHdq(String id,int index) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_HDQ).add("id",id).add("index",index).send();
    }

    public static void clickZyActivity(String id,int index) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_ACTIVITY).add("id",id).add("index",index).send();
    }

    public static void clickZyXskw(String id) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_XSKW).add("id",id).send();
    }

    public static void clickZySearchJhs() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_SEARCH_JHS).send();
    }

    public static void clickZyJhssku(String id,int index) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_JHSSKU).add("id",id).add("index",index).send();
    }

    /**
     * Overload of clickZyJhssku that adds jump_type and puts the sales product id under hid. Both
     * overloads send the jhssku event, so only calls to this one carry the extra keys.
     */
    public static void clickZyJhssku(String id, int index, String jumpType, String salesProductId) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_JHSSKU).add("id",id).add("index",index).add("jump_type",jumpType).add("hid",salesProductId).send();
    }

    /**
     * 点击保险头条
     */
    public static void clickZyBxtt(String sectionTitle,int index) {
        // The section title is sent under the id key.
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_BXTT).add("id",sectionTitle).add("index",index).send();
    }

    /**
     * 点击研发
     */
    public static void clickZyYf(String id) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_YF).add("id",id).send();
    }

    /**
     * 点击红包
     */
    public static void clickZyHb() {

        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_HB).send();
    }

    /**
     * 点击icon
     */
    public static void clickZyIcon(String id,int index) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_ICON).add("id",id).add("index",index).send();
    }

    /**
     * 点击展业点
     */
    public static void clickZyZyd(String id,int index) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_ZYD).add("id",id).add("index",index).send();
    }

    public static void clickZyJhs(String typeId, int index, String hid) {
        // typeId goes under id, and hid is added as a separate key.
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_JHS).add("id", typeId).add("index", index).add("hid", hid).send();
    }

    public static void clickZySearch() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_SEARCH).send();
    }

    public static void clickZyWntj(String id, int index) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_WNTJ).add("id", id).add("index", index).send();
    }

    public static void clickTaskBanner(String id, int index) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_TASK_BANNER).add("id", id).add("index", index).send();
    }

    public static void clickBanner600(String id, int index) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_BANNER600).add("id", id).add("index", index).send();
    }

    public static void clickTopBanner(String id, int index) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_TOP_BANNER).add("id", id).add("index", index).send();
    }

    public static void clickTopSingleBanner(String id) {
        // Same top_banner event as clickTopBanner, but without an index parameter.
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_TOP_BANNER).add("id", id).send();
    }

    public static void clickCptjTab(String tabId, int index) {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_CPTJ_TAB).add("id", tabId).add("index", index).send();
    }

    public static void clickCptjSku(String tabId, String skuId, int index) {
        // tabId goes under tab_id and skuId under id, so each product click records its tab
        // alongside the product.
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_CPTJ_SKU).add("tab_id", tabId).add("id", skuId).add("index", index).send();
    }

    /**
     * 模块曝光
     */
    public static void sectionExposure(String section, List<Map<String, String>> data) {
        // The data list becomes one JSON string; for example, a list holding one map with id 7 is
        // sent as [{"id":"7"}].
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(EVENT_EXPOSURE).add("section", section).add("data", JSON.toJSONString(data)).send();
    }

    /**
     * 列表曝光
     */
    public static void listExposure(String section, String listId, List<Map<String, String>> data) {
        // Same as sectionExposure, with list_id added between section and data.
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(EVENT_EXPOSURE).add("section", section).add("list_id", listId).add("data", JSON.toJSONString(data)).send();
    }
}
