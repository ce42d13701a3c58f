/*
 * Records click events from the study screens. Each method sends them through a new
 * ServerStatsBuilderImpl built with one of six page names and one block-type event number. Methods
 * differ only in the page name they file under, the event constant, and whether they add id, index
 * or section_id parameters. The event alone does not identify a click: sc, for example, is sent
 * under both StudyTabFragment and WZ_DETAIL. All fields are constants, so there is no shared state
 * and no required call order.
 */
package com.sollevia.wybx.utils.stats.server;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;

public class XueXiStatsUtils {

    /**
     * These page names are the first key of every event, so the same block type under a different
     * page name counts as a separate event.
     */
    private static final String PAGE_NAME_WZLB = "MvpArticleListFragment";
    private static final String PAGE_NAME_YPLB = "FMListActivity";
    private static final String PAGE_NAME_SPLB = "WeeklyHotVideoActivity";
    private static final String PAGE_NAME = "StudyTabFragment";
    private static final String PAGE_NAME_CATEGORY = "StudyCategoryFragment";
    private static final String PAGE_NAME_WZ_DETAIL = "WZ_DETAIL";

    private static final String BLOCK_TYPE_BANNER = "banner";        //banner
    private static final String BLOCK_TYPE_LM = "lm";                //栏目
    private static final String BLOCK_TYPE_SC = "sc";                //收藏
    private static final String BLOCK_TYPE_SEARCH_WZ = "search_wz";      //学习搜索文章
    private static final String BLOCK_TYPE_LIST = "list";               //学习列表
    private static final String BLOCK_TYPE_ICON = "icon";                //icon
    private static final String BLOCK_TYPE_XBK_MORE = "xbk_more";              //学霸卡更多
    private static final String BLOCK_TYPE_CKGD = "ckgd";                //查看更多
    private static final String BLOCK_TYPE_GGW1 = "ggw1";                //广告位1
    private static final String BLOCK_TYPE_TGW = "tgw";

    private static final String BLOCK_TYPE_GSSX = "gssx";
    private static final String BLOCK_TYPE_QTSX = "qtsx";                //选择其他属性
    private static final String BLOCK_TYPE_WZ_LIST = "wz_list";              //文章列表
    private static final String BLOCK_TYPE_YP_LIST = "yp_list";               //音频列表
    private static final String BLOCK_TYPE_SP_LIST = "sp_list";              //视频列表
    private static final String BLOCK_TYPE_ZF = "zf";                           //转发
    private static final String BLOCK_TYPE_QXSC = "qxsc";                       //取消收藏

    /**
     * Parameter key used only by clickXxList, which stores the caller's section title under it.
     */
    private static final String KEY_SECTION_ID = "section_id";

    /**
     * 点击学习点击banner事件
     */
    public static void clickXxBanner(String id,int index) {
        // Filed under StudyCategoryFragment rather than StudyTabFragment, unlike clickXxLm; index
        // is sent as the int the caller passes, with no adjustment.
        new ServerStatsBuilderImpl(PAGE_NAME_CATEGORY).eventNum(BLOCK_TYPE_BANNER).add("id",id).add("index",index).send();
    }

    /**
     * 点击学习点击栏目事件
     */
    public static void clickXxLm(String id,int index) {
        // Uses PAGE_NAME, as do clickXxSc and clickXxSearchWz; the other clicks that carry an id
        // and index go under the category or list page names.
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_LM).add("id",id).add("index",index).send();
    }

    /**
     * 点击学习点击收藏
     */
    public static void clickXxSc() {
        // Shares the sc event with clickXxWzSc; only the page name separates a favourite made from
        // the study tab from one made on the article detail.
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_SC).send();
    }

    /**
     * 学习_搜索文章
     */
    public static void clickXxSearchWz() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_SEARCH_WZ).send();
    }

    /**
     * 学习_文章列表
     */
    public static void clickXxList(String id,int index,String sectionTitle) {
        // Adds three parameters: id, index, and the section title under section_id. For example,
        // ("42", 3, "title") sends id=42, index=3 and section_id=title.
        new ServerStatsBuilderImpl(PAGE_NAME_CATEGORY).eventNum(BLOCK_TYPE_LIST).add("id",id).add("index",index).add(KEY_SECTION_ID,sectionTitle).send();
    }

    /**
     * 学习_ICON
     */
    public static void clickXxIcon(String id,int index) {
        new ServerStatsBuilderImpl(PAGE_NAME_CATEGORY).eventNum(BLOCK_TYPE_ICON).add("id",id).add("index",index).send();
    }

    /**
     * 学习_学霸卡更多
     */
    public static void clickXxXbkMore(String id) {
        new ServerStatsBuilderImpl(PAGE_NAME_CATEGORY).eventNum(BLOCK_TYPE_XBK_MORE).add("id",id).send();
    }

    /**
     * 学习-查看更多
     */
    public static void clickXxCkgd(String id) {
        new ServerStatsBuilderImpl(PAGE_NAME_CATEGORY).eventNum(BLOCK_TYPE_CKGD).add("id",id).send();
    }

    /**
     * 学习-广告位1
     */
    public static void clickXxGgw1(String id) {
        new ServerStatsBuilderImpl(PAGE_NAME_CATEGORY).eventNum(BLOCK_TYPE_GGW1).add("id",id).send();
    }

    public static void clickXxTgw(String id,int index) {
        new ServerStatsBuilderImpl(PAGE_NAME_CATEGORY).eventNum(BLOCK_TYPE_TGW).add("id",id).add("index",index).send();
    }

    public static void clickXxGssx() {
        // gssx and qtsx are both filed under MvpArticleListFragment and carry no parameters.
        new ServerStatsBuilderImpl(PAGE_NAME_WZLB).eventNum(BLOCK_TYPE_GSSX).send();
    }

    /**
     * 学习-其他属性
     */
    public static void clickXxQtsx() {
        new ServerStatsBuilderImpl(PAGE_NAME_WZLB).eventNum(BLOCK_TYPE_QTSX).send();
    }

    /**
     * 学习-文章列表
     */
    public static void clickXxWzList(String id,int index) {
        new ServerStatsBuilderImpl(PAGE_NAME_WZLB).eventNum(BLOCK_TYPE_WZ_LIST).add("id",id).add("index",index).send();
    }

    /**
     * 学习-音频列表
     */
    public static void clickXxYpList(String id,int index) {
        // The audio and video list clicks each use their own page name and block type, so the
        // three kinds of list clicks never collide.
        new ServerStatsBuilderImpl(PAGE_NAME_YPLB).eventNum(BLOCK_TYPE_YP_LIST).add("id",id).add("index",index).send();
    }

    /**
     * 学习-视频列表
     */
    public static void clickXxSpList(String id,int index) {
        new ServerStatsBuilderImpl(PAGE_NAME_SPLB).eventNum(BLOCK_TYPE_SP_LIST).add("id",id).add("index",index).send();
    }

    /**
     * 学习点击转发
     */
    public static void clickXxZf() {
        // Filed under the WZ_DETAIL page name, like the article-detail favourite clicks below.
        new ServerStatsBuilderImpl(PAGE_NAME_WZ_DETAIL).eventNum(BLOCK_TYPE_ZF).send();
    }

    /**
     * 学习文章详情点击收藏
     */
    public static void clickXxWzSc() {
        new ServerStatsBuilderImpl(PAGE_NAME_WZ_DETAIL).eventNum(BLOCK_TYPE_SC).send();
    }

    /**
     * 学习文章详情点击取消收藏
     */
    public static void clickXxWzQxsc() {
        // Pairs with clickXxWzSc: both go under WZ_DETAIL, and qxsc marks the undo.
        new ServerStatsBuilderImpl(PAGE_NAME_WZ_DETAIL).eventNum(BLOCK_TYPE_QXSC).send();
    }

}
