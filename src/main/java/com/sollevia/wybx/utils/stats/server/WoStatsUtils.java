/*
 * Records click events for the screen filed under the page name MeFragment. Each public static
 * method builds a new ServerStatsBuilderImpl for that page, sets one block-type constant as the
 * event number, optionally adds parameters and calls send. The class holds only constants, so
 * calls share no mutable state and can be made in any order. To track another block, add a
 * constant and a method that passes it to eventNum.
 */
package com.sollevia.wybx.utils.stats.server;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;

public class WoStatsUtils {

    /**
     * Page name attached to every event in this class; changing it moves all of these events under
     * a different page.
     */
    private static final String PAGE_NAME = "MeFragment";
    /**
     * Each BLOCK_TYPE value is the event number sent for one clickable block. The values are
     * distinct within this class, so each method's event can be told apart.
     */
    private static final String BLOCK_TYPE_BS = "bs";                 //补税
    private static final String BLOCK_TYPE_BYSR = "bysr";            //本月收入
    private static final String BLOCK_TYPE_CXDD = "cxdd";            //撤销订单
    private static final String BLOCK_TYPE_GXDD = "gxdd";            //高效订单
    private static final String BLOCK_TYPE_HB = "hb";                //海报工具
    private static final String BLOCK_TYPE_JYBXS = "jybxs";
    private static final String BLOCK_TYPE_KH = "kh";                //客户
    private static final String BLOCK_TYPE_LJSR = "ljsr";            //累计收入
    /**
     * Sent by clickWoOtherTool, the only method here that adds a parameter.
     */
    private static final String BLOCK_TYPE_TOOL = "tool";            //其他工具
    private static final String BLOCK_TYPE_QB = "qb";                //钱包
    private static final String BLOCK_TYPE_QZQ = "qzq";              //签证签
    private static final String BLOCK_TYPE_SCJ = "scj";              //商超计
    private static final String BLOCK_TYPE_SQ = "sq";                //社区
    private static final String BLOCK_TYPE_SRXS = "srxs";
    private static final String BLOCK_TYPE_SZ = "sz";                //设置
    private static final String BLOCK_TYPE_TX = "tx";                //提现
    private static final String BLOCK_TYPE_YE = "ye";                //余额
    private static final String BLOCK_TYPE_ZX = "zx";

    /**
     * 点击Wo界面-补税点击事件
     */
    public static void clickWoBs() {
        // A fresh builder is created for each call and dropped after send, so nothing carries over
        // from one click to the next.
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_BS).send();
    }

    /**
     * 点击Wo界面-本月收入
     */
    public static void clickWoBysr() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_BYSR).send();
    }

    /**
     * 点击Wo界面-撤销订单
     */
    public static void clickWoCxdd() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_CXDD).send();
    }

    /**
     * 点击Wo界面-高效订单
     */
    public static void clickWoGxdd() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_GXDD).send();
    }

    /**
     * 点击Wo界面-海报工具
     */
    public static void clickWoHb() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_HB).send();
    }

    public static void clickWoJybxs() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_JYBXS).send();
    }

    /**
     * 点击Wo界面-客户
     */
    public static void clickWoKh() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_KH).send();
    }

    /**
     * 点击Wo界面-累计收入
     */
    public static void clickWoLjsr() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_LJSR).send();
    }

    /**
     * 点击Wo界面-其他工具
     */
    public static void clickWoOtherTool(String id) {
        // Several tools share the tool event, so the id parameter is what tells them apart; the
        // caller's id is passed through as given.
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_TOOL).add("id",id).send();
    }

    /**
     * 点击Wo界面-钱包
     */
    public static void clickWoQb() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_QB).send();
    }

    /**
     * 点击Wo界面-签证签
     */
    public static void clickWoQzq() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_QZQ).send();
    }

    /**
     * 点击Wo界面-商超计
     */
    public static void clickWoScj() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_SCJ).send();
    }

    /**
     * 点击Wo界面-社区
     */
    public static void clickWoSq() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_SQ).send();
    }

    public static void clickWoSrxs() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_SRXS).send();
    }

    /**
     * 点击Wo界面-设置
     */
    public static void clickWoSz() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_SZ).send();
    }

    /**
     * 点击Wo界面-提现
     */
    public static void clickWoTx() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_TX).send();
    }

    /**
     * 点击Wo界面-余额
     */
    public static void clickWoYe() {
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_YE).send();
    }

    /**
     * 点击Wo界面-专享产品
     */
    public static void clickWoZx() {
        // The last of the parameterless clicks; like the others, it sends only the page name and
        // its own block type.
        new ServerStatsBuilderImpl(PAGE_NAME).eventNum(BLOCK_TYPE_ZX).send();
    }
}
